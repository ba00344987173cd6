/*
 * Replacement for the outside wizard framework's WizardExt, written from its callers:
 * shows the pages of a WizardObject with the page image, title and the buttons Help, Cancel,
 * Back, Next and Finish.
 */
package oracle.sysman.assistants.util.wizard;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ewt.wizard.Wizard;

public class WizardExt extends Wizard
{
    private final WizardObject m_wizardObject;
    private final List<WizardPageExt> m_pages = new ArrayList<>();
    private int m_current = -1;
    private final ResourceBundle m_res = ResourceBundle.getBundle("oracle.sysman.assistants.util.StringList");
    private final JLabel m_image = new JLabel();
    private final JLabel m_title = new JLabel();
    private final JPanel m_content = new JPanel(new BorderLayout());
    private final JPanel m_left = new JPanel(new FlowLayout(FlowLayout.LEFT));
    private final JPanel m_right = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    private final JButton m_back = button("BACK_BUTTON", e -> back(), m_right);
    private final JButton m_next = button("NEXT_BUTTON", e -> next(), m_right);
    private final JButton m_finish = button("FINISH_BUTTON", e -> finish(), m_right);

    WizardExt(WizardObject wizardObject)
    {
        m_wizardObject = wizardObject;
        setLayout(new BorderLayout(10, 10));
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        m_image.setVerticalAlignment(JLabel.TOP);
        m_title.setFont(m_title.getFont().deriveFont(Font.BOLD, 14f));
        JPanel center = new JPanel(new BorderLayout(0, 10));
        center.add(m_title, BorderLayout.NORTH);
        center.add(m_content, BorderLayout.CENTER);
        button("HELP_BUTTON", e -> m_wizardObject.showHelp(m_pages.get(m_current).m_helpTopic), m_left);
        button("CANCEL_BUTTON", e -> { if (m_wizardObject.onCancel()) m_wizardObject.close(); }, m_left);
        JPanel buttons = new JPanel(new BorderLayout());
        buttons.add(m_left, BorderLayout.WEST);
        buttons.add(m_right, BorderLayout.EAST);
        add(m_image, BorderLayout.WEST);
        add(center, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
    }

    /** Makes a button on the left (Help, Cancel) or right (Back, Next, Finish) row. */
    private JButton button(String key, ActionListener action, JPanel row)
    {
        JButton b = new JButton(m_res.getString(key));
        b.addActionListener(action);
        row.add(b);
        return b;
    }

    public WizardObject getWizardObject()
    {
        return m_wizardObject;
    }

    public void enablePages(String[] names)
    {
        setPagesEnabled(names, true);
    }

    public void disablePages(String[] names)
    {
        setPagesEnabled(names, false);
    }

    private void setPagesEnabled(String[] names, boolean enabled)
    {
        for (String name : names)
            if (name != null && m_wizardObject.get(name) != null)
                m_wizardObject.get(name).m_enabled = enabled;
        updateButtons();
    }

    public int getPageCount()
    {
        return m_pages.size();
    }

    public int getCurrentPageIndex()
    {
        return m_current;
    }

    public WizardPageExt getPageAt(int index)
    {
        return m_pages.get(index);
    }

    void addPage(WizardPageExt page)
    {
        page.m_parent = this;
        m_pages.add(page);
    }

    /** Makes the page current: created, initialised if marked, then activated. */
    void showPage(WizardPageExt page)
    {
        m_current = m_pages.indexOf(page);
        if (!page.m_created)
        {
            page.m_created = true;
            page.onCreatePage();
        }
        if (page.m_initNeeded)
        {
            page.m_initNeeded = false;
            page.initializePage();
        }
        m_content.removeAll();
        m_content.add(page.m_area, BorderLayout.CENTER);
        m_image.setIcon(page.m_image == null ? null : new ImageIcon(page.m_image));
        int step = 0, steps = 0;
        for (int i = 0; i < m_pages.size(); i++)
            if (showable(i) && m_pages.get(i).isStep())
            {
                steps++;
                step += i <= m_current ? 1 : 0;
            }
        m_title.setText(page.isStep()
            ? MessageFormat.format(m_res.getString("WIZARD_STEP"), step, steps, page.m_label) : page.m_label);
        page.onSetActive();
        updateButtons();
        revalidate();
        repaint();
    }

    /** Shows the first page that is neither hidden nor disabled. */
    void showFirstPage()
    {
        int first = nextShowable(0, 1);
        if (first >= 0)
            showPage(m_pages.get(first));
    }

    private boolean showable(int i)
    {
        return m_pages.get(i).m_visible && m_pages.get(i).m_enabled;
    }

    /** @return the first showable page from index i on in the direction step, or -1 */
    private int nextShowable(int i, int step)
    {
        for (; i >= 0 && i < m_pages.size(); i += step)
            if (showable(i))
                return i;
        return -1;
    }

    protected void updateButtons()
    {
        boolean more = nextShowable(m_current + 1, 1) >= 0;
        m_back.setEnabled(nextShowable(m_current - 1, -1) >= 0);
        m_next.setEnabled(more);
        m_finish.setEnabled(!m_mustFinish || !more);
    }

    private boolean leave()
    {
        WizardPageExt page = m_pages.get(m_current);
        return page.doNext() && page.validate();
    }

    private void next()
    {
        if (leave())
        {
            int next = nextShowable(m_current + 1, 1);
            if (next >= 0)
                showPage(m_pages.get(next));
        }
    }

    private void back()
    {
        int previous = nextShowable(m_current - 1, -1);
        if (previous >= 0)
            showPage(m_pages.get(previous));
    }

    private void finish()
    {
        if (leave() && m_wizardObject.onFinish())
            m_wizardObject.close();
    }
}
