package oracle.sysman.assistants.dbma.backend.component;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.Database;
import oracle.sysman.assistants.dbma.backend.SummarizableStep;
import oracle.sysman.assistants.dbma.backend.SupportedVersions;
import oracle.sysman.assistants.dbma.backend.UpdateParameter;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;

/**
 * Sub-component is the fine grain of a component. A series of sub-components form a component.
 * The high level description of the sub-component is:
 * runCEP
 * if it needs migration
 * run the migration directives
 * else if it needs installation
 * install component, then run the directives
 */
public class SubComponent extends SummarizableStep
{
  /**
   * Stays null until a CEP run creates it; reInit empties it but keeps the same Vector.
   */
  protected Vector m_directives;
  protected Vector m_updateParams;
  protected String m_manual;
  protected StepID m_installID;
  protected SupportedVersions m_supportedVersions;
  protected String m_cepFile;
  protected String m_version;
  protected String m_cepFileLogFile;
  private boolean m_bRunMigSysResources = false;

  // state of the sub-component.
  public static final int INSTALLED = 0;
  public static final int NO_CEP = 1;
  public static final int MANUAL = 2;
  public static final int NEED_MIGRATION = 3;
  public static final int NOT_INSTALLED = 4;
  public static final int NEED_INSTALLATION = 5;
  /**
   * Only NEED_INSTALLATION and NEED_MIGRATION make executeStepImpl do any work; reInit resets the
   * state to NOT_INSTALLED.
   */
  protected int m_state = NOT_INSTALLED;

  // SubComponent Type 
  public static final int SERVER_COMP = 0;
  public static final int COMMON_COMP = 1;
  public static final int TOP_LEVEL_COMP = 2;
  /**
   * SERVER_COMP sub-components are never offered the skip prompt in handleDirectiveError.
   */
  protected int m_type = TOP_LEVEL_COMP;

  // CONSTRUCTORS ////////////////////////////////////////////////////////////

  /**
   * Default constructor for the sub-component class.
   */
  public SubComponent(String name, String operationName, int progressUnits)
  {
    // The step ID is built from name and this class name.
    super(new StepID(name, "oracle.sysman.assistants.dbma.backend.component.SubComponent"), name, operationName, progressUnits);
  }

  public SubComponent(StepID stepid, String name, String operationName, int progressUnits)
  {
    super(stepid, name, operationName, progressUnits);
  }

  // METHODS //////////////////////////////////////////////////////////////////

  /**
   * Adds a directive to the this migration step.
   * 
   * @param directive A directive to validate an upgrade step before or after it takes place.
   */
  void addDirective(Directive directive)
  {
    m_directives.addElement(directive);
  }

  /**
   * Run a CEP of this sub-component.
   */
  private void execCEPImpl(CompManager manager) throws SQLFatalErrorException, InterruptedException, IOException
  {
    boolean cepExists = (new File(m_cepFile)).exists();

    // A missing CEP file sets NO_CEP without connecting, so no directives are built.
    if (!cepExists)
    {
      Trace.out("NO CEP found: " + m_cepFile);
      setState(NO_CEP);
      return;
    }

    // Example: the step "Oracle Text" spools to "<logging folder><separator>Oracle_Text.log".
    m_cepFileLogFile = manager.getLoggingFolder() + CompManager.FILE_SEPARATOR + getStepLogFileName();

    CommonAttributes commonAttr = manager.getCommonAttributes();
    String sysDbaUserName = commonAttr.SYSDBA_USER_NAME;
    Database database = manager.getDatabase();
    SQLEngine sqlEngine = database.getSQLEngine();

    Trace.out("Connect as SYSDBA USER: " + sysDbaUserName);
    sqlEngine.connect(sysDbaUserName, manager.getCommonAttributes().getPassword(sysDbaUserName), "SYSDBA");
    Trace.out("SPOOL to :" + m_cepFileLogFile);
    sqlEngine.setSpool(m_cepFileLogFile);
    Trace.out("Execute CEP :" + m_cepFile);
    sqlEngine.executeScript(m_cepFile);
    // Spooling stops before the log is parsed, so the parser reads only the CEP's output.
    sqlEngine.spoolOff();

    // process output directives.
    if (null == m_directives)
    {
      m_directives = new Vector();
    }

    // make sure SYSDBA is the current user.
    addDirective(new SYSDBAUserDirective());
    Trace.out("Bounce the db only if its not up");
    addDirective(new BounceDatabaseDirective("", true));

    // parses the CEP output
    CEPLogParser cepLogParser = new CEPLogParser(this, manager.getDatabase());

    cepLogParser.parseCEPLog();

    // delete the log file.
    OsUtilsBase.getOsUtils().deleteFile(m_cepFileLogFile);        
  }

  /**
   * Runs the CEP as SYSDBA, after a reInit, if the database version is supported.
   */
  public void executeCEP(CompManager manager) throws SQLFatalErrorException, InterruptedException, IOException
  {
    Trace.out("TO RUN CEP of :" + getName() + " for version:" + manager.getDatabase().getDBVersion());
    Trace.out("reInit");
    // reInit clears directives, version and state first, so a repeated run does not append a
    // second set of directives.
    reInit();
    // For an unsupported version the state stays NOT_INSTALLED after reInit, so the step later
    // does nothing.
    if (m_supportedVersions.isVersionSupported(manager.getDatabase().getDBVersion()) == true)
    {
      execCEPImpl(manager);
    }
    else
    {
      Trace.out("VERSION NOT SUPPORTED");
    }
  }

  protected void executeStepImpl(StepContext stepcontext) throws StepExecutionException, InterruptedException
  {
    if (m_state == NEED_INSTALLATION || m_state == NEED_MIGRATION)
    {
      executeSubStepImpl(stepcontext, getOperationName());
    }
    return;
  }

  protected void executeSubStepImpl(StepContext context, String operation) throws StepExecutionException, InterruptedException
  {
    if (m_state == NEED_INSTALLATION)
    {
      // The install step runs before the isDone check, even when the directives were already
      // completed.
      Step step = StepFactory.getStep(getInstallID());
      callStep(step, context, 1);
    }
    else if (m_state != NEED_MIGRATION)
    {
      return;
    }

    if (isDone())
    {
      Trace.out("The step:" + getName() + " for opName:" + operation + " is already done");
      return;
    }

    // With no directive list, the method returns without calling setDone.
    if (m_directives == null)
    {
      return;
    }

    int directiveStatus;
    ResourceBundle _msgResource = BackendResource.getBackendResource().getMessageResource();
    CompManager mgr = (CompManager) context;

    Database db = mgr.getDatabase();
    boolean bDBNeedsCheck = false;

    StepErrorHandler stepErrHdlr = context.getStepErrorHandler();
    Trace.out("clear all errors");
    stepErrHdlr.clearErrors();

    for (int i = 0; i < m_directives.size(); i++)
    {

      try
      {
        Trace.out("process Directive: " + m_directives.elementAt(i));

        // are we needing check to see if server is open
        if (bDBNeedsCheck)
        {
          // ask once after bounce and before running the directive
          if (db.isDBOpen(context.getStepSQLInterface(), stepErrHdlr))
          {
            Trace.out("DB is open");

            // run the <<mig sys>> resources if they were requested for when the db is open.
            Trace.out("Check if to run mig sys resources");
            if (getRunMigSysResourcesStatus())
            {
              Trace.out("Running <<mig sys>> resources");
              mgr.getMigSystemResource().execute(context);
              // after running <<mig sys>> resources, reset the runMigSysResources status so we don't run them again
              resetRunMigSysResourcesStatus();
            }
            else
            {
                Trace.out("NO NEED to run <<mig sys>> resources");
            }

            Trace.out("Running SetUpSqls");
            // The set-up SQLs run again after every bounce, once the database is found open.
            db.runSetUpSqls(context);
            bDBNeedsCheck = false;
          }
        }

        if (m_directives.elementAt(i) instanceof BounceDatabaseDirective)
        {
          // The flag is set before the bounce runs, so the open check happens before the following
          // directive.
          bDBNeedsCheck = true;
        }

        directiveStatus = ((Directive) m_directives.elementAt(i)).processDirective(context, this);

        switch (directiveStatus)
        {
        case 0:
          Trace.out("process Directive status: SUCCESSFUL");
          break;
        case 1:
          // restart the directives from the beginning
          Trace.out("process Directive status: RERUN_MIGRATION");
          // -1 so that the loop's i++ starts again at the first directive
          i = -1;
          break;
        case 2:
          // run the same directive again
          Trace.out("process Directive status: RERUN_DIRECTIVE");
          // i-- cancels the loop's i++, so the same index is processed next.
          i--;
          break;
        default:
          break;
        }
      }
      catch (InterruptedException intexc)
      {
        Trace.out("process Directive: InterruptedException thrown");
        Trace.out(intexc);
        throw intexc;
      }
      catch (SQLFatalErrorException ex)
      {
        StringBuffer errLog  = new StringBuffer();

        if (ex.getMessage() != null)
        {
          errLog.append(ex.getMessage()+"\n");
        }

        Trace.out("process Directive: SQLFatalErrorException thrown");
        Trace.out(ex);

        // A fatal SQL error on a skipped step ends the method quietly, and the step is not marked
        // done.
        if(isStepSkipped())
        {
          return;
        }

        Object msgArgs[] =
        {   operation};
        // The localized failure message is appended after the exception's own message.
        errLog.append(MessageFormat.format(_msgResource.getString("MIGRATION_FAILED_DUE_TO"), msgArgs));
        throw new StepExecutionException(errLog.toString());
      }
      catch (IOException e)
      {
        Trace.out("process Directive: IOException thrown");
        Trace.out(e);

        // A skip chosen by the user returns without setDone; any other answer fails the step.
        if (!handleDirectiveError(e.getMessage()))
        {
          throw new StepExecutionException(e.getMessage());
        }
        else
        {
          return;
        }

      } //end catch
      catch (NetAPIException e)
      {
        Trace.out("process Directive: NetAPIException thrown");
        Trace.out(e);

        if (!handleDirectiveError( e.getMessage()))
        {
          throw new StepExecutionException(e.getMessage());
        }
        else
        {
          return;
        }

      } //end catch
    } // for end

    // Reached only when every directive has run without an early return.
    setDone();
  }

  /**
   * get the CEP file name 
   */
  public String getCEP()
  {
    return m_cepFile;
  }

  /**
   * Returns the name of the log file created after running a CEP.
   */
  String getCEPLogFile()
  {
    return m_cepFileLogFile;
  }

  public StepID getInstallID()
  {
    return m_installID;
  }

  public String getManual()
  {
    return m_manual;
  }

  /**
   * if true, the 'mig sys resources' are run the next time the DB is found open.
   */
  public boolean getRunMigSysResourcesStatus()
  {
    return m_bRunMigSysResources;
  }

  public int getState()
  {
    return m_state;
  }

  /**
   * default sub-component log file name
   * 
   * @return String the step name with blanks replaced by underscores, plus ".log"
   */
  public String getStepLogFileName()
  {
    // Example: "Oracle Text" becomes "Oracle_Text.log".
    return getName().replace(' ', '_') + ".log";
  }

  public SupportedVersions getSupportedVers()
  {
    return m_supportedVersions;
  }

  public int getType()
  {
    return m_type;
  }

  public UpdateParameter[] getUpdateParams()
  {
    // Parameters are reported only for states in which the step will actually run.
    if(m_state != NEED_MIGRATION && m_state  != NEED_INSTALLATION)
    {
      return null;
    }
    if (m_updateParams == null)
    {
      return null;
    }
    UpdateParameter returnParams[] = new UpdateParameter[m_updateParams.size()];
    // The caller gets a new array; the UpdateParameter elements are shared with the Vector.
    m_updateParams.copyInto(returnParams);

    return returnParams;
  }

  public String getVersion()
  {
    return m_version;
  }

  /**
   * Runs a CEP of a sub-component for its versioning info only.
   */
  public String getVersion(CompManager mgr) throws SQLFatalErrorException, InterruptedException, IOException
  {
    // reInit runs before and after the CEP, so a version probe leaves no directives or state
    // behind.
    reInit();
    execCEPImpl(mgr);
    // The version is read before the second reInit clears it.
    String version = getVersion();
    reInit();
    return version;
  }

  /**
   * Handles directive error by asking whether or not to skip the sub component
   */
  private boolean handleDirectiveError(String msg)
  {
    ResourceBundle _msgResource = BackendResource.getBackendResource().getMessageResource();
    boolean bErrorHandled = false;
    int buttonPressed = -1;
    String summaryMsg = null;

    // server components are not handled here
    if (getType() == SubComponent.SERVER_COMP)
    {
      return bErrorHandled;
    }

    String opName = getOperationName();
    Object opNameArgs[] =
    {   opName};

    String dispMsg = msg + "\n" + MessageFormat.format(_msgResource.getString("STEP_DIRECTIVE_ERROR"), opNameArgs);
    buttonPressed = getMessageHandler().showMessage(dispMsg, MessageHandler.WARNING, MessageHandler.SKIP_ABORT_BUTTONS, MessageHandler.SKIP);

    Object msgArgs[] = new Object[1];
    msgArgs[0] = msg;

    // Any button other than ABORT or SKIP leaves bErrorHandled false and summaryMsg null.
    switch (buttonPressed)
    {
      //Abort pressed
    case MessageHandler.ABORT:
      summaryMsg = MessageFormat.format(_msgResource.getString("SUMM_MSG_COMP_ABORT"), msgArgs);
      bErrorHandled = false;
      break;

      //Skip pressed
    case MessageHandler.SKIP:
      setStepSkipped();
      summaryMsg = MessageFormat.format(_msgResource.getString("SUMM_MSG_COMP_SKIPPED"), msgArgs);
      bErrorHandled = true;
    }

    try
    {
      addDetail(summaryMsg);
    }
    catch (Exception e)
    {
      // If the summary cannot be recorded, a skip is treated as unhandled and the caller fails the
      // step.
      bErrorHandled = false;
    }
    return bErrorHandled;
  }

  // reInit this step.

  public void reInit()
  {
    super.reInit();
    if (m_directives != null)
    {
      // The same Vector is kept, so execCEPImpl refills it instead of creating a new one.
      m_directives.removeAllElements();
    }
    m_version = null;
    m_state = NOT_INSTALLED;
    m_bRunMigSysResources = false;
  }

  /**
   * Sets the status of the run mig sys resources down. 
   */
  public void resetRunMigSysResourcesStatus()
  {
    m_bRunMigSysResources = false;
  }

  /**
   * sets the status of the run mig sys resources
   */
  public void runMigSysResourcesWhenOpen()
  {
    m_bRunMigSysResources = true;
  }

  /**
   * sets the CEP script of the component.
   * 
   * @param cepFile name of the script file including the full path
   */
  public void setCEP(String cepFile)
  {
    m_cepFile = cepFile;
  }

  public void setInstallID(StepID id)
  {
    m_installID = id;
  }

  public void setManual(String manual)
  {
    m_manual = manual;
  }

  public void setState(int state)
  {
    m_state = state;
  }

  public void setSupportedVers(SupportedVersions supportedversions)
  {
    m_supportedVersions = supportedversions;
  }

  public void setType(int type)
  {
    m_type = type;
  }

  public void setUpdateParams(Vector vector)
  {
    m_updateParams = vector;
  }

  /**
   * Sets the version of the component
   */
  void setVersion(String version)
  {
    m_version = version;
  }
}
