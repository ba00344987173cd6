/*
 * Replacement for the outside widget toolkit's LWCheckbox, written from its callers:
 * a check box, or a radio button when it belongs to a group. Item events have the box as source.
 */
package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.UIManager;

public class LWCheckbox extends JCheckBox
{
    public LWCheckbox(String label, boolean state)
    {
        super(label, state);
    }

    public LWCheckbox(String label, LWCheckboxGroup group, boolean state)
    {
        super(label, state);
        group.add(this);
        // The look's radio icon paints a radio button, so it is given one sharing this box's state.
        JRadioButton radio = new JRadioButton();
        radio.setModel(getModel());
        Icon icon = UIManager.getIcon("RadioButton.icon");
        setIcon(new Icon()
        {
            public void paintIcon(Component c, Graphics g, int x, int y)
            {
                icon.paintIcon(radio, g, x, y);
            }

            public int getIconWidth()
            {
                return icon.getIconWidth();
            }

            public int getIconHeight()
            {
                return icon.getIconHeight();
            }
        });
    }

    public boolean getState()
    {
        return isSelected();
    }

    public void setState(boolean state)
    {
        setSelected(state);
    }
}
