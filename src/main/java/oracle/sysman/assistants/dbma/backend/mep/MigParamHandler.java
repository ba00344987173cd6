/*
 * Collects migration parameters from Parameter elements: each one's name and value attributes,
 * matched ignoring case, become a MigParameter. The MigParameter is appended to a vector that
 * InitParamsHandler copies out through getAttributes when the Migration section closes. Missing
 * attributes are passed as null.
 */
package oracle.sysman.assistants.dbma.backend.mep;

import java.util.Vector;

import oracle.sysman.assistants.dbma.backend.MigParameter;
import oracle.sysman.assistants.util.xmlParsing.BaseElementHandler;

import org.xml.sax.AttributeList;

public class MigParamHandler extends BaseElementHandler
{
  private StringBuffer elemValue = new StringBuffer();
  private Vector m_migParams = new Vector();

  public MigParamHandler()
  {
    super();
  }

  public void characters(char[] ch, int start, int length)
  {
    elemValue.append(new String(ch, start, length));
  }

  /**
   * Nothing to do here because every parameter is complete once its start tag has been read.
   */
  public void endElement(String tagName)
  {
    return;
  }

  public Object getAttributes()
  {
    return m_migParams;
  }

  public void startElement(String tagName, AttributeList attrs)
  {
    if (tagName.equalsIgnoreCase(MEPTags.PARAMETER)) // tag to handle
    {
      String a_name = null;
      String a_value = null;

      for (int i = 0; i < attrs.getLength(); i++)
      {
        if (MEPTags.NAME.equalsIgnoreCase(attrs.getName(i)))
        {
          a_name = attrs.getValue(i);
        }
        else if (MEPTags.VALUE.equalsIgnoreCase(attrs.getName(i)))
        {
          a_value = attrs.getValue(i);
        }
      }

      m_migParams.addElement(new MigParameter(a_name, a_value));
    }

    elemValue.setLength(0);
  }

}
