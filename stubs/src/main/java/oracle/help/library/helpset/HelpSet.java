/*
 * Replacement for the outside help library's HelpSet, written from its callers: a help book, read
 * from an XML file of the form
 *   <helpset><topic id="topic_id" url="page.html"/>...</helpset>
 * whose page URLs are relative to the file.
 */
package oracle.help.library.helpset;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class HelpSet
{
    private final Map<String, URL> m_topics = new HashMap<>();

    public HelpSet(URL url) throws HelpSetParseException
    {
        try
        {
            NodeList topics = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(url.toString()).getElementsByTagName("topic");
            for (int i = 0; i < topics.getLength(); i++)
            {
                Element topic = (Element) topics.item(i);
                m_topics.put(topic.getAttribute("id"), new URL(url, topic.getAttribute("url")));
            }
        }
        catch (Exception e)
        {
            throw new HelpSetParseException(url + ": " + e.getMessage());
        }
    }

    /** @return the page of the topic, or null when the book has none */
    public URL getTopic(String id)
    {
        return m_topics.get(id);
    }
}
