/*
 * Shows the results of a database upgrade in a dialog: an upgrade summary rendered in the
 * background from the log manager's summary file, plus buttons to configure database passwords,
 * restore the database or its settings, close, or open help. The constructor builds the components
 * in onCreate(), then starts a thread on run(), which swaps the loading label in m_documentPanel
 * for a rendered browser panel. actionPerformed dispatches on the event source: Close and password
 * configuration run as scheduled tasks that disable all four buttons while they work. Restore asks
 * for confirmation and then runs the restore step through a WaitDialog that is given this object
 * as its WaitDialogProcess, with doProcessing() running the step. m_restoreDone, set only by a
 * successful restore, makes Close skip the final step, and m_iceBrowser is disposed, when present,
 * before each of the three places that hide the dialog.
 */
package oracle.sysman.assistants.dbma.ui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.util.WindowUtils;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.backend.CmdLineArgs;
import oracle.sysman.assistants.dbma.backend.DBMAStepID;
import oracle.sysman.assistants.dbma.backend.Database;
import oracle.sysman.assistants.dbma.backend.LogFileMgr;
import oracle.sysman.assistants.util.BufferedDialogExt;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.PasswordChangeDialog;
import oracle.sysman.assistants.util.WaitDialog;
import oracle.sysman.assistants.util.WaitDialogProcess;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;



public class ResultsDialog extends BufferedDialogExt
  implements ActionListener, Runnable, WaitDialogProcess
{
     /**
      * One name serves both to create the browser component and as the viewport that renderContent
      * draws into, so the two must stay equal.
      */
     public static final String ODMA_VIEWPORT = "ODMA_VIEWPORT";
     private LWButton m_configButton;
     private LWButton m_restoreButton;
     private LWButton m_exitButton;
     private LWButton m_helpButton;
     private int HEIGHT = 600;
     private final int WIDTH = 640;

     /**
      * Stays null until run() assigns it on the loader thread, which is why every dispose call is
      * guarded by a null check.
      */
     private IceBrowserComponent m_iceBrowser ;
     /**
      * Holds the loading label from onCreate() until run() replaces it with the browser panel;
      * BorderLayout.CENTER lets either child fill the group.
      */
     private EwtComponent m_documentPanel;

     private UICompManager m_compMgr;

     /**
      * Set to true only in doProcessing() after the restore step returns without throwing; it
      * stays false after a failed or cancelled restore.
      */
     private boolean m_restoreDone = false;

     /**
      * compMgr must already be initialized: its frame, help provider and database are read here
      * and in onCreate(), and onCreate() calls getBackupLocation() on the database without a null
      * check.
      */
     public ResultsDialog (UICompManager compMgr)
     {
          super(compMgr.getTopLevelFrame(), true);

          m_compMgr = compMgr;
          ResourceBundle res = UIResource.getUIResource().getResource();
          setHelpProvider(m_compMgr.getHelpProvider());
          setHelpTopic(HelpID.RESULTS);
          setTitle(res.getString("RESULT_PAGE_TITLE"));
          
          onCreate();
          initializePage();

          // the upgrade summary is loaded in the background, see run(); it is started once
          // onCreate() has made the panel it fills
          Thread loadThread = new Thread(this);
          loadThread.start();

          // Sizing comes before centerWindow so that the centering is computed from the final 640
          // by 600 size.
          setSize(WIDTH, HEIGHT);
          WindowUtils.centerWindow(this);
          // Binds Escape to the Close button; m_exitButton exists by now only because onCreate()
          // ran first, and a null button would make addEscapeListener add nothing.
          addEscapeListener(this, m_exitButton);
          MnemonicUtils.processMnemonic(this);
   
     }

     /**
      * Sources are compared by identity with the four buttons, and any other source is ignored.
      * Close and Configure hand their work to a new TaskScheduler, while Restore runs inside this
      * listener.
      */
     public void actionPerformed (ActionEvent e)
     {
          Object source = e.getSource();
          if (source == m_exitButton)
          {
               TaskScheduler scheduler = new TaskScheduler();
               Task t = new 
                 Task()
                 {
                      public void runTask(TaskEvent te) 
                      {
                           // All four buttons are disabled for the length of the task, so a second
                           // click cannot start another action while this one runs.
                           setCursor(new Cursor(Cursor.WAIT_CURSOR));
                           m_restoreButton.setEnabled(false);
                           m_configButton.setEnabled(false);
                           m_helpButton.setEnabled(false);
                           m_exitButton.setEnabled(false);
                           
                           try
                           {
                                // After a successful restore the final step is skipped, so Close
                                // runs it only when the upgraded database is being kept.
                                if (!m_restoreDone)
                                {
                                     Trace.out("Removing the old settings, calling FinalStep");
                                     BasicStep finalStep = StepFactory.getBasicStep(DBMAStepID.FINAL_STEP);
                                     finalStep.callStep(finalStep,
                                                        m_compMgr, 10);
                                }
                           }
                           catch (Exception ex)
                           {
                                // failures of the final step do not keep the dialog from closing
                           }
                           finally
                           {
				// The buttons are re-enabled and the cursor reset before hiding, so the dialog is
				// usable again if it is shown later.
				m_restoreButton.setEnabled(true);
				m_configButton.setEnabled(true);
				m_helpButton.setEnabled(true);
				m_exitButton.setEnabled(true);
				
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
       
				// Null when Close is pressed before run() has created the browser.
				if (m_iceBrowser != null )
				{
					m_iceBrowser.dispose();
				}
       
				// Only hides the dialog; unlike windowClosing, dispose() is not called here.
				setVisible(false);
                           }
			}
                 };
               scheduler.schedule(t, 0);
          }
          else
          if (source == m_helpButton)
          {
               showHelp();
          }
          else
          if (source == m_configButton)
          {
               TaskScheduler scheduler = new TaskScheduler();
               Task t = new Task() {
                    public void runTask(TaskEvent te)
                    {

                         setCursor(new Cursor(Cursor.WAIT_CURSOR));
                         m_restoreButton.setEnabled(false);
                         m_configButton.setEnabled(false);
                         m_helpButton.setEnabled(false);
                         m_exitButton.setEnabled(false);

                         try
                         {
                              // The two checked exceptions caught below come from creating or
                              // showing the password dialog. Their messages go to the message
                              // handler, and the finally block restores the buttons in every case.
                              PasswordChangeDialog pswdDialog = new PasswordChangeDialog(
                                   m_compMgr,
                                   m_compMgr.getTopLevelFrame(),
                                   m_compMgr.getHelpProvider(),
                                   HelpID.PSWD_CHANGE_DLG);
                              pswdDialog.setVisible(true);
                              pswdDialog.dispose();
                         }
                         catch (SQLFatalErrorException oex)
                         {
                              m_compMgr.getMessageHandler().showMessage(
                                   oex.getMessage());
                         }
                         catch (InterruptedException iex)
                         {
                              m_compMgr.getMessageHandler().showMessage(
                                   iex.getMessage());
                         }
                         finally
                         {
                              m_restoreButton.setEnabled(true);
                              m_configButton.setEnabled(true);
                              m_helpButton.setEnabled(true);
                              m_exitButton.setEnabled(true);
                              setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                         }
                    }
               };
               scheduler.schedule(t, 0);
          }
          else
          if (source == m_restoreButton)
          {
               Trace.out("Restore Database Button Pressed");

               ResourceBundle uiRes = UIResource.getUIResource().getResource();
               ResourceBundle stringRes = BackendResource.getBackendResource().getStringResource();
               Database db = m_compMgr.getDatabase();
               String[] args = null;
               String msg = null;

               String confirmation = null;
               String doneMsg = null;
			   ResourceBundle msgRes =
				  BackendResource.getBackendResource().getMessageResource();

               // The same backup-location test as in onCreate() picks the texts, so a database
               // backed up by the tool gets the full-restore confirmation and done message, and
               // otherwise the settings-only pair is used.
               if (db.getBackupLocation() != null)
               {
                    confirmation = stringRes.getString("RESTORE_CONFIRMATION_DATABASE");
                    doneMsg = msgRes.getString("RESTORE_DB_DONE_MSG");
               }
               else
               {
                    confirmation = stringRes.getString("RESTORE_CONFIRMATION_SETTINGS_ONLY");
                    doneMsg = msgRes.getString("RESTORE_SETTINGS_DONE_MSG");
               }

               StringBuffer messageBody = new StringBuffer(confirmation);


               // The restore only goes ahead when the message handler returns YES. Any other reply
               // just traces the cancel text.
               if (m_compMgr.getMessageHandler().showMessage(
                    messageBody.toString(),
                    MessageHandler.WARNING,
                    MessageHandler.YES_NO_BUTTONS,
                    MessageHandler.NO) == MessageHandler.YES)
               {

                    // This dialog is passed as the process, so the restore work is done by
                    // doProcessing() below.
                    WaitDialog wd = new WaitDialog(m_compMgr.getTopLevelFrame(),
                                                   uiRes.getString("ORACLE_ALERT_TITLE"),
                                                   uiRes.getString("RESTORE_DB_INFO_MSG"),
                                                   this);
                    // The m_restoreDone check that follows relies on doProcessing() having
                    // finished by the time this call returns.
                    wd.waitForProcessing();

                    // A failed restore was reported by doProcessing; the dialog stays open.
                    if (m_restoreDone)
                    {
                         // The done message is sent both to standard output and to a message box
                         // before the dialog is hidden.
                         Trace.traceToStdOut(doneMsg);
                         m_compMgr.getMessageHandler().showMessage(doneMsg);

                         if (m_iceBrowser != null )
                         {
                              m_iceBrowser.dispose() ;
                         }

                         setVisible(false);
                    }
               }
               else
               {
                    Trace.traceToStdOut(uiRes.getString("CANCEL"));
               }
          }
     }

     /**
      * Adds nothing when either argument is null, so the listener is added only once both the
      * dialog and its button exist.
      */
     protected void addEscapeListener(
          BufferedDialog dialog,
          PushButton btn)
     {
          if ((dialog != null) && (btn != null))
          {
               ButtonKeyListener kbl =
                    new ButtonKeyListener(KeyEvent.VK_ESCAPE, btn);
               dialog.addKeyListener(kbl);
          }
     }

     /**
      * The flag is set only when callStep returns normally. The two caught exception types show
      * their message and leave the flag false; any other exception propagates to the caller.
      */
     public void doProcessing()
     {
          try
          {
               BasicStep restoreStep =
                    StepFactory.getBasicStep(
                         DBMAStepID.RESTORE_DATABASE_STEP);

               restoreStep.callStep(restoreStep, m_compMgr, 10);
               m_restoreDone = true ;
          }
          catch (StepExecutionException ste)
          {
               m_compMgr.getMessageHandler().showMessage(ste.getMessage());
          }
          catch (InterruptedException iex)
          {
               m_compMgr.getMessageHandler().showMessage(iex.getMessage());
          }
     }

     protected void initializePage()
     {

     }

     /**
      * Stand-alone launcher: ORACLE_HOME is read as a JVM system property, not an environment
      * variable, so it must be passed with -D. initialize() runs before the dialog is built
      * because the constructor needs the manager's frame and database.
      */
     public static void main(String[] args)
     {
             CmdLineArgs flags = new CmdLineArgs(args);
             UICompManager cm = new UICompManager(System.getProperty("ORACLE_HOME"), flags);
             cm.initialize();

             ResultsDialog d = new ResultsDialog(cm);
             d.setVisible(true);
     }

     /**
      * Lays out three stacked groups in mainPanel (summary, password management, restore) and puts
      * Close and Help in a centered row at the bottom. This must run before the loader thread
      * starts, because run() fills m_documentPanel, and before addEscapeListener, which needs
      * m_exitButton.
      */
     public void onCreate()
     {
          ResourceBundle res = UIResource.getUIResource().getResource();
          EwtComponent mainPanel = new EwtComponent();
          GridBagLayout mainLayout = new GridBagLayout();
          GridBagConstraints mainConstr = new GridBagConstraints();
          mainPanel.setLayout(mainLayout);


          EwtComponent docPaneGrp = new EwtComponent();
          GridBagLayout docPaneGrpLayout = new GridBagLayout();
          GridBagConstraints docPaneGrpConstr = new GridBagConstraints();
          docPaneGrp.setLayout(docPaneGrpLayout);

          // placeholder label until run() has rendered the summary
          m_documentPanel = new EwtComponent();
          m_documentPanel.setLayout(new BorderLayout());
          m_documentPanel.add(BorderLayout.CENTER, 
			new LWLabel(res.getString("MIG_SUMM_LOAD_MSG"), 3));
          Layout.AddComponent(m_documentPanel, docPaneGrp, docPaneGrpLayout,
               docPaneGrpConstr, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
               GridBagConstraints.REMAINDER, 1, 1, 1, new Insets(0, 0, 0, 0));


          // The summary group gets a box border with an empty title; the other two groups get
          // titled borders.
          docPaneGrp.setBorderPainter(UIManager.createGroupBoxPainter(""));

          Layout.AddComponent(docPaneGrp, mainPanel, mainLayout,
               mainConstr, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, GridBagConstraints.RELATIVE,
               GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 1, new Insets(5, 5, 5, 5));

          EwtComponent passwordConfigGrp = new EwtComponent();
          GridBagLayout passwordConfigLayout = new GridBagLayout();
          GridBagConstraints passwordConfigConstr = new GridBagConstraints();
          passwordConfigGrp.setLayout(passwordConfigLayout);


          ConstrainedMultiLineLabel cfInfoLabel =
               new ConstrainedMultiLineLabel(
                    WordWrapper.getTextWrapper(),
                    res.getString("USER_ACCONT_CONFIG"));

          Layout.AddComponent(cfInfoLabel, passwordConfigGrp, passwordConfigLayout,
               passwordConfigConstr, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
               GridBagConstraints.REMAINDER, 1, 1, 0, new Insets(0, 5, 0, 0));

          m_configButton = new LWButton(res.getString("CONFIG_PSSWD_BTN"));
          m_configButton.addActionListener(this);

          Layout.AddComponent(m_configButton, passwordConfigGrp,
               passwordConfigLayout, passwordConfigConstr, GridBagConstraints.NONE,
               GridBagConstraints.NORTHWEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0, 0, new Insets(0, 5, 0, 0));



          passwordConfigGrp.setBorderPainter(UIManager.createGroupBoxPainter(res.getString("CONFIG_PASSWD_GROUP")));
          Layout.AddComponent(passwordConfigGrp, mainPanel, mainLayout,
               mainConstr, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, GridBagConstraints.RELATIVE,
               GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0, new Insets(0, 5, 0, 5));

           Database db = m_compMgr.getDatabase();
           String msg = null;

          m_restoreButton = new LWButton(res.getString("RESTORE_BTN"));
          m_restoreButton.addActionListener(this);

          // With a backup location, the restore text is a MessageFormat pattern whose {0} is
          // replaced by the restore file path. A pattern without {0} simply drops the argument,
          // and single quotes in the pattern act as MessageFormat quoting, not literal text.
          if (db.getBackupLocation() != null)
          {
               Object[] args = new Object[1];
               args[0] = db.getRestoreFile();
               msg = MessageFormat.format(res.getString("DB_RESTORE_DATABASE"),
                                             args);
          }
          else
          {
               // Without a backup, the settings-only text is used as it stands, with no
               // formatting.
               msg = res.getString("DB_RESTORE_SETTINGS_ONLY");
          }


          EwtComponent restoreDBGrp = new EwtComponent();
          GridBagLayout restoreDBGrpLayout = new GridBagLayout();
          GridBagConstraints restoreDBGrpConstr = new GridBagConstraints();
          restoreDBGrp.setLayout(restoreDBGrpLayout);


          ConstrainedMultiLineLabel msgLabel = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
                                                                             msg) ;

          Layout.AddComponent(msgLabel, restoreDBGrp, restoreDBGrpLayout,
                              restoreDBGrpConstr, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0, new Insets(0, 5, 0, 0));

          Layout.AddComponent(m_restoreButton, restoreDBGrp, restoreDBGrpLayout,
               restoreDBGrpConstr, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
               GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0, 0, new Insets(0, 5, 0, 0));

          restoreDBGrp.setBorderPainter(UIManager.createGroupBoxPainter(res.getString("RESTORE_BACKUP_GROUP")));

          Layout.AddComponent(restoreDBGrp, mainPanel, mainLayout, mainConstr,
                              GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1,
                              0, new Insets(5, 5, 0, 5));

           m_exitButton =
               new LWButton(res.getString("EXIT_BUTTON"));

		  // The Help label comes from a different bundle, looked up by its full name, and
		  // getBundle throws MissingResourceException when that bundle cannot be found.
		  ResourceBundle stringResource = ResourceBundle.getBundle("oracle.sysman.assistants.util.StringList") ;
		  m_helpButton =
		  new LWButton(stringResource.getString("HELP_BUTTON"));

		  Container panel = new LWComponent();
          panel.setLayout(new FlowLayout(FlowLayout.CENTER));

          // The dialog uses BorderLayout, with the groups in the centre and the button row in the
          // south.
          this.setLayout(new BorderLayout());

          mainPanel.setBorderPainter(new SeparatorBorderPainter(
            5, false, 1));

           m_exitButton.setRightmost(true);
           m_exitButton.setLeftmost(true);
           m_helpButton.setLeftmost(true);
		   m_helpButton.setRightmost(true);

                           // Both buttons report to actionPerformed, which tells them apart by
                           // identity.
                           m_exitButton.addActionListener(this);
                           m_helpButton.addActionListener(this);
                           
           				panel.add(m_exitButton);
		   				panel.add(m_helpButton);
                           this.add(mainPanel, BorderLayout.CENTER) ;
           this.add(panel, BorderLayout.SOUTH) ;
	 }

     // renders the upgrade summary file and replaces the loading label with it
     public void run()
     {
          // Runs on the thread started by the constructor. The summary is loaded by prefixing
          // "file:" to the path from LogFileMgr and rendering that URL into the named viewport.
          m_iceBrowser = new IceBrowserComponent(ODMA_VIEWPORT) ;
          LogFileMgr lfm = LogFileMgr.getLogFileMgr() ;
          m_iceBrowser.renderContent("file:" + lfm.getSummaryFile(),
                                   null, ODMA_VIEWPORT) ;
          // removeAll drops the loading label before the browser panel is added. validate() then
          // recomputes the layout for the new child, and repaint() shows it.
          m_documentPanel.removeAll() ;
          m_documentPanel.add(BorderLayout.CENTER,
                              m_iceBrowser.getICEBrowserPanel()) ;
          this.validate();
          repaint();
     }

     /**
      * Closing the window only hides and disposes the dialog and its browser; the final step that
      * the Close button runs is not invoked here.
      */
     public void windowClosing(WindowEvent event)
     {
          if (m_iceBrowser != null)
          {
               m_iceBrowser.dispose();
          }
          setVisible(false);
          // Unlike the Close and Restore paths, which only hide the dialog, closing the window
          // also disposes it.
          dispose();
     }
}
