package oracle.sysman.assistants.dbma.ui;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.help.HelpProvider;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.UpdateParameter;
import oracle.sysman.assistants.util.BufferedDialogExt;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.PasswordConfiguration;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;

/*
* Provide a dialog window for allowing users to enter new values for
* initialization parameters whose values use environment variables.
*/
public class ParamsWithEnvVarsDialog extends BufferedDialogExt
                                     implements ActionListener, ComponentListener, HeaderItemInputHandler, TableResizeListener, Runnable
{
  // -----------------------------------------------------
  //               D A T A    M E M B E R S
  // -----------------------------------------------------

  /**
  * reference to the framework the dialog to use
  */
   protected CompManager m_compMgr;

  /**
  * table that displays the information
  */
  protected SpreadTable m_envVarSubstituteTable;

/**
  * the OK button
  */
  protected LWButton m_okButton;

/**
  * the cancel button
  */
  protected LWButton m_cancelButton;
/**
  * Help button
  */
  protected LWButton           m_helpButton;

  /**
  * initial widths for columns
  */
  protected static short INIT_PARAMETER_COL_WIDTH = 150;
  /**
   * Initial widths for the three columns, 150 + 190 + 170 = 510 in total.
   */
  protected static short      ENV_VARIABLE_COL_WIDTH = 190;
  protected static short ENV_VARIABLE_VALUE_COL_WIDTH = 170;

  protected PasswordConfiguration m_passConfig;

  // Vector holding the parameters whose values are specified using environment
  // variables
  private Vector m_paramsWithVars;

  /**
   * Indicates whether user canceled the dialog
   */
  private boolean m_bCanceled;

  // -----------------------------------------------------
  //               C O N S T R U C T O R
  // -----------------------------------------------------
  /**
   * Constructor
   */
  public ParamsWithEnvVarsDialog(StepContext compMgr, java.awt.Frame owner, HelpProvider helpProvider, String strHelpTopic, Vector paramsWithVars)
                                 throws SQLFatalErrorException, InterruptedException
  {
      super(owner, true);

      // Set Help Provider and Help Topic
      m_paramsWithVars = paramsWithVars;
      // m_paramsWithVars is assigned before createUI because createSpreadTable builds the data
      // source from it.
      this.setHelpProvider(helpProvider);
      this.setHelpTopic(strHelpTopic);
      // Create User Interface Components
      createUI(compMgr);
      // This must follow createUI, which creates m_cancelButton. Before that call the field is
      // null and no listener would be added.
      addEscapeListener(this, m_cancelButton);
      MnemonicUtils.processMnemonic(this);

      // Canceled is the default. Only the OK path clears it, and Cancel or Escape set it again, so
      // Cancel, Escape or closing the window all leave it true.
      m_bCanceled = true;
  } // ParamsWithEnvVarsDialog() constructor


  // -----------------------------------------------------
  //             P U B L I C    M E T H O D S
  // -----------------------------------------------------
  /**
   * ActionListener Overrides
   * @param evt The event representing what action took place.
   */
  public void actionPerformed(ActionEvent evt)
  {
    // Cancel only hides the dialog. Nothing entered in the table is saved.
    if (evt.getSource() == m_cancelButton)
    {
      // Also after an OK whose confirmation was declined
      m_bCanceled = true;
      // Hide the dialog
      this.setVisible(false);
    }
    else if (evt.getSource() == m_okButton)
    {
      // Start a new Thread for this operation
      new Thread(this).start();


      // This is set while run() may already be executing on the new thread. When run() keeps the
      // dialog open after the user declines the confirmation, a later Cancel sets it again.
      m_bCanceled = false;
    }
   else if (evt.getSource() == m_helpButton)
	{
		showHelp();
	}


  } // actionPerformed()

  // The "ESC" key invokes the cancel button.
  protected void addEscapeListener(BufferedDialog dialog, PushButton button)
  {
    if(dialog!=null && button!=null)
    {
      dialog.addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, button));
    }
  }

/**
* Implements the <code>TableResizeListener.columnResized()</code> method.
*
* @see TableResizeListener
*/
  public void columnResized(TableEvent tid)
  {
    // Column widths are recomputed through Layout, using the first column's initial width.
    Layout.resizeSpreadTable(m_envVarSubstituteTable, INIT_PARAMETER_COL_WIDTH);
  }


  /**
  * Implements the <code>TableResizeListener.columnResizing()</code> method.
  *
  * @see TableResizeListener
  */
  public void columnResizing(TableEvent tid)
  {
  }


  /**
   * ComponentListener Overrides
   * @param evt Fires a component hidden event.
   */
  public void componentHidden(ComponentEvent evt)
  {} // componentHidden()


  /**
   * ComponentListener Overrides
   * @param evt Fires a component moved event.
   */
  public void componentMoved(ComponentEvent evt)
  {} // componentMoved()


  /**
   * ComponentListener Overrides
   * Resizes the table columns when the table is resized.
   * @param evt Fires a component resized event.
   */
  public void componentResized(ComponentEvent evt)
  {
    // Only resize events from the table itself trigger a column relayout.
    if (evt.getComponent() == m_envVarSubstituteTable)
      Layout.resizeSpreadTable(m_envVarSubstituteTable, INIT_PARAMETER_COL_WIDTH);

  } // componentResized()

  /**
   * ComponentListener Overrides
   * @param evt Fires a component show event.
   */
  public void componentShown(ComponentEvent evt)
  {}

  /**
  * Creates a new SpreadTable containing the initialization parameter data.
  */
  private SpreadTable createSpreadTable() throws SQLFatalErrorException, InterruptedException
  {
    SpreadTable st = null;
    ParamsWithEnvVarsDataSource d = new ParamsWithEnvVarsDataSource(m_paramsWithVars);
    st = new SpreadTable(d, d, null);

    // Set the generic default properties of the spread table
    Layout.setGenericSpreadTableProperties(st);

    // Set default column width of spread table
    st.setColumnWidth(ParamsWithEnvVarsDataSource.INIT_PARAMETER,INIT_PARAMETER_COL_WIDTH);
    // Widths are keyed by the data source's column indices, so these must change together with
    // those constants.
    st.setColumnWidth(ParamsWithEnvVarsDataSource.ENV_VARIABLE,ENV_VARIABLE_COL_WIDTH);
    st.setColumnWidth(ParamsWithEnvVarsDataSource.VALUE,ENV_VARIABLE_VALUE_COL_WIDTH);

    // Make the grid settings
    Grid grid = st.getGrid();

    // Only the new value column is editable
    TextFieldInputHandler tih = TextFieldInputHandler.createTextFieldInputHandler();
    // Only the VALUE column gets an input handler, so it is the only editable column. This matches
    // setData, which stores only that column.
    grid.setColumnCellInputHandler(ParamsWithEnvVarsDataSource.VALUE, tih);

    // Disable grid selection
    grid.setGridSelection(NullGridSelection.getGridSelection());

    // Listen for resizing of the table
    st.addComponentListener(this);
    // Add this dialog window as an observer to handle the grid column resizing
    st.addResizeListener(this);

    // Set the mouse listener for the Column Header
    st.getColumnHeader().setItemInputHandler(this);

    return st;
  } // createSpreadTable()

  /**
  * User Interface Creator
  *
  */
  public void createUI(StepContext compMgr) throws SQLFatalErrorException, InterruptedException
  {
    // compMgr must actually be a CompManager, otherwise this cast throws ClassCastException.
    m_compMgr = (CompManager) compMgr;

    // Create the main panel to be added to the dialog box
    ResourceBundle res = UIResource.getUIResource().getResource();

    this.setTitle(res.getString("ENV_VAR_SUBSTN_DLG_TITLE"));
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    this.setLayout(new BorderLayout());

    LWComponent mainp = new LWComponent();
    mainp.setLayout(gb);

    // Put the description panel into the main panel
    EwtComponent p = new EwtComponent();
    p.setLayout(new BorderLayout(10, 10));
    ConstrainedMultiLineLabel label = null;
    label = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), res.getString("ENV_VAR_SUBSTN_DLG_DESC"));
    p.add(label, BorderLayout.NORTH);
    Image imageinfo = ImageUtils.getImageResource(getClass(), "/oracle/sysman/assistants/util/images/info.gif");
    p.add(new ImageCanvas(imageinfo), BorderLayout.WEST);
    label = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), res.getString("ENV_VAR_SUBSTN_DLG_NOTE"));
    p.add(label, BorderLayout.CENTER);
    Layout.AddComponent(p, mainp, gb, gbc,
                 GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 GridBagConstraints.REMAINDER, 1,
                 1.0, 0.0,
                 new Insets(10, 10, 0, 10));

    // Put the spreadtable into the middle of the main panel
    m_envVarSubstituteTable = createSpreadTable();
    // Weights of 1.0/1.0 let the table take all extra space. The description grows only
    // horizontally, and the buttons not at all.
    Layout.AddComponent(new TableScrollBox(m_envVarSubstituteTable, 0, 0), mainp, gb, gbc,
                 GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 GridBagConstraints.REMAINDER, 1,
                 1.0, 1.0,
                 new Insets(10, 10, 0, 10));

    // Put the buttons at the bottom of the main panel
    LWComponent buttonPanel = new LWComponent();
    buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

    m_okButton = new LWButton(res.getString("OK"));

    m_okButton.setLeftmost(true);
    m_okButton.addActionListener(this);
    buttonPanel.add(m_okButton);

    m_cancelButton = new LWButton(res.getString("CANCEL"));
    m_cancelButton.setRightmost(true);
    m_cancelButton.addActionListener(this);
    buttonPanel.add(m_cancelButton);

    m_helpButton = new LWButton(res.getString("HELP_BUTTON"));
    m_helpButton.addActionListener(this);
    m_helpButton.setLeftmost(true);
    m_helpButton.setRightmost(true);
    buttonPanel.add(m_helpButton);

    Layout.AddComponent(buttonPanel, mainp, gb, gbc,
                 GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 GridBagConstraints.REMAINDER, 1,
                 0.0, 0.0,
                 new Insets(10, 10, 0, 10));

    // Add main panel to dialog
    this.add(mainp, BorderLayout.CENTER);

    // The size is set before centering so that centerWindow works from the final 600x400 bounds.
    this.setSize(600, 400);

    // Center the Window
    WindowUtils.centerWindow(this, this.getParent());
  } // createUI()


  /**
   * @return Returns whether the user canceled the dialog.
   */
  public boolean isCanceled()
  {
    // True until OK has been pressed.
    return m_bCanceled;
  } // isCanceled()


/**
   * Called when a mouse button is clicked over a <code>Header</code>.
   * @param e The mouse event.
   * @param l The header.
   * @param col_num Item index in the header.
   */
  public void mouseClicked (MouseEvent e, Header l, int col_num)
  {}


  /**
   * Called when the mouse is dragged over a <code>Header</code>.
   * @param e The mouse event.
   * @param l The header.
   * @param col_num Item index in the header.
   */
  public void mouseDragged (MouseEvent e, Header l, int col_num)
  {}


  /**
   * Called when the mouse enters a <code>Header</code>.
   * @param e The mouse event.
   * @param l The header.
   * @param col_num Item index in the header.
   */
  public void mouseEntered (MouseEvent e, Header l, int col_num)
  {}

  /**
   * Called when the mouse leaves a <code>Header</code>.
   * @param e The mouse event.
   * @param l The header.
   * @param col_num Item index in the header.
   */
  public void mouseExited (MouseEvent e, Header l, int col_num)
  {}

  /**
   * Called when the mouse is moved over a <code>Header</code>.
   * @param e The mouse event.
   * @param l The header.
   * @param col_num Item index in the header.
   */
  public void mouseMoved (MouseEvent e, Header l, int col_num)
  {}


  /**
   * Called when a mouse button is pressed over a <code>Header</code>.
   * @param m The mouse event.
   * @param he The header.
   * @param button Item index in the header.
   */
  public void mousePressed (MouseEvent m, Header he, int button)
  {}


  /**
   * Called when a mouse button is released over a <code>Header</code>.
   * @param m The mouse event.
   * @param he The header.
   * @param button Item index in the header.
   */
  public void mouseReleased (MouseEvent m, Header he, int button)
  {}


  /**
  * Refresh the display after making data changes.
  */
  public void refresh()
  {
    ParamsWithEnvVarsDataSource d = (ParamsWithEnvVarsDataSource) m_envVarSubstituteTable.getGrid().getDataSource();

    d.invalidateColumns(ParamsWithEnvVarsDataSource.ENV_VARIABLE, 2);
  }


/**
* ResizeListener overrides
*/
  public void rowResized(TableEvent tid)
  {
  }


  /**
  * ResizeListener overrides
  */
  public void rowResizing(TableEvent tid)
  {
  }

  /**
  * Save the selections made to the backend.
  */
  public void run()
  {
    // Set when the user declines removing the obsolete parameters. The dialog then stays open for
    // more edits.
    boolean needsReset = false;
    // Set wait cursor
    this.setCursor( new Cursor(Cursor.WAIT_CURSOR) );

    // Disable all buttons and anything else that might cause a
    // user interaction from now on.
    m_cancelButton.setEnabled(false);
    // All buttons stay disabled until the save loop and any confirmation have finished, so OK
    // cannot start a second run concurrently.
    m_okButton.setEnabled(false);
    m_helpButton.setEnabled(false);

    ParamsWithEnvVarsDataSource d = (ParamsWithEnvVarsDataSource) m_envVarSubstituteTable.getGrid().getDataSource();
    Vector obsoleteInitParams = new Vector();
    String paramName, paramValue;

    // Now we look for entered parameter values and queue them to be updated
    for (int i = 0; i < d.getRowCount(); i++)
    {
      paramName = d.getParamName(i);
      // Lookup by name ignores case and takes the last match.
      paramValue = d.getParamValue(paramName);

      // This is null for rows never edited.
      String newValue = (String) d.getData(ParamsWithEnvVarsDataSource.VALUE, i);

      // If the user hasn't provided a value for this parameter, then the parameter is obsolete for the database.
      // The user is then asked to confirm which parameters are marked for deletion.

      // The user has made an entry for this parameter, so queue the parameter to be updated
      if ((newValue != null) && (newValue.length() > 0))
        m_compMgr.getDatabase().setUpdateParameter(new UpdateParameter(paramName, newValue, UpdateParameter.STRING_TYPE, UpdateParameter.SET_THIS));
      else // The user has not provided value for this parameter, so note as obsolete
        obsoleteInitParams.addElement(paramName);
    } // for

    // If we found any obsolete parameters then we need to notify the user
    if (obsoleteInitParams.size() > 0)
    {
      // Bring up confirmation dialog
      ResourceBundle res = UIResource.getUIResource().getResource();
      // The message is the header followed by one name per line. For two obsolete names A and B it
      // reads "header\nA\nB\n".
      String initParamsBuf = res.getString("CONF_OBS_INIT_PARAMS") + "\n";

      for (int i = 0; i < obsoleteInitParams.size(); i++)
        initParamsBuf = initParamsBuf + obsoleteInitParams.elementAt(i) + "\n";

      // Display the confirmation box
      int pressedButton = m_compMgr.getMessageHandler().showMessage(initParamsBuf, MessageHandler.WARNING, MessageHandler.YES_NO_BUTTONS, MessageHandler.NO);

      // A result of NO means the user canceled, otherwise the parameters are removed
      if (pressedButton == MessageHandler.NO) 
      {
        // Updates already queued in the loop above are not withdrawn here.
        needsReset = true;
      }
      else
      {
        // Parameters are marked obsolete only after the user confirms.
        for (int i = 0; i < obsoleteInitParams.size(); i++)
          m_compMgr.getDatabase().setObsoleteParameter((String) obsoleteInitParams.elementAt(i));
      }

    }

    // Restore the components to their enabled state
    m_cancelButton.setEnabled(true);
    m_okButton.setEnabled(true);
    m_helpButton.setEnabled(true);

    // Reset the cursor to the default
    this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

    // The dialog is hidden only when nothing was obsolete or the removal was confirmed.
    if (!needsReset)
    {
      // Get rid of the dialog box
      this.setVisible(false);
    }
  } // run()
}
