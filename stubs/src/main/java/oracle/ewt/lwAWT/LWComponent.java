/*
 * Replacement for the outside widget toolkit's LWComponent, written from its callers:
 * a plain container that can carry a help topic (the content of a tab).
 */
package oracle.ewt.lwAWT;

import javax.swing.JPanel;

public class LWComponent extends JPanel
{
    private String m_helpTopic;

    public String getHelpTopic()
    {
        return m_helpTopic;
    }

    public void setHelpTopic(String topic)
    {
        m_helpTopic = topic;
    }
}
