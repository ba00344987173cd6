/*
 * Wizard page that lists the databases reported through OsUtils in a single-selection table with a
 * radio column. It collects SYSDBA credentials when the selected database does not use OS
 * authentication. Selecting a row records its SID and home and shows or hides the credentials
 * panel. doNext checks the input, then shows a WaitDialog that is handed this page as its process,
 * and doProcessing selects the database and gathers its information. On success it enables or
 * disables the database-name and users pages from the version and user count, marks later pages
 * for reinitialization, and remembers the home and SID, so a repeat Next with the same row skips
 * all of this.
 */
package oracle.sysman.assistants.dbma.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.grid.RadioPainter;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.backend.Database;
import oracle.sysman.assistants.dbma.backend.OracleDBVersion;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.WaitDialog;
import oracle.sysman.assistants.util.WaitDialogProcess;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.wizard.WizardExt;
import oracle.sysman.assistants.util.wizard.WizardPageExt;

/**
 * Acts as its own listener for table resize, row selection and component events, and as the
 * WaitDialogProcess passed to the wait dialog in doNext.
 */
public class DatabasesPage extends DBMAWizardPageExt
                           implements
                           ComponentListener,
                           TableRowSelectListener,
                           TableResizeListener,
                           WaitDialogProcess
{
   // Images
   private final Image          IMAGE                         = ImageUtils.getImageResource(
                                                                  getClass(),
                                                                  "images/select_database.gif");

   // Pre-defined colum width constants
   private static short         DATABASE_SELECTION_COL_WIDTH  = 70;
   /**
    * Initial widths of the radio, SID and home columns; the SID width is also what
    * Layout.resizeSpreadTable receives whenever the table or a column is resized.
    */
   private static short         DATABASE_SID_COL_WIDTH        = 110;
   private static short         DATABASE_HOME_COL_WIDTH       = 270;

   /**
    * Table and data source are created together in createSpreadTable; m_ds holds each row's SID,
    * home and the Boolean behind its radio mark.
    */
   private SpreadTable          m_databasesTable;
   private DatabaseDataSource   m_ds;

   /**
    * Credential fields live in m_sysDbaPanel; they are checked and stored only when
    * m_osAuthentication is false.
    */
   private LWTextField          m_sysUserName;
   private LWPasswordField      m_sysPassword;

   private String               m_selectedInst;
   /**
    * Home and SID of the row selected most recently; both stay null until rowSelected first fires.
    */
   private String               m_oracleHome;
   private String               m_oracleSid;
   /**
    * Home and SID from the last Next that succeeded; doNext compares against them to skip
    * reconnecting.
    */
   private String               m_oldOracleHome;
   private String               m_oldOracleSid;
   /**
    * Outcome of doProcessing, read by doNext once the wait dialog returns.
    */
   private boolean              m_goNextPage;
   private ResourceBundle       m_rbundle;
   private ResourceBundle       m_errBundle;
   private EwtComponent               m_sysDbaPanel;

   /**
    * Set by onDatabaseChanged for the selected home and SID; when true, the credentials panel is
    * hidden and no credentials are checked or stored.
    */
   private boolean              m_osAuthentication;

   /**
    * Constructor. Set page image and label here
    */
   public DatabasesPage()
   {
      setImage(IMAGE);
      m_rbundle = UIResource.getUIResource().getResource();
      m_errBundle = BackendResource.getBackendResource().getMessageResource();
      setLabel(m_rbundle.getString("DATABASEPAGE_TITLE"));
   }

   // ------------------------------------------------------
   // TableResizeListener Methods
   // ------------------------------------------------------
   /**
    * Refit the table columns to the available width.
    */
   public void columnResized(TableEvent e)
   {
      /*
       * At this point, use pre-defined width.
       */
      Layout.resizeSpreadTable(m_databasesTable, DATABASE_SID_COL_WIDTH);
   }

   /**
    * Do nothing
    */
   public void columnResizing(TableEvent e)
   {
   }

   // ------------------------------------------------------
   // ComponentListener Methods
   // ------------------------------------------------------

   public void componentHidden(ComponentEvent e)
   {
   }

   public void componentMoved(ComponentEvent e)
   {
   }

   public void componentResized(ComponentEvent e)
   {
      // Only resizes of the table itself refit the columns, since the table is the component whose
      // events are checked here.
      if (e.getComponent() == m_databasesTable)
      {
         Layout.resizeSpreadTable(m_databasesTable, DATABASE_SID_COL_WIDTH);
      }
   }

   public void componentShown(ComponentEvent e) 
   {
   }

   /**
    * Builds the table over a DatabaseDataSource that starts with no rows; initializePage fills it
    * later. The same m_ds object is passed as both of SpreadTable's first two arguments.
    */
   private SpreadTable createSpreadTable()
   {
      SpreadTable table;
      NullOneDDataSource list = new NullOneDDataSource(0);

      m_ds = new DatabaseDataSource(list);
      table = new SpreadTable(m_ds, m_ds, list);

      Layout.setGenericSpreadTableProperties(table);

      table.addComponentListener(this);

      // Single-row selection keeps at most one row selected, matching the radio painter on the
      // selection column.
      table.getGrid().
      setGridSelection(new SingleRowSelection());
      // columns will stay at their initial widths until the
      // window is resized.
      table.setColumnWidth(DatabaseDataSource.DATABASE_SELECTION, DATABASE_SELECTION_COL_WIDTH);
      table.setColumnWidth(DatabaseDataSource.DATABASE_SID, DATABASE_SID_COL_WIDTH);
      table.setColumnWidth(DatabaseDataSource.DATABASE_HOME, DATABASE_HOME_COL_WIDTH);
      // The radio column is drawn from the Boolean values that rowSelected and rowDeselected write
      // into m_ds.
      table.getGrid().setColumnPainter(DatabaseDataSource.DATABASE_SELECTION, RadioPainter.getPainter());
      table.addComponentListener(this);
      table.addResizeListener(this);
      table.addRowSelectListener(this);

      return table;
   }

   /**
    * Pages Next button is pushed & user input is not valid
    * Pop up dialog. If user input is valid, create a 
    * dialog to inform the user connection is being made
    * to the database.
    */
   public boolean doNext()
   {
      // Without any database listed, no row was ever selected.
      if (m_oracleHome == null)
      {
         getUICompManager().getMessageHandler().showMessage(
                 m_errBundle.getString("NO_SID"));
         return false;
      }

      // The same home and SID as the last successful Next mean that pass's connection and page
      // setup still apply, so nothing is redone. On the first pass m_oldOracleHome is null, equals
      // returns false, and the full checks run.
      if (m_oracleHome.equals(m_oldOracleHome) &&
              m_oracleSid.equals(m_oldOracleSid))
      {
         return true;
      }

      // Cleared before any check, so an early return or a failed doProcessing leaves it false.
      m_goNextPage = false;

      // Credentials are checked only for a database that does not use OS authentication.
      if (!m_osAuthentication)
      {
         //
         //  Check to make sure DBA User is provided
         //
         if (m_sysUserName.getText() == null || m_sysUserName.getText().trim().equals(""))
         {
            getUICompManager().getMessageHandler().showMessage(
                    m_errBundle.getString("NO_SYS_USERNAME"));
            return false;
         }
         else if (m_sysUserName.getText().trim().equalsIgnoreCase("INTERNAL"))
         {
            // The name is trimmed and compared ignoring case, so " internal " is refused as well.
            getUICompManager().getMessageHandler().showMessage(
                    m_errBundle.getString( "INTERNAL_NOT_SUPPORTED"));
            return false;
         }

         // Since we cannot tell the difference between null password and
         // no password to connect, we will check for null password only
         if ((m_sysPassword.getText() == null || m_sysPassword.getText().trim().equals("")))
         {
            // A password made only of spaces is refused as well, because it is trimmed before the
            // empty check.
            getUICompManager().getMessageHandler().showMessage(
                    m_errBundle.getString("NO_SYS_PASSWORD"));
            return false;
         }
      }

      // The dialog is given this page as its process, and doProcessing sets m_goNextPage; the flag
      // is read after waitForProcessing returns.
      new WaitDialog(
         getUICompManager().m_topFrame,
         m_rbundle.getString("ORACLE_ALERT_TITLE"),
         m_rbundle.getString("DB_INFO_MSG"),
         this).waitForProcessing();

      if (m_goNextPage)
      {
         // reset the pages that must be inited based on the Database
         // version or # of users.
         Database db =
            getUICompManager().getDatabase();

         db.getDBVersion();

         WizardExt wizard = (WizardExt) getWizard();

         // Database-name pages are enabled only when compareVersion gives a negative result for
         // the database version against "8.0"; otherwise they are disabled.
         if (OracleDBVersion.compareVersion(db.getDBVersion(), "8.0") < 0)
         {
            wizard.enablePages(DBMAWizard.DATABASE_NAME_PAGES);
         }
         else
         {
            wizard.disablePages(DBMAWizard.DATABASE_NAME_PAGES);
         }

         // reset whether we're to skip the user pages.
         if (db.numberOfUsersNeeded() == 0)
         {
            // Users pages are disabled when numberOfUsersNeeded is zero and enabled for any other
            // count.
            wizard.disablePages(DBMAWizard.USERS_PAGES);
         }
         else
         {
            wizard.enablePages(DBMAWizard.USERS_PAGES);
         }

         // now that pages are in, tell remaining pages to init themselves

         int count = wizard.getPageCount();
         // Each page after the current one is told to reinitialize, so pages such as
         // DatabaseNamePage reload from the newly selected database.
         for (int i = wizard.getCurrentPageIndex() + 1; i < count; i++)
         {
            ((WizardPageExt) wizard.getPageAt(i)).setInitNeeded();
         }
         // Saved only on success, so after a failed connection the next Next retries even with the
         // same row.
         m_oldOracleHome = m_oracleHome;
         m_oldOracleSid = m_oracleSid;
      }

      return m_goNextPage;
   }

   /**
    * Connect to the database here....
    */
   public void doProcessing()
   {
      // Reset first; any early return below leaves it false, and doNext then keeps the wizard on
      // this page.
      m_goNextPage = false;
      // A false result from setSelectedDatabase or from obtainDatabaseInformation ends processing
      // with m_goNextPage still false.
      if (!getUICompManager().setSelectedDatabase(
              m_oracleHome, m_oracleSid))
      {
         return;
      }

      // Store the SYSDBA credentials in the common attributes
      if( !m_osAuthentication)
      {
         // The user name is written to the static CommonAttributes.SYSDBA_USER_NAME field, and the
         // password is stored on the manager's attributes paired with that name.
         CommonAttributes cmnAttr = getUICompManager().getCommonAttributes();
         CommonAttributes.SYSDBA_USER_NAME = m_sysUserName.getText();
         cmnAttr.setPassword(CommonAttributes.SYSDBA_USER_NAME,m_sysPassword.getText());
      }
      // Connect to the database and collect all the required information
      if ( !getUICompManager().obtainDatabaseInformation() )
      {
         return;
      }
      // connected to DB
      m_goNextPage = true;
   }

   /**
    * Reload the list of databases and select the current
    * database's SID, or the first row.
    */
   protected void initializePage()
   {
      // The list is reloaded on each visit, so the table shows what OsUtils reports now.
      OsUtils osUtils = OsUtilsBase.getOsUtils();

      // The selection is cleared before the rows are replaced; setRowSelected below selects a row
      // again.
      m_databasesTable.getGrid().getGridSelection().deselectAll();
      // Remove all the rows and refill the data source.
      m_ds.removeRows(0, m_ds.getRowCount());
      
      m_ds.loadData(osUtils);
      // Rows produced by loadData are added as indices 0 through getRowCount() minus 1.
      m_ds.addRows(0, m_ds.getRowCount());

      // Defaults to row 0 when no Database is set or its SID is not listed; for example, with rows
      // for SIDs A and B and a current SID of B, selected becomes 1.
      int selected = 0;

      // make sure the default database's SID is selected
      if (m_ds.getRowCount() > 0)
      {
         if (getUICompManager().getDatabase() != null)
         {
            String sid = getUICompManager().getDatabase().getSID();
   
            for(int i = 0 ; i < m_ds.getRowCount(); i++)
            {
                String sidListValue = (String)m_ds.getData(DatabaseDataSource.DATABASE_SID,i) ;
   
                // SIDs match ignoring case on Windows and exactly elsewhere, so "orcl" matches
                // "ORCL" only on Windows.
                if (OsUtilsBase.isWindows())
                {
                   if (sid.equalsIgnoreCase(sidListValue) )
                   {
                      selected =  i ;
                      break ;
                   }
                }
                else
                {
                   if (sid.equals(sidListValue) )
                   {
                      selected = i ;
                      break ;
                   }
                }
   
            }
         }
         // Runs only when at least one row exists. With an empty list nothing is selected and
         // m_oracleHome keeps its value, null on a first visit, which doNext reports as NO_SID.
         m_databasesTable.getGrid().getGridSelection().setRowSelected(selected,true);
      }
   }

   /** 
    * Overidden method (thru the AbstractWizardPage interface)
    * called by the framework code when the page is created.
    * Pages with no child windows can safely be initialized
    * in their constructor, but more complicated pages should
    * initialize themselves here.
    */
   protected void onCreatePage()
   {
      setHelpTopic(HelpID.DATABASES_PAGE);

      // Layout from top to bottom: intro text, spacer, label, the table with weight 1.0 both ways
      // so it takes the spare space, spacer, then the credentials panel.
      EwtComponent contentPanel = (EwtComponent) getInteractiveArea();
      GridBagLayout                         contentPanelGB = new GridBagLayout();
      GridBagConstraints                    contentCont    = new GridBagConstraints();

      contentPanel.setLayout(contentPanelGB);

      ConstrainedMultiLineLabel constrainedText =
         new ConstrainedMultiLineLabel(
            WordWrapper.getTextWrapper(),
            m_rbundle.getString("DATABASES_AVAILABLE"));
      Layout.AddComponent(
         constrainedText,
         contentPanel,
         contentPanelGB,
         contentCont,
         GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
         GridBagConstraints.REMAINDER, 1,
         0.0, 0.0,
         new Insets(0, 0, 0, 0));

      // add a blank line
      Layout.AddComponent(
         new LWLabel(""),
         contentPanel,
         contentPanelGB,
         contentCont,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
         GridBagConstraints.REMAINDER, 1,
         0.0, 0.0,
         new Insets(10, 0, 0, 0));

      LWLabel label =
         new LWLabel(m_rbundle.getString("DATABASE_LABEL"));
      Layout.AddComponent(
         label,
         contentPanel,
         contentPanelGB,
         contentCont,
         GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
         GridBagConstraints.REMAINDER, 1,
         1.0, 0.0,
         new Insets(0, 0, 0, 0));

      // create the SpreadTable
      m_databasesTable = createSpreadTable();
      Layout.AddComponent(
         m_databasesTable,
         contentPanel,
         contentPanelGB,
         contentCont,
         GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
         GridBagConstraints.REMAINDER, 1,
         1.0, 1.0,
         new Insets(10, 0, 0, 0));

      // add a blank line
      Layout.AddComponent(
         new LWLabel(""),
         contentPanel,
         contentPanelGB,
         contentCont,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
         GridBagConstraints.REMAINDER, 1,
         0.0, 0.0,
         new Insets(10, 0, 0, 0));

      // Credentials go in a nested panel with its own GridBagLayout, so onDatabaseChanged can hide
      // or show them as one unit.
      m_sysDbaPanel             = new EwtComponent();
      GridBagLayout                         contentPanelGB1 = new GridBagLayout();
      GridBagConstraints                    contentCont1    = new GridBagConstraints();
      m_sysDbaPanel.setLayout(contentPanelGB1);

      constrainedText =
         new ConstrainedMultiLineLabel(
            WordWrapper.getTextWrapper(),
            m_rbundle.getString("SYSDBA_PARA"));
      Layout.AddComponent(
         constrainedText,
         m_sysDbaPanel,
         contentPanelGB1,
         contentCont1,
         GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
         GridBagConstraints.REMAINDER, 1,
         0.0, 0.0,
         new Insets(0, 0, 0, 0));

      // user name
      label =
         new LWLabel(
            m_rbundle.getString("SYSDBA_USERNAME"));
      Layout.AddComponent(
         label,
         m_sysDbaPanel,
         contentPanelGB1,
         contentCont1,
         GridBagConstraints.NONE, GridBagConstraints.WEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
         1, 1,
         0.0, 0.0,
         new Insets(10, 0, 0, 0));

      // Prefilled with "sys"; doNext still checks whatever the field holds.
      m_sysUserName = new LWTextField("sys");
      label.setLabelFor(m_sysUserName);
      Layout.AddComponent(
         m_sysUserName,
         m_sysDbaPanel,
         contentPanelGB1,
         contentCont1,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
         GridBagConstraints.REMAINDER, 1,
         1.0, 0.0,
         new Insets(10, 10, 0, 0));

      // password
      label =
         new LWLabel(
            m_rbundle.getString("SYSDBA_PASSWORD"));
      Layout.AddComponent(
         label,
         m_sysDbaPanel,
         contentPanelGB1,
         contentCont1,
         GridBagConstraints.NONE, GridBagConstraints.WEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
         1, 1,
         0.0, 0.0,
         new Insets(10, 0, 0, 0));

      m_sysPassword = new LWPasswordField();
      label.setLabelFor(m_sysPassword);
      Layout.AddComponent(
         m_sysPassword,
         m_sysDbaPanel,
         contentPanelGB1,
         contentCont1,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
         GridBagConstraints.REMAINDER, 1,
         1.0, 0.0,
         new Insets(10, 10, 0, 0));

      // The credentials panel is added with 10-pixel left and right insets; its visibility is set
      // from each selected row.
      Layout.AddComponent(
         m_sysDbaPanel,
         contentPanel,
         contentPanelGB,
         contentCont,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
         GridBagConstraints.REMAINDER, 1,
         0.0, 0.0,
         new Insets(10, 10, 0, 10));

   }

   /**
    * New database has been selected,
    * Check if the database is an OSDBA system.
    */
   private void onDatabaseChanged()
   {
      // Evaluated for each newly selected row, so switching rows also switches whether credentials
      // are asked for.
      m_osAuthentication =
         Database.isOSAuthentication(
            m_oracleHome,
            m_oracleSid);

      if (m_osAuthentication)
      {
         m_sysDbaPanel.setVisible( false);
      }
      else
      {
         m_sysDbaPanel.setVisible( true);
      }
      // The wizard is revalidated so its layout updates after the panel's visibility changes.
      getWizard().validate();
   }

   //--------------------------------------------------
   // Table Row Select listener methods
   //--------------------------------------------------
   public void rowDeselected(TableEvent e)
   {
      // Clears the radio mark of the row losing selection.
      m_ds.setData(DatabaseDataSource.DATABASE_SELECTION, e.getRow(), new Boolean(false));
   }

   /**
    * Do Nothing
    */
   public void rowDeselecting(TableEvent e) {}

   /**
    * Do Nothing
    */
   public void rowResized(TableEvent e) {}

   /**
    * Do Nothing
    */
   public void rowResizing(TableEvent e) {}

   /**
    * Make sure to turn on radioMark as selected
    */
   public void rowSelected(TableEvent e)
   {
      // Home and SID are copied out of the row, so doNext and doProcessing use them without
      // reading the table again.
      m_oracleSid = (String) m_ds.getData(DatabaseDataSource.DATABASE_SID, e.getRow());
      m_oracleHome = (String) m_ds.getData(DatabaseDataSource.DATABASE_HOME, e.getRow());
      m_ds.setData(DatabaseDataSource.DATABASE_SELECTION, e.getRow(), new Boolean(true));

      // Called after the fields are set, because onDatabaseChanged reads m_oracleHome and
      // m_oracleSid.
      onDatabaseChanged();

   }

   public void rowSelecting(TableEvent e)
   {
   }

}
