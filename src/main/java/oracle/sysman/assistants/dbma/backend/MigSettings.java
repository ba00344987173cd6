/*
 * Optionally takes an archiving database out of archive log mode for the length of an upgrade, and
 * optionally records the existing user accounts so that accounts created later can be locked.
 * execute reads the log mode. On ARCHIVELOG it installs this object as the step's error listener,
 * switches the log, mounts, turns archiving off, reopens the database, and restores the previous
 * listener. postExecute(StepContext) later turns archiving back on and locks every user missing
 * from the snapshot. postExecute() instead returns the equivalent SQL as text for the user to run.
 * Both rely on the flags and snapshot that execute leaves, so execute must run first, and
 * whichever postExecute runs first clears the mode flags.
 */
package oracle.sysman.assistants.dbma.backend;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.PasswordConfiguration;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLInterface;
import oracle.sysman.assistants.util.step.ErrorListener;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;

public class MigSettings implements ErrorListener
{
  /**
   * User names captured by execute before the upgrade. Null until execute runs with locking
   * enabled; postExecute compares names against it ignoring case.
   */
  private String[] m_OldUsers; 
  private boolean m_disableArchiveLogMode;
  /**
   * True only after the whole noarchivelog sequence in execute completed. Together with
   * m_disableArchiveLogMode it decides whether anything is reverted or reported afterwards.
   */
  private boolean m_databaseAltered;
  private boolean m_bLockNewUsers;
  private MessageHandler m_messageHandler;
  /**
   * The listener that was active before execute replaced it with this object. It is put back after
   * the mode change, or in handleFatalError.
   */
  private ErrorListener m_errorListener;
  private StepErrorHandler m_errHandler;
    
  public MigSettings(boolean disableArchiveLogMode, boolean bLockNewUsers)
  {
    m_disableArchiveLogMode = disableArchiveLogMode;
    m_bLockNewUsers = bLockNewUsers;
  }

  /**
   * Makes its changes in two independent phases: the archive log change, then the user snapshot. A
   * SQLFatalErrorException from the log switch propagates to the caller.
   */
  public void execute(StepContext stepContext)throws IOException,
                                                               InterruptedException,
                                                               SQLFatalErrorException
  {
    m_messageHandler = stepContext.getMessageHandler();

      if (m_disableArchiveLogMode)
      {
    	  SQLInterface sqlInterface = stepContext.getStepSQLInterface();
    	  // Only the first value returned is inspected; an empty result skips the whole mode
    	  // change.
    	  String rset[] = sqlInterface.executeQuery("select log_mode from v$database;");
    	  if (rset.length > 0 )
    	  {
    		    Trace.out("Database is in log_mode: " + rset[0]);
    		    // Any value other than ARCHIVELOG, ignoring case, leaves the database untouched
    		    // and m_databaseAltered false.
    		    if (rset[0].equalsIgnoreCase("ARCHIVELOG")){
    		    	
    		    	    // Set ErrorHandler for CompManager

					    m_errHandler=  stepContext.getStepErrorHandler();
						Trace.out("clear all errors");
						m_errorListener = m_errHandler.getErrorListener();            
						// From here until the listener is restored, non-ignorable SQL errors reach
						// handleNonIgnorableError, which lets the user choose Ignore or Abort.
						m_errHandler.setErrorListener(this);	
					       // The step context must be a CompManager here, or the cast throws
					       // ClassCastException.
					       CompManager compManager = (CompManager)stepContext;
						Database db = compManager.getDatabase();

    		    	    // A SQLFatalErrorException from the archive log command (an error the user
    		    	    // did not choose to ignore) ends the step; otherwise the loop is left through
    		    	    // the break after the mode change.
    		    	    while (true)
					 { 
    		        try
					  {
    		          // Archives the current online redo log while the database is still open and
    		          // archiving, before it is mounted below.
    		          sqlInterface.executeSql("alter system archive log current;");
					 } 
                     catch (SQLFatalErrorException sqlFatal)
					  {
    			Trace.out(sqlFatal);
    			throw sqlFatal;
				  }


						// continue the rest of transaction only if we executed the
						// current archive command either successfully or supressed errors
    		          db.bounceDBDuringMigration(stepContext,"mount");
    		         Trace.out("Database startup in mount mode");
    		        // Changing the archive mode needs a mounted, unopened database, which is why
    		        // the mount bounce comes first.
    		        sqlInterface.executeSql("alter database noarchivelog;"); 
    		        // Reopens in migrate mode for an upgrade in the same Oracle home; otherwise an
    		        // empty mode string is passed.
    		        if ( ((CompManager)stepContext).isUpgradeOnSameOracleHome() )
					   db.bounceDBDuringMigration(stepContext,"migrate");
					   else
						db.bounceDBDuringMigration(stepContext,"");
    		         // Set only after all three steps succeed. An exception earlier leaves it
    		         // false, so postExecute will not try to re-enable archiving.
    		         m_databaseAltered=true;
    		        Trace.out("Database changed to NoArchiveLog mode");
													
					// Reset the error handler in the comp manager

					if(m_errorListener != null)		
						m_errHandler.setErrorListener(m_errorListener);		

					break;
    		    	}
    		    }
    	  }
      }

	  if(m_bLockNewUsers)
	  {
	      // Snapshot of every user before the upgrade. postExecute locks the accounts whose names
	      // are not in this list.
	      m_OldUsers = (new PasswordConfiguration(stepContext)).getAllUsers();
	      Trace.out("#Old user="+m_OldUsers.length);
	      for (int i=0; i<m_OldUsers.length; i++)
	        Trace.out("Old user="+m_OldUsers[i]);
	  }

  }
  protected MessageHandler getMessageHandler()
  {
    return m_messageHandler;
  }

    /** Implementation of ErrorListener.

       @see ErrorListener
    */
    public void gotError()
    {
    }
   /** Implementation of ErrorListener.

       @see ErrorListener
    */
    public void handleFatalError(String[] errorMessages)
    {
		/* Restore original error listener */

		if(m_errorListener != null && m_errHandler != null)
			{
			m_errHandler.setErrorListener(m_errorListener);
			}
	}
// User input required to decide on how to handle this error
	/** Implementation of ErrorListener.

	 @see ErrorListener
	*/
	public boolean handleNonIgnorableError(String[] errorMessages)
	{
		// Joins the messages one per line, each followed by a newline, into a single dialog text.
		StringBuffer msg = new StringBuffer() ;
		for (int i = 0; i< errorMessages.length; i++)
		{
		msg.append(errorMessages[i]+"\n") ;
		}

		// getMessageHandler() is null until execute has run. Only the answer Ignore makes
		// this return true.
		if (getMessageHandler().showMessage(msg.toString(),
									MessageHandler.WARNING,
									MessageHandler.IGNORE_ABORT_BUTTONS,
									MessageHandler.IGNORE) ==
																	MessageHandler.IGNORE)
			return true ;
		else
			return false ;
	}

  /**
   * Test driver: runs execute and then postExecute(StepContext) against a fixed Oracle home and
   * database through a silent manager. Any exception is only traced and printed.
   */
  public static void main(String args[])
  {
    String oracleHome = "D:\\oracle\\orant901";
    String oldDBName = "seed901";
    CmdLineArgs cmdLineArgs = new CmdLineArgs(args);
    CompManager compManager = new SilentCompManager(oracleHome, cmdLineArgs);
    compManager.initialize();

    compManager.setSelectedDatabase(oracleHome, oldDBName);

    try
    {
      Trace.out("CAUTION: ALTERING THE DATABASE");
      compManager.getMigSettings().execute(compManager);
      Trace.out("***********************************");

      Trace.out("CAUTION: REVERTING BACK THE DATABASE");
      compManager.getMigSettings().postExecute(compManager);
    }
    catch(Exception e)
    {
      Trace.out("Exception in MigSystemResource");
      e.printStackTrace();
    }
  }

  /**
   * Builds text instructions instead of running SQL. Because it clears the archive flags, a later
   * postExecute(StepContext) will not revert the mode again.
   */
  public String postExecute()
  {
    StringBuffer result = new StringBuffer();
    ResourceBundle bundle = BackendResource.getBackendResource().getStringResource();
    // For example, after execute switched an ARCHIVELOG database, this adds the mount startup
    // message and then the archivelog and open statements.
    if (m_disableArchiveLogMode && m_databaseAltered)
    {
      m_disableArchiveLogMode = false;
      result.append('\n');
      // The bundle message gets "mount" filled into its first placeholder.
      result.append(MessageFormat.format(bundle.getString("POST_MIG_STARTUPDB"),
                                           new String[]{"mount"}));
      result.append('\n');    
      result.append("alter database archivelog;\n");
      result.append("alter database open;\n");
      m_databaseAltered = false;
    }

    // Added only when execute took a snapshot. The statement keeps the literal USERNAME for the
    // user to replace.
    if (m_bLockNewUsers && m_OldUsers!=null)
    {
      result.append(bundle.getString("POST_MIG_NEWUSER_LOCK")+"\n");
      result.append("alter user USERNAME password expire account lock;\n\n");
    }
   
    return result.toString();
  }

  /**
   * Undoes what execute did: archiving first, then locking of accounts created since the snapshot.
   */
  public void postExecute(StepContext stepContext) throws IOException,
                                    InterruptedException, 
                                    SQLFatalErrorException
  {
    if (m_disableArchiveLogMode && m_databaseAltered)
    {
      Trace.out("Reverting Database to ArchiveLog mode");
      // Cleared before any SQL runs, so a failure below is not retried by a second call.
      m_disableArchiveLogMode = false;

      SQLInterface sqlInterface = stepContext.getStepSQLInterface();
      Database db = ((CompManager)stepContext).getDatabase();         
      // Mount, enable archiving, then open: archiving can only be switched while the database is
      // mounted.
      db.bounceDBDuringMigration(stepContext,"mount");
      sqlInterface.executeSql("alter database archivelog;");
      sqlInterface.executeSql("alter database open;");
      m_databaseAltered = false;
      Trace.out("Database changed to ArchiveLog mode");
    }

    if (m_bLockNewUsers)
    {
      PasswordConfiguration passwdConfig = new PasswordConfiguration(stepContext);
      String[] allUsers = passwdConfig.getAllUsers();
      Trace.out("#All user="+allUsers.length);
      Vector vecUserNames = new Vector();
      if (m_OldUsers!=null)
      {
        // For each current user, the inner loop leaves j equal to the snapshot length only when no
        // name matched. Example: snapshot {SYS, SCOTT} and current users {SYS, scott, HR} lock
        // only HR.
        for (int i=0; i<allUsers.length; i++)
        {
          Trace.out("All user="+allUsers[i]);
          int j;
          for (j=0; j<m_OldUsers.length; j++)
          {
            if (allUsers[i].equalsIgnoreCase(m_OldUsers[j]))
              break;
          }

          if (j==m_OldUsers.length)
          {
            vecUserNames.addElement(allUsers[i]);
            Trace.out("user to lock="+allUsers[i]);
          }
        }
      }
      // Empty when no new users exist or no snapshot was taken; lockAccounts still receives the
      // empty array.
      String[] userArr = new String[vecUserNames.size()];
      vecUserNames.copyInto(userArr);
      Trace.out("Lock users");
      passwdConfig.lockAccounts(userArr);
      Trace.out("users Locked");
    }

  }
}
