/*
 * Replacement for the outside widget toolkit's TableRowSelectListener, written from its callers:
 * told when a table row is selected or deselected, by the user or by code.
 */
package oracle.ewt.table;

public interface TableRowSelectListener
{
    void rowSelecting(TableEvent e);

    void rowSelected(TableEvent e);

    void rowDeselecting(TableEvent e);

    void rowDeselected(TableEvent e);
}
