/*
 * Replacement for the outside widget toolkit's TabPanelListener, written from its callers:
 * told when another tab is selected.
 */
package oracle.ewt.tabPanel;

public interface TabPanelListener
{
    void tabPanelSelectionChanging(TabPanelEvent e);

    void tabPanelSelectionChanged(TabPanelEvent e);
}
