/*
 * Replacement for the outside cluster management library's ClusterException, written from its callers:
 * a checked failure of the cluster configuration tools.
 */
package oracle.ops.mgmt.cluster;

public class ClusterException extends Exception
{
    public ClusterException()
    {
    }

    public ClusterException(String msg)
    {
        super(msg);
    }
}
