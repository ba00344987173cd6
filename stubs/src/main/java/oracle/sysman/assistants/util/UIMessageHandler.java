/*
 * Replacement for the outside utility library's UIMessageHandler, written from its callers:
 * shows messages in modal message boxes with the button sets of MessageHandler, from the event
 * thread or any other thread (which then waits for the answer).
 */
package oracle.sysman.assistants.util;

import java.awt.EventQueue;
import java.awt.Frame;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class UIMessageHandler implements MessageHandler
{
    /** Bundle key of each return code's button. */
    private static final String[] KEYS =
        {null, "OK_BUTTON", "IGNORE_BUTTON", "ABORT_BUTTON", "YES_BUTTON", "NO_BUTTON", "RETRY_BUTTON",
         "SKIP_BUTTON", "CONTINUE_BUTTON"};
    private final Frame m_parent;
    private final String m_title;

    public UIMessageHandler(Frame parent, String title)
    {
        m_parent = parent;
        m_title = title;
    }

    public int showMessage(String message)
    {
        return showMessage(message, INFORMATION);
    }

    public int showMessage(String message, int type)
    {
        return showMessage(message, type, OK_BUTTONS, OK);
    }

    public int showMessage(String message, int type, int buttons, int defaultButton)
    {
        int[] codes;
        switch (buttons)
        {
            case YES_NO_BUTTONS: codes = new int[] {YES, NO}; break;
            case IGNORE_ABORT_BUTTONS: codes = new int[] {IGNORE, ABORT}; break;
            case IGNORE_SKIP_ABORT_BUTTONS: codes = new int[] {IGNORE, SKIP, ABORT}; break;
            case CONTINUE_RETRY_BUTTONS: codes = new int[] {CONTINUE, RETRY}; break;
            case CONTINUE_CANCEL_BUTTONS: codes = new int[] {CONTINUE, ABORT}; break;
            case SKIP_ABORT_BUTTONS: codes = new int[] {SKIP, ABORT}; break;
            default: codes = new int[] {OK};
        }
        ResourceBundle res = ResourceBundle.getBundle("oracle.sysman.assistants.util.StringList");
        String[] labels = new String[codes.length];
        String initial = null;
        for (int i = 0; i < codes.length; i++)
        {
            labels[i] = res.getString(buttons == CONTINUE_CANCEL_BUTTONS && codes[i] == ABORT
                                      ? "CANCEL_BUTTON" : KEYS[codes[i]]);
            if (codes[i] == defaultButton)
                initial = labels[i];
        }
        int kind = type == ERROR ? JOptionPane.ERROR_MESSAGE
            : type == WARNING ? JOptionPane.WARNING_MESSAGE : JOptionPane.INFORMATION_MESSAGE;
        JOptionPane pane = new JOptionPane(message, kind, JOptionPane.DEFAULT_OPTION, null, labels,
                                           initial != null ? initial : labels[0])
        {
            public int getMaxCharactersPerLineCount()
            {
                return 90;
            }
        };
        Runnable show = () -> {
            JDialog dialog = pane.createDialog(m_parent, m_title);
            dialog.setVisible(true);
            dialog.dispose();
        };
        if (EventQueue.isDispatchThread())
            show.run();
        else
            try
            {
                EventQueue.invokeAndWait(show);
            }
            catch (Exception e)
            {
                return defaultButton;
            }
        for (int i = 0; i < codes.length; i++)
            if (labels[i].equals(pane.getValue()))
                return codes[i];
        return defaultButton;
    }
}
