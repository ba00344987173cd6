/*
 * Replacement for the outside utility library's BufferedDialogExt, written from its callers:
 * a dialog with a help topic; closing its window calls windowClosing, which hides it.
 */
package oracle.sysman.assistants.util;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.help.HelpProvider;
import oracle.ewt.lwAWT.BufferedDialog;

public class BufferedDialogExt extends BufferedDialog
{
    private HelpProvider m_helpProvider;
    private String m_helpTopic;

    public BufferedDialogExt(Frame owner, boolean modal)
    {
        super(owner, modal);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                BufferedDialogExt.this.windowClosing(e);
            }
        });
    }

    public void windowClosing(WindowEvent e)
    {
        setVisible(false);
    }

    public void setHelpProvider(HelpProvider provider)
    {
        m_helpProvider = provider;
    }

    public void setHelpTopic(String topic)
    {
        m_helpTopic = topic;
    }

    /** Shows the dialog's help topic (nothing without a help provider). */
    public void showHelp()
    {
        if (m_helpProvider != null)
            m_helpProvider.showTopic(m_helpTopic);
    }
}
