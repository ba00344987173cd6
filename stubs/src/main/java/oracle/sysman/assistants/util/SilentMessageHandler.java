/*
 * Replacement for the outside utility library's SilentMessageHandler, written from its callers:
 * the message handler of the silent mode. Every message is appended to its log file; a question
 * is answered with its default button.
 */
package oracle.sysman.assistants.util;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.ops.mgmt.trace.Trace;

public class SilentMessageHandler implements MessageHandler
{
    private String m_logFile;

    public SilentMessageHandler(String logFile)
    {
        m_logFile = logFile;
    }

    public int showMessage(String message)
    {
        return showMessage(message, INFORMATION, OK_BUTTONS, OK);
    }

    public int showMessage(String message, int type)
    {
        return showMessage(message, type, OK_BUTTONS, OK);
    }

    public synchronized int showMessage(String message, int type, int buttons, int defaultButton)
    {
        Trace.out("Message: " + message);
        try (PrintWriter w = new PrintWriter(new FileWriter(m_logFile, true)))
        {
            w.println(message);
        }
        catch (IOException e)
        {
            System.err.println(message);
        }
        return defaultButton;
    }
}
