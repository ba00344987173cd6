/*
 * Supplies the backend's user-facing message texts as a Java resource bundle: each row of the
 * static table pairs a lookup key with an English string. ListResourceBundle calls getContents
 * when it first needs to resolve a key and keeps the pairs in its own map, so later lookups do not
 * read the array again. Strings holding {0} are templates that a caller fills through
 * MessageFormat.format. For example, "OP_NAME" with the argument orcl yields "Upgrading orcl",
 * while keys without placeholders are shown as they stand.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

/**
 * User interface messages for the Database Backend
 */
public class StringList extends java.util.ListResourceBundle
{
    // getContents
    //
    /**
     * Retrieve the list of string resources
     *
     * @return Object[][] array of string resources
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself, so no copy is made and any write to it would
        // change the table for every caller. That is harmless only because ListResourceBundle
        // reads the pairs once when it builds its lookup map. A key missing from the table makes
        // ResourceBundle.getString throw MissingResourceException, unless a parent bundle supplies
        // it.
        return contents;
    }

    /**
     * Each row must be exactly {key, value}, and ListResourceBundle rejects a null key or value
     * with a NullPointerException. Keys are case-sensitive and matched exactly, so "NAME:" and
     * "NAME" are separate entries. If a key appears twice, only one of its values is used, so
     * adding a duplicate quietly shadows a message. Texts passed to MessageFormat follow its
     * quoting rules: a single apostrophe starts a quoted run and hides any {0} after it, so an
     * apostrophe must be written as two. The \n inside some texts breaks the shown message into
     * lines, and \" prints a literal quote around a filled-in path or script name.
     */
    static final Object[][] contents =
        {
            { "OP_NAME", "Upgrading {0}" },
            { "BACKUP_NAME", "Database Backup" },
            { "BACKUP_OP_NAME", "Performing Database Backup" },
            { "PRE_MIG_NAME", "Pre Upgrade" },
            { "PRE_MIG_OP_NAME", "Performing Pre Upgrade" },
            { "POST_MIG_OP_NAME", "Performing Post Upgrade" },
            { "POST_MIG_NAME", "Post Upgrade" },
            { "DATABASE_NAME_LABEL", "Database Name" },
            { "CURR_OHOME_LABEL", "Source Oracle Home" },
            { "CURR_DB_VER_LABEL", "Source Database Version" },
            { "TARG_OHOME_LABEL", "Target Oracle Home" },
            { "TARG_DB_VER_LABEL", "Target Database Version" },
            { "BKUP_LOC_LABEL",
                "Backup Location:" },
            { "BKUP_SUMMARY_LABEL",
                "Database can be restored by running the following script \"{0}\" from the backup location.\n"
                + "Note: This operation will remove all the upgrade changes made by the Database Upgrade Assistant." },
            { "NEW_DBNAME_LABEL", "New Database Name" },
            { "MIGRATION_COMPONENTS",
                "Database Components To Be Upgraded:" },
            { "MANUAL_MIGRATION",
                "Database Components That Need Manual Upgrade:" },
            { "DEFAULT_MIGRATION_MANUAL_DOC",
                "Oracle9i Database Upgrade Guide for release 9.2" },
            { "INIT_CHANGES_TITLE", "Initialization Parameter Changes" },
            { "INIT_CHANGES",
                "The following changes will be made in the initialization parameters:" },
            { "INIT_CHANGES_DONE",
                "The following changes have been made in the initialization parameters:" },
            { "ADD_PARAMS", "Parameters To Be Added:" },
            { "ADD_PARAMS_DONE", "Parameters Added:" },
            { "UPDATE_PARAMS", "Parameters To Be Updated:" },
            { "UPDATE_PARAMS_DONE", "Parameters Updated:" },
            { "RENAME_PARAMS", "Parameters To Be Renamed:" },
            { "RENAME_PARAMS_DONE", "Parameters Renamed:" },
            { "OBSOLETE_PARAMS", "Obsolete Parameters To Be Removed:" },
            { "OBSOLETE_PARAMS_DONE", "Obsolete Parameters Removed:" },
            { "UNHANDLED_PARAMS", "Parameters To Be Commented:" },
            { "UNHANDLED_PARAMS_DONE", "Parameters Commented:" },
            { "RESTORE_CONFIRMATION_DATABASE",
                "Are you sure you want to restore the old database? \n" +
                "Note: This will remove all the upgrade changes made by the Database Upgrade Assistant." },
            { "RESTORE_CONFIRMATION_SETTINGS_ONLY",
                "Are you sure you want to revert the changes made by the Database Upgrade Assistant? \n" +
                "Note: The database will not be restored because the backup was not performed by the Database Upgrade Assistant. " +
                "Restore the old database from the backup you have taken." },
            { "NAME", "Name" },
            { "VALUE", "Value" },
            { "OLD_VALUE", "Old Value" },
            { "OLD_VALUE_CONTENT", "[No old value]" },
            { "NEW_VALUE", "New Value" },
            { "MANUAL_UPG_DETAIL", "Detail For Manual Upgrade" },
            { "MANUAL_COMP_STATUS",
                "Manual upgrade is required. Look at \"{0}\" for details." },
            { "SOURCE_DB_NAME", "Source Database Name" },
            { "TARGET_DB_NAME", "Target Database Name" },
            { "OLD_NAME", "Old Name" },
            { "NEW_NAME", "New Name" },
            { "RESULT_PAGE_TITLE", "Upgrade Results" },
            { "DB_DETAIL_TITLE", "Database Details" },
            { "UPGRADE_DETAIL_TITLE", "Upgrade Details" },
            { "UPGRADE_STEPS_PERF_TITLE",
                "Step Execution Information:" },
            { "STEP_NAME", "Step Name" },
            { "LOG_FILE_NAME", "Log File Name" },
            { "STATUS", "Status" },
            { "STATUS_SKIPPED", "Skipped" },
            { "STATUS_SUCC", "Successful" },
            { "STATUS_FAILED", "Failed" },
            { "SOME_DETAIL",
                "Some information about the step is available." },
            { "GO_TOP", "Go to top" },
            { "MIG_COMPLETION",
                "The following is a summary of the steps performed during the database upgrade. " +
                "Log files for all the steps, as well as this summary, are available in \"{0}\"." },
            { "SOURCE_DB", "Source Database" },
            { "TARGET_DB", "Target Database" },
            { "VERSION", "Version:" },
            { "NAME:", "Name:" },
            { "ORACLE_HOME", "Oracle Home:" },
            { "UPGRADE_SUMMARY_TITLE", "Database Upgrade Summary" },
            { "DB_UP_MSG_SUCC",
                "Database upgrade has been completed successfully, and the database is ready to use." },
            { "DB_UP_MSG_SUCC_WITH_SKIP",
                "Database upgrade has been completed " +
                "but some of its components have failed. Look at the {0}." },
            { "UPGRADE_DETAIL_TITLE_LINK", "upgrade detail" },
            { "POST_MIG_SQLLOG_TITLE",
                "#Run the following set of SQL commands after the database upgrade." },
            { "POST_MIG_DEL_DATAFILE",
                "#Delete the datafile located at \"{0}\"." },
            { "POST_MIG_STARTUPDB",
                "#Start the database with \"{0}\" option." },
            { "POST_MIG_NEWUSER_LOCK",
                "#Use the following SQL command to lock the account for any new user added to the database." },
            { "PRE_MIGRATION_CHECKS", "Warnings Ignored:" },
        };
}
