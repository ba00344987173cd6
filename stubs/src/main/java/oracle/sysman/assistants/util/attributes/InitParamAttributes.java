/*
 * Replacement for the outside utility library's InitParamAttributes, written from its callers:
 * the init parameters of the database a run works on, read from the running instance.
 */
package oracle.sysman.assistants.util.attributes;

import java.io.IOException;
import java.util.Arrays;

import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class InitParamAttributes
{
    /** One row per non-default parameter of the running instance: "name=value". */
    public static final String NON_DEFAULT_PARAMS_QUERY =
        "select name || '=' || value from v$parameter where isdefault = 'FALSE'";

    private InitParameterFile m_initFile = new InitParameterFile(null);

    public void initialize()
    {
        m_initFile = new InitParameterFile(null);
    }

    public InitParameterFile getInitParameterFile()
    {
        return m_initFile;
    }

    /**
     * Reads the instance's non-default parameters, except those named in ignore, into a new init
     * parameter file named initFileName.
     */
    public void loadInitParams(StepSQLInterface sql, String[] ignore, String initFileName)
        throws SQLFatalErrorException, InterruptedException, IOException
    {
        InitParameterFile f = new InitParameterFile(initFileName);
        for (String row : sql.executeQuery(NON_DEFAULT_PARAMS_QUERY))
        {
            int eq = row.indexOf('=');
            String name = row.substring(0, Math.max(eq, 0)).trim();
            if (eq > 0 && Arrays.stream(ignore).noneMatch(name::equalsIgnoreCase))
                f.setParameter(name, row.substring(eq + 1).trim());
        }
        m_initFile = f;
    }

    /** The same for a cluster database (one file for all its instances). */
    public void loadOPSInitParams(StepSQLInterface sql, String[] ignore, String initFileName)
        throws SQLFatalErrorException, InterruptedException, IOException
    {
        loadInitParams(sql, ignore, initFileName);
    }

    /**
     * @return the parameter of the init file, or null; a local_listener the file lacks is the
     *         alias LISTENER_<DB_NAME> (the value to set when a listener is not on the default port)
     */
    public DBParameter getDBParameter(String name)
    {
        String value = m_initFile.getValue(name);
        if (value == null && name.equalsIgnoreCase("local_listener") && m_initFile.getValue("db_name") != null)
            value = "LISTENER_" + m_initFile.getValue("db_name").toUpperCase();
        return (value == null) ? null : new DBParameter(name, value, false);
    }

    /** The server parameter file, with variables for CommonAttributes.replaceVariables. */
    public String getSPFile()
    {
        return "{ORACLE_HOME}/dbs/spfile{SID}.ora";
    }

    public boolean useSPFile()
    {
        return m_initFile.getValue("spfile") != null;
    }

    /** Net service aliases of the instances: the instance names. */
    public String[] getListenerAliases(String[] instances)
    {
        return instances;
    }

    public boolean isMTSConfigured()
    {
        String v = m_initFile.getValue("mts_dispatchers");
        if (v == null)
            v = m_initFile.getValue("dispatchers");
        return v != null && v.trim().length() > 0;
    }

    /** Makes the init file use automatic undo in the given tablespace. */
    public void setUndoTablespaceParams(String tablespace)
    {
        m_initFile.setParameter("undo_management", "AUTO");
        m_initFile.setParameter("undo_tablespace", tablespace);
    }
}
