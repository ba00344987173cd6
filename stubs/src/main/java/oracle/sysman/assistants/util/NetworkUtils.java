/*
 * Replacement for the outside utility library's NetworkUtils, written from its callers:
 * reads and edits the network files of an Oracle home (network/admin/listener.ora,
 * tnsnames.ora, sqlnet.ora), whose entries are "NAME = value" with values in nested
 * parentheses, e.g. SID_LIST_LISTENER = (SID_LIST = (SID_DESC = (SID_NAME = orcl)...)).
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetworkUtils
{
    /** Kind of file for setFilename: the listener.ora. */
    public static final int LISTENER_FILE = 4;

    /** An entry "(NAME = value)" or "(NAME = (child)...)" and where its text is in the file. */
    private static class Node
    {
        String name;
        String value;
        List<Node> kids = new ArrayList<>();
        int start;
        int end;

        List<Node> all(String n, List<Node> found)
        {
            for (Node k : kids)
            {
                if (k.name.equalsIgnoreCase(n))
                    found.add(k);
                k.all(n, found);
            }
            return found;
        }

        String get(String n)
        {
            List<Node> l = all(n, new ArrayList<>());
            return l.isEmpty() ? null : l.get(0).value;
        }
    }

    private String m_adminDir;
    private String m_listenerFile;

    public NetworkUtils(String oracleHome)
    {
        m_adminDir = oracleHome + File.separator + "network" + File.separator + "admin";
        m_listenerFile = m_adminDir + File.separator + "listener.ora";
    }

    /** Reads the given kind of file (LISTENER_FILE) from path instead. */
    public void setFilename(int kind, String path)
    {
        if (kind == LISTENER_FILE)
            m_listenerFile = path;
    }

    private String tnsnamesFile()
    {
        return m_adminDir + File.separator + "tnsnames.ora";
    }

    // ---- reading ------------------------------------------------------------------------

    private static String read(String file) throws NetAPIException
    {
        try
        {
            File f = new File(file);
            return f.exists() ? new String(Files.readAllBytes(f.toPath())) : "";
        }
        catch (IOException e)
        {
            throw new NetAPIException("Cannot read " + file + ": " + e.getMessage());
        }
    }

    private static void write(String file, String text) throws NetAPIException
    {
        try
        {
            new File(file).getAbsoluteFile().getParentFile().mkdirs();
            Files.write(new File(file).toPath(), text.getBytes());
        }
        catch (IOException e)
        {
            throw new NetAPIException("Cannot write " + file + ": " + e.getMessage());
        }
    }

    private static int skip(String t, int p)
    {
        while (p < t.length())
        {
            char c = t.charAt(p);
            if (c == '#')
                while (p < t.length() && t.charAt(p) != '\n')
                    p++;
            else if (Character.isWhitespace(c))
                p++;
            else
                break;
        }
        return p;
    }

    /** Reads the value after a '=' into n; returns the position after it. */
    private static int parseValue(String t, int p, Node n) throws NetAPIException
    {
        p = skip(t, p);
        if (p < t.length() && t.charAt(p) == '(')
        {
            while ((p = skip(t, p)) < t.length() && t.charAt(p) == '(')
            {
                Node k = new Node();
                p = parseNode(t, p, k);
                n.kids.add(k);
            }
            return p;
        }
        int s = p;
        while (p < t.length() && t.charAt(p) != ')' && t.charAt(p) != '\n')
            p++;
        n.value = t.substring(s, p).trim();
        return p;
    }

    /** Reads "(NAME = value)" at p (a '(') into n; returns the position after it. */
    private static int parseNode(String t, int p, Node n) throws NetAPIException
    {
        n.start = p;
        int eq = t.indexOf('=', p);
        int close = t.indexOf(')', p);
        if (close < 0)
            throw new NetAPIException("Missing ) at " + p);
        if (eq < 0 || close < eq)
        {
            n.name = t.substring(p + 1, close).trim();
            n.end = close + 1;
            return n.end;
        }
        n.name = t.substring(p + 1, eq).trim();
        p = skip(t, parseValue(t, eq + 1, n));
        if (p >= t.length() || t.charAt(p) != ')')
            throw new NetAPIException("Missing ) after " + n.name);
        n.end = p + 1;
        return n.end;
    }

    /** The top-level entries of the text. */
    private static List<Node> parse(String t) throws NetAPIException
    {
        List<Node> entries = new ArrayList<>();
        int p = 0;
        while ((p = skip(t, p)) < t.length())
        {
            Node n = new Node();
            n.start = p;
            int eq = t.indexOf('=', p);
            if (eq < 0)
                throw new NetAPIException("Missing = at " + p);
            n.name = t.substring(p, eq).trim();
            p = parseValue(t, eq + 1, n);
            n.end = p;
            if (n.value == null)
                n.value = t.substring(eq + 1, p).trim();
            entries.add(n);
        }
        return entries;
    }

    private static Node entry(List<Node> entries, String name)
    {
        for (Node n : entries)
            if (n.name.equalsIgnoreCase(name))
                return n;
        return null;
    }

    // ---- listener.ora -------------------------------------------------------------------

    /** @return the names of the listeners in the listener.ora (none when it does not exist) */
    public String[] getListeners() throws NetAPIException
    {
        List<Node> entries = parse(read(m_listenerFile));
        List<String> names = new ArrayList<>();
        for (Node n : entries)
        {
            boolean sidList = n.name.toUpperCase().startsWith("SID_LIST_");
            String name = sidList ? n.name.substring(9) : n.name;
            boolean listener = sidList || !n.all("ADDRESS", new ArrayList<>()).isEmpty();
            if (listener && names.stream().noneMatch(name::equalsIgnoreCase))
                names.add(name);
        }
        return names.toArray(new String[0]);
    }

    /** @return the listeners with a SID_DESC for the SID, or null when none has one */
    public String[] getListeners(String sid) throws NetAPIException
    {
        List<String> found = new ArrayList<>();
        for (String l : getListeners())
            if (getSID_DESC(l, sid) != null)
                found.add(l);
        return found.isEmpty() ? null : found.toArray(new String[0]);
    }

    private Node sidDesc(List<Node> entries, String listener, String sid)
    {
        Node list = entry(entries, "SID_LIST_" + listener);
        if (list != null)
            for (Node d : list.all("SID_DESC", new ArrayList<>()))
                if (sid.equalsIgnoreCase(d.get("SID_NAME")))
                    return d;
        return null;
    }

    /** @return the text of the listener's SID_DESC for the SID, or null */
    public String getSID_DESC(String listener, String sid) throws NetAPIException
    {
        String t = read(m_listenerFile);
        Node d = sidDesc(parse(t), listener, sid);
        return (d == null) ? null : t.substring(d.start, d.end);
    }

    /** @return the value of "(key = value)" in the SID_DESC text, or null */
    public static String getValueFromSID_DESC(String sidDesc, String key)
    {
        Matcher m = Pattern.compile("\\(\\s*" + Pattern.quote(key) + "\\s*=\\s*([^()]*?)\\s*\\)",
                                    Pattern.CASE_INSENSITIVE).matcher(sidDesc);
        return m.find() ? m.group(1) : null;
    }

    /** Adds (or replaces) the SID_DESC of the database to the listener's SID_LIST. */
    public void addSID_DESC(String listener, String gdbName, String oracleHome, String sid)
        throws NetAPIException
    {
        removeSID_DESC(listener, sid);
        String desc = "(SID_DESC =\n      (GLOBAL_DBNAME = " + gdbName + ")\n      (ORACLE_HOME = "
            + oracleHome + ")\n      (SID_NAME = " + sid + ")\n    )";
        String t = read(m_listenerFile);
        Node entry = entry(parse(t), "SID_LIST_" + listener);
        List<Node> lists = (entry == null) ? new ArrayList<>() : entry.all("SID_LIST", new ArrayList<>());
        if (lists.isEmpty())
        {
            t = (t.isBlank() ? "" : t.stripTrailing() + "\n\n") + "SID_LIST_" + listener
                + " =\n  (SID_LIST =\n    " + desc + "\n  )\n";
        }
        else
        {
            int at = lists.get(0).end - 1;
            t = t.substring(0, at) + "  " + desc + "\n  " + t.substring(at);
        }
        write(m_listenerFile, t);
    }

    /** Removes the listener's SID_DESC for the SID, if it has one. */
    public void removeSID_DESC(String listener, String sid) throws NetAPIException
    {
        String t = read(m_listenerFile);
        Node d = sidDesc(parse(t), listener, sid);
        if (d != null)
            write(m_listenerFile, cut(t, d.start, d.end));
    }

    /** The text without [start, end), and without the blanks left on its line. */
    private static String cut(String t, int start, int end)
    {
        while (start > 0 && (t.charAt(start - 1) == ' ' || t.charAt(start - 1) == '\t'))
            start--;
        if (end < t.length() && t.charAt(end) == '\n')
            end++;
        return t.substring(0, start) + t.substring(end);
    }

    /** The ADDRESS entries of the listeners, as text. */
    private String addresses(String[] listeners) throws NetAPIException
    {
        String t = read(m_listenerFile);
        List<Node> entries = parse(t);
        StringBuilder b = new StringBuilder();
        for (String l : (listeners == null) ? new String[0] : listeners)
        {
            Node n = entry(entries, l);
            if (n != null)
                for (Node a : n.all("ADDRESS", new ArrayList<>()))
                    b.append("\n      ").append(t, a.start, a.end);
        }
        return b.toString();
    }

    private Node firstAddress(String[] listeners) throws NetAPIException
    {
        List<Node> entries = parse(read(m_listenerFile));
        for (String l : (listeners == null) ? new String[0] : listeners)
        {
            Node n = entry(entries, l);
            List<Node> a = (n == null) ? new ArrayList<>() : n.all("ADDRESS", new ArrayList<>());
            if (!a.isEmpty())
                return a.get(0);
        }
        return null;
    }

    public String getHostName(String[] listeners) throws NetAPIException
    {
        Node a = firstAddress(listeners);
        return (a == null) ? null : a.get("HOST");
    }

    public String getPortNum(String[] listeners) throws NetAPIException
    {
        Node a = firstAddress(listeners);
        return (a == null) ? null : a.get("PORT");
    }

    /** Whether the database needs local_listener to find the listeners: one is not on port 1521. */
    public boolean needLocalListener(String[] listeners)
    {
        try
        {
            List<Node> entries = parse(read(m_listenerFile));
            for (String l : (listeners == null) ? new String[0] : listeners)
            {
                Node n = entry(entries, l);
                if (n != null)
                    for (Node a : n.all("ADDRESS", new ArrayList<>()))
                        if (a.get("PORT") != null && !a.get("PORT").equals("1521"))
                            return true;
            }
        }
        catch (NetAPIException e)
        {
        }
        return false;
    }

    // ---- tnsnames.ora / sqlnet.ora ------------------------------------------------------

    /** Writes the net service name (replacing one of that name) into the tnsnames.ora. */
    private void setNetServiceEntry(String name, String description) throws NetAPIException
    {
        removeNetServiceEntry(name);
        String t = read(tnsnamesFile());
        write(tnsnamesFile(), (t.isBlank() ? "" : t.stripTrailing() + "\n\n") + name
              + " =\n  " + description + "\n");
    }

    /** Adds the net service name of the database, reached through the listeners, to the tnsnames.ora. */
    public void addNetServiceEntry(String name, String[] listeners) throws NetAPIException
    {
        setNetServiceEntry(name, "(DESCRIPTION =\n    (ADDRESS_LIST =" + addresses(listeners)
            + "\n    )\n    (CONNECT_DATA = (SERVICE_NAME = " + name + "))\n  )");
    }

    public void removeNetServiceEntry(String name) throws NetAPIException
    {
        String t = read(tnsnamesFile());
        Node n = entry(parse(t), name);
        if (n != null)
            write(tnsnamesFile(), cut(t, n.start, n.end));
    }

    /** Writes the local_listener alias (the listeners' addresses) into the tnsnames.ora. */
    public void addLocalListenerEntry(String[] listeners, String localListener) throws NetAPIException
    {
        if (localListener.trim().startsWith("("))
            return;
        setNetServiceEntry(localListener.trim(), "(ADDRESS_LIST =" + addresses(listeners) + "\n  )");
    }

    /** @return the value of SQLNET.AUTHENTICATION_SERVICES in the sqlnet.ora, or null */
    public String getSQLNetAuthenticationServices() throws NetAPIException
    {
        Node n = entry(parse(read(m_adminDir + File.separator + "sqlnet.ora")),
                       "SQLNET.AUTHENTICATION_SERVICES");
        return (n == null) ? null : n.value;
    }
}
