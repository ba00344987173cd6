/*
 * Supplies the Spanish message texts for the database upgrade assistant as a ListResourceBundle,
 * so that ResourceBundle.getBundle can pick this class by its "_es" suffix when the requested
 * locale is Spanish. The only data is one static key/value table, and getContents hands that table
 * to the ListResourceBundle machinery, which builds its key lookup from it. Callers fetch a text
 * by its string key, such as "NO_SID", and fill numbered placeholders like {0} with their own
 * arguments. A key that is absent here is looked up in the parent bundle of the standard
 * ResourceBundle chain, if one exists.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

/**
 * Adds no state or behaviour beyond the table: ListResourceBundle implements handleGetObject and
 * getKeys on top of whatever getContents returns, so every lookup on a bundle of this class is
 * answered from the contents array below.
 */
public class MessageList_es extends ListResourceBundle  {


/**
 * Called by ListResourceBundle when it builds its lookup map, which the standard implementation
 * does on first use rather than on every getString call. Each inner array must be exactly a key
 * followed by its value; the standard implementation rejects a null key or a null value with a
 * NullPointerException while it builds that map.
 */
public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, so every bundle instance of this
		// class sees the same rows.
		return contents;
	}

   
 	static final Object[][] contents = 
	{ 
	   { "CANNOT_LOAD_MEP",  
	     "Debido al error anterior, no se puede cargar el archivo de configuración de actualización \"{0}\".\n" +
	     "Solucione este problema y reinicie." },
	     
	   { "USAGE_TEXT",
	     "Consulte la guía de actualización de bases de datos Oracle9i para la versión 9.2 para obtener más información.\n" +
	     "A continuación, se muestran los posibles comandos:" },
	     
      { "SID_CMD_DESC" ,
        "Especificar Identificador de Sistema" },
        
      { "DETAILED_SQLSCRIPT_LOG_CMD_DESC" ,
        "Este comando desactiva la generación de log detallado " + "para la ejecución de archivos de comandos SQL durante el proceso de actualización. " + "Por defecto, está activado. Para activar la generación de log, " + "no especifique este comando." },
        
      { "EXMAPLE_USAGE" ,
        "Por ejemplo, el siguiente comando selecciona la base de datos \"{0}\" para la actualización:" + "\n    {1}" },
        
      { "HELP_USAGE" , 
        "Muestra esta ayuda de sintaxis." },
        
      { "INVALID_COMMAND" , 
        "{0} es un argumento de la línea de comandos no válido." },
        
      { "VALUE_OF_ARG_NOT_SUPPLIED" , 
        "No se ha proporcionado un valor para el argumento de la línea de comandos \"{0}\". No se puede continuar sin un valor para este argumento." },
        
      { "NO_ORACLE_HOME_FOR_SID" ,
        "No se ha encontrado ORACLE_HOME para la base de datos \"{0}\"" },
        
      { "NO_SID" ,
        "No se ha proporcionado ninguna base de datos para actualizar." },
        
      { "NO_SYS_USERNAME" , 
        "Especifique un nombre de usuario con privilegios SYSDBA." },
        
      { "NO_SYS_PASSWORD" , 
        "Especifique una contraseña para el usuario con privilegios SYSDBA." },
        
      { "NO_USER_PASSWORD" , 
        "Introduzca una contraseña para el usuario \"{0}\"." },
        
      { "INVALID_USER" ,
        "No se ha podido conectar a la base de datos con los siguientes usuarios:\n" +
	"{0}" +
	"\nEspecifique las contraseñas correctas y vuelva a intentarlo." },
	
      { "MIG_ERRORS" ,
        "Se han producido los siguientes errores al ejecutar {0}:" },
        
      { "USER_CHOICE" , 
        "¿Desea continuar?" },
        
      { "FATAL_ERROR_USER_CHOICE" , 
        "Debido a este error, la actualización no puede continuar. Se abortará esta actualización." },
        
      { "RERUN_ERROR_USER_CHOICE" , 
        "Debido a este error, la actualización no puede continuar. ¿Desea volver a ejecutar el último {0}?" },
        
      { "MIG_UTILITY_NAME" , 
        "Utilidad MIG" },
        
      { "MIGRATION_FAILED_DUE_TO" , 
        "Fallo en la actualización debido a la ejecución del paso \"{0}\"" },
        
      { "SKIPPING_STEP_MSG",
        "Se saltará el paso \"{0}\" en el proceso de actualización." },
        
      { "STEP_ERROR" ,
        "Debido al error anterior, no puede continuar la actualización del paso \"{0}\". " + "¿Desea ignorar este error, saltar la actualización de este paso o abortar la actualización " + "de todos los componentes?" },
        
      { "SILENT_LOG_FILE" ,
        "Consulte el archivo log \"{0}\" para obtener más información." },
        
      { "MIGRATION_OPERATION_MESSAGE" ,
        "Se está actualizando la versión de Oracle \"{0}\" base de datos, \"{1}\", en el directorio raíz de Oracle " + "\"{2}\" a la versión de Oracle \"{3}\"." },
        
      { "MIGRATION_OPERATION_NAME" , 
        "Actualización de Base de Datos Oracle" },
        
      { "MIGRATION_COMPLETION_MESSAGE" ,
        "La actualización ha terminado. Haga clic en \"Aceptar\" para ver los resultados de la misma." },
        
      { "NOTHING_TO_MIGRATE" , 
        "No hay ningún componente de base de datos de la versión \"{0}\" en la base de datos \"{1}\" en el " + "directorio raíz de Oracle " + "\"{2}\" que se pueda actualizar a la versión de Oracle " + "\"{3}\". Seleccione otra base de datos para la actualización." },
        
      { "CANNOT_CREATE_SUMMARY_LOG" , 
        "No se puede crear el archivo log para el resumen de la actualización \"{0}\". ¿Desea continuar?" },
        
      { "CANNOT_WRITE_TO_SUMMARY_LOG",
        "No se puede escribir el mensaje \n" +
        "\t\"{0}\"\n" +
        " en el archivo log de resumen de la actualización \"{1}\". ¿Desea continuar?" },
        
      { "SUMM_MIG_START_MESSAGE" ,
        "\nNombre: {0}\nArchivo log: {1}" },
        
      { "SUMM_MIG_ERROR_IGNORE_MESSAGE" ,
        "Error ignorado: {0}" },
        
      { "SUMM_MSG_COMP_SKIPPED" , 
        "Se ha ignorado el componente debido a los errores:\n{0}" },
        
      { "SUMM_MSG_COMP_ABORT" ,
        "Se ha abortado la actualización debido a los errores:\n{0}" },
        
      { "DEP_COMP_NOT_PRESENT" , 
        "No se conoce el componente \"{0}\" dependiente del componente \"{1}\". Asegúrese de que se especifican todos los " + "componentes dependientes de un componente antes que éste en el archivo de configuración de actualización." },
        
      { "INSTALL_ID_UNKNOWN" ,
        "Se desconoce el identificador de instalación \"{0}\" del componente \"{1}\". Especifique " + "un identificador de instalación conocido." },
        
      { "WRONG_INSTALL_ID" ,
        "El identificador de instalación \"{0}\" del componente \"{1}\" tiene un formato incorrecto. " + "Especifique un identificador de instalación conocido." },
        
      { "BACKUP_FAILURE" ,
        "No se ha podido generar la copia de seguridad de la base de datos." },
        
      { "BACKUPDIR_NOT_CREATED" ,
        "No se ha podido crear el directorio de copia de seguridad." },
        
      { "INSUFFICIENT_BACKUP_SPACE" ,
        "No hay suficiente espacio libre en el disco para realizar una copia de seguridad. " +
        "Necesita al menos {0} KB en {1}. " +
        "Seleccione otra ubicación o proporcione el espacio libre necesario en el disco." },
        
      { "COMP_SKIPPED_DUE_DEP" , 
        "Se ha saltado este componente ya que se ha saltado el componente \"{0}\"." },
        
      { "DATAFILE" ,
        "Archivo de datos:" },
        
      { "MAXSIZE" ,
        "Tamaño máximo:" },
        
      { "NEW_MAXSIZE" , 
        "Nuevo tamaño máximo:" },
        
      { "NOT_ENOUGH_TBS_SPACE",
        "El tablespace \"{0}\" no tiene {1} de espacio libre necesario. Deje espacio libre suficiente en el tablespace." },
        
      { "AUTOEXTEND_TBS_DF_SATISFIES_REQD_SPACE",
        "Se necesita {0} de espacio libre en el tablespace \"{1}\". Los siguientes archivos de datos de este " + "tablespace se han configurado para la extensión automática:\n" +
	"{2}" + "\nLos atributos de extensión automática de los archivos de datos cumplen los requisitos de espacio. Haga clic en \"Continuar\" o " +
	"proporcione el espacio libre necesario y haga clic en \"Reintentar\"." },
	
      { "CAN_INC_MAX_SIZE_TO_SATISFY_REQ_SPACE" ,
        "Se necesita {0} de espacio libre en el tablespace \"{1}\". Los siguientes archivos de datos " + "se pueden volver a configurar con nuevos tamaños máximos:\n" +
	"{2}" + "\nLos atributos de extensión automática de los archivos de datos cumplirán los requisitos de " +
	"espacio. Haga clic en \"Continuar\" " + "para realizar este cambio o proporcione el espacio libre necesario y " + "haga clic en \"Reintentar\"."},
	
      { "CAN_AUTOEXTEND_TBS_DF_TO_SATISFY_REQ_SPACE" ,
        "Se necesita {0} de espacio libre en el tablespace \"{1}\". Los siguientes archivos de datos de " + "este tablespace se pueden volver a configurar para la extensión automática:\n" +
	"{2}" + "\nLos atributos de extensión automática de los archivos de datos cumplirán los requisitos de espacio. " +
	"Haga clic en \"Continuar\" para realizar este cambio o " + "proporcione el espacio libre necesario y haga clic en \"Reintentar\"."},
	
      { "ADD_SPACE_FOR_ROLLBACK_SEG",
        "Se necesitan \"{0}\" segmentos de rollback de tamaño {1}. El valor actual {3} del atributo de " +
        "almacenamiento \"Siguiente\" del segmento de rollback se puede aumentar hasta {2}. Este cambio cumplirá " +
        "los requisitos de espacio. Haga clic en \"Continuar\" para realizar este cambio o " + "aumente el tamaño del segmento de rollback y " + "haga clic en \"Reintentar\"."},
        
      { "CANNOT_ADD_SPACE_FOR_ROLLBACK_SEG", 
        "Se necesitan \"{0}\" segmentos de rollback de tamaño {1}. " + "Aumente el tamaño del segmento de rollback."},
        
      { "POST_STEP_ERROR" ,
        "Puede acceder a este mensaje más tarde desde el resumen de actualización."  },
        
      { "POST_MIG_SYS_RESOURCE_ERROR" , 
        "No se han podido revertir los cambios en los segmentos de rollback, borrar el tablespace " + "ni ampliar de forma automática los archivos de datos." },
        
      { "POST_MIG_SETTINGS_ERROR" ,
        "No se ha podido devolver la base de datos al modo Archive Log o se ha producido un fallo " + "al bloquear los usuarios."},
        
      { "POST_MIG_NETWORK_CONF_ERROR" ,
        "No se ha podido terminar la configuración de red de la base de datos con el siguiente listener."  },
        
      { "POST_MIG_DIRECTORY_SERVER_ERROR" ,
        "No se ha podido registrar la base de datos con el servidor de directorios."  },
        
      { "SPFILE_CREATED" , 
        "Se ha creado un archivo de parámetros de inicialización persistente (spfile) en la " + "siguiente ubicación: {0}."},
        
      { "POST_MIG_SPFILE_ERROR",
        "Error al crear el archivo de parámetros de inicialización persistente (spfile).\n " + "Utilice el siguiente comando SQL para crear spfile.\n " + "CREATE SPFILE = <nombre completo de spfile entrecomillado> FROM PFILE = <nombre " + "completo del archivo de parámetros de inicialización entrecomillado>;"},
          
      { "INITFILE_CREATED" , 
        "Se ha creado un archivo de parámetros de inicialización en la siguiente ubicación: {0}."},
        
      { "POST_MIG_INITFILE_ERROR" , 
        "Utilice el archivo de parámetros de inicialización situado en: {0}."},
        
      { "POST_MIG_SPFILE_EXIST" , 
        "El nombre del anterior archivo de parámetros de inicialización (spfile) ha cambiado a: {0}."},
        
      { "INVALID_COMPONENT_TYPE" , 
        "El tipo de componente \"{0}\" no es válido. Especifique uno de los siguientes tipos:\n" +
	"{1}." },
	
      { "SERVER_COMP_ALREADY_FOUND" , 
        "Sólo puede haber un componente del tipo \"{0}\". Ya existe un componente \"{1}\" " + "de este tipo; no se puede utilizar un segundo componente "  +  "\"{2}\" de este tipo." },
        
      { "NO_SERVER_COMP_FOUND" , 
        "No se ha encontrado ningún componente del tipo \"{0}\". Especifique un componente de este tipo " + "para continuar." },
        
      { "COULD_NOT_GET_SERVER_VERSION" , 
        "No se ha podido obtener la versión de la base de datos del componente \"{0}\". El archivo de " + "\"{1}\" \"{2}\" no proporciona la directiva de versión." },
        
      { "SID_FAILURE" , 
        "No se ha podido terminar la operación en SID." },
        
      { "COULD_NOT_DELETE_SID" , 
        "No se ha podido suprimir el SID \"{0}\". No se puede continuar con la actualización sin " + "suprimir el SID." },
        
      { "COULD_NOT_CREATE_SID" , 
        "No se ha podido crear el SID \"{0}\". No se puede continuar con la actualización sin " + "crear el SID." },
        
      { "POST_MIG_DB_NOT_OPEN" , 
        "No se ha podido iniciar la base de datos. Por lo tanto, \n " +
        "\"{0}\" \n " +
        "\"{1}\"\n " + "\"{2}\""},
        
      { "DB_BLOCK_CHECK_FAILED" ,
        "El valor \"{0}\" del parámetro de inicialización DB_BLOCK_SIZE no cumple los criterios " + "para la actualización. " + "Asegúrese de que su valor es al menos 2048 bytes." },
        
      { "PROCEDURAL_OPTION_NOT_INSTLD" , 
        "La opción Procedural no está instalada; utilice el medio físico de instalación de Oracle7 para instalarla. " + "Consulte la documentación de Oracle específica del sistema para obtener instrucciones." },
        
      { "RECOVER_FILES_PRESENT" ,
        "Se deben recuperar los siguientes archivos de datos:\n" +
	"{0}" +
	"\nDebe restaurar los archivos de datos antes de actualizar la base de datos." },
	
      { "STANDARD_USER_PRESENT" , 
        "Tiene un usuario \"{0}\". Este usuario es {1}. Debe borrar el usuario y volver a crearlo con un " + "nombre diferente."},
        
      { "STANDARD_ROLE_PRESENT" , 
        "Tiene un rol \"{0}\". Este rol es {1}. Debe borrar el rol y volver a crearlo con un " + "nombre diferente."},
        
      { "ROLE_USER_INSTALLED_REASON" , 
        "creado por Oracle 9i durante la actualización"},
        
      { "ROLE_USER_MIG_USED_REASON" , 
        "creado por la utilidad MIG de Oracle9i, utilizado para sustituir cualquier usuario o rol preexistente con este nombre y, finalmente, borrado del sistema"},
        
      { "SYS_RBS_OPTIMAL" ,
        "El segmento de rollback SYSTEM tiene un valor OPTIMAL. Puede que este valor produzca errores durante la actualización. Ejecute la siguiente sentencia SQL para definir el valor " + "OPTIMAL en NULL:\n    ALTER ROLLBACK SEGMENT SYSTEM STORAGE (OPTIMAL NULL);\n" +
        "Puede restablecer OPTIMAL cuando haya terminado la actualización."},
        
      { "PRE_CHECK_FAILED_CANNOT_MIGRATE" ,
        "Oracle Corporation recomienda que se solucionen los siguientes problemas en la base de datos \"{0}\" antes de iniciar la actualización de la misma:\n" +
	"\n" +
	"{1}" +
	"\n\n" + "¿Desea continuar con la actualización?" },
	
      { "FOR_UNDO" , 
	"modo Gestión de SMU Automático" },
        
      { "FOR_RBS" , 
	"modo de deshacer rollback" },
        
      { "NEED_SPACE_FOR_TBS" ,
        "No hay {0} MB de espacio libre en disco disponible en \"{1}\" para crear el tablespace \"{2}\" " +
        "para {3} durante la actualización. " +
        "Proporcione el espacio libre necesario en el disco." },
        
      { "INSUFFICEINT_SPACE_FOR_LOGFILES", 
        "No hay suficiente espacio libre en el disco para crear archivos log." },
        
      { "DB_NAME_LENGTH",
        "El nombre de la base de datos debe tener entre 1 y 8 caracteres."},
        
      { "DB_NAME_START_ALPHA",
        "Nombre de base de datos no válido. El nombre de la base de datos debe empezar por un carácter alfabético." },
        
      { "DB_NAME_VALID_CHARS" ,
        "Nombre de base de datos no válido. El nombre de la base de datos " +
        "sólo puede incluir caracteres alfabéticos, números o los caracteres '_', '#' o '$'." },
        
      { "PARAMS_WITH_ENV_VARS",
       "La base de datos tiene los siguientes parámetros de inicialización que utilizan las variables de entorno:\n" +
       "{0}\nPuede que estos parámetros produzcan errores al iniciar la base " +
       "de datos después de actualizar a la versión " +
       "\"{1}\". Sustituya las variables de entorno por el valor real (por ejemplo, " + "la ruta de acceso o cadena) que desea asignar al parámetro de inicialización. " +
       "A continuación, reinicie la base de datos con este archivo de parámetros y vuelva a ejecutar el Asistente " +
       "de Actualización de Bases de Datos."},
       
      { "LOCAL_LISTENER_ERR" ,
        "Se ha producido un error al crear la dirección de LOCAL_LISTENER o el alias de la lista de " +
        "direcciones {0} para los listeners \"{1}\" en el archivo tnsnames.ora. Este parámetro " +
        "se ha eliminado del archivo de parámetros de inicialización. Puede agregarlo más tarde. haga clic en \"Aceptar\" para continuar."  },
        
      { "DIR_CREATE_ERROR" ,
        "No se puede crear el directorio \"{0}\". Compruebe los permisos."  },
        
      { "NO_RBS_TABLESPACE" ,
        "No se ha proporcionado ningún tablespace para el segmento de rollback. Especifique un nombre " +
        "de tablespace en {0} y reinicie el Asistente de Actualización de Bases de Datos."},
        
      { "COULD_NOT_CREATE_BASE_LOG_FOLDER" ,
        "No se ha podido crear la carpeta de registro en {0}. Compruebe los permisos " +
        "y reinicie el Asistente de Actualización de Bases de Datos."  },
        
      { "DBMA_PRODUCT_TITLE" , 
	"Asistente de Actualización de Bases de Datos"},
	
      { "DBMA_INITIALIZE_MESSAGE" , 
	"Inicializando..."},
        
      { "DBMA_COPYRIGHT",
        "Copyright 1998, 2002, Oracle Corporation. Todos los Derechos Reservados."},
        
      { "DESUPPORTED_CHARSET" , 
	"En Oracle9i ya no se soporta el juego de caracteres Unicode {0}. "+
	"Consulte la guía de actualización de bases de datos Oracle9i para la versión 9.2 "+
        "para obtener más información para actualizar la base de datos existente {0} a Oracle9i."},
	
      { "NO_ORACLE_HOME_FOR_SID_EXISTS" ,
        "No existe el directorio raíz de Oracle {0} para la base de datos \"{1}\"."},
        

      { "RESTORE_DB_DONE_MSG" ,
        "La base de datos se ha restaurado a partir de la copia de seguridad y se han revertido todos " +
        "los cambios realizados por esta herramienta."},
        
      { "RESTORE_SETTINGS_DONE_MSG",
        "Se han revertido todos los cambios realizados por esta herramienta. " +
        "Antes de utilizar esta base de datos, debe restaurarla a partir de la copia de seguridad realizada antes " +
        "de la actualización."},
        
      { "NOT_SUPPORTED_OPS_DB",
        "No está soportada la actualización de la base de datos OPS versión " +
        "{0} a Oracle9i Real Applications Clusters. Seleccione otra base de datos para actualizar." },
        
      { "NO_CLUSTER_CONFIGURATION",
        "El Asistente de Actualización de Bases de Datos no ha encontrado la configuración para la base de datos de agrupamiento {0}. " +
        "Compruebe la configuración de agrupamiento."},
        
      { "NON_RAC_TO_RAC",
        "No se puede actualizar una base de datos {0} no de agrupamiento a la base de datos Oracle9i " +
        "Real Applications Clusters. " +
        "Compruebe la configuración de agrupamiento para la base de datos {1}."},
	
      { "NOT_SUPPORTED_DB",
        "Este asistente no soporta la actualización de la base de datos versión " +
        "{0} a Oracle9i versión {1}. Actualice primero esta base de datos a " +
        "la versión más cercana soportada para la actualización, consulte la guía de " +
        "actualización de bases de datos Oracle9i para la versión 9.2 " +
        "para obtener más información y reinicie este asistente." },
        
      { "SUPPORTED_DB_VERSIONS",
        "Las versiones de base de datos soortadas para actualización son {0}."},
	
      { "DB_VERSIONS_ORACLE", 
        "Oracle{0} versión {1}"},
	
      { "DB_VERSIONS_ONWARD" ,
        "versión superior"},
        
      { "DB_VERSIONS_AND" ,
        "y" },
        
      { "POST_MIG_SQL_LOCATION" ,
        "Ejecute los comandos SQL descritos en el archivo log situado en {0} después de " +
        "terminar la actualización de la base de datos."},
	
      { "CANNOT_CREATE_POSTMIGSQL_LOG" ,
        "No se ha podido crear el archivo log para los comandos SQL postactualización."},
        
      { "CANNOT_WRITE_TO_POSTMIGSQL_LOG",
        "No se puede escribir el mensaje en el archivo log SQL " +
        "postactualización \"{1}\"."},
	
      { "COMP_NOT_PRESENT",
        "El componente \"{0}\" es desconocido. Asegúrese de especificar el componente antes " +
        "de hacer referencia a él en el archivo de configuración de actualización."},
	
      { "STEP_DIRECTIVE_ERROR",
        "Debido al error anterior, no se puede continuar con la actualización del " +
        "paso \"{0}\". \u00bfDesea saltar la actualización de este paso o abortar la actualización " +
        "de todos los componentes?" },
	
      { "INTERNAL_NOT_SUPPORTED",
        "CONNECT INTERNAL ya no está soportado en Oracle9i. Especifique un nombre de usuario/contraseña con privilegios de SYSDBA."},
        
      { "NCHAR_TYPE_NOT_SUPP",
        "La base de datos utiliza {0} como tipo NCHAR. En Oracle9i, los tipos de dato NCHAR (NCHAR, NVARCHAR2 y NCLOB) s\u00f3lo pueden utilizarse en la codificaci\u00f3n de juego de caracteres Unicode (UTF8 y AL16UTF16). " +
        "Consulte Oracle 9i Database Upgrade Guide para cambiar las columnas NCHAR de las tablas de usuario a uno de los tipos soportados." } 
	
	};
}
