/*
 * Replacement for the outside widget toolkit's BufferedDialog, written from its callers:
 * a Swing dialog whose key listeners hear the keys pressed anywhere inside it (e.g. Escape).
 */
package oracle.ewt.lwAWT;

import java.awt.Frame;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

public class BufferedDialog extends JDialog
{
    private final KeyEventDispatcher m_keys = e -> {
        if (e.getID() == KeyEvent.KEY_PRESSED && e.getComponent() != this
            && SwingUtilities.getWindowAncestor(e.getComponent()) == this)
            for (KeyListener l : getKeyListeners())
                l.keyPressed(e);
        return false;
    };

    public BufferedDialog(Frame owner, boolean modal)
    {
        super(owner, modal);
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(m_keys);
    }

    public void dispose()
    {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(m_keys);
        super.dispose();
    }
}
