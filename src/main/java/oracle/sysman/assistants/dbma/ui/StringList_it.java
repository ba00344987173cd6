/*
 * Supplies the Italian text for the database upgrade wizard as a ListResourceBundle, so
 * ResourceBundle.getBundle returns it for the Italian locale under the StringList base name of
 * this package. getContents passes the static table to the library, which turns it into a lookup
 * map the first time any key is requested. The keys and their order match the French bundle one
 * for one, and only the values differ. Keeping the sets equal means the same getString call yields
 * a translated value in either locale. Otherwise it falls back to the parent bundle or fails with
 * MissingResourceException.
 */
package oracle.sysman.assistants.dbma.ui;

import java.util.ListResourceBundle;

/**  
 *Class for migration resource strings in the italian locale.
 */

public class StringList_it extends ListResourceBundle
{
        /**
         * Returns an array with resource strings in italian
         */  
        public Object [] [] getContents()
        {
                // Hands back the same static array on each call, not a copy. ListResourceBundle
                // reads it only on the first lookup and copies its pairs into an internal map.
                // Later changes to the array therefore do not affect what getString returns. A
                // null key or null value in any row makes that first load throw
                // NullPointerException, so every row needs both entries filled.
                return contents;
        }
        
        /**
         * Each row pairs a lookup key with its Italian text. Keys are compared exactly, including
         * case, so "Yes", "No" and "Abort" differ from upper-case spellings. "HELP_BUTTON" and
         * "Help" are separate keys that both hold "?". A repeated key would be overwritten by its
         * later row. WELCOME_MESSAGE is a MessageFormat pattern whose apostrophes are all doubled
         * so each prints once. Formatting it with a and b gives "L'Assistente all'aggiornamento …
         * Oracle9i release a. … l'aggiornamento da b." The remaining rows keep single apostrophes
         * and no placeholders, so they are shown as stored. Embedded \n sequences split the
         * welcome detail and backup texts into lines.
         */
        static final Object[][] contents = {
                {"DBMA_TITLE", "Assistente all'aggiornamento del database"}, 
                {"WELCOME_TITLE", "Benvenuti"},
                {"WELCOME_MESSAGE" , "L''Assistente all''aggiornamento del database fornisce assistenza nel processo di aggiornamento del database locale in Oracle9i release {0}. In particolare, è possibile utilizzare l''Assistente per eseguire l''aggiornamento da {1}."},
                {"WELCOME_AGAIN", "Non mostrare più questa pagina."},
                {"SKIP_WELCOME" , "Questo file indica la presenza della schermata iniziale"},
                {"DATABASEPAGE_TITLE" , "Database"},
                {"DATABASES_AVAILABLE" , "Selezionare il database di cui si desidera eseguire l'aggiornamento. Assicurarsi che il database selezionato sia stato avviato."},
                {"DATABASE_LABEL" , "Database disponibili:"},
                {"SYSDBA_TITLE" , "Utente SYSDBA"},
                {"SYSDBA_PARA" , "L'utente non dispone dell'autenticazione del sistema operativo. Specificare un utente con il privilegio di sistema SYSDBA."},
                {"SYSDBA_USERNAME" , "Nome utente:"},
                {"SYSDBA_PASSWORD" , "Password:"},
                {"DATABASENAME_TITLE" , "Nome database"},
                {"DATABASENAME_PARA1" , "È possibile rinominare il database come parte del processo di aggiornamento; tuttavia, il database non sarà più facilmente disponibile ai client che utilizzano attualmente il nome originale."},
                {"DATABASENAME_LABEL1" , "Nome database corrente:"},
                {"DATABASENAME_LABEL2" , "Modifica il nome del database"},
                {"DATABASENAME_LABEL3" , "Nuovo nome database:"},
                {"DATABASE_SELECTION" , "Seleziona"},                
                {"DATABASE_SID_LABEL" , "SID Oracle"},
                {"DATABASE_HOME_LABEL" , "Oracle Home"},
                {"USERS_PAGE_TITLE" , "Password"}, 
                {"USERS_PAGE_PARA1" , ""}, 
                {"USERS_PAGE_PARA2" , "Per l'aggiornamento, il database deve essere connesso talvolta utilizzando i seguenti utenti. Specificare le password per questi utenti:"},
                {"USERNAME" , "Nome utente"},
                {"PASSWORD" , "Password"},
                {"USER_INFO_MSG", "Verifica password in corso. Attendere..."},
                {"ORACLE_ALERT_TITLE" , "Assistente all'aggiornamento del database"},
                {"ORACLE_ALERT_TITLE_ERROR" , "Assistente all'aggiornamento del database: Errore"},
                {"DB_INFO_MSG", "Ottenimento informazioni dal database in corso..."},
                {"BACKUP_PAGE_TITLE" , "Backup"},
                {"BACKUP_PARA1" , "La Oracle Corporation consiglia di eseguire il backup del database prima di eseguire un aggiornamento. Se si verificano degli errori durante l'aggiornamento, potrebbe essere necessario ripristinare il database dal backup."},
                {"BACKUP_PARA2", "Modalità di esecuzione del backup del database"},
                {"BACKUP_CHOICE1", "Il backup del database è stato già effettuato."},
                {"BACKUP_CHOICE2", "Esecuzione del backup del database con questo strumento."},
                {"BACKUP_PARA3", "Se si sceglie questa opzione, l'Assistente all'aggiornamento del database eseguirà un backup a freddo del database.\nVerrà creato uno script shell per il ripristino del database. Tutti i file verranno posizionati nella directory di backup specificata."},
                {"BACKUP_DIRECTORY_LABEL", " Directory di backup:"},
                {"BACKUP_DIALOG_MSG", "Scegliere una directory di backup:"},
                {"DIRECTORY_INVALID", "È stata immessa una posizione non valida per il backup."},
                {"DIRECTORY_EXISTS", "La directory di backup esiste già. Continuare?"},
                {"BROWSE_BTN", "Sfoglia..."},
                {"CANCEL", "Annulla"},
                {"OK", "   OK   "},
                {"Ignore", "Ignora"},
                {"Abort", "Interrompi"},
                {"Yes", "Sì"},
                {"No", "No"},
                {"Help", "?"},
                {"RESULT_PAGE_TITLE" , "Assistente all'aggiornamento del database: Risultati dell'aggiornamento"},
                {"RESULTS_GROUP" , "Risultati dell'aggiornamento"},
                {"USER_ACCONT_CONFIG" , "Tutti i nuovi utenti aggiunti al database durante l'aggiornamento sono stati bloccati e le password sono scadute. È possibile sbloccare e impostare le password degli utenti utilizzando la finestra di dialogo per la configurazione della password."},
                {"DB_RESTORE_DATABASE" , "Se non si è soddisfatti dei risultati dell'aggiornamento, fare clic su Ripristina per ripristinare il vecchio database. Tutte le modifiche apportate durante l'aggiornamento saranno annullate."},
                {"MIG_SUMMARY_BTN" , "Riepilogo dell'aggiornamento"},
                {"CONFIG_PSSWD_BTN" , "Configura password del database..."},
                {"RESTORE_BTN" , "Ripristina..."},
                {"CONFIG_PASSWD_GROUP" , "Gestione password"},
                {"RESTORE_BACKUP_GROUP" , "Ripristina database"},
                {"CANCEL_MESSAGE" , "Si desidera uscire dall'applicazione?"},
                {"DBMA_MESSAGE_TITLE" , "Assistente all'aggiornamento del database"},
                {"DBMA_ERROR_MESSAGE_TITLE" , "Assistente all'aggiornamento del database: Errore"},
                {"EXAMPLE" , "EXAMPLE"},
                {"PROGRESS_SUBTITLE" , ": in corso"},
                {"EXIT_BUTTON" , "Chiudi"},
                {"MIG_SUMMARY_TITLE" , "Riepilogo dell'aggiornamento"},
                {"MIG_SUMM_LOAD_MSG", "Caricamento del riepilogo dell'aggiornamento in corso. Attendere..."},
                {"NET_CONF_PAGE_TITLE" , "Configurazione di rete per il database"},
                {"DB_RESTORE_SETTINGS_ONLY" , "Se non si è soddisfatti dei risultati dell'aggiornamento, fare clic su Ripristina per annullare le impostazioni modificate durante l'aggiornamento.\nNota: questa operazione non ripristinerà il database poiché il backup non è stato eseguito con l'Assistente all'aggiornamento del database."},
                {"RESTORE_DB_INFO_MSG", "Ripristino del database in corso. Attendere..."},
                {"SUMMARY_PAGE_TITLE", "Riepilogo"},
                {"SUMMARY_NOTE", "Lo strumento chiuderà il database durante il processo di aggiornamento. Il database non deve essere utilizzato fino a quando il processo non è stato completato. Il processo potrebbe richiedere un paio di ore."},
                {"ENV_VAR_SUBSTN_DLG_TITLE" , "Parametri di inizializzazione con variabili di ambiente"},
                {"INIT_PARAMETER" , "Parametro"},
                {"ENV_VARIABLE" , "Valore trovato"},
                {"ENV_VARIABLE_VALUE" , "Valore da utilizzare"},
                {"HELP_BUTTON" , "?"},
                {"ENV_VAR_SUBSTN_DLG_DESC" , "Il database dispone del seguente o dei seguenti parametri di inizializzazione in cui sono state utilizzate variabili di ambiente nel valore. Questi parametri potrebbero restituire un errore all'avvio del database nella nuova versione. Specificare i valori dei rispettivi parametri di inizializzazione una volta sostituite le variabili di ambiente."},
                {"CONF_OBS_INIT_PARAMS" , "I parametri di seguito elencati saranno rimossi dalla lista dei parametri di inizializzazione."},
                {"ENV_VAR_SUBSTN_DLG_NOTE" , "Se uno dei valori non viene fornito, il parametro sarà rimosso dal file dei parametri di inizializzazione."},
                {"WELCOME_MESSAGE_DETAIL_1" , "L'Assistente automatizza il processo di aggiornamento eseguendo tutti i task che solitamente vengono eseguiti manualmente. L'Assistente:\n- analizza il database per verificare le opzioni del database da aggiornare;\n- verifica lo spazio su disco e i requisiti delle tablespace;\n- esegue il backup, facoltativamente, di tutti i file necessari.\n\nDurante l'aggiornamento, l'Assistente:\n- esegue tutti gli script necessari;\n- aggiorna i parametri di inizializzazione obsoleti;\n- mostra lo stato di avanzamento dell'aggiornamento;\n- scrive i file di trace e di log dettagliati.\n\nUna volta terminato l'aggiornamento, l'Assistente visualizza una finestra di dialogo dei risultati contenente tutti i dettagli dell'aggiornamento."}
        };
}
