/*
 * Replacement for the outside widget toolkit's RadioPainter, written from its callers:
 * paints a Boolean cell as a radio button.
 */
package oracle.ewt.grid;

import java.awt.Component;

import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class RadioPainter extends JRadioButton implements TableCellRenderer
{
    public static RadioPainter getPainter()
    {
        return new RadioPainter();
    }

    private RadioPainter()
    {
        setHorizontalAlignment(CENTER);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int col)
    {
        setSelected(Boolean.TRUE.equals(value));
        setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        return this;
    }
}
