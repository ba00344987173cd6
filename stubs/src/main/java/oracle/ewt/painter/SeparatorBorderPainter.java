/*
 * Replacement for the outside widget toolkit's SeparatorBorderPainter, written from its callers:
 * an empty margin around a panel.
 */
package oracle.ewt.painter;

import javax.swing.border.EmptyBorder;

public class SeparatorBorderPainter extends EmptyBorder implements BorderPainter
{
    /**
     * @param inset margin on every side, in pixels
     * @param vertical unused: only the margin is drawn
     * @param thickness unused: only the margin is drawn
     */
    public SeparatorBorderPainter(int inset, boolean vertical, int thickness)
    {
        super(inset, inset, inset, inset);
    }
}
