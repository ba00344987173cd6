/*
 * Wizard page that asks for a password for each database user the upgrade needs and checks them
 * before moving on. onCreatePage builds an explanatory label and a two-column SpreadTable backed
 * by a UsersDataSource. initializePage refills that table from the Database's list of needed users
 * each time the page is reached. doNext first rejects any blank password with a message naming the
 * user, then runs a WaitDialog with the page itself as the process. doProcessing validates the
 * names and passwords against the database and stores the outcome in m_goNextPage, which doNext
 * returns after copying the passwords into the common attributes on success.
 */
package oracle.sysman.assistants.dbma.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.backend.Database;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.WaitDialog;
import oracle.sysman.assistants.util.WaitDialogProcess;

/**
 * Users need to have DBA privileged password to do the updgrade.
 * 
 *> The UsersPage is generalized to display any number of users.
 */ 
public class UsersPage extends DBMAWizardPageExt implements ComponentListener,
							    TableRowSelectListener,
							    TableResizeListener,
							    WaitDialogProcess
{
	/**
	 * Banner image for the page, loaded from resources relative to this class.
	 */
	private final Image IMAGE = ImageUtils.getImageResource(getClass(), "images/needed_users.gif");
	private SpreadTable m_usersTable;
	/**
	 * The user-name width is also handed to Layout.resizeSpreadTable whenever the table or a
	 * column resizes.
	 */
	private static short USERNAME_COL_WIDTH = 110;
	private static short PASSWORD_COL_WIDTH = 270;
	private UsersDataSource m_ds;
    private ResourceBundle m_rbundle;
    /**
     * Cleared at the start of doNext and assigned by doProcessing from the validation result;
     * doNext returns it.
     */
    private boolean         m_goNextPage;
	
	
//---------------------------------------------------------------------
// Name: 	UsersPage()
//
// Description:		constructor of UserPage()
//---------------------------------------------------------------------
public UsersPage()
{
	super();		
	
	 setImage(IMAGE);

     // get the resource bundle
     m_rbundle = UIResource.getUIResource().getResource();

     setLabel(m_rbundle.getString("USERS_PAGE_TITLE"));
}

//---------------------------------------------------------------------
// Name: 	columnResized()
//
// Description:		columnResized() of TableResizeListener
//---------------------------------------------------------------------
public void columnResized(TableEvent a_evt)
{
	// After the user drags a column edge, the layout is reapplied with the user-name column width.
	Layout.resizeSpreadTable(m_usersTable, USERNAME_COL_WIDTH);
}

//---------------------------------------------------------------------
// Name: 	columnResizing()
//
// Description:		columnResizing() of TableResizeListener
//---------------------------------------------------------------------
public void columnResizing(TableEvent a_evt)
{
}

//---------------------------------------------------------------------
// Name: 	componentHidden()
//
// Description:		componentHidden() of ComponentListener
//---------------------------------------------------------------------
public void componentHidden(ComponentEvent event) 
{
}

//---------------------------------------------------------------------
// Name: 	componentMoved()
//
// Description:		componentMoved() of ComponentListener
//---------------------------------------------------------------------
public void componentMoved(ComponentEvent event) 
{
}

//---------------------------------------------------------------------
// Name: 	componentResized()
//
// Description:		componentResized() of ComponentListener
//---------------------------------------------------------------------
public void componentResized(ComponentEvent a_evt)
{
	// The listener is registered on the table in createSpreadTable, so only the table's own resize
	// events reapply the column layout.
	if (a_evt.getComponent() == m_usersTable)
		Layout.resizeSpreadTable(m_usersTable, USERNAME_COL_WIDTH);
}

//---------------------------------------------------------------------
// Name: 	componentShown()
//
// Description:		componentShown() of ComponentListener
//---------------------------------------------------------------------
public void componentShown(ComponentEvent event) 
{
}

//---------------------------------------------------------------------
// Name: 	createSpreadTable()
//
// Description:			create a spread table
//---------------------------------------------------------------------
private SpreadTable createSpreadTable()
{

	// An empty placeholder source; it is also passed to SpreadTable as its third source.
	NullOneDDataSource tmp_InitialValues = new NullOneDDataSource(0);	// 0 columns
	// The same data source serves as both the column-header source and the cell source.
	m_ds = new UsersDataSource(tmp_InitialValues);	// establish empty values
	SpreadTable spreadTable = new SpreadTable(m_ds, m_ds, tmp_InitialValues);
	Layout.setGenericSpreadTableProperties(spreadTable);
	spreadTable.addComponentListener(this);
	spreadTable.setColumnWidth(UsersDataSource.USER_NAME, USERNAME_COL_WIDTH);
	spreadTable.setColumnWidth(UsersDataSource.PASSWORD, PASSWORD_COL_WIDTH);

	Grid grid = spreadTable.getGrid();
	TextFieldInputHandler inputHandler =
	TextFieldInputHandler.createTextFieldInputHandler();
	// Masks characters while a password cell is being edited; cells that are not being edited are
	// masked by UsersDataSource.getData.
	inputHandler.getLWTextField().setDisplayStringFilter(new CharEchoFilter('*'));
	grid.setColumnCellInputHandler(UsersDataSource.PASSWORD, inputHandler);
	
	spreadTable.addComponentListener(this);
	spreadTable.addResizeListener(this);
	spreadTable.addRowSelectListener(this);	

	return spreadTable;
}

//---------------------------------------------------------------------
// Name: 	doNext()
//
// Description:		SQL*Plus login with DBA access checking dialog
//---------------------------------------------------------------------
public boolean doNext()
{
	// Reset first so any early return, such as a blank password, reports that the page must not
	// advance.
	m_goNextPage = false;
	
    int n = m_ds.getRowCount();
    
    // Get the usernames from the page    
    String[] v_users = new String[n];
    String[] v_passwords = new String[n];
    String msg;
    String[] args = new String[1];
	    
    ResourceBundle msgBundle = BackendResource.getBackendResource().getMessageResource();
    // Stops at the first user with no password, so only that user is named in the message.
    for (int i = 0; i < n; i++ )
    {	    
	    v_users[i] = m_ds.getUserName(i);
	    v_passwords[i] = m_ds.getPassword(v_users[i]);
	    // A null or empty password both count as missing; for a user "SYS" the message's first
	    // argument becomes "SYS" and the wizard stays on this page.
	    if (v_passwords[i] == null || v_passwords[i].equals(""))
	    {
	    	args[0] = v_users[i];
	    	msg = msgBundle.getString("NO_USER_PASSWORD");
	    	msg = MessageFormat.format(msg, args);
	    	getUICompManager().getMessageHandler().showMessage(msg);
	    	return m_goNextPage;
	    }
    }
    
    // start the wait dialog
    
	new WaitDialog(getUICompManager().m_topFrame,m_rbundle.getString("ORACLE_ALERT_TITLE"),
        m_rbundle.getString("USER_INFO_MSG"), this).waitForProcessing(); 
   
    // By this point waitForProcessing has returned, and m_goNextPage holds the result assigned in
    // doProcessing.
    if (m_goNextPage)
    {
    	for (int i = 0; i < n; i++)
	    {	    
		    String tmpUser = m_ds.getUserName(i);
		    String password = m_ds.getPassword(tmpUser);
		    
		    // Passwords reach the shared attributes only after the database accepted the whole
		    // set.
		    getUICompManager().getCommonAttributes().setPassword(tmpUser, password);		    
        }

    }    
    
    return m_goNextPage;
    
}

//---------------------------------------------------------------------
// Name: 	doProcessing
//
// Description:		SQL*Plus login with DBA access checking dialog
//---------------------------------------------------------------------
public void doProcessing()
{
        // Get the usernames from the page
        int n = m_ds.getRowCount();

        String[] v_users = new String[n];
        String[] v_passwords = new String[n];
         
        // Reads names and passwords afresh from the data source, the same way doNext does, instead
        // of reusing doNext's local arrays.
        Database database = getUICompManager().getDatabase();
        
        for (int i = 0; i < n; i++ )
	    {	    
		    v_users[i] = m_ds.getUserName(i);
		    v_passwords[i] = m_ds.getPassword(v_users[i]);
	    }
		    
		// The arrays are parallel: the password at index i belongs to the user at index i.
		m_goNextPage = database.validateNeededUsers(v_users, v_passwords);
    
}

//---------------------------------------------------------------------
// Name: 	initializePage()
//
// Description:		initial the page
//---------------------------------------------------------------------
protected void initializePage()
{
    // A method that needs to be overwritten in subclasses to
    // perform page initialization.  It gets called whenever
    // a new page is about to be flipped to.
	
	Database database = getUICompManager().getDatabase();
	// Rows are removed using the old count before loadData replaces the user array, then re-added
	// using the new count, so the table's rows match the new list.
	m_ds.removeRows(0, m_ds.getRowCount());
	m_ds.loadData(database.listOfNeededUsers());
	m_ds.addRows(0, m_ds.getRowCount());	
}

//---------------------------------------------------------------------
// Name: 	onCreatePage()
//
// Description:		initial the page UI
//---------------------------------------------------------------------
protected void onCreatePage()
{

	// Links the page's help button to the users-page topic.
	setHelpTopic(HelpID.USERS_PAGE);

    Container interactiveArea = (EwtComponent)getInteractiveArea();
	
	    GridBagLayout bag = new GridBagLayout();
	    GridBagConstraints gbc = new GridBagConstraints();
        interactiveArea.setLayout(bag);

	    // Word-wrapped instruction text placed above the table.
	    Component  comp = new
	      ConstrainedMultiLineLabel(WordWrapper.getTextWrapper() , m_rbundle.getString("USERS_PAGE_PARA2"));

		// The label fills the remaining width, with horizontal weight 1.0 and no vertical weight,
		// so extra height goes to the table.
		Layout.AddComponent(comp, interactiveArea, bag, gbc,
		  GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, new Insets(0,0,0,0));

		// createSpreadTable also assigns m_ds, which initializePage and doNext use later.
		m_usersTable = createSpreadTable();
			
		// The table takes vertical weight 1.0 and fills both directions, sitting 10 pixels below
		// the label.
		Layout.AddComponent(m_usersTable, interactiveArea, bag, gbc,
		  GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, new Insets(10,0,0,0));		

}

//---------------------------------------------------------------------
// Name: 	rowDeselected()
//
// Description:		rowDeselected() of TableRowSelectListener
//---------------------------------------------------------------------
public void rowDeselected(TableEvent a_evt)
{
}

//---------------------------------------------------------------------
// Name: 	rowDeselecting()
//
// Description:		rowDeselecting() of TableRowSelectListener
//---------------------------------------------------------------------
public void rowDeselecting(TableEvent a_evt)
{
}

//---------------------------------------------------------------------
// Name: 	rowResized()
//
// Description:		rowResized() of TableResizeListener
//---------------------------------------------------------------------
public void rowResized(TableEvent a_evt)
{
}

//---------------------------------------------------------------------
// Name: 	rowResizing()
//
// Description:		rowResizing() of TableResizeListener
//---------------------------------------------------------------------
public void rowResizing(TableEvent a_evt)
{
}

//---------------------------------------------------------------------
// Name: 		rowSelected()
//
// Description:	rowSelected() of TableRowSelectListener
//---------------------------------------------------------------------
public void rowSelected(TableEvent a_evt)
{
}

//---------------------------------------------------------------------
// Name: 	rowSelecting()
//
// Description:		rowSelecting() of TableRowSelectListener
//---------------------------------------------------------------------
public void rowSelecting(TableEvent a_evt)
{
}



}
