/*
 * Replacement for the outside widget toolkit's BorderPainter, written from its callers:
 * the border an EwtComponent draws around itself.
 */
package oracle.ewt.painter;

import javax.swing.border.Border;

public interface BorderPainter extends Border
{
}
