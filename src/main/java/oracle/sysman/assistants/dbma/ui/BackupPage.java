/*
 * Wizard page that asks whether the database is backed up and, if so, to which directory.
 * onCreatePage builds the layout, two radio buttons in one group (No selected), a directory field
 * and a browse button, and registers the page as their listener. It must run before initializePage
 * and the listener methods, because those use the fields it creates. initializePage fills in the
 * default directory and disables the field and button; itemStateChanged then enables or disables
 * them as the radio choice changes. actionPerformed fills the field from a directory dialog, and
 * doNext checks the choice and stores the location on the Database held by the UI component
 * manager.
 */
package oracle.sysman.assistants.dbma.ui;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.dialog.directory.DirectoryDrive;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.backend.Database;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;

/**
 * Wizard page that lets the user choose whether the database is backed up
 * and, if so, the directory the backup is written to.
 */

public class BackupPage
extends DBMAWizardPageExt
implements ItemListener,ActionListener
{
	//Set the Page Image
	private final Image IMAGE = 
	ImageUtils.getImageResource(this.getClass(), "images/database_backup.gif");

	/**
	 * The state of these two radio buttons decides whether doNext stores a backup location or
	 * clears it.
	 */
	private LWCheckbox  m_backupChoiceNoRadio;
	private LWCheckbox  m_backupChoiceYesRadio;
	/**
	 * Holds the backup path; its text also gives the browse dialog its starting directory.
	 */
	private LWTextField m_backupDirectory;
	private LWButton    m_backupBrowseButton;
	
	/**
	 * Loaded once in the constructor and used by actionPerformed for the dialog title and message.
	 */
	private ResourceBundle rbundle;
	
	
	
	public BackupPage()
	{
		this.rbundle = UIResource.getUIResource().getResource();
		
		this.setImage( IMAGE );
		this.setLabel( UIResource.getUIResource().getResource().getString("BACKUP_PAGE_TITLE" ) );
	}

	public void actionPerformed( ActionEvent ae)
	{
		File backupRootFile;

		// Only the browse button is handled; events from any other source are ignored.
		if (ae.getSource() == m_backupBrowseButton) {
			File defaultDirectory;
			DirectoryDialog directoryChooser = new DirectoryDialog(
					getUICompManager().m_topFrame,
					rbundle.getString("BACKUP_PAGE_TITLE"));
			
			directoryChooser.setMessage(rbundle.getString("BACKUP_DIALOG_MSG"));
			directoryChooser.setCenterOver(getUICompManager().m_topFrame);
			directoryChooser.setCreateAllowed(true);
			
			// On Windows the dialog gets one entry per volume; null keeps the dialog's own drive
			// handling.
			DirectoryDrive[] drives = this.getW32Drives();
			if (drives != null)
			{
				directoryChooser.setDrives(drives);
			}

			defaultDirectory = new File(m_backupDirectory.getText());
			// If the field text is not an existing directory (empty, mistyped or deleted), the
			// dialog starts at the file system root given by File.separator instead.
			if (!defaultDirectory.isDirectory()) {
				defaultDirectory = new File(File.separator);
			}
			backupRootFile = directoryChooser.runDialog(defaultDirectory);

			// A null result returns before the field is touched, so the previous path stays.
			if (backupRootFile == null || backupRootFile.equals(""))
				return;

			m_backupDirectory.setText(backupRootFile.toString());
		}
	}

	/** Validates the page before moving on.
	 *  If a backup was chosen, the backup directory must be filled in and
	 *  there must be enough space for the backup; otherwise no backup
	 *  location is set.
	 */
	public boolean doNext()
	{
		Database db;
		ResourceBundle rb;

	    db = getUICompManager().getDatabase();
    	// Messages here come from the backend message bundle, not from the UI bundle held in
    	// rbundle.
    	rb = BackendResource.getBackendResource().getMessageResource();
		
		boolean ok = true;
		// A whitespace-only directory counts as empty, because the text is trimmed before the
		// check.
		if ( m_backupChoiceYesRadio.getState() )
		{
			//Make sure the backup directory is filled in
			if( m_backupDirectory.getText() == null ||
				m_backupDirectory.getText().trim().equals("")	)
			{
				//We cant create the directory
				this.getUICompManager().getMessageHandler().showMessage(rb.getString("BACKUPDIR_NOT_CREATED"));
				// Returning false keeps the wizard on this page, and no backup location is stored.
				return false;
			}

			// The location is stored before the space check, so the Database keeps it even when
			// hasSpaceForBackup returns false and the page is not left.
			db.setBackupLocation(m_backupDirectory.getText());
            
            ok = getUICompManager().hasSpaceForBackup();
		}
        else
        {
        	// Choosing No clears any location stored by an earlier pass through this page, for
        	// example after the user goes back and switches from Yes to No.
        	db.setBackupLocation(null);
        }
		
		//Everything ok
		return ok;
	}
	
	/*=============================================================================
					getW32Drives()
	==============================================================================*/
	/**
		Tries to get a list of available drives for the directory dialog.
		On Windows the volume list is obtained from the OS utilities and a
		DirectoryDrive is created for each volume.

	    @return the drives, or null if not on Windows or the list could not be obtained
		*/
	public DirectoryDrive[] getW32Drives() 
	{
			OsUtils oUtil = OsUtilsBase.getOsUtils();

            if (OsUtilsBase.isWindows())
    	    {
    	        try 
    			{
    	            // Any exception from the volume lookup or the loop is traced and falls through
    	            // to the null return.
    	            String[] volumes = oUtil.getVolumeList();
    					
    	            // Each volume becomes one drive whose second argument is an empty string;
    	            // three volumes give an array of three drives.
    	            DirectoryDrive[] ddp = new DirectoryDrive[volumes.length];
    					
    	            for ( int i=0; i<volumes.length ; i++) 
    	                ddp[i] = new DirectoryDrive(volumes[i], "");
    			            
    	            return ddp;
    			} 
    	        catch (Exception dber) 
    			{
    	            Trace.out("Error in obtaining Volume List");
    	            Trace.out(dber);
    			}
    	    }
    	    				
    		return null;						// indicates none returned
	}
	
	protected void initializePage()
	{
		// Disabling both controls matches the No radio button, which is selected when the page is
		// created.
		m_backupDirectory.setText( getUICompManager().getDefaultBackupDir() );
		m_backupDirectory.setEnabled(false);
		m_backupBrowseButton.setEnabled(false);
	}

	public void itemStateChanged( ItemEvent ie)
	{
		Object o = ie.getSource();
		
		// The two checks are independent; a source that is neither radio button leaves both
		// controls unchanged.
		if (o == m_backupChoiceYesRadio) {
			m_backupDirectory.setEnabled(true);
			m_backupBrowseButton.setEnabled(true);
		}

		if (o == m_backupChoiceNoRadio) {
			m_backupDirectory.setEnabled(false);
			m_backupBrowseButton.setEnabled(false);
		}
	}
	
	public void onCreatePage()
	{
		ResourceBundle rb = UIResource.getUIResource().getResource();
		// The interactive area is cast to EwtComponent and used as the container that every row
		// below is added to.
		Container c = ( ( EwtComponent)getInteractiveArea() );

		//Set the help system topic id
		this.setHelpTopic(HelpID.BACKUP_PAGE);					

		//Intialize the GBL and GBC objects
		GridBagLayout gb = new GridBagLayout();
		// A single GridBagConstraints object is reused for every component; each AddComponent call
		// passes all of its constraint values.
		GridBagConstraints gc = new GridBagConstraints();
		
		c.setLayout(gb);
		
		Layout.AddComponent( new ConstrainedMultiLineLabel( WordWrapper.getTextWrapper(), rb.getString("BACKUP_PARA1") ), c, gb, gc,
				GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER, 1, 0, 0, new Insets(0,0,0,0) );
		
		// This label has no text and only adds spacing, through its 10-pixel top and left insets,
		// before the second paragraph.
		Layout.AddComponent( new LWLabel(), c, gb, gc,
				GridBagConstraints.NONE, GridBagConstraints.WEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER, 1, 0, 0, new Insets(10,10,0,0) );
		Layout.AddComponent( new LWLabel( rb.getString( "BACKUP_PARA2" ) ), c, gb, gc,
				GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER, 1, 0, 0, new Insets(0,0,0,0) );

		// Sharing this group makes the two checkboxes act as mutually exclusive radio buttons.
		LWCheckboxGroup backupChoiceCG = new LWCheckboxGroup();
		m_backupChoiceNoRadio = new LWCheckbox( rb.getString("BACKUP_CHOICE1"), backupChoiceCG , true );
		Layout.AddComponent( m_backupChoiceNoRadio, c, gb, gc,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER, 1, 1, 0, new Insets(10,10,0,0) );
		m_backupChoiceNoRadio.addItemListener(this);

		m_backupChoiceYesRadio = new LWCheckbox( rb.getString("BACKUP_CHOICE2"), backupChoiceCG , false );
		Layout.AddComponent( m_backupChoiceYesRadio, c, gb, gc,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER, 1, 1, 0, new Insets(10,10,0,0) );
		m_backupChoiceYesRadio.addItemListener(this);

		Layout.AddComponent( new ConstrainedMultiLineLabel( WordWrapper.getTextWrapper(), rb.getString("BACKUP_PARA3") ), c, gb, gc,
				GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER, 1, 0, 0, new Insets(5,30,0,0) );

		LWLabel backupDirectoryLabel = new LWLabel( rb.getString( "BACKUP_DIRECTORY_LABEL" ) );
		Layout.AddComponent( backupDirectoryLabel, c, gb, gc,
				GridBagConstraints.NONE, GridBagConstraints.WEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				1, 1, 0, 0, new Insets(5,30,0,0) );
		m_backupDirectory = new LWTextField();		
		// Ties the directory label to the text field it names.
		backupDirectoryLabel.setLabelFor(m_backupDirectory);
		Layout.AddComponent( m_backupDirectory, c, gb, gc,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				1, 1, 1, 0, new Insets(10,10,0,0) );

		m_backupBrowseButton = new LWButton( rb.getString( "BROWSE_BTN" ) );
		m_backupBrowseButton.setLeftmost( true );
		m_backupBrowseButton.setRightmost( true ); 
		m_backupBrowseButton.addActionListener(this);
		Layout.AddComponent( m_backupBrowseButton, c, gb, gc,
				GridBagConstraints.NONE, GridBagConstraints.WEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER, 1, 0, 0, new Insets(10,10,0,0) );

		// The filler row differs from the other rows only in the last number before the insets,
		// which is 1 here where the others pass 0.
		LWLabel fillerLabel = new LWLabel();
		Layout.AddComponent( fillerLabel, c, gb, gc,
				GridBagConstraints.NONE, GridBagConstraints.WEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER, 1, 0, 1, new Insets(10,10,0,0) );
	}
}
