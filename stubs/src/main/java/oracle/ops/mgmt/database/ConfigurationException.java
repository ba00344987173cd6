/*
 * Replacement for the outside cluster management library's ConfigurationException, written from its callers:
 * a checked failure of the cluster configuration tools.
 */
package oracle.ops.mgmt.database;

public class ConfigurationException extends Exception
{
    public ConfigurationException()
    {
    }

    public ConfigurationException(String msg)
    {
        super(msg);
    }
}
