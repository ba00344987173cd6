package oracle.sysman.assistants.dbma.backend.component;

import java.io.IOException;

import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * One action of a component's upgrade, as read from its CEP output.
 */
interface Directive
{
  /**
   * performs the action
   *
   * @return 0 when done, 1 to restart the component's directives from the beginning, 2 to run
   *         this directive again
   */
  int processDirective(StepContext context, Step step)
    throws SQLFatalErrorException, InterruptedException, IOException, NetAPIException;
}
