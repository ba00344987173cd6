/*
 * Replacement for the outside widget toolkit's PushButton, written from its callers: a Swing button.
 */
package oracle.ewt.button;

import javax.swing.JButton;

public class PushButton extends JButton
{
    public PushButton(String label)
    {
        super(label);
    }

    /** Visual grouping of adjacent buttons; Swing buttons are drawn alike, so nothing changes. */
    public void setLeftmost(boolean leftmost)
    {
    }

    /** Visual grouping of adjacent buttons; Swing buttons are drawn alike, so nothing changes. */
    public void setRightmost(boolean rightmost)
    {
    }
}
