/*
 * Replacement for the outside utility library's NetworkConfTabPanel, written from its callers:
 * the network configuration tabs of a wizard page. The first lists the listeners of the context
 * (all ticked); the ticked ones are written back with setListenersToUpdate. When a directory
 * service is installed, a second tab tells that the database will be registered with it.
 */
package oracle.sysman.assistants.util;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.tabPanel.TabPanelObject;
import oracle.sysman.assistants.util.tabPanel.TabPanelPageExt;

public class NetworkConfTabPanel extends TabPanelObject
{
    private final StepContext m_context;
    private final ResourceBundle m_res = ResourceBundle.getBundle("oracle.sysman.assistants.util.StringList");

    public NetworkConfTabPanel(StepContext context, String listenersHelpTopic, String dirServiceHelpTopic)
    {
        m_context = context;
        addPage(new ListenersPage(listenersHelpTopic));
        if (context.isDirServiceInstalled())
            addPage(new DirServicePage(dirServiceHelpTopic));
    }

    private void error(String key)
    {
        m_context.getMessageHandler().showMessage(m_res.getString(key), MessageHandler.ERROR);
    }

    /** The listeners to register the database with. */
    private class ListenersPage extends TabPanelPageExt
    {
        private final List<LWCheckbox> m_boxes = new ArrayList<>();

        ListenersPage(String helpTopic)
        {
            super(m_res.getString("NET_LISTENERS_TAB"), helpTopic);
            JPanel list = new JPanel(new GridLayout(0, 1));
            for (String listener : m_context.getListenersToUpdate())
            {
                LWCheckbox box = new LWCheckbox(listener, true);
                m_boxes.add(box);
                list.add(box);
            }
            JPanel top = new JPanel(new BorderLayout());
            top.add(list, BorderLayout.NORTH);
            getContent().setLayout(new BorderLayout(0, 10));
            getContent().add(new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
                m_res.getString("NET_LISTENERS_TEXT")), BorderLayout.NORTH);
            getContent().add(new JScrollPane(top), BorderLayout.CENTER);
        }

        protected boolean validate()
        {
            List<String> chosen = new ArrayList<>();
            for (LWCheckbox box : m_boxes)
                if (box.getState())
                    chosen.add(box.getText());
            if (chosen.isEmpty() && !m_boxes.isEmpty())
            {
                error("NET_NO_LISTENER");
                return false;
            }
            m_context.setListenersToUpdate(chosen.toArray(new String[0]));
            return true;
        }
    }

    /** Tells that the database will be registered with the installation's directory service. */
    private class DirServicePage extends TabPanelPageExt
    {
        DirServicePage(String helpTopic)
        {
            super(m_res.getString("DIR_SERVICE_TAB"), helpTopic);
            getContent().setLayout(new BorderLayout());
            getContent().add(new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
                m_res.getString("DIR_SERVICE_TEXT")), BorderLayout.NORTH);
        }
    }
}
