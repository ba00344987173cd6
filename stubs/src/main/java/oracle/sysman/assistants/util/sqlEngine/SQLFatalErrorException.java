/*
 * Replacement for the outside SQL engine library's SQLFatalErrorException, written from its callers:
 * a failed connect, or an ORA- error the error handler does not pass over.
 */
package oracle.sysman.assistants.util.sqlEngine;

public class SQLFatalErrorException extends Exception
{
    public SQLFatalErrorException(String message)
    {
        super(message);
    }
}
