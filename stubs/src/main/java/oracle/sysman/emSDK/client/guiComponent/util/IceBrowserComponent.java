/*
 * Replacement for the outside HTML view component, written from its callers: shows HTML given as
 * text or a URL in a scrolling Swing HTML view. It may be called from any thread: the document is
 * read on the calling thread, before it is attached to the view on the event thread, so a caller
 * laying out the view meanwhile cannot deadlock with the reading.
 */
package oracle.sysman.emSDK.client.guiComponent.util;

import java.awt.Component;
import java.awt.EventQueue;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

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
        show(new StringReader(""), null);
    }

    public void htmlAppend(String html)
    {
        m_html.append(html);
        show(new StringReader(m_html.toString()), null);
    }

    /**
     * Shows the page at the URL.
     * @param target unused
     * @param viewport unused: the component has a single view
     */
    public void renderContent(String url, Object target, String viewport)
    {
        try
        {
            show(new InputStreamReader(new URL(url).openStream()), new URL(url));
        }
        catch (Exception e)
        {
            show(new StringReader(e.toString()), null);
        }
    }

    private void show(Reader html, URL base)
    {
        HTMLEditorKit kit = (HTMLEditorKit) m_view.getEditorKit();
        HTMLDocument doc = (HTMLDocument) kit.createDefaultDocument();
        doc.putProperty("IgnoreCharsetDirective", Boolean.TRUE);
        doc.setBase(base);
        try (Reader in = html)
        {
            kit.read(in, doc, 0);
        }
        catch (Exception e)
        {
            // The part read so far is shown.
        }
        EventQueue.invokeLater(() -> m_view.setDocument(doc));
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
