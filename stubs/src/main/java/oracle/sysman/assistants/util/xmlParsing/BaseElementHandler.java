/*
 * Replacement for the outside utility library's BaseElementHandler (written from its callers):
 * receives the events of one element's subtree from a ParseManager or a parent handler.
 */
package oracle.sysman.assistants.util.xmlParsing;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

public abstract class BaseElementHandler
{
    public abstract void startElement(String name, AttributeList attrs) throws SAXException;

    public abstract void endElement(String name) throws SAXException;

    public abstract void characters(char[] ch, int start, int length) throws SAXException;

    /**
     * Returns what the handler collected; null unless a subclass collects something.
     */
    public Object getAttributes()
    {
        return null;
    }
}
