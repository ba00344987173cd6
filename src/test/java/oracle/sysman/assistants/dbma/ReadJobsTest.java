/*
 * Installs once for the class and adds a release 8.1.6 and a release 8.0.6 database. It checks
 * which silent runs stop while reading the database, that too little free space only yields
 * advice, and that the free-space driver runs on its own. All tests share this one installation.
 */
package oracle.sysman.assistants.dbma;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import oracle.sysman.assistants.dbma.backend.storage.DBFreeSpacer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Reading the source database in silent runs of the start class, where the reading stops or asks,
 * and the free-space driver, on the stand-in installation with a release 8.1.6 and a release 8.0.6
 * database added.
 */
class ReadJobsTest
{
  /**
   * Static, so the one folder and installation made in install serve every test.
   */
  @TempDir
  static File s_dir;
  static Installation s_inst;

  @BeforeAll
  static void install() throws Exception
  {
    s_inst = new Installation(s_dir);
    s_inst.addDatabase("v816", "8.1.6.0.0");
    s_inst.addDatabase("v806", "8.0.6.0.0");
  }

  private static String silentRun(String sid) throws Exception
  {
    // The log is removed first so the returned text holds only this run's messages, followed by
    // its console output.
    new File(s_inst.newHome, "assistants/dbma/logs/silent.log").delete();
    Run r = s_inst.dbua("-silent", "-sid", sid);
    return s_inst.silentLog() + r.output;
  }

  /**
   * An empty third column is read as null, which skips the detail check.
   */
  @ParameterizedTest
  @CsvSource(delimiter = '|', value = {
      "nosuch|Cannot find the ORACLE_HOME for the database \"nosuch\"|",
      "v816|The upgrade of release Oracle8i release 8.1.6.0.0 database to Oracle9i release 9.0.1 is not supported|"
          + "The supported database versions for upgrade are Oracle7 release 7.3.4, Oracle8 release 8.0.6 and Oracle8i release 8.1.7.",
      "v806|be resolved in the database \"v806\" before you start the database upgrade:|This user is created by Oracle 9i during upgrade." })
  void readingStopsWithMessage(String sid, String message, String detail) throws Exception
  {
    String log = silentRun(sid);
    assertTrue(log.contains(message), log);
    if (detail != null)
      assertTrue(log.contains(detail), log);
    // No summary page means the run stopped before any upgrade step.
    assertFalse(new File(s_inst.upgradeFolder(sid), "UpgradeResults.html").exists(), log);
  }

  @Test
  void tooLittleFreeSpaceIsOfferedAndTheRunGoesOn() throws Exception
  {
    // Leaves SYSTEM with 1048576 bytes free (128 blocks of 8192), well under the 26624 KB the
    // message asks for, yet the run still writes a summary.
    s_inst.sql("orcl", "update dba_free_space set bytes = 1048576, blocks = 128 where tablespace_name = 'SYSTEM'");
    String log = silentRun("orcl");
    assertTrue(log.contains("26624 KB of free space is required in \"SYSTEM\" tablespace. The following datafile(s)"
                            + " in this tablespace can be re-configured with the new maximum size(s):\nDatafile:"
                            + new File(s_dir, "oradata/orcl/system01.dbf")), log);
    assertTrue(new File(s_inst.upgradeFolder("orcl"), "UpgradeResults.html").exists(), log);
  }

  @Test
  void freeSpacerDriverConnectsAsSys(@TempDir File work) throws Exception
  {
    // Runs the driver's main in its own process in a scratch folder, with the old home and orcl as
    // arguments.
    Run r = Run.java(work, s_inst.env(), DBFreeSpacer.class, s_inst.oldHome.getPath(), "orcl");
    assertEquals(0, r.exitCode);
    assertTrue(r.output.endsWith("Executing done\n") && !r.output.contains("ERROR"), r.output);
  }
}
