/*
 * Tests how a SilentCompManager reads source databases and prepares them for the upgrade, all on
 * one manager created in @BeforeAll and shared by every test. select() repeats the silent run's
 * selection for a SID, taking the home from the oratab. Most tests then call
 * obtainDatabaseInformation and inspect the Database. Others connect as SYSDBA through the
 * manager's StepSQLInterface to change the instance's state, while accounts() reads user statuses
 * through a separate SQLEngine session. The manager and instance are shared and JUnit fixes no
 * order here, so the tests that shut the instance down start it again before they end.
 */
package oracle.sysman.assistants.dbma.backend;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import oracle.sysman.assistants.dbma.Installation;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepSQLInterface;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Reading the source database in this JVM, as the silent run joins it (SilentCompManager on the
 * stand-in installation), and the rules the reading and the pre-upgrade step rest on.
 */
class DatabaseReadTest
{
  /**
   * JUnit fills this directory once for the class, and Installation builds its homes and data
   * files under it.
   */
  @TempDir
  static File s_dir;
  static Installation s_inst;
  static SilentCompManager s_cm;

  @BeforeAll
  static void start() throws Exception
  {
    s_inst = new Installation(s_dir);
    s_cm = s_inst.silentManager();
  }

  /** Selects a database as the silent run does (its home from the oratab, then its cluster check) and returns it. */
  private static Database select(String sid) throws Exception
  {
    // The home comes from the oratab entry for the SID; the test fails if setSelectedDatabase
    // rejects the pair.
    assertTrue(s_cm.setSelectedDatabase(OsUtilsBase.getOsUtils().getOracleHome(sid), sid));
    // checkClusterDB runs on every selection, as it does in the silent run.
    s_cm.getDatabase().checkClusterDB();
    return s_cm.getDatabase();
  }

  /** "USER=status" of the given users, by name. */
  private static String accounts(String... users) throws Exception
  {
    // Each call opens its own SYSDBA session on orcl and closes it after the queries.
    SQLEngine e = s_inst.sysdba("orcl", s_inst.oldHome);
    List<String> l = new ArrayList<>();
    for (String u : users)
      l.add(u + "=" + e.executeQuery("select account_status from dba_users where username = '" + u + "'")[0]);
    e.done();
    // Sorting makes the result independent of argument order: accounts("SCOTT", "CTXSYS") gives
    // "[CTXSYS=..., SCOTT=...]".
    Collections.sort(l);
    return l.toString();
  }

  @Test
  void readsOrcl() throws Exception
  {
    Database db = select("orcl");
    assertTrue(s_cm.obtainDatabaseInformation(), s_inst.silentLog());
    assertEquals("orcl", db.getDBName());
    assertEquals("8.1.7.0.0", db.getDBVersion());
    assertEquals("[Pre Upgrade, Database Server, OLAP Services, Post Upgrade]",
                 Arrays.toString(Arrays.stream(s_cm.getSteps()).map(s -> s.getName()).toArray()));
    // Both file lists are compared with this data directory prefix removed, so the expected
    // strings do not depend on where the temp directory is.
    String data = new File(s_dir, "oradata/orcl").getPath() + "/";
    assertEquals("[control01.ctl, control02.ctl]", db.getControlFileList().toString().replace(data, ""));
    // The redo logs appear in the data file list too; sorting removes any dependence on the order
    // in which the files were read.
    assertEquals("[rbs01.dbf, redo01.log, redo02.log, system01.dbf, temp01.dbf, users01.dbf]",
                 ((List<?>) db.getDataFileList()).stream().map(f -> ((String) f).replace(data, "")).sorted().toList().toString());
    assertTrue(s_cm.getDatabaseBaseDir().startsWith(new File(s_dir, "admin/orcl").getPath()));
    // The upgrade's init file sits under upgrade/ in the database's admin directory.
    assertEquals(new File(s_cm.getDatabaseBaseDir(), "upgrade/initorcl.ora").getPath(), db.getInitFileName());
    assertEquals("job_queue_interval", ((RenameParameter) db.getRenameParameters().nextElement()).getOldName());
    List<String> added = new ArrayList<>();
    for (Object p : Collections.list((Enumeration<?>) db.getAddedParameters()))
      added.add(((UpdateParameter) p).getName() + "=" + ((UpdateParameter) p).getValue());
    // The added parameters include user_dump_dest, which points at udump under that admin
    // directory.
    assertTrue(added.contains("user_dump_dest=" + new File(s_cm.getDatabaseBaseDir(), "udump")), added.toString());
  }

  /** The changes listed in the results: asked for AFTER without BEFORE (silent runs) as after BEFORE. */
  @Test
  void parameterChangesSummaryWithoutBefore() throws Exception
  {
    select("orcl");
    assertTrue(s_cm.obtainDatabaseInformation(), s_inst.silentLog());
    // AFTER_MIGRATION is asked for first, without any earlier BEFORE_MIGRATION call.
    String after = s_cm.getParameterSummary(CompManager.AFTER_MIGRATION);
    // A renamed parameter shows its old and new names in adjacent cells.
    assertTrue(after != null && after.contains("<td NOWRAP>  job_queue_interval </td>\n<td NOWRAP>  _job_queue_interval </td>")
               && after.contains("user_dump_dest"), after);
    s_cm.getParameterSummary(CompManager.BEFORE_MIGRATION);
    // Asking for BEFORE_MIGRATION in between must not change the AFTER_MIGRATION text.
    assertEquals(after, s_cm.getParameterSummary(CompManager.AFTER_MIGRATION));
  }

  @ParameterizedTest
  @CsvSource({ "orcl, true", "sales, false" })
  void osAuthenticationIsAConnectWithoutPassword(String sid, boolean expected)
  {
    // orcl accepts a SYSDBA connection without a password, and sales does not.
    assertEquals(expected, Database.isOSAuthentication(s_inst.oldHome.getPath(), sid));
  }

  /** The SYSDBA account obtainDatabaseInformation connects with (the wizard sets it; silent runs leave it empty). */
  @ParameterizedTest
  @CsvSource({ "sales, '', '', ORA-01031: insufficient privileges",
               "sales, sys, wrong, ORA-01017: invalid username/password; logon denied",
               "sales, sys, oracle, " })
  void readingConnectsWithTheSysdbaAccount(String sid, String user, String password, String error) throws Exception
  {
    // Each row sets the SYSDBA account and expects either that exact ORA error as the log's only
    // line or a successful read. An empty user on sales, which refuses a passwordless connection,
    // gives insufficient privileges.
    Database db = select(sid);
    // This is a static field, so the account stays set for any later test that reads through this
    // manager.
    CommonAttributes.SYSDBA_USER_NAME = user;
    s_cm.getCommonAttributes().setPassword(user, password);
    new File(s_inst.newHome, "assistants/dbma/logs/silent.log").delete();
    assertEquals(error == null, s_cm.obtainDatabaseInformation(), s_inst.silentLog());
    if (error != null)
      assertEquals(error + "\n", s_inst.silentLog());
    else
      assertEquals("8.1.7.0.0", db.getDBVersion());
  }

  /** isDBOpen asks in fatal mode: the listener is never asked, the mode is restored. */
  @ParameterizedTest
  @CsvSource({ "'', true", "mount, false", ", false" })
  void isDBOpenAsksInFatalMode(String startup, boolean open) throws Exception
  {
    // An empty startup column starts the instance open, "mount" leaves it mounted, and a missing
    // column (null) leaves it shut down.
    Database db = select("orcl");
    StepSQLInterface sql = s_cm.getStepSQLInterface();
    sql.connect("", "", "SYSDBA");
    sql.shutdown();
    if (startup != null)
      sql.startup(startup);
    StepErrorHandler handler = s_cm.getStepErrorHandler();
    List<String> asked = new ArrayList<>();
    // The listener records any non-ignorable error messages it is asked about and answers true;
    // the test expects it never to be called.
    handler.setErrorListener(new BasicStep(null)
    {
      protected void executeImpl(oracle.sysman.assistants.util.step.StepContext ctx) { }

      public boolean handleNonIgnorableError(String[] messages)
      {
        asked.addAll(List.of(messages));
        return true;
      }
    });
    try
    {
      assertEquals(open, db.isDBOpen(sql, handler));
      // Whether the database is open or not, isDBOpen must leave no fatal error in the handler.
      assertFalse(handler.isAnyErrorFatal());
      assertEquals("[]", asked.toString());
    }
    finally
    {
      // Only a started or mounted instance needs shutting down; the instance always ends opened
      // normally for the other tests.
      if (startup != null)
        sql.shutdown();
      sql.startup("");
    }
  }

  @Test
  void accountsAreUnlockedForTheUpgradeAndReverted() throws Exception
  {
    Database db = select("orcl");
    // Of these four users, only CTXSYS (LOCKED) and SCOTT (OPEN) count as needed; MDSYS and ORDSYS
    // do not.
    for (String u : new String[] { "CTXSYS", "ORDSYS", "MDSYS", "SCOTT" })
      db.needUser(u);
    assertEquals(2, db.numberOfUsersNeeded());
    assertArrayEquals(new String[] { "CTXSYS", "SCOTT" }, db.listOfNeededUsers());
    String before = accounts("CTXSYS", "MDSYS", "ORDSYS", "SCOTT");
    assertEquals("[CTXSYS=LOCKED, MDSYS=EXPIRED & LOCKED, ORDSYS=EXPIRED, SCOTT=OPEN]", before);

    // unlockUsers opens all four accounts, including the two that are not in the needed list.
    db.unlockUsers();
    assertEquals("[CTXSYS=OPEN, MDSYS=OPEN, ORDSYS=OPEN, SCOTT=OPEN]", accounts("CTXSYS", "MDSYS", "ORDSYS", "SCOTT"));
    // Unlocking gives ORDSYS a new password that is neither "oracle" nor its own name.
    String password = s_cm.getCommonAttributes().getPassword("ORDSYS");
    assertFalse(password.equals("oracle") || password.equals("ordsys"), password);
    SQLEngine e = s_inst.sysdba("orcl", s_inst.oldHome);
    // The password kept in the common attributes must let MDSYS log in.
    e.connect("MDSYS", s_cm.getCommonAttributes().getPassword("MDSYS"));
    e.done();

    // revertUserAccountStatus puts each account back to the status it had before unlocking.
    db.revertUserAccountStatus();
    assertEquals(before, accounts("CTXSYS", "MDSYS", "ORDSYS", "SCOTT"));

    // a locked account checked with a wrong password is locked back too
    db.numberOfUsersNeeded();
    // A wrong password makes the check return false, and the check must leave every status as it
    // was before.
    assertFalse(db.validateNeededUsers(new String[] { "CTXSYS" }, new String[] { "wrong" }));
    assertEquals(before, accounts("CTXSYS", "MDSYS", "ORDSYS", "SCOTT"));
  }

  /** The init parameters of the upgrade: the instance's non-default ones, without hidden and ignored ones. */
  @Test
  void nonDefaultInitParamsGoToTheUpgradePfile() throws Exception
  {
    // Appends a hidden parameter and an event to the old home's init file, so that the restarted
    // instance has both set.
    Files.writeString(new File(s_inst.oldHome, "dbs/initorcl.ora").toPath(),
                      "_trace_files_public = true\nevent = \"10046 trace name context forever\"\n", StandardOpenOption.APPEND);
    Database db = select("orcl");
    StepSQLInterface sql = db.getStepSQLInterface();
    sql.connect("", "", "SYSDBA");
    sql.shutdown();
    // The restart makes the instance read the edited init file.
    sql.startup();
    // The version is set by hand because this test does not call obtainDatabaseInformation.
    db.setDBVersion("8.1.7.0.0");
    // Writes initorcl.ora into the given directory and records it as the manager's init parameter
    // file.
    db.updateNonDefaultInitParams(s_dir.getPath());

    InitParameterFile pfile = s_cm.getInitParamAttributes().getInitParameterFile();
    assertEquals(new File(s_dir, "initorcl.ora").getPath(), pfile.getName());
    assertEquals("orcl", pfile.getValue("db_name"));
    assertEquals("60", pfile.getValue("job_queue_interval"));
    // The hidden parameter and the event are left out, and so is timed_statistics.
    assertNull(pfile.getValue("_trace_files_public"));
    assertNull(pfile.getValue("event"));
    assertNull(pfile.getValue("timed_statistics"));
  }

  /** The pre-upgrade setting: ARCHIVELOG off for the upgrade, on again after; new users locked after. */
  @Test
  void archiveLogModeIsSwitchedOffAndBackAndNewUsersLocked() throws Exception
  {
    select("orcl");
    assertTrue(s_cm.obtainDatabaseInformation(), s_inst.silentLog());
    // The init file is created and the SYSDBA connection made before MigSettings.execute runs.
    s_cm.getDatabase().createInitOra();
    s_cm.getStepSQLInterface().connect("", "", "SYSDBA");
    // Installs a do-nothing listener so the test can check that execute leaves it in place
    // afterwards.
    BasicStep listener = new BasicStep(null)
    {
      protected void executeImpl(oracle.sysman.assistants.util.step.StepContext ctx) { }
    };
    s_cm.getStepErrorHandler().setErrorListener(listener);
    MigSettings settings = s_cm.getMigSettings();
    settings.execute(s_cm);
    assertSame(listener, s_cm.getStepErrorHandler().getErrorListener());
    SQLEngine e = s_inst.sysdba("orcl", s_inst.oldHome);
    assertArrayEquals(new String[] { "NOARCHIVELOG" }, e.executeQuery("select log_mode from v$database"));
    // Adds a user while the upgrade settings are in effect; postExecute must then lock it and
    // leave SCOTT open.
    e.executeSql("insert into dba_users values ('NEWBIE', 'x', 'OPEN', 'USERS', 'TEMP')");
    e.done();

    settings.postExecute(s_cm);
    assertEquals("[NEWBIE=LOCKED, SCOTT=OPEN]", accounts("NEWBIE", "SCOTT"));
    e = s_inst.sysdba("orcl", s_inst.oldHome);
    // postExecute turns ARCHIVELOG back on.
    assertArrayEquals(new String[] { "ARCHIVELOG" }, e.executeQuery("select log_mode from v$database"));
    e.done();
  }
}
