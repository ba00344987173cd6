/*
 * Replacement for the outside step framework's StepProgressor (written from its callers):
 * what a step run reports its progress to.
 */
package oracle.sysman.assistants.util.step;

public interface StepProgressor
{
    void setSteps(String[] stepNames);

    void setTotal(int total);

    void startProgressor();

    void setOperationName(String name);

    void setOperationMessage(String message);

    void progress(int units);

    void progressToNextStep(boolean success);

    void endProgressor();
}
