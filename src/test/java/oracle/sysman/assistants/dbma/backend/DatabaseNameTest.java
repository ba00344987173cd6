/*
 * Tests the rules for the new name of the release 7.3 database v734, and the silent upgrade that
 * applies that name. The @BeforeAll method selects v734 from product/7.3.4 in a fresh installation
 * and keeps its Database object, which both tests share. nameRules deletes the silent log before
 * each case so that the log holds only that case's message. The upgrade test reads the database,
 * sets the new name, writes it into the init file and runs the upgrade.
 */
package oracle.sysman.assistants.dbma.backend;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import oracle.sysman.assistants.dbma.Installation;
import oracle.sysman.assistants.dbma.Run;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The new name of a release 7.3 database (v734), as the wizard's DatabaseName page gives it: its
 * rules, and the upgrade (the silent run's, in this JVM) that makes it the database's name.
 */
class DatabaseNameTest
{
  @TempDir
  static File s_dir;
  static Installation s_inst;
  static SilentCompManager s_cm;
  static Database s_db;

  @BeforeAll
  static void start() throws Exception
  {
    s_inst = new Installation(s_dir);
    s_cm = s_inst.silentManager();
    assertTrue(s_cm.setSelectedDatabase(new File(s_dir, "product/7.3.4").getPath(), "v734"));
    s_db = s_cm.getDatabase();
  }

  /**
   * Each row pairs a name with the resource key of the message it must log; an empty second column
   * arrives as null and marks a valid name. Nine letters break the length rule, "7up" starts with
   * a digit, "-" is not allowed, and "a_$#9" passes.
   */
  @ParameterizedTest
  @CsvSource({ "abcdefghi, DB_NAME_LENGTH", "7up, DB_NAME_START_ALPHA", "ab-c, DB_NAME_VALID_CHARS", "'a_$#9', " })
  void nameRules(String name, String message) throws Exception
  {
    // Deleting the log first means an accepted name must leave the log empty.
    new File(s_inst.newHome, "assistants/dbma/logs/silent.log").delete();
    assertEquals(message == null, s_db.validateDBName(name));
    assertEquals(message == null ? "" : BackendResource.getBackendResource().getMessageResource().getString(message) + "\n",
                 s_inst.silentLog());
  }

  @Test
  void newNameIsTheNameAfterTheUpgrade() throws Exception
  {
    assertTrue(s_cm.obtainDatabaseInformation(), s_inst.silentLog());
    s_db.setNewDBName("v7new");
    // This call must follow setNewDBName so that the before-upgrade summary already shows v7new.
    s_cm.setNewDBNameinInitOra();
    assertTrue(s_cm.getSummaryText(CompManager.BEFORE_MIGRATION).contains("<td NOWRAP>  v7new </td>"));
    s_db.numberOfUsersNeeded();
    s_cm.performOperation();

    File summary = new File(s_inst.upgradeFolder("v734"), "UpgradeResults.html");
    // No backup location is set here, so the summary has no Database Backup row and no OLAP row.
    assertEquals("Pre Upgrade=Successful, Database Server=Successful, Post Upgrade=Successful", Installation.summaryRows(summary));
    // The spfile in the new home must carry the new db_name.
    assertTrue(Run.read(new File(s_inst.newHome, "dbs/spfilev734.ora")).contains("db_name = v7new\n"));
    SQLEngine e = s_inst.sysdba("v734", s_inst.newHome);
    // v$database reports the new name in upper case.
    assertArrayEquals(new String[] { "V7NEW" }, e.executeQuery("select name from v$database"));
    e.done();
  }
}
