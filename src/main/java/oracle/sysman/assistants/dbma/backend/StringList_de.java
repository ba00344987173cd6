/*
 * Supplies the German texts for the database upgrade assistant's backend as key/value pairs that
 * Java's ResourceBundle machinery reads. A call to ResourceBundle.getBundle with the base name
 * oracle.sysman.assistants.dbma.backend.StringList and a German locale selects this class.
 * ListResourceBundle then calls getContents once, on the first lookup, to fill its internal map,
 * and callers fetch each text by key with getString. Several texts hold a {0} placeholder for one
 * argument, such as a script name or a log location; passing such a text and an argument to
 * java.text.MessageFormat.format puts the argument where {0} stands.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

/**
 * Keys must match those the calling code asks for. A key missing here falls back to the parent
 * bundle in the chain that getBundle builds, and getString throws MissingResourceException only
 * when no bundle in that chain has it. Each row must be a two-element array of key then value:
 * ListResourceBundle reads index 0 as the String key and index 1 as the value. It throws
 * NullPointerException for a null key or value. If a key appeared twice, the later row would
 * replace the earlier one in the map.
 */
public class StringList_de extends ListResourceBundle 
{
 /**
  * Returns the static array itself rather than a copy. ListResourceBundle copies its rows into an
  * internal map on first use, so later lookups do not call this method again.
  */
 public Object[][] getContents() {return contents;} 
 static final Object[][] contents = 
{
                        {"OP_NAME", "Upgrading von {0} "},
                        {"BACKUP_NAME", "Datenbank-Backup"},
                        {"BACKUP_OP_NAME", "Datenbank-Backup wird ausgef\u00FChrt"},
                        {"PRE_MIG_NAME", "Pre-Upgrade "},
                        {"PRE_MIG_OP_NAME", "Pre-Upgrade wird durchgef\u00FChrt"},			
                        {"POST_MIG_OP_NAME", "Post-Upgrade wird durchgef\u00FChrt"},
                        {"POST_MIG_NAME", "Post-Upgrade"},  			
                        {"DATABASE_NAME_LABEL", "Datenbankname"},
                        {"CURR_OHOME_LABEL", "Source Oracle Home"},
                        {"CURR_DB_VER_LABEL", "Quelldatenbankversion"},
                        {"TARG_OHOME_LABEL", "Oracle-Zielstandardverzeichnis"},
                        {"TARG_DB_VER_LABEL", "Zieldatenbankversion"},
                        {"BKUP_LOC_LABEL", "Speicherort f\u00FCr das Backup:"},
                        {"BKUP_SUMMARY_LABEL", "Sie k\u00F6nnen die Datenbank mit dem folgenden Skript \"{0}\" aus dem Backup-Speicherort zur\u00FCckschreiben.\nHINWEIS: Dieser Vorgang entfernt alle Upgrade-\u00C4nderungen, die von dem Assistenten f\u00FCr das Datenbank-Upgrade vorgenommen wurden."},
                        {"NEW_DBNAME_LABEL", "Neuer Datenbankname"},
                        {"MIGRATION_COMPONENTS", "Datenbankkomponenten f\u00FCr das Upgrade:"},
                        {"MANUAL_MIGRATION", "Datenbankkomponenten, die ein manuelles Upgrade erfordern:"},
                        {"DEFAULT_MIGRATION_MANUAL_DOC", "Oracle9i Database Upgrade Guide for Release 9.2"},
                        {"INIT_CHANGES_TITLE", "\u00C4nderungen bei Initialisierungsparametern"},
                        {"INIT_CHANGES", "Folgende \u00C4nderungen werden bei den Initialisierungsparametern vorgenommen:"},
                        {"INIT_CHANGES_DONE", "Folgende \u00C4nderungen wurden an den Initialisierungsparametern vorgenommen:"},
                        {"ADD_PARAMS", "Hinzuzuf\u00FCgende Parameter:"},
                        {"ADD_PARAMS_DONE", "Hinzugef\u00FCgte Parameter"},
                        {"UPDATE_PARAMS", "Zu aktualisierende Parameter:"},
                        {"UPDATE_PARAMS_DONE", "Aktualisierte Parameter:"},
                        {"RENAME_PARAMS", "Umzubenennende Parameter:"},
                        {"RENAME_PARAMS_DONE", "Umbenannte Parameter:"},
                        {"OBSOLETE_PARAMS", "Zu entfernende veraltete Parameter:"},
                        {"OBSOLETE_PARAMS_DONE", "Veraltete Parameter entfernt:"},
                        {"UNHANDLED_PARAMS", "Zu kommentierende Parameter:"},
                        {"UNHANDLED_PARAMS_DONE", "Kommentierte Parameter:"},
                        {"RESTORE_CONFIRMATION_DATABASE", "M\u00F6chten Sie die alte Datenbank wirklich zur\u00FCckschreiben?\nHinweis: Durch diesen Vorgang werden alle Upgrade-\u00C4nderungen entfernt, die vom Assistenten f\u00FCr das Datenbank-Upgrade vorgenommen wurden."},
                        {"RESTORE_CONFIRMATION_SETTINGS_ONLY", "M\u00F6chten Sie die vom Assistenten f\u00FCr das Datenbank-Upgrade vorgenommenen \u00C4nderungen wirklich zur\u00FCcksetzen?\nHinweis: Die Datenbank wird nicht zur\u00FCckgeschrieben, weil das Backup nicht mit dem Assistenten f\u00FCr das Datenbank-Upgrade durchgef\u00FChrt wurde. Schreiben Sie die alte Datenbank aus dem Backup zur\u00FCck, das Sie angefertigt haben."},
                        {"NAME", "Name"},
                        {"VALUE", "Wert"},
                        {"OLD_VALUE", "Alter Wert"},
                        {"OLD_VALUE_CONTENT", "[Kein alter Wert]"},
                        {"NEW_VALUE", "Neuer Wert"},
                        {"MANUAL_UPG_DETAIL", "Detail f\u00FCr manuelles Upgrade"},
                        {"MANUAL_COMP_STATUS", "Manuelles Upgrade ist erforderlich. In \"{0}\" finden Sie weitere Details."},
                        {"SOURCE_DB_NAME", "Quelldatenbankname"},
                        {"TARGET_DB_NAME", "Zieldatenbankname"},
                        {"OLD_NAME", "Alter Name"},
                        {"NEW_NAME", "Neuer Name"},
                        {"RESULT_PAGE_TITLE", "Upgrade-Ergebnisse"},
                        {"DB_DETAIL_TITLE", "Datenbank-Details"},
                        {"UPGRADE_DETAIL_TITLE", "Upgrade-Details"},
                        {"UPGRADE_STEPS_PERF_TITLE", "Informationen \u00FCber die Ausf\u00FChrung der einzelnen Schritte:"},
                        {"STEP_NAME", "Schrittname"},
                        {"LOG_FILE_NAME", "Name von Log-Datei"},
                        {"STATUS", "Status"},
                        {"STATUS_SKIPPED", "\u00DCbersprungen"},
                        {"STATUS_SUCC", "Erfolgreich"},
                        {"STATUS_FAILED", "Nicht erfolgreich"},
                        {"SOME_DETAIL", "Einige Informationen \u00FCber den Schritt sind verf\u00FCgbar."},
                        {"GO_TOP", "Zum Anfang gehen"},
                        {"MIG_COMPLETION", "Nachfolgend finden Sie eine Zusammenfassung der Schritte, die w\u00E4hrend des Datenbank-Upgrades vorgenommen wurden. Log-Dateien f\u00FCr alle Schritte, sowie diese Zusammenfassung finden Sie in \"{0}\"."},
                        {"SOURCE_DB", "Quelldatenbank"},
                        {"TARGET_DB", "Zieldatenbank"},
                        {"VERSION", "Version:"},
                        {"NAME:", "Name:"},
                        {"ORACLE_HOME", "Oracle-Standardverzeichnis:"},
                        {"UPGRADE_SUMMARY_TITLE", "Zusammenfassung des Datenbank-Upgrades"},
                        {"DB_UP_MSG_SUCC", "Datenbank-Upgrade wurde erfolgreich abgeschlossen, und die Datenbank ist f\u00FCr den Gebrauch bereit."},
                        {"DB_UP_MSG_SUCC_WITH_SKIP", "Datenbank-Upgrade ist abgeschlossen, verlief jedoch f\u00FCr einige der Komponenten nicht erfolgreich. Informationen finden Sie in {0}."},
                        {"UPGRADE_DETAIL_TITLE_LINK", "Upgrade-Detail"},
                        {"POST_MIG_SQLLOG_TITLE", "#F\u00FChren Sie die folgende Gruppe von SQL-Befehlen nach dem Datenbank-Upgrade aus. "},
                        {"POST_MIG_DEL_DATAFILE", "#L\u00F6schen Sie die Datendatei in \"{0}\"."},
                        {"POST_MIG_STARTUPDB", "#Starten Sie die Datenbank mit der Option \"{0}\"."},
                        {"POST_MIG_NEWUSER_LOCK", "#Mit dem folgenden SQL-Befehl sperren Sie den Account f\u00FCr neue Benutzer, die zu der Datenbank hinzugef\u00FCgt wurden."}
};
}
