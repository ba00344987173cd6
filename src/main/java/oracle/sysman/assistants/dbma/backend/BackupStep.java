/*
 * Shuts the selected database down, copies each file BackupDatabase lists into the backup folder,
 * and writes a shell script there that copies them back. The script's path is then recorded on the
 * Database and in the step summary. The step context must be the CompManager, because the
 * database, the error handler and the SQL interface all come from it. A SQL or file error ends the
 * step with the BACKUP_FAILURE text followed by the cause's message.
 */
package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Takes a cold backup of the database before the upgrade: shuts it down, copies its files into
 * the backup location and writes there the script that puts them back (run by
 * RestoreDatabaseStep).
 */
public class BackupStep extends SummarizableStep
{
  public static final String LOG_FILENAME = "Backup.log";
  public static final String RESTORE_SCRIPT = "restore.sh";
  public static final int PROGRESS_UNIT = 100;

  public BackupStep()
  {
    super(DBMAStepID.BACKUP, DBMAStepID.getString("BACKUP_NAME"),
          DBMAStepID.getString("BACKUP_OP_NAME"), PROGRESS_UNIT);
  }

  protected void executeStepImpl(StepContext stepContext)
      throws StepExecutionException, InterruptedException
  {
    CompManager comp = (CompManager)stepContext;
    Database database = comp.getDatabase();
    ResourceBundle msgs = BackendResource.getBackendResource().getMessageResource();

    // A missing folder is created with its parents. If the path names something that is not a
    // folder, or creation fails, the step fails before the database is shut down.
    File dir = new File(database.getBackupLocation());
    if (!dir.isDirectory() && !dir.mkdirs())
      throw new StepExecutionException(msgs.getString("BACKUPDIR_NOT_CREATED"));

    try
    {
      // Earlier errors are cleared and this step becomes the listener, so errors raised during the
      // shutdown are reported against this step.
      StepErrorHandler handler = stepContext.getStepErrorHandler();
      handler.clearErrors();
      handler.setErrorListener(this);

      StepSQLInterface sqlInterface = stepContext.getStepSQLInterface();
      sqlInterface.setSqlStepLogging(getStepLogFileName());
      sqlInterface.setEchoOn();
      sqlInterface.setSpool(getStepLogFile());

      // a cold backup: the files are copied while the database is down
      database.databaseShutdown(stepContext);
      // Spooling stops once the database is down, since the rest of the step runs no SQL.
      sqlInterface.spoolOff();

      Vector files = new BackupDatabase(comp).getFilesToBackup();
      // Two header lines come first, so the copy command for file i sits at index i + 2; three
      // files give a five-line script.
      String[] script = new String[files.size() + 2];
      script[0] = "#!/bin/sh";
      script[1] = "# puts back the files of the database " + database.getSID() + " as they were before the upgrade";
      for (int i = 0; i < files.size(); i++)
      {
        String file = (String)files.elementAt(i);
        String copy = OsUtilsBase.getOsUtils().getUniqueFileName(
            new File(dir, new File(file).getName()).getPath());
        Trace.out("backup " + file + " to " + copy);
        Files.copy(new File(file).toPath(), new File(copy).toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Single quotes keep paths with spaces whole, and the script stops at the first copy that
        // fails.
        script[i + 2] = "cp '" + copy + "' '" + file + "' || exit 1";
      }

      String restoreFile = new File(dir, RESTORE_SCRIPT).getPath();
      // This is reached only after every copy succeeded, so a failed copy leaves no restore script
      // recorded.
      OsUtilsBase.getOsUtils().writeCommandIntoFile(restoreFile, script);
      new File(restoreFile).setExecutable(true);
      database.setRestoreFile(restoreFile);

      String[] args = { restoreFile };
      addDetail(MessageFormat.format(DBMAStepID.getString("BKUP_SUMMARY_LABEL"), args));
    }
    catch (SQLFatalErrorException | IOException e)
    {
      Trace.out(e);
      throw new StepExecutionException(msgs.getString("BACKUP_FAILURE") + "\n" + e.getMessage());
    }
  }

  /** returns the log file name portion within the step
  */
  public String getStepLogFileName()
  {
    return LOG_FILENAME;
  }
}
