/*
 * Replacement for the outside step framework's StepErrorHandler, written from its callers:
 * what the SQL engines do with the ORA- errors of a statement. Fatal mode: every error fails the
 * statement. Ignorable mode, or errors whose codes are all on the ignorable list: passed over.
 * Otherwise the error listener decides; without a listener the statement fails.
 */
package oracle.sysman.assistants.util.step;

import java.util.HashSet;
import java.util.Set;

import oracle.sysman.assistants.util.sqlEngine.SQLErrorHandler;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

public class StepErrorHandler implements SQLErrorHandler
{
    private boolean m_anyErrorFatal = false;
    private boolean m_anyErrorIgnorable = false;
    private Set<String> m_ignorable = new HashSet<>();
    private ErrorListener m_listener;

    public void handleSQLError(String statement, String[] messages) throws SQLFatalErrorException
    {
        String text = String.join("\n", messages);
        if (m_anyErrorFatal)
            throw new SQLFatalErrorException(text);
        if (m_anyErrorIgnorable || allIgnorable(messages))
            return;
        if (m_listener == null)
            throw new SQLFatalErrorException(text);
        m_listener.gotError();
        if (!m_listener.handleNonIgnorableError(messages))
        {
            m_listener.handleFatalError(messages);
            throw new SQLFatalErrorException(text);
        }
    }

    private boolean allIgnorable(String[] messages)
    {
        if (messages.length == 0 || m_ignorable.isEmpty())
            return false;
        for (String m : messages)
        {
            String code = m.trim();
            int end = code.indexOf(':');
            if (end >= 0)
                code = code.substring(0, end).trim();
            if (!m_ignorable.contains(code.toUpperCase()))
                return false;
        }
        return true;
    }

    /** @param code an error code such as "ORA-00942" */
    public void addIgnorableError(String code)
    {
        m_ignorable.add(code.trim().toUpperCase());
    }

    public void removeIgnorableError(String code)
    {
        m_ignorable.remove(code.trim().toUpperCase());
    }

    /** Empties the ignorable list. */
    public void clearErrors()
    {
        m_ignorable.clear();
    }

    public boolean isAnyErrorFatal()
    {
        return m_anyErrorFatal;
    }

    public void setAnyErrorFatal(boolean fatal)
    {
        m_anyErrorFatal = fatal;
    }

    public boolean isAnyErrorIgnorable()
    {
        return m_anyErrorIgnorable;
    }

    public void setAnyErrorIgnorable(boolean ignorable)
    {
        m_anyErrorIgnorable = ignorable;
    }

    public ErrorListener getErrorListener()
    {
        return m_listener;
    }

    public void setErrorListener(ErrorListener listener)
    {
        m_listener = listener;
    }
}
