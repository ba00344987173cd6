package oracle.sysman.assistants.dbma.ui;

import java.util.ResourceBundle;

public class UIResource
{
    /**
     * Loaded once at class initialization; a missing StringList bundle makes getBundle throw and
     * the class fail to load.
     */
    private static ResourceBundle m_rbundle = ResourceBundle.getBundle("oracle.sysman.assistants.dbma.ui.StringList");

    private static UIResource m_uiResource;

    private UIResource()
    {
    }

    public ResourceBundle getResource()
    {
        return m_rbundle;
    }

    /**
     * single Resource Bundle
     * singleton to return only one resource bundle throughout the run
     * @return   UIResource
     */
    public static UIResource getUIResource()
    {
        if(m_uiResource == null)
            m_uiResource = new UIResource();
        return m_uiResource;
    }


}
