package oracle.sysman.assistants.dbma.backend.mep;

import oracle.sysman.assistants.util.xmlParsing.ParseManager;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

public class MepParseManager extends ParseManager {

	/* Mep file version */
	private String m_version;

	public MepParseManager() {
		super();
	}

	/**
	 * Returns the version of the MEP file usually associated with the MEP tag.
	 * 
	 * @return String version
	 */
	public String getVersion() {
		return m_version;
	}

	/**
	 * The version is read only when it is the first attribute of the MEP tag. The tag is then
	 * passed to the base class like any other.
	 */
	public void startElement(String tagName,
			AttributeList attrs) throws SAXException {
		if (tagName.equalsIgnoreCase(MEPTags.MEP)) {
			// check if there's an attribute

			if (attrs.getLength() > 0)
			{
				if (MEPTags.VERSION.equalsIgnoreCase(attrs.getName(0))) {
					// set the version
					m_version = attrs.getValue(0);
				}
			}
		}

		super.startElement(tagName, attrs);
	}
}
