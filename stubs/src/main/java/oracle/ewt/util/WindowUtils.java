/*
 * Replacement for the outside widget toolkit's WindowUtils, written from its callers:
 * centres windows.
 */
package oracle.ewt.util;

import java.awt.Component;
import java.awt.Window;

public class WindowUtils
{
    public static void centerWindow(Window w)
    {
        w.setLocationRelativeTo(null);
    }

    public static void centerWindow(Window w, Component over)
    {
        w.setLocationRelativeTo(over);
    }
}
