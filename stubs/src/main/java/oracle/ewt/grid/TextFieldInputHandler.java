/*
 * Replacement for the outside widget toolkit's TextFieldInputHandler, written from its callers:
 * edits a cell in a text field (one click starts editing). A masked field starts empty, since the
 * cell shows only the mask of the stored value.
 */
package oracle.ewt.grid;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;

import oracle.ewt.lwAWT.lwText.LWTextField;

public class TextFieldInputHandler extends DefaultCellEditor
{
    private TextFieldInputHandler()
    {
        super(new LWTextField());
        setClickCountToStart(1);
    }

    public static TextFieldInputHandler createTextFieldInputHandler()
    {
        return new TextFieldInputHandler();
    }

    public LWTextField getLWTextField()
    {
        return (LWTextField) getComponent();
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
                                                 int row, int col)
    {
        return super.getTableCellEditorComponent(table,
            getLWTextField().echoCharIsSet() ? null : value, isSelected, row, col);
    }
}
