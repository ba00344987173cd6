/*
 * Replacement for the outside utility library's InstanceEntryManipulatorOPS, written from its
 * callers: the entries of a cluster database in the oratab of each node ("NAME:ORACLE_HOME:N",
 * the oratab's path on the node, see ClusterUtils) and the instances' files of the Oracle home
 * on the nodes. The Windows registry members do nothing on Unix.
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class InstanceEntryManipulatorOPS
{
    private String m_oracleHome;
    private InstanceEntryManipulator m_local;

    InstanceEntryManipulatorOPS(String oracleHome)
    {
        m_oracleHome = oracleHome;
        m_local = new InstanceEntryManipulator(oracleHome);
    }

    /** The node's oratab without the entry of the name, plus the given entry (if any). */
    private void setEntry(String name, String entry, String node) throws InstanceAccessException
    {
        try
        {
            String oratab = OsUtilsOPS.onNode(node, OsUtils.getOratabFile());
            List<String> lines = new ArrayList<>();
            for (String line : OsUtils.readOratab(oratab))
            {
                String[] f = OsUtils.parseOratabLine(line);
                if (f == null || !f[0].equals(name))
                    lines.add(line);
            }
            if (entry != null)
                lines.add(entry);
            OsUtils.writeOratab(oratab, lines);
        }
        catch (IOException e)
        {
            throw new InstanceAccessException("Cannot change the oratab of node " + node + ": " + e.getMessage());
        }
    }

    public void addEntry(String dbName, String instance, String node) throws InstanceAccessException
    {
        setEntry(dbName, dbName + ":" + m_oracleHome + ":N", node);
    }

    public void removeEntry(String dbName, String instance, String node) throws InstanceAccessException
    {
        setEntry(dbName, null, node);
    }

    /** Windows registry: nothing to do on Unix. */
    public void addSidToRegistry(String node, String instance)
    {
    }

    public void deleteSidFromRegistry(String node, String instance)
    {
    }

    public String getPasswordFile(String instance)
    {
        return m_local.getPasswordFile(instance);
    }

    /** Writes on the node the instance's init file of the home, including the given init file. */
    public void createIFile(String initFile, String instance, String node) throws IOException
    {
        Files.writeString(new File(OsUtilsOPS.onNode(node, m_local.getIFileName(instance))).toPath(), "ifile='" + initFile + "'\n");
    }

    public void deleteIFile(String instance, String node)
    {
        try
        {
            new File(OsUtilsOPS.onNode(node, m_local.getIFileName(instance))).delete();
        }
        catch (IOException e)
        {
            // not a node of the cluster: no file there
        }
    }
}
