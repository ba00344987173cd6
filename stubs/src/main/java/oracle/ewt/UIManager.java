/*
 * Replacement for the outside widget toolkit's UIManager, written from its callers:
 * makes the border of a titled group box.
 */
package oracle.ewt;

import javax.swing.border.TitledBorder;

import oracle.ewt.painter.BorderPainter;

public class UIManager
{
    /** A titled, etched group border; an empty title gives a plain etched frame. */
    public static BorderPainter createGroupBoxPainter(String title)
    {
        return new GroupBox(title);
    }

    private static class GroupBox extends TitledBorder implements BorderPainter
    {
        GroupBox(String title)
        {
            super(title);
        }
    }
}
