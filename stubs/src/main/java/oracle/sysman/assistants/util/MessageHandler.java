/*
 * Replacement for the outside utility library's MessageHandler (written from its callers):
 * shows a message to the user and returns the button pressed.
 */
package oracle.sysman.assistants.util;

public interface MessageHandler
{
    /** Message types. */
    int INFORMATION = 0;
    int WARNING = 1;
    int ERROR = 2;

    /** Button sets (third argument of showMessage). */
    int OK_BUTTONS = 1;
    int YES_NO_BUTTONS = 3;
    int IGNORE_ABORT_BUTTONS = 5;
    int IGNORE_SKIP_ABORT_BUTTONS = 6;
    int CONTINUE_RETRY_BUTTONS = 7;
    int CONTINUE_CANCEL_BUTTONS = 8;
    int SKIP_ABORT_BUTTONS = 11;

    /** Return codes: the button pressed. */
    int OK = 1;
    int IGNORE = 2;
    int ABORT = 3;   // also Cancel
    int YES = 4;
    int NO = 5;
    int RETRY = 6;
    int SKIP = 7;
    int CONTINUE = 8;

    int showMessage(String message);

    int showMessage(String message, int type);

    /** Shows the message with the given button set; returns the button pressed (defaultButton when none is). */
    int showMessage(String message, int type, int buttons, int defaultButton);
}
