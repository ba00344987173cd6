/*
 * Replacement for the outside wizard framework's WizardObject, written from its callers:
 * holds a wizard's pages (by number and by name) and its frame. launch() builds the wizard in the
 * frame without showing it; Cancel (or closing the frame) asks onCancel, Finish asks onFinish, and
 * a wizard closed either way is hidden, disposed and cleaned up.
 */
package oracle.sysman.assistants.util.wizard;

import java.awt.EventQueue;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import oracle.ewt.help.HelpProvider;
import oracle.ewt.lwAWT.BufferedFrame;

public abstract class WizardObject
{
    private final BufferedFrame m_frame = new BufferedFrame();
    private final Map<String, WizardPageExt> m_names = new HashMap<>();
    private WizardExt m_wizard;
    private HelpProvider m_helpProvider;

    public abstract int getNumPages();

    /** @return the page with the given number (called once for each when the wizard is built) */
    public abstract WizardPageExt getPageAt(int pageNum);

    /** @return the frame title */
    public abstract String getDisplayName();

    public BufferedFrame getFrame()
    {
        return m_frame;
    }

    public void put(String name, WizardPageExt page)
    {
        m_names.put(name, page);
    }

    public WizardPageExt get(String name)
    {
        return m_names.get(name);
    }

    /** Adds pages 0 to getNumPages()-1 to the wizard, in order. */
    public void addPages()
    {
        for (int i = 0; i < getNumPages(); i++)
            m_wizard.addPage(getPageAt(i));
    }

    /**
     * Makes the page current.
     * @param checkCurrent unused: the current page's doNext is not asked
     */
    public void gotoPage(WizardPageExt page, boolean checkCurrent)
    {
        m_wizard.showPage(page);
    }

    /** @return true to close the wizard */
    public boolean onCancel()
    {
        return true;
    }

    /** @return true to close the wizard */
    public boolean onFinish()
    {
        return true;
    }

    /** Called once the wizard has closed. */
    public void cleanup()
    {
    }

    public void setHelpProvider(HelpProvider provider)
    {
        m_helpProvider = provider;
    }

    void showHelp(String topic)
    {
        if (m_helpProvider != null)
            m_helpProvider.showTopic(topic);
    }

    /** Builds the wizard and its first page in the frame (on the event thread); the caller shows the frame. */
    public void launch()
    {
        Runnable build = () -> {
            m_wizard = new WizardExt(this);
            addPages();
            if (m_wizard.getCurrentPageIndex() < 0)
                m_wizard.showFirstPage();
            m_frame.setTitle(getDisplayName());
            m_frame.setContentPane(m_wizard);
            m_frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
            m_frame.addWindowListener(new WindowAdapter()
            {
                public void windowClosing(WindowEvent e)
                {
                    if (onCancel())
                        close();
                }
            });
            m_frame.setSize(800, 580);
            m_frame.setLocationRelativeTo(null);
        };
        if (EventQueue.isDispatchThread())
            build.run();
        else
            try
            {
                EventQueue.invokeAndWait(build);
            }
            catch (Exception e)
            {
                throw new IllegalStateException(e);
            }
    }

    void close()
    {
        m_frame.setVisible(false);
        m_frame.dispose();
        cleanup();
    }
}
