/*
 * Five ordered steps share one program started on v734. Before the start, two values are appended
 * to the database's init file. The steps then go through the environment variables dialog twice
 * (once cancelled, once completed), the DatabaseName page's checks, and the Summary, and end with
 * a restore that has no backup behind it. Each step begins on the page the previous one left.
 */
package oracle.sysman.assistants.dbma.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import oracle.sysman.assistants.dbma.Installation;
import oracle.sysman.assistants.dbma.Run;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * The wizard on the release 7.3 database v734, whose init file has two values with an environment
 * variable or "?": the dialog for them, the DatabaseName page, and Restore without a backup.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class WizardRelease7Test
{
  @TempDir
  static File dir;
  static Installation inst;
  static File home7;
  static Gui.Program program;

  @BeforeAll
  static void start() throws Exception
  {
    inst = new Installation(dir);
    home7 = new File(dir, "product/7.3.4");
    // The two appended lines are the values the dialog later lists, in this order.
    Files.writeString(new File(home7, "dbs/initv734.ora").toPath(), "utl_file_dir = $HOME/x\naudit_file_dest = ?/rdbms/audit\n",
                      StandardOpenOption.APPEND);
    SQLEngine v734 = inst.sysdba("v734", home7);
    v734.shutdown();
    // v734 is restarted after the append, so the running instance has been started from the
    // changed init file.
    v734.startup();
    v734.done();
    program = new Gui.Program(inst, "-sid", "v734");
  }

  @Test
  @Order(1)
  void cancelInTheEnvironmentVariablesDialogStopsTheSelection() throws Exception
  {
    Gui.page("DATABASEPAGE_TITLE");
    Gui.click("Next >");
    // With those values in the init file, Next on Databases opens this dialog instead of the next
    // page.
    Gui.window(Gui.ui("ENV_VAR_SUBSTN_DLG_TITLE"));
    JTable table = Gui.find(null, JTable.class, null);
    // The rows follow the file's order, with the parameter name in column 0 and its value in
    // column 1.
    assertArrayEquals(new Object[] { "utl_file_dir", "$HOME/x", "audit_file_dest", "?/rdbms/audit" },
                      Gui.edt(() -> new Object[] { table.getValueAt(0, 0), table.getValueAt(0, 1), table.getValueAt(1, 0),
                                                   table.getValueAt(1, 1) }));
    // OK with the removal declined keeps the dialog, whose Cancel then still cancels
    Gui.click(Gui.ui("OK").trim());
    // Neither value got a replacement, so the message lists both names, each on its own line after
    // the bundle text. No declines the removal, and the dialog stays open.
    assertEquals(Gui.ui("CONF_OBS_INIT_PARAMS") + "\nutl_file_dir\naudit_file_dest\n", Gui.answer("No"));
    Gui.window(Gui.ui("ENV_VAR_SUBSTN_DLG_TITLE"));
    Gui.click(Gui.ui("CANCEL"));
    Gui.page("DATABASEPAGE_TITLE");
  }

  @Test
  @Order(2)
  void valuesEnteredBecomeUpdatesAndBlanksAreRemoved() throws Exception
  {
    Gui.click("Next >");
    Gui.window(Gui.ui("ENV_VAR_SUBSTN_DLG_TITLE"));
    Gui.help("parameters.html");
    // Column 2 takes the new value. Filling it for row 0 (utl_file_dir) leaves only
    // audit_file_dest blank, so only that name is offered for removal.
    Gui.editCell(Gui.find(null, JTable.class, null), 0, 2, "/tmp/utl");
    Gui.click(Gui.ui("OK").trim());
    // Yes accepts the removal, and the wizard goes on to the DatabaseName page.
    assertEquals(Gui.ui("CONF_OBS_INIT_PARAMS") + "\naudit_file_dest\n", Gui.answer("Yes"));
    Gui.page("DATABASENAME_TITLE");
  }

  @Test
  @Order(3)
  void databaseNameRulesKeepThePage() throws Exception
  {
    JTextComponent name = Gui.find(null, JTextComponent.class, Gui.ui("DATABASENAME_LABEL3"));
    // The new name's field stays disabled until the second choice above it is clicked.
    assertFalse(name.isEnabled());
    Gui.click(Gui.ui("DATABASENAME_LABEL2"));
    Gui.until("the new name's field enabled", name::isEnabled);
    // Each pair is an input and the key of the message its rule gives, for example "7up" for a
    // name that does not start with a letter.
    String[][] cases = { { "abcdefghi", "DB_NAME_LENGTH" }, { "7up", "DB_NAME_START_ALPHA" }, { "ab-c", "DB_NAME_VALID_CHARS" } };
    for (String[] c : cases)
    {
      Gui.type(Gui.ui("DATABASENAME_LABEL3"), c[0]);
      Gui.click("Next >");
      assertEquals(Gui.message(c[1]), Gui.answer("OK"));
      // After each message the page stays, so the next case types into the same field.
      Gui.page("DATABASENAME_TITLE");
    }
  }

  @Test
  @Order(4)
  void validNameShowsOnTheSummaryWithTheParameterChanges() throws Exception
  {
    // A name that passes all three rules moves the wizard on to Backup.
    Gui.type(Gui.ui("DATABASENAME_LABEL3"), "v7new");
    Gui.click("Next >");
    Gui.page("BACKUP_PAGE_TITLE");
    Gui.click("Next >");
    Gui.page("SUMMARY_PAGE_TITLE");
    String summary = Gui.html("Database Upgrade Summary");
    // The HTML view's text puts each cell on its own line: the old then new name, the version,
    // utl_file_dir's old then new value, and db_name's row.
    for (String s : new String[] { "v734\nv7new", "7.3.4.0.0", "utl_file_dir\n$HOME/x\n/tmp/utl", "db_name\nv734\nv7new" })
      assertTrue(summary.contains(s), s + " in " + summary);
    // (?s) lets .* cross newlines, so the removed parameter only has to come somewhere after the
    // section heading.
    assertTrue(summary.matches("(?s).*Parameters To Be Removed:.*audit_file_dest.*"), summary);
  }

  @Test
  @Order(5)
  void restoreWithoutBackupRevertsTheSettingsOnly() throws Exception
  {
    Gui.finishToResults();
    // Before the restore, the oratab entry already points at the new home.
    assertTrue(Files.readAllLines(inst.oratab.toPath()).contains("v734:" + inst.newHome + ":N"));
    Gui.click(Gui.ui("RESTORE_BTN"));
    assertEquals(BackendResource.getBackendResource().getStringResource().getString("RESTORE_CONFIRMATION_SETTINGS_ONLY"),
                 Gui.answer("Yes"));
    assertEquals(Gui.message("RESTORE_SETTINGS_DONE_MSG"), Gui.answer("OK"));
    // No backup was taken, so Restore offers and reports the settings-only revert, and the program
    // still exits with 0.
    assertEquals(0, program.exitStatus());
    String oratab = Run.read(inst.oratab);
    assertTrue(oratab.contains("v734:" + home7 + ":") && !oratab.contains(inst.newHome.getPath()), oratab);
    // The revert leaves no spfile for v734 in the new home.
    assertFalse(new File(inst.newHome, "dbs/spfilev734.ora").exists());
  }
}
