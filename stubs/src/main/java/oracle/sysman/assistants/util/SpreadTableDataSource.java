/*
 * Replacement for the outside utility library's SpreadTableDataSource, written from its callers:
 * the cells and the column titles of a spread table; subclasses hold the data, and report row and
 * cell changes through addRows, removeRows and the invalidate methods.
 */
package oracle.sysman.assistants.util;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;

public abstract class SpreadTableDataSource extends TwoDDataSource implements OneDDataSource
{
    /** @param rowHeader unused: no row header is shown */
    public SpreadTableDataSource(NullOneDDataSource rowHeader)
    {
        createHeaderArray();
    }

    /** Builds the column titles; called by the constructor. */
    protected abstract void createHeaderArray();

    public void addRows(int start, int count)
    {
        fireTableDataChanged();
    }

    public void removeRows(int start, int count)
    {
        fireTableDataChanged();
    }

    public void invalidateCell(int col, int row)
    {
        fireTableRowsUpdated(row, row);
    }

    public void invalidateColumns(int start, int count)
    {
        fireTableRowsUpdated(0, Math.max(0, getRowCount() - 1));
    }
}
