/*
 * Replacement for the outside command adapter ButtonKeyListener, written from its callers:
 * presses a button when a given key is pressed.
 */
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import oracle.ewt.button.PushButton;

public class ButtonKeyListener extends KeyAdapter
{
    private final int m_keyCode;
    private final PushButton m_button;

    public ButtonKeyListener(int keyCode, PushButton button)
    {
        m_keyCode = keyCode;
        m_button = button;
    }

    public void keyPressed(KeyEvent e)
    {
        if (e.getKeyCode() == m_keyCode && m_button.isEnabled())
            m_button.doClick();
    }
}
