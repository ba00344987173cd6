/*
 * Replacement for the outside utility library's InstanceEntryManipulatorOPS, written from its
 * callers: the instance entries of a cluster database on its nodes. No cluster is configured
 * here, so changing an entry fails; the instance files are those of the home.
 */
package oracle.sysman.assistants.util;

public class InstanceEntryManipulatorOPS
{
    private InstanceEntryManipulator m_local;

    InstanceEntryManipulatorOPS(String oracleHome)
    {
        m_local = new InstanceEntryManipulator(oracleHome);
    }

    private InstanceAccessException noCluster()
    {
        return new InstanceAccessException("No cluster is configured");
    }

    public void addEntry(String dbName, String instance, String node) throws InstanceAccessException
    {
        throw noCluster();
    }

    public void removeEntry(String dbName, String instance, String node) throws InstanceAccessException
    {
        throw noCluster();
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

    public void createIFile(String initFile, String instance, String node) throws java.io.IOException
    {
        m_local.createIFile(initFile, instance);
    }

    public void deleteIFile(String instance, String node)
    {
        OsUtilsBase.getOsUtils().deleteFile(m_local.getIFileName(instance));
    }
}
