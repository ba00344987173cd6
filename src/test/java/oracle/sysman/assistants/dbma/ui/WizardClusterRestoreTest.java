/*
 * Upgrades the cluster database racdb with a backup, presses Restore in the results dialog, and
 * answers both message boxes. It then checks the cluster record, node2's oratab and instance
 * files, the local oratab, and that instance racdb1 is open at the old version. Each Gui.answer
 * returns the message of the box it answered, which is how the two confirmations are checked.
 */
package oracle.sysman.assistants.dbma.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import oracle.sysman.assistants.dbma.Installation;
import oracle.sysman.assistants.dbma.Run;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The cluster database racdb upgraded in the wizard with a backup, then restored from the results
 * dialog: the cluster configuration is made again for the old home.
 */
class WizardClusterRestoreTest
{
  @TempDir
  static File dir;

  @Test
  void restorePutsTheClusterConfigurationBackForTheOldHome() throws Exception
  {
    Installation inst = new Installation(dir);
    Gui.Program program = new Gui.Program(inst, "-sid", "racdb");
    Gui.page("DATABASEPAGE_TITLE");
    Gui.click("Next >");
    Gui.page("BACKUP_PAGE_TITLE");
    // The second backup choice enables the directory field. Gui.text trims label texts, so the
    // bundle's label text is trimmed as well, or find would never match the label.
    Gui.click(Gui.ui("BACKUP_CHOICE2"));
    Gui.type(Gui.ui("BACKUP_DIRECTORY_LABEL").trim(), new File(dir, "backup").getPath());
    Gui.click("Next >");
    Gui.page("SUMMARY_PAGE_TITLE");
    Gui.finishToResults();
    File record = new File(inst.cluster, "db/racdb");
    // Right after the upgrade, the record's first line names the new home; the same file is
    // checked again after the restore.
    assertEquals("oracle_home " + inst.newHome, Files.readAllLines(record.toPath()).get(0));

    Gui.click(Gui.ui("RESTORE_BTN"));
    assertEquals(BackendResource.getBackendResource().getStringResource().getString("RESTORE_CONFIRMATION_DATABASE"),
                 Gui.answer("Yes"));
    assertEquals(Gui.message("RESTORE_DB_DONE_MSG"), Gui.answer("OK"));
    assertEquals(0, program.exitStatus());

    assertEquals(List.of("oracle_home " + inst.oldHome, "instance racdb1 node1 running", "instance racdb2 node2 running"),
                 Files.readAllLines(record.toPath()));
    File node2 = new File(inst.cluster, "node2");
    // node2's oratab sits under the node2 directory at the same path as the local oratab.
    assertEquals(List.of("racdb:" + inst.oldHome + ":N"), Files.readAllLines(new File(node2, inst.oratab.getPath()).toPath()));
    // The restore also removes racdb2's init and password files from the new home on node2.
    assertFalse(new File(node2, inst.newHome + "/dbs/initracdb2.ora").exists() || new File(node2, inst.newHome + "/dbs/orapwracdb2").exists());
    String oratab = Run.read(inst.oratab);
    assertTrue(oratab.contains("racdb:" + inst.oldHome + ":N") && oratab.contains("racdb1:" + inst.oldHome + ":N")
               && !oratab.contains(inst.newHome.getPath()), oratab);
    SQLEngine db = inst.sysdba("racdb1", inst.oldHome);
    // The connection goes through instance racdb1 and the old home, so the query succeeds only if
    // the old database is back and open.
    assertArrayEquals(new String[] { "8.1.7.0.0 OPEN" }, db.executeQuery("select version || ' ' || status from v$instance"));
    db.done();
  }
}
