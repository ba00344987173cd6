/*
 * Holds the Italian versions of the same upgrade assistant messages under the same keys, so a
 * lookup under an Italian locale returns Italian text while the calling code stays unchanged. The
 * base class loads the table on the first request and passes any key it lacks to the parent
 * bundle. Several strings contain line breaks and {0} slots that are filled in at display time.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by appending _it to the StringList base name, so the class name and
 * package must stay as they are for Italian users to see these texts. If the class cannot be
 * found, lookup falls back to less specific bundles. Only getContents is supplied here, and all
 * lookup behaviour comes from ListResourceBundle.
 */
public class StringList_it extends ListResourceBundle {

   /**
    * Supplies the rows to ListResourceBundle, which builds its key map from them lazily on the
    * first lookup and keeps that map for later calls. A row with a null key or value makes this
    * loading throw a NullPointerException.
    */
   public Object[][] getContents() { 

      // The static array is handed out as it is, not copied, so all instances share one set of
      // rows.
      return contents; 
   } 

   /**
    * Keys here should match the French bundle's keys exactly, since a mistyped key would not be
    * found here and the lookup would fall through to the parent bundle's text. In rows with {0},
    * apostrophes are doubled because MessageFormat treats a single quote as the start of quoted
    * text. For example, MIG_COMPLETION formatted with "/log" yields ...durante l'aggiornamento del
    * database... disponibili in "/log". Rows without a slot keep a single apostrophe, which
    * appears unchanged when read with getString. Adjacent literals joined with + form one
    * compile-time constant.
    */
   static final Object[][] contents = { 

      {"OP_NAME",				"Aggiornamento di {0}"},
      {"BACKUP_NAME",			"Backup del database"},
      {"BACKUP_OP_NAME",		"Esecuzione del backup del database"},
      {"PRE_MIG_NAME",			"Operazioni precedenti all'aggiornamento"},
      {"PRE_MIG_OP_NAME",		"Esecuzione delle operazioni precedenti all'aggiornamento"},	
      {"POST_MIG_OP_NAME",		"Esecuzione delle operazioni successive all'aggiornamento"},
      {"POST_MIG_NAME",			"Operazioni successive all'aggiornamento"},
	  
	   {"DATABASE_NAME_LABEL",	"Nome database"},
      {"CURR_OHOME_LABEL",		"Source Oracle Home"},
      {"CURR_DB_VER_LABEL",		"Versione del database di origine"}, 
      {"TARG_OHOME_LABEL",		"Oracle Home di destinazione"},
      {"TARG_DB_VER_LABEL",		"Versione del database di destinazione"},
	  {"BKUP_LOC_LABEL",		"Posizione del backup:" },
       {"BKUP_SUMMARY_LABEL",		"\u00C8 possibile ripristinare il database eseguendo il seguente script \"{0}\" dalla posizione del backup.\n" +
                                    "Nota: questa operazione rimuover\u00e0 tutte le modifiche di aggiornamento apportate dall''Assistente all''aggiornamento del database."},
      
	   
	  {"NEW_DBNAME_LABEL",		"Nuovo nome database"},
      {"MIGRATION_COMPONENTS",	"Componenti del database da aggiornare:"},
      {"MANUAL_MIGRATION",		"Componenti del database che necessitano dell'aggiornamento manuale:"},
      {"DEFAULT_MIGRATION_MANUAL_DOC",		"Oracle9i Database Upgrade Guide for release 9.2"},
      
	  {"INIT_CHANGES_TITLE",	"Modifiche ai parametri di inizializzazione"},
      {"INIT_CHANGES",			"Le seguenti modifiche saranno apportate nei parametri di inizializzazione:" },
      {"INIT_CHANGES_DONE",		"Le seguenti modifiche sono state apportate nei parametri di inizializzazione:" },
      {"ADD_PARAMS",			"Parametri da aggiungere:"},	
      {"ADD_PARAMS_DONE",		"Parametri aggiunti:"},
      {"UPDATE_PARAMS",			"Parametri da aggiornare:"},
      {"UPDATE_PARAMS_DONE",	"Parametri aggiornati:"},
      {"RENAME_PARAMS",			"Parametri da rinominare:"},
      {"RENAME_PARAMS_DONE",	"Parametri rinominati:"},
      {"OBSOLETE_PARAMS",		"Parametri obsoleti da rimuovere:"},
      {"OBSOLETE_PARAMS_DONE",	"Parametri obsoleti rimossi:"},
      {"UNHANDLED_PARAMS",		"Parametri da commentare:"},
      {"UNHANDLED_PARAMS_DONE",	"Parametri commentati:"},
	   {"RESTORE_CONFIRMATION_DATABASE",	
								"Si \u00e8 certi di voler ripristinare il vecchio database?\n"+
								"Nota: verranno rimosse tutte le modifiche di aggiornamento apportate dall'Assistente all'aggiornamento del database."},
		  {"RESTORE_CONFIRMATION_SETTINGS_ONLY",	
								"Si \u00e8 certi di voler annullare le modifiche apportate dall'Assistente all'aggiornamento del database?\n"+
								"Nota: il database non sar\u00e0 ripristinato poich\u00e9 il backup non \u00e8 stato eseguito utilizzando l'Assistente all'aggiornamento del database. "+
                                "Ripristinare il vecchio database dal backup eseguito."},
		  
	   { "NAME",					"Nome" },
      { "VALUE",        		"Valore" },
      { "OLD_VALUE",    		"Vecchio valore" },
      { "OLD_VALUE_CONTENT",    "[Nessun vecchio valore]" },
      { "NEW_VALUE",    		"Nuovo valore" },
      { "MANUAL_UPG_DETAIL",	"Dettagli per l'aggiornamento manuale"},
      { "MANUAL_COMP_STATUS",	"\u00c8 necessario l''aggiornamento manuale. Per i dettagli, consultare \"{0}\"."},	
      { "SOURCE_DB_NAME",   	"Nome del database di origine" },
      { "TARGET_DB_NAME",   	"Nome del database di destinazione" },
      { "OLD_NAME",   			"Vecchio nome"},
      { "NEW_NAME",   		    "Nuovo nome"},
      { "RESULT_PAGE_TITLE",        "Risultati dell'aggiornamento" },
	 { "DB_DETAIL_TITLE",       "Dettagli del database" },
      { "UPGRADE_DETAIL_TITLE",       "Dettagli di aggiornamento" },
	 { "UPGRADE_STEPS_PERF_TITLE",    "Informazioni sull'esecuzione del passo:" },
      { "STEP_NAME",			"Nome del passo"},
      { "LOG_FILE_NAME",        "Nome del file di log" },
      { "STATUS",              	"Stato" },    
      { "STATUS_SKIPPED",		"Saltato" },
      { "STATUS_SUCC",			"Riuscito" },
      { "STATUS_FAILED",		"Non riuscito" },  
	 { "SOME_DETAIL",          "Sono disponibili alcune informazioni sul passo."},
	 { "GO_TOP",               "Vai in alto" },
      { "MIG_COMPLETION",       "Di seguito viene riportato il riepilogo dei passi eseguiti durante l''aggiornamento del database. " +
								"I file di log per tutti i passi, cos\u00ec come questo riepilogo, sono disponibili in \"{0}\"." },
                        {"SOURCE_DB",		 		"Database di origine" },
                        {"TARGET_DB",         	"Database di destinazione" },
                        {"VERSION",         		"Versione:" },
                        {"NAME:",					"Nome:" },  
                        {"ORACLE_HOME",        	"Oracle Home:" },  
                        {"UPGRADE_SUMMARY_TITLE",	"Riepilogo aggiornamento database"},
                        {"DB_UP_MSG_SUCC",		"Aggiornamento del database completato; il database \u00e8 pronto per l'uso."},
                        {"DB_UP_MSG_SUCC_WITH_SKIP",	"Aggiornamento del database completato ma alcuni dei componenti non sono stati aggiornati. Consultare {0}."},

      {"UPGRADE_DETAIL_TITLE_LINK",    	"dettagli di aggiornamento" }, 
      {"POST_MIG_SQLLOG_TITLE",	"#Eseguire il seguente set di comandi SQL una volta completato l'aggiornamento del database." },
	  {"POST_MIG_DEL_DATAFILE", "#Eliminare il file di dati in \"{0}\"." },
	  {"POST_MIG_STARTUPDB",	"#Avviare il database con l''opzione \"{0}\"." },
	  {"POST_MIG_NEWUSER_LOCK", "#Utilizzare il seguente comando SQL per bloccare l'account di qualsiasi nuovo utente aggiunto al database."},	 
   }; 
}
