package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * RestoreDatabase step restores the old database by running the restore script
 * and reverting the settings changed during the upgrade.
 */
public class RestoreDatabaseStep extends BasicStep
{

    /**
     * Constructor
     */
    public RestoreDatabaseStep()
    {
        // The step ID passed here is what the step factory and the progress display use to
        // identify this step.
        super(DBMAStepID.RESTORE_DATABASE_STEP);
    }

    /**
     * The step specific logic is added here.
     */
    public void executeImpl(StepContext stepContext)
        throws StepExecutionException, InterruptedException
    {
        // Every failure below that is not caught on the way ends in the outer catch, which reports
        // it to the caller as a failed step; an interrupt is passed on as it is.
        try
        {
            // The context must be a CompManager. Any other context gives a ClassCastException,
            // which the outer catch reports, so nothing is restored.
            CompManager backEnd        = (CompManager) stepContext;
            Database database          = backEnd.getDatabase();
            StepErrorHandler errHdlr   = stepContext.getStepErrorHandler();
            boolean bIsOPS             = database.isOPS();

            // clear all the errors.
            Trace.out("clear all errors");
            // Errors are cleared before this step becomes the listener, so only SQL errors raised
            // during the restore reach handleNonIgnorableError.
            errHdlr.clearErrors();

            // set Error listener.
            errHdlr.setErrorListener(this);

            StepSQLInterface stepSQLInterface = stepContext.getStepSQLInterface();

            CommonAttributes commonAttr = stepContext.getCommonAttributes();

            // Initialize the StepSQLInterface
            stepSQLInterface.connect(
                CommonAttributes.SYSDBA_USER_NAME,
                commonAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME),
                "SYSDBA");

            // Step logging and spooling both go to this step's own log file before any SQL runs
            // through the interface.
            stepSQLInterface.setSqlStepLogging(this.getStepLogFileName());
            stepSQLInterface.setEchoOn();

            stepSQLInterface.setSpool(this.getStepLogFile());

            // shutdown the old database.
            // errors here are ignored.
            try
            {
                // The database is shut down before the restore script runs and before files are
                // deleted. Any failure here, including the cluster stop, is swallowed so the
                // restore still goes ahead when the database is already down.
                Trace.out("Shutdown the database");
                database.databaseShutdown(stepContext);

                if (bIsOPS)
                {
                    ClusterDatabaseUtils clusterDBUtil = new ClusterDatabaseUtils(
                            database.getDBName());

                    clusterDBUtil.stop();
                }
            }
            catch (Exception e)
            {}

            // obtain the osutils object
            OsUtils osUtil = OsUtilsBase.getOsUtils();

            // if a backup location is defined then run the restore script
            if (database.getBackupLocation() != null)
            {
                // run the backup(restore) script   
                Trace.out("Running the backup script");

                // The restore file runs as a single command with no arguments.
                String[] cmdString = { database.getRestoreFile() };

                try
                {
                    osUtil.execProg(cmdString);
                }
                catch (java.io.IOException ioe)
                {
                    // A failure to launch the script is only shown to the user. The spfile, conv
                    // file and settings cleanup still run.
                    backEnd.getMessageHandler().showMessage(ioe.getMessage());
                }
            }

            // if the old database is non-cluster and
            // an spfile was defined then delete it now.

            String spfileName = database.getSpfile();

            // Blank or whitespace-only names are skipped. For cluster databases the spfile is kept
            // here and handled in restoreSettings instead.
            if (spfileName != null && !spfileName.trim().equals("") && !bIsOPS)
            {
                Trace.out("Spfile deleted");
                osUtil.deleteFile(spfileName);
            }

            // On Unix delete the conv<SID>.dbf file from the new home location
            // for databases older than 8.0
            if (OsUtilsBase.isUnix())
            {
                // The compareVersion result is negative only for versions older than 8.0. The
                // deleted file is <new home>/dbs/conv<SID>.dbf, for example convORCL.dbf for SID
                // ORCL.
                if (OracleDBVersion.compareVersion(database.getDBVersion(),
                        "8.0") < 0)
                {
                    Trace.out("conv<SID>.dbf deleted");
                    osUtil.deleteFile(backEnd.getNewOracleHome()
                        + CompManager.FILE_SEPARATOR + "dbs"
                        + CompManager.FILE_SEPARATOR + "conv"
                        + database.getSID() + ".dbf");
                }
            }

            // check if we need to restore the settings
            if (backEnd.toRestore())
            {
                // Failures while reverting settings are only traced. The lock file, named lk plus
                // the upper-cased SID (lkORCL for sid orcl), is still deleted and the net files
                // are still updated.
                try
                {
                    restoreSettings(stepContext);
                }
                catch (Exception ex)
                {
                    Trace.out(ex);
                }

                //also delete the lock file.
                osUtil.deleteFile(backEnd.getNewOracleHome()
                    + CompManager.FILE_SEPARATOR + "dbs"
                    + CompManager.FILE_SEPARATOR + "lk"
                    + database.getSID().toUpperCase());

                //    update the backup files for listener.ora, sqlnet.ora and tnsnames.ora
                stepContext.setContextOperation(1);
                // The context operation is set to 1 just before this call, so UPDATE_NET_FILES
                // runs with that operation on the same context.
                callStep(StepFactory.getBasicStep(StepID.UPDATE_NET_FILES),
                    stepContext, 10);
            }
        }
        catch (InterruptedException ie)
        {
            throw ie;
        }
        catch (Exception ex)
        {
            Trace.out(ex);
            throw new StepExecutionException(ex.getMessage());
        }
    }

    /**
     * Get the log file name for this step
     */
    public String getStepLogFileName()
    {
        return LOG_FILENAME;
    }

    /**
     * Shows the errors to the user and continues.
     */
    public boolean handleNonIgnorableError(String[] sqlErrors)
    {
        // Each error goes on its own line of a single message. An empty array shows an empty
        // message.
        StringBuffer errBuf = new StringBuffer();

        for (int i = 0; i < sqlErrors.length; i++)
        {
            errBuf.append(sqlErrors[i] + "\n");
        }

        getMessageHandler().showMessage(errBuf.toString(),
            MessageHandler.WARNING, MessageHandler.OK_BUTTONS, MessageHandler.OK);

        // Returning true lets the step continue after the errors are shown.
        return true;
    }

    /**
     * This method restores the settings changed by the DBUA.
     */
    private void restoreSettings(StepContext stepContext)
        throws SQLFatalErrorException,
            InterruptedException, IOException
    {
        // The order matters. The new SID is torn down completely (service, password file, entry,
        // registry) before the old home gets the SID back under the same name.
        String newSid         = stepContext.getCommonAttributes().getSID();
        String oldsid         = null;
        CompManager cmpManager = (CompManager)stepContext;
        MessageHandler msgHdlr = stepContext.getMessageHandler();

        boolean bIsOPS        = cmpManager.getDatabase().isOPS();

        // get an os util object
        OsUtils osUtil        = OsUtilsBase.getOsUtils();

        // stop the new sid service
        osUtil.stopSidService(newSid);

        InstanceEntryManipulator instanceEntryManipulator = InstanceEntryManager.getInstanceEntryManipulator(cmpManager.getNewOracleHome());
        try
        {
            // delete the password file of the new sid
            Trace.out("Delete the password file of the new sid");
            osUtil.deleteFile(instanceEntryManipulator.getPasswordFile(newSid));

            // now we remove the entry for the new sid
            if (newSid != null && !newSid.trim().equals(""))
            {
                Trace.out("remove new sid instance: " + newSid);
                instanceEntryManipulator.removeEntry(newSid);

                // remove the sid from the registry.
                Trace.out("remove new sid from registry");
                instanceEntryManipulator.deleteSidFromRegistry(newSid);

                // This waits up to 300 seconds for the SID to disappear. The result is ignored, so
                // the old-home step runs even on timeout.
                waitForSidOperationComplete(instanceEntryManipulator,
                            newSid, msgHdlr, false);
            }
        }
        catch (InstanceAccessException isae)
        {
            Trace.out(isae);
        }

        // now the oldSid
        Database database        = cmpManager.getDatabase();
        String oldOracleHome     = database.getOldOracleHome();
        String obsoleteSid       = cmpManager.getObsoleteSid();
        InstanceEntryManipulator oldInstanceEntryManipulator = InstanceEntryManager.getInstanceEntryManipulator(oldOracleHome);

        // The old entry is renamed back from the obsolete SID when one was recorded. Otherwise a
        // fresh entry and registry key are created for the same SID.
        try
        {
            if (obsoleteSid != null && !obsoleteSid.trim().equals(""))
            {
                Trace.out("Rename back the original Sid from :" + obsoleteSid +
                    "to:" + newSid);
                oldInstanceEntryManipulator.renameEntry(obsoleteSid, newSid);
            }
            else
            {
                Trace.out("Rename back the original Sid from :" + obsoleteSid +
                    "to:" + newSid);
                oldInstanceEntryManipulator.addEntry(newSid, false);

                // add the sid to the registry.
                oldInstanceEntryManipulator.addSidToRegistry(newSid);
            }

            // evaluate the result
            if (waitForSidOperationComplete(oldInstanceEntryManipulator,
                        newSid, msgHdlr, true) == true)
            {
                // The service is started only when the SID shows up within the wait and the
                // database is not a cluster database. Cluster instances are started through the
                // cluster configuration below.
                if (!bIsOPS)
                {
                    // start the sid service
                    osUtil.startSidService(newSid);
                }
            }
        }
        catch (InstanceAccessException isae)
        {
            Trace.out(isae);
        }

        // Any failure in the cluster part is rethrown as SQLFatalErrorException carrying only the
        // message text. The caller in executeImpl then traces it.
        if (bIsOPS)
        {
            try
            {
                InstanceEntryManipulatorOPS opsInstanceEntryManipulator = InstanceEntryManagerOPS.getInstanceEntryManipulator(
                        cmpManager.getCommonAttributes().getDBName(),
                        cmpManager.getNewOracleHome());

                String[] nodeNames = cmpManager.getCommonAttributes()
                                               .getOPSAttributes()
                                               .getNodeNames();
                String[] instNames = cmpManager.getCommonAttributes()
                                               .getOPSAttributes()
                                               .getInstanceNames();

                // obtain an OSUtilsOPS object.
                OsUtilsOPS osUtilOPS = OsUtilsBaseOPS.getOsUtilsOPS();
                // nodeNames and instNames are read pairwise: instNames[i] runs on nodeNames[i].
                // Both arrays must have the same length and order.
                for (int i = 0; i < nodeNames.length; i++)
                {
                    opsInstanceEntryManipulator.deleteSidFromRegistry(nodeNames[i],
                        instNames[i]);
                    opsInstanceEntryManipulator.removeEntry(cmpManager.getCommonAttributes()
                                                                      .getDBName(),
                        instNames[i], nodeNames[i]);

                    // Need to remove the obsolete db entry as well.
                    if (!OsUtilsBase.isWindows())
                    {
                        // Off Windows, an entry named <db>_obsolete also exists per instance and
                        // is removed as well.
                        opsInstanceEntryManipulator.removeEntry(cmpManager.getCommonAttributes()
                                                                          .getDBName() +
                            "_obsolete", instNames[i], nodeNames[i]);
                    }

                    // delete the password file of the new instance
                    String passwordFile = opsInstanceEntryManipulator.getPasswordFile(instNames[i]);
                    osUtilOPS.deleteFile(nodeNames[i], passwordFile);
                    opsInstanceEntryManipulator.deleteIFile(instNames[i],
                        nodeNames[i]);
                }

                ClusterDatabaseUtils clusterDBUtil = new ClusterDatabaseUtils(database.getDBName());

                Trace.out("Delete new cluster database configuration");
                
                // Delete errors are ignored so that create still runs when no configuration exists
                // for the new home.
                try
                {
                	clusterDBUtil.delete();
                } catch (Exception e)
                {
                    // ignore the errors
                }

                // create the db config.
                clusterDBUtil.create(oldOracleHome);

                // add the instances.
                for (int i = 0; i < nodeNames.length; i++)
                {
                    clusterDBUtil.addInstance(instNames[i], nodeNames[i]);
                }

                clusterDBUtil.setCredentials(stepContext.getCommonAttributes()
                                                        .SYSDBA_USER_NAME,
                    stepContext.getCommonAttributes()
                               .getPassword(stepContext.getCommonAttributes()
                                                       .SYSDBA_USER_NAME),
                    "SYSDBA");
                
                // get Instance Entry Manipulator.
                InstanceEntryManipulator curInstanceEntryManipulator = InstanceEntryManager.getInstanceEntryManipulator(database.getCurrentOracleHome());

                // get spfile name
                String spfileName     = "spfile" + database.getDBName() + ".dmp";
                // The dump is spfile<db>.dmp in the current home's database directory, for example
                // spfilesales.dmp for database sales.
                String spfileLocation = 
                    curInstanceEntryManipulator.getDatabaseDirectory()
                    + CommonAttributes.FILE_SEPARATOR
                    + spfileName;

                // get the spfile name originally.
                String spfile          = database.getSpfile();
                // The spfile is recreated only when both the original spfile path and the dump
                // exist. Otherwise the database starts with whatever parameter file is already
                // there.
                ClusterUtils clusterUtil = new ClusterUtils();

                // if spfile is non null and file exist then
                if ((spfile != null) && 
                        new File(spfile).exists() &&
                        new File(spfileLocation).exists())
                {
                    // create the spfile by connecting.
                    try
                    {
                    	// obtain the sql interface object.
                    	StepSQLInterface sqlInterface = stepContext.getStepSQLInterface();

                    	sqlInterface.connect(stepContext.getCommonAttributes()
                    			.SYSDBA_USER_NAME,
                    			stepContext.getCommonAttributes()
                    			.getPassword(stepContext.getCommonAttributes()
                    					.SYSDBA_USER_NAME),
                    					"SYSDBA");
                    	sqlInterface.setEchoOn();

                        // now we will create the spfile command.
                        String createSPFILECmd = "create spfile='" + spfile + "' FROM pfile='" +
                            spfileLocation + "'";

                        sqlInterface.executeSql(createSPFILECmd);
                        // The dump is removed only after the create statement succeeds. A failure
                        // leaves it in place and is only traced.
                        osUtil.deleteFile(spfileLocation);
                        
                        // If the original database had a raw device
                        // then we do not want to copy to other nodes.
                        if (!clusterUtil.isRaw(spfile))
                        {
                        	// copy to all the other nodes.
                        	for (int i = 0; i < nodeNames.length; i++)
                        	{
                        		// Each node receives the file at the same path. This is skipped
                        		// for raw devices.
                        		osUtilOPS.copyFileToNode(nodeNames[i],
                        				spfile,
                        				spfile);
                        	}
                        }
                    }
                    catch (Exception e)
                    {
                        Trace.out(e);
                    }
                }

                InstanceEntryManipulatorOPS opsOldInstanceEntryManipulator = InstanceEntryManagerOPS.getInstanceEntryManipulator(cmpManager.getCommonAttributes()
                                                                                                                                           .getDBName(),
                        oldOracleHome);

                // add again on the old home.
                for (int i = 0; i < nodeNames.length; i++)
                {
                    // Registry keys and entries are re-added on the old home for every node, in
                    // the same pairing as the removal loop above.
                    opsOldInstanceEntryManipulator.addSidToRegistry(nodeNames[i],
                        instNames[i]);
                    opsOldInstanceEntryManipulator.addEntry(cmpManager.getCommonAttributes()
                                                                      .getDBName(),
                        instNames[i], nodeNames[i]);
                }

                // start the database.
                try
                {
                    // Stop errors are ignored so that start runs against a stopped database
                    // whether or not it was running.
                    clusterDBUtil.stop();
                }
                catch (Exception e)
                {
                    // ignore the errors.
                }

                clusterDBUtil.start();
            }
            catch (Exception e)
            {
                throw new SQLFatalErrorException(e.getMessage());
            }
        }
    }

    /**
     * This method waits for the SID service operation to complete.
     */
    public static boolean waitForSidOperationComplete(
        InstanceEntryManipulator insInstanceEntryManipulator, String sid,
        MessageHandler msgHdlr, boolean waitUntilSidPresent)
        throws 
            InstanceAccessException, 
            InterruptedException
    {
        // The SID is checked before each wait, so a state that already matches returns true at
        // once. Otherwise it takes up to 30 waits of 10 seconds (300 seconds) and then returns
        // false.
        int seconds        = 10;
        int maxTries       = 30;
        Object waitObject = new Object();
        Trace.out("WaitForSidOperationComplete");

        int i = 0;
        for (; i < maxTries; i++)
        {
            if (waitUntilSidPresent && insInstanceEntryManipulator.isSIDPresent(sid))
            {
                break;
            }
            // check until the sid disappears
            else if (!waitUntilSidPresent && !insInstanceEntryManipulator.isSIDPresent(sid))
            {
                break;
            }

            // Nothing notifies this private object, so the wait is a plain 10-second pause. An
            // interrupt ends it with InterruptedException.
            synchronized (waitObject)
            {
                waitObject.wait(1000 * seconds);
            }
        }

        if (i == maxTries)
        {
            return (false);
        }
        else
        {
            return (true);
        }
    }

    public final static String LOG_FILENAME = "RestoreDatabaseStep.log";
}
