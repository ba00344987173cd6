/*
 * Supplies the German texts for a database upgrade assistant's backend as a ListResourceBundle, in
 * which each entry pairs a fixed string key with a message pattern. The only state is the static
 * contents table. getContents passes that table to the inherited ListResourceBundle code, which
 * builds its key lookup from it, so lookups and key listing need no further code here. A caller
 * looks up a key, gets the German text, and fills numbered placeholders such as {0} with its own
 * values. The messages cover command-line usage, logon problems, failed upgrade steps and the
 * user's choices, and space checks for tablespaces and rollback segments. They also cover
 * post-upgrade results, spfile and init-file handling, and database-name validation.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

/**
 * The _de suffix lets ResourceBundle.getBundle choose this class for a German locale when the
 * matching base name is requested. The bundle adds no lookup logic of its own. getObject and
 * getString come from ResourceBundle, and they throw MissingResourceException when a key is found
 * neither here nor in any parent bundle that getBundle attaches. A caller that asks for a key
 * missing from this table therefore fails at lookup time, not when the bundle loads.
 */
public class MessageList_de  extends ListResourceBundle
{
        
   /**
    * Stays public and takes no arguments because ResourceBundle.getBundle creates bundle classes
    * reflectively through such a constructor. Adding parameters or lowering its visibility would
    * stop the German bundle from loading. It does no work because all data lives in the static
    * table, which exists before any instance is created.
    */
   public MessageList_de()
   {
   }

   /**
    * ListResourceBundle calls this the first time a value or the key set is needed, and copies
    * each row into its own map, so later lookups do not read the array again. Every row must be a
    * two-element array made of a non-null String key followed by a non-null value. A null in
    * either slot makes that first load throw NullPointerException, and a key that is not a String
    * makes it throw ClassCastException. If two rows shared a key, the row copied later would
    * replace the earlier one in that map.
    */
   public Object[][] getContents()
   {
      // Hands back the shared static array itself, not a copy. The array is assigned once during
      // class initialization, so every instance and every call sees the same table.
      return contents;
   }
        
   static final Object[][] contents = {
        {
             "CANNOT_LOAD_MEP", 
             "Aufgrund des oben aufgef\u00fchrten Fehlers kann die Upgrade-Konfigurationsdatei "+
             "\"{0}\" nicht geladen werden.\nBeheben Sie dieses Problem, und starten Sie den "+
             "Vorgang neu!"
        },

        {
            "USAGE_TEXT", 
            "Weitere Einzelheiten finden Sie im Oracle9i Database Upgrade Guide for Release 9.2.\n"+
            "Als N\u00e4chstes werden die m\u00f6glichen Befehle aufgef\u00fchrt:"
        },

        {
            "SID_CMD_DESC",
            "Systembezeichner angeben"
        },

        {
            "DETAILED_SQLSCRIPT_LOG_CMD_DESC",
            "Dieser Befehl deaktiviert die Generierung von detaillierten Logs f\u00fcr die Ausf\u00fchrung "+
            "von SQL-Skripts w\u00e4hrend des Upgrade-Prozesses. Standardm\u00e4\u00dfig ist dieser Befehl "+
            "aktiviert. Um die Generierung des Logs zu aktivieren, geben Sie diesen Befehl nicht an."
        },
       
        {
             "EXMAPLE_USAGE", 
             "Mit dem folgenden Befehl wird z.B. die Datenbank \"{0}\" f\u00fcr das Upgrade gew\u00e4hlt:\n    {1}"
        },

        {

             "HELP_USAGE", 
             "Zeigt diesen Hilfetext zur Verwendung an."
        },
        
        {
             "INVALID_COMMAND", 
             "{0} ist ein ung\u00fcltiges Befehlszeilenargument."
        },

        {
            "VALUE_OF_ARG_NOT_SUPPLIED", 
            "Ein Wert f\u00fcr das Befehlszeilenargument \"{0}\" wurde nicht angegeben. Ohne "+
            "einen Wert f\u00fcr dieses Argument kann nicht fortgefahren werden."
        },
        
        {
             "NO_ORACLE_HOME_FOR_SID",  
             "ORACLE_HOME f\u00fcr die Datenbank \"{0}\" nicht gefunden"
        },

        {
             "NO_SID", 
             "Keine Datenbank f\u00fcr das Upgrade verf\u00fcgbar."
        },

        {
             "NO_SYS_USERNAME",  
             "Geben Sie einen Benutzernamen mit SYSDBA-Berechtigungen an."
        },

        {
             "NO_SYS_PASSWORD",  
             "Geben Sie ein Kennwort f\u00fcr den Benutzer mit SYSDBA-Berechtigungen an."
        },

        {
             "NO_USER_PASSWORD",  
             "Geben Sie das Kennwort f\u00fcr Benutzer \"{0}\" ein."
        },

        {

             "INVALID_USER",  
             "Anmelden bei der Datenbank mit folgenden Benutzern nicht m\u00f6glich:\n{0}\n"+
             "Geben Sie die korrekten Kennw\u00f6rter an, und f\u00fchren Sie den Vorgang erneut aus."
        },
        
        {
             "MIG_ERRORS",  
             "Bei der Ausf\u00fchrung von {0} sind folgende Fehler aufgetreten:"
        },

        {
             "USER_CHOICE",   
             "M\u00f6chten Sie fortfahren?"
        },

        {
             "FATAL_ERROR_USER_CHOICE",   
             "Aufgrund dieses Fehlers kann das Upgrade nicht fortgesetzt werden. "+
             "Das Upgrade wird abgebrochen."
        },

        {
             "RERUN_ERROR_USER_CHOICE",    
             "Aufgrund dieses Fehlers kann das Upgrade nicht fortgesetzt werden. M\u00f6chten Sie "+
             "{0} noch einmal ausf\u00fchren?"
        },

        {
             "MIG_UTILITY_NAME", 
             "MIG-Dienstprogramm"
        },

        {
             "MIGRATION_FAILED_DUE_TO",  
             "Upgrade wegen Ausf\u00fchrung von Schritt \"{0}\" nicht erfolgreich"
        },

        {
             "SKIPPING_STEP_MSG",  
             "Schritt \"{0}\" im Upgrade-Prozess wird \u00fcbersprungen."
        },

        {
             "STEP_ERROR",   
             "Aufgrund des obigen Fehlers kann das Upgrade von Schritt \"{0}\" nicht fortgesetzt werden. "+
             "M\u00f6chten Sie diesen Fehler ignorieren, das Upgrade dieses Schrittes \u00fcberspringen oder "+
             "das Upgrade aller Komponenten abbrechen?"
        },

        {
             "SILENT_LOG_FILE",  
             "Weitere Informationen hierzu finden Sie in der Log-Datei \"{0}\"."
        },

        {
             "MIGRATION_OPERATION_MESSAGE", 
             "F\u00fcr die Oracle-Datenbank Release \"{0}\", \"{1}\", im  Oracle-Standardverzeichnis "+
             "\"{2}\" wird ein Upgrade auf Oracle Release \"{3}\" vorgenommen."
        },


        {
             "MIGRATION_OPERATION_NAME",  
             "Oracle Datenbank-Upgrade"
        },

        {
             "MIGRATION_COMPLETION_MESSAGE",  
            "Upgrade ist abgeschlossen. Klicken Sie auf \"OK\", um die Ergebnisse des Upgrades anzuzeigen."
        },

        {
             "NOTHING_TO_MIGRATE",  
             "Es sind keine Datenbankkomponenten Release \"{0}\" in Datenbank \"{1}\" im "+
             "Oracle-Standardverzeichnis  \"{2}\" vorhanden, f\u00fcr die ein Upgrade auf "+
             "Oracle Release \"{3}\" vorgenommen werden kann. W\u00e4hlen Sie eine andere Datenbank "+
             "f\u00fcr das Upgrade."
        },

        {
             "CANNOT_CREATE_SUMMARY_LOG",  
            "Log-Datei f\u00fcr die Zusammenfassung des Upgrades \"{0}\" kann nicht erstellt "+
            "werden. M\u00f6chten Sie fortfahren?"
        }, 

        {
             "CANNOT_WRITE_TO_SUMMARY_LOG",   
             "Meldung \n\t\"{0}\"\n kann nicht in die Log-Datei f\u00fcr die Zusammenfassung "+
             "des Upgrades \"{1}\" geschrieben werden. M\u00f6chten Sie fortfahren?"
        },
        
        {
             "SUMM_MIG_START_MESSAGE",  
              "\nName: {0}\nLog-Datei: {1}"
        },

        {
             "SUMM_MIG_ERROR_IGNORE_MESSAGE",  
              "Fehler ignoriert: {0}"
        },

        {
             "SUMM_MSG_COMP_SKIPPED",   
               "Die Komponente wird aufgrund folgender Fehler \u00fcbersprungen:\n{0}"
        },

        {
             "SUMM_MSG_COMP_ABORT",  
               "Upgrade wird wegen folgenden Fehlern abgebrochen:\n{0}"
        },

        {
             "DEP_COMP_NOT_PRESENT",  
               "Die Abh\u00e4ngigkeitskomponente \"{0}\" der Komponente \"{1}\" ist nicht bekannt. Vergewissern "+
               "Sie sich, dass alle Abh\u00e4ngigkeitskomponenten einer Komponente vor der Komponente in der "+
               "Upgrade-Konfigurationsdatei angegeben werden."
        },

        {
             "INSTALL_ID_UNKNOWN",  
               "Die Installations-ID \"{0}\" der Komponente \"{1}\" ist nicht bekannt. "+
               "Geben Sie eine bekannte Installations-ID an."
        },

        {
             "WRONG_INSTALL_ID",  
               "Die Installations-ID \"{0}\" der Komponente \"{1}\" hat ein falsches Format. "+
               "Geben Sie eine bekannte Installations-ID an."
        },
        
        {
             "BACKUP_FAILURE",  
               "Backup der Datenbank konnte nicht generiert werden."
        },

        {
             "BACKUPDIR_NOT_CREATED",  
               "Backup-Verzeichnis konnte nicht erstellt werden."
        },

        {
             "INSUFFICIENT_BACKUP_SPACE",   
               "Es steht nicht gen\u00fcgend freier Speicherplatz f\u00fcr ein Backup zur Verf\u00fcgung. "+
               "Sie ben\u00f6tigen mindestens {0} KB auf {1}. W\u00e4hlen Sie einen anderen Speicherort, oder "+
               "geben Sie den erforderlichen Speicherplatz auf der Festplatte frei."
        },
        
        {
             "COMP_SKIPPED_DUE_DEP",  
               "Diese Komponente wurde \u00fcbersprungen, weil die erforderliche Komponente \"{0}\" "+
               "\u00fcbersprungen wurde."
        },

        {
             "DATAFILE",   
               "Datendatei:"
        },      

        {
             "MAXSIZE",  
               "Maximale Gr\u00f6\u00dfe:"
        },
        
        {
             "NEW_MAXSIZE",  
               "Neue maximale Gr\u00f6\u00dfe:"
        },
        
        {
             "NOT_ENOUGH_TBS_SPACE",  
               "F\u00fcr den Tablespace \"{0}\" stehen nicht die erforderlichen {1} freier Speicherplatz "+
               "zur Verf\u00fcgung. Geben Sie den erforderlichen Speicherplatz im Tablespace frei."
        },

        {
             "AUTOEXTEND_TBS_DF_SATISFIES_REQD_SPACE",     
               "{0} freier Speicherplatz ist in Tablespace \"{1}\" erforderlich. Folgende Datendateien in "+
               "diesem Tablespace sind f\u00fcr die automatische Erweiterung konfiguriert:\n{2}\nDie Attribute "+
               "f\u00fcr die automatische Erweiterung der Datendateien erf\u00fcllen die Speicherplatzanforderung. "+
               "Klicken Sie auf \"Weiter\", oder stellen Sie den erforderlichen freien Speicherplatz bereit, "+
               "und klicken Sie auf \"Wiederholen\"."
        },

        {
             "CAN_INC_MAX_SIZE_TO_SATISFY_REQ_SPACE",     
               "{0} freier Speicherplatz ist in Tablespace \"{1}\" erforderlich. Folgende Datendateien in "+
               "diesem Tablespace k\u00f6nnen mit den neuen Maximalgr\u00f6\u00dfen neu konfiguriert werden:\n{2}\n"+
               "Die Attribute f\u00fcr die automatische Erweiterung der Datendateien erf\u00fcllen die Speicherplatzanforderung. "+
               "Klicken Sie auf \"Weiter\", um die \u00c4nderung vorzunehmen, oder stellen Sie den erforderlichen freien Speicherplatz "+
               "bereit, und klicken Sie auf \"Wiederholen\"."
        },

        {
             "CAN_AUTOEXTEND_TBS_DF_TO_SATISFY_REQ_SPACE",     
               "{0} freier Speicherplatz ist in Tablespace \"{1}\" erforderlich. Folgende Datendateien in "+
               "diesem Tablespace k\u00f6nnen f\u00fcr die automatische Erweiterung neu konfiguriert werden:\n{2}\n"+
               "Die Attribute f\u00fcr die automatische Erweiterung der Datendateien erf\u00fcllen die Speicherplatzanforderung. "+
               "Klicken Sie auf \"Weiter\", um die \u00c4nderung vorzunehmen, oder stellen Sie den erforderlichen freien Speicherplatz "+
               "bereit, und klicken Sie auf \"Wiederholen\"."
        },

        {
             "ADD_SPACE_FOR_ROLLBACK_SEG", 
               "Ein Rollback-Segment \"{0}\" mit der Gr\u00f6\u00dfe {1} ist erforderlich. Der aktuelle Wert {3} des "+
               "Speicherungsattributs  \"N\u00e4chstes\" f\u00fcr das Rollback-Segment kann auf {2} erh\u00f6ht werden. "+
               "Diese \u00c4nderung erf\u00fcllt die Speicherplatzanforderung. Klicken Sie auf \"Weiter\", um die \u00c4nderung vorzunehmen, "+
               "oder vergr\u00f6\u00dfern Sie das Rollback-Segment, und klicken Sie auf \"Wiederholen\"."
        }, 
     
        {
             "CANNOT_ADD_SPACE_FOR_ROLLBACK_SEG",    
               "Das Rollback-Segment \"{0}\" mit der Gr\u00f6\u00dfe {1} ist erforderlich. Erh\u00f6hen Sie die Gr\u00f6\u00dfe des "+
               "Rollback-Segments."
        },
        
        {
             "POST_STEP_ERROR",   
               "Diese Meldung kann sp\u00e4ter aus der Upgrade-Zusammenfassung abgerufen werden."
        }, 
          
        {
             "POST_MIG_SYS_RESOURCE_ERROR",   
               "Wiederherstellen der \u00c4nderungen in den Rollback-Segmenten, L\u00f6schen des Tablespaces oder "+
               "automatisches Erweitern der Datendateien nicht m\u00f6glich."
        }, 
     
        {
             "POST_MIG_SETTINGS_ERROR",  
               "Wiederherstellen der Datenbank im Archivelog-Modus oder Sperren der Benutzer nicht m\u00f6glich."
        }, 
     
        {
             "POST_MIG_NETWORK_CONF_ERROR",  
               "Abschlie\u00dfen der Netzwerkkonfiguration f\u00fcr die Datenbank mit dem unten angegebenen Listener "+
               "nicht m\u00f6glich."
        }, 

        {
             "POST_MIG_DIRECTORY_SERVER_ERROR",  
               "Registrieren der Datenbank mit dem Directory Server nicht m\u00f6glich."
        }, 
     
        {
             "SPFILE_CREATED",           
               "Eine persistente Initialisierungsparameterdatei (spfile) wurde in folgendem Speicherort erstellt: {0}."
        }, 
  
        {
             "POST_MIG_SPFILE_ERROR",           
               "Fehler beim Erstellen von persistenter Initialisierungsparameterdatei (spfile).\n "+
               "Verwenden Sie folgenden SQL-Befehl, um die spfile zu erstellen.\n CREATE SPFILE = "+
               "<vollst\u00e4ndiger Name der spfile in Anf\u00fchrungszeichen> FROM PFILE = <vollst\u00e4ndiger "+
               "Name der Initialisierungsparameterdatei in Anf\u00fchrungszeichen>;"
        }, 

        {
             "INITFILE_CREATED",        
               "Eine Initialisierungsparameterdatei wurde in folgendem Speicherort erstellt: {0}."
        }, 

        {
             "POST_MIG_INITFILE_ERROR",           
               "Verwenden Sie die Initialisierungsparameterdatei unter: {0}."
        }, 
           
        {
             "POST_MIG_SPFILE_EXIST",           
               "Fr\u00fchere persistente Initialisierungsparameterdatei (spfile) wurde umbenannt in: {0}."
        }, 

        {
             "INVALID_COMPONENT_TYPE",           
               "Der Komponententyp \"{0}\" ist nicht g\u00fcltig. Geben Sie einen der folgenden Typen an:\n{1}."
        }, 

        {
             "SERVER_COMP_ALREADY_FOUND",           
               "Nur eine Komponente vom Typ \"{0}\" ist zul\u00e4ssig. Eine Komponente \"{1}\" dieses Typs ist bereits "+
               "vorhanden. Eine zweite Komponente \"{2}\" dieses Typs ist nicht zul\u00e4ssig."
        }, 
     
        {
             "NO_SERVER_COMP_FOUND",           
               "Keine Komponente vom Typ \"{0}\" gefunden. Um fortzufahren, geben Sie eine Komponente dieses Typs an."
        }, 
     
        {
             "COULD_NOT_GET_SERVER_VERSION",           
               "Abrufen von Datenbankversion aus der Komponente \"{0}\" nicht m\u00f6glich. Die \"{1}\" Datei "+
               "\"{2}\" gibt keine Versionsanweisung zur\u00fcck."
        }, 
        
        {
             "SID_FAILURE",           
               "Abschlie\u00dfen des Vorgangs auf SID nicht m\u00f6glich."
        }, 

        {
             "COULD_NOT_DELETE_SID",           
               "SID \"{0}\" konnte nicht gel\u00f6scht werden. Upgrade kann nicht fortgesetzt werden, "+
               "ohne die SID zu l\u00f6schen."
        }, 
       
        {
             "COULD_NOT_CREATE_SID",           
               "SID \"{0}\" konnte nicht erstellt werden. Upgrade kann nicht fortgesetzt werden, "+
               "ohne die SID zu erstellen."
        },
        
        {
             "POST_MIG_DB_NOT_OPEN",           
               "Datenbank konnte nicht hochgefahren werden. Deshalb gilt Folgendes \n \"{0}\" \n \"{1}\"\n \"{2}\""
        }, 

        {
             "DB_BLOCK_CHECK_FAILED",           
               "Der Wert \"{0}\" des Initialisierungsparameters DB_BLOCK_SIZE entspricht nicht den Kriterien f\u00fcr das Upgrade. "+
               "Stellen Sie sicher, dass der Wert mindestens 2048 Byte betr\u00e4gt."
        }, 

        {
             "PROCEDURAL_OPTION_NOT_INSTLD",           
               "Die Option Procedural ist nicht installiert. Richten Sie sie mit Hilfe Ihrer Oracle7-Installationsmedien ein. "+
               "Weitere Informationen hierzu finden Sie in der Oracle-Dokumentation f\u00fcr Ihr Betriebssystem."
        }, 

        {
             "RECOVER_FILES_PRESENT",           
               "Die folgenden Datendateien m\u00fcssen wiederhergestellt werden:\n{0}\n"+
               "Sie m\u00fcssen diese Datendateien zur\u00fcckschreiben, bevor Sie das Upgrade der Datenbank vornehmen k\u00f6nnen."
        }, 

        {
             "STANDARD_USER_PRESENT",           
               "Sie haben einen Benutzer namens \"{0}\". Dieser Benutzer ist {1}. "+
               "Sie m\u00fcssen den Benutzer l\u00f6schen und unter einem anderen Namen erneut erstellen."
        }, 

        {
             "STANDARD_ROLE_PRESENT",           
               "Sie haben eine Rolle namens \"{0}\". Diese Rolle ist {1}. "+
               "Sie m\u00fcssen die Rolle l\u00f6schen und unter einem anderen Namen erneut erstellen."
        }, 

        {
             "ROLE_USER_INSTALLED_REASON",           
               "Von Oracle 9i w\u00e4hrend des Upgrades erstellt"
        }, 

        {
             "ROLE_USER_MIG_USED_REASON",           
               "Vom Oracle9i MIG-Dienstprogramm erstellt, soll alle schon vorhandenen Benutzer oder Rollen mit diesem Namen "+
               "ersetzen und dann aus dem System gel\u00f6scht werden."
        }, 

        {
             "SYS_RBS_OPTIMAL",          
             "Das Rollback-Segment SYSTEM hat eine OPTIMAL-Einstellung. Bei der Einstellung OPTIMAL "+
             "k\u00f6nnen Fehler w\u00e4hrend des Upgrades auftreten. Geben Sie folgende SQL-Anweisung aus, um OPTIMAL auf NULL "+
             "festzulegen:\n    ALTER ROLLBACK SEGMENT SYSTEM STORAGE (OPTIMAL NULL);\n"+
             "Sie k\u00f6nnen die OPTIMAL-Einstellung nach Abschluss des Upgrades wieder zur\u00fccksetzen."
        }, 

        {
             "PRE_CHECK_FAILED_CANNOT_MIGRATE",  
             "Oracle Corporation empfiehlt unbedingt, dass folgende Probleme in der Datenbank \"{0}\" "+
             "gel\u00f6st werden, bevor mit dem Upgrade der Datenbank begonnen wird:\n\n{1}\n\n"+             
             "M\u00f6chten Sie mit dem Upgrade fortfahren?"
        }, 

        {
             "FOR_UNDO",  
             "Automatischer Modus zur Undo-Verwaltung"
        }, 

        {
             "FOR_RBS",  
             "Rollback-Undo-Modus"
        }, 

        {
             "NEED_SPACE_FOR_TBS",    
             "{0} MB freier Plattenspeicher ist auf \"{1}\" nicht vorhanden, um den \"{2}\"-Tablespace f\u00fcr {3} w\u00e4hrend "+
             "des Upgrades zu erstellen. Stellen Sie den erforderlichen Plattenspeicher bereit."
        }, 

        {
             "INSUFFICEINT_SPACE_FOR_LOGFILES",    
             "Nicht gen\u00fcgend Speicherplatz, um Log-Dateien zu erstellen."
        }, 

        {
             "DB_NAME_LENGTH",    
             "Der Datenbankname muss 1 bis 8 Zeichen umfassen."
        }, 

        {
             "DB_NAME_START_ALPHA",    
             "Ung\u00fcltiger Datenbankname. Der Datenbankname muss mit einem Buchstaben beginnen."
        }, 

        {
             "DB_NAME_VALID_CHARS",    
             "Ung\u00fcltiger Datenbankname. Der Datenbankname darf nur Buchstaben, Zahlen oder die Zeichen '_', '#' bzw. '$' enthalten."
        }, 

        {
             "PARAMS_WITH_ENV_VARS",    
             "Die Datenbank enth\u00e4lt folgende Initialisierungsparameter, die Umgebungsvariablen verwenden:\n{0}\n" +
             "Diese Parameter k\u00f6nnen einen Fehler verursachen, wenn die Datenbank nach dem Upgrade auf die Version \"{1}\" " +
             "gestartet wird. Ersetzen Sie die Umgebungsvariablen durch den eigentlichen Wert (z.B. Pfad oder Zeichenfolge), "+
             "den Sie dem Initialisierungsparameter zuweisen m\u00f6chten. Starten Sie anschlie\u00dfend die Datenbank mit dieser "+
             "Parameterdatei neu, und f\u00fchren Sie den Assistenten f\u00fcr das Datenbank-Upgrade erneut aus."
        }, 

        {
             "LOCAL_LISTENER_ERR",    
             "Fehler beim Erstellen der LOCAL_LISTENER-Adresse oder des Adresslisten-Alias {0} f\u00fcr "+
             "die Listener \"{1}\" in der Datei tnsnames.ora. Dieser Parameter wurde aus der "+
             "Initialisierungsparameterdatei entfernt. Sie k\u00f6nnen ihn sp\u00e4ter wieder hinzuf\u00fcgen. "+
             "Klicken Sie auf \"OK\", um fortzufahren."
        }, 

        {
             "DIR_CREATE_ERROR",    
             "Verzeichnis \"{0}\" kann nicht erstellt werden. Pr\u00fcfen Sie die Berechtigungen."
        }, 

        {
             "NO_RBS_TABLESPACE",    
             "Kein Tablespace f\u00fcr Rollback-Segment bereitgestellt. Geben Sie einen Tablespace-Namen in {0} " +
             "an, und starten Sie den Assistenten f\u00fcr das Datenbank-Upgrade neu."
        }, 

        {
             "COULD_NOT_CREATE_BASE_LOG_FOLDER",    
             "Logging-Ordner konnte in {0} nicht erstellt werden. Pr\u00fcfen Sie die Berechtigungen, und " +
             "starten Sie den Assistenten f\u00fcr das Datenbank-Upgrade neu."
        }, 


        {
             "DBMA_PRODUCT_TITLE",  
             "Assistent f\u00fcr das Datenbank-Upgrade"
        },

        {
             "DBMA_INITIALIZE_MESSAGE",  
             "Wird initialisiert..."
        }, 

        {
             "DBMA_COPYRIGHT",  
             "Copyright 1998, 2002, Oracle Corporation. Alle Rechte vorbehalten."
        },
        
        {
             "DESUPPORTED_CHARSET",  
             "Die Unterst\u00fctzung des {0} Unicode-Zeichensatzes wurde in Oracle9i aufgehoben. In dem Oracle9i "+
                             "Database Upgrade Guide for Release 9.2  wird beschrieben, wie das Upgrade der bestehenden "+
                             "Datenbank {0} auf Oracle9i vorgenommen wird."
        },
            
        {
             "NO_ORACLE_HOME_FOR_SID_EXISTS",  
             "Das Oracle-Standardverzeichnis {0} f\u00fcr die Datenbank \"{1}\" ist nicht vorhanden."
        },

        {
             "RESTORE_DB_DONE_MSG",  
             "Die Datenbank wurde anhand des Backups zur\u00fcckgeschrieben, und alle \u00c4nderungen, die von "+
             "diesem Werkzeug vorgenommen wurden, wurden zur\u00fcckgesetzt."
        },

        {
             "RESTORE_SETTINGS_DONE_MSG",  
             "Alle \u00c4nderungen, die von diesem Werkzeug vorgenommen wurden, wurden zur\u00fcckgesetzt. Um die Datenbank zu benutzen, m\u00fcssen Sie sie aus dem Backup zur\u00fcckschreiben, das vor dem Upgrade vorgenommen wurde."
        },
     
        {
             "NOT_SUPPORTED_OPS_DB",  
             "Das Upgrade der OPS-Datenbank Release {0} auf Oracle9i Real Applications Clusters wird nicht unterst\u00fctzt. W\u00e4hlen "+
             "Sie eine andere Datenbank f\u00fcr das Upgrade."
        },
     
        {
             "NO_CLUSTER_CONFIGURATION",  
             "Der Assistent f\u00fcr das Datenbank-Upgrade kann die Konfiguration f\u00fcr die Cluster-Datenbank {0} nicht finden. "+
             "Pr\u00fcfen Sie die Cluster-Konfiguration."
        },
     
        {
             "NON_RAC_TO_RAC",  
             "Das Upgrade einer {0} Non-Cluster-Datenbank auf eine Oracle9i Real Applications Clusters-Datenbank ist nicht m\u00f6glich. "+
             "Pr\u00fcfen Sie die Cluster-Konfiguration f\u00fcr Datenbank {1}."
        },
     
        {
             "NOT_SUPPORTED_DB",  
             "Das Upgrade der Datenbank Release {0} auf Oracle9i Release {1} wird von diesem Assistenten nicht unterst\u00fctzt. "+
             "Nehmen Sie zuerst ein Upgrade dieser Datenbank auf die n\u00e4chste unterst\u00fctzte Version f\u00fcr das Upgrade vor. "+
             "Im Oracle9i Database Upgrade Guide for Release 9.2 finden Sie weitere Einzelheiten zu diesem Vorgang. "+
             "Danach starten Sie diesen Assistenten neu."
        }, 
        {
             "SUPPORTED_DB_VERSIONS",  
             "Folgende Datenbankversionen werden f\u00fcr das Upgrade unterst\u00fctzt {0}."
        },
        {
             "DB_VERSIONS_ORACLE",  
             "Oracle{0} Release {1}"
        },
        {
             "DB_VERSIONS_ONWARD",  
             "h\u00f6here Version"
        },
        {
             "DB_VERSIONS_AND",  
             "und"
        },
     
        {
             "POST_MIG_SQL_LOCATION",   
              "F\u00fchren Sie die SQL-Befehle aus, die in der Log-Datei in {0} beschrieben werden, nachdem das Datenbank-Upgrade abgeschlossen ist. "
        }, 
     
        {
             "CANNOT_CREATE_POSTMIGSQL_LOG",
                "Log-Datei f\u00fcr die SQL-Befehle nach dem Upgrade konnte nicht erstellt werden."
        }, 
      
        {
             "CANNOT_WRITE_TO_POSTMIGSQL_LOG",
               "Meldung kann nicht in die SQL-Log-Datei \"{1}\" nach dem Upgrade geschrieben werden."
        },


        {
             "COMP_NOT_PRESENT",  
               "Die Komponente \"{0}\" ist nicht bekannt. Stellen Sie sicher, dass die Komponente angegeben ist, "+
               "bevor sie in der Konfigurationsdatei f\u00fcr das Upgrade referenziert wird."
        },

        {
             "STEP_DIRECTIVE_ERROR",   
             "Aufgrund des obigen Fehlers kann das Upgrade von Schritt \"{0}\" nicht fortgesetzt werden. "+
             "M\u00f6chten Sie das Upgrade dieses Schritts \u00fcberspringen oder das Upgrade aller Komponenten abbrechen?"
        },

        {
             "INTERNAL_NOT_SUPPORTED",  
               "CONNECT INTERNAL wird in Oracle9i nicht mehr unterst\u00fctzt. Geben Sie einen Benutzernamen/ein "+
               "Kennwort mit SYSDBA-Berechtigungen an."
        },

        {
             "NCHAR_TYPE_NOT_SUPP",  
             "Ihre Datenbank verwendet {0} als NCHAR-Typ. In Oracle9i sind die NCHAR-Datentypen "+
	     "(NCHAR, NVARCHAR2 und NCLOB) auf die Unicode-Zeichensatzcodierung (UTF8 und AL16UTF16) begrenzt. "+
             "Im Oracle9i Database Upgrade Guide wird beschrieben, wie NCHAR-Spalten in Benutzertabellen "+ 
             "in einen der unterst\u00fctzten Typen ge\u00e4ndert werden."
        }

    };
}
