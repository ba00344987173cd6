/*
 * Replacement for the outside utility library's ClusterDatabaseUtils, written from its callers:
 * the cluster configuration of a database. No cluster is configured here: the database has no
 * cluster configuration, and changing one fails.
 */
package oracle.sysman.assistants.util;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.database.DatabaseException;

public class ClusterDatabaseUtils
{
    private String m_dbName;

    public ClusterDatabaseUtils(String dbName)
    {
        m_dbName = dbName;
    }

    public boolean isExists()
    {
        return false;
    }

    private DatabaseException noCluster()
    {
        return new DatabaseException("No cluster configuration for database " + m_dbName);
    }

    public String getInstance(String node) throws ClusterException
    {
        throw new ClusterException("No cluster configuration for database " + m_dbName);
    }

    public void setCredentials(String user, String password, String role)
    {
    }

    public boolean stop() throws DatabaseException
    {
        throw noCluster();
    }

    public boolean stop(String mode) throws DatabaseException
    {
        throw noCluster();
    }

    public boolean start() throws DatabaseException
    {
        throw noCluster();
    }

    public void delete() throws DatabaseException
    {
        throw noCluster();
    }

    public void create(String oracleHome) throws DatabaseException
    {
        throw noCluster();
    }

    public void create(String oracleHome, String spfile) throws DatabaseException
    {
        throw noCluster();
    }

    public void addInstance(String instance, String node) throws DatabaseException
    {
        throw noCluster();
    }

    public boolean reloadListener() throws DatabaseException
    {
        throw noCluster();
    }

    public void startListener() throws DatabaseException
    {
        throw noCluster();
    }
}
