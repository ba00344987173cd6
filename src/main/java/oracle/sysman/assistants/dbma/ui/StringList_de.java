/*
 * Supplies the German wording of the database upgrade assistant's pages, dialogs, buttons and
 * progress messages as a ListResourceBundle keyed by string. ResourceBundle.getBundle can pick
 * this class for a German locale through the _de suffix on the StringList base name. The bundle
 * then calls getContents, turns the key/value rows of the static contents array into a lookup
 * table, and answers getString calls from that table. A key not found here is looked up in the
 * parent bundle if there is one; otherwise getString throws MissingResourceException. The Spanish
 * bundle lists the same keys in the same order, so a key added or renamed in one file has to be
 * matched in the other.
 */
package oracle.sysman.assistants.dbma.ui;

import java.util.ListResourceBundle;

public class StringList_de extends ListResourceBundle
{
  /**
   * the ResourceBundle implementation
   * @return Object[][]
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. ListResourceBundle reads it when the
    // lookup table is first needed, so each row must be a two-element {String key, value} pair. A
    // null key or value makes that loading step throw NullPointerException. Padding inside a value
    // is part of the text, so "   OK   " comes back with its surrounding spaces.
    return contents;
  }

  // constants used to tag strings used in DBMA
  static final Object[][] contents =
  {
    // shared resources
    {"DBMA_TITLE", "Assistent f\u00FCr das Datenbank-Upgrade"},

    // welcome page
    {"WELCOME_TITLE", "Willkommen"},
    {"WELCOME_MESSAGE", "Der Assistent f\u00FCr das Datenbank-Upgrade f\u00FChrt Sie durch die einzelnen Schritte beim " +
                        "Upgrade Ihrer lokalen Datenbank auf Oracle 9i Release {0}. Insbesondere k\u00F6nnen Sie mit " +
                        "dem Assistenten ein Upgrade von {1} vornehmen."},
    {"WELCOME_AGAIN", "Diese Seite nicht wieder anzeigen."},
    {"SKIP_WELCOME", "Diese Datei zeigt an, dass ein Begr\u00FC\u00DFungsbildschirm vorhanden ist"},

    // database selection page
    {"DATABASEPAGE_TITLE", "Datenbanken"},
    {"DATABASES_AVAILABLE", "W\u00E4hlen Sie die Datenbank aus, die Sie upgraden m\u00F6chten. " +
                            "Vergewissern Sie sich, dass die ausgew\u00E4hlte Datenbank gestartet wurde."},
    {"DATABASE_LABEL", "Verf\u00FCgbare Datenbanken:"},

    {"SYSDBA_TITLE", "SYSDBA-Benutzer"},
    {"SYSDBA_PARA", "Sie haben keine Berechtigungspr\u00FCfung f\u00FCr das Betriebssystem. " +
                    "Geben Sie einen Benutzer mit SYSDBA-Systemberechtigungen an."},
    {"SYSDBA_USERNAME", "Benutzername:"},
    {"SYSDBA_PASSWORD", "Kennwort:"},

    {"DATABASENAME_TITLE", "Datenbankname"},
    {"DATABASENAME_PARA1", "Sie k\u00F6nnen Ihre Datenbank w\u00E4hrend des Upgrades umbenennen, obwohl dann die " +
                           "Clients, die die Datenbank aktuell unter dem Originalnamen benutzen, nicht mehr direkt " +
                           "auf sie zugreifen k\u00F6nnen."},
    {"DATABASENAME_LABEL1", "Aktueller Datenbankname:"},
    {"DATABASENAME_LABEL2", "\u00C4ndern Sie den Namen der Datenbank."},
    {"DATABASENAME_LABEL3", "Neuer Datenbankname:"},

    {"DATABASE_SELECTION", "Ausw\u00E4hlen"},
    {"DATABASE_SID_LABEL", "Oracle-SID"},
    {"DATABASE_HOME_LABEL", "Oracle-Standardverzeichnis"},

    // passwords page
    {"USERS_PAGE_TITLE", "Kennwort"},
    {"USERS_PAGE_PARA1", ""},
    {"USERS_PAGE_PARA2", "F\u00FCr das Upgrade muss die Datenbank gelegentlich mit den folgenden Benutzern angemeldet " +
                         "sein. Geben Sie Kennw\u00F6rter f\u00FCr diese Benutzer an:"},
    {"USERNAME", "Benutzername"},
    {"PASSWORD", "Kennwort"},
    {"USER_INFO_MSG", "Kennw\u00F6rter werden \u00FCberpr\u00FCft. Bitte warten..."},

    {"ORACLE_ALERT_TITLE", "Assistent f\u00FCr das Datenbank-Upgrade"},
    {"ORACLE_ALERT_TITLE_ERROR", "Assistent f\u00FCr das Datenbank-Upgrade: Fehler"},

    {"DB_INFO_MSG", "Datenbankinformationen werden abgerufen. Bitte warten..."},

    // backup page
    {"BACKUP_PAGE_TITLE", "Backup"},
    {"BACKUP_PARA1", "Oracle Corporation empfiehlt unbedingt, dass Sie einen Backup Ihrer Datenbank anfertigen, " +
                     "bevor Sie das Upgrade vornehmen. Wenn es w\u00E4hrend des Upgrades zu Fehlern kommt, m\u00FCssen " +
                     "Sie die Datenbank m\u00F6glicherweise anhand des Backups wiederherstellen."},
    {"BACKUP_PARA2", "Wie m\u00F6chten Sie Ihre Datenbank sichern?"},
    {"BACKUP_CHOICE1", "Die Datenbank wurde bereits gesichert."},
    {"BACKUP_CHOICE2", "Werkzeug soll Datenbank sichern."},
    {"BACKUP_PARA3", "Wenn Sie diese Option w\u00E4hlen, f\u00FChrt der Assistent f\u00FCr das " +
                     "Datenbank-Upgrade einen Offline-Backup der Datenbank durch.\n" +
                     "Ein Shell-Skript wird erstellt, um die Datenbank wiederherzustellen. Alle " +
                     "Dateien werden in das angegebene Backup-Verzeichnis gesetzt."},
    {"BACKUP_DIRECTORY_LABEL", " Backup-Verzeichnis:"},
    {"BACKUP_DIALOG_MSG", "W\u00E4hlen Sie ein Backup-Verzeichnis:"},

    {"DIRECTORY_INVALID", "Sie haben einen ung\u00FCltigen Speicherort f\u00FCr das Backup angegeben."},
    {"DIRECTORY_EXISTS", "Backup-Verzeichnis ist bereits vorhanden. Fortfahren?"},

    // shared resources
    {"BROWSE_BTN", "Durchsuchen ..."},
    {"CANCEL", "Abbrechen"},
    {"OK", "   OK   "},
    {"Ignore", "Ignorieren"},
    {"Abort","Abbrechen"},
    {"Yes", "Ja"},
    {"No", "Nein"},
    {"Help","Hilfe"},

    // result page
    {"RESULT_PAGE_TITLE", "Assistent f\u00FCr das Datenbank-Upgrade: Upgrade-Ergebnisse"},
    {"RESULTS_GROUP", "Upgrade-Ergebnisse"},
    {"USER_ACCONT_CONFIG", "Alle neuen Benutzer, die im Rahmen des Upgrades zu der Datenbank hinzugef\u00FCgt " +
                           "wurden, wurden gesperrt, und die Kennw\u00F6rter sind abgelaufen. Sie k\u00F6nnen die " +
                           "Sperre im Dialogfeld Kennwortkonfiguration aufheben und neue Benutzerkennw\u00F6rter " +
                           "festlegen."},
    {"DB_RESTORE_DATABASE", "Wenn Sie mit den Upgrade-Ergebnissen nicht zufrieden sind, klicken Sie auf " +
                           "Zur\u00FCckschreiben, um die alte Datenbank zur\u00FCckzuschreiben. Alle \u00C4nderungen, " +
                           "die w\u00E4hrend des Upgrades vorgenommen wurden, werden zur\u00FCckgesetzt. "},
    {"MIG_SUMMARY_BTN", "Upgrade-Zusammenfassung"},
    {"CONFIG_PSSWD_BTN", "Datenbankkennw\u00F6rter konfigurieren..."},
    {"RESTORE_BTN", "Zur\u00FCckschreiben..."},

    // titles for white labels
    {"CONFIG_PASSWD_GROUP", "Kennwortverwaltung"},
    {"RESTORE_BACKUP_GROUP", "Datenbank zur\u00FCckschreiben"},

    // anticipated error messages
    {"CANCEL_MESSAGE",  "M\u00F6chten Sie diese Anwendung wirklich beenden?"},
    {"DBMA_MESSAGE_TITLE", "Assistent f\u00FCr das Datenbank-Upgrade"},
    {"DBMA_ERROR_MESSAGE_TITLE", "Assistent f\u00FCr das Datenbank-Upgrade: Fehler"},

    // this is the sub-header (before the actual page title bar)
    {"EXAMPLE", "EXAMPLE"},
     // progress window messages
    {"PROGRESS_SUBTITLE", ": Fortschritt"},

    // Exit Button label
    {"EXIT_BUTTON", "Schlie\u00DFen"},

    // migration summary page
    {"MIG_SUMMARY_TITLE", "Upgrade-Zusammenfassung"},
    {"MIG_SUMM_LOAD_MSG", "Upgrade-Zusammenfassung wird geladen. Bitte warten..."},

    // network configuration page
    {"NET_CONF_PAGE_TITLE", "Netzwerkkonfiguration f\u00FCr die Datenbank"},

    // Restore informational messages
    {"DB_RESTORE_SETTINGS_ONLY", "Wenn Sie mit den Upgrade-Ergebnissen nicht zufrieden sind, klicken Sie auf " +
                           "Zur\u00FCckschreiben, um die Einstellungen wiederherzustellen, die w\u00E4hrend des " +
                           "Upgrades ge\u00E4ndert wurden.\n" +
                           "Hinweis: Dadurch wird die Datenbank nicht zur\u00FCckgeschrieben, weil das Backup nicht " +
                           "mit dem Assistenten f\u00FCr das Datenbank-Upgrade vorgenommen wurde."},

    // Restore message
    {"RESTORE_DB_INFO_MSG", "Die Datenbank wird wiederhergestellt. Bitte warten..."},

    // Summary Page
    {"SUMMARY_PAGE_TITLE", "Zusammenfassung"},
    {"SUMMARY_NOTE", "Das Werkzeug f\u00E4hrt die Datenbank w\u00E4hrend des Upgrade-Prozesses " +
                     "herunter. Die Datenbank darf nicht verwendet werden, bis der Prozess " +
                     "abgeschlossen ist. Der Prozess kann mehrere Stunden dauern."},

    // Advanced Substitution Dialog box
    {"ENV_VAR_SUBSTN_DLG_TITLE", "Initialisierungsparameter mit Umgebungsvariablen"},
    {"INIT_PARAMETER", "Parameter"},
    {"ENV_VARIABLE", "Angetroffener Wert"},
    {"ENV_VARIABLE_VALUE", "Zu benutzender Wert"},
    {"HELP_BUTTON", "Hilfe"},

    // Environment Variable Substitution Dialog
    {"ENV_VAR_SUBSTN_DLG_DESC", "Die Datenbank verf\u00FCgt \u00FCber die folgenden Initialisierungsparameter, " +
                                "wobei Umgebungsvariablen in dem Wert benutzt wurden. Diese Parameter " +
                                "k\u00F6nnen zu einer Fehlermeldung f\u00FChren, wenn die Datenbank in der neuen " +
                                "Datenbankversion gestartet wird. Geben Sie Werte der entsprechenden " +
                                "Initialisierungsparameter an, nachdem Sie die Umgebungsvariablen ersetzt haben."},

    {"CONF_OBS_INIT_PARAMS", "Die folgenden Parameter werden aus der Liste mit den Initialisierungsparametern entfernt."},
    {"ENV_VAR_SUBSTN_DLG_NOTE", "Wenn einer der Werte leer bleibt, wird der Parameter aus der " +
                                "Initialisierungsparameterdatei entfernt."},

    // welcome page details text
    {"WELCOME_MESSAGE_DETAIL_1", "Der Assistent automatisiert den Upgrade-Prozess, indem er alle " +
     "Aufgaben ausf\u00FChrt, die Sie normalerweise manuell ausf\u00FChren. Der Assistent:\n" +
     "- Analysiert Ihre Datenbank, um zu pr\u00FCfen, welche Datenbankoptionen " +
     "ein Upgrade ben\u00F6tigen\n" +
     "- Pr\u00FCft auf Anforderungen an Plattenspeicher und Tablespace\n" +
     "- Nimmt optional ein Backup aller erforderlichen Dateien vor\n\n" +
     "W\u00E4hrend des Upgrade-Prozesses \u00FCbernimmt der Assistent folgende Aufgaben:\n" +
     "- Ausf\u00FChren aller erforderlichen Skripts\n" +
     "- Aktualisieren veralteter Initialisierungsparameter\n" +
     "- Anzeigen des Upgrade-Fortschritts\n" +
     "- Erstellen detaillierter Trace- und Logging-Dateien\n\n" +
     "Wenn das Upgrade abgeschlossen ist, beschreibt der Assistent in einem " +
     "Ergebnis-Dialogfeld alle Details des Upgrades."
     },
   };
}
