/*
 * Replacement for the outside utility library's OsUtilsBaseOPS, written from its callers:
 * gives the file utilities across the nodes of a cluster.
 */
package oracle.sysman.assistants.util;

public abstract class OsUtilsBaseOPS
{
    public static OsUtilsOPS getOsUtilsOPS()
    {
        return new OsUtilsOPS();
    }
}
