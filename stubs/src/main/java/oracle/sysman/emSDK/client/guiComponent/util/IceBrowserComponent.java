/*
 * Replacement for the outside HTML view component, written from its callers: shows HTML given as
 * text or a URL in a scrolling Swing HTML view; may be called from any thread.
 */
package oracle.sysman.emSDK.client.guiComponent.util;

import java.awt.Component;
import java.awt.EventQueue;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

public class IceBrowserComponent
{
    private final JEditorPane m_view = new JEditorPane();
    private final JScrollPane m_panel = new JScrollPane(m_view);
    private final StringBuffer m_html = new StringBuffer();

    /** @param viewportName unused: the component has a single view */
    public IceBrowserComponent(String viewportName)
    {
        m_view.setEditable(false);
        m_view.setContentType("text/html");
    }

    public void htmlClear()
    {
        m_html.setLength(0);
        showText();
    }

    public void htmlAppend(String html)
    {
        m_html.append(html);
        showText();
    }

    private void showText()
    {
        String html = m_html.toString();
        EventQueue.invokeLater(() -> {
            m_view.getDocument().putProperty("IgnoreCharsetDirective", Boolean.TRUE);
            m_view.setText(html);
            m_view.setCaretPosition(0);
        });
    }

    /**
     * @param target unused
     * @param viewport unused: the component has a single view
     */
    public void renderContent(String url, Object target, String viewport)
    {
        EventQueue.invokeLater(() -> {
            try
            {
                m_view.setPage(url);
            }
            catch (IOException e)
            {
                m_view.setText(e.toString());
            }
        });
    }

    public Component getICEBrowserPanel()
    {
        return m_panel;
    }

    /** Nothing is held that needs releasing. */
    public void dispose()
    {
    }
}
