/*
 * Supplies the Italian texts for the upgrade assistant's messages as a
 * java.util.ListResourceBundle. Each text is stored under a string key, and callers look it up by
 * that key. When ResourceBundle.getBundle is given the base name
 * oracle.sysman.assistants.dbma.backend.MessageList and an Italian locale, it finds this class by
 * its _it suffix. On the first lookup, ListResourceBundle calls getContents once and copies the
 * key/value pairs into its own table. If a key is missing here, getObject asks any parent bundle,
 * and it throws MissingResourceException when no bundle in the chain has the key.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

/**
 * Adds no state or behaviour beyond what ListResourceBundle provides. Its only job is to hand over
 * the contents table, so the class must stay public and keep a public no-argument constructor
 * (here the implicit one), or ResourceBundle.getBundle cannot create it reflectively.
 */
public class MessageList_it extends ListResourceBundle
{
  /**
   * Returns the same static array on every call rather than a copy. ListResourceBundle reads it
   * only when it first builds its lookup table. Editing the array after that point does not change
   * the texts a loaded bundle returns, because lookups are served from the copied table.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a pair: a key string, then the translated text. ListResourceBundle throws
   * NullPointerException at load if any key or value is null. If a key appears twice, the later
   * row replaces the earlier one in the lookup table. Keys must match exactly what callers pass,
   * spelling included, so renaming a key here silently breaks its lookups. Placeholders such as
   * {0} are positional indexes, so a text may use them in any order. For example,
   * ADD_SPACE_FOR_ROLLBACK_SEG puts {3} before {2}, while the caller's arguments stay in their
   * fixed order.
   */
  static final Object[][] contents =
  {
     {"CANNOT_LOAD_MEP", "Impossibile caricare il file di configurazione dell''aggiornamento \"{0}\" a causa dell''errore riportato sopra.\nCorreggere il problema e riavviare."}
    ,{"USAGE_TEXT", "Fare riferimento al manuale Oracle9i Database Upgrade Guide for release 9.2 per i dettagli.\nI comandi possibili sono riportati di seguito:"}
    ,{"SID_CMD_DESC", "Specifica l'identificativo di sistema"}
    ,{"DETAILED_SQLSCRIPT_LOG_CMD_DESC", "Questo comando disabilita la generazione del log dettagliato per l'esecuzione degli script SQL durante l'aggiornamento. Il comando è abilitato per impostazione predefinita. Per abilitare la generazione del log, non specificare questo comando."}
    ,{"EXMAPLE_USAGE", "Ad esempio, il seguente comando seleziona il database \"{0}\" per l''aggiornamento:\n    {1}"}
    ,{"HELP_USAGE", "Mostra questa Guida all'uso."}
    ,{"INVALID_COMMAND", "{0} è un argomento della riga di comando non valido."}
    ,{"VALUE_OF_ARG_NOT_SUPPLIED", "Non è stato specificato un valore per l''argomento della riga di comando \"{0}\". Impossibile procedere senza un valore per l''argomento."}
    ,{"NO_ORACLE_HOME_FOR_SID", "Impossibile trovare ORACLE_HOME per il database \"{0}\""}
    ,{"NO_SID", "Nessun database fornito per l'aggiornamento."}

    ,{"NO_SYS_USERNAME", "Specificare un nome utente con privilegi SYSDBA."}
    ,{"NO_SYS_PASSWORD", "Specificare una password per l'utente con privilegi SYSDBA."}
    ,{"NO_USER_PASSWORD", "Immettere la password per l''utente \"{0}\"."}
    ,{"INVALID_USER", "Impossibile connettersi al database utilizzando il seguente o i seguenti utenti:\n{0}\nSpecificare la password o le password corrette e tentare nuovamente."}
    ,{"MIG_ERRORS", "I seguenti errori sono stati riscontrati durante l''esecuzione di {0}:"}

    ,{"USER_CHOICE", "Continuare?"}
    ,{"FATAL_ERROR_USER_CHOICE", "Impossibile procedere con l'aggiornamento a causa di questo errore. L'aggiornamento verrà interrotto."}
    ,{"RERUN_ERROR_USER_CHOICE", "Impossibile procedere con l''aggiornamento a causa di questo errore. Eseguire nuovamente l''ultima operazione di {0}?"}

    ,{"MIG_UTILITY_NAME", "Utility MIG"}
    ,{"MIGRATION_FAILED_DUE_TO", "Aggiornamento non riuscito a causa dell''esecuzione del passo \"{0}\""}
    ,{"SKIPPING_STEP_MSG", "Il passo \"{0}\" del processo di aggiornamento verrà saltato."}
    ,{"STEP_ERROR", "Impossibile procedere con l''aggiornamento del passo \"{0}\" a causa dell''errore riportato sopra. Ignorare questo errore, saltare l''aggiornamento del passo oppure interrompere l''aggiornamento di tutti i componenti?"}
    ,{"SILENT_LOG_FILE", "Per ulteriori dettagli, controllare il file di log \"{0}\"."}

    ,{"MIGRATION_OPERATION_MESSAGE", "Aggiornamento in corso del database Oracle release \"{0}\", \"{1}\", nella Oracle Home \"{2}\" a Oracle release \"{3}\"."}
    ,{"MIGRATION_OPERATION_NAME", "Aggiornamento del database Oracle"}
    ,{"MIGRATION_COMPLETION_MESSAGE", "Aggiornamento completato. Fare clic su \"OK\" per visualizzare i risultati dell'aggiornamento."}
    ,{"NOTHING_TO_MIGRATE", "Nessun componente del database release \"{0}\" nel database \"{1}\" nella Oracle Home \"{2}\" che possa essere aggiornato a Oracle release \"{3}\". Selezionare un altro database da aggiornare."}

    ,{"CANNOT_CREATE_SUMMARY_LOG", "Impossibile creare il file di log per il riepilogo dell''aggiornamento \"{0}\". Continuare?"}
    ,{"CANNOT_WRITE_TO_SUMMARY_LOG", "Impossibile scrivere il messaggio \n\t\"{0}\"\n nel file di log di riepilogo dell''aggiornamento \"{1}\". Continuare?"}

    ,{"SUMM_MIG_START_MESSAGE", "\nNome: {0}\nFile di log: {1}"}
    ,{"SUMM_MIG_ERROR_IGNORE_MESSAGE", "Errore ignorato: {0}"}
    ,{"SUMM_MSG_COMP_SKIPPED", "Componente saltato a causa dell''errore o degli errori:\n{0}"}
    ,{"SUMM_MSG_COMP_ABORT", "Aggiornamento interrotto a causa dell''errore o degli errori:\n{0}"}

    ,{"DEP_COMP_NOT_PRESENT", "Componente di dipendenza \"{0}\" del componente \"{1}\" sconosciuto. Assicurarsi che tutti i componenti di dipendenza di un componente vengano specificati prima del componente nel file di configurazione dell''aggiornamento."}
    ,{"INSTALL_ID_UNKNOWN", "ID di installazione \"{0}\" del componente \"{1}\" sconosciuto. Specificare un ID di installazione conosciuto."}
    ,{"WRONG_INSTALL_ID", "ID di installazione \"{0}\" del componente \"{1}\" in formato errato. Specificare un ID di installazione conosciuto."}

    ,{"BACKUP_FAILURE", "Impossibile generare il backup del database."}
    ,{"BACKUPDIR_NOT_CREATED", "Impossibile creare la directory di backup."}
    ,{"INSUFFICIENT_BACKUP_SPACE", "Lo spazio libero su disco non è sufficiente per eseguire il backup. È necessario disporre di almeno {0} KB su {1}. Scegliere un''altra posizione oppure fornire lo spazio su disco necessario."}
    ,{"COMP_SKIPPED_DUE_DEP", "Questo componente è stato saltato poiché è stato saltato il componente richiesto \"{0}\"."}

    ,{"DATAFILE", "File di dati:"}
    ,{"MAXSIZE", "Dimensione massima:"}
    ,{"NEW_MAXSIZE", "Nuova dimensione massima:"}
    ,{"NOT_ENOUGH_TBS_SPACE", "La tablespace \"{0}\" non ha {1} di spazio libero necessario. Liberare lo spazio necessario nella tablespace."}
    ,{"AUTOEXTEND_TBS_DF_SATISFIES_REQD_SPACE", "Sono necessari {0} di spazio libero nella tablespace \"{1}\". Il seguente o i seguenti file di dati presenti in questa tablespace sono configurati per l''estensione automatica:\n{2}\nGli attributi dell''estensione automatica del file o dei file di dati soddisfano i requisiti di spazio. Fare clic su \"Continua\" o fornire lo spazio libero necessario e fare clic su \"Riprova\"."}
    ,{"CAN_INC_MAX_SIZE_TO_SATISFY_REQ_SPACE", "Sono necessari {0} di spazio libero nella tablespace \"{1}\". Il seguente o i seguenti file di dati presenti in questa tablespace possono essere riconfigurati con la nuova dimensione massima:\n{2}\nGli attributi dell''estensione automatica del file o dei file di dati soddisferanno i requisiti di spazio. Fare clic su \"Continua\" per apportare questa modifica o fornire lo spazio libero necessario e fare clic su \"Riprova\"."}
    ,{"CAN_AUTOEXTEND_TBS_DF_TO_SATISFY_REQ_SPACE", "Sono necessari {0} di spazio libero nella tablespace \"{1}\". Il seguente o i seguenti file di dati presenti in questa tablespace possono essere riconfigurati per l''estensione automatica:\n{2}\nGli attributi dell''estensione automatica del file o dei file di dati soddisferanno i requisiti di spazio. Fare clic su \"Continua\" per apportare questa modifica o fornire lo spazio libero necessario e fare clic su \"Riprova\"."}
    ,{"ADD_SPACE_FOR_ROLLBACK_SEG", "È necessario un segmento di rollback \"{0}\" con una dimensione di {1}. Il valore corrente {3} dell''attributo di memorizzazione \"Successiva\" del segmento di rollback può essere aumentato fino a {2}. Questa modifica soddisferà i requisiti di spazio. Fare clic su \"Continua\" per apportare questa modifica o aumentare la dimensione del segmento di rollback e fare clic su \"Riprova\"."}
    ,{"CANNOT_ADD_SPACE_FOR_ROLLBACK_SEG", "È necessario un segmento di rollback \"{0}\" con una dimensione {1}. Aumentare la dimensione del segmento di rollback."}
    ,{"POST_STEP_ERROR", "Questo messaggio potrà essere in seguito ritrovato nel riepilogo di aggiornamento."}

    ,{"POST_MIG_SYS_RESOURCE_ERROR", "Impossibile annullare le modifiche apportate ai segmenti di rollback, eliminare la tablespace o estendere automaticamente i file di dati."}
    ,{"POST_MIG_SETTINGS_ERROR", "Impossibile ripristinare il database nella modalità log di archivio oppure il lock degli utenti non è riuscito."}
    ,{"POST_MIG_NETWORK_CONF_ERROR", "Impossibile completare la configurazione di rete per il database con il listener fornito di seguito."}
    ,{"POST_MIG_DIRECTORY_SERVER_ERROR", "Impossibile registrare il database con il server delle directory."}
    ,{"SPFILE_CREATED", "È stato creato un file dei parametri di inizializzazione persistente (spfile) nella posizione seguente: {0}."}
    ,{"POST_MIG_SPFILE_ERROR", "Errore nella creazione del file dei parametri di inizializzazione persistente (spfile).\n Utilizzare il seguente comando SQL per creare il file spfile:\n CREATE SPFILE = <nome completo tra apici del file spfile> FROM PFILE = <nome completo tra apici del file dei parametri di inizializzazione>;"}
    ,{"INITFILE_CREATED", "È stato creato un file dei parametri di inizializzazione nella posizione seguente: {0}."}
    ,{"POST_MIG_INITFILE_ERROR", "Utilizzare il file dei parametri di inizializzazione posizionato in: {0}."}
    ,{"POST_MIG_SPFILE_EXIST", "Il file dei parametri di inizializzazione persistente precedente (spfile) è stato rinominato in: {0}."}

    ,{"INVALID_COMPONENT_TYPE", "Tipo di componente \"{0}\" non valido. Specificare uno dei seguenti tipi:\n{1}."}
    ,{"SERVER_COMP_ALREADY_FOUND", "Può essere presente un solo componente di tipo \"{0}\". Un componente \"{1}\" di questo tipo esiste già. Impossibile utilizzare un secondo componente \"{2}\" di questo tipo."}
    ,{"NO_SERVER_COMP_FOUND", "Impossibile trovare un componente di tipo \"{0}\". Per continuare, specificare un componente di questo tipo."}
    ,{"COULD_NOT_GET_SERVER_VERSION", "Impossibile ottenere la versione del database dal componente \"{0}\". Il file \"{1}\" \"{2}\" non fornisce la direttiva della versione."}

    ,{"SID_FAILURE", "Impossibile completare l'operazione sul SID."}
    ,{"COULD_NOT_DELETE_SID", "Impossibile eliminare il SID \"{0}\". L''operazione di aggiornamento non può proseguire se il SID non viene eliminato."}
    ,{"COULD_NOT_CREATE_SID", "Impossibile creare il SID \"{0}\". L''operazione di aggiornamento non può proseguire se il SID non viene creato."}

    ,{"POST_MIG_DB_NOT_OPEN", "Impossibile avviare il database. Quindi, \n \"{0}\" \n \"{1}\"\n \"{2}\""}

    ,{"DB_BLOCK_CHECK_FAILED", "Il valore \"{0}\" del parametro di inizializzazione DB_BLOCK_SIZE non soddisfa i criteri per l''aggiornamento. Assicurarsi che questo valore sia di almeno 2048 byte."}
    ,{"PROCEDURAL_OPTION_NOT_INSTLD", "Procedural Option non installato. Utilizzare il supporto di installazione Oracle7 per installarlo. Per le istruzioni, consultare la documentazione Oracle specifica del sistema operativo."}
    ,{"RECOVER_FILES_PRESENT", "È necessario recuperare i seguenti file di dati:\n{0}\nÈ necessario ripristinare i file di dati prima di eseguire l''aggiornamento del database."}

    ,{"STANDARD_USER_PRESENT", "Si dispone di un utente \"{0}\". Questo utente è {1}. È necessario eliminare l''utente e ricrearlo con un nome diverso."}
    ,{"STANDARD_ROLE_PRESENT", "Si dispone di un ruolo \"{0}\". Questo ruolo è {1}. È necessario eliminare il ruolo e ricrearlo con un nome diverso."}
    ,{"ROLE_USER_INSTALLED_REASON", "creato da Oracle 9i durante l'aggiornamento"}
    ,{"ROLE_USER_MIG_USED_REASON", "creato dalla utility Oracle9i MIG e utilizzato per sostituire ogni utente o ruolo preesistente con questo nome e infine eliminato dal sistema"}

    ,{"SYS_RBS_OPTIMAL", "Il segmento di rollback SYSTEM ha un'impostazione OPTIMAL che potrebbe causare errori durante l'aggiornamento. Eseguire la seguente istruzione SQL per impostare OPTIMAL su NULL:\n    ALTER ROLLBACK SEGMENT SYSTEM STORAGE (OPTIMAL NULL);\nÈ possibile ripristinare il valore OPTIMAL una volta completato l'aggiornamento."}

    ,{"PRE_CHECK_FAILED_CANNOT_MIGRATE", "La Oracle Corporation raccomanda di risolvere i seguenti problemi riscontrati nel database \"{0}\" prima di avviare l''aggiornamento del database:\n\n{1}\n\nProseguire con l''aggiornamento?"}

    ,{"FOR_UNDO", "modalità Automatic Undo Management"}
    ,{"FOR_RBS", "modalità Rollback Undo"}
    ,{"NEED_SPACE_FOR_TBS", "{0} MB di spazio libero su disco non disponibili su \"{1}\" per la creazione della tablespace \"{2}\" per {3} durante l''aggiornamento. Fornire lo spazio libero su disco necessario."}
    ,{"INSUFFICEINT_SPACE_FOR_LOGFILES", "Spazio su disco insufficiente per creare i file di log."}

    ,{"DB_NAME_LENGTH", "Il nome del database deve essere compreso tra 1 e 8 caratteri."}
    ,{"DB_NAME_START_ALPHA", "Nome del database non valido. Il nome del database deve iniziare con un carattere alfabetico."}
    ,{"DB_NAME_VALID_CHARS", "Nome del database non valido. Il nome del database deve includere solo caratteri alfabetici, numeri o i caratteri '_', '#' o '$'."}
    ,{"PARAMS_WITH_ENV_VARS", "Il database ha i seguenti parametri di inizializzazione che utilizzano variabili di ambiente:\n{0}\nQuesti parametri possono causare un errore durante l''avvio del database dopo l''aggiornamento alla versione \"{1}\". Sostituire le variabili di ambiente con i valori effettivi (ad esempio, il percorso o la stringa) che si desidera assegnare al parametro di inizializzazione. Riavviare quindi il database con questo file dei parametri ed eseguire nuovamente l''Assistente all''aggiornamento del database."}
    ,{"LOCAL_LISTENER_ERR", "Errore durante la creazione dell''indirizzo LOCAL_LISTENER o dell''alias della lista di indirizzi {0} per i listener \"{1}\" nel file tnsnames.ora. Questo parametro è stato rimosso dal file dei parametri di inizializzazione e può essere aggiunto in un secondo momento. Per continuare, fare clic su \"OK\"."}

    ,{"DIR_CREATE_ERROR", "Impossibile creare la directory \"{0}\". Verificare le autorizzazioni."}

    ,{"NO_RBS_TABLESPACE", "Nessuna tablespace fornita per il segmento di rollback. Specificare un nome di tablespace in {0} e riavviare l''Assistente all''aggiornamento del database."}
    ,{"COULD_NOT_CREATE_BASE_LOG_FOLDER", "Impossibile creare la cartella di log in {0}. Verificare le autorizzazioni e riavviare l''Assistente all''aggiornamento del database."}

    ,{"DBMA_PRODUCT_TITLE", "Assistente all'aggiornamento del database"}
    ,{"DBMA_INITIALIZE_MESSAGE", "Inizializzazione in corso..."}
    ,{"DBMA_COPYRIGHT", "Copyright 1998, 2002, Oracle Corporation. Tutti i diritti riservati."}
    ,{"DESUPPORTED_CHARSET", "Il set di caratteri Unicode {0} non è più supportato in Oracle9i. Consultare il manuale Oracle9i Database Upgrade Guide for release 9.2 per i dettagli su come aggiornare il database {0} esistente a Oracle9i."}
    ,{"NO_ORACLE_HOME_FOR_SID_EXISTS", "La Oracle Home {0} per il database \"{1}\" non esiste."}

    ,{"RESTORE_DB_DONE_MSG", "Il database è stato ripristinato dal backup e tutte le modifiche apportate da questo strumento sono state annullate."}
    ,{"RESTORE_SETTINGS_DONE_MSG", "Tutte le modifiche apportate da questo strumento sono state annullate. Prima di utilizzare questo database è necessario ripristinarlo dal backup effettuato prima dell'aggiornamento."}

    ,{"NOT_SUPPORTED_OPS_DB", "L''aggiornamento del database OPS release {0} a Oracle9i Real Applications Clusters non è supportato. Selezionare un altro database da aggiornare."}
    ,{"NO_CLUSTER_CONFIGURATION", "L''Assistente all''aggiornamento del database non è in grado di trovare la configurazione per il database cluster {0}. Verificare la configurazione cluster."}
    ,{"NON_RAC_TO_RAC", "Impossibile aggiornare un database non cluster {0} a un database Oracle9i Real Applications Clusters. Verificare la configurazione cluster per il database {1}."}

    ,{"NOT_SUPPORTED_DB", "L''aggiornamento del database release {0} a Oracle9i release {1} non è supportato da questo Assistente. Aggiornare prima questo database alla versione più vicina supportata per l''aggiornamento, per i dettagli, consultare il manuale Oracle9i Database Upgrade Guide for release 9.2, quindi riavviare l''Assistente."}
    ,{"SUPPORTED_DB_VERSIONS", "Le versioni di database supportate per l''aggiornamento sono {0}."}
    ,{"DB_VERSIONS_ORACLE", "Oracle{0} release {1}"}
    ,{"DB_VERSIONS_ONWARD", "versione più recente"}
    ,{"DB_VERSIONS_AND", "e"}

    ,{"POST_MIG_SQL_LOCATION", "Eseguire i comandi SQL descritti nel file di log posizionato in {0} una volta completato l''aggiornamento del database."}
    ,{"CANNOT_CREATE_POSTMIGSQL_LOG", "Impossibile creare il file di log per i comandi SQL successivi all'aggiornamento."}
    ,{"CANNOT_WRITE_TO_POSTMIGSQL_LOG", "Impossibile scrivere il messaggio nel file di log SQL \"{1}\" successivo all''aggiornamento."}

    ,{"COMP_NOT_PRESENT", "Il componente \"{0}\" è sconosciuto. Assicurarsi che il componente venga specificato prima di essere utilizzato come riferimento nel file di configurazione dell''aggiornamento."}

    ,{"STEP_DIRECTIVE_ERROR", "A causa dell''errore riportato sopra, l''aggiornamento del passo \"{0}\" non può proseguire. Saltare l''aggiornamento di questo passo oppure interrompere l''aggiornamento di tutti i componenti?"}

    ,{"INTERNAL_NOT_SUPPORTED", "CONNECT INTERNAL non è più supportato in Oracle9i. Specificare un nome utente e una password con privilegi SYSDBA."}

    ,{"NCHAR_TYPE_NOT_SUPP", "Il database usa {0} come tipo NCHAR. In Oracle9i i tipi di dati NCHAR (NCHAR, NVARCHAR2 e NCLOB) sono limitati alla codifica dei set di caratteri Unicode (UTF8 e AL16UTF16). Fare riferimento al manuale Oracle 9i Database Upgrade Guide per modificare le colonne NCHAR delle tabelle utente in uno dei tipi supportati."}
  };
}
