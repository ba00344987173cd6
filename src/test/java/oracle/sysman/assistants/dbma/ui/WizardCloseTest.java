/*
 * Four ordered steps share one program, which start launches once, and each step continues from
 * the window the previous one left. The steps therefore pass only in their @Order sequence. Once a
 * wait fails, the later waits in Gui fail at once instead of timing out one by one. The steps
 * cover the first page's selection, the pages shown, the upgrade with its results, and the oratab
 * after Close.
 */
package oracle.sysman.assistants.dbma.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JTable;

import oracle.sysman.assistants.dbma.Installation;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * `dbua -sid orcl` in the wizard: it opens on Databases with orcl selected (OS authentication),
 * goes on to Backup and Summary only, upgrades, and Close in the results dialog ends the upgrade.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class WizardCloseTest
{
  @TempDir
  static File dir;
  static Installation inst;
  static Gui.Program program;

  @BeforeAll
  static void start() throws Exception
  {
    inst = new Installation(dir);
    program = new Gui.Program(inst, "-sid", "orcl");
  }

  @Test
  @Order(1)
  void sidOpensOnDatabasesWithItSelected() throws Exception
  {
    Gui.page("DATABASEPAGE_TITLE");
    JTable table = Gui.find(null, JTable.class, null);
    // The values are read on the event thread: the selected row is 0, its check column holds TRUE,
    // and its name column holds orcl.
    assertArrayEquals(new Object[] { 0, Boolean.TRUE, "orcl" },
                      Gui.edt(() -> new Object[] { table.getSelectedRow(), table.getValueAt(0, 0), table.getValueAt(0, 1) }));
    // With OS authentication the SYSDBA user name label is not among the window's texts, so its
    // fields are not shown.
    assertFalse(Gui.edt(() -> Gui.texts(Gui.windows().get(0))).contains(Gui.ui("SYSDBA_USERNAME")));
  }

  @Test
  @Order(2)
  void orclNeedsNeitherNameNorPasswordsNorNetworkPages() throws Exception
  {
    Gui.click("Next >");
    Gui.page("BACKUP_PAGE_TITLE");
    Gui.click("Next >");
    Gui.page("SUMMARY_PAGE_TITLE");
    // "Step 3 of 3" proves that no other page came between Databases and Summary.
    Gui.shows("Step 3 of 3: " + Gui.ui("SUMMARY_PAGE_TITLE"));
  }

  @Test
  @Order(3)
  void finishUpgradesAndShowsTheResultsWithTheirHelp() throws Exception
  {
    Gui.finishToResults();
    Gui.html("Database upgrade has been completed successfully");
    assertEquals("Pre Upgrade=Successful, Database Server=Successful, OLAP Services=Successful, Post Upgrade=Successful",
                 Installation.summaryRows(new File(inst.upgradeFolder("orcl"), "UpgradeResults.html")));
    Gui.help("results.html");
  }

  @Test
  @Order(4)
  void closeRemovesTheOldEntryAndExitsZero() throws Exception
  {
    Gui.click(Gui.ui("EXIT_BUTTON"));
    assertEquals(0, program.exitStatus());
    // The whole oratab, line by line: only the orcl line names the new home, and the other four
    // keep their old homes.
    assertArrayEquals(new String[] { "sales:" + inst.oldHome + ":N", "v734:" + new File(dir, "product/7.3.4") + ":N",
                                     "racdb:" + inst.oldHome + ":N", "racdb1:" + inst.oldHome + ":N",
                                     "orcl:" + inst.newHome + ":N" },
                      Files.readAllLines(inst.oratab.toPath()).toArray());
  }
}
