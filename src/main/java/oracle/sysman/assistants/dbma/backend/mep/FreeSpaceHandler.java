package oracle.sysman.assistants.dbma.backend.mep;

import oracle.sysman.assistants.dbma.backend.storage.DBFreeSpacer;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.xmlParsing.BaseElementHandler;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

/**
 *
 * <b>INTERNAL:</b> Parse the <b>FreeSpace</b> XML elements under the 
 * <b>Component</b> element of the <b>MEP</b> file.
 * <pre>
 * This is the format of the <b>FreeSpace</b> XML tag 
 * &lt;oracle type="11g" version="1.0.0.0.0"&gt;
 *    &lt;Components&gt;
 *       ...
 *       &lt;Component&gt;|&lt;SubComponent&gt;
 *          &lt;FreeSpace&gt;
 *             &lt;Version value="8.0" size="30" unit="m"/&gt;
 *             ...
 *             &lt;DefaultTablespace user="SYS" size="20" unit="m"&gt;
 *             &lt;DefaultTablespace user="SYSTEM" size="10" unit="m"&gt;
 *             &lt;TempTablespace user="TEMP" size="10" unit="m"&gt;
 *             &lt;RollbackSegment name="RBS01" size="20" unit="m"/&gt;
 *             &lt;AdditionalSize component="11i Apps" size="8" unit="g"/&gt;
 *          &lt;/FreeSpace&gt;
 *       &lt;/Component&gt;|&lt;/SubComponent&gt;
 *       ...
 *    &lt;/Components&gt;
 *  &lt;oracle&gt;
 * </pre>
 */

public class FreeSpaceHandler
   extends BaseElementHandler 
{
	// element values
	private StringBuffer             elemValue           = new StringBuffer();
	
    /**
     * A single spacer accumulates every entry for the lifetime of this handler.
     */
    private DBFreeSpacer             m_freeSpacer        = new DBFreeSpacer(); 
    
    /**
     * Set at a DefaultTablespace or TempTablespace start tag and cleared at its end tag. Version
     * and AdditionalSize entries are recorded only while one is open.
     */
    private DBFreeSpacer.TablespaceFreeSpacer	m_currTableSpacer;
    
    /**
     * Set at a Version start tag and cleared at its end tag, so AdditionalSize counts only when
     * nested inside a Version.
     */
    private String	     			 m_currentVersion;

    /**
     * <b>INTERNAL:</b> This routine is called by SAX Parser upon
     * occurence of XML element's value
     * 
     * @param ch  array of characters representing the element's value
     * @param start  The start position in the character array
     * @param length  The number of characters to use from the character array
     */
    public void characters(char[] ch, int start, int length) 
    {
        elemValue.append(new String(ch, start, length));
    }   // end characters()

    
    /**
     * <b>INTERNAL:</b> This routine is called when it encounters an end
     * element. Clears the current tablespace spacer or version when its
     * element ends.
     *
     * @param name  The name of the XML element which is ending
     * @throws SAXException
     */
    public void endElement(String name) throws SAXException 
    {
    	// After the tablespace closes, later Version elements have nothing to attach to and are
    	// dropped.
    	if(name.equalsIgnoreCase("DefaultTablespace") ||  
    	   name.equalsIgnoreCase("TempTablespace"))
    	{
    		m_currTableSpacer = null;
    	}
    	
    	if(name.equalsIgnoreCase("Version"))    	   
    	{
    		m_currentVersion = null;
    	}
    }   // end endElement(String name)

    
    /**
     * <b>INTERNAL:</b> Returns the free space requirements parsed so far.
     * 
     * @return DBFreeSpacer
     */
    public DBFreeSpacer getDBFreeSpacer() 
    {
        return m_freeSpacer;
    }   // end getDBFreeSpacer()
    
    
    /**
     * <b>INTERNAL:</b> This routine is called by SAX Parser when it
     * encounters a start element
     * 
     * @param name  The name of the XML element
     * @param attributes  The SAX attribute list
     * @throws SAXException
     */
    public void startElement(String name, AttributeList attributes) 
       throws SAXException 
    {

	   if (name.equalsIgnoreCase("AdditionalSize"))
	   {
		   // Size defaults to 0 and unit to 1 when those attributes are absent.
		   long size = 0;
		   short unit = 1;
		   // Operation defaults to UPGRADE when no operation attribute is given.
		   int operation = MEPTags.getOperationType(MEPTags.UPGRADE_OP);
		   StepID component = null;
		   for (int i = 0; i< attributes.getLength(); i++)
		   {
			   if("size".equalsIgnoreCase(attributes.getName(i)))
			   {
				   size = Long.valueOf(attributes.getValue(i)).longValue();
			   }
			   else if("component".equalsIgnoreCase(attributes.getName(i)))
			   {
				   // The component must already be registered through ComponentsHandler; otherwise
				   // getCompID throws a SAXException that stops parsing.
				   component = ComponentsHandler.getCompID(attributes.getValue(i).trim());
			   }
	           else if("unit".equalsIgnoreCase(attributes.getName(i)))
			   {
				   unit = MEPTags.getInternalUnit(attributes.getValue(i));
			   }
	           else if("operation".equalsIgnoreCase(attributes.getName(i)))
			   {
	        	   operation = MEPTags.getOperationType(attributes.getValue(i));
			   }
		   }
           // Recorded only inside both a tablespace and a Version, and only when a component is
           // named; otherwise the element is ignored.
           if(m_currTableSpacer != null)
		   {
			   if(m_currentVersion != null && component != null)
			   {
				   m_currTableSpacer.addAdditionalSpaceReqd(m_currentVersion, size, unit,
						   		component, operation);
			   }
		   }
	   }
	   else if (name.equalsIgnoreCase("Version"))
	   {
		   long size = 0;
		   short unit = 1;
		   for (int i = 0; i < attributes.getLength(); i++)
		   {
			   if ("value".equalsIgnoreCase(attributes.getName(i)))
			   {
				   // The version is remembered even when no tablespace is open, so nested
				   // AdditionalSize elements can still see it.
				   m_currentVersion = attributes.getValue(i).trim();
			   }  
			   else if ("size".equalsIgnoreCase(attributes
                       .getName(i)))
			   {
                   size = Long.valueOf(attributes.getValue(i)).longValue();
			   }
               else if("unit".equalsIgnoreCase(attributes.getName(i)))
			   {
				   unit = MEPTags.getInternalUnit(attributes.getValue(i));
			   }
		   }
		   if(m_currTableSpacer != null)
		   {
			   if(m_currentVersion != null)
			   {
				   m_currTableSpacer.addSpaceReqd(m_currentVersion, size, unit);
			   }
		   }
	   }
	   else if (name.equalsIgnoreCase("DefaultTablespace"))
	   {
		   long size = 0;
		   short unit = 1;
		   String user = null;
		   for (int i = 0; i< attributes.getLength(); i++)
		   {
			   if ("user".equalsIgnoreCase(attributes.getName(i)))
			   {
				   user = attributes.getValue(i);
			   }
			   else if("size".equalsIgnoreCase(attributes.getName(i)))
			   {
				   size = Long.valueOf(attributes.getValue(i)).longValue();
			   }
			   else if("unit".equalsIgnoreCase(attributes.getName(i)))
			   {
				   unit = MEPTags.getInternalUnit(attributes.getValue(i));
			   }
		   }
		   // A new tablespace element replaces the current one, so the Version entries that follow
		   // attach to this spacer.
		   m_currTableSpacer = 
			   new DBFreeSpacer.TablespaceFreeSpacer(DBFreeSpacer.DEFAULT_TABLESPACE,
					   				user, size, unit);
		   m_freeSpacer.addTablespaceSpacer(m_currTableSpacer);
	   }
	   else if (name.equalsIgnoreCase("TempTablespace"))
	   {
		   long size = 0;
		   short unit = 1;
		   String user = null;
		   for (int i = 0; i< attributes.getLength(); i++)
		   {
			   if ("user".equalsIgnoreCase(attributes.getName(i)))
			   {
				   user = attributes.getValue(i);
			   }
			   else if("size".equalsIgnoreCase(attributes.getName(i)))
			   {
				   size = Long.valueOf(attributes.getValue(i)).longValue();
			   }
			   else if("unit".equalsIgnoreCase(attributes.getName(i)))
			   {
				   unit = MEPTags.getInternalUnit(attributes.getValue(i));
			   }
		   }
		   m_currTableSpacer = 
			   new DBFreeSpacer.TablespaceFreeSpacer(DBFreeSpacer.TEMP_TABLESPACE,
					   				user, size, unit);
		   m_freeSpacer.addTablespaceSpacer(m_currTableSpacer);
	   }
	   else if (name.equalsIgnoreCase("RollbackSegment"))
	   {
		   long size = 0;
		   short unit = 1;
		   String segName = null;
		   for (int i = 0; i< attributes.getLength(); i++)
		   {
			   if ("name".equalsIgnoreCase(attributes.getName(i)))
			   {
				   segName = attributes.getValue(i);
			   }
			   else if("size".equalsIgnoreCase(attributes.getName(i)))
			   {
				   size = Long.valueOf(attributes.getValue(i)).longValue();
			   }
			   else if("unit".equalsIgnoreCase(attributes.getName(i)))
			   {
				   unit = MEPTags.getInternalUnit(attributes.getValue(i));
			   }
		   }
		   // Rollback segments are recorded directly, whether or not a tablespace or Version is
		   // open.
		   m_freeSpacer.addRollbackSegsFreeSpacer(segName, size, unit);
	   }
	   elemValue.setLength(0);
    }   // end startElement()
    

} // end class FreeSpaceHandler
