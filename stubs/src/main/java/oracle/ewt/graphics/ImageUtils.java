/*
 * Replacement for the outside widget toolkit's ImageUtils, written from its callers:
 * loads an image resource.
 */
package oracle.ewt.graphics;

import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

public class ImageUtils
{
    /**
     * @param c the class whose package a relative path is resolved against (a leading '/' starts
     *          at the class path root)
     * @return the loaded image, or null when there is no such resource
     */
    public static Image getImageResource(Class c, String path)
    {
        URL url = c.getResource(path);
        return url == null ? null : new ImageIcon(url).getImage();
    }
}
