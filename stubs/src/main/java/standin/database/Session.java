/*
 * Plain stand-in for the database server: a session with the database of one SID.
 * The database lives in <folder of the oratab>/oradata/<SID>/ (the oratab named by the system
 * property or environment variable ORATAB, else /etc/oratab): found from the SID, whatever Oracle
 * home the instance is started from. Its dictionary is an embedded H2 database there (standin.mv.db,
 * schema SYS, Oracle mode, open to several processes at once), with the instance's state in
 * v$instance.status (DOWN, STARTED, MOUNTED, OPEN, OPEN MIGRATE) and the parameters it was started
 * with in v$parameter, so both last between runs; mounting needs the control files and a db_name
 * matching v$database (ALTER DATABASE CONVERT makes the control files from <home>/dbs/conv<SID>.dbf);
 * standin$config.os_authentication says whether SYSDBA may connect without a password, and
 * standin$parameter_default holds the parameters' default values. The SYSTEM tablespace's datafile
 * is a link to standin.mv.db, and SHUTDOWN closes that file: a cold backup of the datafiles holds
 * the dictionary, and putting the backup back restores it.
 * Statements H2 takes run as written; the Oracle-only ones the upgrade sends (ALTER USER / DATABASE /
 * SYSTEM / ROLLBACK SEGMENT, CREATE / DROP TABLESPACE, CREATE SPFILE / PFILE, CREATE DATABASE,
 * straight-line PL/SQL blocks) are applied to the dictionary tables or files here.
 */
package standin.database;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps one H2 connection for each Session object and answers as a database server would. connect
 * records the user and whether SYSDBA was asked, and startup, shutdown and execute then check
 * both; open and status treat a missing or closed connection as an instance that is DOWN. execute
 * matches each statement against patterns for the server-only commands and applies them to
 * dictionary tables or files, handing everything else to H2 through query, which turns H2 error
 * codes into ORA- messages. Unlike a real server, no instance runs of its own: the instance state
 * is a column read on each call, so every session on the same files sees the same state.
 */
public class Session
{
    private static final String H2_MODE = ";MODE=Oracle;NON_KEYWORDS=VALUE;TRACE_LEVEL_FILE=0;AUTO_SERVER=TRUE";
    private static final Pattern PFILE = Pattern.compile("(?i)pfile\\s*=\\s*\"?([^\"]*)\"?");

    private String m_home;
    private String m_sid;
    private String m_dir;
    private Connection m_db;
    private String m_user;
    private boolean m_sysdba;

    public Session(String home, String sid)
    {
        m_home = home;
        m_sid = sid;
        String oratab = System.getProperty("ORATAB", System.getenv("ORATAB"));
        File folder = new File(oratab == null ? "/etc/oratab" : oratab).getAbsoluteFile().getParentFile();
        m_dir = new File(folder, "oradata" + File.separator + sid).getPath();
    }

    public void connect(String user, String password, boolean sysdba) throws SQLException
    {
        m_user = null;
        open();
        boolean os = user.isEmpty() || user.equals("/");
        if (sysdba && os)
        {
            // A logon without a password as SYSDBA is allowed or refused by a flag in the
            // dictionary, not by the caller's operating system group as on a real server. With no
            // database yet (m_db null), it succeeds, as connecting to an idle instance does.
            if (m_db != null && !"TRUE".equals(first("select os_authentication from standin$config")))
                throw ora("01031: insufficient privileges");
        }
        else
        {
            if (m_db == null)
                throw ora("01034: ORACLE not available");
            if (sysdba && !user.equalsIgnoreCase("SYS"))
                throw ora("01031: insufficient privileges");
            String status = status();
            if (!sysdba && status.equals("DOWN"))
                throw ora("01034: ORACLE not available");
            if (!sysdba && !status.startsWith("OPEN"))
                throw ora("01033: ORACLE initialization or shutdown in progress");
            List<String[]> rows = query("select password, account_status from dba_users where username = ?", user.toUpperCase());
            if (rows.isEmpty() || !rows.get(0)[0].equalsIgnoreCase(password))
                throw ora("01017: invalid username/password; logon denied");
            if (!sysdba && rows.get(0)[1].contains("LOCKED"))
                throw ora("28000: the account is locked");
            if (!sysdba && rows.get(0)[1].contains("EXPIRED"))
                throw ora("28001: the password has expired");
        }
        m_user = os ? "SYS" : user.toUpperCase();
        m_sysdba = sysdba;
    }

    /** Opens the database of this SID unless it is open; without one (not created yet) m_db stays null. */
    void open() throws SQLException
    {
        if (m_db != null && m_db.isClosed())
            m_db = null;
        if (m_db == null)
        {
            try
            {
                m_db = DriverManager.getConnection("jdbc:h2:" + m_dir + "/standin" + H2_MODE + ";IFEXISTS=TRUE;SCHEMA=SYS");
            }
            catch (SQLException e)
            {
                if (e.getErrorCode() != 90146) // else no database for this SID: an idle instance
                    throw ora("00600: internal error code, arguments: [" + e.getMessage().split("\n")[0] + "]");
            }
        }
    }

    /**
     * STARTUP [MOUNT | MIGRATE] [PFILE="file"]: without PFILE the parameters come from
     * <home>/dbs/spfile<SID>.ora, else <home>/dbs/init<SID>.ora; the files a parameter file names in
     * IFILE or SPFILE are read in place.
     */
    public void startup(String clause) throws SQLException, IOException
    {
        checkSysdba();
        open();
        if (m_db == null)
            throw ora("00205: error in identifying control file, check alert log for more info");
        if (!status().equals("DOWN"))
            throw ora("01081: cannot start already-running ORACLE - shut it down first");
        Matcher m = PFILE.matcher(clause);
        String spfile = null;
        String pfile;
        if (m.find())
            pfile = m.group(1).trim();
        else
        {
            spfile = paramFile("SPFILE", null);
            pfile = new File(spfile).isFile() ? spfile : paramFile("PFILE", null);
        }
        query("delete from v$parameter");
        query("insert into v$parameter (name, value, isdefault) select name, value, 'TRUE' from standin$parameter_default");
        readParameters(pfile);
        if (pfile.equals(spfile))
            setParameter("spfile", spfile);
        query("update dba_rollback_segs set status = 'OFFLINE'");
        String segments = first("select value from v$parameter where name = 'rollback_segments'");
        for (String segment : ("SYSTEM, " + (segments == null ? "" : segments)).split(", "))
            query("update dba_rollback_segs set status = 'ONLINE' where segment_name = ?", segment.trim().toUpperCase());
        String mode = m.replaceAll("").toUpperCase();
        if (!mode.contains("NOMOUNT"))
            mount();
        setStatus(mode.contains("NOMOUNT") ? "STARTED" : mode.contains("MOUNT") ? "MOUNTED" : mode.contains("MIGRATE") ? "OPEN MIGRATE" : "OPEN");
    }

    /** Sets the parameters of the file, and of the files it names in IFILE or SPFILE, read in place. */
    private void readParameters(String file) throws SQLException, IOException
    {
        if (!new File(file).isFile())
            throw ora("01078: failure in processing system parameters\nLRM-00109: could not open parameter file '" + file + "'");
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8))
        {
            line = line.replaceAll("#.*", "").trim();
            int eq = line.indexOf('=');
            if (eq > 0)
            {
                String name = line.substring(0, eq).trim().toLowerCase().replaceFirst("^\\*\\.", "");
                String value = line.substring(eq + 1).trim().replaceAll("^\\((.*)\\)$", "$1").replaceAll("[\"']", "").replaceAll("\\s*,\\s*", ", ");
                setParameter(name, value);
                if (name.equals("ifile") || name.equals("spfile"))
                    readParameters(value);
            }
        }
    }

    /**
     * Takes no NORMAL, IMMEDIATE or ABORT mode. All sessions lose their connection at once, where
     * a real SHUTDOWN NORMAL waits for the other sessions to disconnect.
     */
    public void shutdown() throws SQLException
    {
        checkSysdba();
        if (m_db == null || status().equals("DOWN"))
            throw ora("01034: ORACLE not available");
        setStatus("DOWN");
        // closes the database files (for every session), so that they can be copied or put back
        query("shutdown");
        m_db = null;
    }

    /** Runs a statement (no trailing ";" except after a PL/SQL block); @return the rows of a query */
    public List<String[]> execute(String sql) throws SQLException, IOException
    {
        if (m_user == null)
            throw ora("03114: not connected to ORACLE");
        String s = sql.trim().replaceAll("\\s+", " ");
        String upper = s.toUpperCase();
        if (upper.startsWith("CREATE DATABASE"))
            return createDatabase();
        if (m_db == null)
            throw ora("01034: ORACLE not available");
        String status = status();
        if (status.equals("DOWN"))
            throw ora("01034: ORACLE not available");
        boolean select = upper.startsWith("SELECT");
        if (!status.startsWith("OPEN") && !upper.startsWith("ALTER DATABASE") && !upper.startsWith("ALTER SYSTEM")
            && !(select && upper.contains("V$")))
            throw ora(select ? "01219: database not open: queries allowed on fixed tables/views only" : "01109: database not open");
        // A statement starting with ALTER SYSTEM or ALTER DATABASE that none of the patterns below
        // matches is accepted and has no effect, unlike on a real server, which applies or rejects
        // it. For example, ALTER SYSTEM SET changes no row of v$parameter.
        Matcher m;
        if ((m = match("ALTER USER (\\S+) (.*)", s)) != null)
            alterUser(name(m.group(1)), m.group(2));
        else if ((m = match("ALTER DATABASE (NO)?ARCHIVELOG", s)) != null)
        {
            if (status.startsWith("OPEN"))
                throw ora("01126: database must be mounted in this instance and not open in any instance");
            query("update v$database set log_mode = ?", m.group(1) == null ? "ARCHIVELOG" : "NOARCHIVELOG");
        }
        else if (match("ALTER DATABASE OPEN( RESETLOGS)?", s) != null)
        {
            if (status.startsWith("OPEN"))
                throw ora("01531: a database already open by the instance");
            setStatus("OPEN");
        }
        else if (match("ALTER DATABASE CONVERT", s) != null)
        {
            File conv = new File(m_home, "dbs" + File.separator + "conv" + m_sid + ".dbf");
            if (!conv.isFile())
                throw ora("01565: error in identifying file '" + conv + "'");
            for (String file : first("select value from v$parameter where name = 'control_files'").split(", "))
                Files.copy(conv.toPath(), Paths.get(file), StandardCopyOption.REPLACE_EXISTING);
            mount();
            setStatus("MOUNTED");
        }
        else if ((m = match("ALTER DATABASE DATAFILE '([^']*)' ?(.*)", s)) != null)
        {
            String id = first("select file_id from dba_data_files where file_name = ?", m.group(1));
            if (id == null)
                throw ora("01516: nonexistent log file, datafile, or tempfile \"" + m.group(1) + "\"");
            autoextend("dba_data_files", id, m.group(2));
        }
        else if ((m = match("CREATE (PUBLIC )?ROLLBACK SEGMENT (\\S+) TABLESPACE (\\S+).*", s)) != null)
        {
            String segment = name(m.group(2));
            if (first("select status from dba_rollback_segs where segment_name = ?", segment) != null)
                throw ora("01535: rollback segment '" + segment + "' already exists");
            checkTablespace(name(m.group(3)));
            query("insert into dba_rollback_segs (segment_name, owner, tablespace_name, segment_id, status) "
                  + "select ?, ?, ?, coalesce(max(segment_id), 0) + 1, 'OFFLINE' from dba_rollback_segs",
                  segment, m.group(1) == null ? "SYS" : "PUBLIC", name(m.group(3)));
        }
        else if ((m = match("(ALTER|DROP) ROLLBACK SEGMENT (\\S+) ?(ONLINE|OFFLINE|.*)", s)) != null)
        {
            String segment = name(m.group(2));
            String old = first("select status from dba_rollback_segs where segment_name = ?", segment);
            String change = m.group(1).equalsIgnoreCase("DROP") ? "DROP" : m.group(3).toUpperCase();
            if (old == null)
                throw ora("01534: rollback segment '" + segment + "' doesn't exist");
            if (change.equals("ONLINE") && old.equals("ONLINE"))
                throw ora("01636: rollback segment '" + segment + "' is already online");
            if (change.equals("OFFLINE") && !old.equals("ONLINE"))
                throw ora("01598: rollback segment '" + segment + "' is not online");
            if (change.equals("DROP"))
                query("delete from dba_rollback_segs where segment_name = ?", segment);
            else if (change.equals("ONLINE") || change.equals("OFFLINE"))
                query("update dba_rollback_segs set status = ? where segment_name = ?", change, segment);
        }
        else if ((m = match("CREATE (UNDO |TEMPORARY )?TABLESPACE (\\S+) (?:DATAFILE|TEMPFILE) '([^']*)' SIZE (\\w+)(.*)", s)) != null)
            createTablespace(m.group(1) == null ? "PERMANENT" : m.group(1).trim().toUpperCase(), name(m.group(2)),
                             m.group(3), bytes(m.group(4)), m.group(5));
        else if ((m = match("DROP TABLESPACE (\\S+)(.*)", s)) != null)
        {
            String tablespace = name(m.group(1));
            checkTablespace(tablespace);
            List<String[]> files = query("select file_name from dba_data_files where tablespace_name = ? "
                                         + "union all select file_name from dba_temp_files where tablespace_name = ?", tablespace, tablespace);
            query("delete from filext$ where file# in (select file_id from dba_data_files where tablespace_name = ?)", tablespace);
            for (String table : new String[] { "dba_data_files", "dba_temp_files", "dba_free_space", "dba_rollback_segs", "dba_tablespaces" })
                query("delete from " + table + " where tablespace_name = ?", tablespace);
            if (m.group(2).toUpperCase().contains("AND DATAFILES"))
                for (String[] file : files)
                    new File(file[0]).delete();
        }
        else if ((m = match("CREATE (SPFILE|PFILE) ?(?:= ?'([^']*)')? FROM (SPFILE|PFILE) ?(?:= ?'([^']*)')?", s)) != null)
        {
            String source = paramFile(m.group(3), m.group(4));
            if (!new File(source).isFile())
                throw ora("01078: failure in processing system parameters\nLRM-00109: could not open parameter file '" + source + "'");
            Files.copy(Paths.get(source), Paths.get(paramFile(m.group(1), m.group(2))), StandardCopyOption.REPLACE_EXISTING);
        }
        else if (upper.startsWith("ALTER SYSTEM") || upper.startsWith("ALTER DATABASE"))
            return new ArrayList<String[]>();
        else if (SqlPlus.isPlsql(sql.trim()))
            plsql(sql.trim());
        else
            return query(sql.trim());
        return new ArrayList<String[]>();
    }

    public void close()
    {
        try
        {
            if (m_db != null)
                m_db.close();
        }
        catch (SQLException e)
        {
            // closing only
        }
        m_db = null;
        m_user = null;
    }

    /** ACCOUNT LOCK / UNLOCK, IDENTIFIED BY, PASSWORD EXPIRE. */
    private void alterUser(String user, String change) throws SQLException
    {
        String status = first("select account_status from dba_users where username = ?", user);
        if (status == null)
            throw ora("01918: user '" + user + "' does not exist");
        String upper = change.toUpperCase();
        boolean locked = upper.contains("ACCOUNT UNLOCK") ? false : upper.contains("ACCOUNT LOCK") || status.contains("LOCKED");
        boolean expired = status.contains("EXPIRED");
        Matcher m = Pattern.compile("(?i)IDENTIFIED BY \"?([^\"\\s]+)").matcher(change);
        if (m.find())
        {
            query("update dba_users set password = ? where username = ?", m.group(1), user);
            expired = false;
        }
        expired |= upper.contains("PASSWORD EXPIRE");
        query("update dba_users set account_status = ? where username = ?",
              expired ? (locked ? "EXPIRED & LOCKED" : "EXPIRED") : (locked ? "LOCKED" : "OPEN"), user);
    }

    /** Applies AUTOEXTEND ON [NEXT n] [MAXSIZE n | UNLIMITED] or AUTOEXTEND OFF to a file's row. */
    private void autoextend(String table, String id, String clause) throws SQLException
    {
        String upper = clause.toUpperCase();
        if (upper.contains("AUTOEXTEND") && table.equals("dba_data_files"))
            query("delete from filext$ where file# = ?", id);
        if (upper.contains("AUTOEXTEND OFF"))
            query("update " + table + " set autoextensible = 'NO', maxbytes = 0, maxblocks = 0, increment_by = 0 where file_id = ?", id);
        else if (upper.contains("AUTOEXTEND ON"))
        {
            long blockSize = Long.parseLong(first("select value from v$parameter where name = 'db_block_size'"));
            Matcher max = Pattern.compile("MAXSIZE (\\w+)").matcher(upper);
            Matcher next = Pattern.compile("NEXT (\\w+)").matcher(upper);
            long maxBlocks = max.find() && !max.group(1).equals("UNLIMITED") ? bytes(max.group(1)) / blockSize : 4194302;
            long increment = next.find() ? Math.max(1, bytes(next.group(1)) / blockSize) : 1;
            query("update " + table + " set autoextensible = 'YES', maxbytes = ?, maxblocks = ?, increment_by = ? where file_id = ?",
                  maxBlocks * blockSize, maxBlocks, increment, id);
            if (table.equals("dba_data_files"))
                query("insert into filext$ (file#, maxextend, inc) values (?, ?, ?)", id, maxBlocks, increment);
        }
    }

    /** Creates the file (small, whatever its declared size) and the dictionary rows of a tablespace. */
    private void createTablespace(String contents, String tablespace, String file, long size, String rest)
        throws SQLException, IOException
    {
        if (first("select status from dba_tablespaces where tablespace_name = ?", tablespace) != null)
            throw ora("01543: tablespace '" + tablespace + "' already exists");
        File f = new File(file);
        if (f.getParentFile() == null || !f.getParentFile().isDirectory() || f.exists() && !rest.toUpperCase().contains("REUSE"))
            throw ora("01119: error in creating database file '" + file + "'");
        if (tablespace.equals("SYSTEM"))
            Files.createSymbolicLink(f.toPath(), new File(m_dir, "standin.mv.db").getAbsoluteFile().toPath());
        else
            Files.write(f.toPath(), new byte[8192]);
        long blockSize = Long.parseLong(first("select value from v$parameter where name = 'db_block_size'"));
        String table = contents.equals("TEMPORARY") ? "dba_temp_files" : "dba_data_files";
        String id = first("select coalesce(max(file_id), 0) + 1 from " + table);
        query("insert into dba_tablespaces (tablespace_name, block_size, contents) values (?, ?, ?)", tablespace, blockSize, contents);
        query("insert into " + table + " (file_name, file_id, tablespace_name, bytes, blocks) values (?, ?, ?, ?, ?)",
              file, id, tablespace, size, size / blockSize);
        if (table.equals("dba_data_files"))
            query("insert into dba_free_space (tablespace_name, file_id, bytes, blocks) values (?, ?, ?, ?)",
                  tablespace, id, size - blockSize, size / blockSize - 1);
        autoextend(table, id, rest);
    }

    /** Creates the H2 database of this SID (schema SYS); the creating script makes the dictionary. */
    private List<String[]> createDatabase() throws SQLException
    {
        if (m_db != null)
            throw ora("01100: database already mounted");
        new File(m_dir).mkdirs();
        m_db = DriverManager.getConnection("jdbc:h2:" + m_dir + "/standin" + H2_MODE);
        query("create schema sys");
        query("set schema sys");
        return new ArrayList<String[]>();
    }

    /** Runs the statements between BEGIN and END one after the other (SELECT ... INTO without INTO). */
    private void plsql(String block) throws SQLException, IOException
    {
        // Everything before BEGIN, declarations included, is dropped, and IF, loops and exception
        // handlers are not interpreted. Such statements reach execute as text and fail there. A
        // SELECT ... INTO runs with its INTO list cut out, so nothing is assigned and its rows are
        // discarded.
        Matcher m = Pattern.compile("(?is).*?\\bBEGIN\\b(.*)\\bEND\\b\\s*;?\\s*").matcher(block);
        if (!m.matches())
            throw ora("06550: line 1, column 1: PLS-00103: Encountered the symbol \"end-of-file\"");
        for (String statement : m.group(1).split(";(?=(?:[^']*'[^']*')*[^']*$)"))
        {
            String s = statement.trim().replaceAll("\\s+", " ");
            Matcher immediate = Pattern.compile("(?i)EXECUTE IMMEDIATE '(.*)'").matcher(s);
            if (immediate.matches())
                s = immediate.group(1).replace("''", "'");
            if (!s.isEmpty() && !s.equalsIgnoreCase("NULL"))
                execute(s.replaceAll("(?i)^(SELECT .*?) INTO .*? (FROM .*)$", "$1 $2"));
        }
    }

    /** Mounting needs the control files of the parameters, of the database named by db_name. */
    private void mount() throws SQLException
    {
        // Only checks that each control file exists; their contents are never read, and the
        // database name is checked against v$database instead.
        for (String file : first("select value from v$parameter where name = 'control_files'").split(", "))
            if (!new File(file).isFile())
                throw ora("00205: error in identifying control file, check alert log for more info");
        String name = first("select value from v$parameter where name = 'db_name'");
        String real = first("select name from v$database");
        if (name != null && !name.equalsIgnoreCase(real))
            throw ora("01103: database name '" + real + "' in control file is not '" + name.toUpperCase() + "'");
    }

    private void setParameter(String name, String value) throws SQLException
    {
        query("merge into v$parameter (name, value, isdefault) key (name) values (?, ?, 'FALSE')", name, value);
    }

    String status() throws SQLException
    {
        if (m_db != null && m_db.isClosed())
            m_db = null;
        if (m_db == null)
            return "DOWN";
        try
        {
            String status = first("select status from v$instance");
            return status == null ? "OPEN" : status;
        }
        catch (SQLException e)
        {
            return "OPEN"; // a database being created has no v$instance row yet
        }
    }

    private void setStatus(String status) throws SQLException
    {
        query("update v$instance set status = ?", status);
    }

    private void checkSysdba() throws SQLException
    {
        if (m_user == null)
            throw ora("03114: not connected to ORACLE");
        if (!m_sysdba)
            throw ora("01031: insufficient privileges");
    }

    private void checkTablespace(String tablespace) throws SQLException
    {
        if (first("select status from dba_tablespaces where tablespace_name = ?", tablespace) == null)
            throw ora("00959: tablespace '" + tablespace + "' does not exist");
    }

    /** @return the named file, or for none (or '') <home>/dbs/spfile<SID>.ora or init<SID>.ora */
    private String paramFile(String kind, String name)
    {
        if (name != null && !name.isEmpty())
            return name;
        return m_home + File.separator + "dbs" + File.separator + (kind.equalsIgnoreCase("SPFILE") ? "spfile" : "init") + m_sid + ".ora";
    }

    List<String[]> query(String sql, Object... args) throws SQLException
    {
        try (PreparedStatement statement = m_db.prepareStatement(sql))
        {
            for (int i = 0; i < args.length; i++)
                statement.setObject(i + 1, args[i]);
            List<String[]> rows = new ArrayList<String[]>();
            if (statement.execute())
            {
                ResultSet result = statement.getResultSet();
                int columns = result.getMetaData().getColumnCount();
                while (result.next())
                {
                    String[] row = new String[columns];
                    for (int i = 0; i < columns; i++)
                        row[i] = result.getString(i + 1) == null ? "" : result.getString(i + 1);
                    rows.add(row);
                }
            }
            return rows;
        }
        catch (SQLException e)
        {
            switch (e.getErrorCode())
            {
            case 42102: case 42103: case 42104: throw ora("00942: table or view does not exist");
            case 42122: throw ora("00904: invalid identifier");
            case 42000: case 42001: throw ora("00900: invalid SQL statement");
            case 42101: throw ora("00955: name is already used by an existing object");
            case 23505: throw ora("00001: unique constraint violated");
            case 90079: throw ora("01918: user does not exist");
            // Any H2 error not listed above is reported as ORA-00600, which on a real server means
            // an internal error. Here it also covers ordinary SQL errors that H2 reports under
            // other codes.
            default: throw ora("00600: internal error code, arguments: [" + e.getMessage().split("\n")[0] + "]");
            }
        }
    }

    private String first(String sql, Object... args) throws SQLException
    {
        List<String[]> rows = query(sql, args);
        return rows.isEmpty() ? null : rows.get(0)[0];
    }

    private static Matcher match(String regex, String text)
    {
        Matcher m = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(text);
        return m.matches() ? m : null;
    }

    /** A name as the dictionary holds it: quoted as written, else in capitals. */
    private static String name(String name)
    {
        return name.startsWith("\"") ? name.replace("\"", "") : name.toUpperCase();
    }

    /** Bytes of a size such as 500K, 10M, 1G or 4096. */
    private static long bytes(String size)
    {
        String unit = size.substring(size.length() - 1).toUpperCase();
        int shift = "KMG".indexOf(unit) + 1;
        return Long.parseLong(shift == 0 ? size : size.substring(0, size.length() - 1)) << (10 * shift);
    }

    static SQLException ora(String message)
    {
        return new SQLException("ORA-" + message);
    }
}
