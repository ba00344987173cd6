/*
 * Replacement for the outside cluster management library's DatabaseException, written from its callers:
 * a checked failure of the cluster configuration tools.
 */
package oracle.ops.mgmt.database;

public class DatabaseException extends Exception
{
    public DatabaseException()
    {
    }

    public DatabaseException(String msg)
    {
        super(msg);
    }
}
