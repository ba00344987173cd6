/*
 * Replacement for the outside widget toolkit's two-dimensional data source, written from its
 * callers: the cells of a SpreadTable, addressed (column, row); it is the table's Swing model.
 */
package oracle.ewt.dataSource;

import javax.swing.table.AbstractTableModel;

public abstract class TwoDDataSource extends AbstractTableModel
{
    public abstract Object getData(int col, int row);

    public abstract void setData(int col, int row, Object value);

    public Object getValueAt(int row, int col)
    {
        return getData(col, row);
    }

    public void setValueAt(Object value, int row, int col)
    {
        setData(col, row, value);
    }
}
