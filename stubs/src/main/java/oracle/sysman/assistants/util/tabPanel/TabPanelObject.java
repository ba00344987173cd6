/*
 * Replacement for the outside wizard framework's TabPanelObject, written from its callers:
 * a set of tab pages shown in a Swing tabbed pane; it tells its listeners when another tab is chosen.
 */
package oracle.sysman.assistants.util.tabPanel;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;

import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;

public abstract class TabPanelObject
{
    private final JTabbedPane m_tabs = new JTabbedPane();
    private final List<TabPanelPageExt> m_pages = new ArrayList<>();
    private final List<TabPanelListener> m_listeners = new ArrayList<>();

    protected TabPanelObject()
    {
        m_tabs.addChangeListener(e -> {
            for (TabPanelListener l : m_listeners)
                l.tabPanelSelectionChanged(new TabPanelEvent(this, getSelectedpage()));
        });
    }

    protected void addPage(TabPanelPageExt page)
    {
        m_pages.add(page);
        m_tabs.addTab(page.m_title, page.m_content);
    }

    /** @return the component showing the tabs */
    public Component createTabPanel()
    {
        return m_tabs;
    }

    public void addTabPanelListener(TabPanelListener l)
    {
        m_listeners.add(l);
    }

    public TabPanelPageExt getSelectedpage()
    {
        return m_pages.get(m_tabs.getSelectedIndex());
    }

    /** Initialises the pages marked for it. */
    public void onSetActive()
    {
        for (TabPanelPageExt page : m_pages)
            if (page.m_initNeeded)
            {
                page.m_initNeeded = false;
                page.initializePage();
            }
    }

    public void setInitNeeded()
    {
        for (TabPanelPageExt page : m_pages)
            page.m_initNeeded = true;
    }

    /** @return true when every page validates; otherwise the first failing page is selected */
    public boolean validate()
    {
        for (TabPanelPageExt page : m_pages)
            if (!page.validate())
            {
                m_tabs.setSelectedComponent(page.m_content);
                return false;
            }
        return true;
    }
}
