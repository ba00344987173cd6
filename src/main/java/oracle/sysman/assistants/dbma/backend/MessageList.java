/*
 * Supplies the English text for the database upgrade tool's user-facing messages as a Java
 * resource bundle, keyed by constant names such as NO_SID or STEP_ERROR. The class keeps no logic
 * of its own: the standard ResourceBundle machinery calls getContents once, builds a key-to-text
 * table from the returned pairs, and answers later getString or getObject lookups from that table.
 * Many texts carry numbered placeholders such as {0} or {3} that a caller fills in with values
 * like a database name, an Oracle Home path or a required size. Adding a message means adding one
 * more key and text pair to the static array.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass it only has to say what its pairs are; key lookup, the fallback
 * to a parent bundle and the MissingResourceException for an unknown key all come from the
 * inherited ResourceBundle code. For example, a lookup of SID_CMD_DESC returns "Specify System
 * Identifier", while a key that is absent here and in any parent bundle makes getString throw
 * instead of returning null.
 */
public class MessageList extends ListResourceBundle
{
    /**
     * The public no-argument constructor is what ResourceBundle.getBundle needs to create this
     * class reflectively from its name. Removing it or making it non-public would stop the bundle
     * from being loaded. It does no work because all content comes from the static array.
     */
    public MessageList()
    {
    }

    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle reads these
     * pairs on its first lookup and stores them in its own table. Changing the array after that
     * first lookup therefore does not change what the bundle returns. Each row must hold a
     * non-null String key at index 0 and a non-null value at index 1; a null in either place makes
     * that first lookup fail with a NullPointerException. If the same key appeared twice, the
     * later row would win, because each pair is put into the table in array order.
     */
    public Object[][] getContents()
    {
        return  contents;
    }

    /**
     * Each row pairs a message key with its English text. Callers refer to the key, so renaming a
     * key breaks every lookup that uses the old name even though this file still compiles.
     * Placeholders are chosen by their index, not by where they sit in the text, so the order of
     * arguments must follow the numbers. In ADD_SPACE_FOR_ROLLBACK_SEG, {3} (the current Next
     * value) comes before {2} (the proposed value), so the arguments must still be passed as
     * segment name, required size, new value, current value. Messages such as
     * MIGRATION_OPERATION_MESSAGE and NOTHING_TO_MIGRATE expect four arguments, {0} to {3}.
     * DESUPPORTED_CHARSET uses {0} twice, so one argument fills both places. Texts with embedded
     * \n and \t control their own line breaks and indentation when shown.
     */
    static final Object contents[][] =
                                      {

      {"CANNOT_LOAD_MEP", 
"Due to the above error, we cannot load the upgrade configuration file \"{0}\".\n" + 
   "Fix this problem and restart again!" },            

      {"USAGE_TEXT",
"Refer to the Oracle9i Database Upgrade Guide for release 9.2 for details.\n" + 
"Following are the possible commands:" },           
      
      {"SID_CMD_DESC",
"Specify System Identifier" },                      
      
      {"DETAILED_SQLSCRIPT_LOG_CMD_DESC",
"This command disables the detailed log generation for running SQL scripts during the upgrade process. " + 
"By default this is enabled. To enable the log generation, don't specify this command." },
      {"EXMAPLE_USAGE",
"For example, the following command selects \"{0}\" database for upgrade:\n" + 
"    {1}" },
      {"HELP_USAGE",
"Shows this usage help." },
      {"INVALID_COMMAND",
"{0} is an invalid command line argument." },         
      
      {"VALUE_OF_ARG_NOT_SUPPLIED",
"A value for the command line argument \"{0}\" is not provided. We cannot proceed without a value for this argument." }, 
                                                
      {"NO_ORACLE_HOME_FOR_SID",
"Cannot find the ORACLE_HOME for the database \"{0}\"" },
                                               
      {"NO_SID",
"No database is provided for upgrade." },                
                                                     
      {"NO_SYS_USERNAME",
"Specify a username with SYSDBA privileges." },
                                    
      {"NO_SYS_PASSWORD",
"Specify a password for the user with SYSDBA privileges." },
      
      {"NO_USER_PASSWORD",
"Enter password for user \"{0}\"." },
      
      {"INVALID_USER",
"Could not connect to the database using the following user(s):\n" +
"{0}\n" + 
"Specify correct password(s) and try again." },
      
      {"MIG_ERRORS",
"The following errors were encountered when running {0}:" },

      {"USER_CHOICE",
"Do you want to proceed?" },
      
      {"FATAL_ERROR_USER_CHOICE",
"Due to this error, the upgrade cannot continue. This upgrade will be aborted." },
      
      {"RERUN_ERROR_USER_CHOICE",
"Due to this error, the upgrade cannot continue. Do you want to rerun the last {0}?" },
      
      {"MIG_UTILITY_NAME",
"MIG utility" },
      
      {"MIGRATION_FAILED_DUE_TO",
"Upgrade failed due to running the step \"{0}\"" },
      
      {"SKIPPING_STEP_MSG",
"Step \"{0}\" in the upgrade process will be skipped." },
      
      {"STEP_ERROR",
"Due to the above error upgrade of the step \"{0}\" cannot proceed. " + 
"Do you want to ignore this error, skip the upgrade of this step, " + 
"or abort the upgrade of all the components?" },
      
      {"SILENT_LOG_FILE",
"Check the log file \"{0}\" for further details." },
      
      {"MIGRATION_OPERATION_MESSAGE",
"The Oracle release \"{0}\" database, \"{1}\", in the \"{2}\" Oracle Home, is being upgraded to Oracle release \"{3}\"." },

      {"MIGRATION_OPERATION_NAME",
"Oracle database upgrade" },
      
      {"MIGRATION_COMPLETION_MESSAGE",
"Upgrade is complete. Click \"OK\" to see the results of the upgrade." },
      
      {"NOTHING_TO_MIGRATE",
"There are no release \"{0}\" database components in database \"{1}\" in the \"{2}\" " + 
"Oracle Home that can be upgraded to Oracle release \"{3}\". Select another database to upgrade." },
      
      {"CANNOT_CREATE_SUMMARY_LOG",
"The log file for the upgrade summary \"{0}\" cannot be created. Do you wish to continue?" },
      
      {"CANNOT_WRITE_TO_SUMMARY_LOG",
"Cannot write message \n" +
   "\t\"{0}\"\n to the upgrade summary log file \"{1}\". Do you wish to continue?" },
      
      {"SUMM_MIG_START_MESSAGE",
"\nName: {0}\n" +
"Log file: {1}" },
      
      {"SUMM_MIG_ERROR_IGNORE_MESSAGE",
"Error ignored: {0}" },
      
      {"SUMM_MSG_COMP_SKIPPED",
"Component is skipped due to the error(s):\n" +
"{0}" },
      
      {"SUMM_MSG_COMP_ABORT",
"Upgrade is aborted due to the error(s):\n" +
"{0}" },
      
      {"DEP_COMP_NOT_PRESENT",
"The dependency component \"{0}\" of the component \"{1}\" is not known. " +
"Make sure all the dependency components of a component are specified before the " +
"component in the upgrade configuration file." },

      {"INSTALL_ID_UNKNOWN",
"The install ID  \"{0}\" of the component \"{1}\" is not known. Specify a known install ID." },

      {"WRONG_INSTALL_ID",
"The install ID  \"{0}\" of the component \"{1}\" is of wrong format. Specify a known install ID." },
      
      {"BACKUP_FAILURE",
"Could not generate the backup of the database." },
      
      {"BACKUPDIR_NOT_CREATED",
"Could not create the backup directory." },
      
      {"INSUFFICIENT_BACKUP_SPACE",
"You do not have enough free disk space to perform a backup. You need at least " + 
"{0} KB on {1}. Choose another location, or provide the required free space on the disk." },
      
      {"COMP_SKIPPED_DUE_DEP",
"This component was skipped because the required component \"{0}\" was skipped." },
      
      {"DATAFILE",
"Datafile:" },
      
      {"MAXSIZE",
"Maximum size:" },
      
      {"NEW_MAXSIZE",
"New maximum size:" },
      
      {"NOT_ENOUGH_TBS_SPACE",
"\"{0}\" tablespace does not have the required {1} of free space. Make the required free space " + 
"in the tablespace."  },
      
      {"AUTOEXTEND_TBS_DF_SATISFIES_REQD_SPACE",
"{0} of free space is required in \"{1}\" tablespace. The following datafile(s) in this " + 
"tablespace are configured for automatic extension:\n" + 
"{2}\n" +
"The automatic extension attributes of the datafile(s) satisfy the space requirement. Click " +
"\"Continue\", or provide the required free space and click \"Retry\"." },
      
      {"CAN_INC_MAX_SIZE_TO_SATISFY_REQ_SPACE",
"{0} of free space is required in \"{1}\" tablespace. The following datafile(s) " +
"in this tablespace can be re-configured with the new maximum size(s):\n" + 
"{2}\n" +
"The automatic extension attributes of the datafile(s) will satisfy the space " + 
"requirement. Click \"Continue\" to make this change, or provide the required free space and click \"Retry\"." },
      
      {"CAN_AUTOEXTEND_TBS_DF_TO_SATISFY_REQ_SPACE",
"{0} of free space is required in \"{1}\" tablespace. The following datafile(s) " + 
"in this tablespace can be re-configured for automatic extension:\n" + 
"{2}\n" +
"The automatic extension attributes of the datafile(s) will satisfy the space " + 
"requirement. Click \"Continue\" to make this change, or provide the required free space and click \"Retry\"." },
      
      {"ADD_SPACE_FOR_ROLLBACK_SEG",
"\"{0}\" rollback segment of size {1} is required. The current value {3} of " + 
"\"Next\" storage attribute of the rollback segment can be increased to " +
"{2}. This change will satisfy the space requirement. Click \"Continue\" to make " + 
"this change, or increase the size of rollback segment and click \"Retry\"." },
      
      {"CANNOT_ADD_SPACE_FOR_ROLLBACK_SEG",
"\"{0}\" rollback segment of size {1} is required. Increase the size of the rollback segment." },

      {"POST_STEP_ERROR",
"This message can be accessed later from the upgrade summary." },

      {"POST_MIG_SYS_RESOURCE_ERROR",
"Could not revert the changes on the rollback segments, drop the tablespace, or " +
"autoextend the datafiles." },

      {"POST_MIG_SETTINGS_ERROR",
"Could not revert the database back to archive log mode, or failed to lock the users." },

      {"POST_MIG_NETWORK_CONF_ERROR",
"Could not complete the network configuration for the database with the listener provided below." },

      {"POST_MIG_DIRECTORY_SERVER_ERROR",
"Could not register the database with the Directory Server." },

      {"POST_MIG_RAC_ERROR",
"Could not completet the RAC specific configuration changes." },

      {"SPFILE_CREATED",
"A persistent initialization parameter file (spfile) has been created at the following " + 
"location: {0}." },


      {"POST_MIG_SPFILE_ERROR",
"Error creating persistent initialization parameter file (spfile).\n " +
"Use the following SQL command to create the spfile:\n " +
"CREATE SPFILE = <quoted full name of the spfile> FROM PFILE = <quoted full name of the initialization parameter file>;" },

      {"INITFILE_CREATED",
"An initialization parameter file has been created at the following location: {0}." },

      {"POST_MIG_INITFILE_ERROR",
"Use the Initialization parameter file located at: {0}." },


      {"POST_MIG_SPFILE_EXIST",
"Earlier persistent initialization parameter file (spfile) has been renamed to: {0}." },
      
      {"INVALID_COMPONENT_TYPE",
 "The component type \"{0}\" is not valid. Specify one of the following types:\n{1}." },
      
      {"SERVER_COMP_ALREADY_FOUND",
 "There can be only one component of type \"{0}\". A component \"{1}\" of this type already exists. " +
 "Cannot use a second component \"{2}\" of the this type." },
      
      {"NO_SERVER_COMP_FOUND",
 "No component of type \"{0}\" can be found. To continue, specify a component of this type." },
                                                                                    
      {"COULD_NOT_GET_SERVER_VERSION",
 "Could not get the database version from the \"{0}\" component. " +
 "The \"{1}\" file \"{2}\" does not provide the version directive." },
      
      {"SID_FAILURE",
 "Could not complete the operation on SID." },

      {"COULD_NOT_DELETE_SID",
 "SID \"{0}\" could not be deleted. Upgrade cannot proceed without deleting the SID." },

      {"COULD_NOT_CREATE_SID",
 "SID \"{0}\" could not be created. Upgrade cannot proceed without creating the SID." },

      {"POST_MIG_DB_NOT_OPEN",
 "Could not start the database. As a result, \n "+
 "\"{0}\" \n" +
 " \"{1}\"\n" +
 " \"{2}\"" },


    {"DB_BLOCK_CHECK_FAILED",
 "The \"{0}\" value of the DB_BLOCK_SIZE initialization parameter does not meet the criteria for upgrade. " +
 "Make sure its value is at least 2048 bytes." },
      
            
    {"PROCEDURAL_OPTION_NOT_INSTLD",
 "The Procedural Option is not installed; use your Oracle7 installation media to install it." +
 " See your operating system-specific Oracle documentation for instructions." },
    

    {"RECOVER_FILES_PRESENT",
 "The following datafiles must be recovered:\n{0}\n" +
 "You must restore these datafiles before you can upgrade the database." },

      
    {"STANDARD_USER_PRESENT",
 "You have a user \"{0}\". This user is {1}. " + 
  "You must drop the user and recreate it with a different name." },

    {"STANDARD_ROLE_PRESENT",
 "You have a role \"{0}\". This role is {1}. " +
  "You must drop the role and recreate it with a different name." },

      
    {"ROLE_USER_INSTALLED_REASON",
 "created by Oracle 9i during upgrade" },
      
    {"ROLE_USER_MIG_USED_REASON",
 "created by the Oracle9i MIG utility and used to replace any pre-existing user or role with this name, " + 
  "and finally droped from the system" },
      

    {"SYS_RBS_OPTIMAL",
 "The SYSTEM rollback segment has an OPTIMAL setting. " +
 "An OPTIMAL setting may cause errors during the upgrade. " + 
 "Issue the following SQL statement to set OPTIMAL to NULL:\n" + 
 "    ALTER ROLLBACK SEGMENT SYSTEM STORAGE (OPTIMAL NULL);\n" + 
 "You can reset OPTIMAL when the upgrade is complete." },
     
     
    { "PRE_CHECK_FAILED_CANNOT_MIGRATE",
 "Oracle Corporation strongly recommends that the following issues " +
 "be resolved in the database \"{0}\" before you start the database upgrade:\n\n" +
 "{1}\n\n" +
 "Do you want to continue with upgrade?" },
      
      
    { "FOR_UNDO",
 "automatic undo management mode" },
      
    { "FOR_RBS",
 "rollback undo mode" },


    {"NEED_SPACE_FOR_TBS",
 "{0} MB of free disk space is not available at \"{1}\" to create the \"{2}\" tablespace for " + 
  "{3} during upgrade. Provide the required free space on the disk." },
      
      
    {"INSUFFICEINT_SPACE_FOR_LOGFILES",
 "Insufficient free disk space to create log files." },
      
      {"DB_NAME_LENGTH",
"The database name must be between 1 and 8 characters." },
      
      {"DB_NAME_START_ALPHA",
"Invalid database name.  The database name must start with an alphabetical character." },
      
      {"DB_NAME_VALID_CHARS",
"Invalid database name.  The database name must include only alphabetical characters, " + 
"numbers, or the '_', '#', or '$' characters." },
     
     
    {"PARAMS_WITH_ENV_VARS",
 "The database has the following initialization parameters that use " + 
 "environment variables:\n" + 
 "{0}\n" +
 "These parameters may cause an error when you start the database after upgrading to " + 
 "the \"{1}\" version. Replace the environment variables with the actual value " + 
 "(for example, the path or string) that you want to assign to the initialization parameter. " +
 "Then restart the database with this parameter file and run the Database Upgrade Assistant again." },
      
    { "LOCAL_LISTENER_ERR",
 "There was an error creating the LOCAL_LISTENER address or the address list alias " +
 "{0} for the listeners \"{1}\" in the tnsnames.ora file. " +
 "This parameter has been removed from the initialization parameter file. You can add it later. " +
 "Click \"OK\" to continue." },
                                                
    { "DIR_CREATE_ERROR",
 "Cannot create directory \"{0}\". " +
 "Check permissions." },
      
      
    { "NO_RBS_TABLESPACE",
 "No tablespace provided for rollback segment. Please specify a tablespace name in {0} " + 
  "and restart the Database Upgrade Assistant." },
 
    { "COULD_NOT_CREATE_BASE_LOG_FOLDER",
 "Could not create logging folder at {0}. Check permissions and restart the Database Upgrade Assistant." },
      
    { "DBMA_PRODUCT_TITLE",
 "Database  Upgrade Assistant" },
      
    { "DBMA_INITIALIZE_MESSAGE",
"Initializing..." },
      
    { "DBMA_COPYRIGHT",
 "Copyright 1998, 2002, Oracle Corporation. All rights reserved." },
      
    { "DESUPPORTED_CHARSET",
 "The {0} Unicode character set has been desupported in Oracle9i. Refer to the " + 
 "Oracle9i Database Upgrade Guide for release 9.2 for details to upgrade the existing {0} database to Oracle9i." },
      
    { "NO_ORACLE_HOME_FOR_SID_EXISTS",
 "The Oracle Home {0} for the database \"{1}\" does not exist." },
      
    { "RESTORE_DB_DONE_MSG",
 "The database has been restored from the backup and all the changes made " + 
 "by this tool has been reverted." },
      
    { "RESTORE_SETTINGS_DONE_MSG",
 "All the changes made by this tool has been reverted. " + 
 "Before you use this database, restore the database from the backup you performed before the upgrade." },
    
    {"NOT_SUPPORTED_OPS_DB",
 "The upgrade of release {0} OPS database to Oracle9i Real Applications Clusters is not supported. Select another database to upgrade." },

    {"NO_CLUSTER_CONFIGURATION",
 "The Database Upgrade Assistant cannot find the configuration for cluster database {0}. " + 
 "Check the cluster configuration." },

    {"NON_RAC_TO_RAC",
 "Cannot upgrade a {0} non-cluster database to an Oracle9i Real Applications Clusters database. " + 
 "Check the cluster configuration for database {1}." },

    {"NOT_SUPPORTED_DB",
 "The upgrade of release {0} database to Oracle9i release {1} is not supported by this Assistant. " + 
 "First upgrade this database to the closest supported version for upgrade, refer to the Oracle9i Database " +
 "Upgrade Guide for release 9.2 for details and then restart this Assistant." },
                                                                                                
    {"SUPPORTED_DB_VERSIONS",
 "The supported database versions for upgrade are {0}." },
    
    {"DB_VERSIONS_ORACLE",
 "Oracle{0} release {1}" },

    {"DB_VERSIONS_ONWARD",
 "higher version" },

    {"DB_VERSIONS_AND",
 "and" },

    { "POST_MIG_SQL_LOCATION",
 "Run the SQL commands described in the log file located at {0} after the database upgrade completes." },
      
    { "CANNOT_CREATE_POSTMIGSQL_LOG",
 "Log file for the post-upgrade SQL commands could not be created." },
      
    { "CANNOT_WRITE_TO_POSTMIGSQL_LOG",
 "Cannot write message to the post-upgrade SQL log file " +
 "\"{1}\"." },
      
    { "COMP_NOT_PRESENT",
 "The component \"{0}\" is not known. " +
 "Make sure the component is specified " + 
 " before it is referrred in the upgrade configuration file." },
                                                
    { "STEP_DIRECTIVE_ERROR",
 "Due to the above error upgrade of the step \"{0}\" cannot proceed. " + 
 "Do you want to skip the upgrade of this step, or abort the upgrade of all the components?" },
      
    { "INTERNAL_NOT_SUPPORTED",
     "CONNECT INTERNAL is no longer supported in Oracle9i. Specify a username/password " + 
     "with SYSDBA privileges."},
      
    { "NCHAR_TYPE_NOT_SUPP",
 "Your database is using {0} as the NCHAR type. " +
 "In Oracle9i, the NCHAR datatypes (NCHAR, NVARCHAR2, and NCLOB) " + 
 "are limited to the Unicode character set encoding " +
 "(UTF8 and AL16UTF16) only. " +
 "Refer to the Oracle 9i Database Upgrade Guide to change NCHAR columns in user tables to one of the supported types." },
                                                
        {"MEP_FILE_DOESNOT_EXIST",
 "MEP file `{0}` does not exist." },

     { "LOAD_PL/SQL_PACKAGES",
  "You have installed new Oracle release into an existing Oracle Home. " + 
  "To get information from the selected database in this Oracle Home, " + 
  "Database Upgrade Assistant must upgrade certain PL/SQL packages before it can proceed. " + 
  "Do you want to continue?" }

         };
}
