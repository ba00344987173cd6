/*
 * Parses a MEP XML file and exposes its contents as typed arrays and flags. load builds a
 * MepParseManager and registers four section handlers with it under the InitParams, Settings,
 * SystemResource and Components tag names. It then runs a SAX parser over the file with the
 * manager as document handler. After load, the getters read those handlers: the list getters turn
 * each collected Vector into an array of the expected element type, and the settings and resource
 * getters pass values through. Before load the handler fields are null, so those getters return
 * null or false.
 */
package oracle.sysman.assistants.dbma.backend.mep;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.MigParameter;
import oracle.sysman.assistants.dbma.backend.MigSystemResource;
import oracle.sysman.assistants.dbma.backend.RenameParameter;
import oracle.sysman.assistants.dbma.backend.UpdateParameter;
import oracle.sysman.assistants.dbma.backend.component.Component;
import oracle.sysman.assistants.util.step.StepID;
import oracle.xml.parser.v2.SAXParser;

import org.xml.sax.SAXException;

/**
 * MEPLoader class, parses the xml file using XML parser.
 */
public class MEPLoader
{
  /**
   * Path opened by load with FileInputStream.
   */
  private String m_mepFile;
  private InitParamsHandler m_initHandler;
  private SettingsHandler m_settingsHandler;
  private SystemResourceHandler m_sysResourceHandler;
  private ComponentsHandler m_componentsHandler;
  /**
   * Kept after parsing because it holds the version read from the MEP root tag.
   */
  private MepParseManager m_parseMngr;

  /**
   * Creates a new MEPLoader object.
   * 
   * @param file
   *          The name of the xml file
   */
  public MEPLoader(String file)
  {
    m_mepFile = file;
  }

  /**
   * Determines whether lock users implementation is supported.
   * 
   * @return lock users implementation
   */
  public boolean canLockUsers()
  {
    // Returns false before load, as well as when the file did not enable the flag.
    if (m_settingsHandler != null)
    {
      return m_settingsHandler.canLockUsers();
    }
    else
    {
      return false;
    }
  }

  /**
   * Returns the ids of all components.
   * 
   * @return StepID[] Array of ComponentStepIDs
   */
  public StepID[] getAllComponentIds()
  {
    // copyInto needs an array at least as long as the vector, so the array is sized exactly to it.
    // A file with no components gives an empty array, while a call before load gives null.
    if (m_componentsHandler != null)
    {
      Vector ids = m_componentsHandler.getAllComponentIDs();

      StepID[] stepIDs = new StepID[ids.size()];

      ids.copyInto(stepIDs);

      return stepIDs;

    }
    else
      return null;
  }

  /**
   * Gets the archive log mode.
   * 
   * @return archive log mode
   */
  public boolean getArchiveLogMode()
  {
    if (m_settingsHandler != null)
    {
      return m_settingsHandler.getArchiveLogMode();
    }
    else
    {
      return false;
    }
  }

  /**
   * Gets the components.
   * 
   * @return Component[]
   */
  public Component[] getComponents()
  {
    // Each cast assumes the components handler stored only Component objects; any other element
    // type would raise ClassCastException.
    if (m_componentsHandler != null)
    {
      Vector comps = m_componentsHandler.getComponents();

      Component[] allComps = new Component[comps.size()];

      for (int i = 0; i < allComps.length; i++)
      {
        allComps[i] = (Component) comps.elementAt(i);
      }

      return allComps;
    }

    else
    {
      return null;
    }
  }

  /**
   * Gets the migration parameters.
   * 
   * @return MigParameter[]
   */
  public MigParameter[] getMigParameters()
  {
    // Elements come from MigParamHandler, which adds only MigParameter objects.
    if (m_initHandler != null)
    {
      Vector migParams = m_initHandler.getMigParams();
      MigParameter[] allParams = new MigParameter[migParams.size()];

      for (int i = 0; i < allParams.length; i++)
      {
        allParams[i] = (MigParameter) migParams.elementAt(i);
      }

      return allParams;
    }

    else
    {
      return null;
    }
  }

  /**
   * Gets the migration system resource.
   * 
   * @return MigSystemResource
   */
  public MigSystemResource getMigSystemResource()
  {
    if (m_sysResourceHandler != null)
    {
      return m_sysResourceHandler.getMigSystemResource();
    }
    else
    {
      return null;
    }
  }

  /**
   * Gets parameters which are not handled.
   * 
   * @return String[]
   */
  public String[] getNonHandledParameters()
  {
    // Names missing in the file stay null in the returned array.
    if (m_initHandler != null)
    {
      Vector nonHandParams = m_initHandler.getNonHandledParams();
      String[] allParams = new String[nonHandParams.size()];

      for (int i = 0; i < allParams.length; i++)
      {
        allParams[i] = (String) nonHandParams.elementAt(i);
      }

      return allParams;
    }

    else
    {
      return null;
    }
  }

  /**
   * Gets the remove parameters.
   * 
   * @return String[]
   */
  public String[] getRemoveParameters()
  {
    if (m_initHandler != null)
    {
      Vector removeParams = m_initHandler.getRemoveParams();
      String[] allParams = new String[removeParams.size()];

      for (int i = 0; i < allParams.length; i++)
      {
        allParams[i] = (String) removeParams.elementAt(i);
      }

      return allParams;
    }

    else
    {
      return null;
    }
  }

  /**
   * Gets the rename parameters.
   * 
   * @return RenameParameter[]
   */
  public RenameParameter[] getRenameParameters()
  {
    // Elements come from RenameParamHandler, one RenameParameter per Parameter element in file
    // order.
    if (m_initHandler != null)
    {
      Vector renameParams = m_initHandler.getRenameParams();
      RenameParameter[] allParams = new RenameParameter[renameParams.size()];

      for (int i = 0; i < allParams.length; i++)
      {
        allParams[i] = (RenameParameter) renameParams.elementAt(i);
      }

      return allParams;
    }

    else
    {
      return null;
    }
  }

  /**
   * Gets the update parameters.
   * 
   * @return UpdateParameter[]
   */
  public UpdateParameter[] getUpdateParameters()
  {
    // The cast assumes the Update section handler stores UpdateParameter objects.
    if (m_initHandler != null)
    {
      Vector updateParams = m_initHandler.getUpdateParams();
      UpdateParameter[] allParams = new UpdateParameter[updateParams.size()];

      for (int i = 0; i < allParams.length; i++)
      {
        allParams[i] = (UpdateParameter) updateParams.elementAt(i);
      }

      return allParams;
    }

    else
    {
      return null;
    }
  }

  /**
   * Gets the version of the xml file.
   * 
   * @return String the version
   */
  public String getVersion()
  {
    // Needs load to have run, since m_parseMngr is created there. The result is null when the MEP
    // tag's first attribute is not version, because MepParseManager looks only at attribute 0.
    return m_parseMngr.getVersion();
  }

  /**
   * Loads the mep file.
   * 
   * @exception IOException
   * @exception SAXException
   */
  public void load() throws IOException, SAXException
  {
    // Every call builds new handlers, so calling load again replaces all results from an earlier
    // parse.
    SAXParser saxParser = new SAXParser();
    m_parseMngr = new MepParseManager();

    m_initHandler = new InitParamsHandler();
    m_settingsHandler = new SettingsHandler();
    m_sysResourceHandler = new SystemResourceHandler();
    m_componentsHandler = new ComponentsHandler();

    m_parseMngr.setElementHandler(MEPTags.INITPARAMS, m_initHandler);
    m_parseMngr.setElementHandler(MEPTags.SETTINGS, m_settingsHandler);
    m_parseMngr.setElementHandler(MEPTags.SYSTEM_RESOURCE, m_sysResourceHandler);
    m_parseMngr.setElementHandler(MEPTags.COMPONENTS, m_componentsHandler);

    saxParser.setDocumentHandler(m_parseMngr);

    // A missing file raises FileNotFoundException, an IOException, before any parsing starts.
    FileInputStream mepStream = new FileInputStream(m_mepFile);
    try
    {
      saxParser.parse(mepStream);
    }
    finally
    {
      // The stream is closed even when parse throws, and the exception still reaches the caller.
      mepStream.close();
    }

    Trace.out("Parsing done");
  }
}
