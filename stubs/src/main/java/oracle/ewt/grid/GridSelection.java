/*
 * Replacement for the outside widget toolkit's GridSelection, written from its callers:
 * the selection policy of a Grid; selecting from code notifies the table's listeners as a click does.
 */
package oracle.ewt.grid;

import javax.swing.ListSelectionModel;

public abstract class GridSelection
{
    protected Grid m_grid;

    void attach(Grid grid)
    {
        m_grid = grid;
        grid.setRowSelectionAllowed(true);
        grid.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    public void deselectAll()
    {
        m_grid.clearSelection();
    }

    public void setRowSelected(int row, boolean selected)
    {
        if (selected)
            m_grid.setRowSelectionInterval(row, row);
        else
            m_grid.removeRowSelectionInterval(row, row);
    }
}
