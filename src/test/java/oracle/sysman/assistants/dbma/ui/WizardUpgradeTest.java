/*
 * Twelve ordered steps share one installation across three program starts in this JVM. The first
 * start sees an empty oratab and is cancelled. The second start follows the saved oratab being
 * written back, and it too is cancelled, from Databases. The third start upgrades sales, changes a
 * password and restores the old database. Gui.opened collects the texts of every window from all
 * the starts, so a window that showed only briefly can still be checked afterwards.
 */
package oracle.sysman.assistants.dbma.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import oracle.sysman.assistants.dbma.Installation;
import oracle.sysman.assistants.dbma.Run;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * The wizard as a user goes through it: a first start (splash, Welcome, the Databases page's
 * checks) cancelled; then the next start, which opens on Databases and upgrades sales (SYSDBA by
 * password, OLAPSYS open) with a backup, registered with two listeners of the new home; then, in
 * the results dialog, a password change and the restore of the old database from the backup.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class WizardUpgradeTest
{
  @TempDir
  static File dir;
  static Installation inst;
  static Gui.Program program;
  /** The oratab, which the first start finds empty. */
  static String oratab;

  @BeforeAll
  static void start() throws Exception
  {
    inst = new Installation(dir);
    // A second listener on port 1522 is appended to the new home's listener.ora; the network page
    // must then list LISTENER2, and tnsnames must later mention 1522.
    Files.writeString(new File(inst.newHome, "network/admin/listener.ora").toPath(), "\nLISTENER2 =\n  (DESCRIPTION_LIST =\n"
        + "    (DESCRIPTION =\n      (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1522))))\n", StandardOpenOption.APPEND);
    // The oratab's contents are kept here and the file is emptied, so the first start finds no
    // database.
    oratab = Run.read(inst.oratab);
    Files.writeString(inst.oratab.toPath(), "");
    program = new Gui.Program(inst);
  }

  @Test
  @Order(1)
  void splashThenWelcomeWhoseCheckBoxSkipsItNextTime() throws Exception
  {
    // Entry 0 is the first window opened in the JVM. Until one opens, get throws an
    // IndexOutOfBoundsException, which until catches and retries.
    Gui.until("the splash", () -> Gui.opened.get(0).contains(Gui.message("DBMA_PRODUCT_TITLE")));
    Gui.page("WELCOME_TITLE");
    Gui.shows("upgrading your local database to Oracle9i release 9.0.1. Specifically, you can use the Assistant to "
              + "upgrade from Oracle7 release 7.3.4, Oracle8 release 8.0.6 and Oracle8i release 8.1.7.");
    // Ticking this check box is what makes the later starts skip Welcome; the SkipWelcome file
    // checked below records it.
    Gui.click(Gui.ui("WELCOME_AGAIN"));
    Gui.click("Next >");
    Gui.page("DATABASEPAGE_TITLE");
    assertTrue(new File(inst.newHome, "assistants/dbma/logs/SkipWelcome").isFile());

    // no database in the oratab: Next asks for one; the next start lists the oratab's
    Gui.click("Next >");
    // The oratab is empty, so Next has no database to go on with and shows NO_SID.
    assertEquals(Gui.message("NO_SID"), Gui.answer("OK"));
    Gui.click("Cancel");
    Gui.answer("Yes");
    assertEquals(-1, program.exitStatus());
    // The saved oratab is written back before the second start, which opens straight on Databases
    // because Welcome is now skipped.
    Files.writeString(inst.oratab.toPath(), oratab);
    program = new Gui.Program(inst);
    Gui.page("DATABASEPAGE_TITLE");
  }

  @Test
  @Order(2)
  void databasesFromTheOratabShowSysdbaFieldsWithoutOsAuthentication() throws Exception
  {
    // The rows list orcl, sales and v734 with their homes, with the name in column 1 and the home
    // in column 2. Row 1 (sales) is selected.
    JTable table = Gui.selectRow(1);
    assertArrayEquals(new String[] { "orcl " + inst.oldHome, "sales " + inst.oldHome, "v734 " + new File(dir, "product/7.3.4") },
                      Gui.edt(() -> new String[] { table.getValueAt(0, 1) + " " + table.getValueAt(0, 2),
                                                   table.getValueAt(1, 1) + " " + table.getValueAt(1, 2),
                                                   table.getValueAt(2, 1) + " " + table.getValueAt(2, 2) }));
    // The field is kept while the row changes, since only whether it shows is checked.
    JTextComponent user = Gui.find(null, JTextComponent.class, Gui.ui("SYSDBA_USERNAME"));
    Gui.selectRow(0);
    // orcl uses OS authentication, so selecting it hides the SYSDBA fields.
    Gui.until("the SYSDBA fields hidden for orcl", () -> !user.isShowing());
    Gui.selectRow(1);
    Gui.until("the SYSDBA fields shown for sales", user::isShowing);
  }

  @Test
  @Order(3)
  void sysdbaUserAndPasswordAreChecked() throws Exception
  {
    // The cases are an empty user, " Internal " (padded and mixed case, still refused), and sys
    // with no password, each paired with the key of its expected message.
    String[][] cases = { { "", "", "NO_SYS_USERNAME" }, { " Internal ", "x", "INTERNAL_NOT_SUPPORTED" }, { "sys", "", "NO_SYS_PASSWORD" } };
    for (String[] c : cases)
    {
      Gui.type(Gui.ui("SYSDBA_USERNAME"), c[0]);
      Gui.type(Gui.ui("SYSDBA_PASSWORD"), c[1]);
      Gui.click("Next >");
      assertEquals(Gui.message(c[2]), Gui.answer("OK"));
      // After each message the page stays on Databases for the next case.
      Gui.page("DATABASEPAGE_TITLE");
    }
  }

  @Test
  @Order(4)
  void helpThenCancelAskedNoStaysYesExitsMinusOne() throws Exception
  {
    Gui.help("databases.html");
    Gui.click("Cancel");
    // answer returns the box's text, here the cancel question. No keeps the wizard on Databases.
    assertEquals(Gui.ui("CANCEL_MESSAGE"), Gui.answer("No"));
    Gui.page("DATABASEPAGE_TITLE");
    Gui.click("Cancel");
    Gui.answer("Yes");
    // Cancel confirmed with Yes ends the program with -1, the same status the first start gave.
    assertEquals(-1, program.exitStatus());
  }

  @Test
  @Order(5)
  void nextStartOpensOnDatabasesAndNextReadsSales() throws Exception
  {
    program = new Gui.Program(inst);
    Gui.page("DATABASEPAGE_TITLE");
    Gui.selectRow(1);
    Gui.type(Gui.ui("SYSDBA_PASSWORD"), "oracle");
    Gui.click("Next >");
    Gui.page("USERS_PAGE_TITLE");
    // The information window may show only briefly while sales is read, so it is looked up in
    // opened rather than waited for.
    assertTrue(Gui.opened.stream().anyMatch(w -> w.contains(Gui.ui("DB_INFO_MSG"))));
  }

  @Test
  @Order(6)
  void usersPasswordIsAskedAndChecked() throws Exception
  {
    JTable table = Gui.selectRow(0);
    // Row 0 is OLAPSYS, the account whose password this page asks for.
    assertEquals("OLAPSYS", Gui.edt(() -> table.getValueAt(0, 0)));
    Gui.click("Next >");
    // The message is formatted with the account name.
    assertEquals(Gui.message("NO_USER_PASSWORD", "OLAPSYS"), Gui.answer("OK"));
    // Column 1 holds the password. A wrong one gets past the empty check but fails the connection,
    // and the page stays.
    Gui.editCell(table, 0, 1, "wrong");
    Gui.click("Next >");
    String invalid = Gui.answer("OK");
    assertTrue(invalid.startsWith("Could not connect to the database using the following user(s):\nOLAPSYS"), invalid);
    Gui.page("USERS_PAGE_TITLE");
    Gui.editCell(table, 0, 1, "olapsys");
    Gui.click("Next >");
    Gui.page("BACKUP_PAGE_TITLE");
  }

  @Test
  @Order(7)
  void backupDirectoryIsEnabledForBackUpAndChecked() throws Exception
  {
    // The field and Browse start disabled, so button is called with enabled false to find Browse
    // anyway.
    JTextComponent field = Gui.find(null, JTextComponent.class, Gui.ui("BACKUP_DIRECTORY_LABEL").trim());
    AbstractButton browse = Gui.button(Gui.ui("BROWSE_BTN"), false);
    assertTrue(Gui.button(Gui.ui("BACKUP_CHOICE1"), false).isSelected());
    assertFalse(field.isEnabled() || browse.isEnabled());
    Gui.click(Gui.ui("BACKUP_CHOICE2"));
    Gui.until("the directory field and Browse enabled", () -> field.isEnabled() && browse.isEnabled());
    Gui.click(Gui.ui("BACKUP_CHOICE1"));
    Gui.until("the directory field and Browse disabled", () -> !field.isEnabled() && !browse.isEnabled());
    Gui.click(Gui.ui("BACKUP_CHOICE2"));
    Gui.type(Gui.ui("BACKUP_DIRECTORY_LABEL").trim(), "");
    Gui.click("Next >");
    // An empty directory gives BACKUPDIR_NOT_CREATED.
    assertEquals(Gui.message("BACKUPDIR_NOT_CREATED"), Gui.answer("OK"));
    Gui.type(Gui.ui("BACKUP_DIRECTORY_LABEL").trim(), "/proc/x");
    Gui.click("Next >");
    String space = Gui.answer("OK");
    // For /proc/x the message must name a required size of at least 1 KB and the directory itself.
    assertTrue(space.matches("You do not have enough free disk space .* You need at least [1-9]\\d* KB on /proc/x\\..*"), space);
    Gui.page("BACKUP_PAGE_TITLE");
    // Only a writable directory under the temporary directory lets the wizard go on to the network
    // page.
    Gui.type(Gui.ui("BACKUP_DIRECTORY_LABEL").trim(), new File(dir, "backup").getPath());
    Gui.click("Next >");
    Gui.page("NET_CONF_PAGE_TITLE");
  }

  @Test
  @Order(8)
  void networkConfListsTheListenersToRegisterWith() throws Exception
  {
    // Both listeners of the new home start ticked. Unticking both then gets the wizard's refusal,
    // and ticking them again lets it go on.
    assertTrue(Gui.button("LISTENER", false).isSelected() && Gui.button("LISTENER2", false).isSelected());
    Gui.click("LISTENER");
    Gui.click("LISTENER2");
    Gui.click("Next >");
    assertEquals("Select at least one listener.", Gui.answer("OK"));
    Gui.click("LISTENER");
    Gui.click("LISTENER2");
    Gui.click("Next >");
    Gui.page("SUMMARY_PAGE_TITLE");
  }

  @Test
  @Order(9)
  void summaryShowsTheUpgradeToBeDone() throws Exception
  {
    String summary = Gui.html("Database Upgrade Summary");
    // The summary must name the database, the old and new versions, the old home, the backup
    // directory, both components, and the local_listener setting.
    for (String s : new String[] { "sales", "8.1.7.0.0", "9.0.1", inst.oldHome.getPath(), new File(dir, "backup").getPath(),
                                   "Database Server", "OLAP Services", "local_listener\nLISTENER_SALES" })
      assertTrue(summary.contains(s), s + " in " + summary);
    Gui.help("summary.html");
  }

  @Test
  @Order(10)
  void finishBacksUpAndUpgradesThenShowsTheResults() throws Exception
  {
    Gui.click("Finish");
    Gui.window(Gui.ui("PROGRESS_SUBTITLE"));
    // Unlike finishToResults, this waits for the completion message before pressing OK.
    Gui.shows(Gui.message("MIGRATION_COMPLETION_MESSAGE"));
    Gui.click("OK");
    Gui.window(Gui.ui("RESULT_PAGE_TITLE"));
    File script = new File(dir, "backup/restore.sh");
    // The results page names the restore script that the backup wrote.
    assertTrue(Gui.html("Upgrade Results").contains(script.getPath()));
    assertEquals("Database Backup=Successful, Pre Upgrade=Successful, Database Server=Successful, OLAP Services=Successful, "
                 + "Post Upgrade=Successful", Installation.summaryRows(new File(inst.upgradeFolder("sales"), "UpgradeResults.html")));
    String tnsnames = Run.read(new File(inst.newHome, "network/admin/tnsnames.ora"));
    assertTrue(tnsnames.contains("LISTENER_SALES =") && tnsnames.contains("1522"), tnsnames);
    // The backup holds an executable restore script, a non-empty data file, the control file and
    // the init file.
    assertTrue(script.canExecute() && new File(dir, "backup/system01.dbf").length() > 0
               && new File(dir, "backup/control01.ctl").exists() && new File(dir, "backup/initsales.ora").exists());
  }

  @Test
  @Order(11)
  void configurePasswordsUnlocksAnAccount() throws Exception
  {
    Gui.click(Gui.ui("CONFIG_PSSWD_BTN"));
    Gui.window("Password Management");
    Gui.help("passwords.html");
    JTable table = Gui.find(null, JTable.class, null);
    // The rows are scanned from 0 until column 0 reads CTXSYS, so the rest of the step does not
    // depend on where that account sits.
    int row = Gui.edt(() -> {
      for (int r = 0; ; r++)
        if (table.getValueAt(r, 0).equals("CTXSYS"))
          return r;
    });
    // Column 1 starts as TRUE. With a null text, editCell clicks that check box cell, and columns
    // 2 and 3 then get the password twice.
    assertEquals(Boolean.TRUE, Gui.edt(() -> table.getValueAt(row, 1)));
    Gui.editCell(table, row, 1, null);
    Gui.editCell(table, row, 2, "ctx1");
    Gui.editCell(table, row, 3, "ctx1");
    Gui.click("OK");
    Gui.window(Gui.ui("RESULT_PAGE_TITLE"));
    // The test waits until the results dialog's Restore is enabled again before connecting.
    Gui.button(Gui.ui("RESTORE_BTN"), true);
    SQLEngine ctxsys = new SQLEngine(new OracleHome(inst.newHome.getPath()), "sales");
    ctxsys.connect("ctxsys", "ctx1"); // ORA-28000 while the account is locked
    ctxsys.done();
  }

  @Test
  @Order(12)
  void restoreBringsBackTheOldDatabaseFromTheBackup() throws Exception
  {
    Gui.click(Gui.ui("RESTORE_BTN"));
    assertEquals(BackendResource.getBackendResource().getStringResource().getString("RESTORE_CONFIRMATION_DATABASE"),
                 Gui.answer("Yes"));
    assertEquals(Gui.message("RESTORE_DB_DONE_MSG"), Gui.answer("OK"));
    // After the restore the program exits with 0.
    assertEquals(0, program.exitStatus());

    // The restore removes sales's spfile from the new home, moves its oratab entry back to the old
    // home, and drops sales from the new home's listener.ora.
    assertFalse(new File(inst.newHome, "dbs/spfilesales.ora").exists());
    String oratab = Run.read(inst.oratab);
    assertTrue(oratab.contains("sales:" + inst.oldHome + ":") && !oratab.contains(inst.newHome.getPath()), oratab);
    assertFalse(Run.read(new File(inst.newHome, "network/admin/listener.ora")).contains("sales"));
    SQLEngine sales = new SQLEngine(new OracleHome(inst.oldHome.getPath()), "sales");
    // The test connects as SYSDBA through the old home and starts the database, which then reports
    // the old version.
    sales.connect("sys", "oracle", "SYSDBA");
    sales.startup();
    assertArrayEquals(new String[] { "8.1.7.0.0" }, sales.executeQuery("select version from v$instance"));
    sales.done();
  }
}
