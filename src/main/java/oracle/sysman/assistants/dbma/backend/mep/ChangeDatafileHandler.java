package oracle.sysman.assistants.dbma.backend.mep;

import oracle.sysman.assistants.dbma.backend.storage.Autoextend;
import oracle.sysman.assistants.dbma.backend.storage.Datafile;
import oracle.sysman.assistants.util.xmlParsing.BaseElementHandler;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

/**
 *
 * <b>INTERNAL:</b> Parse the <b>ChangeDatafile</b> XML elements under the 
 * <b>Tablespace</b> element of the <b>MEP</b> file.
 * <pre>
 * This is the format of the <b>ChangeDatafile</b> XML tag 
 *
 * &lt;oracle type="11g" version="1.0.0.0.0"&gt;
 *    &lt;Changes&gt;
 *       ...
 *       &lt;Tablespace&gt;
 *          &lt;ChangeDatafile revert="false"&gt;
 *             &lt;Autoextend value="ON"&gt;
 *                &lt;Maxsize unit="m" value="1024"/&gt;
 *             &lt;/Autoextend&gt;
 *          &lt;/ChangeDatafile&gt;
 *       &lt;/Tablespace&gt;
 *       ...
 *    &lt;/Changes&gt;
 *  &lt;oracle&gt;
 * </pre>
 */
public class ChangeDatafileHandler extends BaseElementHandler
{

	// element values
	private StringBuffer elemValue = new StringBuffer();

	private Datafile m_changeDatafile;

	private Autoextend       m_autoextend;

	private AutoextendHandler m_handler;

	private boolean m_bRevert;

	private String  m_tablespace;

	/**
	 * <b>INTERNAL:</b> This routine is called by SAX Parser upon
	 * occurence of XML element's value
	 * 
	 * @param ch
	 *            array of characters representing the element's value
	 * @param start
	 *            The start position in the character array
	 * @param length
	 *            The number of characters to use from the character array
	 */
	public void characters(char[] ch, int start, int length)
	{
		elemValue.append(new String(ch, start, length));
	} // end characters()


	/**
	 * <b>INTERNAL:</b> This method is called at the end of an XML element. It
	 * is called for each XML element in the &lt;ChangeDatafile&gt; tag
	 * 
	 * @param name
	 *            The name of the element which is ending
	 */
	public void endElement(String name) throws SAXException
	{
		// Every end tag goes to the nested handler first, so that it builds its Autoextend at the
		// closing tag before that object is read below.
		if (m_handler != null)
		{
			m_handler.endElement(name);
		}

		//
		// At </Autoextend>, take the Autoextend object from its handler
		//
		if (name.equalsIgnoreCase("Autoextend"))
		{
			// Must be read before m_handler is cleared on the next line.
			m_autoextend = m_handler.getAutoextend();
			// Clearing the handler hands later elements back to this handler.
			m_handler = null;
		}

		//
		// At </ChangeDatafile>, create a new Datafile object
		//
		if (name.equalsIgnoreCase("ChangeDatafile"))
		{
			// m_autoextend is null when there is no Autoextend child, m_tablespace is null without
			// a tablespace attribute, and m_bRevert is false without a revert attribute.
			m_changeDatafile = new Datafile(  m_tablespace,
					                          m_autoextend,
			                                  m_bRevert);
		}
	} // end endElement()


	/**
	 * <b>INTERNAL:</b> Method to return Datafile object
	 */
	public Datafile getDatafile()
	{
		return m_changeDatafile;
	}


	/**
	 * <b>INTERNAL:</b> This method is called by SAX Parser at the beginning of
	 * every occurrence of an XML element. It is called for each XML element in
	 * the &lt;ChangeDatafile&gt; tag.
	 * 
	 * @param name
	 *             The name of the element
	 * @param attributes
	 *             List of attributes for the element
	 * @throws SAXException
	 *             If there is an error parsing the &lt;Datafile&gt; XML element
	 */
	public void startElement(String name, AttributeList attributes)
			throws SAXException
	{
		//
		// Handler is already defined for XML element. Keep using it...
		//
		if (m_handler != null)
		{
			// While inside Autoextend, its Next and Maxsize start tags are routed to the nested
			// handler.
			m_handler.startElement(name, attributes);
		}
		else
		{
			//
			// <Autoextend>
			//
			if (name.equalsIgnoreCase("Autoextend"))
			{
				// A new handler is used for each Autoextend, so values from an earlier one do not
				// carry over.
				m_handler = new AutoextendHandler();
				m_handler.startElement(name, attributes);
			}
			else
			//
			// <ChangeDatafile />
			//
			if (name.equalsIgnoreCase("ChangeDatafile"))
			{
				for (int idx = 0; idx < attributes.getLength(); idx++)
				{
					if ("tablespace"
					      .equalsIgnoreCase(attributes.getName(idx)))
					{
						m_tablespace = attributes.getValue(idx);
					}
					else
					if ("revert"
					      .equalsIgnoreCase(attributes.getName(idx)))
					{
						// Boolean.valueOf gives true only for "true" in any case; any other text
						// gives false.
						m_bRevert = Boolean.valueOf(attributes.getValue(idx)).booleanValue();
					}
				}
			}
		}
		elemValue.setLength(0);
	} // end startElement()


} // end class ChangeDatafileHandler
