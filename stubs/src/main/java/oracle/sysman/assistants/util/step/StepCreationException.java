/*
 * Replacement for the outside step framework's StepCreationException, written from its callers:
 * unchecked; a step could not be created from its StepID.
 */
package oracle.sysman.assistants.util.step;

public class StepCreationException extends RuntimeException
{
    public StepCreationException(String msg)
    {
        super(msg);
    }

    public StepCreationException(String msg, Throwable cause)
    {
        super(msg, cause);
    }
}
