/*
 * Restarts the database during migration with a stored startup clause, passed to
 * bounceDBDuringMigration. With the two-argument constructor and a true flag, processDirective
 * first asks the database whether it is started and skips the restart if so. Both paths return 0.
 */
package oracle.sysman.assistants.dbma.backend.component;

import java.io.IOException;

import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;

class BounceDatabaseDirective implements Directive
{

    private String m_startupClause;
    /**
     * When true, a database already reported as started is left running; when false,
     * processDirective always restarts.
     */
    private boolean m_bounceIfdbDown = false;

    public BounceDatabaseDirective(String startupClause)
    {
        m_startupClause = startupClause;
        m_bounceIfdbDown = false;
    }

    public BounceDatabaseDirective(String startupClause, boolean bounceIfDbDown)
    {
        m_startupClause = startupClause;
        m_bounceIfdbDown = bounceIfDbDown;
    }

    public int processDirective(StepContext stepcontext, Step step) throws SQLFatalErrorException, InterruptedException, IOException
    {
        // The step context must be a CompManager, since the database is reached through that cast;
        // the started check runs only when the flag is set.
        if (this.m_bounceIfdbDown && ((CompManager) stepcontext).getDatabase().isDBStarted(stepcontext.getStepSQLInterface(), stepcontext.getStepErrorHandler()))
        {
            // database is already started nothing to do
            return 0;
        }

        // database not started or directed to bounce
        ((CompManager) stepcontext).getDatabase().bounceDBDuringMigration(stepcontext, m_startupClause);
        return 0;
    }
}
