/*
 * Replacement for the outside utility library's NetworkUtilsOPS, written from its callers:
 * the network files of a cluster database's instances on their nodes. No cluster is configured
 * here, so every node is this machine and its files are those of the Oracle home.
 */
package oracle.sysman.assistants.util;

public class NetworkUtilsOPS
{
    private NetworkUtils m_local;

    public NetworkUtilsOPS(String[] nodes, String oracleHome, boolean sharedHome)
    {
        m_local = new NetworkUtils(oracleHome);
    }

    public void deleteSidFromListener(String[] listeners, String instance, String node) throws NetAPIException
    {
        for (String l : listeners)
            m_local.removeSID_DESC(l, instance);
    }

    public void addSidToListener(String[] listeners, String gdbName, String oracleHome, String instance, String node)
        throws NetAPIException
    {
        for (String l : listeners)
            m_local.addSID_DESC(l, gdbName, oracleHome, instance);
    }

    public void deleteNetServiceEntries(String gdbName, String[] instances, String[] aliases) throws NetAPIException
    {
        m_local.removeNetServiceEntry(gdbName);
    }

    public void createNetServiceEntries(String gdbName, String[] instances, String[] listeners, String[] aliases,
                                        boolean mts) throws NetAPIException
    {
        m_local.addNetServiceEntry(gdbName, listeners);
    }
}
