package oracle.sysman.assistants.dbma.ui;

import java.awt.Frame;
import java.awt.Image;
import java.util.ResourceBundle;

import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.wizard.WizardObject;
import oracle.sysman.assistants.util.wizard.WizardPageExt;

/**********************************************************************************
 * Wizard object of the DBMA assistant.  Instances of this class hold the state 
 * of the wizard and create its pages; a Wizard adapter manages the user 
 * interface for the WizardObject.
 **********************************************************************************/
public class DBMAWizard extends WizardObject
{ 
    //Called to disable the Network page
    private boolean m_disableNetworkPage = false;
    
	//Define the wizard page names
    /**
     * These names are the keys under which getPageAt registers each page and under which get()
     * looks it up.
     */
	private static final String WELCOME_PAGE 		= "WelcomePage";
    private static final String DATABASES_PAGE 		= "DatabasesPage";
    private static final String DATABASE_NAME_PAGE 	= "DatabaseNamePage";
	private static final String USERS_PAGE 			= "UsersPage";
	private static final String BACKUP_PAGE 		= "BackupPage";
	private static final String SUMMARY_PAGE 		= "SummaryPage";
	private static final String NETWORK_CONF_PAGE 	= "NetworkConfPage";
	
	public static final String[] USERS_PAGES 		= {USERS_PAGE};
	public static final String[] DATABASE_NAME_PAGES= {DATABASE_NAME_PAGE};
	public static final String[] NETWORK_CONF_PAGES = {NETWORK_CONF_PAGE};
	
	private UICompManager m_compManager;

	
	/**
	 * Create the wizard object initialize the application’s general purpose data structures.
	 */
	public DBMAWizard(UICompManager cm)
	{
		Image dbmaImage = 
			ImageUtils.getImageResource(this.getClass(), "images/application_icon.gif");
		((Frame)(this.getFrame())).setIconImage(dbmaImage);
	    
		this.m_compManager = cm;
        
        //Conditionally disable the Network Assistant page
        if (cm.getListenersToUpdate().length <= 1 && !cm.isDirServiceInstalled())
            m_disableNetworkPage = true;
	}
	
	/**
	 * Adds the pages to the wizard.
	 */
	public void addPages()
	{
		super.addPages();
        
		//If a database is already selected or the welcome page cannot be shown first,
		//go to the database selection page
        if (m_compManager.getDatabase() != null || 
        		!((WelcomePage)getPageAt(0)).canShowMeFirst() )
        {
        	// get(DATABASES_PAGE) finds a page only after getPageAt(1) has registered one. Calling
        	// getPageAt(0) above also builds a fresh WelcomePage and re-registers it.
        	gotoPage(this.get(DATABASES_PAGE), false);
        }
	}
	
	/**
	 * Cleans up the component manager.
	 */
	public void cleanup()
	{
		m_compManager.cleanup();
	}
	
	/**
	 * Does nothing; the work is started from onFinish.
	 * @return always true.
	 */
	public boolean execute()
	{
		// Always true; the work is scheduled from onFinish.
		return true;
	}
	
	/**
	 * This method returns the application’s display name.
	 * @return the application’s display name.
	 */
	public String getDisplayName()
	{
		return UIResource.getUIResource().getResource().getString("DBMA_TITLE");
	}
	
	/**
	 * This method returns the number of pages in the wizard.
     * @return  the number of pages in the wizard
	 */
	public int getNumPages()
	{
		// Must equal the number of page branches in getPageAt (0 to 6); any other number returns
		// null there.
		return 7;
	}
	
	/**
	 * Creates the page for the wizard and registers it under its name.
     * @param   pageNum    page number
     * @return  the requested page, or null for an unknown page number
	 */
	public WizardPageExt getPageAt(int pageNum)
	{
		// Every call builds a new page and replaces the one registered under its name. The lock
		// keeps creation and registration together when calls overlap.
		synchronized(this)
		{
			WizardPageExt retPage;
			
			//Check the page number.  If it is a valid page, return the page.  Otherwise return null.
			if (pageNum == 0)
			{
				retPage = new WelcomePage();
				this.put(WELCOME_PAGE, retPage);
			}
			else if (pageNum == 1)
			{
                retPage = new DatabasesPage();
                this.put(DATABASES_PAGE, retPage); 				
			} 
			else if (pageNum == 2)
			{
                retPage = new DatabaseNamePage();
                this.put(DATABASE_NAME_PAGE, retPage);                
			} 
			else if (pageNum == 3)
			{
                retPage = new UsersPage();
                this.put(USERS_PAGE, retPage);                
			} 
			else if (pageNum == 4)
			{
				retPage = new BackupPage();
                this.put(BACKUP_PAGE, retPage);                
			} 
			else if (pageNum == 5)
			{
				retPage = new NetworkConfPage();
                // The hidden network page is still created and registered, so lookups by name keep
                // working.
                if (this.m_disableNetworkPage)
                    retPage.setVisible(false);
                this.put(NETWORK_CONF_PAGE, retPage);                
			} 
			else if (pageNum == 6)
			{
				retPage = new SummaryPage();
                this.put(SUMMARY_PAGE, retPage);                
			} 
			else
			{
				retPage = null;
			}
			return retPage;
		}
	}

	/**
     * Returns the UICompManager object.
	 * @return UICompManager the Ui component manager
	 */
	public UICompManager getUICompManager()
	{
		return m_compManager;
	}
	
	/* (non-Javadoc)
	 * Called when the user selects the Cancel button.
	 * @return true if the dialog is to be closed, otherwise false
	 */
	public boolean onCancel()
	{
		ResourceBundle rb = UIResource.getUIResource().getResource();
		int result = m_compManager.getMessageHandler().showMessage(rb.getString("CANCEL_MESSAGE"),
														MessageHandler.WARNING,
														MessageHandler.YES_NO_BUTTONS,
														MessageHandler.NO);

		// Only No keeps the wizard open; any other answer sets the cancelled exit status and
		// closes it.
		if (result == MessageHandler.NO)
			return false;

		//Set exit status for Cancel
        m_compManager.setExitStatus( CompManager.CANCELED );
		
		return true;
	}                                                      	
	
	/* (non-Javadoc)
	 * Called when the user selects the Finish button; validates and runs the
	 * progress in a scheduled task.
	 * @return true to close the dialog, false to return to it
	 */
	public boolean onFinish()
	{
        // A new scheduler is made for every Finish press, and the task is scheduled with a value
        // of 0.
        TaskScheduler ts = new TaskScheduler();
               
	    ts.schedule(new Task()
	    {
	    	public void runTask(TaskEvent e)
	    	{
	    		//Validate again (if we reach the progress page, 
	    		//then there must have been a previous cancel,
	    		//so we must revalidate)
	    		if ( !m_compManager.validate() )
	    			return;
	    		
	            m_compManager.doProgressOnly();

	    	}
	    }
	    ,0);
	    
	    //Return false so the wizard is not disposed when finish is pressed.
	    return false;
	}
	
	private void removePageFromList(String name, String[] pages)
	{
		for (int idx = 0; idx<pages.length; idx++)
		{
			if (pages[idx].equals(name))
				pages[idx] = null;
		}
	}
}
