/*
 * Replacement for the outside utility library's WaitDialog, written from its callers:
 * runs a process on a worker thread while a modal "please wait" box is shown; the process may open
 * further modal dialogs. waitForProcessing returns when the process has ended.
 */
package oracle.sysman.assistants.util;

import java.awt.EventQueue;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;

public class WaitDialog
{
    private final JDialog m_dialog;
    private final WaitDialogProcess m_process;

    public WaitDialog(Frame owner, String title, String message, WaitDialogProcess process)
    {
        m_process = process;
        m_dialog = new JDialog(owner, title, true);
        m_dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        JLabel label = new JLabel(message);
        label.setBorder(BorderFactory.createEmptyBorder(20, 30, 20, 30));
        m_dialog.add(label);
        m_dialog.pack();
        m_dialog.setLocationRelativeTo(owner);
    }

    /** Works from the event thread (the modal box keeps it serving events) and from any other thread. */
    public void waitForProcessing()
    {
        Thread worker = new Thread(() -> {
            try
            {
                m_process.doProcessing();
            }
            finally
            {
                EventQueue.invokeLater(() -> m_dialog.setVisible(false));
            }
        }, "WaitDialog");
        if (EventQueue.isDispatchThread())
        {
            worker.start();
            m_dialog.setVisible(true);
        }
        else
        {
            EventQueue.invokeLater(() -> m_dialog.setVisible(true));
            worker.start();
            try
            {
                worker.join();
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
            }
        }
        m_dialog.dispose();
    }
}
