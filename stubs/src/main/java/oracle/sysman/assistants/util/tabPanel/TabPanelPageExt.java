/*
 * Replacement for the outside wizard framework's TabPanelPageExt, written from its callers:
 * one tab of a TabPanelObject, with its content (carrying the tab's help topic) and the hooks
 * initializePage (when marked for initialisation) and validate.
 */
package oracle.sysman.assistants.util.tabPanel;

import oracle.ewt.lwAWT.LWComponent;

public abstract class TabPanelPageExt
{
    final String m_title;
    final LWComponent m_content = new LWComponent();
    boolean m_initNeeded = true;

    protected TabPanelPageExt(String title, String helpTopic)
    {
        m_title = title;
        m_content.setHelpTopic(helpTopic);
    }

    public LWComponent getContent()
    {
        return m_content;
    }

    protected void initializePage()
    {
    }

    /** @return whether the tab's input is acceptable (and has been taken) */
    protected boolean validate()
    {
        return true;
    }
}
