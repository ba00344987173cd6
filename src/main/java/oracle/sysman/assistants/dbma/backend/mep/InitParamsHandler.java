/*
 * Collects initialization-parameter directives from the InitParams part of a MEP document into
 * five lists: update, rename, remove, migration and non-handled. A section start tag (Update,
 * Rename, Remove, Migration or NonHandled) creates a child handler in m_currentHandler. Every
 * later start event goes to that child until the matching end tag. At that end tag the child's
 * getAttributes vector is appended to the outer list and the child is dropped. MEPLoader reads the
 * finished lists through the getters after parsing.
 */
package oracle.sysman.assistants.dbma.backend.mep;

import java.util.Vector;

import oracle.sysman.assistants.dbma.backend.RenameParameter;
import oracle.sysman.assistants.util.xmlParsing.BaseElementHandler;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

public class InitParamsHandler extends BaseElementHandler
{
  private StringBuffer elemValue = new StringBuffer();
  private Vector m_updateParams = new Vector();
  private Vector m_renameParams = new Vector();
  private Vector m_removeParams = new Vector();
  private Vector m_nonHandledParams = new Vector();
  private Vector m_migParams = new Vector();
  /**
   * Child handler for the section now open, or null between sections; being non-null is what sends
   * start events to the child instead of choosing a new one.
   */
  private BaseElementHandler m_currentHandler;

  public InitParamsHandler()
  {
    super();
  }

  public void characters(char[] ch, int start, int length)
  {
    elemValue.append(new String(ch, start, length));
  }

  /**
   * Closing a section tag appends the child's items to the end of the matching list, so two Rename
   * sections with two Parameters each give four entries in file order. End tags of nested
   * Parameter elements match no branch and are not passed to the child.
   */
  public void endElement(String tagName)
  {
    elemValue.setLength(0);
    if (tagName.equalsIgnoreCase(MEPTags.INITPARAMS_UPDATE) && m_currentHandler != null)
    {
      Vector attributes = (Vector) m_currentHandler.getAttributes();
      for (int i = 0; i < attributes.size(); i++)
      {
        m_updateParams.addElement(attributes.elementAt(i));
      }
      // Dropping the child closes the section; the next section tag builds a fresh handler whose
      // list starts empty, so no item is copied twice.
      m_currentHandler = null;
      return;
    }
    else if (tagName.equalsIgnoreCase(MEPTags.INITPARAMS_RENAME) && m_currentHandler != null)
    {
      Vector attributes = (Vector) m_currentHandler.getAttributes();
      for (int i = 0; i < attributes.size(); i++)
      {
        m_renameParams.addElement(attributes.elementAt(i));
      }
      m_currentHandler = null;
      return;
    }
    else if (tagName.equalsIgnoreCase(MEPTags.INITPARAMS_REMOVE) && m_currentHandler != null)
    {
      Vector attributes = (Vector) m_currentHandler.getAttributes();
      for (int i = 0; i < attributes.size(); i++)
      {
        m_removeParams.addElement(attributes.elementAt(i));
      }
      m_currentHandler = null;
      return;
    }
    else if (tagName.equalsIgnoreCase(MEPTags.INITPARAMS_MIGRATION))
    {
      Vector attributes = (Vector) m_currentHandler.getAttributes();
      for (int i = 0; i < attributes.size(); i++)
      {
        m_migParams.addElement(attributes.elementAt(i));
      }
      m_currentHandler = null;
      return;
    }
    else if (tagName.equalsIgnoreCase(MEPTags.INITPARAMS_NON_HANDLED))
    {
      Vector attributes = (Vector) m_currentHandler.getAttributes();
      for (int i = 0; i < attributes.size(); i++)
      {
        m_nonHandledParams.addElement(attributes.elementAt(i));
      }
      m_currentHandler = null;
      return;
    }
  }

  /**
   * The getters return this handler's own vectors rather than copies, so a caller that changes one
   * changes what the other getters' callers share.
   */
  public Vector getMigParams()
  {
    return m_migParams;
  }

  public Vector getNonHandledParams()
  {
    return m_nonHandledParams;
  }

  public Vector getRemoveParams()
  {
    return m_removeParams;
  }

  public Vector getRenameParams()
  {
    return m_renameParams;
  }

  public Vector getUpdateParams()
  {
    return m_updateParams;
  }

  /**
   * While a section is open, every start tag goes to the child, including a section-named tag,
   * which therefore does not start a new section. Otherwise the tag picks the child type and is
   * also forwarded to it, so the child sees its own opening tag. Tags matching none of the five
   * names are ignored here.
   */
  public void startElement(String tagName, AttributeList attrs) throws SAXException
  {
    if (m_currentHandler != null)
    {
      m_currentHandler.startElement(tagName, attrs);
    }
    else
    {
      if (tagName.equalsIgnoreCase(MEPTags.INITPARAMS_UPDATE))
      {
        m_currentHandler = new UpdateParamHandler();
        m_currentHandler.startElement(tagName, attrs);
      }
      else if (tagName.equalsIgnoreCase(MEPTags.INITPARAMS_RENAME))
      {
        m_currentHandler = new RenameParamHandler(this);
        m_currentHandler.startElement(tagName, attrs);
      }
      else if (tagName.equalsIgnoreCase(MEPTags.INITPARAMS_REMOVE))
      {
        m_currentHandler = new RemoveParamHandler(this);
        m_currentHandler.startElement(tagName, attrs);
      }
      else if (tagName.equalsIgnoreCase(MEPTags.INITPARAMS_MIGRATION))
      {
        m_currentHandler = new MigParamHandler();
        m_currentHandler.startElement(tagName, attrs);
      }
      else if (tagName.equalsIgnoreCase(MEPTags.INITPARAMS_NON_HANDLED))
      {
        m_currentHandler = new NonHandledParamHandler(this);
        m_currentHandler.startElement(tagName, attrs);
      }
    }
    elemValue.setLength(0);
  }

  /**
   * Builds one RenameParameter per Parameter element from its oldName and newName attributes,
   * whose names are matched ignoring case.
   */
  static class RenameParamHandler extends BaseElementHandler
  {
    private final InitParamsHandler outer;
    private StringBuffer elemValue;
    private Vector m_renameParams;

    public RenameParamHandler(InitParamsHandler argOuter)
    {
      super();
      outer = argOuter;
      elemValue = new StringBuffer();
      m_renameParams = new Vector();
    }

    public void characters(char[] ch, int start, int length)
    {
      elemValue.append(new String(ch, start, length));
    }

    public void endElement(String tagName)
    {
    }

    /**
     * InitParamsHandler.endElement casts this to Vector and copies its elements out when the
     * Rename section closes.
     */
    public Object getAttributes()
    {
      return m_renameParams;
    }

    public void startElement(String tagName, AttributeList attrs)
    {
      if (tagName.equalsIgnoreCase(MEPTags.PARAMETER)) // tag to handle
      {
        String a_oldName = null;
        String a_newName = null;

        // An absent attribute leaves its side null, and a repeated attribute keeps its last value.
        for (int i = 0; i < attrs.getLength(); i++)
        {
          if (MEPTags.OLDNAME.equalsIgnoreCase(attrs.getName(i)))
          {
            a_oldName = attrs.getValue(i);
          }
          else if (MEPTags.NEWNAME.equalsIgnoreCase(attrs.getName(i)))
          {
            a_newName = attrs.getValue(i);
          }
        }

        // For example, a Parameter with oldName="a" and newName="b" adds RenameParameter("a",
        // "b").
        m_renameParams.addElement(new RenameParameter(a_oldName, a_newName));
      }

      // Any other tag, such as the Rename tag forwarded by the outer handler, only resets the
      // buffer.
      elemValue.setLength(0);
    }

  }

  /**
   * Collects the name attribute of each Parameter element as a plain String. A Parameter without a
   * name adds a null entry, which MEPLoader.getRemoveParameters carries into its array.
   */
  static class RemoveParamHandler extends BaseElementHandler
  {
    private final InitParamsHandler outer;
    private StringBuffer elemValue;

    private Vector m_removeParams;

    public RemoveParamHandler(InitParamsHandler argOuter)
    {
      super();
      outer = argOuter;
      elemValue = new StringBuffer();
      m_removeParams = new Vector();
    }

    public void characters(char[] ch, int start, int length)
    {
      elemValue.append(new String(ch, start, length));
    }

    public void endElement(String tagName)
    {
    }

    public Object getAttributes()
    {
      return m_removeParams;
    }

    public void startElement(String tagName, AttributeList attrs)
    {
      if (tagName.equalsIgnoreCase(MEPTags.PARAMETER)) // tag to handle
      {
        String a_name = null;

        for (int i = 0; i < attrs.getLength(); i++)
        {
          if (MEPTags.NAME.equalsIgnoreCase(attrs.getName(i)))
          {
            a_name = attrs.getValue(i);
          }
        }

        m_removeParams.addElement(a_name);
      }

      elemValue.setLength(0);
    }

  }

  /**
   * Follows the same collection rule as RemoveParamHandler, and its entries end up in
   * getNonHandledParams.
   */
  static class NonHandledParamHandler extends BaseElementHandler
  {
    private final InitParamsHandler outer;
    private StringBuffer elemValue;
    private Vector m_nonHandledParams;

    public NonHandledParamHandler(InitParamsHandler argOuter)
    {
      super();
      outer = argOuter;
      elemValue = new StringBuffer();
      m_nonHandledParams = new Vector();
    }

    public void characters(char[] ch, int start, int length)
    {
      elemValue.append(new String(ch, start, length));
    }

    public void endElement(String tagName)
    {
    }

    public Object getAttributes()
    {
      return m_nonHandledParams;
    }

    public void startElement(String tagName, AttributeList attrs)
    {
      if (tagName.equalsIgnoreCase(MEPTags.PARAMETER)) // tag to handle
      {
        String a_name = null;

        for (int i = 0; i < attrs.getLength(); i++)
        {
          if (MEPTags.NAME.equalsIgnoreCase(attrs.getName(i)))
          {
            a_name = attrs.getValue(i);
          }
        }

        m_nonHandledParams.addElement(a_name);
      }

      elemValue.setLength(0);
    }

  }
}
