/*
 * Supplies the Spanish texts for the same keys as StringList_de, and is chosen by
 * ResourceBundle.getBundle for a Spanish locale under the base name
 * oracle.sysman.assistants.dbma.backend.StringList. ListResourceBundle reads the contents array
 * through getContents on the first lookup and afterwards serves each text by key from its own map.
 * Entries containing {0} expect the caller to supply one argument.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

/**
 * As with the German bundle, a lookup for a key absent here passes to the parent bundle. getString
 * throws MissingResourceException only when no bundle in the chain holds the key. A key added to
 * another locale file but not to this one therefore yields whatever the parent bundle holds for
 * it, or that exception.
 */
public class StringList_es extends ListResourceBundle   {
 /**
  * Hands back the static array directly. Its rows are copied into the bundle's map once, so
  * changes to the array after the first lookup do not show through the bundle.
  */
 public Object[][] getContents() {return contents;}
 static final Object[][] contents = {

      {"OP_NAME", "Actualizando {0}"},
      {"BACKUP_NAME", "Copia de Seguridad de Base de Datos"},
      {"BACKUP_OP_NAME", "Realizando Copia de Seguridad de Base de Datos"},
      {"PRE_MIG_NAME", "Preactualizaci\u00f3n"},
     {"PRE_MIG_OP_NAME", "Realizando Preactualizaci\u00f3n"},
      {"POST_MIG_OP_NAME", "Realizando Postactualizaci\u00f3n"},
     {"POST_MIG_NAME", "Postactualizaci\u00f3n"},

  { "DATABASE_NAME_LABEL", "Nombre de la Base de Datos" },
  { "CURR_OHOME_LABEL", "Source Oracle Home" },
  { "CURR_DB_VER_LABEL", "Versi\u00f3n de la Base de Datos Origen" },
  { "TARG_OHOME_LABEL", "Directorio Ra\u00edz de Oracle de Destino" },
  { "TARG_DB_VER_LABEL", "Versi\u00f3n de la Base de Datos de Destino" },
  { "BKUP_LOC_LABEL", "Ubicaci\u00f3n de la Copia de Seguridad:" },
{ "BKUP_SUMMARY_LABEL", "La base de datos se puede restaurar ejecutando el "+
    "siguiente archivo de comandos \"{0}\" desde la copia de seguridad.\n" +
    "Nota: Esta operaci\u00f3n eliminar\u00e1 todos los cambios de actualizaci\u00f3n " +
    "realizados por el Asistente de Actualizaci\u00f3n de Bases de Datos."
     },
  { "NEW_DBNAME_LABEL", "Nuevo Nombre de la Base de Datos" },
  { "MIGRATION_COMPONENTS", "Componentes de la Base de Datos a Actualizar:" },
  { "MANUAL_MIGRATION", "Componentes de la Base de Datos que Necesitan Actualizaci\u00f3n Manual:" },
  { "DEFAULT_MIGRATION_MANUAL_DOC", "Gu\u00eda de Actualizaci\u00f3n de Bases de Datos Oracle9i para la Versi\u00f3n 9.2" },
  { "INIT_CHANGES_TITLE", "Cambios en los Par\u00e1metros de Inicializaci\u00f3n" },
  { "INIT_CHANGES", "Se realizar\u00e1n los siguientes cambios en los par\u00e1metros de inicializaci\u00f3n:" },
  { "INIT_CHANGES_DONE", "Se han realizado los siguientes cambios en los par\u00e1metros de inicializaci\u00f3n:" },
  { "ADD_PARAMS", "Par\u00e1metros a Agregar:" },
  { "ADD_PARAMS_DONE", "Par\u00e1metros Agregados:" },
  { "UPDATE_PARAMS", "Par\u00e1metros a Actualizar:" },
  { "UPDATE_PARAMS_DONE", "Par\u00e1metros Actualizados:" },
  { "RENAME_PARAMS", "Par\u00e1metros a Cambiar de Nombre:" },
  { "RENAME_PARAMS_DONE", "Par\u00e1metros Cambiados de Nombre:" },
  { "OBSOLETE_PARAMS", "Par\u00e1metros Obsoletos a Eliminar:" },
  { "OBSOLETE_PARAMS_DONE", "Par\u00e1metros Obsoletos Eliminados:" },
  { "UNHANDLED_PARAMS", "Par\u00e1metros a Comentar:" },
  { "UNHANDLED_PARAMS_DONE", "Par\u00e1metros Comentados:" },
  { "RESTORE_CONFIRMATION_DATABASE", "\u00bfSeguro que desea restaurar la antigua base de datos?\n" +
    "Nota: Eliminar\u00e1 todos los cambios de actualizaci\u00f3n realizados por el Asistente de Actualizaci\u00f3n de Bases de Datos." },
  { "RESTORE_CONFIRMATION_SETTINGS_ONLY", "\u00bfSeguro que desea revertir los cambios realizados por el Asistente de Actualizaci\u00f3n de Bases de Datos?" +
    "\nNota: La base de datos no se restaurar\u00e1 ya que la copia de seguridad no se ha realizado mediante el Asistente de Actualizaci\u00f3n de Bases de Datos. " +
    "Restaure la antigua base de datos a partir de la copia de seguridad que ha realizado." },
  { "NAME", "Nombre" },
  { "VALUE", "Valor" },
  { "OLD_VALUE", "Valor Anterior" },
  { "OLD_VALUE_CONTENT", "[Ning\u00fan valor anterior]" },
  { "NEW_VALUE", "Nuevo Valor" },
  { "MANUAL_UPG_DETAIL", "Detalle para Actualizaci\u00f3n Manual" },
  { "MANUAL_COMP_STATUS", "Se necesita actualizaci\u00f3n manual. Consulte \"{0}\" para obtener m\u00e1s informaci\u00f3n." },
  { "SOURCE_DB_NAME", "Nombre de la Base de Datos Origen" },
  { "TARGET_DB_NAME", "Nombre de la Base de Datos Destino" },
  { "OLD_NAME", "Nombre Antiguo" },
  { "NEW_NAME", "Nuevo Nombre" },
  { "RESULT_PAGE_TITLE", "Resultados de la Actualizaci\u00f3n" },
  { "DB_DETAIL_TITLE", "Detalles de la Base de Datos" },
  { "UPGRADE_DETAIL_TITLE", "Detalles de la Actualizaci\u00f3n" },
  { "UPGRADE_STEPS_PERF_TITLE", "Informaci\u00f3n de Ejecuci\u00f3n de Paso:" },
  { "STEP_NAME", "Nombre del Paso" },
  { "LOG_FILE_NAME", "Nombre de Archivo Log" },
  { "STATUS", "Estado" },
  { "STATUS_SKIPPED", "Saltado" },
  { "STATUS_SUCC", "Correcto" },
  { "STATUS_FAILED", "Fallo" },
  { "SOME_DETAIL", "Hay informaci\u00f3n disponible sobre el paso." },
  { "GO_TOP", "Ir al Principio" },
  { "MIG_COMPLETION", "A continuaci\u00f3n, se muestra un resumen de los pasos realizados durante la actualizaci\u00f3n de la base de datos." +
    " Los archivos log y este resumen est\u00e1n disponibles en \"{0}\"." },
  { "SOURCE_DB", "Base de Datos Origen" },
  { "TARGET_DB", "Base de Datos Destino" },
  { "VERSION", "Versi\u00f3n:" },
  { "NAME:", "Nombre:" },
  { "ORACLE_HOME", "Directorio Ra\u00edz de Oracle:" },
  { "UPGRADE_SUMMARY_TITLE", "Resumen de Actualizaci\u00f3n de Base de Datos" },
  { "DB_UP_MSG_SUCC", "La actualizaci\u00f3n de la base de datos ha terminado correctamente y la base de datos est\u00e1 preparada para su uso." },
  { "DB_UP_MSG_SUCC_WITH_SKIP", "La actualizaci\u00f3n de la base de datos ha terminado pero algunos de los componentes ha fallado." +
                                 " Consulte {0}." },
  { "UPGRADE_DETAIL_TITLE_LINK", "detalle de la actualizaci\u00f3n" },
  { "POST_MIG_SQLLOG_TITLE", "#Ejecutar el siguiente juego de comandos SQL despu\u00e9s de actualizar la base de datos." },
  { "POST_MIG_DEL_DATAFILE", "#Suprimir el archivo de datos situado en \"{0}\"." },
  { "POST_MIG_STARTUPDB", "#Iniciar la base de datos con la opci\u00f3n \"{0}\"." },
  { "POST_MIG_NEWUSER_LOCK", "#Usar el siguiente comando SQL para bloquear la cuenta para cualquier usuario nuevo agregado a la base de datos." }
};
}
