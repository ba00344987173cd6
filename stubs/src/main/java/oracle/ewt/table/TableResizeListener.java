/*
 * Replacement for the outside widget toolkit's TableResizeListener, written from its callers:
 * told when table columns or rows are resized.
 */
package oracle.ewt.table;

public interface TableResizeListener
{
    void columnResizing(TableEvent e);

    void columnResized(TableEvent e);

    void rowResizing(TableEvent e);

    void rowResized(TableEvent e);
}
