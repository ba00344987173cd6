/*
 * Replacement for the outside utility library's OsUtilsOPS, written from its callers: file work
 * on the nodes of the cluster, each node's files lying under the folder that stands for its file
 * system (see ClusterUtils).
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.database.ConfigurationException;

public class OsUtilsOPS extends OsUtilsBaseOPS
{
    /** The local path of a file on the node (see ClusterUtils.onNode). */
    static String onNode(String node, String path) throws IOException
    {
        try
        {
            return ClusterUtils.onNode(node, path);
        }
        catch (ClusterException e)
        {
            throw new IOException(e.getMessage());
        }
    }

    /** Copies the local file to the path on the node. */
    public void copyFileToNode(String node, String from, String to) throws IOException
    {
        if (!OsUtilsBase.getOsUtils().isSamePath(from, onNode(node, to)))
            OsUtilsBase.getOsUtils().copyFile(from, onNode(node, to));
    }

    /** Copies the file on the node to the local path. */
    public void copyFileFromNode(String node, String from, String to) throws IOException
    {
        if (!OsUtilsBase.getOsUtils().isSamePath(onNode(node, from), to))
            OsUtilsBase.getOsUtils().copyFile(onNode(node, from), to);
    }

    public boolean deleteFile(String node, String file)
    {
        try
        {
            return OsUtilsBase.getOsUtils().deleteFile(onNode(node, file));
        }
        catch (IOException e)
        {
            return false;
        }
    }

    public boolean createDirectory(String node, String dir)
    {
        try
        {
            File d = new File(onNode(node, dir));
            return d.isDirectory() || d.mkdirs();
        }
        catch (IOException e)
        {
            return false;
        }
    }

    /** Deletes the directory (with its contents when recursive) on each of the nodes. */
    public void deleteDirectory(String[] nodes, String dir, boolean recursive)
    {
        for (String node : nodes)
        {
            try
            {
                delete(new File(onNode(node, dir)), recursive);
            }
            catch (IOException e)
            {
                // not a node of the cluster: nothing to delete there
            }
        }
    }

    private static void delete(File dir, boolean recursive)
    {
        File[] files = recursive ? dir.listFiles() : null;
        if (files != null)
            for (File f : files)
                delete(f, true);
        dir.delete();
    }

    /**
     * Converts the database's older cluster configuration, <oracleHome>/ops/<dbName>.conf (a line
     * "<instance> <node>" per instance), into the cluster's record of the database.
     * @return false when there is none
     */
    public boolean convertOPSConf(String dbName, String oracleHome) throws ConfigurationException
    {
        File conf = new File(oracleHome, "ops" + File.separator + dbName + ".conf");
        if (!conf.isFile())
            return false;
        try
        {
            List<String> lines = Files.readAllLines(conf.toPath());
            ClusterDatabaseUtils db = new ClusterDatabaseUtils(dbName);
            db.create(oracleHome);
            for (String line : lines)
                if (!line.trim().isEmpty())
                    db.addInstance(line.trim().split("\\s+")[0], line.trim().split("\\s+")[1]);
            return true;
        }
        catch (IOException | oracle.ops.mgmt.database.DatabaseException | ArrayIndexOutOfBoundsException e)
        {
            throw new ConfigurationException("Cannot convert " + conf + ": " + e.getMessage());
        }
    }
}
