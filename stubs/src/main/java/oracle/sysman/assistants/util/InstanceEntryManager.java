/*
 * Replacement for the outside utility library's InstanceEntryManager, written from its callers:
 * gives the instance entries of an Oracle home.
 */
package oracle.sysman.assistants.util;

public class InstanceEntryManager
{
    public static InstanceEntryManipulator getInstanceEntryManipulator(String oracleHome)
    {
        return new InstanceEntryManipulator(oracleHome);
    }
}
