/*
 * Replacement for the outside utility library's ClusterUtils, written from its callers:
 * questions about the cluster this machine belongs to. No cluster is configured here.
 */
package oracle.sysman.assistants.util;

import oracle.ops.mgmt.cluster.ClusterException;

public class ClusterUtils
{
    public boolean isCluster()
    {
        return false;
    }

    public String[] getNodes() throws ClusterException
    {
        throw new ClusterException("No cluster is configured");
    }

    public String getLocalNode() throws ClusterException
    {
        throw new ClusterException("No cluster is configured");
    }

    public boolean isGsdRunning(String node) throws ClusterException
    {
        throw new ClusterException("No cluster is configured");
    }

    /** Whether the path is a raw device: files here are plain files. */
    public boolean isRaw(String path)
    {
        return false;
    }
}
