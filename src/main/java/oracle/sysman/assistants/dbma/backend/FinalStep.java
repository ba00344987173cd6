/*
 * Runs the last step when CompManager.toRestore() is true, and does nothing otherwise. It sends
 * the step's SQL output to FinalStep.log. It then removes the obsolete sid from the old home's
 * instance entries and registry. For OPS databases, on non-Windows systems it also removes each
 * node's "<db>_obsolete" entry and the local sid; on every platform it deletes the spfile<db>.dmp
 * backup. Finally it runs UPDATE_NET_FILES with network utilities built for the old Oracle home.
 * Any failure after the restore check is traced and rethrown as StepExecutionException.
 */
package oracle.sysman.assistants.dbma.backend;

import java.io.File;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class FinalStep extends BasicStep
{
    public static final String LOG_FILENAME = "FinalStep.log";
    public FinalStep()
    {
        super(DBMAStepID.FINAL_STEP);
    }

    public void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
        // The cast sits outside the try, so a context that is not a CompManager throws
        // ClassCastException unwrapped.
        CompManager compMgr = (CompManager)context;
        Database database = null;
        if ( compMgr.toRestore() )
        {
                database = compMgr.getDatabase();
        }
        else
            return;
        
        try
        {
            StepErrorHandler errHandler   =   context.getStepErrorHandler();
            Trace.out("clear all errors");
            // Errors left in the shared handler by earlier steps are cleared first.
            errHandler.clearErrors();
            errHandler.setErrorListener(this);
            StepSQLInterface stepSQLInterface = context.getStepSQLInterface();
            stepSQLInterface.setSqlStepLogging(getStepLogFileName());
            stepSQLInterface.setEchoOn();
            stepSQLInterface.setSpool(this.getStepLogFile());
         
            String ohome = database.getOldOracleHome();
            String oldSid = ((CompManager)context).getObsoleteSid();
            Trace.out("Removing the obselete sid in Final Step:" + oldSid);
            // A null, empty or blank sid such as "  " counts as absent, so no removal is
            // attempted.
            if(oldSid != null && !oldSid.trim().equals(""))
            {
                // The manipulator is built for the old home, because that is where the obsolete
                // sid was registered.
                InstanceEntryManipulator instmgr = InstanceEntryManager.getInstanceEntryManipulator(ohome);
                // remove obsolete_sid's entry from instance entry
                Trace.out("remove obsolete sid instance: " + oldSid);
                instmgr.removeEntry(oldSid);
                // remove obsolete_sid's entry from registry
                Trace.out("remove obsolete sid from registry");
                instmgr.deleteSidFromRegistry(oldSid);
            }
            if( compMgr.getDatabase().isOPS() )
            {
                
                String dbName = compMgr.getCommonAttributes().getDBName();
                // nodeNames and instanceNames are read as parallel arrays with one index;
                // instanceNames must be at least as long as nodeNames, or the loop throws
                // ArrayIndexOutOfBoundsException.
                String nodeNames[] = compMgr.getCommonAttributes().getOPSAttributes().getNodeNames();
                String instanceNames[] = compMgr.getCommonAttributes().getOPSAttributes().getInstanceNames();
                 
                InstanceEntryManipulatorOPS instManipulator = InstanceEntryManagerOPS.getInstanceEntryManipulator(dbName,ohome);

                if(!OsUtilsBase.isWindows())
                {
                    for (int i = 0; i < nodeNames.length; i++)
                    {
                        Trace.out("remove obsolete sid "+dbName+" on node "+nodeNames[i]);
                        // For a database named "sales", the entry "sales_obsolete" is removed on
                        // every listed node.
                        instManipulator.removeEntry(dbName+"_obsolete", instanceNames[i], nodeNames[i]);
                    }
                    
                    String localNodeName = compMgr.getCommonAttributes().getOPSAttributes().getLocalNodeName();
                    String sid  = compMgr.getCommonAttributes().getSID();
                    Trace.out("remove local sid "+sid);
                    // The local sid is removed through a manipulator for the current home, and the
                    // sid is passed as both the entry name and the instance name.
                    InstanceEntryManipulatorOPS instManipulatorOPS = InstanceEntryManagerOPS.getInstanceEntryManipulator(dbName, database.getCurrentOracleHome());
                    instManipulatorOPS.removeEntry(sid, sid, localNodeName);
                }
                // This part runs on Windows as well, since it is outside the non-Windows branch.
                String currentOH = database.getCurrentOracleHome();
                InstanceEntryManipulator entryManipulator = InstanceEntryManager.getInstanceEntryManipulator(currentOH);
                // For a database named "sales" the file is "spfilesales.dmp" in the current home's
                // database directory, and it is deleted only if it exists.
                String spfileBackup = "spfile" + database.getDBName() + ".dmp"; 
                String file = entryManipulator.getDatabaseDirectory() + compMgr.getCommonAttributes().FILE_SEPARATOR + spfileBackup;
                File fObj = new File(file);
                if(fObj.exists())
                {
                    OsUtilsBase.getOsUtils().deleteFile(file);
                }
            }
            
            Trace.out("Building networkUtils for OracleHome:" + ohome);
            // Network utilities are built for the old home (ohome), not for the current one, and
            // the nested step gets them through the shared context.
            NetworkUtils networkUtils = new oracle.sysman.assistants.util.NetworkUtils(ohome);
            context.setNetworkUtil(networkUtils);
            context.setContextOperation(1);
            this.callStep
            (StepFactory.getBasicStep(StepID.UPDATE_NET_FILES),context, 0);
        }
        catch(Exception e)
        {
            // InterruptedException is also an Exception, so it is caught here as well and wrapped;
            // only its message is kept.
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }

    }

    // log file name.
    public String getStepLogFileName()
    {
        return LOG_FILENAME;
    }

    public boolean handleNonIgnorableError(String[] messages)
    {
        // Each message is followed by a newline, so {"a","b"} becomes "a\nb\n".
        StringBuffer errorStrBuf = new StringBuffer();
        for (int i = 0; i < messages.length; i++)
        {
               errorStrBuf.append(messages[i]+"\n");
        }
        // show message
        this.getMessageHandler().showMessage(errorStrBuf.toString(), MessageHandler.WARNING,
            MessageHandler.OK_BUTTONS,  MessageHandler.OK);

        // Always returns true after the user has acknowledged the warning with OK.
        return true;       
    }
}
