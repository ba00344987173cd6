/*
 * Reads two boolean flags from the Settings section. The value attribute of DisableArchiveLogMode
 * sets the archive-log flag, and that of LockNewUsers sets the lock-users flag. MEPLoader reads
 * both after parsing. Both default to false, which is also the result for a missing element, or
 * for any value other than "true" in any case, since Boolean.valueOf is used.
 */
package oracle.sysman.assistants.dbma.backend.mep;

import oracle.sysman.assistants.util.xmlParsing.BaseElementHandler;

import org.xml.sax.AttributeList;

class SettingsHandler extends BaseElementHandler
{
  private StringBuffer elemValue = new StringBuffer();
  private boolean m_archiveLogMode = false;
  private boolean m_lockUsers = false;

  public SettingsHandler()
  {
    super();
  }

  public boolean canLockUsers()
  {
    return m_lockUsers;
  }

  public void characters(char[] ch, int start, int length)
  {
    elemValue.append(new String(ch, start, length));
  }

  public void endElement(String tagName)
  {
  }

  public boolean getArchiveLogMode()
  {
    return m_archiveLogMode;
  }

  /**
   * A repeated element overwrites the earlier value, so the last one in the file wins.
   */
  public void startElement(String tagName, AttributeList attrs)
  {
    if (tagName.equalsIgnoreCase(MEPTags.ARCHIVE_LOG_MODE)) // tag to handle
    {
      for (int i = 0; i < attrs.getLength(); i++)
      {
        if (MEPTags.VALUE.equalsIgnoreCase(attrs.getName(i)))
        {
          m_archiveLogMode = Boolean.valueOf(attrs.getValue(i)).booleanValue();
        }
      }
    }
    else if (tagName.equalsIgnoreCase(MEPTags.LOCK_USERS)) // tag to handle
    {
      for (int i = 0; i < attrs.getLength(); i++)
      {
        if (MEPTags.VALUE.equalsIgnoreCase(attrs.getName(i)))
        {
          m_lockUsers = Boolean.valueOf(attrs.getValue(i)).booleanValue();
        }
      }
    }
    elemValue.setLength(0);
  }
}
