/*
 * Replacement for the outside widget toolkit's NullGridSelection, written from its callers:
 * a grid whose rows cannot be selected.
 */
package oracle.ewt.grid;

public class NullGridSelection extends GridSelection
{
    public static GridSelection getGridSelection()
    {
        return new NullGridSelection();
    }

    void attach(Grid grid)
    {
        m_grid = grid;
        grid.setRowSelectionAllowed(false);
    }
}
