/*
 * Replacement for the outside SQL engine library's SQLErrorHandler (written from its callers):
 * decides what an engine does with the ORA- errors a statement reported.
 */
package oracle.sysman.assistants.util.sqlEngine;

public interface SQLErrorHandler
{
    /**
     * Called by an engine with the error lines of one statement.
     * Returns when the error is passed over; throws when the statement is to fail.
     * By default handleError(messages) decides.
     */
    default void handleSQLError(String statement, String[] messages) throws SQLFatalErrorException
    {
        if (!handleError(messages))
            throw new SQLFatalErrorException(String.join("\n", messages));
    }

    /** @return true when the errors are passed over (the form DBFreeSpacer.main implements) */
    default boolean handleError(String[] messages)
    {
        return false;
    }
}
