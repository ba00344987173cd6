/*
 * Runs a backup-then-upgrade of orcl and then its restore, on one SilentCompManager that the
 * @BeforeAll method points at orcl and reads once. JUnit's OrderAnnotation orderer runs the space
 * check (order 1) before the full run (order 2), so the refused location is tried on the same
 * manager before a real backup location is set. The second test performs the whole upgrade, then
 * runs the restore step taken from StepFactory and checks the files, the oratab and the instance
 * it leaves behind.
 */
package oracle.sysman.assistants.dbma.backend;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import oracle.sysman.assistants.dbma.Installation;
import oracle.sysman.assistants.dbma.Run;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * The backup before the upgrade and the restore after it, as the Backup page and the results
 * dialog start them.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class BackupRestoreTest
{
  /**
   * JUnit fills this static directory once for the class, and Installation builds its homes under
   * it.
   */
  @TempDir
  static File dir;
  static Installation inst;
  static SilentCompManager cm;

  @BeforeAll
  static void readOrcl() throws Exception
  {
    inst = new Installation(dir);
    cm = inst.silentManager();
    // Both calls must succeed before any test runs; if obtainDatabaseInformation fails, the silent
    // log is shown as the failure message.
    assertTrue(cm.setSelectedDatabase(inst.oldHome.getPath(), "orcl"));
    assertTrue(cm.obtainDatabaseInformation(), inst.silentLog());
  }

  @Test
  @Order(2)
  void backupThenRestoreBringsBackTheOldDatabase() throws Exception
  {
    File backup = new File(dir, "backup");
    cm.getDatabase().setBackupLocation(backup.getPath());
    assertTrue(cm.hasSpaceForBackup());
    cm.getDatabase().numberOfUsersNeeded();
    cm.performOperation();

    // With a backup location set, the summary gains a Database Backup row ahead of the upgrade
    // steps, each row read as "Name=Status".
    File summary = new File(inst.upgradeFolder("orcl"), "UpgradeResults.html");
    assertEquals("Database Backup=Successful, Pre Upgrade=Successful, Database Server=Successful, "
                 + "OLAP Services=Successful, Post Upgrade=Successful", Installation.summaryRows(summary));
    File script = new File(backup, "restore.sh");
    assertEquals(script.getPath(), cm.getDatabase().getRestoreFile());
    // The results page must name the restore script's path.
    assertTrue(Run.read(summary).contains(script.getPath()));
    assertTrue(new File(backup, "system01.dbf").length() > 0 && new File(backup, "control01.ctl").exists()
               && new File(backup, "initorcl.ora").exists());
    // The upgrade leaves an spfile in the new home, and its removal after the restore shows that
    // the restore undid the new home's setup.
    File spfile = new File(inst.newHome, "dbs/spfileorcl.ora");
    assertTrue(spfile.exists());

    BasicStep restore = StepFactory.getBasicStep(DBMAStepID.RESTORE_DATABASE_STEP);
    restore.callStep(restore, cm, 10);

    assertFalse(spfile.exists());
    String oratab = Run.read(inst.oratab);
    // The orcl entry must point at the old home again, and no entry may still name the new home.
    assertTrue(oratab.contains("orcl:" + inst.oldHome + ":"), oratab);
    assertFalse(oratab.contains(inst.newHome.getPath()), oratab);
    assertFalse(Run.read(new File(inst.newHome, "network/admin/listener.ora")).contains("orcl"));
    SQLEngine engine = inst.sysdba("orcl", inst.oldHome);
    engine.startup();
    // Starting the instance from the old home and reading v$instance proves that the restored
    // database is back at 8.1.7.0.0.
    assertArrayEquals(new String[] { "8.1.7.0.0" }, engine.executeQuery("select version from v$instance"));
    engine.done();
  }

  @Test
  @Order(1)
  void spaceCheckComparesTheFilesWithTheFreeSpace() throws Exception
  {
    // This location under /proc must be refused by the space check.
    cm.getDatabase().setBackupLocation("/proc/no/room");
    assertFalse(cm.hasSpaceForBackup());
    // The message must carry a positive KB figure with no leading zero, plus the location; (?s)
    // lets the trailing .* run over any later log lines.
    assertTrue(inst.silentLog().matches("(?s)You do not have enough free disk space to perform a backup\\. "
                                        + "You need at least [1-9]\\d* KB on /proc/no/room\\..*"), inst.silentLog());
  }
}
