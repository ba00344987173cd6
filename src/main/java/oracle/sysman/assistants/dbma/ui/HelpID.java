/*
 * Holds the help topic identifiers the wizard pages use, plus the help book name. DatabaseNamePage
 * and DatabasesPage pass their topic to setHelpTopic, and NetworkConfPage hands its two topics to
 * NetworkConfTabPanel.
 */
package oracle.sysman.assistants.dbma.ui;

public class HelpID
{
   public static final String WELCOME_PAGE = "what_is_oracle_data_migration_assistant";
   public static final String DATABASES_PAGE = "selecting_a_database_instance";
   public static final String NEW_DBNAME_PAGE = "changing_the_name_of_the_database";
   public static final String USERS_PAGE = "upgrading_password";
   public static final String BACKUP_PAGE = "choosing_a_database_backup_procedure";
   public static final String SUMMARY_PAGE = "starting_the_migration_or_upgrade_process";
   public static final String RESULTS = "checking_the_migration_or_upgrade_results";
   public static final String PSWD_CHANGE_DLG = "password_change_dialog";
   /**
    * NETWORK_FILES and DIR_SERVICE are passed to NetworkConfTabPanel rather than to setHelpTopic.
    */
   public static final String NETWORK_FILES = "network_files";
   public static final String DIR_SERVICE = "dir_service";
   public static final String PARAM_WITH_ENV_VAR_DLG = "param_with_env_dialog";
   
   /**
    * Returns the same fixed name on every call.
    */
   public static String getHelpBookName ()
   {
       return "DBMA.hs";
   }
}
