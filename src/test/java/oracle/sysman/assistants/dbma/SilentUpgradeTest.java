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
 * The silent upgrade of orcl from the start class, on the stand-in installation.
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
    assertEquals("Pre Upgrade=Successful, Database Server=Successful, OLAP Services=Successful, Post Upgrade=Successful",
                 Installation.summaryRows(summary));
    String html = Run.read(summary);
    assertTrue(html.contains("job_queue_interval") && html.contains("_job_queue_interval")
               && html.contains(new File(dir, "admin/orcl/bdump").getPath()), html);
    assertFalse(html.contains("null"), html);

    assertArrayEquals(new String[] { "orcl_obsolete:" + inst.oldHome + ":Y", "sales:" + inst.oldHome + ":N",
                                     "orcl:" + inst.newHome + ":N" },
                      Files.readAllLines(inst.oratab.toPath()).toArray());
    String listener = Run.read(new File(inst.newHome, "network/admin/listener.ora"));
    assertTrue(listener.matches("(?s).*\\(SID_DESC =\\s*\\(GLOBAL_DBNAME = orcl[.\\w]*\\)\\s*\\(ORACLE_HOME = "
                                + Pattern.quote(inst.newHome.getPath()) + "\\)\\s*\\(SID_NAME = orcl\\).*"), listener);
    assertTrue(Run.read(new File(inst.newHome, "network/admin/tnsnames.ora")).matches("(?s)orcl[.\\w]* =.*"));
    File spfile = new File(inst.newHome, "dbs/spfileorcl.ora");
    assertTrue(spfile.isFile());

    SQLEngine db = inst.sysdba("orcl", inst.newHome);
    assertArrayEquals(new String[] { "9.0.1.0.0" }, db.executeQuery("select version from v$instance"));
    assertArrayEquals(new String[] { spfile.getPath() }, db.executeQuery("select value from v$parameter where name = 'spfile'"));
    assertArrayEquals(new String[] { "ARCHIVELOG" }, db.executeQuery("select log_mode from v$database"));
    assertArrayEquals(new String[] { "EXPIRED & LOCKED" },
                      db.executeQuery("select account_status from dba_users where username = 'OLAPSYS'"));
    db.done();
  }

  @Test
  void failingUpgradeScriptFailsTheServerStep() throws Exception
  {
    Installation inst = new Installation(dir);
    Files.writeString(new File(inst.newHome, "rdbms/admin/ufail.sql").toPath(), "select * from no_such_table;\n");
    File cep = new File(dir, "server.sql");
    Files.writeString(cep.toPath(), Run.read(new File(inst.newHome, "assistants/dbma/cep/server.sql"))
                                       .replace("u0801070.sql", "ufail.sql"));
    File mep = new File(dir, "mep.cfg");
    Files.writeString(mep.toPath(), Run.read(new File(inst.newHome, "assistants/dbma/mep.cfg"))
                                       .replace("{ORACLE_HOME}/assistants/dbma/cep/server.sql", cep.getPath()));

    inst.dbua("-silent", "-sid", "orcl", "-mep", mep.getPath());
    File summary = new File(inst.upgradeFolder("orcl"), "UpgradeResults.html");
    assertEquals("Pre Upgrade=Successful, Database Server=Failed", Installation.summaryRows(summary));
    assertTrue(Run.read(summary).contains("Upgrade is aborted due to the error(s):\nORA-00942: table or view does not exist"));
    assertTrue(inst.silentLog().contains("ORA-00942: table or view does not exist\n"
                                         + "Upgrade failed due to running the step \"Upgrading Database Server\""),
               inst.silentLog());
  }
}
