/*
 * Collects update-parameter requests from Parameter elements. The name, value, type and
 * update-mode attributes of each start tag become one UpdateParameter, which is appended to a
 * vector that getAttributes returns. Closing tags and text content play no part in the result.
 */
package oracle.sysman.assistants.dbma.backend.mep;

import java.util.Vector;

import oracle.sysman.assistants.dbma.backend.UpdateParameter;
import oracle.sysman.assistants.util.xmlParsing.BaseElementHandler;

import org.xml.sax.AttributeList;

/**
 * Adds the Update Parameter to the comp
 */
public class UpdateParamHandler
                               extends BaseElementHandler
{

    // Valid attribute data types
    public static final String NUMBER_TYPE = "NUMBER";
    public static final String STRING_TYPE = "STRING";
    public static final String VERSION_TYPE = "VERSION";

    private StringBuffer elemValue = new StringBuffer();

    /**
     * Entries are kept in document order, and several entries with the same parameter name are all
     * kept.
     */
    private Vector m_updateParams = new Vector();

    public void characters(char ch[], int start, int length)
    {
        elemValue.append(new String(ch, start, length));
    }

    public void endElement(String name)
    {

    }

    /**
     * Returns the vector itself, so a reference taken earlier also shows Parameter elements parsed
     * later.
     */
    public Object getAttributes()
    {
        return m_updateParams;
    }

    public static int getInternalType(String typeName)
    {
        // An unrecognised type name falls back to NUMBER_TYPE; for example "DATE" maps to
        // UpdateParameter.NUMBER_TYPE. Matching ignores case.
        int type = UpdateParameter.NUMBER_TYPE;

        if (typeName.equalsIgnoreCase(NUMBER_TYPE))
            type = UpdateParameter.NUMBER_TYPE;
        else if (typeName.equalsIgnoreCase(STRING_TYPE))
            type = UpdateParameter.STRING_TYPE;
        else if (typeName.equalsIgnoreCase(VERSION_TYPE))
            type = UpdateParameter.VERSION_TYPE;
        return type;
    }

    public void startElement(String name, AttributeList attributes)
    {
        if (name.equalsIgnoreCase("Parameter"))
        {
            String paramName = null;
            String paramValue = null;
            // Both stay -1 when their attribute is missing, and that -1 is passed on unchanged. So
            // a missing type attribute gives -1, while an unrecognised one gives NUMBER_TYPE
            // through getInternalType.
            int internalType = -1;
            int updateType = -1;

            for (int index = 0; index < attributes.getLength(); index++)
            {
                if ("name".equalsIgnoreCase(attributes.getName(index)))
                    paramName = attributes.getValue(index);
                else if ("atleast".equalsIgnoreCase(attributes.getName(index)))
                {
                    // atleast and setThis share paramValue. If both occur, the one later in the
                    // attribute list decides both the value and the update mode.
                    paramValue = attributes.getValue(index);
                    updateType = UpdateParameter.ATLEAST;
                }
                else if ("setThis".equalsIgnoreCase(attributes.getName(index)))
                {
                    paramValue = attributes.getValue(index);
                    updateType = UpdateParameter.SET_THIS;
                }
                else if ("type".equalsIgnoreCase(attributes.getName(index)))
                    internalType = getInternalType(attributes.getValue(index));

            }
            m_updateParams.addElement(new UpdateParameter(paramName,
                                                          paramValue,
                                                          internalType,
                                                          updateType));

        }
        elemValue.setLength(0);
    }
}
