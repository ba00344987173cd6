/*
 * Replacement for the outside widget toolkit's EwtComponent, written from its callers:
 * a plain container (a Swing panel) that takes a border painter.
 */
package oracle.ewt;

import javax.swing.JPanel;

import oracle.ewt.painter.BorderPainter;

public class EwtComponent extends JPanel
{
    public void setBorderPainter(BorderPainter painter)
    {
        setBorder(painter);
    }
}
