package oracle.sysman.assistants.dbma;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.assistants.dbma.backend.CmdLineArgs;
import oracle.sysman.assistants.dbma.backend.SilentCompManager;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;

/**
 * The stand-in installation of stubs/sample/install laid out in a folder: an oratab, the source home
 * product/8.1.7 with the databases orcl (OS authentication, ARCHIVELOG) and sales (SYSDBA as
 * sys/oracle only), the source home product/7.3.4 with v734 (release 7.3.4.0.0), and the target
 * home product/9.0.1, and the cluster (folder cluster: node1 this machine, node2 the folder
 * cluster/node2) with its database racdb. The oratab and the cluster are also made this JVM's
 * (system properties ORATAB, CLUSTER_CONFIG), so the SQL engines and the cluster tools reach them
 * from here.
 */
public class Installation
{
  public final File dir;
  public final File oldHome;
  public final File newHome;
  public final File oratab;
  public final File cluster;

  public Installation(File dir) throws Exception
  {
    this.dir = dir;
    oldHome = new File(dir, "product/8.1.7");
    newHome = new File(dir, "product/9.0.1");
    oratab = new File(dir, "oratab");
    cluster = new File(dir, "cluster");
    Process p = new ProcessBuilder("bash", "stubs/sample/install", dir.getPath()).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0)
      throw new IllegalStateException(out);
    System.setProperty("ORATAB", oratab.getPath());
    System.setProperty("CLUSTER_CONFIG", cluster.getPath());
  }

  /** The environment bin/dbua is run with (ORACLE_HOME is the target home). */
  public Map<String, String> env()
  {
    return Map.of("ORATAB", oratab.getPath(), "ORACLE_BASE", dir.getPath(), "CLUSTER_CONFIG", cluster.getPath());
  }

  public Run dbua(String... args) throws Exception
  {
    return Run.dbua(newHome, env(), args);
  }

  /** The silent run's manager in this JVM, initialized, on the installation (the target home as ORACLE_HOME). */
  public SilentCompManager silentManager() throws Exception
  {
    System.setProperty("ORACLE_HOME", newHome.getPath());
    System.setProperty("ORACLE_BASE", dir.getPath());
    CmdLineArgs args = new CmdLineArgs(new String[] { "-silent" });
    args.process(null);
    SilentCompManager cm = new SilentCompManager(newHome.getPath(), args);
    if (!cm.initialize())
      throw new IllegalStateException(silentLog());
    return cm;
  }

  /** A SYSDBA session (OS authentication) with a database of the installation; done() ends it. */
  public SQLEngine sysdba(String sid, File home) throws Exception
  {
    SQLEngine engine = new SQLEngine(new OracleHome(home.getPath()), sid);
    engine.connect("", "", "SYSDBA");
    return engine;
  }

  /** Runs statements on a database as SYSDBA. */
  public void sql(String sid, String... statements) throws Exception
  {
    SQLEngine engine = sysdba(sid, oldHome);
    engine.executeSql(statements);
    engine.done();
  }

  /** Adds a running database of the given release to the source home, made as install makes orcl (NOARCHIVELOG). */
  public void addDatabase(String sid, String release) throws Exception
  {
    File data = new File(dir, "oradata/" + sid);
    data.mkdirs();
    for (String f : new String[] { "control01.ctl", "control02.ctl", "redo01.log", "redo02.log" })
      Files.write(new File(data, f).toPath(), new byte[8192]);
    Files.writeString(new File(oldHome, "dbs/init" + sid + ".ora").toPath(), "db_name = " + sid
        + "\ncontrol_files = (\"" + data + "/control01.ctl\", \"" + data + "/control02.ctl\")\ndb_block_size = 8192\n"
        + "rollback_segments = (rbs0, rbs1)\n");
    Files.writeString(oratab.toPath(), sid + ":" + oldHome + ":N\n", StandardOpenOption.APPEND);
    SQLEngine engine = sysdba(sid, oldHome);
    engine.executeScript(new File("stubs/sample/create.sql").getAbsolutePath() + " " + sid + " TRUE " + data
                         + " NOARCHIVELOG " + release);
    engine.done();
  }

  /** The messages of the silent mode. */
  public String silentLog() throws Exception
  {
    File log = new File(newHome, "assistants/dbma/logs/silent.log");
    return log.exists() ? Run.read(log) : "";
  }

  /** The upgrade's logging folder of a database. */
  public File upgradeFolder(String db)
  {
    return new File(dir, "admin/" + db + "/upgrade");
  }

  private static final Pattern ROW = Pattern.compile("<td NOWRAP >([^<]+)</td>\n<td NOWRAP >  \\S+ </td>\n"
                                                     + "<td NOWRAP >(?:<a href=\"#[^\"]*\">)?(\\w+)");

  /** "step=status, ..." of the rows of the last page written to an upgrade summary (UpgradeResults.html). */
  public static String summaryRows(File summary) throws Exception
  {
    String html = Run.read(summary);
    Matcher m = ROW.matcher(html.substring(html.lastIndexOf("<html>")));
    StringBuilder b = new StringBuilder();
    while (m.find())
      b.append(b.length() > 0 ? ", " : "").append(m.group(1)).append('=').append(m.group(2));
    return b.toString();
  }
}
