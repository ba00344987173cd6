/*
 * Replacement for the outside utility library's OracleHome, written from its callers: an Oracle
 * home directory and the client programs it holds.
 */
package oracle.sysman.assistants.util;

import java.io.File;

public class OracleHome
{
    private String m_path;

    public OracleHome(String path)
    {
        m_path = path;
    }

    public String getPath()
    {
        return m_path;
    }

    /** @return the Server Manager program of this home, null when it has none */
    public String getSvrMgr()
    {
        File svrmgr = new File(m_path, "bin" + File.separator + "svrmgrl");
        return svrmgr.isFile() ? svrmgr.getPath() : null;
    }
}
