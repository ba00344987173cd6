/*
 * Replacement for the outside SQL engine library's SQLEngine, written from its callers: a session
 * with the database of one SID through the SQL client of an Oracle home (here the client
 * stand-in standin.database.SqlPlus). Every statement is appended to the file named by the system
 * property SQL_LOG_FILE; the ORA- errors of a statement go to the error handler.
 */
package oracle.sysman.assistants.util.sqlEngine;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.sysman.assistants.util.OracleHome;
import standin.database.SqlPlus;

public class SQLEngine implements SQLInterface
{
    private static final String[] SHUTDOWN_MODES = { "IMMEDIATE", "NORMAL", "ABORT" };

    private SqlPlus m_client;
    private SQLErrorHandler m_errorHandler;
    private String m_stepLogName;

    public SQLEngine(OracleHome home, String sid) throws IOException
    {
        m_client = new SqlPlus(home.getPath(), sid);
    }

    public void connect(String user, String password, String role)
        throws SQLFatalErrorException, InterruptedException, IOException
    {
        log("connect " + user + (role == null ? "" : " as " + role));
        try
        {
            m_client.connect(user, password, role);
        }
        catch (SQLException e)
        {
            throw new SQLFatalErrorException(e.getMessage());
        }
    }

    public void connect(String user, String password) throws SQLFatalErrorException, InterruptedException, IOException
    {
        connect(user, password, null);
    }

    public String[] executeQuery(String sql) throws SQLFatalErrorException, InterruptedException
    {
        List<String[]> rows = run(sql);
        String[] values = new String[rows.size()];
        for (int i = 0; i < values.length; i++)
            values[i] = rows.get(i)[0].trim();
        return values;
    }

    public void executeSql(String sql) throws SQLFatalErrorException, InterruptedException
    {
        run(sql);
    }

    public void executeSql(String[] sqls) throws SQLFatalErrorException, InterruptedException
    {
        for (int i = 0; i < sqls.length; i++)
            run(sqls[i]);
    }

    public void executeScript(String pathAndArgs) throws SQLFatalErrorException, InterruptedException, IOException
    {
        String[] words = pathAndArgs.trim().split("\\s+");
        log("@" + pathAndArgs);
        for (String statement : m_client.read(words[0], Arrays.copyOfRange(words, 1, words.length)))
            run(statement);
    }

    public void setSQLErrorHandler(SQLErrorHandler handler)
    {
        m_errorHandler = handler;
    }

    public void setEchoOn() throws SQLFatalErrorException, InterruptedException, IOException
    {
        command("set echo on");
    }

    public void setEchoOff() throws SQLFatalErrorException, InterruptedException, IOException
    {
        command("set echo off");
    }

    public void setSpool(String file) throws InterruptedException, IOException
    {
        command("spool " + file);
    }

    public void setSpool(String file, boolean append) throws SQLFatalErrorException, InterruptedException, IOException
    {
        command("spool " + file + (append ? " append" : ""));
    }

    public String getSpoolFileName()
    {
        return m_client.getSpool();
    }

    public void spoolOff() throws SQLFatalErrorException, InterruptedException, IOException
    {
        command("spool off");
    }

    public void startup() throws SQLFatalErrorException, InterruptedException, IOException
    {
        startup("");
    }

    public void startup(String clause) throws SQLFatalErrorException, InterruptedException, IOException
    {
        run("startup " + clause);
    }

    public void shutdown() throws SQLFatalErrorException, InterruptedException, IOException
    {
        run("shutdown");
    }

    public void shutdown(int mode) throws SQLFatalErrorException, InterruptedException, IOException
    {
        run("shutdown " + SHUTDOWN_MODES[mode]);
    }

    public void setSqlStepLogging(String fileName)
    {
        m_stepLogName = fileName;
    }

    public void done() throws IOException
    {
        m_client.close();
    }

    /** Runs a client command that reports no ORA- error. */
    private void command(String command) throws IOException
    {
        log(command);
        try
        {
            m_client.execute(command);
        }
        catch (SQLException e)
        {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Runs one statement or client command; its ORA- error goes to the error handler. A thread
     * interrupted (a cancelled run) stops before the statement.
     */
    private List<String[]> run(String statement) throws SQLFatalErrorException, InterruptedException
    {
        if (Thread.interrupted())
            throw new InterruptedException(statement);
        try
        {
            log(statement);
            return m_client.execute(statement);
        }
        catch (IOException e)
        {
            throw new SQLFatalErrorException(e.toString());
        }
        catch (SQLException e)
        {
            if (m_errorHandler == null)
                throw new SQLFatalErrorException(e.getMessage());
            m_errorHandler.handleSQLError(statement, e.getMessage().split("\n"));
            return new ArrayList<String[]>();
        }
    }

    /** Appends a statement to the SQL log, unless the echo already puts it in the same file. */
    private void log(String statement) throws IOException
    {
        String sqlLog = System.getProperty("SQL_LOG_FILE");
        if (sqlLog == null)
            return;
        File file = m_stepLogName == null ? new File(sqlLog) : new File(new File(sqlLog).getParentFile(), m_stepLogName);
        if (m_client.isEcho() && file.getPath().equals(m_client.getSpool()))
            return;
        Files.write(file.toPath(), (statement + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }
}
