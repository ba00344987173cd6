/*
 * Replacement for the outside wizard framework's WizardPageExt, written from its callers:
 * a wizard page (not itself a component). The framework calls onCreatePage the first time the page
 * is shown, initializePage when it is marked for initialisation, then onSetActive; Next moves on
 * when doNext and validate both return true. Hidden or disabled pages are skipped.
 */
package oracle.sysman.assistants.util.wizard;

import java.awt.Component;
import java.awt.Image;

import oracle.ewt.EwtComponent;

public abstract class WizardPageExt
{
    final EwtComponent m_area = new EwtComponent();
    Image m_image;
    String m_label;
    String m_helpTopic;
    WizardExt m_parent;
    boolean m_visible = true;
    boolean m_enabled = true;
    boolean m_created;
    boolean m_initNeeded = true;

    protected WizardPageExt()
    {
    }

    public void setImage(Image image)
    {
        m_image = image;
    }

    public void setLabel(String label)
    {
        m_label = label;
    }

    public void setHelpTopic(String topic)
    {
        m_helpTopic = topic;
    }

    /** The container the page builds its controls in. */
    public Component getInteractiveArea()
    {
        return m_area;
    }

    /** @return the wizard holding the page, or null before it is added */
    public WizardExt getParent()
    {
        return m_parent;
    }

    public WizardExt getWizard()
    {
        return m_parent;
    }

    /** A hidden page is never shown. */
    public void setVisible(boolean visible)
    {
        m_visible = visible;
    }

    /** Has initializePage run again before the page is next shown. */
    public void setInitNeeded()
    {
        m_initNeeded = true;
    }

    protected void onCreatePage()
    {
    }

    protected void initializePage()
    {
    }

    protected void onSetActive()
    {
    }

    /** @return whether the page counts in the "step n of m" numbering */
    protected boolean isStep()
    {
        return true;
    }

    /** @return whether Next (or Finish) may leave the page */
    public boolean doNext()
    {
        return true;
    }

    public boolean validate()
    {
        return true;
    }
}
