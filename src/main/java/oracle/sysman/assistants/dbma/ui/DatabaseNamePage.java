/*
 * Wizard page that shows the current database name read-only and lets the user choose, by ticking
 * a checkbox, to enter a new one. onCreatePage builds the widgets once. initializePage copies the
 * current name from the manager's Database on each visit. itemStateChanged keeps the new-name
 * field enabled only while the checkbox is ticked. On Next, doNext validates the new name through
 * Database and stores it, or stores null when the checkbox is clear. An invalid name keeps the
 * wizard on this page.
 */
package oracle.sysman.assistants.dbma.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.assistants.dbma.backend.Database;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.Layout;

/** 
 * This page is displayed to accept the user 
 * Database Name
 */



public class DatabaseNamePage extends DBMAWizardPageExt
                              implements ItemListener,
                                         FocusListener
{
   // Images
   private final Image             IMAGE                   =
      ImageUtils.getImageResource(
         getClass(),
         "images/new_database_name.gif");

   /**
    * Checkbox whose state decides whether doNext sends a new name to the backend; it is created
    * unticked in onCreatePage.
    */
   private LWCheckbox              m_databaseNameChange;
   /**
    * Display of the name returned by getDBName; it is disabled on every initializePage, so it is
    * never edited here.
    */
   private LWTextField             m_databaseName;
   /**
    * Entry for the replacement name; its text is read in doNext only while the checkbox is ticked.
    */
   private LWTextField             m_databaseNewName;


   /**
    * Constructor. Set page image and label here
    */
   public DatabaseNamePage()
   {
      // Image and title are set in the constructor; the components themselves are built later in
      // onCreatePage.
      setImage(IMAGE);
      setLabel(UIResource.getUIResource().getResource().getString("DATABASENAME_TITLE"));
   }


   // ------------------------------------------------------
   // WizardPage methods
   // ------------------------------------------------------


   /** 
    * Processing when the Next button is pushed.
    */
   public boolean doNext()
   {
      // set up data in the backend
      Database database =
         getUICompManager().getDatabase();
      // The checkbox alone picks the branch, so text typed in the new-name field and then unticked
      // is ignored and null is stored instead.
      if (m_databaseNameChange.getState())
      {
         // Validation is delegated to Database; a false result keeps the wizard on this page, and
         // nothing is stored.
         if (!database.validateDBName(m_databaseNewName.getText()))
         {
            return false;
         }
         // The name is stored in the backend first, so the call below runs once the backend
         // already holds it.
         database.setNewDBName(m_databaseNewName.getText());
            // Set the new name into the backend
         getUICompManager().setNewDBNameinInitOra();
      }
      else
      {
         // Setting null also clears a name stored on an earlier pass through this page, for a user
         // who comes back and unticks the box.
         database.setNewDBName(null);
      }
      return true;
   }

	
	
   // ------------------------------------------------------
   // FocusListener Methods
   // ------------------------------------------------------
   public void  focusGained(FocusEvent e) {}
   /**
    * Both focus handlers are empty; the page registers on the two text fields as focus listener
    * but reacts to neither event.
    */
   public void  focusLost(FocusEvent e) {}


   /**
    * Show the current database name; the name fields start disabled
    */
   protected void initializePage()
   {
      // Refilled on each visit from whatever Database the manager holds now, since DatabasesPage
      // can select another database and mark later pages for reinitialization.
      m_databaseName.setText(
         getUICompManager()
            .getDatabase()
            .getDBName());
      m_databaseName.disable();
      // The new-name field follows the checkbox on each visit; itemStateChanged keeps it so.
      m_databaseNewName.enable(m_databaseNameChange.getState());
   }


   /**
    * Enable/Disable Database Name Change user input
    * based on the state of the name change checkbox
    */
   public void itemStateChanged(ItemEvent e)
   {
      // Only the checkbox registers this page as item listener here; the source check still keeps
      // other sources out.
      if (e.getSource() == m_databaseNameChange)
      {
         // Ticking enables the new-name field and unticking disables it; the typed text is left in
         // place either way.
         if (m_databaseNameChange.getState())
         {
            m_databaseNewName.enable();
         }
         else if (!m_databaseNameChange.getState())
         {
            m_databaseNewName.disable();
         }
      }
   }


   /** 
    * Overidden method (thru the AbstractWizardPage interface)
    * called by the framework code when the page is created.
    * Pages with no child windows can safely be initialized
    * in their constructor, but more complicated pages should
    * initialize themselves here.
    */
   public void onCreatePage()
   {
      
      ResourceBundle rbundle = UIResource.getUIResource().getResource();

      // All components go into the wizard-supplied interactive area, under one GridBagLayout with
      // a single constraints object that each Layout.AddComponent call reuses.
      EwtComponent c = (EwtComponent) getInteractiveArea();
      
      setHelpTopic( HelpID.NEW_DBNAME_PAGE );

      GridBagLayout      gbl     = new GridBagLayout();
      GridBagConstraints cst     = new GridBagConstraints();
      ConstrainedMultiLineLabel constrainedText = null;
      
      c.setLayout(gbl);
      
      // Intro paragraph takes a full row (REMAINDER width) and fills it both ways.
      constrainedText =
         new ConstrainedMultiLineLabel(
            WordWrapper.getTextWrapper(),
            rbundle.getString("DATABASENAME_PARA1"));
      Layout.AddComponent(
         constrainedText, c, gbl, cst,
         GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
         GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
         GridBagConstraints.REMAINDER, 1,
         0.0, 0.0, 
         new Insets(0, 0, 0, 0));

      // Label and field share one row: the label takes one cell, and the field takes the rest with
      // weightx 1.0, so it absorbs any extra width.
      LWLabel label =
         new LWLabel(
            rbundle.getString("DATABASENAME_LABEL1"));
      Layout.AddComponent(
         label, c, gbl, cst,
         GridBagConstraints.NONE, GridBagConstraints.WEST,
         GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
         1, 1,
         0.0, 0.0,
         new Insets(10, 0, 0, 0));

      m_databaseName = new LWTextField();
      label.setLabelFor(m_databaseName);
      m_databaseName.addFocusListener(this);
      Layout.AddComponent(
         m_databaseName, c, gbl, cst,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
         GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
         GridBagConstraints.REMAINDER, 1,
         1.0, 0.0,
         new Insets(10, 10, 0, 0));

      // Created unticked, so on a fresh page initializePage leaves the new-name field disabled.
      m_databaseNameChange =
         new LWCheckbox(
            rbundle.getString("DATABASENAME_LABEL2"),
            false);
      m_databaseNameChange.addItemListener(this);
      Layout.AddComponent(
         m_databaseNameChange, c, gbl, cst,
         GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
         GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
         GridBagConstraints.REMAINDER, 1,
         0.0, 0.0,
         new Insets(10, 0, 0, 0));

      // This label and its field are inset 20 pixels from the left, setting them under the
      // checkbox.
      label =
         new LWLabel(
            rbundle.getString("DATABASENAME_LABEL3"));
      Layout.AddComponent(
         label, c, gbl, cst,
         GridBagConstraints.NONE, GridBagConstraints.WEST,
         GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
         1, 1,
         0.0, 0.0,
         new Insets(5, 20, 0, 0));

      m_databaseNewName = new LWTextField();
      label.setLabelFor(m_databaseNewName);
      m_databaseNewName.addFocusListener(this);
      Layout.AddComponent(
         m_databaseNewName, c, gbl, cst,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
         GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
         GridBagConstraints.REMAINDER, 1,
         1.0, 0.0,
         new Insets(5, 20, 0, 0));

      // Empty label with weighty 1.0 takes the leftover vertical space and pushes the rows above
      // it to the top.
      Layout.AddComponent(
         (new LWLabel()), c, gbl, cst,
         GridBagConstraints.NONE, GridBagConstraints.WEST,
         GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
         GridBagConstraints.REMAINDER, 1,
         0.0, 1.0,
         new Insets(10, 10, 0, 0));
   }
}
