/*
 * Replacement for the outside widget toolkit's ImageCanvas, written from its callers:
 * shows an image (nothing when it is null).
 */
package oracle.ewt.imageCanvas;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class ImageCanvas extends JLabel
{
    public ImageCanvas(Image image)
    {
        if (image != null)
            setIcon(new ImageIcon(image));
        setVerticalAlignment(TOP);
    }
}
