/*
 * Runs the silent upgrades of orcl and v734 in separate processes and checks the summary page, the
 * oratab, the network files, the spfile and the upgraded database. Other tests pass changed copies
 * of mep.cfg or of the component script with -mep, or remove the NLS data folder. They expect the
 * server step to fail and the summary to stop there. Each test builds a fresh installation in its
 * own folder, so no change reaches another test.
 */
package oracle.sysman.assistants.dbma;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Pattern;

import oracle.sysman.assistants.util.sqlEngine.SQLEngine;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The silent upgrades of orcl and of the release 7.3 database v734 (through the migration utility)
 * from the start class, on the stand-in installation.
 */
class SilentUpgradeTest
{
  @TempDir
  File dir;

  @Test
  void upgradesOrcl() throws Exception
  {
    Installation inst = new Installation(dir);
    Run r = inst.dbua("-silent", "-sid", "orcl");
    assertEquals(0, r.exitCode, r.output);

    File summary = new File(inst.upgradeFolder("orcl"), "UpgradeResults.html");
    // Four rows, all Successful, read from the last page written to the summary.
    assertEquals("Pre Upgrade=Successful, Database Server=Successful, OLAP Services=Successful, Post Upgrade=Successful",
                 Installation.summaryRows(summary));
    String html = Run.read(summary);
    // The summary must name both job_queue_interval and _job_queue_interval and the dump folder,
    // and contain no null text.
    assertTrue(html.contains("job_queue_interval") && html.contains("_job_queue_interval")
               && html.contains(new File(dir, "admin/orcl/bdump").getPath()), html);
    assertFalse(html.contains("null"), html);

    // The old orcl entry keeps the old home under the name orcl_obsolete with flag Y. The new
    // entry with the new home and flag N goes last, and the other entries keep their places.
    assertArrayEquals(new String[] { "orcl_obsolete:" + inst.oldHome + ":Y", "sales:" + inst.oldHome + ":N",
                                     "v734:" + new File(dir, "product/7.3.4") + ":N", "racdb:" + inst.oldHome + ":N",
                                     "racdb1:" + inst.oldHome + ":N", "orcl:" + inst.newHome + ":N" },
                      Files.readAllLines(inst.oratab.toPath()).toArray());
    String listener = Run.read(new File(inst.newHome, "network/admin/listener.ora"));
    // (?s) lets .* cross lines; the SID_DESC must pair orcl, with or without a domain, with the
    // new home.
    assertTrue(listener.matches("(?s).*\\(SID_DESC =\\s*\\(GLOBAL_DBNAME = orcl[.\\w]*\\)\\s*\\(ORACLE_HOME = "
                                + Pattern.quote(inst.newHome.getPath()) + "\\)\\s*\\(SID_NAME = orcl\\).*"), listener);
    assertTrue(Run.read(new File(inst.newHome, "network/admin/tnsnames.ora")).matches("(?s)orcl[.\\w]* =.*"));
    File spfile = new File(inst.newHome, "dbs/spfileorcl.ora");
    assertTrue(spfile.isFile());

    SQLEngine db = inst.sysdba("orcl", inst.newHome);
    assertArrayEquals(new String[] { "9.0.1.0.0" }, db.executeQuery("select version from v$instance"));
    // The instance must have started from the new spfile and kept ARCHIVELOG mode, and OLAPSYS
    // must be expired and locked.
    assertArrayEquals(new String[] { spfile.getPath() }, db.executeQuery("select value from v$parameter where name = 'spfile'"));
    assertArrayEquals(new String[] { "ARCHIVELOG" }, db.executeQuery("select log_mode from v$database"));
    assertArrayEquals(new String[] { "EXPIRED & LOCKED" },
                      db.executeQuery("select account_status from dba_users where username = 'OLAPSYS'"));
    db.done();
  }

  /** Rollback segments asked for without a new tablespace: the existing ones are only taken offline. */
  @Test
  void rollbackSegmentsWithoutANewTablespace() throws Exception
  {
    Installation inst = new Installation(dir);
    File mep = new File(dir, "mep.cfg");
    // With (?s) and a greedy .*, everything from the first opening to the last closing
    // InNewTablespace tag is removed.
    Files.writeString(mep.toPath(), Run.read(new File(inst.newHome, "assistants/dbma/mep.cfg"))
                                       .replaceAll("(?s)<InNewTablespace.*</InNewTablespace>", ""));
    inst.dbua("-silent", "-sid", "orcl", "-mep", mep.getPath());
    assertEquals("Pre Upgrade=Successful, Database Server=Successful, OLAP Services=Successful, Post Upgrade=Successful",
                 Installation.summaryRows(new File(inst.upgradeFolder("orcl"), "UpgradeResults.html")));
  }

  @Test
  void failingUpgradeScriptFailsTheServerStep() throws Exception
  {
    Installation inst = new Installation(dir);
    // ufail.sql queries a missing table. The copied component script runs it instead of
    // u0801070.sql, and the copied mep.cfg points at that copy instead of the one under
    // ORACLE_HOME.
    Files.writeString(new File(inst.newHome, "rdbms/admin/ufail.sql").toPath(), "select * from no_such_table;\n");
    File cep = new File(dir, "server.sql");
    Files.writeString(cep.toPath(), Run.read(new File(inst.newHome, "assistants/dbma/cep/server.sql"))
                                       .replace("u0801070.sql", "ufail.sql"));
    File mep = new File(dir, "mep.cfg");
    Files.writeString(mep.toPath(), Run.read(new File(inst.newHome, "assistants/dbma/mep.cfg"))
                                       .replace("{ORACLE_HOME}/assistants/dbma/cep/server.sql", cep.getPath()));

    Run r = inst.dbua("-silent", "-sid", "orcl", "-mep", mep.getPath());
    assertEquals(1, r.exitCode, r.output);
    assertFalse(r.output.contains("completed successfully"), r.output);
    File summary = new File(inst.upgradeFolder("orcl"), "UpgradeResults.html");
    // The summary stops at the failed server step, with no OLAP or Post Upgrade rows after it.
    assertEquals("Pre Upgrade=Successful, Database Server=Failed", Installation.summaryRows(summary));
    assertTrue(Run.read(summary).contains("Upgrade is aborted due to the error(s):\nORA-00942: table or view does not exist"));
    assertFalse(Run.read(summary).contains("completed successfully"));
    // The log gives the database error first, then names the failed step.
    assertTrue(inst.silentLog().contains("ORA-00942: table or view does not exist\n"
                                         + "Upgrade failed due to running the step \"Upgrading Database Server\""),
               inst.silentLog());
  }

  @Test
  void upgradesV734ThroughTheMigrationUtility() throws Exception
  {
    Installation inst = new Installation(dir);
    Run r = inst.dbua("-silent", "-sid", "v734");
    assertEquals(0, r.exitCode, r.output);
    File folder = inst.upgradeFolder("v734");
    // Release 7.3 gets no OLAP Services row; its server step goes through the migration utility,
    // whose log and converted file are checked next.
    assertEquals("Pre Upgrade=Successful, Database Server=Successful, Post Upgrade=Successful",
                 Installation.summaryRows(new File(folder, "UpgradeResults.html")));
    assertEquals("Database V734 converted for the new release.\n", Run.read(new File(folder, "Mig.log")));
    assertTrue(new File(inst.newHome, "dbs/convv734.dbf").isFile());
    assertTrue(Files.readAllLines(inst.oratab.toPath()).contains("v734:" + inst.newHome + ":N"));

    SQLEngine db = inst.sysdba("v734", inst.newHome);
    assertArrayEquals(new String[] { "9.0.1.0.0" }, db.executeQuery("select version from v$instance"));
    assertArrayEquals(new String[] { "OPEN", "OPEN", "OPEN", "OPEN" }, db.executeQuery("select account_status from dba_users"));
    db.done();
  }

  /** The stand-in utility fails when the NLS data folder it is given (ORA_NLS33) is missing. */
  @Test
  void migrationUtilityErrorsFailTheServerStep() throws Exception
  {
    Installation inst = new Installation(dir);
    // File.delete removes a folder only when it is empty, so this also checks that the
    // installation leaves it empty.
    assertTrue(new File(inst.newHome, "ocommon/nls/admin/data").delete());
    inst.dbua("-silent", "-sid", "v734");
    File summary = new File(inst.upgradeFolder("v734"), "UpgradeResults.html");
    assertEquals("Pre Upgrade=Successful, Database Server=Failed", Installation.summaryRows(summary));
    assertTrue(Run.read(summary).contains("The following errors were encountered when running MIG utility:\n"
                                          + "ORA-12705: Cannot access NLS data files or invalid environment specified"),
               Run.read(summary));
  }
}
