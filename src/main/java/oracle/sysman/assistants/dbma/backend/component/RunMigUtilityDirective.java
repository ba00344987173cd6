/*
 * Migrates the database with the external mig utility. The migprep script from the new home is run
 * first, then the database is shut down and mig is started with its own environment. Its user and
 * password prompts are answered through stdin, and its output is drained until it ends. ORA errors
 * found in Mig.log are passed to the step, which decides whether to go on. On success the control
 * files are flagged for deletion, and on Unix the conv<sid>.dbf file is copied from the old home's
 * dbs directory to the new one.
 */
package oracle.sysman.assistants.dbma.backend.component;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.Database;
import oracle.sysman.assistants.dbma.backend.LogFileMgr;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLInterface;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;

class RunMigUtilityDirective implements Directive
{
	public RunMigUtilityDirective()
	{
	}

	public int processDirective(StepContext context, Step step)
		throws SQLFatalErrorException, IOException, InterruptedException
	{
		CompManager cm = (CompManager) context;
		Database db = cm.getDatabase();

		// execute migprep tool

		String migprepArgs[] = new String[4];

		if (OsUtilsBase.isWindows())
		{
			// migprep receives the new home, the old home and the literal "nc".
			migprepArgs[0] = CompManager.appendDirs(cm.getNewOracleHome(), "/bin/migprep.bat");
		}
		else
		{
			migprepArgs[0] = CompManager.appendDirs(cm.getNewOracleHome(), "/bin/migprep");
		}
		migprepArgs[1] = cm.getNewOracleHome(); // new oracle home
		migprepArgs[2] = db.getOldOracleHome(); // old oracle home
		migprepArgs[3] = "nc";
		OsUtils oUtils = OsUtilsBase.getOsUtils();
		oUtils.execProg(migprepArgs, null);

		// Mig.exe RUN
		StringBuffer cmd;
		cmd = new StringBuffer();

		// Six fixed slots. NLS_LANG may stay null when no character set is found, and null entries
		// are dropped before exec. The child process sees only these variables.
		String env[] = new String[6];
		String newHome = cm.getNewOracleHome();
		cmd.append(newHome + CompManager.FILE_SEPARATOR + "bin" + CompManager.FILE_SEPARATOR + "mig" + " ");
		String spoolFileName = context.getLoggingFolder() + CompManager.FILE_SEPARATOR + "Mig.log";
		cmd.append("SPOOL=" + "\"" + spoolFileName + "\"" + " ");
		cmd.append("PFILE=" + "\"" + db.getInitFileName() + "\"" + " ");
		env[0] = "ORACLE_SID=" + db.getSID();
		CommonAttributes ca = context.getCommonAttributes();
		env[1] = "DBA_AUTHORIZATION=" + ca.getPassword(CommonAttributes.SYSDBA_USER_NAME);
		// lets print the home from which the files are going to be called
		Trace.out("\n\n*************Curr oracle version:" + cm.getNewOracleHome() + "\n\n");

		// On Windows mig runs with ORACLE_HOME set to the new home, elsewhere to the old one.
		if (OsUtilsBase.isWindows())
		{
			env[2] = "ORACLE_HOME=" + cm.getNewOracleHome();
		}
		else
		{
			env[2] = "ORACLE_HOME=" + db.getOldOracleHome(); // call from old Oracle home
		}

		env[3] = "ORA_NLS33=" + newHome + "/ocommon/nls/admin/data";

		// change db name if a new one is set
		String newDBName = db.getNewDBName();
		if (newDBName != null)
		{
			Trace.out("DB name change to:" + newDBName);
			cmd.append(" NEW_DBNAME=" + newDBName);

		}
		else
		{
			Trace.out("DATABASE name <<NOT>> changed");
		}

		String charSet[];
		SQLInterface sqlInterface = context.getStepSQLInterface();

		// The character set is queried while the database is still open, before the shutdown
		// below. A result of "AL32UTF8" would give NLS_LANG=AMERICAN_AMERICA.AL32UTF8.
		charSet = sqlInterface.executeQuery("select value$ from props$ where name='NLS_CHARACTERSET'");
		if ((charSet.length > 0) && (charSet[0] != null))
		{
			env[4] = "NLS_LANG=AMERICAN_AMERICA." + charSet[0];
		}
		env[5] = "PATH=" + oUtils.getEnvironmentValue("PATH"); // pick up PATH

		// shutdown database
		db.databaseShutdown(context);
		Process proc = Runtime.getRuntime().exec(cmd.toString(), java.util.Arrays.stream(env).filter(e -> e != null).toArray(String[]::new));
		int userPromptChar, passwordPromptChar;

		// The error stream is read to its end on a thread of its own, so that output there cannot
		// fill its pipe and stop the utility.
		InputStream errStream = proc.getErrorStream();
		new Thread(() -> {
			try
			{
				errStream.transferTo(OutputStream.nullOutputStream());
				errStream.close();
			}
			catch (IOException e)
			{
				Trace.out(e);
			}
		}).start();

		InputStream outStream = proc.getInputStream();
		PrintWriter inp = new PrintWriter(proc.getOutputStream(), true);

		// Output is read byte by byte. The first ':' is taken as the user prompt, answered with
		// "SYSDBA user/password"; the println adds a second line break after the embedded "\n".
		while (((userPromptChar = outStream.read()) != -1))
		{
			if (userPromptChar == ':')
			{
				break;
			}
		} // user?
		if (userPromptChar != -1)
		{
			inp.println(CommonAttributes.SYSDBA_USER_NAME + "/" + ca.getPassword(CommonAttributes.SYSDBA_USER_NAME) + "\n");
		}

		// The next ':' is taken as the password prompt and answered with an empty line. The
		// remaining output is then read to its end, so the utility never blocks on a full pipe.
		while (((passwordPromptChar = outStream.read()) != -1))
		{
			if (passwordPromptChar == ':')
			{
				break;
			}
		} //password ?
		if (passwordPromptChar != -1)
		{
			inp.println();
			while (((passwordPromptChar = outStream.read()) != -1)) ;
		}

		outStream.close();
		inp.close();
		// Mig.log is read only once the utility has ended.
		proc.waitFor();

		LogFileMgr.getLogFileMgr();
		// Every ORA error line from the spool is joined one per line under the formatted
		// MIG_ERRORS heading.
		Vector oraErrors = LogFileMgr.getErrors(spoolFileName, LogFileMgr.ORA_ERROR_STARTS_WITH);
		if (oraErrors.size() > 0)
		{
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < oraErrors.size(); i++)
			{
				sb.append(String.valueOf(oraErrors.elementAt(i)) + "\n");
			}
			ResourceBundle resBundle = BackendResource.getBackendResource().getMessageResource();
			String msgArgs[] =
				{
					resBundle.getString("MIG_UTILITY_NAME")};

			String errorMessages[] =
				{
					MessageFormat.format(resBundle.getString("MIG_ERRORS"), msgArgs) + "\n" + sb.toString()};

			// A false answer from the step means the errors are not accepted, and the migration
			// fails.
			if (!step.handleNonIgnorableError(errorMessages))
			{
				throw new SQLFatalErrorException("Error in " + resBundle.getString("MIG_UTILITY_NAME"));
			}

		}

		db.setDeleteControlFiles(true);
		if (OsUtilsBase.isUnix())
		{//copy conv<sid>.dbf file
			// For SID "ORCL", old home dbs/convORCL.dbf is copied to new home dbs/convORCL.dbf.
			oUtils.copyFile(db.getOldOracleHome() + CompManager.FILE_SEPARATOR + "dbs" + CompManager.FILE_SEPARATOR + "conv" +
							db.getSID() + ".dbf",
							cm.getNewOracleHome() + CompManager.FILE_SEPARATOR + "dbs" + CompManager.FILE_SEPARATOR + "conv" +
							db.getSID() + ".dbf");
		}

		Trace.out("Mig Utility Worked");
		return 0;
	}
    
    
}
