package oracle.sysman.assistants.dbma.backend.component;

import java.io.IOException;

import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLInterface;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * executes a single SQL statement with echo turned on
 */
class SqlDirective implements Directive
{
  private String m_sql;

  // CONSTRUCTORS ///////////////////////////////////////////////////////////

  /**
   * constructor
   * 
   * @param sql the SQL to be executed
   */
  public SqlDirective(String sql)
  {
    m_sql = sql;
  }

  // METHODS //////////////////////////////////////////////////////////////////

  /**
   * process this directive
   * 
   * @param context the context we are in
   * @param step the step that uses this directive
   */
  public int processDirective(StepContext context, Step step) throws SQLFatalErrorException, InterruptedException, IOException
  {
    SQLInterface sqlInterface = context.getStepSQLInterface();
    // Echo is on only for this one statement and is switched off again after it.
    sqlInterface.setEchoOn();
    sqlInterface.executeSql(m_sql);
    sqlInterface.setEchoOff();
    // 0 tells the SubComponent directive loop that the directive succeeded and the next one should
    // run.
    return 0;
  }
}
