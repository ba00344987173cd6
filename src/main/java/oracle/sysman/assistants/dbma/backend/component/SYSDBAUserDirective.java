/*
 * Connects the step's SQL interface as the SYSDBA user with the "SYSDBA" role, taking the password
 * from the common attributes, so that later directives in the step run with that connection.
 * Always returns 0; connection failures come back as exceptions.
 */
package oracle.sysman.assistants.dbma.backend.component;

import java.io.IOException;

import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLInterface;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;

class SYSDBAUserDirective implements Directive
{
	public SYSDBAUserDirective()
	{
	}

	public int processDirective(StepContext context, Step step)
		throws SQLFatalErrorException, InterruptedException, IOException
	{
		SQLInterface sqlInterface = context.getStepSQLInterface();
		CommonAttributes ca = context.getCommonAttributes();

		sqlInterface.connect(CommonAttributes.SYSDBA_USER_NAME, ca.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");

		return 0;
	}
    
}
