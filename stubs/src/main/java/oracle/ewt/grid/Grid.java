/*
 * Replacement for the outside widget toolkit's Grid, written from its callers: the cell area of
 * a SpreadTable (a Swing table) with per-column painters and cell input handlers; only columns
 * with an input handler are editable.
 */
package oracle.ewt.grid;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import oracle.ewt.dataSource.TwoDDataSource;

public class Grid extends JTable
{
    private final Map<Integer, TableCellRenderer> m_painters = new HashMap<>();
    private final Map<Integer, TableCellEditor> m_inputHandlers = new HashMap<>();
    private GridSelection m_selection;

    public Grid(TwoDDataSource data)
    {
        super(data);
    }

    public TwoDDataSource getDataSource()
    {
        return (TwoDDataSource) getModel();
    }

    public GridSelection getGridSelection()
    {
        return m_selection;
    }

    public void setGridSelection(GridSelection selection)
    {
        m_selection = selection;
        selection.attach(this);
    }

    public void setColumnPainter(int col, TableCellRenderer painter)
    {
        m_painters.put(col, painter);
    }

    public void setColumnCellInputHandler(int col, TableCellEditor handler)
    {
        m_inputHandlers.put(col, handler);
    }

    public boolean isCellEditable(int row, int col)
    {
        return m_inputHandlers.containsKey(convertColumnIndexToModel(col));
    }

    public TableCellEditor getCellEditor(int row, int col)
    {
        TableCellEditor e = m_inputHandlers.get(convertColumnIndexToModel(col));
        return e != null ? e : super.getCellEditor(row, col);
    }

    public TableCellRenderer getCellRenderer(int row, int col)
    {
        TableCellRenderer r = m_painters.get(convertColumnIndexToModel(col));
        return r != null ? r : super.getCellRenderer(row, col);
    }
}
