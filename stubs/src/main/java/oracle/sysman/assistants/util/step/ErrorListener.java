/*
 * Replacement for the outside step framework's ErrorListener (written from its callers):
 * asked by the StepErrorHandler what to do with a SQL error.
 */
package oracle.sysman.assistants.util.step;

public interface ErrorListener
{
    /** Told of every error reported. */
    void gotError();

    /** Told of an error that stops the statement. */
    void handleFatalError(String[] messages);

    /** @return true to pass over the error and go on, false to stop with SQLFatalErrorException */
    boolean handleNonIgnorableError(String[] messages);
}
