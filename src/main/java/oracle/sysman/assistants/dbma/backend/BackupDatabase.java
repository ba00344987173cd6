package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OsUtilsBase;

/**
 * The files a cold backup of the selected database copies, and the room they need at the backup
 * location.
 */
public class BackupDatabase
{
  private CompManager m_compMgr;
  private long m_neededKB = 0;

  public BackupDatabase(CompManager compMgr)
  {
    m_compMgr = compMgr;
  }

  /**
   * The data, temp and redo log files, the control files, the init file and the password file.
   */
  public Vector getFilesToBackup()
  {
    Database db = m_compMgr.getDatabase();
    Vector files = new Vector();
    if (db.getDataFileList() != null)
      files.addAll(db.getDataFileList());
    if (db.getControlFileList() != null)
      files.addAll(db.getControlFileList());
    String sid = m_compMgr.getCommonAttributes().getSID();
    InstanceEntryManipulator homeEntries =
        InstanceEntryManager.getInstanceEntryManipulator(m_compMgr.getCommonAttributes().getOracleHome());
    String[] extra = { homeEntries.getDatabaseDirectory() + File.separator + "init" + sid + ".ora",
                       homeEntries.getPasswordFile(sid) };
    for (int i = 0; i < extra.length; i++)
    {
      if (new File(extra[i]).exists())
        files.addElement(extra[i]);
    }
    return files;
  }

  /**
   * Compares the size of the files to back up with the free space at the backup location.
   */
  public boolean hasSpaceForBackup()
  {
    Vector files = getFilesToBackup();
    long bytes = 0;
    for (int i = 0; i < files.size(); i++)
      bytes += new File((String) files.elementAt(i)).length();
    m_neededKB = (bytes + 1023) / 1024;
    long freeKB = OsUtilsBase.getOsUtils().getFreeDiskSpaceInKB(m_compMgr.getDatabase().getBackupLocation(), true);
    return freeKB >= m_neededKB;
  }

  public void insufficientSpaceErrMessage(MessageHandler handler)
  {
    Object[] args = { String.valueOf(m_neededKB), m_compMgr.getDatabase().getBackupLocation() };
    handler.showMessage(MessageFormat.format(BackendResource.getBackendResource().getMessageResource()
                        .getString("INSUFFICIENT_BACKUP_SPACE"), args), MessageHandler.ERROR);
  }
}
