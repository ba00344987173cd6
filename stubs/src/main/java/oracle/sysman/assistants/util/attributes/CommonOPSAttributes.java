/*
 * Replacement for the outside utility library's CommonOPSAttributes, written from its callers:
 * the cluster side of a database, read from its record in the cluster's configuration
 * (ClusterDatabaseUtils): its nodes, in the cluster's order, and the instance on each.
 */
package oracle.sysman.assistants.util.attributes;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.database.DatabaseException;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;

public class CommonOPSAttributes
{
    private String m_localNode;
    private String m_dbName;
    private String[] m_nodes = new String[0];
    private String[] m_instances = new String[0];
    private boolean m_sharedHome;

    public String[] getNodeNames()
    {
        return m_nodes;
    }

    public String[] getInstanceNames()
    {
        return m_instances;
    }

    public String[] getRemoteNodeNames()
    {
        List<String> remote = new ArrayList<>();
        for (String node : m_nodes)
            if (!node.equalsIgnoreCase(m_localNode))
                remote.add(node);
        return remote.toArray(new String[0]);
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
        return m_sharedHome;
    }

    /** Reads the nodes and instances of the cluster database. */
    public void setConfiguredAttributes(String dbName) throws ClusterException
    {
        ClusterDatabaseUtils db = new ClusterDatabaseUtils(dbName);
        List<String> nodes = new ArrayList<>();
        List<String> instances = new ArrayList<>();
        try
        {
            m_sharedHome = db.isSharedOracleHome();
        }
        catch (DatabaseException e)
        {
            throw new ClusterException(e.getMessage());
        }
        for (String node : new ClusterUtils().getNodes())
        {
            try
            {
                instances.add(db.getInstance(node));
                nodes.add(node);
            }
            catch (ClusterException e)
            {
                // no instance of the database on this node
            }
        }
        m_dbName = dbName;
        m_nodes = nodes.toArray(new String[0]);
        m_instances = instances.toArray(new String[0]);
    }

    /** The cluster configuration tools of the database. */
    public ClusterDatabaseUtils getClustdbUtils()
    {
        return new ClusterDatabaseUtils(m_dbName);
    }
}
