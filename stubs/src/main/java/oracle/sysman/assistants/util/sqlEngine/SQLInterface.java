/*
 * Replacement for the outside SQL engine library's SQLInterface, written from its callers: a
 * session with the database of one SID, as SQL*Plus would give it.
 */
package oracle.sysman.assistants.util.sqlEngine;

import java.io.IOException;

public interface SQLInterface
{
    /** Connects; an empty user and password with role SYSDBA is OS authentication. */
    void connect(String user, String password, String role) throws SQLFatalErrorException, InterruptedException, IOException;

    void connect(String user, String password) throws SQLFatalErrorException, InterruptedException, IOException;

    /** @return the first column of each row, trimmed; an empty array for no rows */
    String[] executeQuery(String sql) throws SQLFatalErrorException, InterruptedException;

    void executeSql(String sql) throws SQLFatalErrorException, InterruptedException;

    /** Runs a script: its path, then its arguments separated by blanks. */
    void executeScript(String pathAndArgs) throws SQLFatalErrorException, InterruptedException, IOException;

    /** Sets where ORA- errors go; with none an ORA- error raises SQLFatalErrorException. */
    void setSQLErrorHandler(SQLErrorHandler handler);

    void setEchoOn() throws SQLFatalErrorException, InterruptedException, IOException;

    void setEchoOff() throws SQLFatalErrorException, InterruptedException, IOException;

    void setSpool(String file) throws InterruptedException, IOException;

    void setSpool(String file, boolean append) throws SQLFatalErrorException, InterruptedException, IOException;

    /** @return the file spooled to, null when not spooling */
    String getSpoolFileName();

    void spoolOff() throws SQLFatalErrorException, InterruptedException, IOException;

    void startup() throws SQLFatalErrorException, InterruptedException, IOException;

    /** Starts the instance with a clause such as {@code migrate pfile="<file>"}. */
    void startup(String clause) throws SQLFatalErrorException, InterruptedException, IOException;

    void shutdown() throws SQLFatalErrorException, InterruptedException, IOException;

    /** @param mode 0 immediate, 1 normal, 2 abort */
    void shutdown(int mode) throws SQLFatalErrorException, InterruptedException, IOException;

    /** Ends the session. */
    void done() throws IOException;
}
