/*
 * Replacement for the outside utility library's OsUtilsBase, written from its callers:
 * gives the operating system utilities of this platform.
 */
package oracle.sysman.assistants.util;

import java.io.File;

public abstract class OsUtilsBase
{
    private static OsUtils s_osUtils;

    public static synchronized OsUtils getOsUtils()
    {
        if (s_osUtils == null)
            s_osUtils = new OsUtils();
        return s_osUtils;
    }

    public static boolean isWindows()
    {
        return File.separatorChar == '\\';
    }

    public static boolean isUnix()
    {
        return !isWindows();
    }
}
