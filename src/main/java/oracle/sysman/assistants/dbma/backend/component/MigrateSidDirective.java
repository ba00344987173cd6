/*
 * Retires the database's old instance entry and recreates it under the new Oracle home for
 * migration. The database is shut down and its SID service stopped first. The old SID is renamed
 * to a free "_obsolete" name, or removed if the rename is not confirmed, and the control files are
 * deleted. The new entry is then added under the new home, with spooling, the error listener and
 * the migration init parameters applied and the password file carried over. On a cluster the same
 * is done for each node's instance. Instance access failures surface as SQLFatalErrorException.
 */
package oracle.sysman.assistants.dbma.backend.component;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.Database;
import oracle.sysman.assistants.dbma.backend.RestoreDatabaseStep;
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
import oracle.sysman.assistants.util.sqlEngine.SQLInterface;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;

class MigrateSidDirective implements Directive
{
	public MigrateSidDirective()
	{
	}

	public int processDirective(StepContext context, Step step)
		throws SQLFatalErrorException, InterruptedException, IOException
	{

		String sid = context.getCommonAttributes().getSID();
		// Starting name for the renamed old entry, e.g. SID "orcl" gives "orcl_obsolete"; the loop
		// below changes it further if that name is taken.
		String obsoleteSid = sid + "_obsolete";

		CompManager cm = (CompManager) context;
		Database db = cm.getDatabase();
		MessageHandler msgHndlr = cm.getMessageHandler();
		boolean sidOperationComplete = false;
		// The spool file name is read before shutdown so that the same spool can be turned on
		// again once the SID exists under the new home.
		String spoolFileName = context.getStepSQLInterface().getSpoolFileName();
		Trace.out("get Spool file from the old engine: " + spoolFileName);
		Trace.out("Shutdown the database");
		db.databaseShutdown(context);

		InstanceEntryManipulator oldInstanceEntryManipulator =
			InstanceEntryManager.getInstanceEntryManipulator(context.getCommonAttributes().getOracleHome());

		OsUtils oUtils = OsUtilsBase.getOsUtils();
		// stop sid service
		oUtils.stopSidService(sid);

		String oldPasswordFile = null;
		String oldPasswordFiles[] = null;

		boolean isOPS = cm.getDatabase().isOPS();

		// On Windows the old password file is copied into the database base directory while the
		// old SID entry still exists, and that copy becomes the source used after the new SID is
		// created.
		if (OsUtilsBase.isWindows())
		{
			// get old password
			oldPasswordFile = oldInstanceEntryManipulator.getPasswordFile(sid);
			File file = new File(oldPasswordFile);

			String toPasswordFile = cm.getDatabaseBaseDir() + CompManager.FILE_SEPARATOR + file.getName();
			Trace.out("file at logging folder :=" + toPasswordFile);
			oUtils.copyFile(oldPasswordFile, toPasswordFile);

			oldPasswordFile = toPasswordFile;

		}

		int i = 0;
		try
		{
			// Suffixes are appended to the already-changed name: if "orcl_obsolete" exists the
			// next try is "orcl_obsolete0", then "orcl_obsolete01", and so on until a free name is
			// found.
			while (oldInstanceEntryManipulator.isSIDPresent(obsoleteSid))
			{
				obsoleteSid = obsoleteSid + i;
				i++;
			}
			//rename old instance name
			Trace.out("Rename the old Sid:" + sid + "to:" + obsoleteSid);
			oldInstanceEntryManipulator.renameEntry(sid, obsoleteSid);
			// Only a confirmed rename records the obsolete name on the CompManager; otherwise the
			// old entry is removed and deleted from the registry, and no obsolete name is
			// recorded.
			sidOperationComplete = RestoreDatabaseStep.waitForSidOperationComplete(oldInstanceEntryManipulator, obsoleteSid, msgHndlr, true);
			if (sidOperationComplete)
			{
				Trace.out("Old Sid is renamed to :" + obsoleteSid);
				cm.setObsoleteSid(obsoleteSid);
			}
			else
			{
				//else remove the sid
				Trace.out("**Could not rename, so need to delete the sid***");
				oldInstanceEntryManipulator.removeEntry(sid);
				oldInstanceEntryManipulator.deleteSidFromRegistry(sid);
				sidOperationComplete = RestoreDatabaseStep.waitForSidOperationComplete(oldInstanceEntryManipulator, sid, msgHndlr, false);
				Trace.out("Status for deletion of sid: " + sidOperationComplete);

			}

			//  remove old control files
			Trace.out("Deleting the control files");
			db.deleteControlFiles();

			// On non-Windows systems the password file path is looked up here, after the rename,
			// using the original SID.
			if (!OsUtilsBase.isWindows())
			{   // get old password
				oldPasswordFile = oldInstanceEntryManipulator.getPasswordFile(sid);
			}
			Trace.out("++**PasswordFile: " + oldPasswordFile + " for sid: " + sid);
			// if OPS
			if (isOPS)
			{
				// Node names and instance names are indexed in parallel: instance n runs on node
				// n, so instances must be at least as long as nodeNames.
				String nodeNames[] = context.getCommonAttributes().getOPSAttributes().getNodeNames();
				String instances[] = context.getCommonAttributes().getOPSAttributes().getInstanceNames();
				String localNodeName = context.getCommonAttributes().getOPSAttributes().getLocalNodeName();

				CommonAttributes comattr = context.getCommonAttributes();
				//			 initialize handle to this entry's InstanceManipulator;
				InstanceEntryManipulatorOPS instanceEntryManipulator =
					InstanceEntryManagerOPS.getInstanceEntryManipulator(comattr.getDBName(), comattr.getOracleHome());

				// On Windows only the remote nodes' registry and instance entries are removed,
				// with the local node left out. Elsewhere every node's entry is moved under the
				// database name plus "_obsolete".
				if (OsUtilsBase.isWindows())
				{
					for (int n = 0; n < nodeNames.length; n++) // remove the old entries of the remote nodes
					{
						if (!localNodeName.equalsIgnoreCase(nodeNames[n]))
						{ // if node is not local
							instanceEntryManipulator.deleteSidFromRegistry(nodeNames[n], instances[n]);
							instanceEntryManipulator.removeEntry(comattr.getDBName(), instances[n], nodeNames[n]);
						}
					}
				}
				else
				{
					String dbname = comattr.getDBName() + "_obsolete";
					for (int n = 0; n < nodeNames.length; n++) // move the entries to the obsolete database name
					{
						instanceEntryManipulator.addEntry(dbname, instances[n], nodeNames[n]);
						instanceEntryManipulator.removeEntry(comattr.getDBName(), instances[n], nodeNames[n]);
					}
				}

				sidOperationComplete = RestoreDatabaseStep.waitForSidOperationComplete(oldInstanceEntryManipulator, sid, msgHndlr, false);

				// get old password files
				oldPasswordFiles = new String[instances.length];
				// One old password file path per instance, kept for the copy step after the new
				// entries exist.
				for (int n = 0; n < instances.length; n++)
				{
					oldPasswordFiles[n] = instanceEntryManipulator.getPasswordFile(instances[n]);
					Trace.out("old password file on " + nodeNames[n] + ":" + oldPasswordFiles[n]);
				}

			}

		}
		catch (InstanceAccessException ie)
		{
			// Keeps only the message of the instance access failure, so callers handle a single
			// exception type.
			throw new SQLFatalErrorException(ie.getMessage());
		}
		try
		{
			//now in migration phase
			InstanceEntryManipulator instanceEntryManipulator =
				InstanceEntryManager.getInstanceEntryManipulator(cm.getNewOracleHome());
			Trace.out("Create new  sid: " + sid);

			// The new entry is created with the original SID, which the rename or removal above no
			// longer holds under the old home.
			instanceEntryManipulator.addEntry(sid, false);
			Trace.out("set new OH: " + cm.getNewOracleHome());
			cm.getDatabase().setCurrentOracleHome(cm.getNewOracleHome());

			Trace.out("OH now in comm attr: " + context.getCommonAttributes().getOracleHome());

			Trace.out("setup sql interface as it was before");
			SQLInterface sqlInterface = context.getStepSQLInterface();
			// A null name means nothing was spooling before, so spooling is left off.
			if (spoolFileName != null)
			{
				sqlInterface.setSpool(spoolFileName, true); //reset spooling
			}
			// Errors raised from here on are reported to this step.
			context.getStepErrorHandler().setErrorListener(step);

			Trace.out("Add new  sid to registry");
			instanceEntryManipulator.addSidToRegistry(sid);

			Trace.out("Apply mig init params");
			cm.getDatabase().applyMigInitParameters(context);

			// The password file is carried over only if a path is known and the file exists.
			if (oldPasswordFile != null &&
				(new File(oldPasswordFile)).exists())
			{
				// get new password file name
				String newPasswordFile = instanceEntryManipulator.getPasswordFile(sid);
				Trace.out("New PasswordFile: " + newPasswordFile + " for sid: " + sid);
				// if unix copy old password file to new location
				if (OsUtilsBase.isUnix())
				{
					Trace.out("Copy password file");
					oUtils.copyFile(oldPasswordFile, newPasswordFile);
					// On Unix the copy gets mode 4640 through an external chmod. On other systems
					// the file is moved, so the copy made earlier in the logging folder does not
					// remain.
					String params[] =
						{
							"chmod", "4640", newPasswordFile};
					oUtils.execProg(params);
				}
				else
				{
					Trace.out("Move password file");
					// otherwise move old password file to new location
					oUtils.moveAFile(oldPasswordFile, newPasswordFile);
				}
			}

			// If the new SID cannot be confirmed, the step fails with the COULD_NOT_CREATE_SID
			// message formatted with the SID.
			sidOperationComplete = RestoreDatabaseStep.waitForSidOperationComplete(instanceEntryManipulator, sid, msgHndlr, true);
			if (!sidOperationComplete)
			{
				ResourceBundle resBundle = BackendResource.getBackendResource().getMessageResource();
				String msgArgs[] =
					{
						sid};

				throw new SQLFatalErrorException(MessageFormat.format(resBundle.getString("COULD_NOT_CREATE_SID"), msgArgs));

			}

			// if OPS
			if (isOPS)
			{
				String nodeNames[] = context.getCommonAttributes().getOPSAttributes().getNodeNames();
				String instances[] = context.getCommonAttributes().getOPSAttributes().getInstanceNames();
				context.getCommonAttributes().getOPSAttributes().getLocalNodeName();

				CommonAttributes comattr = context.getCommonAttributes();
				//			 initialize handle to this entry's InstanceManipulator;
				InstanceEntryManipulatorOPS instEntryManipOps =
					InstanceEntryManagerOPS.getInstanceEntryManipulator(comattr.getDBName(), comattr.getOracleHome());

				OsUtilsOPS oUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();

				boolean isShared = comattr.getOPSAttributes().isSharedOracleHome();
				// Outside Windows, the entries moved to the "_obsolete" name earlier are added
				// back under the original database name for every node.
				if (!OsUtilsBase.isWindows())
				{
					for (int n = 0; n < nodeNames.length; n++) // add entries in the OPS Registry
					{
						instEntryManipOps.addEntry(comattr.getDBName(), instances[n], nodeNames[n]);
					}
				}
				for (int n = 0; n < nodeNames.length; n++)
				{
					// With a shared home the old file is copied locally. Otherwise it is fetched
					// from the node into a temporary file and pushed back to the node at the new
					// path. oldPasswordFiles is always filled here, because it was built under the
					// same isOPS check.
					if (isShared)
					{
						if (oldPasswordFiles[n] != null && (new File(oldPasswordFiles[n])).exists())
						{
							oUtils.copyFile(oldPasswordFiles[n], instEntryManipOps.getPasswordFile(instances[n]));
						}
					}
					else
					{
						//if not shared copy password file to new home
						String newPasswordFile = instEntryManipOps.getPasswordFile(instances[n]);
						Trace.out("new password file on " + nodeNames[n] + ":" + newPasswordFile);
						// Temporary name is the old path plus the node, e.g. "/oh/dbs/orapwX" on
						// node "n1" gives "/oh/dbs/orapwX.n1".
						// A node without an old password file gets none.
						if (oldPasswordFiles[n] != null)
						{
							String tmpPasswordFile = oldPasswordFiles[n].trim() + "." + nodeNames[n].trim();
							oUtilsOPS.copyFileFromNode(nodeNames[n], oldPasswordFiles[n], tmpPasswordFile);
							if ((new File(tmpPasswordFile)).exists())
							{
								oUtilsOPS.copyFileToNode(nodeNames[n], tmpPasswordFile, newPasswordFile);
								oUtils.deleteFile(tmpPasswordFile);
							}
						}
					}
				}
			}

			Trace.out("flag component to runMigSysResourcesWhenOpen");
			// The step must be a SubComponent; any other Step type fails here with
			// ClassCastException.
			SubComponent component = (SubComponent) step;
			component.runMigSysResourcesWhenOpen();

		}
		catch (InstanceAccessException ie)
		{
			throw new SQLFatalErrorException(ie.getMessage());
		}

		// Always returns 0; every failure is reported by an exception.
		return 0;
	}
   
}
