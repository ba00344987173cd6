/*
 * Replacement for the outside widget toolkit's TableScrollBox, written from its callers:
 * holds a SpreadTable (which scrolls by itself).
 */
package oracle.ewt.table;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class TableScrollBox extends JPanel
{
    /** The two scroll bar policies are unused: the table shows scroll bars as needed. */
    public TableScrollBox(SpreadTable table, int horizontalPolicy, int verticalPolicy)
    {
        super(new BorderLayout());
        add(table, BorderLayout.CENTER);
    }
}
