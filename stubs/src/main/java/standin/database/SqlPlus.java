/*
 * Plain stand-in for the database server's SQL client (SQL*Plus / Server Manager), run in-process.
 * It reads scripts into statements (arguments &1 &2 ..., nested @ and @@, a PL/SQL block ends at a
 * "/" line, other statements at a ";"), runs the client commands (SET ECHO ON/OFF, other SET and
 * WHENEVER lines accepted, SPOOL file [APPEND] / SPOOL OFF, PROMPT, CONNECT, STARTUP, SHUTDOWN) and
 * sends the rest to the server stand-in (Session). The spool gets each row of a query as one line,
 * columns separated by one blank, no headings; each ORA- error; and, with echo on, each statement
 * as "SQL> statement".
 * As a program: SqlPlus <oracle home> <sid> <user/password[ as sysdba] | "/ as sysdba"> @<script> [args]
 * runs a script and stops at its first error (exit status 1).
 */
package standin.database;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SqlPlus
{
    private static final Pattern LOGON = Pattern.compile("(?i)\\s*([^/\\s]*)(?:/(\\S*))?(?:\\s+as\\s+(\\w+))?\\s*");
    private static final Pattern ARG = Pattern.compile("&&?(\\d+)\\.?");
    private static final List<String> COMMANDS =
        Arrays.asList("SET", "SPOOL", "PROMPT", "CONNECT", "STARTUP", "SHUTDOWN", "WHENEVER");

    private Session m_session;
    private String m_spool;
    private boolean m_echo;

    public SqlPlus(String oracleHome, String sid)
    {
        m_session = new Session(oracleHome, sid);
    }

    /** Connects; an empty user (or "/") with role SYSDBA is OS authentication. */
    public void connect(String user, String password, String role) throws SQLException
    {
        m_session.connect(user == null ? "" : user, password == null ? "" : password, "SYSDBA".equalsIgnoreCase(role));
    }

    /** @return the statements and commands of a script, nested scripts read in place */
    public List<String> read(String path, String[] args) throws IOException
    {
        List<String> statements = new ArrayList<String>();
        StringBuilder current = null;
        boolean plsql = false;
        for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8))
        {
            Matcher m = ARG.matcher(line);
            StringBuffer b = new StringBuffer();
            while (m.find())
            {
                int n = Integer.parseInt(m.group(1));
                m.appendReplacement(b, Matcher.quoteReplacement(n <= args.length ? args[n - 1] : m.group()));
            }
            line = m.appendTail(b).toString();
            String t = line.trim();
            if (current == null)
            {
                String word = word(t);
                if (t.isEmpty() || t.equals("/") || t.startsWith("--") || word.equals("REM") || word.equals("REMARK"))
                    continue;
                if (word.equals("EXIT") || word.equals("QUIT"))
                    break;
                if (t.startsWith("@"))
                {
                    boolean relative = t.startsWith("@@");
                    String[] words = t.substring(relative ? 2 : 1).replaceAll(";$", "").trim().split("\\s+");
                    File script = relative ? new File(new File(path).getParentFile(), words[0]) : new File(words[0]);
                    if (!script.getName().contains("."))
                        script = new File(script.getPath() + ".sql");
                    statements.addAll(read(script.getPath(), Arrays.copyOfRange(words, 1, words.length)));
                    continue;
                }
                if (COMMANDS.contains(word))
                {
                    statements.add(t);
                    continue;
                }
                plsql = isPlsql(t);
                current = new StringBuilder();
            }
            if (t.equals("/"))
            {
                statements.add(current.toString());
                current = null;
                continue;
            }
            current.append(current.length() > 0 ? "\n" : "").append(line);
            if (!plsql && t.endsWith(";"))
            {
                statements.add(current.toString());
                current = null;
            }
        }
        return statements;
    }

    /**
     * Runs one client command or statement.
     * @return the rows of a query, each value a String ("" for null); empty for anything else
     * @throws SQLException with the ORA- error lines as message
     */
    public List<String[]> execute(String statement) throws SQLException, IOException
    {
        String t = statement.trim();
        if (!isPlsql(t))
            t = t.replaceAll(";\\s*$", "").trim();
        if (m_echo)
            spool("SQL> " + t);
        String word = word(t);
        String rest = t.substring(word.length()).trim();
        List<String[]> rows = new ArrayList<String[]>();
        try
        {
            if (word.equals("SET"))
            {
                if (rest.matches("(?i).*\\becho\\s+on\\b.*"))
                    m_echo = true;
                else if (rest.matches("(?i).*\\becho\\s+off\\b.*"))
                    m_echo = false;
            }
            else if (word.equals("SPOOL"))
                setSpool(rest);
            else if (word.equals("PROMPT"))
                spool(rest);
            else if (word.equals("CONNECT"))
            {
                Matcher m = LOGON.matcher(rest);
                m.matches();
                connect(m.group(1), m.group(2), m.group(3));
            }
            else if (word.equals("STARTUP"))
                m_session.startup(rest);
            else if (word.equals("SHUTDOWN"))
                m_session.shutdown();
            else if (!word.equals("WHENEVER"))
                rows = m_session.execute(t);
        }
        catch (SQLException e)
        {
            spool(e.getMessage());
            throw e;
        }
        for (String[] row : rows)
            spool(String.join(" ", row));
        return rows;
    }

    /** @return the file spooled to, null when not spooling */
    public String getSpool()
    {
        return m_spool;
    }

    public boolean isEcho()
    {
        return m_echo;
    }

    /** Ends the session and the spooling. */
    public void close()
    {
        m_session.close();
        m_spool = null;
    }

    private void setSpool(String arguments) throws IOException
    {
        boolean append = arguments.toUpperCase().endsWith(" APPEND");
        m_spool = arguments.equalsIgnoreCase("OFF") ? null : append ? arguments.substring(0, arguments.length() - 7).trim() : arguments;
        if (m_spool != null && !append)
            Files.write(Paths.get(m_spool), new byte[0]);
    }

    private void spool(String line) throws IOException
    {
        if (m_spool != null)
            Files.write(Paths.get(m_spool), (line + "\n").getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    private static String word(String text)
    {
        return text.split("[\\s;]", 2)[0].toUpperCase();
    }

    static boolean isPlsql(String text)
    {
        return text.matches("(?is)(declare|begin)\\b.*");
    }

    public static void main(String[] args) throws IOException
    {
        SqlPlus client = new SqlPlus(args[0], args[1]);
        try
        {
            client.execute("connect " + args[2]);
            for (String statement : client.read(args[3].substring(1), Arrays.copyOfRange(args, 4, args.length)))
                client.execute(statement);
        }
        catch (SQLException e)
        {
            System.err.println(e.getMessage());
            System.exit(1);
        }
        finally
        {
            client.close();
        }
    }
}
