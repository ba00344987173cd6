package oracle.sysman.assistants.dbma.backend;

import java.util.ResourceBundle;

/**
 * The back end's resource bundles: MessageList for messages, StringList for labels.
 */
public class BackendResource
{
    private static ResourceBundle m_messageBundle = ResourceBundle.getBundle("oracle.sysman.assistants.dbma.backend.MessageList");
    private static ResourceBundle m_stringBundle = ResourceBundle.getBundle("oracle.sysman.assistants.dbma.backend.StringList");

    private static BackendResource m_backendResource;

    private BackendResource()
    {
    }

    public ResourceBundle getMessageResource()
    {
        return m_messageBundle;
    }

    public ResourceBundle getStringResource()
    {
        return m_stringBundle;
    }

    /**
     * single Resource Bundle holder for the whole run
     * @return   BackendResource
     */
    public static BackendResource getBackendResource()
    {
        if(m_backendResource == null)
            m_backendResource = new BackendResource();
        return m_backendResource;
    }
}
