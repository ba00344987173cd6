/*
 * Replacement for the outside utility library's WaitDialogProcess, written from its callers:
 * the work a WaitDialog runs.
 */
package oracle.sysman.assistants.util;

public interface WaitDialogProcess
{
    void doProcessing();
}
