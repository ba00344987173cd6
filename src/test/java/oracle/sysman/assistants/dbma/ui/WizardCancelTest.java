/*
 * Runs one upgrade of orcl through the wizard and presses Cancel while the post-upgrade step runs,
 * then checks the restore offer, an account's status, the results file and the oratab. Each Gui
 * call waits for the page or window it acts on, so every click lands where the test means it to.
 */
package oracle.sysman.assistants.dbma.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import oracle.sysman.assistants.dbma.Installation;
import oracle.sysman.assistants.dbma.Run;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Cancel in the progress dialog while the post-upgrade step runs (the recompile script, made slow
 * here, is its first work): the step reverts the settings, then offers the restore.
 */
class WizardCancelTest
{
  @TempDir
  File dir;

  @Test
  void cancelDuringPostUpgradeRevertsTheSettingsThenOffersTheRestore() throws Exception
  {
    Installation inst = new Installation(dir);
    // The recompile script is overwritten before the program starts, so the post-upgrade step is
    // still running by the time the test reaches Cancel.
    Files.writeString(new File(inst.newHome, "rdbms/admin/utlrp.sql").toPath(),
                      "select sum(x) from system_range(1, 30000000);\nselect 1 from dual;\n");
    Gui.Program program = new Gui.Program(inst, "-sid", "orcl");
    Gui.click("Next >");
    Gui.page("BACKUP_PAGE_TITLE");
    Gui.click("Next >");
    Gui.page("SUMMARY_PAGE_TITLE");
    Gui.click("Finish");
    // Cancel is pressed only once the progress dialog shows the arrowed Post Upgrade line;
    // pressing it earlier would cancel a different step.
    Gui.shows("\u2192  Post Upgrade");
    Gui.click("Cancel");
    // This Yes confirms the cancel; the message box that follows is the restore offer, read next
    // without answering it.
    Gui.answer("Yes");

    String offer = BackendResource.getBackendResource().getStringResource().getString("RESTORE_CONFIRMATION_SETTINGS_ONLY");
    assertEquals(offer, Gui.shownMessage());
    SQLEngine orcl = inst.sysdba("orcl", inst.newHome);
    // The query runs while the offer is still open, so it sees what the step's revert left.
    assertArrayEquals(new String[] { "EXPIRED & LOCKED" },
                      orcl.executeQuery("select account_status from dba_users where username = 'OLAPSYS'"));
    orcl.done();
    // The second Yes takes the restore. The program still exits with 0, while the results file
    // marks Post Upgrade as Failed.
    Gui.answer("Yes");
    assertEquals(0, program.exitStatus());
    String rows = Installation.summaryRows(new File(inst.upgradeFolder("orcl"), "UpgradeResults.html"));
    assertTrue(rows.endsWith("Post Upgrade=Failed"), rows);
    String oratab = Run.read(inst.oratab);
    assertTrue(oratab.startsWith("orcl:" + inst.oldHome + ":") && !oratab.contains(inst.newHome.getPath()), oratab);
  }
}
