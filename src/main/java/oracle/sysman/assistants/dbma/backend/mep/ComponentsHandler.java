package oracle.sysman.assistants.dbma.backend.mep;

import java.io.File;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.backend.SupportedVersions;
import oracle.sysman.assistants.dbma.backend.component.Component;
import oracle.sysman.assistants.dbma.backend.component.SubComponent;
import oracle.sysman.assistants.util.step.StepCreationException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.xmlParsing.BaseElementHandler;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

/**
 *
 * <b>INTERNAL:</b> Parse the Components XMl elements in the MEP file
 * <pre>
 *  The structure of this piece of XML is as follows:
 * 
 *  <Components>
 *    <SubComponent id="ID" installID="ID, SKU">
 *       <Manual name=""/>
 *       ... comp params ...
 *
 *       <Update preTaskID="8.0">
 *                                  <TaskParam name=""/>
 *          ...
 *       </Update>
 *
 *       <Update fromVersion="8.0" toVersion="9.0.1">
 *                                  <TaskParam name=""/>
 *          ...
 *       </Update>
 *    </SubComponent>
 *
 *   <Component id="COMP" installID="ID, SKU">
 *       <Dependency value="8.0"/>
 *       ...
 *       <Manual name=""/>
 *       ... comp params ...
 *
 *       <Update preTaskID="8.0">
 *                                  <TaskParam name=""/>
 *          ...
 *       </Update>
 *
 *       <Update fromVersion="8.0" toVersion="9.0.1">
 *                                  <TaskParam name=""/>
 *          ...
 *       </Update>
 *
 *         <SubComponent id="COMP" installID="ID, SKU">
 *            ...
 *         </SubComponent>
 *   </Component>
 *  </Components>
 * </pre>
 */
public class ComponentsHandler  extends BaseElementHandler
{
	// element values
	private StringBuffer elemValue = new StringBuffer();

	/**
	 * Static, so getCompID can look up IDs from other handlers. Each constructor replaces the
	 * list, which drops the IDs registered by any earlier instance.
	 */
	private static Vector m_AllComponentIds;

	private Vector     m_components    = new Vector();

	private Vector     m_subComponents    = new Vector();

	private BaseElementHandler    m_currentHandler;

	private Component    m_currComp;

	private SubComponent m_currSubComp;

	public static final String SERVER_TYPE = "SERVER";

	public static final String COMMON_TYPE = "COMMON";

	public static final String TOP_LEVEL_TYPE = "TOP_LEVEL";

	private Component m_serverComp;
	
	public static final String ORACLE_HOME_VAR = "{ORACLE_HOME}";
	public static final int ORACLE_HOME_VAR_LENGTH = ORACLE_HOME_VAR.length();

	public ComponentsHandler()
	{
		m_AllComponentIds = new Vector();
	}


	public void characters(char[] ch, int start, int length)
	{
		elemValue.append(new String(ch, start, length));
	} // end characters()

	/**
	 * <b>INTERNAL:</b> This routine is called by MEPParser when it encounters
	 * an end element. Handles 
	 *       </Components>
	 *       </Component>
	 *       </SubComponent>
	 *       </Update>
	 * @param name
	 *            The name of the XML element which is ending
	 * @throws SAXException
	 */
	public void endElement(String name) throws SAXException
	{
		if (name.equalsIgnoreCase("Components"))
		{
			// Checked only at the closing Components tag, after every Component's type attribute
			// has been processed.
			if (m_serverComp == null) // One SERVER component is compulsory
			{
				String messages[] = new String[1];
				messages[0] = SERVER_TYPE;
				ResourceBundle msgBundle = BackendResource.getBackendResource()
				                                          .getMessageResource();
				throw new SAXException(
				        MessageFormat.format(msgBundle.getString("NO_SERVER_COMP_FOUND"),
				                             messages));
			}
		}
		if (name.equalsIgnoreCase("SubComponent"))
		{
			// SubComponents are kept until the next closing Component tag attaches them.
			m_subComponents.addElement(m_currSubComp);
			m_currSubComp = null;
		}

		if (name.equalsIgnoreCase("Component"))
		{
			if(m_currComp != null)
			{
				// Holds every SubComponent ended since the previous closing Component tag, whether
				// or not it was nested in this Component.
				if(m_subComponents.size() > 0)
				{
					SubComponent[] subComps = new SubComponent[m_subComponents.size()];
					m_subComponents.copyInto(subComps);
					m_currComp.setSubComponents(subComps);
					m_subComponents.removeAllElements();
				}
			}			
			m_components.addElement(m_currComp);
			m_currComp = null;
		}
		else
			if ((name.equalsIgnoreCase("Update"))
			        && (m_currentHandler != null)
			        && ((m_currComp != null) || (m_currSubComp != null)))
			{
				Vector     updateParams = (Vector) m_currentHandler.getAttributes();
								
                if (m_currSubComp != null)
                {
                	m_currSubComp.setUpdateParams(updateParams);
                }
			    else
			    {
			    	m_currComp.setUpdateParams(updateParams);
			    }

                // Releases the Update handler so that later start tags are handled here again.
                m_currentHandler = null;
			}
	} // end endElement(String name)

	public Vector getAllComponentIDs()
	{
		return m_AllComponentIds;
	}
	
	/*
	 * Returns ID of the Component or subComponent having particular name.
	 */
	public static StepID getCompID(String name) throws SAXException
	{
		// Linear search in registration order, so the first component with a matching name wins.
		for (int i = 0; i < m_AllComponentIds.size(); i++)
		{
			String compName;
			try
			{
				// Each registered step is cast to SubComponent. Component IDs are included, since
				// Component is assignable to SubComponent.
				compName = ((SubComponent) StepFactory
				        .getStep((StepID)m_AllComponentIds.elementAt(i))).getName();
				if (compName.equals(name))
				{
					return (StepID)m_AllComponentIds.elementAt(i);
				}
			}
			catch (StepCreationException sce)
			{
				// A step that cannot be created ends the search, and the method then reports
				// COMP_NOT_PRESENT.
				break;
			}
		}

		String messages[] = new String[1];
		messages[0] = name;
		ResourceBundle msgBundle = BackendResource.getBackendResource()
		                                          .getMessageResource();
		throw new SAXException(
		        MessageFormat.format(msgBundle.getString("COMP_NOT_PRESENT"),
		                             messages));
	}

	/**
	 * <b>INTERNAL:</b> Returns the vector of Components found in the MEP.
	 * 
	 * @return java.util.Vector
	 */
	public Vector getComponents()
	{
		return m_components;
	} // end getComponents()


	/**
	 * <b>INTERNAL:</b> Converts all instances of {ORACLE_HOME} in the input string
	 * to actual Oracle Home
	 *  
	 * @param toConvert The String to be converted
	 * @return The converted string
	 */
	static String getConvertedFile(String toConvert)
	{
		// Forward slashes are converted to the platform separator first, and only a leading
		// {ORACLE_HOME} is replaced. With ORACLE_HOME "C:\oh" on Windows,
		// "{ORACLE_HOME}/rdbms/x.sql" becomes "C:\oh\rdbms\x.sql".
		String retFile = toConvert.replace('/', File.separatorChar);
		if(retFile.startsWith(ORACLE_HOME_VAR))
		{
			// This reads a Java system property, not an environment variable. If the property is
			// absent, the text "null" is inserted.
			String oracleHome = System.getProperty("ORACLE_HOME");
			retFile = oracleHome + retFile.substring(ORACLE_HOME_VAR_LENGTH);
		}		
		return retFile;
	}
	
	/**
	 * <b>INTERNAL:</b> parse the Dependency attribute and set the dependencies
	 * of the component
	 * @param comp The component whose dependencies are to be set
	 * @param attr The dependency attribute
	 * @throws SAXException
	 */
	private void setDependency(Component comp, String attr) throws SAXException
	{
		// StringTokenizer skips empty tokens, so "A,,B" yields two dependencies and the array size
		// matches.
		StringTokenizer st = new StringTokenizer(attr, ",");
		StepID[] deps = new StepID[st.countTokens()];
		String name;
		int index = 0;
		while (st.hasMoreTokens())
		{
			name = st.nextToken().trim();
			try
			{
				// A dependency must name a component or subcomponent that is already registered,
				// which means one declared earlier in the file or the current component itself.
				deps[index++] = getCompID(name);
			}
			catch (SAXException se)
			{
				// The lookup error is replaced by one that names both the missing dependency and
				// the dependent component.
				String messages[] = new String[2];
				messages[0] = name;
				messages[1] = comp.getName();
				ResourceBundle msgBundle = BackendResource.getBackendResource()
				                                          .getMessageResource();
				throw new SAXException(
				        MessageFormat.format(msgBundle.getString("DEP_COMP_NOT_PRESENT"),
				        messages));
			}
		}
		comp.setDependency(deps);

	}

	/**
	 * <b>INTERNAL:</b> parse the InstallID attribute and set the InstallID
	 * of the component
	 * @param comp The sub component whose InstallIDs are to be set
	 * @param attr The install ID attribute
	 * @throws SAXException
	 */
	private void setInstallID(SubComponent comp, String attr) throws SAXException
	{
		StringTokenizer st = new StringTokenizer(attr, ",");
		String installID[] = new String[2];

		ResourceBundle msgBundle = BackendResource.getBackendResource()
		                                          .getMessageResource();
		int index = 0;
		String messages[] = new String[2];
		messages[0] = attr;
		messages[1] = comp.getName();

		// Here, tokens should be exactly equal to 2 -
		// One each for ID and SKU.
		if(st.countTokens() != 2)
			throw new SAXException(
			        MessageFormat.format(msgBundle.getString("WRONG_INSTALL_ID"),
				        messages));

		while (st.hasMoreTokens())
			installID[index++] = st.nextToken().trim();

		try
		{
			// Both parts are trimmed, so "ID, SKU" gives StepID("ID", "SKU"). The getStep call
			// only checks that the step exists; its result is not used.
			StepID ID = new StepID(installID[0], installID[1]);

			// Check if an element of such installID exists.
			StepFactory.getStep(ID);
			// if yes, set it as installID
			comp.setInstallID(ID);
		}
		catch(StepCreationException ste)
		{
			// The final message combines the step factory's message and the INSTALL_ID_UNKNOWN
			// text.
			String mess = ste.getMessage();
			mess += "\n\n";
			mess += MessageFormat.format(msgBundle.getString("INSTALL_ID_UNKNOWN"),
				        messages);
			throw new SAXException(mess);
		}
	}
	
	/**
	 * Maps SERVER, COMMON and TOP_LEVEL (in any case) to types 0, 1 and 2. Only one SERVER
	 * component is accepted per handler, and any other value is rejected with the list of accepted
	 * types.
	 */
	private void setType(Component comp, String attr) throws SAXException
	{
		if(attr.equalsIgnoreCase(SERVER_TYPE))
		{
			if(m_serverComp != null)
			{
				String messages[] = new String[3];
				messages[0] = SERVER_TYPE;
				messages[1] = m_serverComp.getName();
				messages[2] = comp.getName();
				ResourceBundle msgBundle = BackendResource.getBackendResource()
														  .getMessageResource();
				throw new SAXException(
				    MessageFormat.format(msgBundle.getString("SERVER_COMP_ALREADY_FOUND"),
                                         messages)); 
			}
            comp.setType(SubComponent.SERVER_COMP);
            m_serverComp = comp;
		}
		else if(attr.equalsIgnoreCase(COMMON_TYPE))
		{
			comp.setType(SubComponent.COMMON_COMP);
		}
		else if(attr.equalsIgnoreCase(TOP_LEVEL_TYPE))
		{
			comp.setType(SubComponent.TOP_LEVEL_COMP);
		}
		else
		{
			String messages[] = new String[2];
			messages[0] = attr;
			messages[1] = SERVER_TYPE + " , " + COMMON_TYPE + " , " + TOP_LEVEL_TYPE;
			ResourceBundle msgBundle = BackendResource.getBackendResource()
			                                          .getMessageResource();
			throw new SAXException(
			        MessageFormat.format(msgBundle.getString("INVALID_COMPONENT_TYPE"),
                                         messages));
		}				
	}
	
	/**
	 * <b>INTERNAL:</b> This routine is called by MEPParser when it encounters
	 * a start element. Handles Components XML
	 * 
	 * @param name
	 *            The name of the XML element
	 * @param attributes
	 *            The SAX attribute list
	 * @throws SAXException
	 */
	public void startElement(String name, AttributeList attributes)
	        throws SAXException
	{
		// While an Update is open, all start tags go to its handler.
		if (m_currentHandler != null) // Use the other handler
		{
			m_currentHandler.startElement(name, attributes);
		}
		else
			if (name.equalsIgnoreCase("SubComponent"))
			{
				for (int i = 0; i < attributes.getLength(); i++)
				{
					// installID and type take effect only when id comes before them in the
					// attribute list, because the current component is null until id is seen.
					if ("id".equalsIgnoreCase(attributes.getName(i)))
					{
						String params[] = new String[1];
						params[0] = attributes.getValue(i);
						ResourceBundle msgBundle = BackendResource
						        .getBackendResource().getStringResource();

						m_currSubComp = new SubComponent(
						        params[0],
						        MessageFormat.format(msgBundle.getString("OP_NAME"),
						                             params),
						        100);
						m_AllComponentIds.addElement( m_currSubComp.getID());
						// Registering the step under its ID lets StepFactory.getStep and getCompID
						// find it.
						StepFactory.setBasicStep( m_currSubComp.getID(), m_currSubComp);						
					}
			        if("installID".equalsIgnoreCase(attributes.getName(i)))
			        {
						if(m_currSubComp != null)
						{
							setInstallID(m_currSubComp, attributes.getValue(i));
						}						
			        }
				}
			}
			else
				if (name.equalsIgnoreCase("Component"))
				{
					for (int i = 0; i < attributes.getLength(); i++)
					{
						if ("id".equalsIgnoreCase(attributes.getName(i)))
						{
							String params[] = new String[1];
							params[0] = attributes.getValue(i);
							ResourceBundle msgBundle = BackendResource
							        .getBackendResource().getStringResource();

							m_currComp = new Component(
							        params[0],
							        MessageFormat.format(msgBundle
							                .getString("OP_NAME"),
							                params),
							        100);
				            m_AllComponentIds.addElement(m_currComp.getID()); 
				            StepFactory.setBasicStep(m_currComp.getID(), m_currComp);
						}
						if("installID".equalsIgnoreCase(attributes.getName(i)))
						{
							if(m_currComp != null)
							{
								setInstallID(m_currComp, attributes.getValue(i));
							}
						}
						if("type".equalsIgnoreCase(attributes.getName(i)))
						{
							if(m_currComp != null)
							{
								setType(m_currComp, attributes.getValue(i));								
							}
						}
					}
				}
				else
					if ((m_currSubComp != null) || (m_currComp != null))
					{
 					     // Inside a SubComponent, CEP, SupportedOracleVerions, Manual and Update
 					     // apply to the SubComponent, not to the enclosing Component.
 					     SubComponent comp = m_currSubComp;
 					     if(comp == null)
 					     {
 					     	comp = m_currComp;
 					     }

						 if (name.equalsIgnoreCase("CEP"))
						 {
							for (int i = 0; i < attributes.getLength(); i++)
							{
								if ("value".equalsIgnoreCase(attributes
										.getName(i)))
								{
									String CEP = attributes.getValue(i);
									comp.setCEP(getConvertedFile(CEP));	
								}					           
							}
						 }
						 else if (name.equalsIgnoreCase("SupportedOracleVerions"))
						 {
							for (int i = 0; i < attributes.getLength(); i++)
							{
								if ("value".equalsIgnoreCase(attributes
										.getName(i)))
								{
									comp.setSupportedVers(
											new SupportedVersions(attributes.getValue(i)));
								}					           
							}
						 }
						 else if (name.equalsIgnoreCase("Manual"))
						 {
							for (int i = 0; i < attributes.getLength(); i++)
							{
								if ("name".equalsIgnoreCase(attributes
										.getName(i)))
								{
									String manual = attributes.getValue(i);
									comp.setManual(getConvertedFile(manual));
								}					           
							}
						 }
						 else if (name.equalsIgnoreCase("Update"))
						 {
								// A new handler for each Update collects its parameters until the
								// closing Update tag.
								m_currentHandler = new UpdateParamHandler();
								m_currentHandler.startElement(name, attributes);
						 }						 
					}
			// This check sits outside the chain above, so a Dependency is handled whenever a
			// Component is open, including inside a SubComponent or an Update.
			if((m_currComp != null) && (name.equalsIgnoreCase("Dependency")))
			{
				for (int i = 0; i < attributes.getLength(); i++)
				{
					if ("value".equalsIgnoreCase(attributes
							.getName(i)))
					{
						String deps = attributes.getValue(i);
						setDependency(m_currComp, deps);
					}
				}
			}
		elemValue.setLength(0);
	} // end startElement(String name, AttributeList attributes)

} // end class ComponentsHandler
