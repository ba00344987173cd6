/*
 * Holds the Spanish text for the same set of database upgrade assistant screens and messages, as
 * key/value rows in a ListResourceBundle. Through the _es suffix on the StringList base name,
 * ResourceBundle.getBundle can choose this class for a Spanish locale. On the first lookup the
 * bundle obtains the rows from getContents and builds its table from them. Later getString calls
 * are answered from that table, and keys missing here fall through to a parent bundle when one
 * exists. Its keys and their order mirror the German bundle, so both files need the same edits
 * whenever a key is introduced or renamed.
 */
package oracle.sysman.assistants.dbma.ui;

import java.util.ListResourceBundle;

public class StringList_es extends ListResourceBundle
{
  /**
   * the ResourceBundle implementation
   * @return Object[][]
   */
  public Object[][] getContents()
  {
    // Returns the static contents array directly, without copying it. The base class turns this
    // array into its lookup table, so every row must stay a two-element array of a String key and
    // a non-null value, or loading fails with NullPointerException. Text such as "   Aceptar   "
    // is returned with its spaces, so any label built from it includes that padding.
    return contents;
  }

  // constants used to tag strings used in DBMA
  static final Object[][] contents =
  {
    // shared resources
    {"DBMA_TITLE", "Asistente de Actualizaci\u00F3n de Bases de Datos"},

    // welcome page
    {"WELCOME_TITLE", "Bienvenido"},
    {"WELCOME_MESSAGE", "El Asistente de Actualizaci\u00F3n de Bases de Datos le guiar\u00E1 a " +
                        "trav\u00E9s del proceso de actualizaci\u00F3n de la base de datos local a Oracle9i versi\u00F3n {0}. " +
                        "En concreto, puede utilizar el asistente para actualizar de {1}."},
    {"WELCOME_AGAIN", "No volver a mostrar esta p\u00E1gina."},
    {"SKIP_WELCOME", "Este archivo indica la presencia de la pantalla de bienvenida"},

    // database selection page
    {"DATABASEPAGE_TITLE", "Bases de Datos"},
    {"DATABASES_AVAILABLE", "Seleccione la base de datos que desea actualizar. " +
                            "Aseg\u00FArese de que se ha iniciado la base de datos seleccionada."},
    {"DATABASE_LABEL", "Bases de Datos Disponibles:"},

    {"SYSDBA_TITLE", "Usuario SYSDBA"},
    {"SYSDBA_PARA", "No tiene la autenticaci\u00F3n del sistema operativo. " +
                    "Especifique un usuario con el privilegio de sistema SYSDBA."},
    {"SYSDBA_USERNAME", "Usuario:"},
    {"SYSDBA_PASSWORD", "Contrase\u00F1a:"},

    {"DATABASENAME_TITLE", "Nombre de la Base de Datos"},
    {"DATABASENAME_PARA1", "Puede cambiar el nombre de la base de datos como parte del proceso de " +
                           "actualizaci\u00F3n; sin embargo, dificultar\u00E1 la disponibilidad de la base de datos " +
                           "para los clientes que est\u00E9n utilizando el nombre original."},
    {"DATABASENAME_LABEL1", "Nombre de la Base de Datos Actual:"},
    {"DATABASENAME_LABEL2", "Cambie el nombre de la base de datos"},
    {"DATABASENAME_LABEL3", "Nombre de la Nueva Base de Datos:"},

    {"DATABASE_SELECTION", "Seleccionar"},
    {"DATABASE_SID_LABEL", "SID de Oracle"},
    {"DATABASE_HOME_LABEL", "Directorio Ra\u00EDz de Oracle"},

    // passwords page
    {"USERS_PAGE_TITLE", "Contrase\u00F1a"},
    {"USERS_PAGE_PARA1", ""},
    {"USERS_PAGE_PARA2", "Para la actualizaci\u00F3n, la base de datos se debe conectar en ocasiones utilizando los " +
                         "siguientes usuarios. Especifique contrase\u00F1as para estos usuarios:"},
    {"USERNAME", "Usuario"},
    {"PASSWORD", "Contrase\u00F1a"},
    {"USER_INFO_MSG", "Comprobando contrase\u00F1as, espere..."},

    {"ORACLE_ALERT_TITLE", "Asistente de Actualizaci\u00F3n de Bases de Datos"},
    {"ORACLE_ALERT_TITLE_ERROR", "Asistente de Actualizaci\u00F3n de Bases de Datos: Error"},

    {"DB_INFO_MSG", "Obteniendo informaci\u00F3n sobre la base de datos, espere..."},

    // backup page
    {"BACKUP_PAGE_TITLE", "Copia de Seguridad"},
    {"BACKUP_PARA1", "Oracle Corporation recomienda que se realice una copia de seguridad de la " +
                     "base de datos antes de actualizarla. Si se producen errores durante la actualizaci\u00F3n, " +
                     "deber\u00E1 restaurar la base de datos a partir de la copia de seguridad."},
    {"BACKUP_PARA2", "\u00BFC\u00F3mo desea realizar la copia de seguridad de la base de datos?"},
    {"BACKUP_CHOICE1", "Ya se ha realizado la copia de seguridad de la base de datos."},
    {"BACKUP_CHOICE2", "Desear\u00EDa que esta herramienta realizara la copia de seguridad de la base de datos."},
    {"BACKUP_PARA3", "Si selecciona esta opci\u00F3n, el Asistente de Actualizaci\u00F3n de Bases de Datos " +
                     "realizar\u00E1 una copia de seguridad en fr\u00EDo de la base de datos.\n" +
                     "Se crear\u00E1 un archivo de comandos del sistema operativo para restaurar la base " +
                     "de datos. Todos los archivos se ubicar\u00E1n en el directorio de copia de " +
                     "seguridad especificado."},
    {"BACKUP_DIRECTORY_LABEL", " Directorio de Copia de Seguridad:"},
    {"BACKUP_DIALOG_MSG", "Seleccione un directorio de copia de seguridad:"},

    {"DIRECTORY_INVALID", "Ha especificado una ubicaci\u00F3n para la copia de seguridad que no es v\u00E1lida."},
    {"DIRECTORY_EXISTS", "El directorio de copia de seguridad ya existe. \u00BFDesea continuar?"},

    // shared resources
    {"BROWSE_BTN", "Examinar..."},
    {"CANCEL", "Cancelar"},
    {"OK", "   Aceptar   "},
    {"Ignore", "Ignorar"},
    {"Abort","Abortar"},
    {"Yes", "S\u00ED"},
    {"No", "No"},
    {"Help","Ayuda"},

    // result page
    {"RESULT_PAGE_TITLE", "Asistente de Actualizaci\u00F3n de Bases de Datos: Resultados de la Actualizaci\u00F3n"},
    {"RESULTS_GROUP", "Resultados de la Actualizaci\u00F3n"},
    {"USER_ACCONT_CONFIG", "Todos los usuarios agregados a la base de datos como parte de la actualizaci\u00F3n " +
                           "se han bloqueado y sus contrase\u00F1as han vencido. Puede desbloquear y " +
                           "definir las contrase\u00F1as de los usuarios desde el recuadro de di\u00E1logo " +
                           "Configuraci\u00F3n de Contrase\u00F1as."},
    {"DB_RESTORE_DATABASE", "Si no est\u00E1 satisfecho con los resultados de la actualizaci\u00F3n, " +
                            "haga clic en Restaurar para restaurar la base de datos antigua. Se " +
                            "revertir\u00E1n todos los cambios realizados durante la actualizaci\u00F3n."},
    {"MIG_SUMMARY_BTN", "Resumen de la Actualizaci\u00F3n"},
    {"CONFIG_PSSWD_BTN", "Configurar Contrase\u00F1as de Base de Datos..."},
    {"RESTORE_BTN", "Restaurar..."},

    // titles for white labels
    {"CONFIG_PASSWD_GROUP", "Gesti\u00F3n de Contrase\u00F1as"},
    {"RESTORE_BACKUP_GROUP", "Restaurar Base de Datos"},

    // anticipated error messages
    {"CANCEL_MESSAGE",  "\u00BFSeguro que desea salir de esta aplicaci\u00F3n?"},
    {"DBMA_MESSAGE_TITLE", "Asistente de Actualizaci\u00F3n de Bases de Datos"},
    {"DBMA_ERROR_MESSAGE_TITLE", "Asistente de Actualizaci\u00F3n de Bases de Datos: Error"},

    // this is the sub-header (before the actual page title bar)
    {"EXAMPLE", "EXAMPLE"},
     // progress window messages
    {"PROGRESS_SUBTITLE", ": Progreso"},

    // Exit Button label
    {"EXIT_BUTTON", "Cerrar"},

    // migration summary page
    {"MIG_SUMMARY_TITLE", "Resumen de la Actualizaci\u00F3n"},
    {"MIG_SUMM_LOAD_MSG", "Cargando resumen de la actualizaci\u00F3n, espere..."},

    // network configuration page
    {"NET_CONF_PAGE_TITLE", "Configuraci\u00F3n de Red para la Base de Datos"},

    // Restore informational messages
    {"DB_RESTORE_SETTINGS_ONLY", "Si no est\u00E1 satisfecho con los resultados de la actualizaci\u00F3n, " +
                            "haga clic en Restaurar pra revertir los valores modificados durante la " +
                            "actualizaci\u00F3n.\n" +
                            "Nota: Esta acci\u00F3n no restaurar\u00E1 la base de datos ya que la copia de " +
                            "seguridad no se ha realizado con el Asistente de Actualizaci\u00F3n de Bases de Datos."},

    // Restore message
    {"RESTORE_DB_INFO_MSG", "Restaurando base de datos, espere..."},

    // Summary Page
    {"SUMMARY_PAGE_TITLE", "Resumen"},
    {"SUMMARY_NOTE", "La herramienta cerrar\u00E1 la base de datos durante el proceso de " +
                     "actualizaci\u00F3n. Ning\u00FAn usuario debe utilizar la base de datos hasta que el " +
                     "proceso haya terminado. El proceso puede durar un par de horas."},

 // Advanced Substitution Dialog box
    {"ENV_VAR_SUBSTN_DLG_TITLE", "Par\u00E1metros de Inicializaci\u00F3n con Variables de Entorno"},
    {"INIT_PARAMETER", "Par\u00E1metro"},
    {"ENV_VARIABLE", "Valor Encontrado"},
    {"ENV_VARIABLE_VALUE", "Valor a Usar"},
    {"HELP_BUTTON", "Ayuda"},

    // Environment Variable Substitution Dialog
    {"ENV_VAR_SUBSTN_DLG_DESC", "La base de datos tiene los siguientes par\u00E1metros de inicializaci\u00F3n " +
                                "en los que las variables de entorno se han utilizado en " +
                                "el valor. Puede que estos par\u00E1metros produzcan errores al iniciar " +
                                "la base de datos en la nueva versi\u00F3n. Especifique los valores de " +
                                "los respectivos par\u00E1metros de inicializaci\u00F3n despu\u00E9s de " +
                                "sustituir las variables de entorno."},
    {"CONF_OBS_INIT_PARAMS", "Los siguientes par\u00E1metros se eliminar\u00E1n de la lista de par\u00E1metros de inicializaci\u00F3n."},
    {"ENV_VAR_SUBSTN_DLG_NOTE", "Si se deja alg\u00FAn valor vac\u00EDo, el par\u00E1metro se eliminar\u00E1 del " +
                                "archivo de par\u00E1metros de inicializaci\u00F3n."},

    // welcome page detail text
    {"WELCOME_MESSAGE_DETAIL_1", "El asistente automatiza el proceso de actualizaci\u00F3n ejecutando todas " +
         "las tareas que normalmente realiza manualmente. El asistente:\n" +
         "- Analiza la base de datos para comprobar que las opciones de la base de datos necesitan actualizaci\u00F3n\n" +
         "- Comprueba el espacio en disco y los requisitos de tablespace\n" +
         "- Opcionalmente, realiza copias de seguridad de los archivos necesarios\n\n" +
         "Durante el proceso de actualizaci\u00F3n, el asistente:\n" +
         "- Ejecuta todos los archivos de comandos necesarios\n" +
         "- Actualiza los par\u00E1metros de inicializaci\u00F3n obsoletos\n" +
         "- Muestra el progreso de actualizaci\u00F3n\n" +
         "- Escribe archivos de rastreo y registro detallados\n\n" +
         "Cuando termina la actualizaci\u00F3n, el asistente proporciona un recuadro de di\u00E1logo con " +
         "los resultados, describiendo todos los detalles de la actualizaci\u00F3n."}
   };

}
