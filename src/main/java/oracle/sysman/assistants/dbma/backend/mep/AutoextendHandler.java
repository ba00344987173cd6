package oracle.sysman.assistants.dbma.backend.mep;

import oracle.sysman.assistants.dbma.backend.storage.Autoextend;
import oracle.sysman.assistants.util.xmlParsing.BaseElementHandler;

import org.xml.sax.AttributeList;

/**
 *
 * <b>INTERNAL:</b> Parse the <b>Autoextend</b> XML elements under the 
 * <b>Tablespace/Datafile</b> element of the <b>MEP</b> file.
 * <pre>
 * This is the format of the <b>Autoextend</b> XML tag 
 * &lt;oracle type="11g" version="1.0.0.0.0"&gt;
 *    &lt;Changes&gt;
 *       ...
 *       &lt;Datafile&gt;
 *         &lt;Autoextend value="ON"&gt;
 *            &lt;Next unit="m" value="20"/&gt;
 *            &lt;Maxsize unit="m" value="1024"/&gt;
 *         &lt;/Autoextend&gt;
 *      &lt;/Datafile&gt;
 *      ...
 *    &lt;/Changes&gt;
 *  &lt;oracle&gt;
 * </pre>
 */
public class AutoextendHandler extends BaseElementHandler
{

	// element values
	private StringBuffer     elemValue = new StringBuffer();

	private Autoextend       m_autoextend;

	/**
	 * Stays NOT_DEFINED when the Autoextend element has no Next child, and is passed to
	 * Autoextend in that form.
	 */
	private long             m_next    = Autoextend.NOT_DEFINED;

	private long             m_maxsize = Autoextend.NOT_DEFINED;

	private boolean          m_bAutoextend = false;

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
	 * is called for each XML element in the &lt;Autoextend&gt; tag
	 * 
	 * @param name
	 *            The name of the element which is ending
	 */
	public void endElement(String name)
	{
		//
		// At </Autoextend>, create a new Autoextend object
		//
		if (name.equalsIgnoreCase("Autoextend"))
		{
			// The Autoextend object exists only after the closing tag, so getAutoextend returns
			// null until then.
			m_autoextend = new Autoextend(m_bAutoextend,
			      m_next,
			      m_maxsize);
		}
	} // end endElement()


	/**
	 * <b>INTERNAL:</b> Method to return Autoextend object
	 */
	public Autoextend getAutoextend()
	{
		return m_autoextend;
	}
	/**
	 * <b>INTERNAL:</b> Utility method to convert bufferred Autoextend flag to a
	 * Datafile object's Autoextend flag.
	 * 
	 * @param szAutoextend
	 *            String tag in MEP file (ON/OFF)
	 * @return boolean Autoextend flag
	 */
	private boolean getAutoextendFlag(String szAutoextend)
	{
		boolean bAutoextend = false;
		// Only ON, in any case, gives true; OFF and any other value give false.
		if (szAutoextend.equalsIgnoreCase("OFF"))
		{
			bAutoextend = false;
		}
		else if (szAutoextend.equalsIgnoreCase("ON"))
		{
			bAutoextend = true;
		}

		return (bAutoextend);
	}

	/**
	 * <b>INTERNAL:</b> This method is called by SAX Parser at the beginning of
	 * every occurrence of an XML element. It is called for each XML element in
	 * the &lt;Autoextend&gt; tag.
	 * 
	 * @param name
	 *            The name of the element
	 * @param attributes
	 *            List of attributes for the element
	 */
	public void startElement(String name, AttributeList attributes)
	{

		if (name.equalsIgnoreCase("Autoextend"))
		{
			for (int idx = 0; idx < attributes.getLength(); idx++)
			{
				if ("value"
				      .equalsIgnoreCase(attributes.getName(idx)))
				{
					m_bAutoextend = getAutoextendFlag(attributes.getValue(idx));
				}
			}
		}
		else if (name.equalsIgnoreCase("Next"))
		{
			// Unit defaults to 1 when the element has no unit attribute.
			short unit = 1; 
			for (int idx = 0; idx < attributes.getLength(); idx++)
			{
				if ("value".equalsIgnoreCase(attributes.getName(idx)))
				{
					// Long.valueOf throws NumberFormatException on a non-numeric value, and it is
					// not caught here.
					m_next = Long.valueOf(attributes.getValue(idx)).longValue();
				}
				else
					if ("unit".equalsIgnoreCase(attributes.getName(idx)))
					{
						unit = MEPTags.getInternalUnit(attributes.getValue(idx));
					}
			}
			// Scaling is done after the loop so the value and unit attributes may appear in either
			// order.
			m_next = MEPTags.applyUnit(m_next, unit);
		}
		else if (name.equalsIgnoreCase("Maxsize"))
		{
			short unit = 1;
			for (int idx = 0; idx < attributes.getLength(); idx++)
			{
				if ("value".equalsIgnoreCase(attributes.getName(idx)))
				{
					m_maxsize = Long.valueOf(attributes.getValue(idx)).longValue();
				}
				else
					if ("unit".equalsIgnoreCase(attributes.getName(idx)))
					{
						unit = MEPTags.getInternalUnit(attributes.getValue(idx));
					}
			}
			m_maxsize = MEPTags.applyUnit(m_maxsize, unit);
		}
		// Clears buffered text so that characters() collects only the text of the element just
		// started.
		elemValue.setLength(0);
	} // end startElement()


} // end class AutoextendHandler
