/*
 * Replacement for the outside utility library's OsUtilsOPS, written from its callers:
 * file work on the nodes of a cluster. No cluster is configured here: every node is this
 * machine, so the work is plain local file work.
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;

public class OsUtilsOPS extends OsUtilsBaseOPS
{
    public void copyFileToNode(String node, String from, String to) throws IOException
    {
        if (!OsUtilsBase.getOsUtils().isSamePath(from, to))
            OsUtilsBase.getOsUtils().copyFile(from, to);
    }

    public void copyFileFromNode(String node, String from, String to) throws IOException
    {
        copyFileToNode(node, from, to);
    }

    public boolean deleteFile(String node, String file)
    {
        return OsUtilsBase.getOsUtils().deleteFile(file);
    }

    public boolean createDirectory(String node, String dir)
    {
        return new File(dir).isDirectory() || new File(dir).mkdirs();
    }

    /** Deletes the directory (recursively when asked) on the nodes. */
    public void deleteDirectory(String[] nodes, String dir, boolean recursive)
    {
        File[] files = recursive ? new File(dir).listFiles() : null;
        if (files != null)
            for (File f : files)
                if (f.isDirectory())
                    deleteDirectory(nodes, f.getPath(), true);
                else
                    f.delete();
        new File(dir).delete();
    }

    /** Converts an older cluster configuration of the database: there is none without a cluster. */
    public boolean convertOPSConf(String dbName, String oracleHome)
    {
        return false;
    }
}
