/*
 * Groups the datafile, rollback segment and free-space settings used by an upgrade, and forwards
 * each phase to whichever of them is non-null. execute applies the datafile settings and then the
 * rollback segment. postExecute(StepContext) undoes them in reverse order. postExecute() returns
 * only the rollback segment's text report. validate checks datafile then rollback settings, while
 * validateDBSpace consults only the free spacer; a missing component always counts as passing.
 */
package oracle.sysman.assistants.dbma.backend;

import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.storage.DBFreeSpacer;
import oracle.sysman.assistants.dbma.backend.storage.Datafile;
import oracle.sysman.assistants.dbma.backend.storage.RollbackSegment;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;

public class MigSystemResource
{
  /**
   * Any of these three may be null, which skips that part in every phase.
   */
  private Datafile m_datafileSettings;
  private RollbackSegment m_rollbackSegment;
  private DBFreeSpacer m_freeSpacer;


  public MigSystemResource(Datafile datafileSettings, RollbackSegment rollbackSegment, DBFreeSpacer freeSpacer)
  {
    m_datafileSettings = datafileSettings;
    m_rollbackSegment = rollbackSegment;  
    m_freeSpacer = freeSpacer; 
  }

  /**
   * Datafiles are handled before the rollback segment.
   */
  public void execute(StepContext stepContext) throws StepExecutionException,
                                                          InterruptedException,
                                                          IOException,
                                                          SQLFatalErrorException{
    if (m_datafileSettings!=null)
      m_datafileSettings.execute(stepContext);
    if (m_rollbackSegment!=null)
      m_rollbackSegment.execute(stepContext);
  }
  /**
   * Test driver: applies and then reverts the settings against a fixed Oracle home and database
   * through a silent manager, printing any exception.
   */
  public static void main(String args[])
  {
    String oracleHome = "D:\\oracle\\orant901";
    String oldDBName = "orant901";
    CmdLineArgs cmdLineArgs = new CmdLineArgs(args);
    CompManager compManager = new SilentCompManager(oracleHome, cmdLineArgs);
    compManager.initialize();

    compManager.setSelectedDatabase(oracleHome, oldDBName);

    try
    {
      Trace.out("CAUTION: ALTERING THE DATABASE");
      compManager.getMigSystemResource().execute(compManager);
      Trace.out("***********************************");

      Trace.out("CAUTION: REVERTING BACK THE DATABASE");
      compManager.getMigSystemResource().postExecute(compManager);
    }
    catch(Exception e)
    {
      Trace.out("Exception in MigSystemResource");
      e.printStackTrace();
    }
  }

  /**
   * Null when there is no rollback segment or when its own report is null; datafile settings add
   * nothing here.
   */
  public String postExecute()
  {
    String result = null;
    if (m_rollbackSegment!=null)
      result = m_rollbackSegment.postExecute();
    return result;
  }
  
  /**
   * Reverse of execute: rollback segment first, datafiles second.
   */
  public void postExecute(StepContext stepContext) throws InterruptedException,
                                                          SQLFatalErrorException,
                                                          IOException
  {
    if (m_rollbackSegment!=null)
      m_rollbackSegment.postExecute(stepContext);
    if (m_datafileSettings!=null)
      m_datafileSettings.postExecute(stepContext);
  }

  /** Validates the datafile and rollback segment settings,
      stopping at the first one that fails.
  */
  public boolean validate(StepContext stepContext) throws InterruptedException, SQLFatalErrorException, IOException                                                              
  {
    // Datafile validation needs no context, while the rollback segment check is given the step
    // context.
    if (m_datafileSettings != null) 
    {
      if (!m_datafileSettings.validate())
        return false;
    }

    if (m_rollbackSegment != null) 
    {
      if (!m_rollbackSegment.validate(stepContext))
        return false;
    }
    return true;
  }
  /**
   * True when no free spacer was supplied; otherwise its result is returned unchanged.
   */
  public boolean validateDBSpace(CompManager compManager) {
    if (m_freeSpacer != null) {
      return m_freeSpacer.validate(compManager);
    }
    return true;
  }
}
