/*
 * Runs the silent upgrade of racdb in its own process and checks what lands on both nodes: the
 * cluster registry, the init files, the files copied to node2, and node2's oratab and listener. It
 * also checks the running instance. A second test breaks the match between cluster configuration
 * and parallel server in three ways and expects the matching message each time. Each test builds
 * its own installation in a fresh folder.
 */
package oracle.sysman.assistants.dbma;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.text.MessageFormat;
import java.util.List;

import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The silent upgrade of the cluster database racdb (instances racdb1 on node1, this machine, and
 * racdb2 on node2) from the start class, and the cluster checks made when a database is read.
 */
class ClusterUpgradeTest
{
  @TempDir
  File dir;

  @Test
  void upgradesTheClusterDatabaseOnBothNodes() throws Exception
  {
    Installation inst = new Installation(dir);
    Run r = inst.dbua("-silent", "-sid", "racdb");
    assertEquals(0, r.exitCode, r.output);
    assertEquals("Pre Upgrade=Successful, Database Server=Successful, OLAP Services=Successful, Post Upgrade=Successful",
                 Installation.summaryRows(new File(inst.upgradeFolder("racdb"), "UpgradeResults.html")));

    // The registry of racdb must name the new home and still list both instances as running.
    assertEquals(List.of("oracle_home " + inst.newHome, "instance racdb1 node1 running", "instance racdb2 node2 running"),
                 Files.readAllLines(new File(inst.cluster, "db/racdb").toPath()));
    // Files of node2 live under cluster/node2 at their full absolute path, so each check appends
    // that path to the folder.
    File node2 = new File(inst.cluster, "node2");
    File spfile = new File(inst.newHome, "dbs/spfileracdb.ora");
    // Both instances' init files only point at the one spfile in the new home.
    assertEquals("SPFILE='" + spfile + "'\n", Run.read(new File(inst.newHome, "dbs/initracdb1.ora")));
    assertEquals("SPFILE='" + spfile + "'\n", Run.read(new File(node2, inst.newHome + "/dbs/initracdb2.ora")));
    assertTrue(new File(node2, spfile.getPath()).isFile() && new File(node2, inst.newHome + "/dbs/orapwracdb2").isFile()
               && new File(node2, dir + "/admin/racdb/bdump").isDirectory());
    assertTrue(Files.readAllLines(new File(node2, inst.oratab.getPath()).toPath()).contains("racdb:" + inst.newHome + ":N"));
    assertTrue(Run.read(new File(node2, inst.newHome + "/network/admin/listener.ora")).contains("(SID_NAME = racdb2)"));

    SQLEngine db = inst.sysdba("racdb1", inst.newHome);
    assertArrayEquals(new String[] { "9.0.1.0.0 OPEN" }, db.executeQuery("select version || ' ' || status from v$instance"));
    // The upgraded instance must run as part of a cluster.
    assertArrayEquals(new String[] { "true" }, db.executeQuery("select value from v$parameter where name = 'cluster_database'"));
    db.done();
  }

  /**
   * A node without its global services daemon; a parallel server database without a cluster
   * configuration; a cluster configuration without parallel server.
   */
  @Test
  void clusterConfigurationMustMatchParallelServer() throws Exception
  {
    Installation inst = new Installation(dir);
    File nodes = new File(inst.cluster, "nodes");
    String running = Run.read(nodes);
    // Only the node2 line changes from running to stopped; the original text is kept so it can be
    // put back.
    Files.writeString(nodes.toPath(), running.replaceAll("(node2 .*) running", "$1 stopped"));
    inst.dbua("-silent", "-sid", "racdb");
    assertTrue(inst.silentLog().contains(message("NO_CLUSTER_CONFIGURATION", "racdb")), inst.silentLog());
    // The second registry line is unchanged, so the refused run altered nothing there.
    assertEquals("instance racdb1 node1 running", Files.readAllLines(new File(inst.cluster, "db/racdb").toPath()).get(1));

    Files.writeString(nodes.toPath(), running);
    new ClusterDatabaseUtils("racdb").delete();
    // Deleting the log makes the next check see only the second run's messages.
    Files.delete(new File(inst.newHome, "assistants/dbma/logs/silent.log").toPath());
    // The run is started by the instance SID racdb1 with racdb's configuration gone, and the
    // message still names the database racdb.
    inst.dbua("-silent", "-sid", "racdb1");
    assertTrue(inst.silentLog().contains(message("NO_CLUSTER_CONFIGURATION", "racdb")), inst.silentLog());

    ClusterDatabaseUtils orcl = new ClusterDatabaseUtils("orcl");
    // orcl gets a cluster configuration with one instance although it is not parallel server, so
    // the message carries its release and name.
    orcl.create(inst.oldHome.getPath());
    orcl.addInstance("orcl", "node1");
    inst.dbua("-silent", "-sid", "orcl");
    assertTrue(inst.silentLog().contains(message("NON_RAC_TO_RAC", "8.1.7.0.0", "orcl")), inst.silentLog());
  }

  /**
   * Formats the same bundle text the program uses, so the checks follow any change to the
   * messages.
   */
  private static String message(String key, Object... args)
  {
    return MessageFormat.format(BackendResource.getBackendResource().getMessageResource().getString(key), args);
  }
}
