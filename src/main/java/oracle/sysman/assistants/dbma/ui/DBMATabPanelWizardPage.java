package oracle.sysman.assistants.dbma.ui;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.sysman.assistants.util.tabPanel.TabPanelObject;
import oracle.sysman.assistants.util.tabPanel.TabPanelPageExt;

/**
 * This class extends DBMAWizardPageExt. This class is necessary to support
 * properly behaved pages within a TabPanel in a Wizard. Activation, init
 * markers, validation and help topics are passed on to the tab panel set
 * with setTabPanel().
 */

public abstract class DBMATabPanelWizardPage extends DBMAWizardPageExt implements TabPanelListener {

	/**
	 * Null until setTabPanel is called; every delegating method checks for null before using it.
	 */
	private TabPanelObject m_tabPanel;
	
	/* (non-Javadoc)
	 * @see oracle.sysman.assistants.util.wizard.WizardPageExt#onSetActive()
	 */
	public void onSetActive()
	{
		//Mark the page to be refreshed
		super.setInitNeeded();
		
		//This page was made active.
		if ( m_tabPanel != null )
			m_tabPanel.onSetActive();
	}


	/* (non-Javadoc)
	 * @see oracle.sysman.assistants.util.wizard.WizardPageExt#setInitNeeded()
	 */
	public void setInitNeeded()
	{
		// The page's own marker is set first, then the tab panel's, so both refresh.
		super.setInitNeeded();
		
		if ( m_tabPanel!=null)
			m_tabPanel.setInitNeeded();
	}


	/**
	 * Property accessor: Sets the tabPanel used by this page
	 * 
	 * @param tpo	TabPanel object
	 * 
	 */
	public void setTabPanel( TabPanelObject tpo )
	{
		m_tabPanel = tpo;
		// tpo must not be null. Registering as listener keeps the help topic in step with later
		// tab changes.
		m_tabPanel.addTabPanelListener( this );

		// The selected page must be a TabPanelPageExt whose content is an LWComponent, or the
		// casts fail.
		this.setHelpTopic(((LWComponent)((TabPanelPageExt)m_tabPanel.getSelectedpage()).getContent()).getHelpTopic());
	}


	/* (non-Javadoc)
	 * @see oracle.ewt.tabPanel.TabPanelListener#tabPanelSelectionChanged(oracle.ewt.tabPanel.TabPanelEvent)
	 */
	public void tabPanelSelectionChanged(TabPanelEvent evt)
	{
		/**
		 * Set the help topic id of this page. This needs to be done 
		 * to update the help ID when the tabbed page is changed 
		 */
		this.setHelpTopic(((LWComponent)((TabPanelPageExt)evt.getPage()).getContent()).getHelpTopic());
	}


	/* (non-Javadoc)
	 * @see oracle.ewt.tabPanel.TabPanelListener#tabPanelSelectionChanging(oracle.ewt.tabPanel.TabPanelEvent)
	 */
	public void tabPanelSelectionChanging(TabPanelEvent evt)
	{
	}


	public boolean validate()
	{
		// A page without a tab panel always passes validation.
		if( m_tabPanel != null )
			return m_tabPanel.validate();
		else
			return true;
	}

}
