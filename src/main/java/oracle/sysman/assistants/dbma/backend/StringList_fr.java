/*
 * Supplies the French text for an upgrade assistant's screens and reports as a fixed table of key
 * and message pairs, which Java's ResourceBundle machinery reads when a French locale is
 * requested. Callers never touch the table directly. They ask the bundle for a key, the bundle
 * loads the pairs once on the first lookup, and any key not found here is passed on to the parent
 * bundle in the locale chain. Some messages carry a {0} slot that the caller fills in when
 * formatting.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, it only has to hand over its pairs; getString, key
 * enumeration and caching all come from the base class. The _fr suffix on the class name is what
 * lets ResourceBundle.getBundle pick this class for French locales when the base name StringList
 * in this package is requested. Renaming the class or moving its package would therefore drop
 * French users back to the parent bundle's text without any error.
 */
public class StringList_fr extends ListResourceBundle {

   /**
    * The ListResourceBundle base class calls this when the first key is looked up and copies the
    * rows into its own lookup map. The rows are therefore read once per bundle instance, not on
    * every getString call. Each row must be a two-element array holding a String key and a
    * non-null value, or loading fails with an exception.
    */
   public Object[][] getContents() { 

      // Returns the shared static array itself, so every instance of this bundle is built from the
      // same rows.
      return contents; 
   } 

   static final Object[][] contents = { 

      {"OP_NAME",				"Mise \u00e0 niveau de {0}"},
      {"BACKUP_NAME",			"Sauvegarde de la base de donn\u00e9es"},
      {"BACKUP_OP_NAME",		"Ex\u00e9cution de la sauvegarde de la base de donn\u00e9es"},
      {"PRE_MIG_NAME",			"Pr\u00e9-mise \u00e0 niveau"},
      {"PRE_MIG_OP_NAME",		"Ex\u00e9cution de la pr\u00e9-mise \u00e0 niveau"},
      {"POST_MIG_OP_NAME",		"Ex\u00e9cution de la post-mise \u00e0 niveau"},
      {"POST_MIG_NAME",			"Post-mise \u00e0 niveau"},
	  
	  {"DATABASE_NAME_LABEL",	"Nom de base de donn\u00e9es"},
      {"CURR_OHOME_LABEL",		"Source Oracle Home"},
      {"CURR_DB_VER_LABEL",		"Version de base de donn\u00e9es source"}, 
      {"TARG_OHOME_LABEL",		"R\u00e9pertoire d'origine Oracle Home cible"},
      {"TARG_DB_VER_LABEL",		"Version de base de donn\u00e9es cible"},
	  {"BKUP_LOC_LABEL",		"Emplacement de sauvegarde :"},
      {"BKUP_SUMMARY_LABEL",	"La base de donn\u00e9es peut \u00eatre restaur\u00e9e en ex\u00e9cutant le script \"{0}\", qui se trouve" +
								" \u00e0 l''emplacement de sauvegarde.\nRemarque : Cette op\u00e9ration enl\u00e8ve" +
								" toutes les modifications de mise \u00e0 niveau effectu\u00e9es par l''assistant "+
								"Mise \u00e0 niveau de base de donn\u00e9es." },
	   
	  {"NEW_DBNAME_LABEL",		"Nom de la nouvelle base de donn\u00e9es"},
      {"MIGRATION_COMPONENTS",	"Composants de base de donn\u00e9es \u00e0 mettre \u00e0 niveau :"},
      {"MANUAL_MIGRATION",		"Composants de base de donn\u00e9es devant \u00eatre mis \u00e0 niveau manuellement :"},
      {"DEFAULT_MIGRATION_MANUAL_DOC",		"Oracle9i Database Upgrade Guide de la version 9.2"},	
	  
	  {"INIT_CHANGES_TITLE",	"Modifications des param\u00e8tres d'initialisation"},
      {"INIT_CHANGES",			"Les modifications suivantes vont \u00eatre apport\u00e9es aux param\u00e8tres d'initialisation :" },
      {"INIT_CHANGES_DONE",		"Les modifications suivantes ont \u00e9t\u00e9 apport\u00e9es aux param\u00e8tres d'initialisation :" },
      {"ADD_PARAMS",			"Param\u00e8tres \u00e0 ajouter :"},	
      {"ADD_PARAMS_DONE",		"Param\u00e8tres ajout\u00e9s :"},
      {"UPDATE_PARAMS",			"Param\u00e8tres \u00e0 mettre \u00e0 jour :"},
      {"UPDATE_PARAMS_DONE",	"Param\u00e8tres mis \u00e0 jour :"},
      {"RENAME_PARAMS",			"Param\u00e8tres \u00e0 renommer :"},
      {"RENAME_PARAMS_DONE",	"Param\u00e8tres renomm\u00e9s :"},
      {"OBSOLETE_PARAMS",		"Param\u00e8tres obsol\u00e8tes \u00e0 enlever :"},
      {"OBSOLETE_PARAMS_DONE",	"Param\u00e8tres obsol\u00e8tes enlev\u00e9s :"},
      {"UNHANDLED_PARAMS",		"Param\u00e8tres \u00e0 valider (commit) :"},
      {"UNHANDLED_PARAMS_DONE",	"Param\u00e8tres avec commentaires :"},
	
	    {"RESTORE_CONFIRMATION_DATABASE",	
								"Etes-vous s\u00fbr de vouloir restaurer l'ancienne base de donn\u00e9es ?\n" +
								"Remarque : Cette op\u00e9ration enl\u00e8ve toutes les modifications de mise \u00e0 niveau effectu\u00e9es "+
								"par l'assistant Mise \u00e0 niveau de base de donn\u00e9es."},
	    {"RESTORE_CONFIRMATION_SETTINGS_ONLY",	
								"Etes-vous s\u00fbr de vouloir annuler les modifications effectu\u00e9es par l'assistant Mise \u00e0 niveau de base de donn\u00e9es ?\n" +
								"Remarque : La base de donn\u00e9es ne sera pas restaur\u00e9e, car la sauvegarde n'a pas \u00e9t\u00e9 effectu\u00e9e par l'assistant Mise \u00e0 niveau de base de donn\u00e9es."+
								" Restaurez l'ancienne base de donn\u00e9es \u00e0 partir de la sauvegarde que vous avez effectu\u00e9e."},
	  
	  { "NAME",					"Nom" },
      { "VALUE",        		"Valeur" },
      { "OLD_VALUE",    		"Ancienne valeur" },
	  { "OLD_VALUE_CONTENT",    "[Aucune ancienne valeur]" },
      { "NEW_VALUE",    		"Nouvelle valeur" },
      { "MANUAL_UPG_DETAIL",	"D\u00e9tails pour la mise \u00e0 niveau manuelle"},
      { "MANUAL_COMP_STATUS",	"Mise \u00e0 niveau manuelle obligatoire. Pour plus de d\u00e9tails, consultez \"{0}\"."},	
      { "SOURCE_DB_NAME",   	"Nom de base de donn\u00e9es source" },
      { "TARGET_DB_NAME",   	"Nom de base de donn\u00e9es cible"},
      { "OLD_NAME",   			"Ancien nom"},
      { "NEW_NAME",   		    "Nouveau nom"},
	  
      { "RESULT_PAGE_TITLE",    "R\u00e9sultats de la mise \u00e0 niveau" },
 	  { "DB_DETAIL_TITLE",		"D\u00e9tails de la base de donn\u00e9es" },
	  { "UPGRADE_DETAIL_TITLE", "D\u00e9tails de la mise \u00e0 niveau" },
      { "UPGRADE_STEPS_PERF_TITLE",    	"Informations sur l'ex\u00e9cution de l'\u00e9tape :" },
	  { "STEP_NAME",			"Nom d'\u00e9tape"},
      { "LOG_FILE_NAME",        "Nom de fichier journal" },
      { "STATUS",              	"Statut" },    
      { "STATUS_SKIPPED",		"Non pris en compte" },
      { "STATUS_SUCC",			"R\u00e9ussi" },
      { "STATUS_FAILED",		"Echou\u00e9" },
      { "SOME_DETAIL",          "Des informations sur l'\u00e9tape sont disponibles."},
	  { "GO_TOP",               "Aller au d\u00e9but" },
      { "MIG_COMPLETION",       "Un r\u00e9capitulatif des \u00e9tapes effectu\u00e9es au cours de la mise \u00e0 niveau de la base de donn\u00e9es " +
								"appara\u00eet ci-dessous. Des fichiers journaux de toutes les \u00e9tapes, ainsi que ce " +
								"r\u00e9capitulatif, sont disponibles dans \"{0}\"." },

	   {"SOURCE_DB",		 		"Base de donn\u00e9es source" },
      {"TARGET_DB",         	"Base de donn\u00e9es cible" },
      {"VERSION",         		"Version:" },
      {"NAME:",					"Nom :" },
      {"ORACLE_HOME",        	"R\u00e9pertoire d'origine Oracle Home :" },
	  {"UPGRADE_SUMMARY_TITLE",	"R\u00e9capitulatif de la mise \u00e0 niveau de la base de donn\u00e9es"},
	  {"DB_UP_MSG_SUCC",		"La mise \u00e0 niveau de la base de donn\u00e9es a r\u00e9ussi ; la base de donn\u00e9es est pr\u00eate \u00e0 \u00eatre utilis\u00e9e."},
	  {"DB_UP_MSG_SUCC_WITH_SKIP",	
								"La mise \u00e0 niveau de la base de donn\u00e9es est termin\u00e9e, mais certains de ses composants ont \u00e9chou\u00e9. " +
								"Consultez {0}."}, 
      {"UPGRADE_DETAIL_TITLE_LINK",    	"d\u00e9tails de la mise \u00e0 niveau" }, 
      {"POST_MIG_SQLLOG_TITLE",	"#Ex\u00e9cutez les commandes SQL suivantes apr\u00e8s la mise \u00e0 niveau de la base de donn\u00e9es."},
	  {"POST_MIG_DEL_DATAFILE", "#Supprimez le fichier de donn\u00e9es situ\u00e9 \u00e0 l''emplacement \"{0}\"."},
      {"POST_MIG_STARTUPDB",	"#D\u00e9marrez la base de donn\u00e9es via l''option \"{0}\"."},
      {"POST_MIG_NEWUSER_LOCK", "#Utilisez la commande SQL suivante pour verrouiller le compte pour n'importe quel nouveau utilisateur ajout\u00e9 \u00e0 la base de donn\u00e9es."},
   }; 
}
