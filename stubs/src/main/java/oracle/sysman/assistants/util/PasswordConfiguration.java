/*
 * Replacement for the outside utility library's PasswordConfiguration, written from its callers:
 * the database's user accounts, through the step SQL interface of a context.
 */
package oracle.sysman.assistants.util;

import java.io.IOException;

import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;

public class PasswordConfiguration
{
    private StepContext m_context;

    public PasswordConfiguration(StepContext context)
    {
        m_context = context;
    }

    /** @return the names of all users of the database */
    public String[] getAllUsers() throws SQLFatalErrorException, InterruptedException, IOException
    {
        return m_context.getStepSQLInterface().executeQuery("select username from dba_users order by username");
    }

    /** Locks the accounts of the given users (names as the dictionary holds them). */
    public void lockAccounts(String[] users) throws SQLFatalErrorException, InterruptedException, IOException
    {
        for (String user : users)
            m_context.getStepSQLInterface().executeSql("alter user \"" + user + "\" account lock");
    }
}
