/*
 * Replacement for the outside widget toolkit's SpreadTable, written from its callers:
 * a scrolling table (Swing) over a two-dimensional data source, with a column header taken from
 * a one-dimensional source. It tells its listeners of row selections (also those made by code)
 * and of column resizes. A cell being edited is committed when the focus leaves the table.
 */
package oracle.ewt.table;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;

public class SpreadTable extends JPanel
{
    private final Grid m_grid;
    private final List<TableRowSelectListener> m_selectListeners = new ArrayList<>();
    private final List<TableResizeListener> m_resizeListeners = new ArrayList<>();
    private int m_selectedRow = -1;

    /**
     * @param data the cells
     * @param columnHeader the column titles
     * @param rowHeader unused: no row header is shown
     */
    public SpreadTable(TwoDDataSource data, OneDDataSource columnHeader, OneDDataSource rowHeader)
    {
        super(new BorderLayout());
        m_grid = new Grid(data);
        m_grid.setTableHeader(new Header(m_grid.getColumnModel()));
        for (int i = 0; i < columnHeader.getItemCount() && i < m_grid.getColumnCount(); i++)
            m_grid.getColumnModel().getColumn(i).setHeaderValue(columnHeader.getData(i));
        m_grid.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        m_grid.setPreferredScrollableViewportSize(new Dimension(450, 8 * m_grid.getRowHeight()));
        m_grid.getSelectionModel().addListSelectionListener(this::selectionChanged);
        m_grid.getColumnModel().addColumnModelListener(new TableColumnModelListener()
        {
            public void columnMarginChanged(ChangeEvent e)
            {
                for (TableResizeListener l : new ArrayList<>(m_resizeListeners))
                    l.columnResized(new TableEvent(SpreadTable.this, -1));
            }

            public void columnAdded(TableColumnModelEvent e) {}
            public void columnRemoved(TableColumnModelEvent e) {}
            public void columnMoved(TableColumnModelEvent e) {}
            public void columnSelectionChanged(ListSelectionEvent e) {}
        });
        add(new JScrollPane(m_grid), BorderLayout.CENTER);
    }

    public Grid getGrid()
    {
        return m_grid;
    }

    public Header getColumnHeader()
    {
        return (Header) m_grid.getTableHeader();
    }

    public void setColumnWidth(int col, int width)
    {
        m_grid.getColumnModel().getColumn(col).setPreferredWidth(width);
    }

    public void addResizeListener(TableResizeListener l)
    {
        m_resizeListeners.add(l);
    }

    public void addRowSelectListener(TableRowSelectListener l)
    {
        m_selectListeners.add(l);
    }

    /** Reports the row that lost the selection, then the row that gained it. */
    private void selectionChanged(ListSelectionEvent e)
    {
        if (e.getValueIsAdjusting())
            return;
        int row = m_grid.getSelectedRow();
        if (row == m_selectedRow)
            return;
        int old = m_selectedRow;
        m_selectedRow = row;
        for (TableRowSelectListener l : new ArrayList<>(m_selectListeners))
        {
            if (old >= 0 && old < m_grid.getRowCount())
                l.rowDeselected(new TableEvent(this, old));
            if (row >= 0)
                l.rowSelected(new TableEvent(this, row));
        }
    }
}
