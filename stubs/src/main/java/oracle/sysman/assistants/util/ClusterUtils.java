/*
 * Plain stand-in for the cluster software, in place of the outside utility library's ClusterUtils
 * (written from its callers): questions about the cluster this machine belongs to. The cluster is
 * the folder named by the system property or environment variable CLUSTER_CONFIG (none: this
 * machine is in no cluster). Its file "nodes" has a line per node: the node's name, the folder
 * standing for that machine's file system ("/" for this machine, the local node) and whether its
 * global services daemon (GSD) is "running"; its folder "db" holds the configuration records of
 * the cluster databases (see ClusterDatabaseUtils).
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterException;

public class ClusterUtils
{
    /** The cluster's configuration folder, or null when no cluster is configured. */
    static File configDir()
    {
        String dir = System.getProperty("CLUSTER_CONFIG", System.getenv("CLUSTER_CONFIG"));
        return (dir == null || dir.trim().isEmpty()) ? null : new File(dir);
    }

    /** The lines of the nodes file split in fields: name, folder, GSD state. */
    private static List<String[]> nodeLines() throws ClusterException
    {
        File dir = configDir();
        if (dir == null)
            throw new ClusterException("No cluster is configured (CLUSTER_CONFIG)");
        List<String[]> nodes = new ArrayList<>();
        try
        {
            for (String line : Files.readAllLines(new File(dir, "nodes").toPath()))
                if (!line.trim().isEmpty() && !line.trim().startsWith("#"))
                    nodes.add((line.trim() + " - -").split("\\s+"));
        }
        catch (IOException e)
        {
            throw new ClusterException("Cannot read the cluster's nodes: " + e.getMessage());
        }
        return nodes;
    }

    private static String[] node(String name) throws ClusterException
    {
        for (String[] n : nodeLines())
            if (n[0].equalsIgnoreCase(name))
                return n;
        throw new ClusterException("Node " + name + " is not in the cluster");
    }

    /** The local path of a file on the node: the path itself on this machine, else under the node's folder. */
    static String onNode(String node, String path) throws ClusterException
    {
        String root = node(node)[1];
        return root.equals("/") ? path : new File(root, path).getPath();
    }

    public boolean isCluster()
    {
        try
        {
            return !nodeLines().isEmpty();
        }
        catch (ClusterException e)
        {
            return false;
        }
    }

    public String[] getNodes() throws ClusterException
    {
        List<String> names = new ArrayList<>();
        for (String[] n : nodeLines())
            names.add(n[0]);
        return names.toArray(new String[0]);
    }

    public String getLocalNode() throws ClusterException
    {
        for (String[] n : nodeLines())
            if (n[1].equals("/"))
                return n[0];
        throw new ClusterException("This machine is not a node of the cluster");
    }

    public boolean isGsdRunning(String node) throws ClusterException
    {
        return node(node)[2].equalsIgnoreCase("running");
    }

    /** Whether the path is a raw device: neither a plain file nor a folder. */
    public boolean isRaw(String path)
    {
        try
        {
            return Files.readAttributes(new File(path).toPath(), BasicFileAttributes.class).isOther();
        }
        catch (IOException e)
        {
            return false;
        }
    }
}
