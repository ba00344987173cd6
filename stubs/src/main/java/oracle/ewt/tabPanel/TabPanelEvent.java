/*
 * Replacement for the outside widget toolkit's TabPanelEvent, written from its callers:
 * names the tab page concerned.
 */
package oracle.ewt.tabPanel;

import java.util.EventObject;

public class TabPanelEvent extends EventObject
{
    private final Object m_page;

    public TabPanelEvent(Object source, Object page)
    {
        super(source);
        m_page = page;
    }

    public Object getPage()
    {
        return m_page;
    }
}
