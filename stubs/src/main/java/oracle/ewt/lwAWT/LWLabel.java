/*
 * Replacement for the outside widget toolkit's LWLabel, written from its callers: a Swing label.
 */
package oracle.ewt.lwAWT;

import javax.swing.JLabel;

public class LWLabel extends JLabel
{
    public LWLabel()
    {
    }

    public LWLabel(String text)
    {
        super(text);
    }

    /** @param alignment 3 centres the text, anything else puts it at the leading edge */
    public LWLabel(String text, int alignment)
    {
        super(text, alignment == 3 ? CENTER : LEADING);
    }
}
