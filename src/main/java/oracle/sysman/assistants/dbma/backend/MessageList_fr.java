/*
 * Supplies the French text for a set of upgrade-assistant messages as a Java resource bundle,
 * mapping fixed string keys to translated strings. Java's ResourceBundle lookup selects this class
 * by its _fr suffix when a French locale is requested. ListResourceBundle calls getContents to
 * read the key/value table and answers later key lookups from it. Many values are MessageFormat
 * patterns whose numbered slots such as {0} and {1} receive arguments at format time, while the
 * rest are plain sentences. A key missing here is sought in any parent bundle, and if no bundle
 * has it, getString throws MissingResourceException.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only member it must supply is getContents. ResourceBundle's
 * lookup machinery handles loading by locale, caching and fallback to parent bundles. A key is
 * matched exactly as written in the table, spelling included, so callers must pass names such as
 * EXMAPLE_USAGE and INSUFFICEINT_SPACE_FOR_LOGFILES unchanged. Adding a message here without a
 * matching entry in the parent bundles means other locales fall back further, and in the end throw
 * MissingResourceException for that key.
 */
public class MessageList_fr extends ListResourceBundle
{
  static final Object[][] contents = {


{ "CANNOT_LOAD_MEP",  
"En raison de l''erreur ci-dessus, le fichier de configuration de mise " +
"à niveau \"{0}\" ne peut pas être chargé.\nRemédiez au problème et" +
" recommencez."
},

  
{ "USAGE_TEXT",  
      "Pour plus de détails, reportez-vous au manuel Oracle9i Database" +
	" Upgrade Guide de la version 9.2.\n" +
	"Les commandes possibles sont les suivantes :"
},

{ "SID_CMD_DESC",  
      "Indique l'identificateur système"
},

{ "DETAILED_SQLSCRIPT_LOG_CMD_DESC",  
      "Cette commande désactive la génération du journal détaillé des scripts" +
	" SQL exécutés pendant la mise à niveau. La génération du journal est " +
	"activée par défaut. N'indiquez pas cette commande si vous souhaitez que " +
	"la génération du journal soit activée."
},


{ "EXMAPLE_USAGE",  
      "Par exemple, la commande suivante sélectionne la base de données" +
	" \"{0}\" pour une mise à niveau :\n" +
	"    {1}"
},

{ "HELP_USAGE",  
      "Affiche l'aide sur l'utilisation de cette commande."
},

{ "INVALID_COMMAND",
      "{0} n''est pas un argument de ligne de commande valide."
},

{ "VALUE_OF_ARG_NOT_SUPPLIED",
      "Vous n''avez pas fourni de valeur pour l''argument de ligne de commande " +
      "\"{0}\". Vous devez indiquer une valeur pour pouvoir continuer."
},

{ "NO_ORACLE_HOME_FOR_SID",
      "Impossible de trouver le répertoire d''origine ORACLE_HOME pour la " +
      "base de données \"{0}\""
},

{ "NO_SID",
      "Aucune base de données n'est indiquée pour la mise à niveau."
},

{ "NO_SYS_USERNAME",
      "Indiquez un nom utilisateur disposant de privilèges SYSDBA."
},

{ "NO_SYS_PASSWORD",
      "Indiquez un mot de passe pour l'utilisateur disposant de privilèges SYSDBA."
},

{ "NO_USER_PASSWORD",
      "Saisissez le mot de passe de l''utilisateur \"{0}\"."
},


{ "INVALID_USER",
      "Connexion à la base de données au moyen des utilisateurs suivants" +
      " impossible :\n" +
      "{0}\nIndiquez les mots de passe corrects et réessayez."
},


{ "MIG_ERRORS",
      "Les erreurs suivantes se sont produites lors de l''exécution de {0} :"
},


{ "USER_CHOICE",
      "Voulez-vous poursuivre ?"
},

{ "FATAL_ERROR_USER_CHOICE",
      "En raison de cette erreur, la mise à niveau ne peut pas se poursuivre." +
	" Cette mise à niveau va être abandonnée."
},

{ "RERUN_ERROR_USER_CHOICE",
      "En raison de cette erreur, la mise à niveau ne peut pas se poursuivre." +
	" Voulez-vous réexécuter le dernier {0} ?"
},


{ "MIG_UTILITY_NAME",
      "Utilitaire de migration (MIG)"
},

{ "MIGRATION_FAILED_DUE_TO",
      "La mise à niveau a échoué en raison de l''exécution de l''étape \"{0}\""
},

{ "SKIPPING_STEP_MSG",
      "L''étape \"{0}\" du processus de mise à niveau ne sera pas prise en" +
      " compte."
},

{ "STEP_ERROR",
      "En raison de l''erreur ci-dessus, la mise à niveau de l''étape \"{0}\"" +
	" ne peut pas se poursuivre. Voulez-vous ne pas tenir compte de cette" +
	" erreur, sauter la mise à niveau ou abandonner la mise à niveau de tous" +
	" les composants ?"
},

{ "SILENT_LOG_FILE",
      "Pour plus de détails, consultez le fichier journal \"{0}\"."
},


{ "MIGRATION_OPERATION_MESSAGE",
      "La version Oracle \"{0}\" de la base de données \"{1}\", dans le" +
	" répertoire d''origine Oracle Home \"{2}\", est en cours de mise à" +
	" niveau vers la version Oracle \"{3}\"." 
},

{ "MIGRATION_OPERATION_NAME",
      "Mise à niveau de la base de données Oracle" 
},

{ "MIGRATION_COMPLETION_MESSAGE",
      "La mise à niveau est terminée. Cliquez sur \"OK\" pour en voir les" +
	" résultats." 
},

{ "NOTHING_TO_MIGRATE",
      "Il n''y a aucun composant de version \"{0}\" de la base de données" +
	" \"{1}\" dans le répertoire d''origine Oracle Home \"{2}\" qui peut" +
	" être mis à niveau vers la version Oracle \"{3}\". Sélectionnez une" +
	" autre base de données à mettre à niveau."
},

{ "CANNOT_CREATE_SUMMARY_LOG",
      "Le fichier journal pour le récapitulatif de mise à niveau \"{0}\" ne" +
	" peut pas être créé. Souhaitez-vous poursuivre ?"
},

{ "CANNOT_WRITE_TO_SUMMARY_LOG",
      "Impossible d''écrire le message \n\t\"{0}\"\n dans le fichier journal" +
	" de récapitulatif de mise à niveau \"{1}\". Souhaitez-vous poursuivre ?"
},

{ "SUMM_MIG_START_MESSAGE",
      "\nNom : {0}" +
	"\nFichier journal : {1}" 
},

{ "SUMM_MIG_ERROR_IGNORE_MESSAGE",
      "Erreur non prise en compte : {0}" 
},

{ "SUMM_MSG_COMP_SKIPPED",
      "Le composant est sauté en raison des erreurs suivantes :\n{0}" 
},

{ "SUMM_MSG_COMP_ABORT",
      "La mise à niveau est abandonnée en raison des erreurs suivantes :\n{0}" 
},

{ "DEP_COMP_NOT_PRESENT",
      "Le composant de dépendance \"{0}\" du composant \"{1}\" est inconnu." +
	" Assurez-vous que tous les composants de dépendance d''un composant" +
	" sont indiqués avant lui dans le fichier de configuration de mise à" +
	" niveau." 
},

{ "INSTALL_ID_UNKNOWN",
      "L''ID d''installation \"{0}\" du composant \"{1}\" est inconnu. " +
	"Indiquez un ID d''installation connu."
},

{ "WRONG_INSTALL_ID",
      "Le format de l''ID d''installation \"{0}\" du composant \"{1}\" est" +
	" erroné. Indiquez un ID d''installation connu." 
},

{ "BACKUP_FAILURE",
      "Impossible de générer la sauvegarde de la base données." 
},

{ "BACKUPDIR_NOT_CREATED",
      "Impossible de créer le répertoire de sauvegarde." 
},

{ "INSUFFICIENT_BACKUP_SPACE",
      "Vous n''avez pas assez d''espace disque libre pour effectuer une sauvegarde." +
	" Il vous faut au moins {0} ko sur {1}. Choisissez un autre emplacement ou" +
	" libérez de l''espace sur le disque." 
},

{ "COMP_SKIPPED_DUE_DEP",
      "Ce composant a été sauté, car le composant obligatoire \"{0}\" n''a pas" +
	" été pris en compte." 
},

{ "DATAFILE",			       
      "Fichier de données :" 
},

{ "MAXSIZE",			      
      "Taille maximum :" 
},

{ "NEW_MAXSIZE",			      
      "Nouvelle taille maximum :" 
},

{ "NOT_ENOUGH_TBS_SPACE",
      "Le tablespace \"{0}\" ne comporte pas l''espace libre nécessaire : {1}." +
	" Libérez l''espace nécessaire dans le tablespace." 
},

{ "AUTOEXTEND_TBS_DF_SATISFIES_REQD_SPACE",
      "Un espace libre de {0} est nécessaire dans le tablespace \"{1}\"." +
	" Les fichiers de données suivants de ce tablespace sont configurés" +
	" pour extension automatique :\n" +
	"{2}\n" +
	"Les attributs d''extension automatique des fichiers de données" +
	" satisfont les besoins en espace. Cliquez sur \"Continuer\", ou" +
	" libérez l''espace nécessaire et cliquez sur \"Réessayer\"." 
},

{ "CAN_INC_MAX_SIZE_TO_SATISFY_REQ_SPACE",
      "Un espace libre de {0} est nécessaire dans le tablespace \"{1}\"." +
	" Les fichiers de données suivants de ce tablespace peuvent être" +
	" reconfigurés avec la nouvelle taille maximum :\n" +
	"{2}\n" +
	"Les attributs d''extension automatique des fichiers de données" +
	" satisferont les besoins en espace. Cliquez sur \"Continuer\" pour" +
	" effectuer cette modification, ou libérez l''espace nécessaire et" +
	" cliquez sur \"Réessayer\"." 
},

{ "CAN_AUTOEXTEND_TBS_DF_TO_SATISFY_REQ_SPACE",
      "Un espace libre de {0} est nécessaire dans le tablespace \"{1}\"." +
	" Les fichiers de données suivants de ce tablespace peuvent être" +
	" reconfigurés pour extension automatique :\n" +
	"{2}\n" +
	"Les attributs d''extension automatique des fichiers de données" +
	" satisferont les besoins en espace. Cliquez sur \"Continuer\" pour" +
	" effectuer cette modification, ou libérez l''espace nécessaire et" +
	" cliquez sur \"Réessayer\"." 
},

{ "ADD_SPACE_FOR_ROLLBACK_SEG",
      "Un segment d''annulation \"{0}\" de taille {1} est requis. La valeur actuelle" +
	" ({3}) de l''attribut de stockage \"Suivant\" du segment d''annulation" +
	" peut être augmentée à {2}. Cette modification satisfera les besoins en" +
	" espace. Cliquez sur \"Continuer\" pour effectuer cette modification," +
	" ou augmentez la taille du segment d''annulation et cliquez sur" +
	" \"Réessayer\"." 
},

{ "CANNOT_ADD_SPACE_FOR_ROLLBACK_SEG",
      "Un segment d''annulation \"{0}\" de taille {1} est requis. Augmentez" +
	" la taille du segment d''annulation." 
},

{ "POST_STEP_ERROR",
      "Ce message pourra être consulté ultérieurement dans le récapitulatif" +
	" de mise à niveau." 
},

{ "POST_MIG_SYS_RESOURCE_ERROR",
      "Impossible d'annuler les modifications apportées aux segments d'annulation," +
	" de supprimer le tablespace ou d'étendre automatiquement les fichiers " +
	"de données." 
},

{ "POST_MIG_SETTINGS_ERROR",
      "Impossible de faire repasser la base de données en mode ARCHIVELOG, ou" +
	" échec de verrouillage des utilisateurs."
},

{ "POST_MIG_NETWORK_CONF_ERROR",
      "Impossible de terminer la configuration réseau de la base de données" +
    " avec le module d'écoute indiqué ci-dessous." 
},

{ "POST_MIG_DIRECTORY_SERVER_ERROR",
      "Impossible d'inscrire la base de données auprès du serveur de répertoire."
},

{ "SPFILE_CREATED",
      "Un fichier de paramètres d''initialisation persistants (spfile) a été créé" +
	" à l''emplacement suivant : {0}." 
},

{ "POST_MIG_SPFILE_ERROR",
      "Erreur lors de la création du fichier de paramètres d'initialisation" +
    " persistants (spfile).\n" +
    "Utilisez la commande SQL suivante pour créer le fichier spfile.\n" +
    " CREATE SPFILE = <nom complet du fichier spfile entre apostrophes> FROM" +
    " PFILE = <nom complet du fichier de paramètres d'initialisation entre apostrophes>;"
},

{ "INITFILE_CREATED",
      "Un fichier de paramètres d''initialisation a été créé à l''emplacement" +
	" suivant : {0}." 
},

{ "POST_MIG_INITFILE_ERROR",
      "Utilisez le fichier de paramètres d''initialisation situé à l''emplacement suivant : {0}."
},

{ "POST_MIG_SPFILE_EXIST",
      "Le fichier de paramètres d''initialisation persistants (spfile) antérieur" +
	" a été renommé {0}." 
},

{ "INVALID_COMPONENT_TYPE",
      "Le type de composant \"{0}\" n''est pas valide. Indiquez l''un des" +
	" types suivants :\n" +
	"{1}." 
},

{ "SERVER_COMP_ALREADY_FOUND",
      "Il ne peut y avoir qu''un seul composant de type \"{0}\". Un " +
      "composant \"{1}\" de ce type existe déjà ; impossible d''utiliser un " +
    "second composant \"{2}\" de ce type."
},

{ "NO_SERVER_COMP_FOUND",
      "Aucun composant de type \"{0}\" n''a pu être trouvé. Indiquez un" +
	" composant de ce type pour pouvoir poursuivre." 
},

{ "COULD_NOT_GET_SERVER_VERSION",
      "Impossible d''obtenir la version de base de données du composant" +
	" \"{0}\". Le fichier \"{1}\" \"{2}\" ne fournit pas la directive" +
	" de version." 
},

{ "SID_FAILURE",
      "Impossible de terminer l'opération sur le SID." 
},

{ "COULD_NOT_DELETE_SID",
      "Le SID \"{0}\" n''a pas pu être supprimé. Le mise à niveau ne peut" +
	" pas se poursuivre sans la suppression du SID." 
},

{ "COULD_NOT_CREATE_SID",
      "Le SID \"{0}\" n''a pas pu être créé. Le mise à niveau ne peut" +
	" pas se poursuivre sans la création du SID." 
},

{ "POST_MIG_DB_NOT_OPEN",
      "Impossible de démarrer la base de données. Résultat : \n" +
      " \"{0}\" \n" +
    " \"{1}\"\n" +
     " \"{2}\"" 
},

{ "DB_BLOCK_CHECK_FAILED",
      "La valeur \"{0}\" du paramètre d''initialisation DB_BLOCK_SIZE" +
	" ne satisfait les critères requis pour la mise à niveau. Assurez-vous" +
	" qu''elle est au moins égale à 2048 octets." 
},

{ "PROCEDURAL_OPTION_NOT_INSTLD",
      "L'option procédurale n'est pas installée ; utilisez votre support d'installation Oracle 7 pour l'installer. Pour la procédure à suivre, reportez-vous à la documentation Oracle propre à votre système d'exploitation."
},

{ "RECOVER_FILES_PRESENT",
      "Les fichiers de données suivants doivent être récupérés :\n" +
    "{0}\n" +
	"Vous devez restaurer ces fichiers de données avant de pouvoir mettre" +
	" la base de données à niveau." 
},

{ "STANDARD_USER_PRESENT",
      "Votre utilisateur est \"{0}\". Cet utilisateur est {1}. Vous devez" +
	" supprimer l''utilisateur et le recréer avec un nom différent." 
},

{ "STANDARD_ROLE_PRESENT",
      "Votre rôle est \"{0}\". Ce rôle est {1}. Vous devez supprimer le" +
	" rôle et le recréer avec un nom différent." 
},

{ "ROLE_USER_INSTALLED_REASON",
      "créé par Oracle 9i au cours de la mise à niveau" 
},

{ "ROLE_USER_MIG_USED_REASON",
      "créé par l'utilitaire de migration (MIG) Oracle 9i, et utilisé pour" +
	" remplacer tout utilisateur ou rôle préexistant de ce nom, puis supprimé" +
	" du système" 
},

{ "SYS_RBS_OPTIMAL",
      "Le segment d'annulation SYSTEM comporte un paramètre OPTIMAL, ce qui" +
	" risque de provoquer des erreurs au cours de la mise à niveau. Exécutez" +
	" la commande SQL suivante pour donner à OPTIMAL la valeur NULL :\n" +
	"    ALTER ROLLBACK SEGMENT SYSTEM STORAGE (OPTIMAL NULL);\n" +
	"Vous pourrez redéfinir OPTIMAL une fois la mise à niveau terminée." 
},
			    
{ "PRE_CHECK_FAILED_CANNOT_MIGRATE",
      "Oracle Corporation recommande fortement de résoudre les problèmes suivants" +
    " dans la base de données \"{0}\" avant de démarrer la mise à niveau :\n\n" +
    "{1}\n\n" +
	"Voulez-vous poursuivre la mise à niveau ?" 
},

{ "FOR_UNDO",
      "mode de gestion d'annulation (undo) automatique"
},

{ "FOR_RBS",
      "mode d'annulation (undo) d'annulation (rollback)" 
},

{ "NEED_SPACE_FOR_TBS",
      "{0} Mo d''espace disque libre sont nécessaires sur \"{1}\" pour créer le" +
	" tablespace \"{2}\" pour {3} au cours de la mise à niveau. Libérez" +
	" l''espace disque requis." 
},

{ "INSUFFICEINT_SPACE_FOR_LOGFILES",
      "Espace disque libre insuffisant pour créer les fichiers journaux."
},

{ "DB_NAME_LENGTH",                                   
      "Le nom de base de données doit comporter entre 1 et 8 caractères."
},

{ "DB_NAME_START_ALPHA",                                   
      "Nom de base de données non valide. Un nom de base de données doit" +
	" commencer par une lettre." 
},

{ "DB_NAME_VALID_CHARS",                                   
      "Nom de base de données non valide. Un nom de base de données ne peut" +
	" comporter que des lettres, des chiffres ou les caractères '_', '#'" +
	" et '$'."
},

{ "PARAMS_WITH_ENV_VARS",
      "La base de données comporte les paramètres d''initialisation suivants, qui" +
	" utilisent les variables d''environnement :\n" +
	"{0}\n" +
	"Ces paramètres risquent de générer une erreur lors du démarrage de la base" +
	" de données après la mise à niveau vers la version \"{1}\". Remplacez les" +
	" variables d''environnement par les valeurs réelles (le chemin ou la " +
    "chaîne, par ex.) que vous voulez affecter au paramètre d''initialisation." +
	" Redémarrez ensuite la base de données avec ce fichier de paramètres et" +
	" réexécutez l''assistant Mise à niveau de base de données." 
},

{ "LOCAL_LISTENER_ERR",
      "Une erreur s''est produite lors de la création de l''adresse" +
	" LOCAL_LISTENER ou de l''alias de liste d''adresses {0} pour les" +
	" modules d''écoute \"{1}\" dans le fichier tnsnames.ora. Ce" +
	" paramètre a été supprimé du fichier de paramètres d''initialisation." +
	" Vous pourrez le rajouter ultérieurement. Cliquez sur \"OK\" pour" +
	" poursuivre."
},

{ "DIR_CREATE_ERROR",
      "Impossible de créer le répertoire \"{0}\". Vérifiez les droits d''accès."
},

{ "NO_RBS_TABLESPACE",
      "Aucun tablespace n''a été indiqué pour le segment d''annulation." +
	" Indiquez un nom de tablespace dans {0} et redémarrez l''assistant" +
	" Mise à niveau de base de données." 
},

{ "COULD_NOT_CREATE_BASE_LOG_FOLDER",
      "Impossible de créer le dossier de journalisation dans {0}." +
	" Vérifiez les droits d''accès et redémarrez l''assistant Mise à" +
	" niveau de base de données." 
},

{ "DBMA_PRODUCT_TITLE",
      "Assistant Mise à niveau de base de données" 
},

{ "DBMA_INITIALIZE_MESSAGE",
      "Initialisation..." 
},

{ "DBMA_COPYRIGHT",
      "Copyright 1998, 2002, Oracle Corporation. Tous droits réservés." 
},

{ "DESUPPORTED_CHARSET",
      "Le jeu de caractères Unicode {0} n''est pas pris en charge dans" +
	" Oracle9i. Pour plus de détails sur la mise à niveau de la base de" +
	" données existante {0} vers Oracle9i, reportez-vous au manuel Oracle9i" +
	" Database Upgrade Guide de la version 9.2." 
},

{ "NO_ORACLE_HOME_FOR_SID_EXISTS",
      "Le répertoire d''origine Oracle Home {0} de la base de données" +
	" \"{1}\" n''existe pas." 
},

{ "RESTORE_DB_DONE_MSG",
      "La base de données a été restaurée à partir de la sauvegarde, et toutes" +
	" les modifications effectuées par cet outil ont été annulées." 
},

{ "RESTORE_SETTINGS_DONE_MSG",
      "Toutes les modifications effectuées par cet outil ont été annulées." +
	" Avant d'utiliser cette base de données, restaurez-la à partir de la" +
	" sauvegarde effectuée avant la mise à niveau." 
},
           
{ "NOT_SUPPORTED_OPS_DB",
      "La mise à niveau de la base de données OPS version {0} vers Oracle9i" +
	" Real Applications Clusters n''est pas prise en charge. Sélectionnez une" +
	" autre base de données à mettre à niveau." 
},

{ "NO_CLUSTER_CONFIGURATION",
      "L''assistant Mise à niveau de base de données ne peut pas trouver la" +
	" configuration pour la base de données de cluster {0}. Vérifiez la" +
	" configuration du cluster." 
},

{ "NON_RAC_TO_RAC",
      "Impossible de mettre à niveau une base de données non cluster {0} vers" +
	" une base de données Oracle9i Real Applications Clusters. Vérifiez la" +
	" configuration du cluster pour la base de données {1}." 
},

{ "NOT_SUPPORTED_DB",
      "Cet assistant ne prend pas en charge la mise à niveau de la base de" +
	" données version {0} vers Oracle9i version {1}. Faites tout d''abord" +
	" évoluer cette base de données vers la version la plus proche qui est" +
	" prise en charge pour une mise à niveau (reportez-vous au manuel Oracle9i" +
	" Database Upgrade Guide de la version 9.2 pour plus de détails), puis" +
	" redémarrez l''assistant." 
},

{ "SUPPORTED_DB_VERSIONS",
      "Versions de base de données prises en charge pour la mise à niveau : {0}." 
},

{ "DB_VERSIONS_ORACLE",
      "Oracle{0} version {1}" 
},

{ "DB_VERSIONS_ONWARD",
      "version supérieure" 
},

{ "DB_VERSIONS_AND",
      "et" 
},

{ "POST_MIG_SQL_LOCATION",
      "Une fois la mise à niveau de la base de données terminée, exécutez les commandes SQL" +
    " décrites dans le fichier journal situé à l''emplacement {0}." 
},

{ "CANNOT_CREATE_POSTMIGSQL_LOG",
      "Le fichier journal des commandes SQL post-mise à niveau n'a pas" +
	" pu être créé." 
},

{ "CANNOT_WRITE_TO_POSTMIGSQL_LOG",
      "Impossible d''écrire le message dans le fichier journal SQL" +
	" post-mise à niveau \"{1}\"." 
},
           
{ "COMP_NOT_PRESENT",
      "Le composant \"{0}\" est inconnu. Assurez-vous de l''indiquer avant" +
	" de le référencer dans le fichier de configuration de mise à niveau." 
},

{ "STEP_DIRECTIVE_ERROR",
      "En raison de l''erreur ci-dessus, la mise à niveau de l''étape \"{0}\"" +
	" n''a pas pu être exécutée. Voulez-vous sauter la mise à niveau de" +
	" cette étape ou abandonner la mise à niveau de tous les composants ?" 
},

{ "INTERNAL_NOT_SUPPORTED",
      "CONNECT INTERNAL n'est plus pris en charge dans Oracle9i." +
	" Indiquez un nom utilisateur/mot de passe disposant de privilèges SYSDBA."
},

{ "NCHAR_TYPE_NOT_SUPP",
      "Votre BdD utilise {0} en tant que type NCHAR. Dans Oracle9i, les types de données NCHAR (NCHAR, NVARCHAR2 et NCLOB) sont limités à l''encodage de jeu de caractères Unicode (UTF8 etAL16UTF16). Pour attribuer aux colonnes NCHAR des tables utilisateur un des types de données pris en charge, reportez-vous aux instructions du guide \"Oracle 9i Database Upgrade\"."
}
};
 
  /**
   * Returns the shared static table rather than a copy. ListResourceBundle calls this method on
   * first lookup and copies the pairs into its own lookup table, so any later change to the array
   * does not reach an instance that has already loaded it. If two pairs share a key, that key
   * resolves to only one of their values. Keys listed here override the same keys in any parent
   * bundle for French lookups. Keys absent here are resolved through the parent bundle chain
   * instead.
   */
  public Object[][] getContents()
  {
    // The array is built once when the class initializes, with every concatenated string literal
    // joined at compile time. Each call therefore hands back the same reference, and no new
    // allocation takes place.
    return contents;
  }
}
