/*
 * Runs one database upgrade session. The process starts by loading the upgrade configuration file
 * (MEP) into arrays of components, parameters and system-resource rules. It then connects to the
 * selected database as SYSDBA and reads its version, files and init parameters, and sorts the
 * components into those needing migration and those needing manual steps. From this it builds the
 * ordered step list and the HTML summaries. Calls must come in order: initialize loads the
 * resource bundles, logging and MEP; setSelectedDatabase or startOperation creates the Database;
 * obtainDatabaseInformation fills the component and parameter lists; only then do getSteps,
 * getSummaryText, setUpForOperation and executeSteps give meaningful results. The log folder, the
 * Database object and JVM system properties read by other loggers are the state shared across
 * these calls, and subclasses supply performOperation and the handling of parameters that contain
 * environment variables.
 */
package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.component.Component;
import oracle.sysman.assistants.dbma.backend.component.SubComponent;
import oracle.sysman.assistants.dbma.backend.mep.MEPLoader;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.initParam.Parameter;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepCreationException;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepProgressor;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Abstract step context for one upgrade run. It holds the MEP data, the selected Database and the
 * two component lists that obtainDatabaseInformation fills and getSteps and getSummaryText read.
 */
public abstract class CompManager extends StepContext {

  /**
   * Command-line options consulted for the MEP path, the SID, SQL logging, trace logging and
   * detailed script logging.
   */
  protected CmdLineArgs m_cmdArgs;
  /**
   * New Oracle home given to the constructor; it is compared with the database's old home to
   * decide restore and same-home handling.
   */
  private String m_newOracleHome;
  /**
   * Only stored and returned by this class.
   */
  private String m_obsoleteSid;

  /**
   * Filled by loadMEP from the MEP file.
   */
  private StepID[] m_allComponentIDs;
  /**
   * Top-level components from the MEP, in file order. Both the dependency pass and the order of
   * migration steps follow this order.
   */
  private Component[] m_nonSubComponents;
  /**
   * Null until setSelectedDatabase or startOperation creates it. Most methods dereference it
   * without a null check, so they must run after one of those.
   */
  private Database m_database;
  /**
   * MEP parameters that are added to the database update list only when updateParamList finds the
   * current value needs changing.
   */
  private UpdateParameter[] m_updateParams;
  /**
   * Applied by the Database to a cloned copy of the init file, never to the original.
   */
  private MigParameter[] m_migParams;  
  /**
   * MEP renames; only those whose old name is present in the current init file reach the
   * database's rename list.
   */
  private RenameParameter[] m_renameParams;
  /**
   * MEP parameter names to remove; only those present in the current init file are recorded as
   * obsolete.
   */
  private String[] m_removeParams;
  /**
   * MEP parameter names that need manual attention; only those present in the current init file
   * are recorded.
   */
  private String[] m_nonHandledParams;
  /**
   * Null when the MEP defines no system-resource rules, in which case both space validation and
   * validate skip this check.
   */
  private MigSystemResource m_migSysResource;
  /**
   * Built lazily by getMigSettings from the two MEP flags. If it is built before loadMEP runs, it
   * keeps the default false flags.
   */
  private MigSettings m_migSettings = null;
    

  public static final String FILE_SEPARATOR = System.getProperty("file.separator");
  public static final String LINE_SEPARATOR = System.getProperty("line.separator");

  // boolean to archivelog before migration
  private boolean m_archiveLogMode =false;
  /**
   * Taken from the MEP's canLockUsers in loadMEP.
   */
  private boolean m_bLockNewUsers =false;
  public static final char ODMA_PATH_SEP = '/';

  /**
   * Summary log created in the logging folder by setUpForOperation.
   */
  private static final String SUMMARY_LOG = "UpgradeResults.html";
  private static final String SQL_LOG_FILE_NAME = "sqls.log";
  private static final String TRACE_LOG_FILE_NAME = "trace.log";
  private static final String TRACE_LOG_PROPERTY = "ENABLE_TRACE";
  private static final String ODMA_DIR = "assistants/dbma";
  /**
   * Subfolder created under the database admin directory; once it exists it becomes the logging
   * folder.
   */
  private static final String MIGRATION_FOLDER = "upgrade";
  /**
   * Resolved against the ORACLE_HOME system property by getBaseLogDirName.
   */
  private static final String ODMA_LOG_DIR = "assistants/dbma/logs";
  /**
   * Process-wide base log directory. It is null before the first successful getBaseLogDir call and
   * again after a failed creation, and initialize reports an error when it is still null.
   */
  private static String s_baseLogDir;

  // default MEP file, relative to the new Oracle home
  public static final String MEP_FILE = "assistants/dbma/mep.cfg";

  /**
   * Components that need migration or installation. obtainDatabaseInformation appends them in MEP
   * order, and they become the middle of the step list.
   */
  private Vector m_needMigration = new Vector(0);
  /**
   * Components whose own state is MANUAL. The summary reads each entry both as a Component and as
   * a SubComponent.
   */
  private Vector m_manualMigration = new Vector(0);
  /**
   * Loaded in initialize; any method that builds a message before that call fails on the null
   * bundle.
   */
  private ResourceBundle m_msgBundle;
  private ResourceBundle m_strBundle;

  // status returned by last Component operation 
  public static final int CANCELED = -1;
  public static final int SUCCEEDED = 0;
  public static final int FAILED = 1;
  /**
   * Set through setExitStatus to CANCELED, SUCCEEDED or FAILED.
   */
  protected int m_exitStatus = SUCCEEDED;

  // current oracle version
  private String m_currOracleVersion;

  // is restoring
  private boolean m_bToRestore;  
    
  /**
   * Starts as the base log directory. setLoggingDirForDB moves it to the per-database upgrade
   * folder once that folder is created.
   */
  private String m_logDir;

  // Database base directory, $ORACLE_BASE/admin/<sid>
  private String m_databaseBaseDir;

  // migration message summary for MigrationOps
  public final static int BEFORE_MIGRATION = 0;
  /**
   * Status values passed to getSummaryText and getParameterSummary to choose wording and sections.
   */
  public final static int AFTER_MIGRATION = 1;

  // minimum free space in MB needed in the log folder
  // when detailed script logging is enabled
  public final static int LOG_FILE_SIZE = 70;

  /**
   * Cached AFTER_MIGRATION parameter summary, refreshed on every BEFORE_MIGRATION request.
   */
  private String m_afterParameterSumm;
  
  /**
   * Parameter values containing this character are collected and passed to
   * handleParamWithEnvVariables.
   */
  private static final String ENV_VAR_SYMBOL = "?"; 

  /**
   *   PreMigrationChecks errors to be displayed in summary.
   */
 
  private String m_preMigMsgs = null;

    
  /**
   * Scripts run in this array order by upgradePlSql, each taken from rdbms/admin under the common
   * attributes' Oracle home.
   */
  private static String[] plSqlScripts = {
    "i0900010.sql",
    "standard.sql",
    "dbmsstdx.sql",
    "dbmsotpt.sql",
    "prvtotpt.plb",
    "dbmssql.sql",
    "prvtsql.plb"
  };

    
  /**
   * Lines written to a temporary script to test whether PL/SQL runs on a same-home upgrade.
   */
  private static String[] samplePLSQLCode = {
    "DECLARE",
    "vers VARCHAR2(12);",
    "BEGIN",
    "Select * into vers from dual;",
    "END;",
    "/"
  };

  /**
   * Created in the base log directory before the PL/SQL test and deleted after it whether or not
   * the test fails.
   */
  private static final String SAMPLE_PLSQL_FILE = "SamplePlSql.sql" ;

  /**
   * Set to true only by setOracleHomeFlag, in the branch where the sample PL/SQL failed and the
   * user chose to continue.
   */
  private boolean m_bsameOracleHome;
    
 
  // CONSTRUCTOR
  public CompManager(String newOracleHome, CmdLineArgs cmdArgs) {
    super(newOracleHome);
    m_newOracleHome = newOracleHome;
    m_cmdArgs = cmdArgs;
    // May be null when the base log folder cannot be created. initialize detects this through
    // s_baseLogDir and stops.
    m_logDir = getBaseLogDir();
  }
     
    
  /*
   * Converts " base/ " and " /sub_dirs  " into " base/sub_dirs "
   */
  public static String appendDirs(String strBase, String strSubDirs) {

    // Format input strings
    String strFormattedBase = strBase.trim();
    // Only the subdirectory part has '/' converted to the platform separator. For example, on
    // Windows appendDirs("C:\\ora", "assistants/dbma") gives "C:\\ora\\assistants\\dbma". A null
    // argument throws NullPointerException at trim.
    String strFormattedSubDirs = strSubDirs.trim().replace('/',File.separatorChar);
        
    // Exactly one leading separator is dropped, so "/logs" becomes "logs" and a lone "/" becomes
    // empty, while "//logs" keeps one separator.
    if (strFormattedSubDirs.startsWith(File.separator)) {
      // drop the leading separator; a lone separator becomes empty
      if (strFormattedSubDirs.length() > 1) {
        strFormattedSubDirs = strFormattedSubDirs.substring(1);
      } else {
        strFormattedSubDirs = "";
      }
    }
    
    // Append strFormattedSubDirs after strFormattedBase
    String strAppendDirs = "";
    // Adds a separator only when the base lacks one. For example, "/u01/app/" plus "logs" gives
    // "/u01/app/logs", and "/u01/app" plus "logs" gives the same.
    if (strFormattedBase.endsWith(File.separator))
      strAppendDirs = strFormattedBase + strFormattedSubDirs;
    else
      strAppendDirs = strFormattedBase + File.separatorChar + strFormattedSubDirs;
    
    return strAppendDirs;
  }  

  
  public void appendManualCompSummary(StringBuffer b) {

    // With no manual components, nothing at all is appended, not even the heading.
    if (!(m_manualMigration.size() > 0))
      return;

    // Heading text comes from the string bundle, so initialize must have run.
    b.append("<br><br>"+"<font size=+1>"+ m_strBundle.getString("MANUAL_MIGRATION")+"</font>") ;
    b.append("<table  WIDTH=\"100%\" NOSAVE >");
    b.append("<tr>\n");
    b.append("<td NOWRAP></td> "); 
    b.append("<td NOWRAP></td> "); 
    b.append("</tr>\n");
    b.append("<tr>\n");
    b.append("<td NOWRAP>"+ "<b> "+ m_strBundle.getString("NAME")+ " </b></td>\n");
    b.append("<td NOWRAP>"+ "<b> "+ m_strBundle.getString("MANUAL_UPG_DETAIL")+ " </b></td>\n");
    b.append("</tr>\n");
    for (int i=0; i<m_manualMigration.size(); i++) {
      b.append("<tr>\n");
      // The name is read through Component and the manual text through SubComponent, so every
      // element added to m_manualMigration must support both.
      b.append("<td NOWRAP> "+ " "+((Component)m_manualMigration.elementAt(i)).getName()+" </td>\n");
      b.append("<td NOWRAP> "+ " "+getManualString((SubComponent)m_manualMigration.elementAt(i))+ " </td>\n");
      b.append("</tr>\n");
    }
    b.append("<tr>\n");
    b.append("<td NOWRAP></td> "); 
    b.append("<td NOWRAP></td> "); 
    b.append("</tr>\n");
    b.append("</table>");
  }
 
  /**
   * Cleanup unused resources
   */
  public void cleanup() {
    // Safe to call before a database is selected; it does nothing then.
    if (m_database != null) {
      m_database.cleanUp();
    }
  }    

  private static String createUniqueDirs(String path) {
        
    // Returns the directory path actually used, or null when the input is null or the directory
    // cannot be created.
    Trace.out("create createUniqueDirs logging folder="+path);
    if (path == null)
      return path;

    File dirs = new File(path);
    
    // When the path is already a directory, the name is replaced by the unique variant that
    // OsUtils supplies, and that new path is created instead.
    if (dirs.isDirectory()) {
      path = OsUtilsBase.getOsUtils().getUniqueFileName(path);
      Trace.out("create createUniqueDirs logging folder="+path);
      dirs = new File(path);
    }
    
    // Accepts a directory that exists already as well as one that mkdirs creates, since mkdirs
    // returns false when the directory is already there.
    if (dirs.isDirectory() || dirs.mkdirs()) {
      Trace.out("create SUCCESS for folder="+path);
      return path;
    } else {
      Trace.out("create FAILED for folder="+path);
      return null;
    }
  }
    
  // Select the initial Components that have been selected for migration
  // based on the selection by the user
  public final boolean executeSteps(StepProgressor progressor) {

    // The four values fill the placeholders of the operation message in this order: database
    // version, database name, Oracle home and target version. getDatabase must already be set.
    String[] msgCompParams = { getDatabase().getDBVersion(), 
                               getCommonAttributes().getDBName(),
                               getCommonAttributes().getOracleHome(),
                               getCurrentOracleVersion() };  
    String operationMsg = MessageFormat.format( m_msgBundle.getString("MIGRATION_OPERATION_MESSAGE"), msgCompParams);
    progressor.setOperationMessage(operationMsg);

    progressor.setOperationName(m_msgBundle.getString("MIGRATION_OPERATION_NAME"));
    // Step execution itself is inherited from StepContext; the list it runs comes from getSteps.
    return runMode(progressor, true);
  }

    
  static public String getBaseLogDir() {
        
    // Creates the directory on first use. On failure the cache is reset to null, so a later call
    // tries again.
    if (s_baseLogDir == null) {
      s_baseLogDir = getBaseLogDirName();
      File dir = new File(s_baseLogDir);
      if (! dir.isDirectory() && !dir.mkdirs()) {      
        Trace.out("create FAILED for folder="+s_baseLogDir);
        s_baseLogDir = null;
      } 
    }
    return s_baseLogDir;
  }

  static private String getBaseLogDirName() {
    // Construct $ORACLE_HOME/assistants/dbma/logs logging directory name
        
    String logDir = System.getProperty("ORACLE_HOME");
    // For example, ORACLE_HOME=/u01/ora gives /u01/ora/assistants/dbma/logs. If the system
    // property is unset, appendDirs throws on the null base.
    logDir = appendDirs(logDir, ODMA_LOG_DIR);
    return logDir;
  }
    
    
  public String getCurrentOracleVersion() {
    return m_currOracleVersion;
  }

  public Database getDatabase() {
    return m_database;
  }
    
  public String getDatabaseBaseDir() {        
    return m_databaseBaseDir;
  }

  public String getDefaultBackupDir() {
    // Builds <ORACLE_BASE>/admin/<db name>/backup. For example, base /u01/app/oracle and database
    // ORCL give /u01/app/oracle/admin/ORCL/backup.
    String adminPath = OsUtilsBase.getOsUtils().getOracleBase(this.getNewOracleHome())
      + FILE_SEPARATOR
      + "admin"
      + FILE_SEPARATOR
      + this.getDatabase().getDBName();
    String backupPath = adminPath + FILE_SEPARATOR + "backup";
    return backupPath;
  }
    
    
  public int getExitStatus() {
    return m_exitStatus;
  }
  
  public String getLoggingFolder() {
    return m_logDir;
  }
    
  /** 
   * Get MEP config file name. If MEP file name is not provided 
   * from command line, default value is returned.
   * @return full path of MEP file name
   */
  public String getMEP() {
    // A null, empty or whitespace-only command-line value falls back to assistants/dbma/mep.cfg
    // under the new Oracle home.
    String mep = m_cmdArgs.m_mep;
    if ((mep == null) || mep.trim().equals("")) {
      mep = appendDirs(getNewOracleHome(), MEP_FILE);
    }
    return mep;
  }

  /** 
   *   Get the 'manual upgrade steps' link to documentation for a SubComponent
   *   if such link is provided in MEP. Default `manual upgrade steps' is returned
   *   if such link is not provided in MEP file.
   */    

  public String getManualString(SubComponent subComp) {
    // A null manual link is replaced with the bundle's default documentation text.
    String manual = subComp.getManual();
    if (manual == null) {
      manual =  m_strBundle.getString("DEFAULT_MIGRATION_MANUAL_DOC");
    }
    return manual; 
  }

  
  public Enumeration getManualUpgradableComps() {
    return m_manualMigration.elements();
  }
  

    /** 
     * MigParameters obtained from MEP files in an array
     * @return array of MigParameters
     */
  public MigParameter[] getMigParams() {
    return m_migParams;
  }
  

    /** 
     * Get the MigSettings object which contains
     * the mig related settings to be done.
     * @return MigSettings obj
     */
    public MigSettings getMigSettings() {
        
        // Built once on first request. Later changes to the two flags, such as a later loadMEP,
        // are not reflected.
        if ( m_migSettings == null )
            m_migSettings = new MigSettings( m_archiveLogMode,
                                             m_bLockNewUsers);
        
        return m_migSettings;
    }

  
    /** 
     * Get the System Resources specific settings to be done
     * for migration of a given Oracle db version.
     * @return an object of type MigSystemResource
     */
    public MigSystemResource getMigSystemResource() {
        // return MigSystemResource object
        return m_migSysResource;
    }
  

  public String getNewOracleHome() {        
    return m_newOracleHome;
  }
    
  public String getObsoleteSid() {
        
    return m_obsoleteSid;
  }
    
  /**
   * BEFORE_MIGRATION builds both texts from the parameter lists as they stand now and caches the
   * after-migration text. Any other status returns the cached text, built first when
   * BEFORE_MIGRATION was never requested.
   */
  public String getParameterSummary(int status) {
    // A first call with AFTER_MIGRATION builds and caches the after text and returns it. A call
    // with BEFORE_MIGRATION rebuilds that cache and then returns a freshly built before text. Any
    // later AFTER_MIGRATION call returns the cache without reading the database lists again.
    if (status == BEFORE_MIGRATION || m_afterParameterSumm == null) {
      m_afterParameterSumm  = getParameterSummaryImpl(AFTER_MIGRATION);
      if (status != BEFORE_MIGRATION)
        return m_afterParameterSumm;
      return getParameterSummaryImpl(status);
    }
    return m_afterParameterSumm; 
  }

  /**
   * Fetches fresh enumerations on every call because the loops below consume them. Each of the
   * five lists that is non-empty adds a title row, a header row, one row per entry and a spacer
   * row to a single HTML table; the table tags are written even when all lists are empty.
   */
  private String getParameterSummaryImpl(int status) {
    StringBuffer b = new StringBuffer();

    Enumeration addedParam = m_database.getAddedParameters();
    Enumeration changedParam = m_database.getUpdateParameters();
    Enumeration renameParam = m_database.getRenameParameters();
    Enumeration obsoleteParam = m_database.getObsoleteParameters();
    Enumeration nonhandledParam = m_database.getNonhandledParameters();

    // hasMoreElements does not consume entries, so these checks leave the enumerations intact for
    // the loops below.
    if (nonhandledParam.hasMoreElements() || addedParam.hasMoreElements()
        || changedParam.hasMoreElements() || renameParam.hasMoreElements()
        || obsoleteParam.hasMoreElements()) {
      // The section heading and introduction appear only when at least one of the five lists has
      // entries.
      b.append( "<br><br>" + "<font size=+1>"+m_strBundle.getString("INIT_CHANGES_TITLE")+ "</font>" );

      // BEFORE_MIGRATION selects the "will be changed" wording; any other status selects the
      // "changes done" wording, the same split used for each section title below.
      if( status == BEFORE_MIGRATION )
        b.append( "<br>"
              + m_strBundle.getString("INIT_CHANGES")
              + "<br>"
              + "<br>" );
      else
        b.append( "<br>"
              + m_strBundle.getString("INIT_CHANGES_DONE")
              + "<br>"
              + "<br>" );
    }

    // table begin
    b.append("<table  WIDTH=\"100%\" NOSAVE >");

    if (addedParam.hasMoreElements()) {
      // title row
      b.append("<tr NOSAVE>\n");
      if( status == BEFORE_MIGRATION )
        b.append("<td NOWRAP NOSAVE>"+ "<b> "+ m_strBundle.getString("ADD_PARAMS")+ " </b></td>\n");
      else
        b.append("<td NOWRAP NOSAVE>"+ "<b> "+ m_strBundle.getString("ADD_PARAMS_DONE")+ " </b></td>\n");    		
      b.append("<td NOWRAP NOSAVE></td> "); 
      b.append("<td NOWRAP NOSAVE></td> "); 
      b.append("</tr>\n");

      // row title
      b.append("<tr>\n");
      b.append("<td NOWRAP></td> "); 
      b.append("<td NOWRAP></td> "); 
      b.append("<td NOWRAP></td> "); 
      b.append("</tr>\n");
      b.append("<tr>\n");
      b.append("<td NOWRAP>"+ "<b> "+ m_strBundle.getString("NAME")+ " </b></td>\n");
      b.append("<td NOWRAP>"+ "<b> "+ m_strBundle.getString("VALUE")+ " </b></td>\n");
      b.append("<td NOWRAP></td> "); 
      b.append("</tr>\n");
      // table rows
      while (addedParam.hasMoreElements()) {
        // Added parameters are UpdateParameter objects; only the name and the new value are shown.
        UpdateParameter up = (UpdateParameter)addedParam.nextElement();
        String name = up.getName();
        String value = up.getValue();
        b.append("<tr>\n");
        b.append("<td NOWRAP> "+ " "+ name+" </td>\n");
        b.append("<td NOWRAP> "+ " "+ value+ " </td>\n");
        b.append("<td NOWRAP></td> "); 
        b.append("</tr>\n");
      }
      b.append("<tr>\n");
      b.append("<td NOWRAP></td> "); 
      b.append("<td NOWRAP></td> "); 
      b.append("<td NOWRAP></td> "); 
      b.append("</tr>\n");
    }
    b.append("<tr>\n");
    b.append("<td NOWRAP></td> "); 
    b.append("<td NOWRAP></td> "); 
    b.append("<td NOWRAP></td> "); 
    b.append("</tr>\n");
	    
    if (changedParam.hasMoreElements()) {
      // title row
      b.append("<tr NOSAVE>\n");
      if( status == BEFORE_MIGRATION )
        b.append("<td NOWRAP NOSAVE>"+ "<b> "+ m_strBundle.getString("UPDATE_PARAMS")+ " </b></td>\n");
      else
        b.append("<td NOWRAP NOSAVE>"+ "<b> "+ m_strBundle.getString("UPDATE_PARAMS_DONE")+ " </b></td>\n");    		
      b.append("<td NOWRAP NOSAVE></td> "); 
      b.append("<td NOWRAP NOSAVE></td> "); 
      b.append("</tr>\n");

      // row title
      b.append("<tr>\n");
      b.append("<td NOWRAP></td> "); 
      b.append("<td NOWRAP></td> "); 
      b.append("<td NOWRAP></td> "); 
      b.append("</tr>\n");
      b.append("<tr>\n");
      b.append("<td NOWRAP>"+ "<b> "+ m_strBundle.getString("NAME")+ " </b></td>\n");
      b.append("<td NOWRAP>"+ "<b> "+ m_strBundle.getString("OLD_VALUE")+ " </b></td>\n");
      b.append("<td NOWRAP>"+ "<b> "+ m_strBundle.getString("NEW_VALUE")+ " </b></td>\n");
      b.append("</tr>\n");

      // table rows
      InitParameterFile oldIfile = getInitParamAttributes().getInitParameterFile();
      String oldValue = null;
      while (changedParam.hasMoreElements()) {
        UpdateParameter up = (UpdateParameter)changedParam.nextElement();
        String name = up.getName();
        String newValue = up.getValue();
        b.append("<tr>\n");
        b.append("<td NOWRAP> "+ " "+ name+" </td>\n");
        oldValue = oldIfile.getValue(name);
        // A parameter absent from the old init file is shown with the OLD_VALUE_CONTENT text
        // instead of a value.
        b.append("<td NOWRAP> "+ " "+ (oldValue != null ? oldValue : m_strBundle.getString("OLD_VALUE_CONTENT"))+ " </td>\n");
        b.append("<td NOWRAP> "+ " "+ newValue+ " </td>\n");
        b.append("</tr>\n");
      }
      b.append("<tr>\n");
      b.append("<td NOWRAP></td> "); 
      b.append("<td NOWRAP></td> "); 
      b.append("<td NOWRAP></td> "); 
      b.append("</tr>\n");
    }

    b.append("<tr>\n");
    b.append("<td NOWRAP></td> "); 
    b.append("<td NOWRAP></td> "); 
    b.append("<td NOWRAP></td> "); 
    b.append("</tr>\n");
    if (renameParam.hasMoreElements()) {
      // title row
      b.append("<tr NOSAVE>\n");
      if( status == BEFORE_MIGRATION )
        b.append("<td NOWRAP NOSAVE>"+ "<b> "+ m_strBundle.getString("RENAME_PARAMS")+ " </b></td>\n");
      else
        b.append("<td NOWRAP NOSAVE>"+ "<b> "+ m_strBundle.getString("RENAME_PARAMS_DONE")+ " </b></td>\n");    		
      b.append("<td NOWRAP NOSAVE></td> "); 
      b.append("<td NOWRAP NOSAVE></td> "); 
      b.append("</tr>\n");

      // row title
      b.append("<tr>\n");
      b.append("<td NOWRAP></td> "); 
      b.append("<td NOWRAP></td> "); 
      b.append("<td NOWRAP></td> "); 
      b.append("</tr>\n");
      b.append("<tr>\n");
      b.append("<td NOWRAP>"+ "<b> "+ m_strBundle.getString("OLD_NAME")+ " </b></td>\n");
      b.append("<td NOWRAP>"+ "<b> "+ m_strBundle.getString("NEW_NAME")+ " </b></td>\n");
      b.append("<td NOWRAP></td> "); 
      b.append("</tr>\n");
	
      // table rows
      while (renameParam.hasMoreElements()) {
        // Renames show only the old and new names, with no values.
        RenameParameter rp = (RenameParameter)renameParam.nextElement();
        String oldName = rp.getOldName();
        String newName = rp.getNewName();
        b.append("<tr>\n");
        b.append("<td NOWRAP> "+ " "+ oldName+" </td>\n");
        b.append("<td NOWRAP> "+ " "+ newName+ " </td>\n");
        b.append("<td NOWRAP></td> "); 
        b.append("</tr>\n");
      }
      b.append("<tr>\n");
      b.append("<td NOWRAP></td> "); 
      b.append("<td NOWRAP></td> "); 
      b.append("<td NOWRAP></td> "); 
      b.append("</tr>\n");
    }
    b.append("<tr>\n");
    b.append("<td NOWRAP></td> "); 
    b.append("<td NOWRAP></td> "); 
    b.append("<td NOWRAP></td> "); 
    b.append("</tr>\n");
    if (obsoleteParam.hasMoreElements()) {
      // title row
      b.append("<tr NOSAVE>\n");
      if( status == BEFORE_MIGRATION )
        b.append("<td NOWRAP NOSAVE>"+ "<b> "+ m_strBundle.getString("OBSOLETE_PARAMS")+ " </b></td>\n");
      else
        b.append("<td NOWRAP NOSAVE>"+ "<b> "+ m_strBundle.getString("OBSOLETE_PARAMS_DONE")+ " </b></td>\n");    		
      b.append("<td NOWRAP NOSAVE></td> "); 
      b.append("<td NOWRAP NOSAVE></td> "); 
      b.append("</tr>\n");

      // row title
      b.append("<tr>\n");
      b.append("<td NOWRAP></td> "); 
      b.append("<td NOWRAP></td> "); 
      b.append("<td NOWRAP></td> "); 
      b.append("</tr>\n");
      b.append("<tr>\n");
      b.append("<td NOWRAP>"+ "<b> "+ m_strBundle.getString("NAME")+ " </b></td>\n");
      b.append("<td NOWRAP></td> "); 
      b.append("<td NOWRAP></td> "); 
      b.append("</tr>\n");
	
      // table rows
      while (obsoleteParam.hasMoreElements()) {
        // Obsolete entries are plain String parameter names, as collected by
        // obtainDatabaseInformation.
        String rp = (String)obsoleteParam.nextElement();
        b.append("<tr>\n");
        b.append("<td NOWRAP> "+ " "+ rp+" </td>\n");
        b.append("<td NOWRAP></td> "); 
        b.append("<td NOWRAP></td> "); 
        b.append("</tr>\n");
      }
      b.append("<tr>\n");
      b.append("<td NOWRAP></td> "); 
      b.append("<td NOWRAP></td> "); 
      b.append("<td NOWRAP></td> "); 
      b.append("</tr>\n");
    }

    b.append("<tr>\n");
    b.append("<td NOWRAP></td> "); 
    b.append("<td NOWRAP></td> "); 
    b.append("<td NOWRAP></td> "); 
    b.append("</tr>\n");

    if (nonhandledParam.hasMoreElements()) {
      // title row
      b.append("<tr NOSAVE>\n");
      if( status == BEFORE_MIGRATION )
        b.append("<td NOWRAP NOSAVE>"+ "<b> "+ m_strBundle.getString("UNHANDLED_PARAMS")+ " </b></td>\n");
      else
        b.append("<td NOWRAP NOSAVE>"+ "<b> "+ m_strBundle.getString("UNHANDLED_PARAMS_DONE")+ " </b></td>\n");    		
      b.append("<td NOWRAP NOSAVE></td> "); 
      b.append("<td NOWRAP NOSAVE></td> "); 
      b.append("</tr>\n");

      // row title
      b.append("<tr>\n");
      b.append("<td NOWRAP></td> "); 
      b.append("<td NOWRAP></td> "); 
      b.append("<td NOWRAP></td> "); 
      b.append("</tr>\n");
      b.append("<tr>\n");
      b.append("<td NOWRAP>"+ "<b> "+ m_strBundle.getString("NAME")+ " </b></td>\n");
      b.append("<td NOWRAP>"+ "<b> "+ m_strBundle.getString("VALUE")+ " </b></td>\n");
      b.append("<td NOWRAP></td> "); 
      b.append("</tr>\n");
	
      // table rows
      InitParameterFile oldIfile = getInitParamAttributes().getInitParameterFile();
      String oldValue = null;
      while (nonhandledParam.hasMoreElements()) {
        // Non-handled entries are also String names; their value is looked up in the old init
        // file.
        String rp = (String)nonhandledParam.nextElement();
        b.append("<tr>\n");
        b.append("<td NOWRAP> "+ " "+ rp+" </td>\n");
        b.append("<td NOWRAP> "+ " "+ oldIfile.getValue(rp)+ " </td>\n");
        b.append("<td NOWRAP></td> "); 
        b.append("</tr>\n");
      }
      b.append("<tr>\n");
      b.append("<td NOWRAP></td> "); 
      b.append("<td NOWRAP></td> "); 
      b.append("<td NOWRAP></td> "); 
      b.append("</tr>\n");
    }

    // table end
    b.append("</table>");
    return b.toString();
  }

  private String getSERVICE_NAMESParam(String newDBName) {
    // Builds a service_names value by listing the new database name first, followed by each
    // GLOBAL_DBNAME from the listeners serving this SID that differs from it. For example,
    // newDBName "orcl.world" with listeners giving "sales" and "orcl.world" yields "orcl.world ,
    // sales". It returns null when no differing name is found, and the caller then adds no
    // service_names update.
    String oracleHome = this.getDatabase().getOldOracleHome();
    String sid = m_database.getSID();
    StringBuffer value = new StringBuffer();
    // Get the listener for this SID
    try
      {
        NetworkUtils networkUtil = new NetworkUtils(m_database.getOldOracleHome());
        String dbVersion = m_database.getDBVersion();
        // For 8.0 databases, the listener.ora under Net80/admin in the old home is used when that
        // file exists; otherwise NetworkUtils keeps its default file.
        if (dbVersion.startsWith("8.0"))
          {
            File listener_FILE = new File(oracleHome + FILE_SEPARATOR + "Net80" + FILE_SEPARATOR + "admin" + FILE_SEPARATOR + "listener.ora");
            if (listener_FILE.exists())
              {
                networkUtil.setFilename(NetworkUtils.LISTENER_FILE, listener_FILE.getPath()); 
              }
          }
        String[] listeners = networkUtil.getListeners(sid);
        if (listeners != null)
          {
            for (int i = 0; i < listeners.length; i++)
              {
                String listener = listeners[i];
                String sidDesc = networkUtil.getSID_DESC(listener,sid);
                if (sidDesc != null && sidDesc.length() > 0)
                  {
                    // A listener was found for the SID
                    String dbName = NetworkUtils.getValueFromSID_DESC(sidDesc,"GLOBAL_DBNAME");
                    if (dbName != null && dbName.length() > 0 && 
                        !newDBName.equals(dbName))
                      {
                        // start the list with the database's own name
                        if (value.length() == 0)
                          value.append(newDBName);
                        value.append(" , " + dbName);
                      }
                  }
              }
          }
      }
    catch(NetAPIException exc)
      {
      }
    // A NetAPIException ends the search silently, and whatever names were gathered before it are
    // still returned.
    return (value.length() == 0 ? null : value.toString());
  }

  public String getScriptName() {
    return null;
  }

  public StepSQLInterface getStepSQLInterface() throws IOException {

    // Returns null when the Database has no SQL interface. Otherwise this context's error handler
    // is attached on each call.
    StepSQLInterface stepSQLInterface = getDatabase().getStepSQLInterface();
    
    if (stepSQLInterface != null) {
      stepSQLInterface.setSQLErrorHandler(getStepErrorHandler());
    }
    return stepSQLInterface;
  }

    
  public Step[] getSteps() throws StepCreationException {

    // Resulting order: BACKUP when a non-blank backup location is set, then PRE_MIG, then the
    // components in m_needMigration, then POST_MIG. For example, a backup location plus two
    // components gives five steps.
    Vector steps = new Vector((m_needMigration.size() + 4));
    String backup = getDatabase().getBackupLocation();
      
    // A location that is only whitespace counts as no backup.
    if ((backup != null) && !backup.trim().equals("")) {
      steps.addElement(StepFactory.getStep(DBMAStepID.BACKUP));
    }
    // Run pre-migration steps first
    steps.addElement(StepFactory.getStep(DBMAStepID.PRE_MIG));

    // Perform migration steps next in order
    for (int i = 0; i < m_needMigration.size(); i++) {
      // The components themselves are the steps, so their MEP order is the execution order.
      steps.addElement(m_needMigration.elementAt(i));
    }

    // Perform the post-migration steps last
    steps.addElement(StepFactory.getStep(DBMAStepID.POST_MIG));

    // convert into array and return
    Step[] ret = new Step[steps.size()];
    for (int i = 0; i < ret.length; i++) {
      ret[i] = (Step) steps.elementAt(i);
    }    
    return ret;
  }
 
  
  
  public String getSummaryText(int status) {
    // The title and the component, manual, parameter and pre-check sections appear only for
    // BEFORE_MIGRATION. Any other status gives just the source and target table.
    StringBuffer b = new StringBuffer();
      
    if (status == BEFORE_MIGRATION ) {
      b.append("<center>"+ "<b>" + "<font size=+2>"+ m_strBundle.getString("UPGRADE_SUMMARY_TITLE") +
               "</b>"+ "</font>"+ "</center>");
    }
	
    b.append("<br>");

    // table begin
    b.append("<table  WIDTH=\"100%\" NOSAVE >");

    // title row
    b.append("<tr>\n");
    b.append("<td NOWRAP></td> "); 
    b.append("<td NOWRAP></td> "); 
    b.append("<td NOWRAP></td> "); 
    b.append("</tr>\n");

    // row title
    b.append("<tr NOSAVE>\n");
    b.append("<td NOWRAP NOSAVE></td> "); 
    b.append("<td NOWRAP NOSAVE>"+ "<b> "+ m_strBundle.getString("SOURCE_DB")+ " </b></td>\n");
    b.append("<td NOWRAP NOSAVE>"+ "<b> "+ m_strBundle.getString("TARGET_DB")+ " </b></td>\n");
    b.append("</tr>\n");

    // When no new name is set, the target column repeats the current database name.
    String newDBName = m_database.getNewDBName();

    // table rows
    b.append("<tr>\n");
    b.append("<td NOWRAP>  "+ "<b>"+ m_strBundle.getString("NAME:")+ " </b></td>\n");
    b.append("<td NOWRAP>  "+ m_database.getDBName()+" </td>\n");
    if ( newDBName != null)
    b.append("<td NOWRAP>  "+ newDBName+ " </td>\n");
    else
    b.append("<td NOWRAP>  "+ m_database.getDBName() + " </td>\n");
    b.append("</tr>\n");

    b.append("<tr>\n");
    b.append("<td NOWRAP>  "+ "<b>"+ m_strBundle.getString("VERSION")+ " </b></td>\n");
    b.append("<td NOWRAP>  "+ m_database.getDBVersion()+" </td>\n");
    // Target version is the version read from the MEP in loadMEP.
    b.append("<td NOWRAP>  "+ m_currOracleVersion+ " </td>\n");
    b.append("</tr>\n");

    b.append("<tr>\n");
    b.append("<td NOWRAP>  "+ "<b>"+ m_strBundle.getString("ORACLE_HOME")+ " </b></td>\n");
    b.append("<td NOWRAP>  "+ m_database.getOldOracleHome()+" </td>\n");
    b.append("<td NOWRAP>  "+ getNewOracleHome()+ " </td>\n");
    b.append("</tr>\n");

    // The backup row appears only when a backup location is set.
    if (m_database.getBackupLocation() != null) {
      b.append("<tr>\n");
      b.append("<td NOWRAP>"+ " <b> "+ m_strBundle.getString("BKUP_LOC_LABEL")+ " </b></td>\n");
      b.append("<td NOWRAP>  "+ m_database.getBackupLocation()+" </td>\n");
      b.append("<td NOWRAP> </td>\n");
      b.append("</tr>\n");
    }
    b.append("</tr>\n");
    b.append("</table>");
      
    if (status == BEFORE_MIGRATION) {
    
      // Components to be upgraded
      b.append("<br><br>"+"<font size=+1>"+ m_strBundle.getString("MIGRATION_COMPONENTS") +
               "</font>") ;

      b.append("<table  WIDTH=\"100%\" NOSAVE >");
      b.append("<tr>\n");
      b.append("<td NOWRAP>"+ "<b> "+ m_strBundle.getString("NAME")+ " </b></td>\n");
      b.append("</tr>\n");
      // Lists the components in the order they will run.
      for (int i=0; i<m_needMigration.size(); i++) {
        b.append("<tr>\n");
        b.append("<td NOWRAP>"+((Component)m_needMigration.elementAt(i)).getName()+" </td>\n");
        b.append("</tr>\n");
      }
      b.append("</table>");

      appendManualCompSummary(b);

      // Asking for BEFORE_MIGRATION here also refreshes the cached after-migration text that later
      // getParameterSummary calls return.
      b.append(getParameterSummary(BEFORE_MIGRATION));
      // Pre-migration messages are those kept by obtainDatabaseInformation after the user chose to
      // continue.
      if( m_preMigMsgs != null && m_preMigMsgs.length() > 0) {
        b.append("<tr>\n");
        b.append("<td ><b> "+ m_strBundle.getString("PRE_MIGRATION_CHECKS")+ " </b></td>\n");
        b.append("</tr>\n");

        b.append("<tr>\n");
        b.append("<td NOWRAP></td> "); 
        b.append("<td NOWRAP></td> "); 
        b.append("<td NOWRAP></td> "); 
        b.append("</tr>\n");

        b.append("<tr>\n");
        b.append("<td >"+ m_preMigMsgs+ " </td>\n");
        b.append("</tr>\n");
      }
    }
    return b.toString();
  }

    
  /**
   * Versions come from the first SERVER_COMP component; null when there is none.
   */
  public String getSupportedVersions() {
      
    // Requires loadMEP to have filled m_nonSubComponents, otherwise the array is null.
    for (int i=0; i<m_nonSubComponents.length; i++) {
      // SERVER_COMP is the database component
      if (m_nonSubComponents[i].getType() == SubComponent.SERVER_COMP) {
        return m_nonSubComponents[i].getSupportedVers().toVersionMsg();
      }
    }
    return null;
  }
    

  public String getSupportedVersionsMsg() {
    // The versions text fills the single placeholder of SUPPORTED_DB_VERSIONS.
    String[] msgs = { getSupportedVersions() };
    return MessageFormat.format(m_msgBundle.getString("SUPPORTED_DB_VERSIONS"), msgs);
  }


  /**
   * Receives the Parameter objects from the migrated init-file copy whose values contain "?" or an
   * environment variable; a parameter matching both tests appears twice. Returning false makes
   * obtainDatabaseInformation return false.
   */
  abstract protected boolean handleParamWithEnvVariables(Vector parameters); 

  public boolean hasSpaceForBackup() {
    // On insufficient space, the BackupDatabase object reports the error through the message
    // handler and false is returned.
    BackupDatabase bkupDatabase = new BackupDatabase(this);

    if ( !bkupDatabase.hasSpaceForBackup())
    {
        bkupDatabase.insufficientSpaceErrMessage( getMessageHandler() );
        return false;
    }
    return true;
  }


  public boolean initialize() {

    // Bundles are loaded first because every error message below, including the one in loadMEP, is
    // read from them.
    m_msgBundle = BackendResource.getBackendResource().getMessageResource();
    m_strBundle = BackendResource.getBackendResource().getStringResource();

    // The constructor already tried to create the base log folder; a null here means that attempt
    // failed.
    if (s_baseLogDir == null) {
      String[] msgs = { getBaseLogDirName() };
      getMessageHandler().showMessage(MessageFormat.format(m_msgBundle.getString("COULD_NOT_CREATE_BASE_LOG_FOLDER"), msgs), MessageHandler.ERROR); 
      return false;
    }

    Properties prop = System.getProperties();

    if (m_cmdArgs.m_detailedSqlScriptLogging) {
      // DETAILED_SCRIPT_LOG is the property that validate checks to demand free space in the log
      // folder.
      prop.put("DETAILED_SCRIPT_LOG", "true" ); 
    }
    else {
      prop.remove("DETAILED_SCRIPT_LOG");
    }
    System.setProperties( prop);

    // Points SQL and trace logs at the base log folder for now; setLoggingDirForDB calls
    // setLoggings again once the per-database folder exists.
    setLoggings(); 
      
    // A MEP load failure stops initialization after the error has been shown.
    if( !loadMEP() )
      return false;

    // check for a cluster
    new ClusterUtils().isCluster();
    return true;
  }

 
  public boolean isAnyCompFailed() {

    // Returns true as soon as any component chosen for migration reports its step as skipped; an
    // empty list gives false.
    boolean anyError = false;
    Component comps = null;
    for (int i=0; i<m_needMigration.size(); i++) {
      if (((Component)m_needMigration.elementAt(i)).isStepSkipped()) {
        anyError = true;
        break;
      }
    }
    return anyError;
  }


  /** 
   *  Whether the upgrade runs in the same Oracle home, as found while
   *  obtaining the database information.
   */
  public boolean isUpgradeOnSameOracleHome  () { 
    // True only after the same-home PL/SQL test failed and the user chose to continue.
    return m_bsameOracleHome; 
  }



  private boolean loadMEP() {   

    Vector compVector = null;
        
    MEPLoader mep = null;

    // load MEP first
    try{
      // Any exception from reading or parsing the MEP is shown with the MEP path, and false is
      // returned with none of the fields below changed.
      mep = new MEPLoader(getMEP());
      mep.load();
    } catch (Exception e) {
      Trace.out(e);
      String[] msgs = { getMEP() };   
      getMessageHandler().showMessage((e.getMessage() + "\n\n") + MessageFormat.format(m_msgBundle.getString("CANNOT_LOAD_MEP"), msgs), MessageHandler.ERROR); 
      return false;
    }
        
    // init Database attribute
    m_currOracleVersion = mep.getVersion();
    m_nonSubComponents = mep.getComponents();
    m_allComponentIDs = mep.getAllComponentIds();
    m_updateParams = mep.getUpdateParameters();
    m_removeParams = mep.getRemoveParameters();
    m_renameParams = mep.getRenameParameters();
    m_migParams = mep.getMigParameters();
    m_nonHandledParams = mep.getNonHandledParameters();
    m_bLockNewUsers = mep.canLockUsers();
    m_archiveLogMode = mep.getArchiveLogMode();

    m_migSysResource = mep.getMigSystemResource();
    return true;
  }


  public boolean obtainDatabaseInformation() {
    // Inspects the selected database and prepares everything the upgrade steps need. It returns
    // false when the user cancels, when the version or cluster setup is unsupported, when nothing
    // needs migrating, when the space check fails, when no database admin directory was set, when
    // the environment-variable handler refuses, or when any exception occurs. Call it after
    // setSelectedDatabase, which empties the two component lists this method appends to.
    SQLEngine engine = null;
    
    boolean bRet = true;

    Vector dataFiles = new Vector(100);
    Vector controlFiles = new Vector(100);
    Vector nonHandledPrms =new Vector(0);
    Vector obsoletePrms =new Vector(0);
    Vector renamePrms =new Vector(0);
    StepContext stepContext;

    OsUtils osUtils = OsUtilsBase.getOsUtils();
    

    try {

      // On non-Windows cluster databases the cluster check runs before connecting; on Windows it
      // runs after db_name is read. If the user continues after a failed check, the run becomes a
      // non-cluster upgrade; Cancel (ABORT) stops.
      if (m_database.isOPS() && !OsUtilsBase.isWindows()) {
        // A failed check asks the user. ABORT returns false, and Continue turns off the cluster
        // flag in the common attributes so the rest runs as a non-cluster upgrade.
        try {
            // Check if it is an OPS db and at least 2 nodes information is available
	    m_database.checkClusterDB();
	}
	catch(Exception exce) {
	  String[] msgs = { m_database.getSID()};
	  String message = new String();    
          
	  message = message +
	  MessageFormat.format(
          m_msgBundle.getString("NO_CLUSTER_CONFIGURATION"), msgs);
          int response = getMessageHandler().showMessage(message, MessageHandler.WARNING, MessageHandler.CONTINUE_CANCEL_BUTTONS, MessageHandler.ABORT);
	  if (response == MessageHandler.ABORT) 
	    return false;
	  else {
		getCommonAttributes().setOPS(false);
	  }
	}
      }

      // The engine is released in the finally block on every path out of this method, including
      // early returns.
      engine = m_database.getSQLEngine();
            
      String username = CommonAttributes.SYSDBA_USER_NAME;
      String password = getCommonAttributes().getPassword(username);
      String connectStr = "SYSDBA";

      Trace.out("validateConnectionToDB: m_username="+username);
      // The connection is validated before the engine connects with the same SYSDBA credentials.
      m_database.validateConnectionToDB(username, password, connectStr);
      engine.connect(username, password, connectStr);

      // Resets the logging folder to the base log directory; setLoggingDirForDB below moves it
      // once db_name is known.
      m_logDir = getBaseLogDir();
            
      // Obtain dbName
      String databaseName = null;
      String[] params = null;
        
      Trace.out("executeQuery: SELECT VALUE FROM V$PARAMETER where name='db_name'");
      // db_name decides the admin and logging directories. If the query returns no row, the
      // database base directory stays null and the method later returns false when it needs that
      // directory.
      params = engine.executeQuery("SELECT VALUE FROM V$PARAMETER where name='db_name'");
      if ((params.length > 0) && (params != null)) {
        databaseName = params[0];
        m_database.setDBName(databaseName);
        // check for OPS
        if (m_database.isOPS() && OsUtilsBase.isWindows()) {
          // Check if it is an OPS db and at least 2 nodes information is available
          try {
            m_database.checkClusterDB();
          }
          catch(Exception exce) {
            String[] msgs = { m_database.getSID()};
            String message = new String();    
          
            message = message +
                      MessageFormat.format(
                      m_msgBundle.getString("NO_CLUSTER_CONFIGURATION"), msgs);
            int response = getMessageHandler().showMessage(message, MessageHandler.WARNING, MessageHandler.CONTINUE_CANCEL_BUTTONS, MessageHandler.ABORT);
	    if (response == MessageHandler.ABORT) 
	      return false;
	    else {
	      getCommonAttributes().setOPS(false);
	    }
          }
        }    
   	// Set the correct logging dir based on dbname
        setLoggingDirForDB(databaseName);
      }

      Trace.out ("Old home="+m_database.getOldOracleHome());
      Trace.out ("New home="+m_newOracleHome);
      
      
      // Same Oracle home: check that PL/SQL can still be executed
      if (osUtils.isSamePath(m_newOracleHome, m_database.getOldOracleHome())) {

        // The sample script is written to the base log directory and removed in the finally block.
        String plSqlFile=getBaseLogDir()+FILE_SEPARATOR+SAMPLE_PLSQL_FILE;
        Trace.out ("plsql file :"+plSqlFile);
        osUtils.writeCommandIntoFile(plSqlFile,samplePLSQLCode);

        StepErrorHandler stepContextErrorHandler = getStepErrorHandler();
        try {
          // Execute plsql file
          stepContextErrorHandler.setAnyErrorFatal( true );
          Trace.out("Executing sample PL/SQL ..");
          engine.executeScript(plSqlFile);
        } 
        catch ( SQLFatalErrorException sfeExc ) {
          Trace.out("PL/SQL fails to execute..");
          // ABORT stops the run. Otherwise the same-home flag is set and the PL/SQL packages are
          // reloaded through a database restart.
          if( getMessageHandler().showMessage(m_msgBundle.getString("LOAD_PL/SQL_PACKAGES"), MessageHandler.WARNING, MessageHandler.CONTINUE_CANCEL_BUTTONS, MessageHandler.ABORT ) == MessageHandler.ABORT ){
            return false;
          }
          setOracleHomeFlag(true);
          upgradePlSql(engine);
        } 
        finally {
          osUtils.deleteFile(plSqlFile);
          // Restores normal error handling so later scripts do not treat every error as fatal.
          stepContextErrorHandler.setAnyErrorFatal( false );
        }
      }
      // Only the first SERVER_COMP component decides the database version; its CEP must return one.
      for (int i=0; i<m_nonSubComponents.length; i++) {
        // SERVER_COMP is the database component
        if (m_nonSubComponents[i].getType() == SubComponent.SERVER_COMP) {
          // Perform check on database version
          String oraVersion = m_nonSubComponents[i].getVersion(this);
          
          // A null version means the server component's CEP could not report one, and the error
          // message names that CEP.
          if (oraVersion == null) {
            String[] msgs = {m_nonSubComponents[i].getName(), "CEP", m_nonSubComponents[i].getCEP()};
            getMessageHandler().showMessage(MessageFormat.format(m_msgBundle.getString("COULD_NOT_GET_SERVER_VERSION"), msgs), MessageHandler.ERROR);
            return false;
 	  }
          // A version missing from the supported list is still accepted when it starts with the
          // target version string. For example, if the target version is "9.2", a database
          // reporting "9.2.0.1.0" is accepted while an unlisted "8.0.6.0.0" is rejected with the
          // list of supported versions.
          if (!m_nonSubComponents[i].getSupportedVers().isVersionSupported(oraVersion)) {
            // even though this version is not supported,
            // VALID STEPS need to be generated for lower versions
            // but make sure if oraVerion starts with getCurrentOracleVersion().
            
            if ( !oraVersion.startsWith( this.getCurrentOracleVersion())){
              String[] msg = { SupportedVersions.toVersionMsg(oraVersion), m_currOracleVersion} ;
              StringBuffer b = new StringBuffer();
              b.append(MessageFormat.format(m_msgBundle.getString("NOT_SUPPORTED_DB"), msg));
               b.append("\n" + getSupportedVersionsMsg());
              getMessageHandler().showMessage(b.toString(), MessageHandler.ERROR); 
              return false;
            } else {
              m_database.setDBVersion(oraVersion);
            }
		
          } else {
            m_database.setDBVersion(oraVersion);
          }
          // Only the first SERVER_COMP component is examined.
          break;
        }
      }

      params = null;
      Trace.out("executeQuery:  select value from v$parameter where name='parallel_server'");
      params = engine.executeQuery(" select value from v$parameter where name='parallel_server'");
      // With parallel_server true, the database must be 8.1.5.0.0 or later and must be configured
      // as a cluster. With it not true, a database configured as a cluster is rejected. Each
      // rejection shows a message and returns false.
      if (params.length > 0 && params[0].equalsIgnoreCase("true"))
        {
          if (OracleDBVersion.compareVersion(m_database.getDBVersion(), "8.1.5.0.0") < 0)
            {
              // oracle version less than 8.1.5
              String[] msgs = {getDatabase().getDBVersion()};
              getMessageHandler().showMessage(MessageFormat.format(m_msgBundle.getString("NOT_SUPPORTED_OPS_DB"), msgs));
              return false;
            }
          else
            {
              if (!m_database.isOPS())
                {
                  // not yet a cluster database configured
                  String[] msgs = {getDatabase().getDBName()};
                  getMessageHandler().showMessage(MessageFormat.format(m_msgBundle.getString("NO_CLUSTER_CONFIGURATION"), msgs));
                  return false;
                }
            }
        }
      else {
        if (m_database.isOPS())
          {
            // upgrading in parallel mode from some "off" mode
            String[] msgs = {getDatabase().getDBVersion(), getDatabase().getDBName()};
            getMessageHandler().showMessage(MessageFormat.format(m_msgBundle.getString("NON_RAC_TO_RAC"), msgs));
            return false;
          }
      }

      // Run pre-migration checks
      PreMigrationCheck premigChecks = new PreMigrationCheck();
      // Non-empty messages are kept for the summary. The answer No cancels; otherwise the run
      // continues and getSummaryText shows them under PRE_MIGRATION_CHECKS.
      m_preMigMsgs = premigChecks.check(engine, m_database.getDBVersion());

      // Non-empty pre-check messages are shown; the answer No returns false.
      if( m_preMigMsgs != null && m_preMigMsgs.length() > 0  ) {
        String[] msgs = { m_database.getDBName(), m_preMigMsgs };
        if( getMessageHandler().showMessage( MessageFormat.format(m_msgBundle.getString("PRE_CHECK_FAILED_CANNOT_MIGRATE"), msgs), MessageHandler.WARNING,
                                            MessageHandler.YES_NO_BUTTONS, MessageHandler.NO ) == MessageHandler.NO )
          return false;
      }
      
      Trace.out("Execute ceps for version: "+m_database.getDBVersion());
      for (int i=0; i<m_nonSubComponents.length; i++) {
        // Each component's CEP sets its state; the switch below only traces that state.
        m_nonSubComponents[i].executeCEP(this);
          
        Trace.out("Comp="+m_nonSubComponents[i].getName());

        // check for components state
        switch(m_nonSubComponents[i].getState()) {
          case SubComponent.INSTALLED: { Trace.out("State=INSTALLED"); break; }
          case SubComponent.NO_CEP: { Trace.out("State=NO_CEP"); break; }
          case SubComponent.MANUAL: { Trace.out("State=MANUAL"); break; }
          case SubComponent.NEED_MIGRATION: { Trace.out("State=NEED_MIGRATION"); break; }
          case SubComponent.NOT_INSTALLED: { Trace.out("State=NOT_INSTALLED"); break; }
          case SubComponent.NEED_INSTALLATION: { Trace.out("State=NEED_INSTALLATION"); break; }
          case Component.CANNOT_MIGRATE_DEPENDENCY: { Trace.out("State=CANNOT_MIGRATE_DEPENDENCY"); break; }
          case Component.CANNOT_INSTALL_DEPENDENCY: { Trace.out("State=CANNOT_INSTALL_DEPENDENCY"); break; }
          default: break;
        }
      }

      Trace.out ("Executed ALL ceps successfully");

      // check for dependencies
      Trace.out ("DO dependency check");
      // Dependency pass. Only a component in NEED_MIGRATION or NEED_INSTALLATION checks
      // what it depends on. A dependee that is INSTALLED, NEED_MIGRATION or NEED_INSTALLATION is
      // accepted. A MANUAL dependee marks this component CANNOT_MIGRATE_DEPENDENCY. Any other
      // dependee is promoted to NEED_INSTALLATION when it has an install ID; otherwise this
      // component becomes CANNOT_INSTALL_DEPENDENCY. Dependees that StepFactory does not return
      // are ignored. This is a single pass in MEP order, so a state set here is seen only by
      // components later in the array.
      for (int i=0; i<m_nonSubComponents.length; i++) {
          
        Component comp = m_nonSubComponents[i];
        StepID[] ids = comp.getDependency();

        if (ids != null) {
          if ((comp.getState() == SubComponent.NEED_MIGRATION) || (comp.getState() == SubComponent.NEED_INSTALLATION)) {

            Trace.out ("Comp="+m_nonSubComponents[i].getName()+"needs migration or installation");
              
              
            // check the state of each component this one depends on
            for (int j=0;j<ids.length; j++) {
              // Dependees are looked up through StepFactory by ID and read as SubComponent.
              // Changing a dependee's state here also affects the later selection pass.
              SubComponent c = (SubComponent)StepFactory.getStep(ids[j]);
              if (c != null) {
                int prevState = c.getState();
                Trace.out ("dependee Comp="+c.getName());
                if ((prevState != SubComponent.NEED_MIGRATION) && (prevState != SubComponent.INSTALLED) && (prevState != SubComponent.NEED_INSTALLATION)) {
                  if (prevState == SubComponent.MANUAL) {
                    Trace.out ("Set own state=CANNOT_MIGRATE_DEPENDENCY");
                    comp.setState(Component.CANNOT_MIGRATE_DEPENDENCY);
                  }
                  else if ( c.getInstallID() != null ) {
                    Trace.out ("Set dependee state=NEED_INSTALLATION");
                    c.setState( SubComponent.NEED_INSTALLATION);
                  }
                  else { // not upgradable , not installable
                    Trace.out ("Set own state=CANNOT_INSTALL_DEPENDENCY");
                    comp.setState(Component.CANNOT_INSTALL_DEPENDENCY);
                  }
                }
              }
            }
          }
          
          Trace.out ("Comp="+m_nonSubComponents[i].getName());
          switch (m_nonSubComponents[i].getState()) {
            case SubComponent.INSTALLED: { Trace.out ("own State=INSTALLED"); break; }
            case SubComponent.NO_CEP: { Trace.out ("own State=NO_CEP"); break; }
            case SubComponent.MANUAL: { Trace.out ("own State=MANUAL"); break; }
            case SubComponent.NEED_MIGRATION: { Trace.out ("own State=NEED_MIGRATION"); break; }
            case SubComponent.NOT_INSTALLED: { Trace.out ("own State=NOT_INSTALLED"); break; }
            case SubComponent.NEED_INSTALLATION: { Trace.out ("own State=NEED_INSTALLATION"); break; }
            case Component.CANNOT_MIGRATE_DEPENDENCY: { Trace.out ("own State=CANNOT_MIGRATE_DEPENDENCY"); break; }
            case Component.CANNOT_INSTALL_DEPENDENCY: { Trace.out ("own State=CANNOT_INSTALL_DEPENDENCY"); break; }
            default: break;
          }
        }
      }
        
        
      for (int i=0; i<m_nonSubComponents.length; i++) {
        // Selection pass: NOT_INSTALLED components are skipped entirely and join neither list. A
        // MANUAL component can still enter m_needMigration through a subcomponent that needs
        // migration, and so appear in both lists.
        int parentState = m_nonSubComponents[i].getState();
            
        // skip not installed components
        if (parentState == SubComponent.NOT_INSTALLED) {
          continue;
        }

        boolean needMigration = false;

        // a COMMON_COMP component, or one that needs nothing itself,
        // needs migration only through its subcomponents
        if (((parentState == SubComponent.NEED_MIGRATION) || 
            (parentState == SubComponent.NEED_INSTALLATION)) && m_nonSubComponents[i].getType() != SubComponent.COMMON_COMP) {
          // A COMMON_COMP component never qualifies through its own state; it qualifies only
          // through its subcomponents below.
          needMigration = true;
        }
        else if ( m_nonSubComponents[i].countSubComponents() > 0 ) {
            
          int countNum = m_nonSubComponents[i].countSubComponents();
          // The first subcomponent that needs migration or installation is enough.
          for (int j=0; j<countNum; j++) {
            int childState = m_nonSubComponents[i].getSubComponentAt(j).getState();

            if ((childState == SubComponent.NEED_MIGRATION) || 
                (childState == SubComponent.NEED_INSTALLATION) ){
              needMigration = true;
              break;
            }
          }
        }

        if (needMigration) {
          m_needMigration.addElement(m_nonSubComponents[i]);
        }
          
        if (parentState == SubComponent.MANUAL) {
          m_manualMigration.addElement(m_nonSubComponents[i]);
        }
      }

      // With nothing to migrate, the user is told and false is returned, so no step list is built.
      if (m_needMigration.isEmpty()) {
        String[] msgs = { getDatabase().getDBVersion(), 
                          getCommonAttributes().getDBName(), 
                          getCommonAttributes().getOracleHome(),
                          getCurrentOracleVersion() };                     
        getMessageHandler().showMessage(MessageFormat.format(m_msgBundle.getString("NOTHING_TO_MIGRATE"), msgs)); 
        return false;
      }

      // The lists are final for this run, so spare capacity is released.
      m_needMigration.trimToSize();
      m_manualMigration.trimToSize();

      // System-resource space is checked only when the MEP defined resource rules.
      if( m_migSysResource != null ) {
      //collecting system configuration information
        if ( !m_migSysResource.validateDBSpace ( this ) )
          return false;
      }      
          
      params = null;
      // Get names of datafiles from the database

      if (OracleDBVersion.compareVersion(m_database.getDBVersion(), "8.1.5.0.0") < 0) {
        Trace.out("executeQuery: before 8i SELECT member FROM v$logfile union SELECT file_name FROM sys.dba_data_files ORDER BY 1 ");
        params = engine.executeQuery("SELECT member FROM v$logfile union SELECT file_name FROM sys.dba_data_files ORDER BY 1 ");
      } else {
        Trace.out("executeQuery: 8i upSELECT file_name FROM sys.dba_data_files UNION SELECT file_name FROM sys.dba_temp_files UNION SELECT member FROM v$logfile");
        params = engine.executeQuery("SELECT file_name FROM sys.dba_data_files UNION SELECT file_name FROM sys.dba_temp_files UNION SELECT member FROM v$logfile");
      }

      for (int i=0; i<params.length; i++) 
        dataFiles.addElement(params[i]);

      m_database.setDataFileList(dataFiles);
      // get the control file names
      params = null;
      params = engine.executeQuery("SELECT name FROM v$controlfile");
            
      for (int i=0; i<params.length; i++) {
        controlFiles.addElement(params[i]);
      }
      m_database.setControlFileList(controlFiles);
            
            
      // Use the updated init.ora file to collect parameters            
      m_database.updateNonDefaultInitParams(getLoggingFolder());
            
      // Parameters are read from the init file after updateNonDefaultInitParams has refreshed it
      // from the running database.
      stepContext = this;
      InitParameterFile  oldIfile = stepContext.getInitParamAttributes().getInitParameterFile();
      String domainValue = oldIfile.getValue("db_domain");

      
      // For versions before 8.1, a missing db_domain is given the value "world" through an update
      // parameter, and that value is also used for the service name below.
      if(OracleDBVersion.compareVersion(m_database.getDBVersion(), "8.1") < 0) {
        //for versions before 8.1, a non-existent db_domain parameter in init.ora
        //will be re-defined in upgrade init.ora
        if (domainValue == null) {
          domainValue = "world";
          UpdateParameter up = new UpdateParameter("db_domain", domainValue,
                                                   UpdateParameter.STRING_TYPE, UpdateParameter.SET_THIS);
          m_database.setUpdateParameter(up);
        }
      }

        
      String dbNameValue = m_database.getDBName();
      // A null, blank or quoted-empty ("") domain adds nothing. Otherwise the domain is appended
      // with exactly one dot: "orcl" with "world" or ".world" both give "orcl.world".
      if (!(domainValue == null || domainValue.trim().length() == 0 ||
            domainValue.trim().equals("\"\"") )) {
        if (domainValue.startsWith(".")) {
          dbNameValue += domainValue;
        } else {
          dbNameValue += "." + domainValue;
        }
      }
        
      // service_names is set only when some listener advertises a global name other than this one.
      String service_names_value = getSERVICE_NAMESParam(dbNameValue);
      if (service_names_value != null) {
        UpdateParameter up = new UpdateParameter("service_names", service_names_value,
                                                 UpdateParameter.STRING_TYPE, UpdateParameter.SET_THIS);
        m_database.setUpdateParameter(up);
      }

      // setup directories from original location and change them to new location
      // construct oracle base + admin + ($orasid) 
      String dbdir = m_databaseBaseDir; 

      // No admin directory was determined, which happens when db_name could not be read, so the
      // dump destinations cannot be set.
      if (dbdir == null) {
	return false;
      }
            
      // Dump destinations move under the database admin directory. For example,
      // /u01/app/oracle/admin/orcl gives .../orcl/bdump, .../orcl/udump and .../orcl/cdump.
      String strNewDir = dbdir + FILE_SEPARATOR + "bdump";
      UpdateParameter up = new UpdateParameter( "background_dump_dest", 
						strNewDir, UpdateParameter.STRING_TYPE, UpdateParameter.SET_THIS);

      m_database.setUpdateParameter( up );

      strNewDir = dbdir + FILE_SEPARATOR + "udump";
      up = new UpdateParameter( "user_dump_dest",
				strNewDir, UpdateParameter.STRING_TYPE, UpdateParameter.SET_THIS);
      m_database.setUpdateParameter( up );
            
      strNewDir = dbdir + FILE_SEPARATOR + "cdump";
      up = new UpdateParameter( "core_dump_dest",
				strNewDir, UpdateParameter.STRING_TYPE, UpdateParameter.SET_THIS);
      m_database.setUpdateParameter( up );

      // Global MEP updates come first, then the updates of each component in NEED_MIGRATION or
      // NEED_INSTALLATION. Only values that updateParamList finds different from the running
      // database are added.
      if( m_updateParams != null )
	updateParamList( engine, m_updateParams );
      
      for (int i=0; i<m_nonSubComponents.length; i++) {
        int state = m_nonSubComponents[i].getState();
        if ((state == SubComponent.NEED_MIGRATION)
            || (state == SubComponent.NEED_INSTALLATION) ) {
          UpdateParameter[] arsupportedByUpParams = 
            m_nonSubComponents[i].getAllUpdateParams();
            
          if ( arsupportedByUpParams != null )
            updateParamList( engine, arsupportedByUpParams );                     
        }
      }
      
      // Rename obsolete params

      if ( m_renameParams != null ) {
        for (int i=0; i < m_renameParams.length ; i++) {
          String oldName = m_renameParams[i].getOldName();
          String newName = m_renameParams[i].getNewName();
          String oldValue = null;
          oldValue = oldIfile.getValue( oldName );
          // Only renames whose old name is set in the current init file are kept.
          if ( oldValue != null ) {
            Trace.out( "Rename param from MEP: "+ oldName +"\t "+ newName);
            renamePrms.addElement( m_renameParams[i] );
          }
        }
      }
      // Replaces the database's rename list, even with an empty list when nothing matched; the
      // obsolete and non-handled lists below are replaced the same way.
      m_database.setRenameParameters(renamePrms );

      // Remove obsolete params
      if ( m_removeParams != null ) {
        for (int i=0; i < m_removeParams.length ; i++) {
          String removeName = m_removeParams[i];
          String removeValue = null;
          removeValue = oldIfile.getValue( removeName );
          if ( removeValue != null ) {
            Trace.out( "Remove param from MEP: "+ removeName);
            obsoletePrms.addElement( m_removeParams[i] );
          }
        }
      }
      m_database.setObsoleteParameters( obsoletePrms );

      // Non Handled params are those which requires manual intervention but can not be handled through migration
      if ( m_nonHandledParams != null ) {
        for (int i=0; i < m_nonHandledParams.length ; i++) {
          String paramName = m_nonHandledParams[i];
          String paramValue = null;
          paramValue = oldIfile.getValue( paramName );
          if ( paramValue != null ) {
            Trace.out( "Non Handled param from MEP: "+ paramName);
            nonHandledPrms.addElement( m_nonHandledParams[i] );
          }
        }
      }
      m_database.setNonhandledParameters( nonHandledPrms );
               

      //set the local listener if necessary
      setListenersToUpdate(this.getListenersToUpdate());

      //set the compatible version if needed
      if (OracleDBVersion.compareVersion(m_database.getDBVersion(), "9.0") > 0) {
        // Only for versions above 9.0. When the release returned is neither of the two listed
        // values, compatible is raised to at least 9.0.1.3.0.
        String[] compver = engine.executeQuery("select release from v$compatibility where type_id='PGTMGDTS';");
        if (compver.length > 0 && compver != null) {
          if (!(compver[0].equals("0.0.0.0.0") || compver[0].equals("9.0.1.3.0"))) {
            up = new UpdateParameter("compatible", "9.0.1.3.0", 
                                     UpdateParameter.STRING_TYPE, UpdateParameter.ATLEAST);
            m_database.setUpdateParameter(up ); 
          }
        }
      }

      
      // Apply the Update params to the InitParameterFile copy
      InitParameterFile  newIfile = ( InitParameterFile ) oldIfile.clone();
      // The migration parameters go onto a copy, so the loaded init file keeps its original values
      // for the old-value columns of the summary.
      m_database.applyMigInitParameters( newIfile, m_migParams );
            
      //check for environment variable is there in any parameters

      Enumeration enu = newIfile.getParameters();

      Vector vParams = new Vector();
      Parameter p = null;

      while ( enu.hasMoreElements() ) {
        p = (Parameter ) enu.nextElement();
        // On Windows, a log_archive_format without "%%" is left out of the environment-variable
        // scan entirely.
        if ( OsUtilsBase.isWindows() && p.getName().equalsIgnoreCase("log_archive_format") && p.getValue().indexOf("%%") == -1 ) {
          Trace.out("log_archive_format does not have ENV_VARIABLES");
          continue; 
        }
         
        if (p.getValue().indexOf(ENV_VAR_SYMBOL) != -1) {
          vParams.addElement(p);
        } 
		
        // The "?" test above and this environment-variable test are independent, so a value
        // matching both is added twice.
        if ( osUtils.hasEnvironmentVar( p.getValue() ) )
        {
            vParams.addElement( p);
        }   

      }
      // The handler is called only when at least one parameter matched.
      if( vParams.size() > 0 )
        if (!handleParamWithEnvVariables(vParams))
          return false;
    }
    catch (Exception exc) {
        // Any exception, including SQL and I/O errors, is shown to the user and turns the result
        // into false.
        bRet = false;
      Trace.out(exc);
      getMessageHandler().showMessage(exc.getMessage()); 
    }
    finally {
      if (engine != null) {
        try {
          // An IOException while releasing the engine is ignored so the result computed above is
          // still returned.
          engine.done();
        } catch (IOException exc) {
        }
      }
    }
    return bRet;
  }


  public static String parseDBVersion ( String sVers ,int iNumOfSubVers){
        
    // Input: sVers - DATABASE version string
    // iNumOfSubVers - indicates number of sub versions needed

    String sVer = "";
    // Extracts the first 1 to 5 dotted fields, assuming one digit per field, so n fields take 2n-1
    // characters. For example, "Oracle8i Enterprise Edition Release 8.1.7.0.0" with 3 fields finds
    // " 8." and returns "8.1.7". A field count outside 1 to 5 takes zero characters and returns
    // "".
    int iNumOfCharsNeeded = 0;

    if ( iNumOfSubVers == 1 )
      iNumOfCharsNeeded = 1 ;
    else if ( iNumOfSubVers == 2 )
      iNumOfCharsNeeded = 3;
    else if ( iNumOfSubVers == 3 ) 
      iNumOfCharsNeeded = 5;
    else if (iNumOfSubVers == 4 ) 
      iNumOfCharsNeeded = 7;
    else if (iNumOfSubVers == 5 ) 
      iNumOfCharsNeeded = 9;

    // " 7." is searched before " 8." and " 9.", so the first family found in that order wins, not
    // the first in the string. Too few characters after the match throws
    // StringIndexOutOfBoundsException.
    int idx7 = sVers.indexOf (" 7.");
    if ( idx7 != -1 ) {
      sVer = sVers.substring ( idx7 + 1, idx7 + 1 + iNumOfCharsNeeded);
      return sVer;
    } 

    int idx8 = sVers.indexOf (" 8.");
    if ( idx8 != -1 ) {
      sVer = sVers.substring ( idx8 + 1, idx8 +1 + iNumOfCharsNeeded);
      return sVer;
    } 

    int idx9 = sVers.indexOf (" 9.");
    if ( idx9 != -1 ) {
      sVer = sVers.substring ( idx9 + 1 , idx9 +1 + iNumOfCharsNeeded);
      return sVer;
    } 
    // No match returns an empty string.
    return sVer;
  }
    
  
  /**
   *  Performs operation.  This method should be implemented in the concrete 
   *  subclass.
   */
  protected abstract void performOperation();


  public void resetStepSQLInterface() throws IOException {
    // Delegates to the Database, which must already be selected.
    getDatabase().resetStepSQLInterface();
  }


  /**
   *  Sets the exitStatus attribute.
   *
   */
  public void setExitStatus(int exitStatus) {
    m_exitStatus = exitStatus;
  }

  public void setListenersToUpdate(String[] listeners) {
    // The listeners are always stored in the superclass. The local_listener handling below runs
    // only once a database is selected, which is why obtainDatabaseInformation calls this again.
    super.setListenersToUpdate(listeners);
    if (m_database != null)
      {
        // When a local listener is needed, the current local_listener value is added as an update.
        // Otherwise, an existing local_listener in the init file is reported as non-handled.
        if (this.getNetworkUtil().needLocalListener(super.m_updateListeners))
          { // get the local_listener parameter from the parameter list
	   // and add it to the database update list
           DBParameter lparam = this.getInitParamAttributes().getDBParameter("local_listener"); 
           UpdateParameter uparam = new UpdateParameter("local_listener", lparam.getStringValue(), 
							UpdateParameter.STRING_TYPE, UpdateParameter.SET_THIS);
           m_database.setUpdateParameter(uparam);
         }
        else
            {// report an existing local_listener as not handled
            String lval = this.getInitParamAttributes().getInitParameterFile().getValue("local_listener");
            if (lval != null)
                m_database.setNonhandledParameter("local_listener");
          }
    }
  }

  private void setLoggingDirForDB(String databaseName) {
    // Picks the database admin directory and the upgrade log folder for the given name, then
    // reapplies logging. A null name changes no directories and only reapplies logging.
    BackendResource rsc = BackendResource.getBackendResource();
    ResourceBundle msgRsc = rsc.getMessageResource();
    Trace.out("create logging folder for db="+databaseName);

    if (databaseName != null) {        
      OsUtils osUtils = OsUtilsBase.getOsUtils();
      String baseDirName = osUtils.getOracleBase(getNewOracleHome()) + FILE_SEPARATOR + "admin" + FILE_SEPARATOR + databaseName;
      // Tries <ORACLE_BASE>/admin/<db>, or a unique variant when that already exists.
      String dbDir = createUniqueDirs(baseDirName);
        
      if (dbDir == null) {
        // If creation fails, <logDir>/<db> is used as the admin directory instead; it is not
        // created here.
        m_databaseBaseDir = m_logDir + FILE_SEPARATOR + databaseName;
        // Cannot create directory in $ORACLE_BASE/admin, use old dir
      } else {
        m_databaseBaseDir = dbDir;

      }

      if (m_database.isOPS()) 
	{
	  String[] remoteNodes = getCommonAttributes().getOPSAttributes().getRemoteNodeNames();
          if (remoteNodes.length != 0)
            {
	      Trace.out("create logging dir on remote nodes");
	      OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
              // On a cluster, the admin directory is removed from the remote nodes and then
              // created again on each one.
              osUtilsOPS.deleteDirectory(remoteNodes, m_databaseBaseDir, true);
	      for (int i=0; i< remoteNodes.length; i++)
                {
		  osUtilsOPS.createDirectory(remoteNodes[i], m_databaseBaseDir);
	        }
	    }

	}
           
      // The upgrade folder inside the admin directory becomes the logging folder only when it can
      // be created; otherwise the previous folder stays.
      String dbDirUpgrade = createUniqueDirs(m_databaseBaseDir + FILE_SEPARATOR + MIGRATION_FOLDER);
           
      if (dbDirUpgrade == null) {
        // Cannot create the upgrade directory, keep the current log dir
      } else {
        m_logDir = dbDirUpgrade;
      }

      if (OsUtilsBase.isWindows() && ! this.m_database.isOPS())
      {
        // Admin permissions are set only on Windows and only for non-cluster databases.
        osUtils.setAdminPermissions(m_databaseBaseDir);
      }
    }
    // Called last so the SQL and trace logs move to the logging folder just chosen.
    setLoggings();
  }

    /**
     * Set logging files.
     */
    public void setLoggings() {    
      // Reads the current logging folder, so it must run again whenever that folder changes.
      Properties prop = System.getProperties();
    
      // Enabling SQL Script logging if enabled
      if (m_cmdArgs.m_SQLLogging) {
          // SQL_LOG_FILE names <log folder>/sqls.log for SQL logging; removing the property turns
          // it off.
          prop.put("SQL_LOG_FILE", getLoggingFolder()+FILE_SEPARATOR+SQL_LOG_FILE_NAME); 
      } else {
          prop.remove("SQL_LOG_FILE");
      }
      if (m_cmdArgs.m_traceLogging) {
        Trace.traceEnabled(true);
        Trace.enableDebugTracing();
        // Trace output goes to trace.log in the current logging folder.
        Trace.enableLogging(getLoggingFolder()+FILE_SEPARATOR+TRACE_LOG_FILE_NAME);
      } else {
        Trace.traceEnabled(false);
      }
      // Set properties for other loggers (e.g. SQL Script Logging) to find...
      System.setProperties( prop);
    }


    /**
     * For 7.3 databases, adds the new database name as the db_name
     * update parameter.
     */
    public void setNewDBNameinInitOra(){
        
        // Only databases whose version starts with "7.3" get db_name replaced, and only when a
        // non-blank new name is set.
        if (! m_database.getDBVersion().startsWith("7.3"))
            return ;
        
        String newDBName = m_database.getNewDBName();
        
        if( newDBName == null || newDBName.trim().equals(""))
            return;

        UpdateParameter p = new UpdateParameter ( "db_name", newDBName, 
                                                  UpdateParameter.STRING_TYPE, UpdateParameter.SET_THIS);
        m_database.setUpdateParameter(p);           
    }


    public void setObsoleteSid(String obsoleteSid) {
        m_obsoleteSid = obsoleteSid;
    }

    private void setOracleHomeFlag ( boolean bsameOracleHome ){
        m_bsameOracleHome = bsameOracleHome;
    }
  
  public boolean setSelectedDatabase(String oldOracleHome, String sid) {
    OsUtils osUtils = null;
    // A SID without an Oracle home is reported, and no database is selected.
    if ( oldOracleHome == null ) { 
      String[] msgs = { sid };
      getMessageHandler().showMessage(MessageFormat.format(m_msgBundle.getString("NO_ORACLE_HOME_FOR_SID"), msgs), MessageHandler.ERROR); 
      return false;
    }

    boolean exists = false;
    try {
      // Check if the Oracle Home exists
      File oldHomeDir = new File(oldOracleHome);
      // The home must exist after canonicalisation; any exception, such as an I/O error, counts as
      // not existing.
      String oldHomePath = oldHomeDir.getCanonicalPath();
          
      File f = new File(oldHomePath);        
      if (f.exists())
        exists = true;
    } catch (Exception e) {}

    if (!exists) {
      String[] msgs = { oldOracleHome, sid };
      getMessageHandler().showMessage(MessageFormat.format(m_msgBundle.getString("NO_ORACLE_HOME_FOR_SID_EXISTS"), msgs), MessageHandler.ERROR); 
      return false;
    }
        
    // Replaces any previously selected database and empties both component lists.
    // obtainDatabaseInformation refills them for this database.
    m_database = Database.getDatabase(getCommonAttributes(), getInitParamAttributes(), oldOracleHome, sid, getMessageHandler());
    // remove all or selective migration components, replace with steps which are
    // valid for the selected database

    m_needMigration.removeAllElements();
    m_manualMigration.removeAllElements();


    // check for restoring
    osUtils = OsUtilsBase.getOsUtils();
    Trace.out ("Old home="+oldOracleHome);
    Trace.out ("New home="+m_newOracleHome);
    // Restore is needed only when the old and new Oracle homes differ.
    m_bToRestore = !osUtils.isSamePath(m_newOracleHome, oldOracleHome);
    Trace.out ("To restore="+m_bToRestore);
    return true;
  }

  /**
   * Creates the log and dump directories, locally and on the remote
   * nodes of a cluster database, and initializes the summary log file.
   */
  protected final boolean setUpForOperation() {
    // Collects the logging folder and the three dump destinations, creates any that are missing
    // locally and, on a cluster, on every remote node, then opens the summary log. It returns
    // false when a directory cannot be created or the user declines to continue without a summary
    // log.
    Trace.out( "setUpForOperation: ");
    Vector fileNames = new Vector() ;
    File dirNew;
        
    // add log location
    fileNames.addElement(getLoggingFolder() );

    String[] params = { "background_dump_dest" ,"core_dump_dest" ,
                        "user_dump_dest" };


    InitParameterFile ifile  = getInitParamAttributes().getInitParameterFile();

    for (int j =0; j< params.length ; j++) {  //loop on dump params
      String param = params[j];
      Trace.out( "param ="+param);

      // A dump destination pending in the update list takes precedence over the init file value;
      // the first case-insensitive name match is used.
      Enumeration en = m_database.getUpdateParameters();
      String dirPath = null;

      while (en.hasMoreElements()) {
        UpdateParameter up = (UpdateParameter ) en.nextElement();
        if (up.getName().equalsIgnoreCase(param)) {
          dirPath = up.getValue();
          Trace.out( "update value ="+dirPath);
          break;
        }
      }
      if (dirPath == null ) {
        dirPath = ifile.getValue( param);
        Trace.out( "init value ="+dirPath);
      }

      if (dirPath != null) {
              
        // form FileInfo array with unnormalized path 
        // to enable creation of dirs  later
        File dir = new File(dirPath);
        dirPath = dir.getPath();
        // Duplicates are detected by comparing path strings from File.getPath, so two spellings of
        // the same directory are both kept.
        if (!fileNames.contains(dirPath)) {
          Trace.out("create dir for param ="+param+" dir="+dirPath);
          fileNames.addElement(dirPath);
        }
      }
    }

    // create directories.
    for (int i = 0; i < fileNames.size() ; i++) {

      dirNew = new File( (String)fileNames.elementAt(i) );
      Trace.out("Create dir="+dirNew);           
            
      // Existing directories are left alone, so permissions are set only on directories created
      // here.
      if(!dirNew.isDirectory() ) { // no file exists
            
        if (dirNew.mkdirs()) {
          if (OsUtilsBase.isWindows() && ! this.m_database.isOPS())
          {
            OsUtils osUtils = OsUtilsBase.getOsUtils();
            osUtils.setAdminPermissions((String)fileNames.elementAt(i));
          }
        }
        else {
          String[] msgs = { dirNew.getPath() };       
          getMessageHandler().showMessage(MessageFormat.format(m_msgBundle.getString("DIR_CREATE_ERROR"), msgs)); 
          return false;
        }
      }
    }

    // ops_changes - create directories in the remote nodes 
    // also
    if (m_database.isOPS()) {
      String[] params1 = null;
      String dirPathNode = null;
      OsUtilsOPS osUtils = OsUtilsBaseOPS.getOsUtilsOPS();
      String[] nodes = getCommonAttributes().getOPSAttributes().getRemoteNodeNames();

      for (int j =0; j< nodes.length; j++) {
        for (int i = 0; i < fileNames.size(); i++) {
          dirPathNode = (String)fileNames.elementAt(i);
          Trace.out("Create dir="+dirPathNode+" on node "+nodes[j]);           
            
          // The first directory that cannot be created on any node stops setup and is reported as
          // node:path.
          if(!osUtils.createDirectory(nodes[j], dirPathNode)) {
            String[] msgs = { nodes[j]+":"+ dirPathNode };        
            getMessageHandler().showMessage(MessageFormat.format(m_msgBundle.getString("DIR_CREATE_ERROR"), msgs));          return false;
          }
        }
      }
    }


    // Initialize the summary log file
    try{
      // An IOException on the summary file lets the user continue unless the answer is No. Any
      // other exception aborts.
      try{
        // The summary file lives in the logging folder, which is the per-database upgrade folder
        // when one was created.
        LogFileMgr.getLogFileMgr().initSummaryFile(getLoggingFolder()+FILE_SEPARATOR+SUMMARY_LOG);
      } catch(IOException ioExc) {
        String[] msgs = {LogFileMgr.getLogFileMgr().getSummaryFile()};            
        if( getMessageHandler().showMessage((ioExc.getMessage() + "\n\n")
                                            + MessageFormat.format(m_msgBundle.getString("CANNOT_CREATE_SUMMARY_LOG"), msgs), MessageHandler.WARNING, MessageHandler.YES_NO_BUTTONS, MessageHandler.NO)
            == MessageHandler.NO ) {
          
          return false;
        }
      }
    } catch (Exception noExc) {
      // Any exception other than an IOException from the summary file aborts setup after being
      // shown.
      noExc.printStackTrace();
      Trace.out(noExc);
      getMessageHandler().showMessage(noExc.getMessage());
      return false;
    }
    
    Trace.out("Everything OK in setUpForOperation");
    return true; 
  }


  public void startOperation() {
      

    // With a SID on the command line whose Oracle home can be found, a Database is created before
    // performOperation. Otherwise m_database stays as it was.
    if (m_cmdArgs.m_sid != null) {
      OsUtils osUtils = OsUtilsBase.getOsUtils();
      String old_oracle_home = osUtils.getOracleHome(m_cmdArgs.m_sid);
      if (old_oracle_home != null) {
        m_database = Database.getDatabase(getCommonAttributes(), getInitParamAttributes(), old_oracle_home, m_cmdArgs.m_sid,getMessageHandler());
      }
    }
    
    performOperation();    
  }

    
  public boolean toRestore() {
    return m_bToRestore;
  }
    
  /**
   * Adds each parameter whose current value needs an update to the
   * database update list.
   * @param engine used to get current setting of the newly added parameters.
   * @param updateParams parameters to be added or modified.
   * @throws Exception
   */
  private void updateParamList(SQLEngine engine, UpdateParameter[] updateParams) 
    throws Exception {

    // For each parameter, the running value is read from v$parameter and normalised through
    // DBParameter, and the parameter is added to the update list only when needsUpdate says the
    // value differs. A parameter with no row in v$parameter is always added. A null array does
    // nothing.
    if (updateParams == null)
      return;
        
    String[] arr = null;
        
    for (int i =0; i<updateParams.length; i++) {
      // check if exist and no need to update , just ignore
      boolean changed = false;
            
      String qry = "select value from v$parameter where name='"+updateParams[i].getName()+"';";
            
      arr = engine.executeQuery(qry);
            
      if( ( arr.length > 0) ) {

        // Parsing and then taking the full value gives needsUpdate the database's value in the
        // same form the update parameter expects.
        DBParameter param = new DBParameter( updateParams[i].getName(), 
                                             arr[0].trim(), false );
        param.parseNsetValue(arr[0].trim());
        arr[0] = param.getFullValue();

        if( updateParams[i].needsUpdate(arr[0]) )
          changed = true;
            
      } else { //append to pfile
        Trace.out ("Update needed for "+updateParams[i].getValue());
        changed = true;
      }

      if( changed ){
        // Added one at a time in array order.
        m_database.setUpdateParameter( updateParams[i]);
      }
    }        
  }


  private void upgradePlSql (SQLEngine  engine )
    throws SQLFatalErrorException, InterruptedException, IOException {

    // The database is restarted in migrate mode with a temporary init.ora. That file is deleted in
    // the finally block even if the restart fails, and any failure then propagates to
    // obtainDatabaseInformation.
    try {
      m_database.updateNonDefaultInitParams(getLoggingFolder());
      Trace.out("Creating the init.ora");
      // create the init.ora
      m_database.createInitOra();
      // bounce the database with the upgrade init.ora
      m_database.bounceDBDuringMigration(this,"migrate");
    } finally {
      // delete the init.ora
      OsUtils osUt = OsUtilsBase.getOsUtils();
      osUt.deleteFile(m_database.getInitFileName());
    }
    // The scripts run only after the restart succeeded; the first fatal SQL error stops the
    // sequence and propagates.
    Trace.out("Begin the pl/sql upgrade");
    // execute the plsqlscripts
    for (int i=0;i<plSqlScripts.length; i++) {
      Trace.out("Running the Script:"+plSqlScripts[i]);
      // Each script path is <Oracle home>/rdbms/admin/<script>, using the common attributes'
      // Oracle home.
      engine.executeScript(getCommonAttributes().getOracleHome()+
                           CommonAttributes.FILE_SEPARATOR+"rdbms"+
                           CommonAttributes.FILE_SEPARATOR+"admin"+
                           CommonAttributes.FILE_SEPARATOR+plSqlScripts[i]);
    }
    // execute the following query
    engine.executeSql("CREATE OR REPLACE VIEW ctxsys.ctx_version AS select '9.0.1.0.0' ver_dict, '9.0.1.0.0' ver_code from dual;");
  }
    

  /**
   * Checks that the log folder has enough free space when detailed
   * script logging is enabled, and validates the system resources.
   */
  public boolean validate() {
        
    // Free-space checking happens only when DETAILED_SCRIPT_LOG was set by initialize from the
    // command line.
    String traceProp = null;
    if ((traceProp = System.getProperty( "DETAILED_SCRIPT_LOG")) != null ){
      OsUtils osUtils = OsUtilsBase.getOsUtils();
      long freeSpace = 0l;
      try {
        // Free space is read in KB and divided by 1024 to compare in MB. For example, 65,000 KB
        // gives 63 MB, which is below 70 and fails. A null logging folder skips the check.
        if (getLoggingFolder() != null && 
            ( (osUtils.getFreeDiskSpaceInKB(getLoggingFolder(), true) /1024l)
              < LOG_FILE_SIZE )){
                        
          Trace.out("User does not have 50MB of free disk space for log files");
          getMessageHandler().showMessage(
                                          m_msgBundle.getString("INSUFFICEINT_SPACE_FOR_LOGFILES"), MessageHandler.ERROR);
          return false;
        }
      } catch (Exception exc) {
        Trace.out(exc);
        // Any exception while reading disk space is shown as an error and fails validation.
        getMessageHandler().showMessage(exc.getMessage(), MessageHandler.ERROR);
        return false;
      }
    }     

    try {
        
      // System-resource validation runs only when the MEP defined resource rules; it runs
      // regardless of logging settings.
      if ( m_migSysResource != null )
        if ( !m_migSysResource.validate( this ))
          return false;
    } catch ( Exception exc ) {        
      Trace.out(exc);
      getMessageHandler().showMessage(exc.getMessage(), MessageHandler.ERROR);
      return false;
    }
    return true;
  }  
    
}
