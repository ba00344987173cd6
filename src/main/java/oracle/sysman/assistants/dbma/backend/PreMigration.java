/*
 * Prepares the database before an upgrade as a summarizable step. It resets the step's error
 * handler to this step and routes echoed SQL into PreUpgrade.log. It then writes init.ora, shuts
 * down OPS and restarts the database in migrate or normal mode, applies MigSettings, and unlocks
 * users. Checked SQL, I/O and configuration exceptions are turned into StepExecutionException
 * carrying only the original message.
 */
package oracle.sysman.assistants.dbma.backend;

import java.io.IOException;

import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class PreMigration extends SummarizableStep
{
  /**
   * File name the SQL interface logs and spools to during this step.
   */
  public static final String LOG_FILENAME = "PreUpgrade.log";
  /**
   * Progress weight passed to the base step.
   */
  public static final int PROGRESS_UNIT = 100;

  public PreMigration()
  {
    super(DBMAStepID.PRE_MIG, DBMAStepID.getString("PRE_MIG_NAME"),
          DBMAStepID.getString("PRE_MIG_OP_NAME"), PROGRESS_UNIT);
  }

  protected void executeStepImpl(StepContext stepContext)
      throws StepExecutionException, InterruptedException
  {

    try
    {
      // Clear errors from the error handler
      StepErrorHandler handler = stepContext.getStepErrorHandler();
      Trace.out("clear all errors");
      // Cleared before this step becomes the listener, so errors left from earlier steps are not
      // counted here.
      handler.clearErrors();

      //Set error listener to handle SQL and Op errors in this step
      handler.setErrorListener(this);

      StepSQLInterface sqlInterface = stepContext.getStepSQLInterface();
       
      sqlInterface.setSqlStepLogging(getStepLogFileName());
      sqlInterface.setEchoOn();
      sqlInterface.setSpool(getStepLogFile());
      CompManager comp = (CompManager)stepContext;
      Database database = comp.getDatabase();
      Trace.out("Create init.ora in pre Upgrade");
      database.createInitOra();

      Trace.out("Bounce the database in pre Upgrade");

	  // OPS instances are shut down before the single database bounce that follows.
	  database.shutdownOPSDuringMigration();

	//Migrating or not..

	  
  if ( comp.isUpgradeOnSameOracleHome() )
    { 
      // A same-home upgrade restarts in migrate mode; otherwise an empty mode string is used.
      database.bounceDBDuringMigration(stepContext, "migrate");
    }
   else
    {
      database.bounceDBDuringMigration(stepContext, "");
    }


      // May be null. MigSettings.execute temporarily replaces this step as error listener and
      // restores it afterwards.
      MigSettings settings = comp.getMigSettings();
      if ( settings != null )
        settings.execute(stepContext);

      database.unlockUsers();
	  
    }
    catch(SQLFatalErrorException e)
    {
      Trace.out(e);
     throw new StepExecutionException(e.getMessage());

    }
    catch (IOException e)
    {
       Trace.out(e);
      throw new StepExecutionException(e.getMessage());

    }
	catch(ConfigurationException ce)
	{
    Trace.out(ce);
      throw new StepExecutionException(ce.getMessage());

	}
  }

  /** returns the log file name portion within the step
  */
  public String getStepLogFileName()
  {
    return LOG_FILENAME;
  }

}
