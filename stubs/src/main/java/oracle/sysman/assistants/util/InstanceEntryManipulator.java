/*
 * Replacement for the outside utility library's InstanceEntryManipulator, written from its
 * callers: the oratab entries ("SID:ORACLE_HOME:Y|N") of one Oracle home, and the home's
 * instance files (dbs/orapw<SID>, dbs/init<SID>.ora). The Windows registry members do nothing
 * on Unix.
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class InstanceEntryManipulator
{
    private String m_oracleHome;

    InstanceEntryManipulator(String oracleHome)
    {
        m_oracleHome = oracleHome;
    }

    /** @return the index of the SID's oratab line for this home, or -1 */
    private int find(List<String> lines, String sid)
    {
        for (int i = 0; i < lines.size(); i++)
        {
            String[] f = OsUtils.parseOratabLine(lines.get(i));
            if (f != null && f[0].equals(sid) && OsUtilsBase.getOsUtils().isSamePath(f[1], m_oracleHome))
                return i;
        }
        return -1;
    }

    private List<String> read() throws InstanceAccessException
    {
        try
        {
            return OsUtils.readOratab();
        }
        catch (IOException e)
        {
            throw new InstanceAccessException("Cannot read " + OsUtils.getOratabFile() + ": " + e.getMessage());
        }
    }

    private void write(List<String> lines) throws InstanceAccessException
    {
        try
        {
            OsUtils.writeOratab(lines);
        }
        catch (IOException e)
        {
            throw new InstanceAccessException("Cannot write " + OsUtils.getOratabFile() + ": " + e.getMessage());
        }
    }

    public boolean isSIDPresent(String sid) throws InstanceAccessException
    {
        return find(read(), sid) >= 0;
    }

    /** Adds (or replaces) the SID's entry for this home. */
    public void addEntry(String sid, boolean autoStart) throws InstanceAccessException
    {
        List<String> lines = read();
        String entry = sid + ":" + m_oracleHome + ":" + (autoStart ? "Y" : "N");
        int i = find(lines, sid);
        if (i >= 0)
            lines.set(i, entry);
        else
            lines.add(entry);
        write(lines);
    }

    public void removeEntry(String sid) throws InstanceAccessException
    {
        List<String> lines = read();
        int i = find(lines, sid);
        if (i >= 0)
        {
            lines.remove(i);
            write(lines);
        }
    }

    public void renameEntry(String from, String to) throws InstanceAccessException
    {
        List<String> lines = read();
        int i = find(lines, from);
        if (i < 0)
            throw new InstanceAccessException("No entry " + from + " for " + m_oracleHome + " in " + OsUtils.getOratabFile());
        lines.set(i, to + lines.get(i).substring(lines.get(i).indexOf(':')));
        write(lines);
    }

    /** Windows registry: nothing to do on Unix. */
    public void addSidToRegistry(String sid)
    {
    }

    public void deleteSidFromRegistry(String sid)
    {
    }

    public String getDatabaseDirectory()
    {
        return m_oracleHome + File.separator + "dbs";
    }

    public String getPasswordFile(String sid)
    {
        return getDatabaseDirectory() + File.separator + "orapw" + sid;
    }

    /** The instance's init file in this home. */
    public String getIFileName(String name)
    {
        return getDatabaseDirectory() + File.separator + "init" + name + ".ora";
    }

    /** Writes the instance's init file, including the given init file. */
    public void createIFile(String initFile, String instance) throws IOException
    {
        OsUtilsBase.getOsUtils().writeCommandIntoFile(getIFileName(instance), "ifile='" + initFile + "'");
    }
}
