/*
 * Replacement for the outside widget toolkit's TableEvent, written from its callers:
 * a table event naming the row concerned (-1 for none).
 */
package oracle.ewt.table;

import java.util.EventObject;

public class TableEvent extends EventObject
{
    private final int m_row;

    public TableEvent(Object source, int row)
    {
        super(source);
        m_row = row;
    }

    public int getRow()
    {
        return m_row;
    }
}
