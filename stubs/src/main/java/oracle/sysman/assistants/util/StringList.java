/*
 * Replacement for the outside utility library's own string bundle, written from its callers:
 * the texts of the library's buttons, wizard and dialogs (English).
 */
package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

public class StringList extends ListResourceBundle
{
    private static final Object[][] CONTENTS = {
        {"HELP_BUTTON", "Help"},
        {"CANCEL_BUTTON", "Cancel"},
        {"BACK_BUTTON", "< Back"},
        {"NEXT_BUTTON", "Next >"},
        {"FINISH_BUTTON", "Finish"},
        {"OK_BUTTON", "OK"},
        {"YES_BUTTON", "Yes"},
        {"NO_BUTTON", "No"},
        {"IGNORE_BUTTON", "Ignore"},
        {"ABORT_BUTTON", "Abort"},
        {"RETRY_BUTTON", "Retry"},
        {"SKIP_BUTTON", "Skip"},
        {"CONTINUE_BUTTON", "Continue"},
        {"WIZARD_STEP", "Step {0} of {1}: {2}"},
        {"PROGRESS_CANCEL_CONFIRM", "Do you want to stop the operation?"},
        {"HELP_TITLE", "Help"},
        {"HELP_NOT_FOUND", "No help is available for this topic."},
        {"NET_LISTENERS_TAB", "Listeners"},
        {"NET_LISTENERS_TEXT", "Select the listeners the database is to register with."},
        {"NET_NO_LISTENER", "Select at least one listener."},
        {"DIR_SERVICE_TAB", "Directory Service"},
        {"DIR_SERVICE_TEXT", "A directory service is configured in this installation. The upgraded database "
                             + "will be registered with it, so that clients find it by its name."},
        {"PWD_TITLE", "Password Management"},
        {"PWD_TEXT", "Lock or unlock database accounts, or give them new passwords."},
        {"PWD_USER", "User Name"},
        {"PWD_LOCKED", "Lock Account?"},
        {"PWD_NEW", "New Password"},
        {"PWD_CONFIRM", "Confirm Password"},
        {"PWD_MISMATCH", "The passwords entered for {0} do not match."},
        {"PWD_INVALID", "The password for {0} may contain only letters, digits, _, $ and #."},
    };

    protected Object[][] getContents()
    {
        return CONTENTS;
    }
}
