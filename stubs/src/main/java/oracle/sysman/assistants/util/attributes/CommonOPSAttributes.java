/*
 * Replacement for the outside utility library's CommonOPSAttributes, written from its callers:
 * the cluster side of a database (nodes, instances). No cluster is configured here, so a
 * database has no nodes and no instances.
 */
package oracle.sysman.assistants.util.attributes;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;

public class CommonOPSAttributes
{
    private String m_localNode;

    public String[] getNodeNames()
    {
        return new String[0];
    }

    public String[] getInstanceNames()
    {
        return new String[0];
    }

    public String[] getRemoteNodeNames()
    {
        return new String[0];
    }

    public String getLocalNodeName()
    {
        return m_localNode;
    }

    public void setLocalNodeName(String node)
    {
        m_localNode = node;
    }

    public boolean isSharedOracleHome()
    {
        return false;
    }

    /** Reads the nodes and instances of the cluster database. */
    public void setConfiguredAttributes(String dbName) throws ClusterException
    {
        throw new ClusterException("No cluster is configured");
    }

    /** The cluster database's configuration tools; none without a cluster. */
    public ClusterDatabaseUtils getClustdbUtils()
    {
        return null;
    }
}
