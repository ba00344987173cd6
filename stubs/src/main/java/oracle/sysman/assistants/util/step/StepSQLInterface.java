/*
 * Replacement for the outside step framework's StepSQLInterface, written from its callers: the SQL
 * interface a step runs its statements through.
 */
package oracle.sysman.assistants.util.step;

import oracle.sysman.assistants.util.sqlEngine.SQLInterface;

public interface StepSQLInterface extends SQLInterface
{
    /**
     * Logs the statements from now on to the file of this name in the folder of the SQL log (the
     * system property SQL_LOG_FILE) instead of the SQL log itself.
     */
    void setSqlStepLogging(String fileName);
}
