/*
 * Supplies the English text of the upgrade assistant as a list resource bundle: each row pairs a
 * lookup key with its display string. The texts cover the wizard pages (welcome, database choice,
 * SYSDBA user, name, passwords, backup, summary), the results dialog, button labels and the
 * environment-variable parameter dialog. Some entries are MessageFormat patterns with numbered
 * placeholders, and others contain \n line breaks for multi-line labels.
 */
package oracle.sysman.assistants.dbma.ui;

import java.util.ListResourceBundle;

/**
 * Lookups go through the inherited ResourceBundle methods. getString on a key absent from contents
 * throws MissingResourceException, and keys match case-sensitively, so "Help" and "HELP_BUTTON"
 * are separate entries.
 */
public class StringList extends ListResourceBundle
{
  /**
   * Returns the shared static array itself rather than a copy, and widens the inherited protected
   * method to public.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Each row must be a two-element pair with a String key and a non-null value, because
   * ListResourceBundle rejects null keys and values when it builds its lookup table. If a key
   * appears twice, the later row wins. WELCOME_MESSAGE carries two placeholders, {0} and {1}, that
   * the caller must format in. PROGRESS_SUBTITLE begins with a colon and a space, so it reads
   * correctly only after another title. The spaces around OK are part of the button label.
   */
  static final Object [][] contents = {

    {"DBMA_TITLE", "Database Upgrade Assistant"},
    {"WELCOME_TITLE", "Welcome"},
    {"WELCOME_MESSAGE", "The Database Upgrade Assistant guides you through the process of upgrading your local database to Oracle9i release {0}. Specifically, you can use the Assistant to upgrade from {1}."},    
    
	{"WELCOME_MESSAGE_DETAIL_1", "The Assistant automates the upgrade process by performing all the tasks you normally accomplish manually. The Assistant:\n- Analyzes your database to check what database options need upgrade\n- Checks for disk space and tablespace requirements\n- Optionally, backs up all necessary files\n\nDuring the upgrade process, the Assistant:\n- Runs all the necessary scripts\n- Updates obsolete initialization parameters\n- Shows upgrade progress\n- Writes detailed trace and logging files\n\nWhen the upgrade is complete, the Assistant provides a results dialog, describing all the details of the upgrade."},
    {"WELCOME_AGAIN", "Do not display this page again."},
	{"SKIP_WELCOME", "This file indicates the presence of Welcome Screen"},
    {"DATABASEPAGE_TITLE", "Databases"},
    {"DATABASES_AVAILABLE", "Select the database you want to upgrade. Make sure the selected database has been started."},
    {"DATABASE_LABEL", "Available Databases:"},
    
    {"SYSDBA_TITLE", "SYSDBA User"},
    {"SYSDBA_PARA", "You do not have operating system authentication. Specify a user with SYSDBA system privilege."},
    {"SYSDBA_USERNAME", "Username:"},
    {"SYSDBA_PASSWORD", "Password:"},          
    
    {"DATABASENAME_TITLE", "Database Name"},
    {"DATABASENAME_PARA1", "You can rename the database as part of the upgrade process; however, the database will no longer be easily available to clients currently using the original name."},
    {"DATABASENAME_LABEL1", "Current database name:"},           
    {"DATABASENAME_LABEL2", "Change the name of the database"},          
    {"DATABASENAME_LABEL3", "New database name:"},     
    {"DATABASE_SELECTION", "Select"},
    {"DATABASE_SID_LABEL", "Oracle SID"},
    {"DATABASE_HOME_LABEL", "Oracle Home"},
	

    {"USERS_PAGE_TITLE", "Password"},
    {"USERS_PAGE_PARA1", "" },
    {"USERS_PAGE_PARA2", "For upgrade, the database needs to be connected at times using the following users. Specify passwords for these users:" },
    {"USERNAME", "Username"},
    {"PASSWORD", "Password"},
    {"USER_INFO_MSG", "Verifying password(s). Please wait..."},
    {"ORACLE_ALERT_TITLE", "Database Upgrade Assistant"},
	{"ORACLE_ALERT_TITLE_ERROR", "Database Upgrade Assistant: Error"},
	{"DB_INFO_MSG", "Getting database information. Please wait..."},
   
    {"BACKUP_PAGE_TITLE", "Backup"},
    {"BACKUP_PARA1", "Oracle Corporation strongly recommends that you back up your database before you upgrade. If errors occur during the upgrade, you may need to restore the database from the backup."},
    {"BACKUP_PARA2", "How would you like to back up your database?"},
	{"BACKUP_CHOICE1", "I have already backed up my database."},
    {"BACKUP_CHOICE2", "I would like this tool to back up the database."},
    {"BACKUP_PARA3", "If you choose this option, Database Upgrade Assistant will perform a cold backup of the database.\nA shell script will be created to restore the database. All files will be placed in the specified backup directory." },
    {"BACKUP_DIRECTORY_LABEL", " Backup Directory:"},  
    {"BACKUP_DIALOG_MSG", "Choose a backup directory:"},  
    {"DIRECTORY_INVALID", "You have entered an invalid location for your backup."},  
	{"DIRECTORY_EXISTS", "Backup directory already exists. Continue?"},
    {"BROWSE_BTN", "Browse ..."},
    
    {"CANCEL", "Cancel"},
    {"OK", "   OK   "},
    {"Ignore", "Ignore"},
    {"Abort", "Abort"},
    {"Yes", "Yes"},
    {"No", "No"},
	{"Help", "Help"},
    
    {"RESULT_PAGE_TITLE", "Database Upgrade Assistant: Upgrade Results"},
    {"RESULTS_GROUP", "Upgrade Results"},
    {"USER_ACCONT_CONFIG", 
	"All new users added to the database as part of the upgrade have been locked and the passwords have been expired. You can unlock and set user passwords from the Password Configuration dialog box."}, 
    {"DB_RESTORE_DATABASE", 
	 "If you are not satisfied with the upgrade results,click Restore to restore the old database. All the changes made during upgrade will be reverted."}, 

    {"MIG_SUMMARY_BTN", "Upgrade Summary"},
    {"CONFIG_PSSWD_BTN", "Configure Database Passwords..."},
    {"RESTORE_BTN", "Restore..."},
    {"CONFIG_PASSWD_GROUP", "Password Management"},
    {"RESTORE_BACKUP_GROUP", "Restore Database"},
    {"CANCEL_MESSAGE", "Do you really want to exit this application?"},
    {"DBMA_MESSAGE_TITLE", "Database Upgrade Assistant"},
    {"DBMA_ERROR_MESSAGE_TITLE", "Database Upgrade Assistant: Error"},
    {"EXAMPLE", "EXAMPLE"},
    {"PROGRESS_SUBTITLE", ": Progress"},
    {"EXIT_BUTTON","Close"},
    {"MIG_SUMMARY_TITLE","Upgrade Summary"},
    {"MIG_SUMM_LOAD_MSG","Loading Upgrade Summary. Wait..."},
	
	{"NET_CONF_PAGE_TITLE", "Network Configuration for the database"}, 
    {"DB_RESTORE_SETTINGS_ONLY",
     "If you are not satisfied with the upgrade results, click Restore to revert the settings altered during the " +
     "upgrade.\nNote: This will not restore the database because the backup was not performed with the Database " +
     "Upgrade Assistant."},

    {"RESTORE_DB_INFO_MSG", "Restoring database. Wait..."},    

	{"SUMMARY_PAGE_TITLE", "Summary"},
	{"SUMMARY_NOTE", "The tool will shutdown the database during the upgrade process. No one should use the database until the process is complete. The process may take a couple of hours."},

	{"ENV_VAR_SUBSTN_DLG_TITLE", "Initlization Parameters with Environment Variables"},
	{"INIT_PARAMETER", "Parameter"},
	{"ENV_VARIABLE", "Value Found"},
	{"ENV_VARIABLE_VALUE", "Value To Be Used"},
	{"HELP_BUTTON", "Help"},
	{"ENV_VAR_SUBSTN_DLG_DESC", "The database has the following initialization parameter(s) where environment variable(s) have been used in the value. These parameters may give error when starting the database in the new database version. Specify values of the respective initialization parameters after substituting the environment variables."},
	{"CONF_OBS_INIT_PARAMS", "The following parameters will be removed from the Initilization Parameter list."},
	{"ENV_VAR_SUBSTN_DLG_NOTE", "If any of the values is left out empty then the parameter will be removed from the initilization parameter file."},
  };
}
