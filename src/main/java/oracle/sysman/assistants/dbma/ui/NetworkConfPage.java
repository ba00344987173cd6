/*
 * Wizard page whose content is a network-configuration tab panel built by NetworkConfTabPanel. The
 * panel is placed in the interactive area under a BorderLayout and registered through setTabPanel.
 * initializePage does nothing, and each activation sets the wizard's must-finish flag to false.
 */
package oracle.sysman.assistants.dbma.ui;

import java.awt.BorderLayout;
import java.awt.Image;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.wizard.Wizard;
import oracle.sysman.assistants.util.NetworkConfTabPanel;

public class NetworkConfPage extends DBMATabPanelWizardPage 
{
   private final Image IMAGE =
       ImageUtils.getImageResource(
           getClass(),
           "images/database_connection_options.gif");
 /**
  * Kept so that setTabPanel receives the same object whose panel was added to the page.
  */
 private NetworkConfTabPanel tabPanelObject;
 public NetworkConfPage() 
   {
      ResourceBundle resourceBundle = 
          UIResource.getUIResource().getResource();
      setLabel(
         resourceBundle.getString(
             "NET_CONF_PAGE_TITLE"));
      setImage(IMAGE);
 }


   /**
    * Empty: the tab panel is built once in onCreatePage and is not refreshed on later visits.
    */
   protected void initializePage() 
   {
   }

   protected void onCreatePage()
   {
      EwtComponent contentPanel = 
          (EwtComponent) getInteractiveArea();
      contentPanel.setLayout(new BorderLayout());

             tabPanelObject = 
                      new NetworkConfTabPanel(
                          getUICompManager(),  
                          HelpID.NETWORK_FILES,
                          HelpID.DIR_SERVICE);
             contentPanel.
                 add(tabPanelObject.createTabPanel());
      
      setTabPanel(tabPanelObject);
   }

	/** 
 *   Sets this as the active page in the wizard; finishing is
 *   not required from this page.
 */
   
   public void onSetActive() 
   {
      // The superclass activation runs first, and the must-finish flag is set to false after it.
      super.onSetActive();
      ((Wizard) getWizard()).setMustFinish(false);
   }
}
