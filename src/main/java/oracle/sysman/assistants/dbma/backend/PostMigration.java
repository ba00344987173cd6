/*
 * Runs the post-upgrade step of a database upgrade. Over a SYSDBA connection it recompiles invalid
 * objects with utlrp.sql and runs the postExecute of the system resource and settings objects. It
 * then calls the network-file and directory-service steps and builds a server parameter file,
 * falling back to an init.ora if that fails. Finally it reverts user account status and, for a
 * cluster (OPS) database, rebuilds the cluster configuration, instance ifiles and listener
 * entries. Most failures go to handleNonIgnorableError, which shows a warning and lets the step go
 * on; SQL fatal and I/O errors from the unguarded calls end the step as StepExecutionException.
 * cancel is the other entry point: it tries the same reversions, asks whether to restore, and on
 * Yes runs the restore step through a WaitDialog that calls back into doProcessing, using the
 * m_compMgr and m_bOnCancel state that cancel sets.
 */
package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.ui.UICompManager;
import oracle.sysman.assistants.dbma.ui.UIResource;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.NetworkUtilsOPS;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.WaitDialog;
import oracle.sysman.assistants.util.WaitDialogProcess;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLInterface;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Summarizable step for the post-upgrade work that also serves as the WaitDialogProcess for the
 * restore started from cancel.
 */
public class PostMigration
  extends SummarizableStep implements WaitDialogProcess
{
  /**
   * post migration step operation progress unit, done on a percentage base
   */
  public final static int PROGRESS_UNIT = 100;

  /**
   * post migration step LOG file name
   */  
  public final static String LOG_FILENAME = "PostUpgrade.log";

  /**
   * post migration step SQL log file name
   */    
  public final static String POSTMIG_SQLLOG_FILENAME = "PostUpgradeSqls.log";


  /**
   * Assigned only in cancel, so doProcessing, WriteToPostMigSqlLog and getPostMigSqlsLog work only
   * after cancel has set it; executeStepImpl uses its own local CompManager instead.
   */
  private UICompManager m_compMgr;

  /**
   * True only while cancel runs, and reset in its finally block; handleNonIgnorableError reads it
   * to decide whether to add the "continue" text and a summary detail.
   */
  private boolean m_bOnCancel = false;
  
  public PostMigration()
  {
    // Registers the step id, its display and operation names, and 100 progress units; doProcessing
    // and executeStepImpl hand a tenth of this to each sub-step.
    super(DBMAStepID.POST_MIG
    ,  DBMAStepID.getString("POST_MIG_NAME")
    ,  DBMAStepID.getString("POST_MIG_OP_NAME"), PROGRESS_UNIT);
  }

  /**
   * Writes the SQL that cancel could not run into the log whose location the cancel error message
   * names. The text comes from the no-argument postExecute of the system resource and settings
   * objects, followed by the revert-user-account statements.
   */
  private void WriteToPostMigSqlLog(String postMigSqlLogPath)
  {
    boolean bSuccess = true;
    ResourceBundle uiResource = BackendResource.getBackendResource().getMessageResource();

    Database db = m_compMgr.getDatabase();

    try
    {
      // If the log cannot be created, bSuccess turns false, a message is shown and nothing is
      // written; the method never throws.
      LogFileMgr.getLogFileMgr().initPostMigSqlFile(postMigSqlLogPath);
    }
    catch (IOException e)
    {
      bSuccess = false;

      //print out a error message
      m_compMgr.getMessageHandler().showMessage(uiResource.getString("CANNOT_CREATE_POSTMIGSQL_LOG"));
    }

    if(bSuccess)
    {
      // dump a copy of the user sqls into the post mig sql log file 
      StringBuffer msgBuf = new StringBuffer();
      try{
          // A null system resource or settings object is skipped, so the log holds only the parts
          // that exist.
          if (m_compMgr.getMigSystemResource() != null)
              msgBuf.append(m_compMgr.getMigSystemResource().postExecute());
          if (m_compMgr.getMigSettings() != null)
              msgBuf.append(m_compMgr.getMigSettings().postExecute());
          String[] revertUserSqls = db.revertUserAccountStatusSqls();
          // Each revert statement gets its own line, so with two statements the buffer ends
          // "s1\ns2\n" after any postExecute text.
          for (int i =0; i < revertUserSqls.length; i++)
          {
              msgBuf.append(revertUserSqls[i]+"\n");
          }
          LogFileMgr.getLogFileMgr().writeToPostMigSqlLog(msgBuf.toString());
      }
      catch (IOException e)
      {
        //print out a error message
        String[] makeIOMsgArgs = new String[1];
        makeIOMsgArgs[0] = postMigSqlLogPath;
        // The only format argument is the log path, so a write failure names the file that could
        // not be written.
        m_compMgr.getMessageHandler().showMessage(MessageFormat.format(uiResource.getString("CANNOT_WRITE_TO_POSTMIGSQL_LOG"),
                                               makeIOMsgArgs));
      }//end try
    }//end if  
  }

  /**
   * cancel step operation
   * it's physically a restore process
   */  
  public void cancel(StepContext ctx) throws StepExecutionException
  {
    try
    {
      // The base cancel runs first, before the flag is set or the context is cast.
      super.cancel(ctx);
      
      // Set before any error can reach handleNonIgnorableError, so errors during cancel show as
      // plain warnings without a summary detail.
      m_bOnCancel = true;
      
      // ctx must be a UICompManager; a different StepContext fails the cast, and the exception
      // leaves cancel after the finally block has cleared the flag.
      m_compMgr = (UICompManager) ctx;

      //try to reverse the user account status
      try
      {
          CommonAttributes commonAttributes =
              ctx.getCommonAttributes();
          StepSQLInterface sqlIface = ctx.getStepSQLInterface();
          StepErrorHandler stepErrorHandler = ctx.getStepErrorHandler();
  
          Trace.out("clear all errors");
  
          // Old errors are cleared and this step becomes the listener, so errors raised below are
          // routed to handleNonIgnorableError.
          stepErrorHandler.clearErrors();
          stepErrorHandler.setErrorListener(this);
  
  
          //connect as sysdba
          Trace.out("Connect with SYSDBA privelege:");
          // The reversions below need SYSDBA; a failed connect lands in the catch-all below, which
          // skips straight to the restore prompt.
          sqlIface.connect(CommonAttributes.SYSDBA_USER_NAME,
                                     commonAttributes.
                                     getPassword(CommonAttributes.
                                                 SYSDBA_USER_NAME),
                                     "SYSDBA");
  
          Database db = m_compMgr.getDatabase();
          
          ResourceBundle msgResource =
            BackendResource.getBackendResource().getMessageResource();
          
          String errMsg;
          boolean bOpen = true;
          
          // A closed database is started from the init file that db names, quoted inside
          // pfile="..." so paths with spaces pass as one value.
          if (!db.isDBOpen(sqlIface, stepErrorHandler))
          {
            try
            {
                sqlIface.startup(" pfile=\"" + db.getInitFileName() + "\"");            
            }
            catch (Exception e)
            {
              // Clearing bOpen skips the reversions below, since they need an open database.
              bOpen = false;
              // The three arguments fill POST_MIG_DB_NOT_OPEN with the system-resource error text,
              // the settings error text and a sentence naming the SQL log path.
              String[] sMsgArgs = new String[3];
              
              sMsgArgs[0] = msgResource.getString("POST_MIG_SYS_RESOURCE_ERROR");
              sMsgArgs[1] = msgResource.getString("POST_MIG_SETTINGS_ERROR");
              
              //temp string array
              String[] tempArgs = new String[1];
              tempArgs[0] = getPostMigSqlsLog();
              sMsgArgs[2] = MessageFormat.format(msgResource.getString("POST_MIG_SQL_LOCATION")
                                       , tempArgs);      
                                       
              errMsg = MessageFormat.format(msgResource.getString("POST_MIG_DB_NOT_OPEN")
                                            , sMsgArgs);
                                      
              Trace.out(e);              
              String[] sMsgs = new String[2];
              sMsgs[0] = e.getMessage();
              sMsgs[1] = errMsg;                                            
              // Reported while m_bOnCancel is true, so the user sees a warning only.
              handleNonIgnorableError(sMsgs);
              
              // Writes to the same path the message named, so the log the user is pointed to holds
              // the SQL that was not run.
              WriteToPostMigSqlLog(tempArgs[0]);
            }
          }

          // Runs only with an open database; these are the same reversions executeStepImpl
          // performs, here done with the context-taking postExecute.
          if (bOpen)
          {
              if (m_compMgr.getMigSystemResource() != null)
                  m_compMgr.getMigSystemResource().postExecute(ctx);
              if (m_compMgr.getMigSettings() != null)
                  m_compMgr.getMigSettings().postExecute(ctx);
              Trace.out("Postupgrade: Reverting the user account status");
              db.revertUserAccountStatus();
          }
      }
      catch(Exception e)
      {
        Trace.out(e);
        //ignore any error
      }    

      //restore db
      ResourceBundle strResource =
          BackendResource.getBackendResource().getStringResource();    
      ResourceBundle uiResource =
          UIResource.getUIResource().getResource();    
      ResourceBundle msgResource =
        BackendResource.getBackendResource().getMessageResource();

      Database db = m_compMgr.getDatabase();

      String message = null;
      
      // The prompt says a full database restore when a backup location is set, and a settings-only
      // restore otherwise.
      if ( db.getBackupLocation() != null)
        message = strResource.getString("RESTORE_CONFIRMATION_DATABASE");
      else
        message = strResource.getString("RESTORE_CONFIRMATION_SETTINGS_ONLY");
      

      // The dialog defaults to No, so closing it without a choice does not start a restore.
      int retVal =
          m_compMgr.getMessageHandler().showMessage(message, MessageHandler.WARNING, MessageHandler.YES_NO_BUTTONS, MessageHandler.NO);
      // Only Yes counts as confirmation; any other value takes the cancel branch
      // and nothing is restored.
      boolean bConfirm = retVal == MessageHandler.YES;

      //confirmed
      if (bConfirm)
      {

        // The dialog gets this object as its WaitDialogProcess, so the restore itself runs in
        // doProcessing.
        WaitDialog waitDlg = new WaitDialog(m_compMgr.getTopLevelFrame()
                                   ,  uiResource.getString("ORACLE_ALERT_TITLE")
                                   ,  uiResource.getString("RESTORE_DB_INFO_MSG")
                                   , this
              );
        
        // Returns only after doProcessing finishes, so the done message below follows the restore.
        waitDlg.waitForProcessing(); // synchronized call
        Trace.traceToStdOut(msgResource.getString("RESTORE_DB_DONE_MSG"));
      } //end if
      else
      {
        Trace.traceToStdOut(uiResource.getString("CANCEL"));
      } //end else


    }
    finally
    {
      // Cleared even when cancel throws, so later errors in the step are reported in the normal
      // way.
      m_bOnCancel = false;
    }//end try   
  
  } //end func


  //create initSID.ora in OFA directory
  private void createInitFile(CommonAttributes comAttr, Database db,
                                ResourceBundle msgRes) throws StepExecutionException
  {
    /////////////////
    //Create Initora.
    /////////////////
    Trace.out("Creating Init.ora in Postupgrade step");
    // Fallback used when the spfile cannot be made: writes a new init file into the database
    // directory and deletes the old one.
    OsUtils osUtil = OsUtilsBase.getOsUtils();

    InstanceEntryManipulator entryManip = InstanceEntryManager.
        getInstanceEntryManipulator(comAttr.getOracleHome());

    // Kept so it can be deleted on success and restored on failure.
    String oldinitfileName = db.getInitFileName();

    //new file name=...dbs/initSID.ora
    String newinitfileName = entryManip.getDatabaseDirectory()
                             + CommonAttributes.FILE_SEPARATOR + "init" +
                             comAttr.getSID() + ".ora";

    Trace.out("old initFile location:=" + oldinitfileName);
    Trace.out("new initFile location:=" + newinitfileName);
    // The new name is set before createInitOra runs; on IOException it is set back, so db and the
    // error message both name the old file.
    db.setInitFileName(newinitfileName);

    String msg = null;
    String[] msgArgs = new String[1];
    try
    {
      db.createInitOra();
      // The old file is deleted only after createInitOra returned without an IOException.
      osUtil.deleteFile(oldinitfileName);
      msgArgs[0] = newinitfileName;
      msg = MessageFormat.format(msgRes.getString("INITFILE_CREATED"),
                                 msgArgs);
    }
    catch (IOException e)
    {
      db.setInitFileName(oldinitfileName);
      //a temp string array for message formatting arguments
      msgArgs[0] = oldinitfileName;
      msg = MessageFormat.format(msgRes.getString("POST_MIG_INITFILE_ERROR")
                                                     , msgArgs);

    }
    // One summary line is added either way: the new file name on success or the init-file error
    // naming the old file.
    this.addDetail(msg);

  }


  //create spfileSID.ora in OFA directory
  private void createSPFile(StepContext ctx) throws IOException,
                                              InterruptedException,
                                              SQLFatalErrorException,
                                              StepExecutionException
  {

    // Builds the server parameter file from the current init file, backs up any existing one, and
    // records its name in db. For a non-cluster database it then restarts the instance so the new
    // spfile is used.
    ResourceBundle msgResource =
        BackendResource.getBackendResource().getMessageResource();    
        

    // ctx must be a CompManager for the cast to succeed.
    Database db = ((CompManager)ctx).getDatabase();
    CommonAttributes comAttr = ctx.getCommonAttributes();
    InitParamAttributes initParamAttributes = ctx.getInitParamAttributes();
    
    SQLInterface sqlIface = ctx.getStepSQLInterface();

    OsUtils osUtil = OsUtilsBase.getOsUtils();

    InstanceEntryManipulator entryManip = InstanceEntryManager.
        getInstanceEntryManipulator(comAttr.getOracleHome());

    // Read before anything else changes the name; the create-spfile statement below uses this
    // value as its pfile source.
    String initfileName = db.getInitFileName();

    //new file name=...dbs/spfileSID.ora
    String spfileName = entryManip.getDatabaseDirectory()
                             + CommonAttributes.FILE_SEPARATOR + "spfile" +
                             comAttr.getSID() + ".ora";


    StringBuffer spfileBackup = null;

    //if spfile exists, back it up

    if ( (spfileName != null) && ( (new File(spfileName)).exists()) &&
         !db.isOPS())
    {
      spfileBackup = new StringBuffer(spfileName);
      spfileBackup.append(".bak");
      String spfileBakTemp = spfileBackup.toString();
      // If spfile<SID>.ora.bak already exists, the OS utility supplies a unique name, so an older
      // backup is not overwritten.
      if ( (new File(spfileBakTemp)).exists())
      {
        spfileBakTemp = osUtil.getUniqueFileName(spfileBackup.toString());
      }

      //a temp string array for message formatting arguments
      String[] tempArg = new String[1];
      tempArg[0] = spfileBakTemp;

      Trace.out(MessageFormat.format(msgResource.getString("POST_MIG_SPFILE_EXIST")
                                                     , tempArg));

      this.addDetail(MessageFormat.format(msgResource.getString("POST_MIG_SPFILE_EXIST")
                                                     , tempArg));
      // Copy, then delete, so the create statement below writes to a name that no longer exists.
      osUtil.copyFile(spfileName, spfileBakTemp);
      osUtil.deleteFile(spfileName);
    }
    // create spFile


    if (db.isOPS()) {
      String tempSid = comAttr.getSID();
      try {
          // The SID is swapped for the database name only while replaceVariables resolves the
          // cluster spfile path, and is put back afterwards, also after a failure. Any failure
          // keeps the dbs/spfile<SID>.ora name built above.
          comAttr.setSID(db.getDBName());
          spfileName = comAttr.replaceVariables(initParamAttributes.getSPFile());
      }
      catch (Exception e) {
          Trace.out(e);
          // if we get exception, leave spfileName unchanged.
      }
      finally {
          comAttr.setSID(tempSid);
      }
      // An existing cluster spfile is first dumped to a pfile so parameters set only in the spfile
      // are kept, since the create below overwrites it.
      if (spfileName != null && (new File(spfileName)).exists()) {
          // create pfile from spfile in order not to lose any init parameters
          // applied to spfile
          try {
              // With database name PROD the dump is <database directory>/spfilePROD.dmp.
              String dumpPfilename = "spfile" + db.getDBName() + ".dmp";
              String dumpPfilePath = entryManip.getDatabaseDirectory()
                                             + CommonAttributes.FILE_SEPARATOR + dumpPfilename;
              Trace.out("dump of spfile:= " + dumpPfilePath);

              sqlIface.connect(CommonAttributes.SYSDBA_USER_NAME, comAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
              sqlIface.setEchoOn();
              // A failure of the dump is only traced, and the spfile is still recreated below.
              sqlIface.executeSql("create pfile='" + dumpPfilePath + "' FROM spfile='" + spfileName + "'");
          }
          catch (Exception e) {
              Trace.out(e);
          }
      }
    }
    Trace.out("spfile location:=" + spfileName);

    // A fresh SYSDBA connection is made before the create statement, on both the cluster and the
    // non-cluster path.
    sqlIface.connect(CommonAttributes.SYSDBA_USER_NAME, comAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
    sqlIface.setEchoOn();
    // Failures here are thrown to executeStepImpl, which then falls back to createInitFile.
    sqlIface.executeSql("create spfile='" + spfileName + "' FROM pfile='" + initfileName + "'");



    //modify the permssion
    if (OsUtilsBase.isWindows() && (!db.isOPS()))
    {
      // On Windows a non-cluster spfile gets admin permissions like the other database files.
      osUtil.setAdminPermissions(spfileName);
    }

    // for rac, copy the spfile to every node unless it is on a raw device
    if (db.isOPS()) {
      try {
        ClusterUtils cSSutils = new ClusterUtils();
        OsUtilsOPS oper = OsUtilsBaseOPS.getOsUtilsOPS();
        // A spfile on a raw device is not copied; otherwise every node in the node list receives a
        // copy at the same path. A copy failure is only traced.
        if (!cSSutils.isRaw(spfileName)) {
          String[] nodeNames = comAttr.getOPSAttributes().getNodeNames();

          for (int i = 0; i < nodeNames.length; i++) {
            oper.copyFileToNode(nodeNames[i], spfileName, spfileName);
          }
        }
      }
      catch (Exception e) {
        Trace.out(e);
      }
    }

    // Recorded before the restart so later code, such as the RAC configuration in executeStepImpl,
    // reads this name from db.getSpfile.
    db.setSpfile(spfileName);


    //bounce the database after creating the spfile
    if ( !db.isOPS())
    {

      Trace.out("Bounce the database so that the database starts up using the spfile");
      // Shutdown and a plain startup with no pfile argument, so the instance opens from the spfile
      // just created.
      db.databaseShutdown(ctx);

      sqlIface.connect(CommonAttributes.SYSDBA_USER_NAME, comAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");

      Trace.out("Starting DB");
      sqlIface.startup();

      Trace.out("Database bounced successfully");
    }

    // Added only after every step above succeeded, since any exception that propagates skips this
    // line.
    String[] tempArg = new String[1];
    tempArg[0] = spfileName;
    this.addDetail(MessageFormat.format(msgResource.getString("SPFILE_CREATED")
                                                   , tempArg));
  }//end func


  /**
   * implement WaitDialogProcess's doProcessing()
   * it's for GUI process
  */
  public void doProcessing()
  {
    try
    {
      // Runs the restore step with a tenth of the progress units, that is 10 of 100, using the
      // manager cancel stored.
      BasicStep step = StepFactory.getBasicStep(DBMAStepID.RESTORE_DATABASE_STEP);
      callStep(step, m_compMgr, PROGRESS_UNIT / 10);  //in either GUI/Silent mode
    }
    catch(StepExecutionException e)
    {
      // Failures are shown to the user rather than thrown, because WaitDialog calls this method
      // and cannot receive a checked exception.
      m_compMgr.getMessageHandler().showMessage(e.getMessage());
    }
    catch(InterruptedException e)
    {
      m_compMgr.getMessageHandler().showMessage(e.getMessage());
    }

  } //end func

  /**
   * implement BasicStep's executeStepImpl
   * implementation of Post Migration step operation
   *
   * @param   A step context instance
   * @see     StepContext
   */
  protected void executeStepImpl(StepContext ctx)
  throws StepExecutionException, InterruptedException
  {
    try
    {
      String[] errMsgArgs = null;
        
      String errMsg;
      ResourceBundle msgResource =
        BackendResource.getBackendResource().getMessageResource();
      
      CommonAttributes commonAttributes = null;
      StepErrorHandler stepErrorHandler = null;
      InitParamAttributes initParamAttributes = null;
      
      // ctx must be a CompManager; the database, migration parameters and component objects are
      // read from it.
      CompManager compMgr = (CompManager)ctx;

      Database db = compMgr.getDatabase();
      
      commonAttributes =
        ctx.getCommonAttributes();
      stepErrorHandler =
        ctx.getStepErrorHandler();
        
      initParamAttributes =
        ctx.getInitParamAttributes();        

      Trace.out("clear all errors");
      
      // Errors left from earlier steps are cleared, and this step becomes the listener for new
      // ones.
      stepErrorHandler.clearErrors();
      stepErrorHandler.setErrorListener(this);


      //init SqlInterface object
      StepSQLInterface sqlIface = ctx.getStepSQLInterface();
      CommonAttributes sysdbaAttr =
          ctx.getCommonAttributes();
      // Every SQL action below runs on this SYSDBA connection unless a later call reconnects.
      sqlIface.connect(CommonAttributes.SYSDBA_USER_NAME,
                       sysdbaAttr.getPassword(CommonAttributes.
                                              SYSDBA_USER_NAME),
                       "SYSDBA");

      // SQL is logged under PostUpgrade.log, the name getStepLogFileName returns.
      sqlIface.setSqlStepLogging(getStepLogFileName());
      
      //////////////////////////////////////
      //set echo & capture SQL out to a log
      //////////////////////////////////////
      sqlIface.setEchoOn();

      //set spool on
      sqlIface.setSpool(getStepLogFile());
      
      
      /////////////////////////////
      //Run Script "utlrp.sql" 
      //-- Invalid objects recompile
      /////////////////////////////
      String utlsql = ctx.getCommonAttributes().getOracleHome() +
                      CommonAttributes.FILE_SEPARATOR+"rdbms"+CommonAttributes.FILE_SEPARATOR+
                      "admin"+CommonAttributes.FILE_SEPARATOR+"utlrp.sql";

      // With ORACLE_HOME /u01/app/oracle the script is /u01/app/oracle/rdbms/admin/utlrp.sql.
      sqlIface.executeScript(utlsql);
      
      
      //ok, try to update system resource IFile for Post Mig
      try{
          // Each component's postExecute failure is reported and the step goes on, because
          // handleNonIgnorableError never stops it.
          if (compMgr.getMigSystemResource() != null)
              compMgr.getMigSystemResource().postExecute(ctx);
      }
      catch(Exception e)
      {
        errMsg = msgResource.getString("POST_MIG_SYS_RESOURCE_ERROR");
        Trace.out(e);
        String[] migSystemResourceErr = new String[2];
        migSystemResourceErr[0] = e.getMessage();
        migSystemResourceErr[1] = errMsg;
        handleNonIgnorableError(migSystemResourceErr);
      }
      
      //try to update settings for Post Mig
      try{
          if (compMgr.getMigSettings() != null)
              compMgr.getMigSettings().postExecute(ctx);
      }
      catch(Exception e)
      {
          errMsg = msgResource.getString("POST_MIG_SETTINGS_ERROR");
          Trace.out(e);
          String[] migSettingsErr = new String[2];
          migSettingsErr[0] = e.getMessage();
          migSettingsErr[1] = errMsg;
          handleNonIgnorableError(migSettingsErr);
      }

      ////////////////////////////////////////////
      //try to update network files
      ////////////////////////////////////////////
      try
      {
        BasicStep updateNetFilesStep = null;
        updateNetFilesStep = StepFactory.
              getBasicStep(StepID.UPDATE_NET_FILES);
                        
        // The network step gets 10 of the 100 progress units.
        callStep(updateNetFilesStep, ctx,PROGRESS_UNIT/10); //Tnsnames.ora
      }//end try
      catch(Exception e)
      {
        errMsg = msgResource.getString("POST_MIG_NETWORK_CONF_ERROR");

        Trace.out(errMsg);
        e.printStackTrace();
  
        // The listener names are appended after the exception text and error message, so with two
        // listeners the array is [message, error, l1, l2].
        String[] listeners = ctx.getListenersToUpdate();

        errMsgArgs = new String[listeners.length+2];
        errMsgArgs[0] = e.getMessage();
        errMsgArgs[1] = errMsg; //already print out a msg
        
        for (int i = 2, idx = 0; i < errMsgArgs.length; i++, idx++)
        {
            errMsgArgs[i] = listeners[idx];
        }
        handleNonIgnorableError(errMsgArgs);
      }//end try
      

      //modify listener for ops
      if (db.isOPS())
      {
          try
          {
              // createEntries is true, so cluster listener and net service entries are rebuilt;
              // any failure is only traced.
              updateOPSNetwork(compMgr, true);
          }
          catch(Exception ie)
          {
              Trace.out(ie);
          }
      }
      
      
      //manage directory server
      try
      {
        BasicStep cfgDirSrvStep = null;
        
        cfgDirSrvStep = StepFactory.
            getBasicStep(StepID.DIR_SERVICE);

        // The directory-service step gets another 10 progress units.
        callStep(cfgDirSrvStep, ctx, PROGRESS_UNIT/10);
      }//end try 
      catch(Exception e)
      {
        errMsg = msgResource.getString("POST_MIG_DIRECTORY_SERVER_ERROR");
        Trace.out(errMsg);
        e.printStackTrace();

        errMsgArgs = new String[2];
        errMsgArgs[0] = e.getMessage();
        errMsgArgs[1] = errMsg;
        handleNonIgnorableError(errMsgArgs);
      }


      //configure rac
      if (db.isOPS())
      {
        Trace.out("Set cluster_database = true");
        // Set before the parameter file is built below, so the cluster_database setting is written
        // into the spfile or init.ora.
        db.setParallelServer("true");
      }

      boolean bSpFile = false;
      
      //create spfile; fall back to an init.ora on failure
      try
      {

        //first, set other params
        db.applyOldMigParameters(compMgr.getMigParams());
          
        // bSpFile becomes true only if both createSPFile and the pfile deletion finish; any
        // exception from either leads to createInitFile.
        createSPFile(ctx);
        //deletes pfile. the new pfile is not used   
        OsUtilsBase.getOsUtils().deleteFile(db.getInitFileName());
        bSpFile = true;
      }//end try
      catch(Exception e)
      {
        errMsg  = msgResource.getString("POST_MIG_SPFILE_ERROR");
        Trace.out(errMsg);
        String[] spfileErr = new String[2];
        spfileErr[0] = e.getMessage();
        spfileErr[1] = errMsg;
        
        // Shown as a warning only; the step then writes an init.ora so the database still has a
        // parameter file.
        handleNonIgnorableError(spfileErr);
          
        //error creating spfile, create init.ora instead
        createInitFile(commonAttributes, db, msgResource);
              
      }//end try        


      Trace.out("Postupgrade: Reverting the user account status");
      
      // Runs whichever parameter file path was taken above.
      db.revertUserAccountStatus();

      if (OsUtilsBase.isWindows() && (!db.isOPS()))
      {
            // A result of 0 counts as success here; other values produce no trace and no error.
            if (setPermissions(ctx) == 0)
                Trace.out("Succ in setting the Server Permissions on the db files");
      }// windows

      
      if (db.isOPS())
      {
          try
          {
              // The whole RAC block is wrapped in one handler, so a failure at any point skips the
              // rest of it and is reported as a RAC error.
              Trace.out("RAC specific operations ");
              CommonOPSAttributes opsAttributes = commonAttributes.getOPSAttributes();
              String[] nodeNames = opsAttributes.getNodeNames();
              String[] instanceNames = opsAttributes.getInstanceNames();
              
              InstanceEntryManipulator entryManip =
                    InstanceEntryManager.
                        getInstanceEntryManipulator(commonAttributes.
                                                    getOracleHome());
              InstanceEntryManipulatorOPS entryManipOPS =
                    InstanceEntryManagerOPS.
                        getInstanceEntryManipulator(commonAttributes.
                                                    getDBName(),
                                                    commonAttributes.
                                                    getOracleHome());

              InitParameterFile initParamFile = 
                    initParamAttributes.getInitParameterFile();
              
              OsUtilsOPS oper = OsUtilsBaseOPS.getOsUtilsOPS();
              boolean sharedOracleHome = opsAttributes.isSharedOracleHome();

              Trace.out("shutdown local instance");

              sqlIface.connect(CommonAttributes.SYSDBA_USER_NAME, ctx.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
              sqlIface.setEchoOn();
              // The local instance is shut down before the old cluster configuration is deleted
              // and recreated.
              sqlIface.shutdown();
        
              ClusterDatabaseUtils cdbutils = new ClusterDatabaseUtils(commonAttributes.getDBName());
              Trace.out("Delete old cluster database configuration");                  
              cdbutils.delete();
              Trace.out("Create new cluster database configuration");
              // The choice here follows useSPFile(), and the spfile is configured only when it
              // was created above (bSpFile), which the ifile handling below follows.
              if (initParamAttributes.useSPFile() && bSpFile) {
                  //Post Mig (SPFile): configure db
                  String spFileName = db.getSpfile();
                  Trace.out("SPFILE name = " + spFileName);
                  // The configuration points at the spfile name createSPFile stored in db.
                  cdbutils.create(commonAttributes.getOracleHome(),spFileName);
              } else {
                    //Post Mig (PFile): configure db
                    cdbutils.create(commonAttributes.getOracleHome());
              }
                  
              //add defined instances with corresponding nodes
              for (int i = 0; i < nodeNames.length; i++)
              {
                  Trace.out(i + "th instNames=" + instanceNames[i] +
                            " nodeNames=" + nodeNames[i]);
                  cdbutils.addInstance(instanceNames[i],nodeNames[i]);
              }
               
              Trace.out("RAC on CFS? " + sharedOracleHome); 
              // With a shared Oracle home every instance's ifile is created once, locally,
              // pointing at the init parameter file.
              if (sharedOracleHome)
              {
                  //shared home: create the ifile for each instance locally
                  Trace.out("create IFile for each instance");
                  for (int i = 0; i < instanceNames.length; i++) {
                      entryManip.createIFile(initParamAttributes.
                                             getInitParameterFile().
                                             getName(),instanceNames[i]);
                  }
              }
              else
              {   
                  String spFileName = null;
                  
                  //Post Mig (SPFile): set SPFILE value in IFile and copy it to each node
                  if (bSpFile) {
                      Trace.out("create SPFILE entry in IFile");
                      // A single ifile named after the database holds the SPFILE line and is
                      // copied to each node under each instance's ifile name.
                      spFileName = entryManip.getIFileName(commonAttributes.getDBName());

                      // For spfile /u01/dbs/spfilePROD.ora the entry is
                      // SPFILE='/u01/dbs/spfilePROD.ora'.
                      String spfileEntry = "SPFILE=" + "'" + db.getSpfile()+"'";
                      OsUtils osUtils = OsUtilsBase.getOsUtils();
                      Trace.out(spfileEntry);
                      Trace.out("spFileName=" + spFileName);
                      osUtils.writeCommandIntoFile(spFileName,spfileEntry);
                  }
                  for (int i = 0; i < nodeNames.length; i++)
                  {
                      if (bSpFile) {
                            Trace.out("create ifile on remote node " + nodeNames[i]);
                            oper.copyFileToNode(nodeNames[i],
                                                spFileName,
                                                entryManip.getIFileName(instanceNames[i]));
                      } else {
                          Trace.out("initFile name= " + initParamFile.getName());
                          Trace.out("instName = " + instanceNames[i] +
                                  " on node=" + nodeNames[i]);
                          Trace.out("copy init.ora to remote node " + nodeNames[i]);
                          // Without an spfile, each node gets the init.ora at the same path, and
                          // then a remote ifile for its instance that refers to it.
                          oper.copyFileToNode(nodeNames[i],
                                              initParamFile.getName(),
                                              initParamFile.getName());
                          // then
                          Trace.out("create ifile on remote node " + nodeNames[i]);
                          entryManipOPS.createIFile(initParamFile.getName(),
                                                    instanceNames[i],
                                                  nodeNames[i]);
                      }
                  }
              }

              if (OsUtilsBase.isWindows())
              {
                  String localNodeName = opsAttributes.getLocalNodeName();
                  for (int i = 0; i < nodeNames.length; i++)
                  {
                      // The local node is skipped; only remote nodes get their SID and its
                      // second-level entries added to the registry.
                      if (!localNodeName.equalsIgnoreCase(nodeNames[i]))
                      {
                          entryManipOPS.addSidToRegistry(nodeNames[i],
                                                         instanceNames[i]);
                      
                          //add second level entries for each sid
                          entryManipOPS.addEntry(commonAttributes.getDBName(),
                                                 instanceNames[i],
                                                 nodeNames[i]);
                      }
                  }
              }
              Trace.out("Set DB credentials");
              // Credentials are set before the stop and start below, which run through the cluster
              // utilities.
              cdbutils.setCredentials(CommonAttributes.SYSDBA_USER_NAME, commonAttributes.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");

              try
              {
                  
                  Trace.out("stop RAC database: " + commonAttributes.getDBName());
                  // Stop and start results are only traced, and an exception here does not reach
                  // the RAC error handler.
                  boolean bStopDB = cdbutils.stop();
                  Trace.out("stop status=" + bStopDB);
                  Trace.out("start RAC database: " + commonAttributes.getDBName());
                  boolean bStartDB = cdbutils.start();
                  Trace.out("start status=" + bStartDB);
              }
              catch(Exception e)
              {
                  Trace.out(e);
              }

              
          }
          catch(Exception e)
          {
              // Reported as a warning, and the step still turns spooling off and writes its
              // summary.
              errMsg  = msgResource.getString("POST_MIG_RAC_ERROR");
              Trace.out(e);
              String[] tmpErr = new String[2];
              tmpErr[0] = e.getMessage();
              tmpErr[1] = errMsg;
              handleNonIgnorableError(tmpErr);
          }
      }

      // Spooling is turned off only when the try block reaches this point; a thrown SQL or I/O
      // error skips it.
      sqlIface.spoolOff();      
      
      // The summary is built from the details added throughout the step, including error notes.
      genSummaryAfterDone();
               
    } //end try
    catch(SQLFatalErrorException e)
    {
      Trace.out(e);
      // Only SQL fatal and I/O errors end the step; they are wrapped with their message as
      // StepExecutionException.
      throw new StepExecutionException(e.getMessage());
    }
    catch(IOException e)
    {
      Trace.out(e);
      throw new StepExecutionException(e.getMessage());
    }//end try
  } //end func

  private String getPostMigSqlsLog()
  {
    // With logging folder /tmp/logs this gives /tmp/logs/PostUpgradeSqls.log; it needs m_compMgr,
    // so it works only after cancel has set it.
    return m_compMgr.getLoggingFolder() + CompManager.FILE_SEPARATOR + POSTMIG_SQLLOG_FILENAME;
  }

  /**
   * Passed to setSqlStepLogging in executeStepImpl as the name for this step's SQL log.
   */
  public String getStepLogFileName()
  {
    return LOG_FILENAME;
  }
  
  
  public boolean handleNonIgnorableError(String[] msgs)
  {
      // Joins each message with a trailing newline, so ["e1", "e2"] becomes "e1\ne2\n".
      StringBuffer errMsg = new StringBuffer();

      //build error message
      for (int i = 0; i < msgs.length; i++)
      {
        errMsg.append(msgs[i] + "\n");
      }

      //monitor printout only while onCancel
      if (m_bOnCancel)
      {
        // During cancel only the joined messages are shown, and nothing is added to the summary.
        getMessageHandler().showMessage(errMsg.toString(), MessageHandler.WARNING, MessageHandler.OK_BUTTONS, MessageHandler.OK);
      }
      else
      {
        ResourceBundle msgResource =
            BackendResource.getBackendResource().getMessageResource();

        // Otherwise the warning adds the POST_STEP_ERROR text, and the error is also added as a
        // summary detail.
        getMessageHandler().showMessage(errMsg.toString() + "\n" + msgResource.getString("POST_STEP_ERROR")
               , MessageHandler.WARNING, MessageHandler.OK_BUTTONS, MessageHandler.OK);

        //in GUI mode, it has to show the step break failure
        //a temp string array for message formatting arguments
        String[] tempArg = new String[1];
        tempArg[0] = errMsg.toString();

        try
        {
            // A failure while formatting or adding the detail is dropped, so reporting an error
            // never throws.
            addDetail(MessageFormat.format(msgResource.getString("SUMM_MIG_ERROR_IGNORE_MESSAGE")
                                                   , tempArg));
        }
        catch(Exception ignoreE){}
      }  

      // Callers ignore the result, and the step goes on after every reported error.
      return true; //always continue
  }//end func


  //test driver for setPermissions
  public static void main(String[] args)
  {
    // Builds a UICompManager for one home and SID, fills its data file and control file lists with
    // five and three names, and calls setPermissions on them.
    Trace.out("Checking for post sql log file");
    System.out.println("+++BEGIN++Checking for post sql log file++");
    
    PostMigration pm = new PostMigration();
    String postMigSqlLog = "D:\\oracle\\orant901\\assistants\\PostMigSql.log";
    String oracleHome81 = "e:\\orant734";
    String sid1 = "orcl";

    CmdLineArgs clArgs = new CmdLineArgs(args);

    // initialize must run before setSelectedDatabase, and that must run before getDatabase returns
    // the database used below.
    CompManager cm = new UICompManager(oracleHome81, clArgs);
    cm.initialize();
    cm.setSelectedDatabase(oracleHome81,sid1);

    Database db = cm.getDatabase();
    Vector dfnList = new Vector(5);
    Vector ctroFileList = new Vector(3);

    String[] dfNames = {"a", "b", "c", "d", "e"};

    String[] ctrofNames = {"h", "g", "f"};

    for(int i = 0; i < dfNames.length; i++)
    {
      dfnList.addElement(dfNames[i]);
    }

    for(int i = 0; i < ctrofNames.length; i++)
    {
      ctroFileList.addElement(ctrofNames[i]);
    }

    db.setDataFileList(dfnList);
    db.setControlFileList(ctroFileList);

    pm.setPermissions(cm);

    Trace.traceToStdOut("\nSYSTEM OUT\n\n");
    Trace.traceToStdOut("ASdfsadf\n");
    Trace.traceToStdOut("+++END++Checking for post sql log file+ END ^%\n\n");
      Trace.out("adsf4234234234asdf");

  }//end func.


  //modify the permssion
  private int setPermissions(StepContext ctx)
  {
    // Gathers every data file and control file name into one array and passes it to the OS utility
    // in a single call.
    Database db = ((CompManager)ctx).getDatabase();
    OsUtils osUtil = OsUtilsBase.getOsUtils();

    Vector fileDatL =  db.getDataFileList();
    Vector fileCtroL = db.getControlFileList();

    String[] allfs = new String[fileDatL.size() + fileCtroL.size()];
    // Data files fill the first slots; with 5 data files and 3 control files the array has 8
    // entries, and indexes 5 to 7 take control files 0 to 2.
    fileDatL.copyInto(allfs);

    for(int i = fileDatL.size(); i < allfs.length; i++)
    {
      //index for the fileCtrolFile
      int m = i - fileDatL.size();
      allfs[i] = (String)fileCtroL.elementAt(m);
    }

    // The OS utility's result is returned unchanged; executeStepImpl treats 0 as success.
    return osUtil.setAdminPermissions(allfs);
  }

  /**
   * configure OPS instance, OPS specific operations
   * @param ctx               Context of database manangement step execution
   * @param createEntries   tells if it should recreate tnsnames entries and apply them to listeners
   * @exception StepExecutionException    if an unexpected error happens
   */  
  public void updateOPSNetwork(StepContext ctx,
                               boolean createEntries) throws StepExecutionException
  {
      CommonAttributes commonAttributes = null;
      CommonOPSAttributes opsAttributes = null;
      CompManager compMgr = (CompManager)ctx;
      // Does nothing for a non-cluster database, so callers may call it without checking.
      if (!compMgr.getDatabase().isOPS())
          return;
      
      try
      {
          commonAttributes =
              compMgr.getCommonAttributes();
          opsAttributes = commonAttributes.getOPSAttributes();
          ClusterDatabaseUtils clustdbUtils = null;
          String gdbName = null;
          commonAttributes.getDBName();
          gdbName = commonAttributes.getGDBName();
          String[] nodeNames = opsAttributes.getNodeNames();
          String[] instanceNames = opsAttributes.getInstanceNames();
          // The cluster utilities used for the listener reload come from the OPS attributes, not
          // from a new object.
          clustdbUtils = opsAttributes.getClustdbUtils();
          NetworkUtilsOPS netUtilsOPS = new NetworkUtilsOPS(nodeNames,
                                                            commonAttributes.getOracleHome(),
                                                            opsAttributes.isSharedOracleHome());
          
          Trace.out("Try to get the Listeners to modify");
          String[] oraListeners = compMgr.getListenersToUpdate();
          String[] listenerAliases = compMgr
                                        .getInitParamAttributes()
                                        .getListenerAliases(instanceNames);
          
          int num = oraListeners.length;
          Trace.out("length of oraListeners="+num);
          // With no listeners to update, entry removal and creation are skipped, but the listener
          // reload below still runs.
          if ( num > 0 )
          {
              // remove old tns entries from listener before calling deleteEntries
              for (int i = 0; i < instanceNames.length; i++)
              {
                  Trace.out("remove old sid from listeners: "+instanceNames[i]);
                  netUtilsOPS.deleteSidFromListener(oraListeners,instanceNames[i],nodeNames[i]);
              }
              // Old entries are always deleted; createEntries decides only whether they are added
              // again.
              netUtilsOPS.deleteNetServiceEntries(gdbName, instanceNames,listenerAliases);
              if (createEntries)
              {
                  // Each instance is added back to the listeners on its node, and then new net
                  // service entries are created with the updated listener names and the
                  // shared-server setting.
                  for (int i = 0; i < instanceNames.length; i++)
                  {
                      Trace.out("add new sid to listeners: "+instanceNames[i]);
                      String oracleHome = commonAttributes.getOracleHome();
                      netUtilsOPS.addSidToListener(oraListeners,
                                                   gdbName,oracleHome,
                                                   instanceNames[i],nodeNames[i]);
                  }
                  
                  //create new tns ora entries with updated listener info
                  netUtilsOPS.createNetServiceEntries(gdbName, instanceNames,oraListeners,listenerAliases,compMgr.getInitParamAttributes().isMTSConfigured());
              }
          }
          
          // start the listeners if reloading them fails
          boolean bLsnReloaded = false;
          try
          {
              Trace.out("reload Listener");
              // A false return and an exception are treated alike: either one leads to a listener
              // start attempt.
              bLsnReloaded = clustdbUtils.reloadListener();
          }
          catch(Exception reloadE)
          {
              bLsnReloaded = false;
          }
          if (!bLsnReloaded)
          {
              try {
                  Trace.out("start Listeners");
                  // A start failure is only traced, so listener problems do not fail the method.
                  clustdbUtils.startListener();
              }
              catch (Exception e)
              {
                  Trace.out(e);
              }
          }
      }
      catch(Exception e)
      {
          Trace.out(e);
          // Any other failure is traced and rethrown with its message as StepExecutionException;
          // executeStepImpl catches it and only traces it.
          throw new StepExecutionException(e.getMessage());
      }
  }//end updateOPSNetwork


}//end class
