/*
 * Builds a RollbackSegment description from a CreateRollbackSegments element and the elements
 * nested in it. Start tags record attributes into fields: the segment list and revert flag, the
 * new tablespace's name and size, and its datafile name. Autoextend and Storage elements are
 * handed to child handlers held in m_handler. End tags assemble the results bottom-up. Closing
 * Autoextend or Storage captures the child's result, closing InNewTablespace builds a Tablespace
 * from the fields, and closing CreateRollbackSegments combines the segments, that tablespace and
 * the revert flag.
 */
package oracle.sysman.assistants.dbma.backend.mep;

import java.util.StringTokenizer;

import oracle.sysman.assistants.dbma.backend.storage.Autoextend;
import oracle.sysman.assistants.dbma.backend.storage.RollbackSegment;
import oracle.sysman.assistants.dbma.backend.storage.StorageClause;
import oracle.sysman.assistants.dbma.backend.storage.Tablespace;
import oracle.sysman.assistants.util.xmlParsing.BaseElementHandler;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

public class RollbackSegmentHandler extends BaseElementHandler
{
  private StringBuffer elemValue = new StringBuffer();
  private RollbackSegment m_rollbackSegment;
  private Autoextend m_autoextend;
  private BaseElementHandler m_handler;
  private StorageClause m_storageClause;

  private boolean m_bRevert;

  private String[] m_rollbackSegments;

  private Tablespace m_newTablespace;
  private String m_tablespaceDatafileName;
  private String m_tablespaceName;
  private long m_tablespaceSize;

  public RollbackSegmentHandler()
  {
    super();
  }

  public void characters(char[] ch, int start, int length)
  {
    elemValue.append(new String(ch, start, length));
  }

  /**
   * The end tag first reaches an active child, so the child sees its own closing tag before its
   * result is read and it is dropped. The casts rely on m_handler being the handler created for
   * that same tag.
   */
  public void endElement(String tagName) throws SAXException
  {
    if (m_handler != null)
    {
      m_handler.endElement(tagName);
    }

    if (tagName.equalsIgnoreCase(MEPTags.AUTOEXTEND))
    {
      m_autoextend = ((AutoextendHandler) m_handler).getAutoextend();
      m_handler = null;
    }
    else if (tagName.equalsIgnoreCase(MEPTags.STORAGE))
    {
      m_storageClause = ((StorageHandler) m_handler).getStorageClause();
      m_handler = null;
    }
    else if (tagName.equalsIgnoreCase(MEPTags.IN_NEW_TABLESPACE))
    {
      // Fields never set stay null or 0, and the Autoextend and Storage values are whatever was
      // captured before this point.
      m_newTablespace = new Tablespace(m_tablespaceName,
          m_tablespaceDatafileName, m_tablespaceSize, m_autoextend, m_storageClause);
    }
    else if (tagName.equalsIgnoreCase(MEPTags.CREATE_ROLLBACK_SEGS))
    {
      // getRollbackSegment stays null until this runs; without an InNewTablespace element the
      // tablespace passed here is null.
      m_rollbackSegment = new RollbackSegment(m_rollbackSegments, m_newTablespace, m_bRevert);
    }
  }

  public RollbackSegment getRollbackSegment()
  {
    return m_rollbackSegment;
  }

  /**
   * Splits on commas and trims each piece, so "RBS1, RBS2 ,RBS3" gives three names.
   * StringTokenizer skips empty pieces, so "a,,b" gives two names. countTokens sizes the array
   * exactly.
   */
  private String[] getRollbackSegs(String value)
  {
    StringTokenizer tknzr = new StringTokenizer(value, ",");

    String[] rollbackSegs = new String[tknzr.countTokens()];
    int i = 0;

    while (tknzr.hasMoreTokens())
    {
      rollbackSegs[i] = tknzr.nextToken().trim();
      i++;
    }

    return rollbackSegs;
  }

  public void startElement(String tagName, AttributeList attrs) throws SAXException
  {
    if (m_handler != null)
    {
      m_handler.startElement(tagName, attrs);
    }
    else if (tagName.equalsIgnoreCase(MEPTags.AUTOEXTEND))
    {
      m_handler = new AutoextendHandler();
      m_handler.startElement(tagName, attrs);
    }
    else if (tagName.equalsIgnoreCase(MEPTags.STORAGE))
    {
      m_handler = new StorageHandler();
      m_handler.startElement(tagName, attrs);
    }
    else if (tagName.equalsIgnoreCase(MEPTags.CREATE_ROLLBACK_SEGS))
    {
      for (int i = 0; i < attrs.getLength(); i++)
      {
        if (MEPTags.VALUE.equalsIgnoreCase(attrs.getName(i)))
        {
          m_rollbackSegments = getRollbackSegs(attrs.getValue(i));
        }
        else if (MEPTags.REVERT.equalsIgnoreCase(attrs.getName(i)))
        {
          // Boolean.valueOf yields true only for "true" in any letter case; any other value gives
          // false.
          m_bRevert = Boolean.valueOf(attrs.getValue(i)).booleanValue();
        }

      }
    }
    else if (tagName.equalsIgnoreCase(MEPTags.IN_NEW_TABLESPACE))
    {
      // bytes unless a unit attribute says otherwise
      short unitInt = 1;

      for (int i = 0; i < attrs.getLength(); i++)
      {
        if (MEPTags.NAME.equalsIgnoreCase(attrs.getName(i)))
        {
          m_tablespaceName = attrs.getValue(i);
        }
        else if (MEPTags.SIZE.equalsIgnoreCase(attrs.getName(i)))
        {
          // A non-numeric size raises NumberFormatException out of startElement.
          m_tablespaceSize = Long.valueOf(attrs.getValue(i)).longValue();
        }
        else if (MEPTags.UNIT.equalsIgnoreCase(attrs.getName(i)))
        {
          unitInt = MEPTags.getInternalUnit(attrs.getValue(i));
        }
      }

      // Scaling happens after the loop, so size and unit may appear in either order; size="10"
      // with unit="MB" gives 10485760.
      m_tablespaceSize = MEPTags.applyUnit(m_tablespaceSize, unitInt);
    }
    else if (tagName.equalsIgnoreCase(MEPTags.DATAFILE))
    {
      for (int i = 0; i < attrs.getLength(); i++)
      {
        if (MEPTags.NAME.equalsIgnoreCase(attrs.getName(i)))
        {
          // The datafile name is only used later, when InNewTablespace closes.
          m_tablespaceDatafileName = ComponentsHandler.getConvertedFile(attrs.getValue(i));
        }
      }
    }

    elemValue.setLength(0);
  }

}
