/*
 * Supplies the French text for the database upgrade wizard's pages, dialogs and buttons as a
 * ListResourceBundle, so ResourceBundle.getBundle returns it when the French locale is asked for
 * under the StringList base name of this package. The class has no logic of its own. getContents
 * hands the library the static key/value table below, and the library builds its lookup map from
 * that table on the first lookup. The table has the same keys, in the same order, as the Italian
 * bundle. A key added to only one of them falls through to the parent bundle in the other, or ends
 * in MissingResourceException if no bundle has it.
 */
package oracle.sysman.assistants.dbma.ui;

import java.util.ListResourceBundle;

/**  
 *Class for migration resource strings in the french locale.
 */

public class StringList_fr extends ListResourceBundle
{
        /**
         * Returns an array with resource strings in french
         */  
        public Object [] [] getContents()
        {
                // Returns the static table itself rather than a copy, so every call gives back the
                // same array object. ListResourceBundle calls this once, when a key is first
                // needed, and copies each pair into its own map. Edits made to the array after
                // that first lookup are therefore never seen by getString or getObject. Every row
                // must hold a non-null key and a non-null value, or that first load throws
                // NullPointerException.
                return contents;
        }
        
        /**
         * Each row is a pair: first the key the UI code asks for, then the French text. Keys match
         * exactly, including case, so "Ignore" and "CANCEL" must be requested as written, and
         * "HELP_BUTTON" and "Help" are separate keys. If a key appeared twice, the later row would
         * replace the earlier one. WELCOME_MESSAGE is a MessageFormat pattern: {0} and {1} take
         * two arguments, and the doubled apostrophe prints as one, so formatting it with a and b
         * yields "L'assistant … version a. … de b." The other rows use single apostrophes and no
         * placeholders. They read correctly only when shown as they are, because MessageFormat
         * would treat a single apostrophe as the start of a quote. A \n inside a value is a line
         * break in the shown text.
         */
        static final Object[][] contents = {
                {"DBMA_TITLE", "Assistant Mise à niveau de base de données"}, 
                {"WELCOME_TITLE", "Bienvenue"},
                {"WELCOME_MESSAGE" , "L''assistant Mise à niveau de base de données vous guide tout au long du processus de mise à niveau de votre base de données locale vers Oracle9i version {0}. Vous pouvez utiliser tout particulièrement cet assistant pour effectuer une mise à niveau de {1}."},
                {"WELCOME_AGAIN", "Ne plus afficher cette page."},
                {"SKIP_WELCOME" , "Ce fichier indique la présence de l'écran Bienvenue."},
                {"DATABASEPAGE_TITLE" , "Bases de données"},
                {"DATABASES_AVAILABLE" , "Sélectionnez la base de données à mettre à niveau. Assurez-vous que la base de données sélectionnée est démarrée."},
                {"DATABASE_LABEL" , "Bases de données disponibles :"},
                {"SYSDBA_TITLE" , "Utilisateur SYSDBA"},
                {"SYSDBA_PARA" , "Vous ne disposez pas d'une authentification par le système d'exploitation. Indiquez le nom d'un utilisateur ayant le privilège SYSDBA."},
                {"SYSDBA_USERNAME" , "Nom utilisateur :"},
                {"SYSDBA_PASSWORD" , "Mot de passe :"},
                {"DATABASENAME_TITLE" , "Nom de base de données"},
                {"DATABASENAME_PARA1" , "Vous pouvez renommer la base de données lors de la mise à niveau. Toutefois, si vous le faites, les clients qui l'utilisent actuellement sous le nom d'origine auront des difficultés à l'identifier."},
                {"DATABASENAME_LABEL1" , "Nom actuel de la base de données :"},
                {"DATABASENAME_LABEL2" , "Changer le nom de la base de données"},
                {"DATABASENAME_LABEL3" , "Nouveau nom de la base de données :"},
                {"DATABASE_SELECTION" , "Sélectionner"},
                {"DATABASE_SID_LABEL" , "SID Oracle"},
                {"DATABASE_HOME_LABEL" , "Répertoire d'origine Oracle Home"},
                {"USERS_PAGE_TITLE" , "Mot de passe"}, 
                {"USERS_PAGE_PARA1" , ""}, 
                {"USERS_PAGE_PARA2" , "Pour la mise à niveau, la base de données doit être connectée en précisant les utilisateurs suivants. Indiquez des mots de passe pour ces utilisateurs :"},
                {"USERNAME" , "Nom utilisateur"},
                {"PASSWORD" , "Mot de passe"},
                {"USER_INFO_MSG", "Vérification des mots de passe. Veuillez patienter..."},
                {"ORACLE_ALERT_TITLE" , "Assistant Mise à niveau de base de données"},
                {"ORACLE_ALERT_TITLE_ERROR" , "Assistant Mise à niveau de base de données : Erreur"},
                {"DB_INFO_MSG", "Extraction d'informations sur la base de données. Veuillez patienter..."},
                {"BACKUP_PAGE_TITLE" , "Sauvegarde"},
                {"BACKUP_PARA1" , "Oracle Corporation vous recommande fortement d'effectuer une sauvegarde de votre base de données avant la mise à niveau. Si des erreurs se produisent au cours de la mise à niveau, vous pourrez avoir à restaurer la base de données à partir de la sauvegarde."},
                {"BACKUP_PARA2", "Comment souhaitez-vous sauvegarder la base de données ?"},
                {"BACKUP_CHOICE1", "J'ai déjà sauvegardé la base de données."},
                {"BACKUP_CHOICE2", "Je souhaite que cet outil sauvegarde la base de données."},
                {"BACKUP_PARA3", "Avec cette option, l'assistant Mise à niveau de base de données effectue une sauvegarde à froid de la base de données.\nUn script shell permettant de restaurer la base est créé. Tous les fichiers sont placés dans le répertoire de sauvegarde indiqué."},
                {"BACKUP_DIRECTORY_LABEL", "Répertoire de sauvegarde :"},
                {"BACKUP_DIALOG_MSG", "Sélectionnez un répertoire de sauvegarde :"},
                {"DIRECTORY_INVALID", "Emplacement de sauvegarde non valide."},
                {"DIRECTORY_EXISTS", "Le répertoire de sauvegarde existe déjà. Voulez-vous continuer ?"},
                {"BROWSE_BTN", "Parcourir..."},
                {"CANCEL", "Annuler"},
                {"OK", "   OK   "},
                {"Ignore", "Ignorer"},
                {"Abort", "Abandonner"},
                {"Yes", "Oui"},
                {"No", "Non"},
                {"Help", "Aide"},
                {"RESULT_PAGE_TITLE" , "Assistant Mise à niveau de base de données : Résultats de la mise à niveau"},
                {"RESULTS_GROUP" , "Résultats de la mise à niveau"},
                {"USER_ACCONT_CONFIG" , "Tous les nouveaux utilisateurs qui ont été ajoutés dans la base de données lors de la mise à niveau ont été verrouillés, et leur mot de passe a été porté à expiration. Vous pouvez déverrouiller et définir des mots de passe utilisateur à partir de la boîte de dialogue de configuration des mots de passe. "},
                {"DB_RESTORE_DATABASE" , "Si vous n'êtes pas satisfait des résultats de la mise à niveau, cliquez sur Restaurer pour restaurer l'ancienne base de données. Toutes les modifications effectuées lors de la mise à niveau seront annulées."},
                {"MIG_SUMMARY_BTN" , "Récapitulatif de mise à niveau"},
                {"CONFIG_PSSWD_BTN" , "Configurer les mots de passe de base de données..."},
                {"RESTORE_BTN" , "Restaurer..."},
                {"CONFIG_PASSWD_GROUP" , "Gestion des mots de passe"},
                {"RESTORE_BACKUP_GROUP" , "Restaurer la base de données"},
                {"CANCEL_MESSAGE" , "Voulez-vous vraiment quitter cette application ?"},
                {"DBMA_MESSAGE_TITLE" , "Assistant Mise à niveau de base de données"},
                {"DBMA_ERROR_MESSAGE_TITLE" , "Assistant Mise à niveau de base de données : Erreur"},
                {"EXAMPLE" , "EXAMPLE"},
                {"PROGRESS_SUBTITLE" , ": Déroulement"},
                {"EXIT_BUTTON" , "Fermer"},
                {"MIG_SUMMARY_TITLE" , "Récapitulatif de mise à niveau"},
                {"MIG_SUMM_LOAD_MSG", "Chargement du récapitulatif de mise à niveau. Veuillez patienter..."},
                {"NET_CONF_PAGE_TITLE" , "Configuration du réseau pour la base de données"},
                {"DB_RESTORE_SETTINGS_ONLY" , "Si vous n'êtes pas satisfait des résultats de la mise à niveau, cliquez sur Restaurer pour annuler les paramètres modifiés lors de la mise à niveau.\nRemarque : La base de données ne sera pas restaurée, car la sauvegarde n'a pas été effectuée avec l'assistant Mise à niveau de base de données."},
                {"RESTORE_DB_INFO_MSG", "Restauration de la base de données. Veuillez patienter..."},
                {"SUMMARY_PAGE_TITLE", "Récapitulatif"},
                {"SUMMARY_NOTE", "L'outil va arrêter la base de données au cours de la mise à niveau. Personne ne doit utiliser la base de données tant que l'opération n'est pas terminée. L'opération peut durer quelques heures."},
                {"ENV_VAR_SUBSTN_DLG_TITLE" , "Paramètres d'initialisation avec des variables d'environnement"},
                {"INIT_PARAMETER" , "Paramètre"},
                {"ENV_VARIABLE" , "Valeur trouvée"},
                {"ENV_VARIABLE_VALUE" , "Valeur à utiliser"},
                {"HELP_BUTTON" , "Aide"},
                {"ENV_VAR_SUBSTN_DLG_DESC" , "La base de données comporte les paramètres d'initialisation ci-après dans lesquels des variables d'environnement ont été utilisées. Ces paramètres peuvent produire une erreur lors du démarrage de la nouvelle version de base de données. Indiquez la valeur de chaque paramètre d'initialisation après avoir remplacé les variables d'environnement."},
                {"CONF_OBS_INIT_PARAMS" , "Les paramètres suivants seront enlevés de la liste des paramètres d'initialisation."},
                {"ENV_VAR_SUBSTN_DLG_NOTE" , "Si l'une des valeurs n'est pas indiquée, le paramètre sera enlevé du fichier des paramètres d'initialisation."},
                {"WELCOME_MESSAGE_DETAIL_1" , "L'assistant automatise la mise à niveau en effectuant toutes les tâches que normalement vous accomplissez manuellement. Avant la mise à niveau, l'assistant :\n- Analyse la base de données afin de vérifier les options qui doivent être mises à niveau.\n- Vérifie la configuration requise pour l'espace disque et les tablespaces.\n- Sauvegarde éventuellement tous les fichiers nécessaires.\n\nPendant la mise à niveau, l'assistant :\n- Exécute tous les scripts nécessaires.\n- Met à jour les paramètres d'initialisation obsolètes.\n- Affiche la progression de la mise à niveau.\n- Ecrit des fichiers trace et de journalisation détaillés.\n\nAprès la mise à niveau, l'assistant affiche une boîte de dialogue de résultats contenant tous les détails de la mise à niveau."}
        };
}
