/*
 * Replacement for the outside utility library's InstanceEntryManagerOPS, written from its
 * callers: gives the instance entries of a cluster database in an Oracle home.
 */
package oracle.sysman.assistants.util;

public class InstanceEntryManagerOPS
{
    public static InstanceEntryManipulatorOPS getInstanceEntryManipulator(String dbName, String oracleHome)
    {
        return new InstanceEntryManipulatorOPS(oracleHome);
    }
}
