package oracle.sysman.assistants.dbma.backend.component;

import java.io.IOException;

import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLInterface;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * Directive that reconnects the step's SQL interface as the given user, using the password stored
 * in the common attributes.
 */
class UserDirective implements Directive
{
  private String m_user;

  // CONSTRUCTORS ///////////////////////////////////////////////////////////

  /**
   * Constructor UserDirective
   * 
   * @param user the user to connect as
   */
  public UserDirective(String user)
  {
    m_user = user;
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
    CommonAttributes commonAttr = context.getCommonAttributes();
    // connect without a role
    sqlInterface.connect(m_user, commonAttr.getPassword(m_user));
    // 0 reports success, so the directive loop moves on to the next directive.
    return 0;
  }
}
