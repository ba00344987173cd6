/*
 * Parses a SystemResource element by handing each MinFreeSpace, ChangeDatafile and
 * CreateRollbackSegments subtree to its own child handler. While a child handler is active, every
 * start and end callback goes to it first. When the child's own closing tag arrives, this handler
 * reads the child's result and drops the child. The closing SystemResource tag combines the three
 * results into a MigSystemResource, and any child element that never appeared leaves its slot
 * null.
 */
package oracle.sysman.assistants.dbma.backend.mep;

import oracle.sysman.assistants.dbma.backend.MigSystemResource;
import oracle.sysman.assistants.dbma.backend.storage.DBFreeSpacer;
import oracle.sysman.assistants.dbma.backend.storage.Datafile;
import oracle.sysman.assistants.dbma.backend.storage.RollbackSegment;
import oracle.sysman.assistants.util.xmlParsing.BaseElementHandler;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

public class SystemResourceHandler
                                 extends BaseElementHandler
{

    private StringBuffer elemValue = new StringBuffer();

    private Datafile m_datafileSettings;
    private DBFreeSpacer m_freeSpacer;
    private RollbackSegment m_rollbackSegment;

    /**
     * The active child handler, non-null only between a child's start tag and its matching end
     * tag; while set, no other names are checked in startElement.
     */
    private BaseElementHandler m_handler;

    private MigSystemResource m_migSystemResource;

    public void characters(char ch[], int start, int length)
    {
        elemValue.append(new String(ch, start, length));
    }

    public void endElement(String name)
            throws SAXException
    {

        // The child sees its closing tag before its result is read below, so it has finished
        // building that result.
        if (m_handler != null)
            m_handler.endElement(name);

        // This is a separate if rather than part of the chain below. MinFreeSpace matches none of
        // the later names, so the outcome is the same.
        if (name.equalsIgnoreCase("MinFreeSpace"))
        {
            m_freeSpacer = ((FreeSpaceHandler)m_handler).getDBFreeSpacer();
            m_handler = null;

        }

        if (name.equalsIgnoreCase("ChangeDatafile"))
        {
            m_datafileSettings = ((ChangeDatafileHandler)m_handler).getDatafile();
            m_handler = null;

        }
        else if (name.equalsIgnoreCase("CreateRollbackSegments"))
        {
            m_rollbackSegment = ((RollbackSegmentHandler)m_handler).getRollbackSegment();
            m_handler = null;
        }
        else if (name.equalsIgnoreCase("SystemResource"))
        {
            m_migSystemResource = new MigSystemResource(m_datafileSettings,
                                                        m_rollbackSegment,
                                                        m_freeSpacer);
        }

    }

    public MigSystemResource getMigSystemResource()
    {
        return m_migSystemResource;
    }

    public void startElement(String name, AttributeList attributes)
            throws SAXException
    {
        // if handler not null
        if (m_handler != null)
            m_handler.startElement(name, attributes);

        else if (name.equalsIgnoreCase("MinFreeSpace"))
        {
            // The child is created on its own start tag and is also passed that tag, so it can
            // read the attributes of the element it represents.
            m_handler = new FreeSpaceHandler();
            m_handler.startElement(name, attributes);

        }
        else if (name.equalsIgnoreCase("ChangeDatafile"))
        {
            m_handler = new ChangeDatafileHandler();
            m_handler.startElement(name, attributes);
        }
        else if (name.equalsIgnoreCase("CreateRollbackSegments"))
        {
            m_handler = new RollbackSegmentHandler();
            m_handler.startElement(name, attributes);

        }

        elemValue.setLength(0);
    }
}
