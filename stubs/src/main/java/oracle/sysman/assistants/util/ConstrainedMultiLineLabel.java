/*
 * Replacement for the outside utility library's ConstrainedMultiLineLabel, written from its
 * callers: a label whose text is broken into lines (at line feeds, and by its wrapper to fit the
 * width of its container).
 */
package oracle.sysman.assistants.util;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.UIManager;

import oracle.ewt.textWrapper.TextWrapper;

public class ConstrainedMultiLineLabel extends JComponent
{
    /** Width assumed until the container has been laid out. */
    private static final int DEFAULT_WIDTH = 460;
    private final TextWrapper m_wrapper;
    private final String m_text;

    public ConstrainedMultiLineLabel(TextWrapper wrapper, String text)
    {
        m_wrapper = wrapper;
        m_text = text == null ? "" : text;
        setFont(UIManager.getFont("Label.font"));
        setForeground(UIManager.getColor("Label.foreground"));
    }

    /** As wide as the longest line when wrapped to the container's width (less a margin). */
    public Dimension getPreferredSize()
    {
        Container parent = getParent();
        int width = parent != null && parent.getWidth() > 0 ? parent.getWidth() - 40 : DEFAULT_WIDTH;
        FontMetrics fm = getFontMetrics(getFont());
        List<String> lines = m_wrapper.wrap(m_text, fm, width);
        int longest = 0;
        for (String line : lines)
            longest = Math.max(longest, fm.stringWidth(line));
        return new Dimension(longest, lines.size() * fm.getHeight());
    }

    public Dimension getMinimumSize()
    {
        return getPreferredSize();
    }

    protected void paintComponent(Graphics g)
    {
        FontMetrics fm = g.getFontMetrics(getFont());
        g.setFont(getFont());
        g.setColor(getForeground());
        int y = fm.getAscent();
        for (String line : m_wrapper.wrap(m_text, fm, getWidth()))
        {
            g.drawString(line, 0, y);
            y += fm.getHeight();
        }
    }
}
