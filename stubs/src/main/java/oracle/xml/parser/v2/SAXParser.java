/*
 * Replacement for the outside XML parser's SAXParser (written from its callers): parses a document
 * with the JDK's own SAX parser and reports it to a SAX1 DocumentHandler.
 */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.DocumentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributeListImpl;
import org.xml.sax.helpers.DefaultHandler;

public class SAXParser
{
    private DocumentHandler m_handler;

    /**
     * Sets the handler that receives the element and character events.
     */
    public void setDocumentHandler(DocumentHandler handler)
    {
        m_handler = handler;
    }

    /**
     * Parses the document read from the stream (non-validating, no namespaces).
     */
    public void parse(InputStream in) throws IOException, SAXException
    {
        try
        {
            SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler()
            {
                public void startElement(String uri, String localName, String qName, Attributes attrs)
                        throws SAXException
                {
                    AttributeListImpl list = new AttributeListImpl();
                    for (int i = 0; i < attrs.getLength(); i++)
                        list.addAttribute(attrs.getQName(i), attrs.getType(i), attrs.getValue(i));
                    m_handler.startElement(qName, list);
                }

                public void endElement(String uri, String localName, String qName) throws SAXException
                {
                    m_handler.endElement(qName);
                }

                public void characters(char[] ch, int start, int length) throws SAXException
                {
                    m_handler.characters(ch, start, length);
                }
            });
        }
        catch (ParserConfigurationException e)
        {
            throw new SAXException(e.getMessage());
        }
    }
}
