/*
 * Replacement for the outside widget toolkit's Wizard, written from its callers:
 * the component that shows wizard pages and their buttons.
 */
package oracle.ewt.wizard;

import javax.swing.JPanel;

public abstract class Wizard extends JPanel
{
    /** True: Finish is offered on the last page only; false: on every page. */
    protected boolean m_mustFinish = true;

    public void setMustFinish(boolean mustFinish)
    {
        m_mustFinish = mustFinish;
        updateButtons();
    }

    /** Enables the buttons that apply to the current page. */
    protected abstract void updateButtons();
}
