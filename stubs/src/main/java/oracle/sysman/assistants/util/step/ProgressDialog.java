/*
 * Replacement for the outside step framework's ProgressDialog, written from its callers:
 * a modal dialog that shows a step run (the operation, each step with its state, a progress bar).
 * startProgressor shows it; endProgressor shows the completion message and waits for OK when the
 * run succeeded, then closes it. Cancel (or closing the window) interrupts the thread running
 * the steps, after the user confirms.
 */
package oracle.sysman.assistants.util.step;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.BitSet;
import java.util.ResourceBundle;
import java.util.concurrent.CountDownLatch;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;

public class ProgressDialog extends JDialog implements StepProgressor
{
    private final ResourceBundle m_res = ResourceBundle.getBundle("oracle.sysman.assistants.util.StringList");
    private final String m_completionMessage;
    private final boolean m_waitForOk;
    private final JLabel m_operation = new JLabel(" ");
    private final JLabel m_message = new JLabel(" ");
    private final JPanel m_stepPanel = new JPanel(new GridLayout(0, 1));
    private final JProgressBar m_bar = new JProgressBar();
    private final JButton m_button = new JButton(m_res.getString("CANCEL_BUTTON"));
    private final CountDownLatch m_ok = new CountDownLatch(1);
    private JLabel[] m_steps = new JLabel[0];
    private String[] m_names = new String[0];
    private final BitSet m_failedSteps = new BitSet();
    private int m_current;
    private volatile boolean m_failed;
    private volatile boolean m_ended;
    private volatile Thread m_runner;

    /**
     * @param context the context the steps run in
     * @param image shown at the left (may be null)
     * @param waitForOk whether a successful run waits for OK on the completion message
     */
    public ProgressDialog(StepContext context, Frame owner, Image image, String completionMessage, boolean waitForOk)
    {
        super(owner, true);
        m_completionMessage = completionMessage;
        m_waitForOk = waitForOk;
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                pressed();
            }
        });
        m_button.addActionListener(e -> pressed());
        m_bar.setStringPainted(true);
        JPanel north = new JPanel(new GridLayout(0, 1));
        north.add(m_operation);
        north.add(m_message);
        JPanel south = new JPanel(new BorderLayout(0, 10));
        south.add(m_bar, BorderLayout.NORTH);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(m_button);
        south.add(buttons, BorderLayout.SOUTH);
        JPanel steps = new JPanel(new BorderLayout());
        steps.add(m_stepPanel, BorderLayout.NORTH);
        JPanel content = new JPanel(new BorderLayout(10, 10));
        content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        if (image != null)
            content.add(new JLabel(new ImageIcon(image)), BorderLayout.WEST);
        content.add(north, BorderLayout.NORTH);
        content.add(new JScrollPane(steps), BorderLayout.CENTER);
        content.add(south, BorderLayout.SOUTH);
        setContentPane(content);
        setSize(560, 420);
        setLocationRelativeTo(owner);
    }

    /** Cancel while running (asks first), OK once ended. */
    private void pressed()
    {
        if (m_ended)
            m_ok.countDown();
        else if (m_runner != null && JOptionPane.showConfirmDialog(this, m_res.getString("PROGRESS_CANCEL_CONFIRM"),
                     getTitle(), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
        {
            m_button.setEnabled(false);
            m_runner.interrupt();
        }
    }

    public void setSteps(String[] stepNames)
    {
        m_names = stepNames.clone();
        EventQueue.invokeLater(() -> {
            m_stepPanel.removeAll();
            m_steps = new JLabel[m_names.length];
            for (int i = 0; i < m_names.length; i++)
                m_stepPanel.add(m_steps[i] = new JLabel());
            m_current = 0;
            showSteps();
        });
    }

    /** Marks done steps with a tick (a cross when failed) and the running one with an arrow. */
    private void showSteps()
    {
        for (int i = 0; i < m_steps.length; i++)
            m_steps[i].setText((i < m_current ? (m_failedSteps.get(i) ? "\u2717  " : "\u2713  ")
                                : i == m_current ? "\u2192  " : "     ") + m_names[i]);
        m_stepPanel.revalidate();
    }

    public void setTotal(int total)
    {
        EventQueue.invokeLater(() -> m_bar.setMaximum(total));
    }

    /** Shows the dialog; the thread calling this is the one Cancel interrupts. */
    public void startProgressor()
    {
        m_runner = Thread.currentThread();
        EventQueue.invokeLater(() -> setVisible(true));
    }

    public void setOperationName(String name)
    {
        EventQueue.invokeLater(() -> m_operation.setText(name));
    }

    public void setOperationMessage(String message)
    {
        EventQueue.invokeLater(() -> m_message.setText(message));
    }

    public void progress(int units)
    {
        EventQueue.invokeLater(() -> m_bar.setValue(m_bar.getValue() + units));
    }

    public void progressToNextStep(boolean success)
    {
        m_failed |= !success;
        EventQueue.invokeLater(() -> {
            m_failedSteps.set(m_current, !success);
            m_current++;
            showSteps();
        });
    }

    /** After a successful run, shows the completion message and (if asked to) waits for OK; then closes. */
    public void endProgressor()
    {
        m_ended = true;
        if (!m_failed && m_waitForOk && !EventQueue.isDispatchThread())
        {
            EventQueue.invokeLater(() -> {
                m_bar.setValue(m_bar.getMaximum());
                m_message.setText(m_completionMessage);
                m_button.setText(m_res.getString("OK_BUTTON"));
                m_button.setEnabled(true);
            });
            try
            {
                m_ok.await();
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
            }
        }
        EventQueue.invokeLater(() -> setVisible(false));
    }
}
