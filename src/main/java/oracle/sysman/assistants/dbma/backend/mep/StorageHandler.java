/*
 * Builds a StorageClause from SAX callbacks for a Storage element. startElement reads the value
 * and optional unit attributes of the Initial, Next, MinExtents and MaxExtents children into four
 * fields. endElement on the closing Storage tag then packs those fields into one StorageClause.
 * getStorageClause returns null until that closing tag has been handled, so callers read it only
 * after the Storage element ends.
 */
package oracle.sysman.assistants.dbma.backend.mep;

import oracle.sysman.assistants.dbma.backend.storage.StorageClause;
import oracle.sysman.assistants.util.xmlParsing.BaseElementHandler;

import org.xml.sax.AttributeList;

/**
 * Handles the storage clause of a tablespace.
 */
public class StorageHandler
                          extends BaseElementHandler
{
    private StringBuffer elemValue = new StringBuffer();

    /**
     * Null until endElement sees the Storage tag; element names are matched ignoring case
     * throughout this handler.
     */
    private StorageClause m_storageClause;

    /**
     * Each value starts as StorageClause.NOT_DEFINED, so a child element that never appears
     * leaves that entry out of the generated STORAGE clause.
     */
    private long m_initial = StorageClause.NOT_DEFINED;
    private long m_next = StorageClause.NOT_DEFINED;
    private long m_minExtents = StorageClause.NOT_DEFINED;
    private long m_maxExtents = StorageClause.NOT_DEFINED;

    public void characters(char ch[], int start, int length)
    {
        elemValue.append(new String(ch, start, length));
    }

    public void endElement(String name)
    {
        if (name.equalsIgnoreCase("Storage"))
        {
            m_storageClause = new StorageClause(m_initial,
                                                m_next,
                                                m_minExtents,
                                                m_maxExtents);
        }
    }

    public StorageClause getStorageClause()
    {
        return m_storageClause;
    }

    public void startElement(String name, AttributeList attributes)
    {
        if (name.equalsIgnoreCase("Initial"))
        {
            // Unit 1 is used when no unit attribute is present. Value and unit are both gathered
            // over the whole attribute loop before applyUnit runs, so their order in the tag does
            // not matter.
            short unit = 1;
            for (int i = 0; i < attributes.getLength(); i++)
            {

                // A value that Long.valueOf cannot parse throws NumberFormatException out of
                // startElement.
                if ("value".equalsIgnoreCase(attributes.getName(i)))
                    m_initial = Long.valueOf(attributes.getValue(i)).longValue();
                else if ("unit".equalsIgnoreCase(attributes.getName(i)))
                    unit = MEPTags.getInternalUnit(attributes.getValue(i));
            }
            m_initial = MEPTags.applyUnit(m_initial, unit);

        }
        else if (name.equalsIgnoreCase("Next"))
        {
            short unit = 1;
            for (int i = 0; i < attributes.getLength(); i++)
            {

                if ("value".equalsIgnoreCase(attributes.getName(i)))
                    m_next = Long.valueOf(attributes.getValue(i)).longValue();
                else if ("unit".equalsIgnoreCase(attributes.getName(i)))
                    unit = MEPTags.getInternalUnit(attributes.getValue(i));
            }
            m_next = MEPTags.applyUnit(m_next, unit);

        }
        else if (name.equalsIgnoreCase("MinExtents"))
        {
            // Only the value attribute is read for MinExtents and MaxExtents, and no unit is
            // applied to them.
            for (int i = 0; i < attributes.getLength(); i++)
            {

                if ("value".equalsIgnoreCase(attributes.getName(i)))
                    m_minExtents = Long.valueOf(attributes.getValue(i)).longValue();
            }

        }
        else if (name.equalsIgnoreCase("MaxExtents"))
        {
            for (int i = 0; i < attributes.getLength(); i++)
            {

                if ("value".equalsIgnoreCase(attributes.getName(i)))
                    m_maxExtents = Long.valueOf(attributes.getValue(i)).longValue();
            }
        }
        // Clearing the text buffer on every start tag keeps character data of one element from
        // running into the next.
        elemValue.setLength(0);
    }
}
