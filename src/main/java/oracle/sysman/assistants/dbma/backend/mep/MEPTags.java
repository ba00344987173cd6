/*
 * Holds the element and attribute names of the MEP XML format, shared by the parse manager and the
 * section handlers. It also has three helpers that turn size units and operation strings into
 * internal codes. The shown handlers compare these names with equalsIgnoreCase, so letter case in
 * the file does not matter there. getInternalUnit maps a unit string to a code and applyUnit
 * scales a size by that code. RollbackSegmentHandler uses the two together when it reads a
 * tablespace size.
 */
package oracle.sysman.assistants.dbma.backend.mep;

import oracle.sysman.assistants.dbma.backend.component.SubComponent;

/**
 * MEPTags, constants for xml parsing.
 * 
 * @see oracle.sysman.assistants.dbma.backend.mep.MEPLoader
 * 
 */
public class MEPTags
{
  /**
   * Root tag; MepParseManager reads the file version from its first attribute.
   */
  public static final String MEP = "MEP";
  public static final String INITPARAMS = "InitParams";

  /**
   * Section tags inside InitParams; each one makes InitParamsHandler start a matching child
   * handler.
   */
  public static final String INITPARAMS_UPDATE = "Update";
  public static final String INITPARAMS_RENAME = "Rename";
  public static final String INITPARAMS_REMOVE = "Remove";
  public static final String INITPARAMS_NON_HANDLED = "NonHandled";
  public static final String INITPARAMS_MIGRATION = "Migration";

  /**
   * Each directive inside a section is a Parameter element; oldName and newName are read only by
   * the Rename handler.
   */
  public static final String PARAMETER = "Parameter";
  public static final String OLDNAME = "oldName";
  public static final String NEWNAME = "newName";

  /**
   * The Settings children below each carry a value attribute that SettingsHandler parses as a
   * boolean.
   */
  public static final String SETTINGS = "Settings";
  public static final String ARCHIVE_LOG_MODE = "DisableArchiveLogMode";
  public static final String LOCK_USERS = "LockNewUsers";

  public static final String COMPONENTS = "Components";
  public static final String COMPONENT = "Component";
  public static final String SUPPORTED_VERSIONS = "SupportedOracleVerions";
  public static final String INSTALL_ID = "installID";
  public static final String CEP = "CEP";
  public static final String DEPENDENCY = "Dependency";
  public static final String MANUAL = "Manual";

  public static final String SYSTEM_RESOURCE = "SystemResource";
  public static final String CHANGE_DATAFILE = "ChangeDatafile";
  public static final String TABLESPACE = "tablespace";
  public static final String CREATE_ROLLBACK_SEGS = "CreateRollbackSegments";
  public static final String IN_NEW_TABLESPACE = "InNewTablespace";
  public static final String DATAFILE = "Datafile";
  public static final String MIN_FREE_SIZE = "MinFreeSpace";
  public static final String DEF_TBS = "DefaultTablespace";
  public static final String TEMP_TBS = "TempTablespace";
  public static final String ROLLBACK_SEG = "RollbackSegment";

  public static final String SUB_COMPONENT = "SubComponent";
  public static final String DB_VERSION = "Version";
  public static final String ADDITIONAL_SIZE = "AdditionalSize";
  public static final String COMPONENT_PROP = "component";
  public static final String OPERATION = "operation";

  /**
   * Operation strings recognised by getOperationType, ignoring case.
   */
  public static final String INSTALL_OP = "INSTALL";
  public static final String UPGRADE_OP = "UPGRADE";

  public static final String TYPE = "type";
  public static final String STORAGE = "Storage";
  public static final String INITIAL = "Initial";
  public static final String MINEXTENTS = "MinExtents";
  public static final String MAXEXTENTS = "MaxExtents";
  public static final String NEXT = "Next";
  public static final String MAX_SIZE = "Maxsize";
  public static final String SIZE = "size";
  public static final String USER = "user";
  public static final String AUTOEXTEND = "Autoextend";
  public static final String REVERT = "revert";

  public static final String VERSION = "version";
  public static final String ATLEAST = "atleast";
  public static final String SETTHIS = "setThis";
  public static final String ID = "id";

  public static final String UNIT = "unit";
  public static final String VALUE = "value";
  public static final String NAME = "name";

  public static final String AUTOEXTEND_ON_STRING = "ON";
  public static final String AUTOEXTEND_OFF_STRING = "OFF";

  /**
   * Unit strings recognised by getInternalUnit, ignoring case.
   */
  public static final String BYTES_STRING = "Bytes";
  public static final String KBYTES_STRING = "KB";
  public static final String MBYTES_STRING = "MB";

  /**
   * Converts a size in bytes/kbytes/mbytes to bytes.
   * 
   * @param size
   *          number of units
   * @param unit
   *          unit constant: 1 = bytes, 2 = kbytes, 4 = mbytes
   * @return bytes
   */
  public static long applyUnit(long size, short unit)
  {
    // Code 2 multiplies by 1024 and code 4 by 1048576, while any other code, including 1 or an
    // unexpected value, returns size unchanged. For example, 5 with code 4 gives 5242880. With
    // code 4, long multiplication wraps without error for sizes above 8796093022207.
    if (unit == 2)
    {
      return size * 1024;
    }
    else if (unit == 4)
    {
      return size * 1024 * 1024;
    }
    else
    {
      return size;
    }
  }

  /**
   * Converts a string identifying a size unit and returns the integer constant.
   * 
   * @param unit
   *          bytes/kbytes/mbytes
   * @return unit constant used in applyUnit() method
   */
  public static short getInternalUnit(String unit)
  {
    // Starting at 1 means any unrecognised string, for example "GB", is treated as bytes.
    short unitInt = 1;

    if (unit.equalsIgnoreCase(KBYTES_STRING))
    {
      unitInt = 2;
    }
    else if (unit.equalsIgnoreCase(MBYTES_STRING))
    {
      unitInt = 4;
    }
    else if (unit.equalsIgnoreCase(BYTES_STRING))
    {
      unitInt = 1;
    }

    return unitInt;
  }

  /**
   * Converts the operation string to operation type
   * 
   * @param operation
   *          INSTALL or UPGRADE
   * @return Operation type: 5 for install, 3 for upgrade (the default)
   */
  public static int getOperationType(String operation)
  {
    // Starting from the migration code means any string other than INSTALL, in any case, counts as
    // an upgrade; "install" gives the installation code.
    int operationType = SubComponent.NEED_MIGRATION;
    if (operation.equalsIgnoreCase(INSTALL_OP))
    {
      operationType = SubComponent.NEED_INSTALLATION;
    }
    else if (operation.equalsIgnoreCase(UPGRADE_OP))
    {
      operationType = SubComponent.NEED_MIGRATION;
    }
    return operationType;
  }
}
