/*
 * Replacement for the outside utility library's SQLRunner, written from its callers: a list of
 * statements run in order, with some ORA- errors passed over.
 */
package oracle.sysman.assistants.util;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import oracle.sysman.assistants.util.sqlEngine.SQLErrorHandler;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class SQLRunner
{
    private String[] m_sqls;
    private List<String> m_ignoredErrors;

    /**
     * @param sqls           the statements
     * @param ignoredErrors  the ORA- codes passed over, e.g. "ORA-01598"
     * @param knownErrors    not used
     */
    public SQLRunner(String[] sqls, String[] ignoredErrors, String[] knownErrors)
    {
        m_sqls = sqls;
        m_ignoredErrors = Arrays.asList(ignoredErrors);
    }

    /** Runs the statements; the errors not passed over go to the given handler. */
    public void runSQL(StepSQLInterface sqlInterface, final StepErrorHandler handler)
        throws SQLFatalErrorException, InterruptedException, IOException
    {
        sqlInterface.setSQLErrorHandler(new SQLErrorHandler()
        {
            public void handleSQLError(String statement, String[] messages) throws SQLFatalErrorException
            {
                for (String message : messages)
                    if (message.startsWith("ORA-") && !m_ignoredErrors.contains(message.split(":")[0]))
                    {
                        handler.handleSQLError(statement, messages);
                        return;
                    }
            }
        });
        try
        {
            for (String sql : m_sqls)
                sqlInterface.executeSql(sql);
        }
        finally
        {
            sqlInterface.setSQLErrorHandler(handler);
        }
    }
}
