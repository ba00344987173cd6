/*
 * Replacement for the outside step framework's StepExecutionException, written from its callers:
 * a step failed; the run stops.
 */
package oracle.sysman.assistants.util.step;

public class StepExecutionException extends Exception
{
    public StepExecutionException()
    {
    }

    public StepExecutionException(String msg)
    {
        super(msg);
    }
}
