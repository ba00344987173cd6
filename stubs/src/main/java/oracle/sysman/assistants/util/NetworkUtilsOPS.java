/*
 * Replacement for the outside utility library's NetworkUtilsOPS, written from its callers: the
 * network files of a cluster database's Oracle home on each of its nodes (the home's path on the
 * node, see ClusterUtils), edited as NetworkUtils edits those of a home.
 */
package oracle.sysman.assistants.util;

import oracle.ops.mgmt.cluster.ClusterException;

public class NetworkUtilsOPS
{
    private String[] m_nodes;
    private String m_oracleHome;

    public NetworkUtilsOPS(String[] nodes, String oracleHome, boolean sharedHome)
    {
        m_nodes = sharedHome ? new String[] { nodes[0] } : nodes;
        m_oracleHome = oracleHome;
    }

    private NetworkUtils onNode(String node) throws NetAPIException
    {
        try
        {
            return new NetworkUtils(ClusterUtils.onNode(node, m_oracleHome));
        }
        catch (ClusterException e)
        {
            throw new NetAPIException(e.getMessage());
        }
    }

    public void deleteSidFromListener(String[] listeners, String instance, String node) throws NetAPIException
    {
        NetworkUtils net = onNode(node);
        for (String l : listeners)
            net.removeSID_DESC(l, instance);
    }

    public void addSidToListener(String[] listeners, String gdbName, String oracleHome, String instance, String node)
        throws NetAPIException
    {
        NetworkUtils net = onNode(node);
        for (String l : listeners)
            net.addSID_DESC(l, gdbName, oracleHome, instance);
    }

    /** Removes the database's net service name and the aliases from the tnsnames.ora of each node. */
    public void deleteNetServiceEntries(String gdbName, String[] instances, String[] aliases) throws NetAPIException
    {
        for (String node : m_nodes)
        {
            NetworkUtils net = onNode(node);
            net.removeNetServiceEntry(gdbName);
            for (String alias : (aliases == null) ? new String[0] : aliases)
                net.removeNetServiceEntry(alias);
        }
    }

    /** Adds the database's net service name, through the node's listeners, to the tnsnames.ora of each node. */
    public void createNetServiceEntries(String gdbName, String[] instances, String[] listeners, String[] aliases,
                                        boolean mts) throws NetAPIException
    {
        for (String node : m_nodes)
            onNode(node).addNetServiceEntry(gdbName, listeners);
    }
}
