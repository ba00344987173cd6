/*
 * Replacement for the outside utility library's ParseManager (written from its callers): routes the
 * events of each registered top-level element, from its start tag to its own end tag inclusive, to
 * the handler registered for it; events outside a registered element are dropped.
 */
package oracle.sysman.assistants.util.xmlParsing;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public class ParseManager implements DocumentHandler
{
    private Map<String, BaseElementHandler> m_handlers = new HashMap<>();
    private BaseElementHandler m_current;
    private String m_currentTag;
    private int m_depth;

    /**
     * Registers the handler for the element named tag.
     */
    public void setElementHandler(String tag, BaseElementHandler handler)
    {
        m_handlers.put(tag, handler);
    }

    public void startElement(String name, AttributeList attrs) throws SAXException
    {
        if (m_current == null)
        {
            m_current = m_handlers.get(name);
            if (m_current == null)
                return;
            m_currentTag = name;
        }
        if (name.equals(m_currentTag))
            m_depth++;
        m_current.startElement(name, attrs);
    }

    public void endElement(String name) throws SAXException
    {
        BaseElementHandler handler = m_current;
        if (handler == null)
            return;
        if (name.equals(m_currentTag) && --m_depth == 0)
            m_current = null;
        handler.endElement(name);
    }

    public void characters(char[] ch, int start, int length) throws SAXException
    {
        if (m_current != null)
            m_current.characters(ch, start, length);
    }

    public void setDocumentLocator(Locator locator)
    {
    }

    public void startDocument()
    {
    }

    public void endDocument()
    {
    }

    public void ignorableWhitespace(char[] ch, int start, int length)
    {
    }

    public void processingInstruction(String target, String data)
    {
    }
}
