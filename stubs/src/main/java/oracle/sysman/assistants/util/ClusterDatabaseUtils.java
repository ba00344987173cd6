/*
 * Plain stand-in for the cluster software's configuration repository, in place of the outside
 * utility library's ClusterDatabaseUtils (written from its callers): the record of a cluster
 * database, the file db/<database name> in the cluster's folder (see ClusterUtils), with the lines
 * "oracle_home <home>", "spfile <file>" (when one is given) and "instance <name> <node> <state>"
 * (running or stopped). Starting and stopping the database starts and stops its instances: the
 * local node's through the database server stand-in, another node's by checking its parameter
 * file on that node and recording the state.
 */
package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.database.DatabaseException;
import oracle.ops.mgmt.trace.Trace;
import standin.database.SqlPlus;

public class ClusterDatabaseUtils
{
    private static final Pattern INCLUDE = Pattern.compile("(?i)^\\s*(?:ifile|spfile)\\s*=\\s*['\"]?([^'\"\\s]+)");

    private String m_dbName;
    private String m_user = "";
    private String m_password = "";
    private String m_role = "SYSDBA";

    public ClusterDatabaseUtils(String dbName)
    {
        m_dbName = dbName;
    }

    private File record()
    {
        File dir = ClusterUtils.configDir();
        return (dir == null) ? null : new File(dir, "db" + File.separator + m_dbName);
    }

    public boolean isExists()
    {
        return record() != null && record().isFile();
    }

    private List<String[]> read() throws DatabaseException
    {
        if (!isExists())
            throw new DatabaseException("No cluster configuration for database " + m_dbName);
        List<String[]> lines = new ArrayList<>();
        try
        {
            for (String line : Files.readAllLines(record().toPath()))
                if (!line.trim().isEmpty())
                    lines.add(line.trim().split("\\s+"));
        }
        catch (IOException e)
        {
            throw new DatabaseException("Cannot read the configuration of " + m_dbName + ": " + e.getMessage());
        }
        return lines;
    }

    private void write(List<String[]> lines) throws DatabaseException
    {
        List<String> text = new ArrayList<>();
        for (String[] line : lines)
            text.add(String.join(" ", line));
        try
        {
            record().getParentFile().mkdirs();
            Files.write(record().toPath(), text);
        }
        catch (IOException e)
        {
            throw new DatabaseException("Cannot write the configuration of " + m_dbName + ": " + e.getMessage());
        }
    }

    private static String value(List<String[]> lines, String key)
    {
        for (String[] line : lines)
            if (line[0].equals(key))
                return line[1];
        return null;
    }

    public String getInstance(String node) throws ClusterException
    {
        try
        {
            for (String[] line : read())
                if (line[0].equals("instance") && line[2].equalsIgnoreCase(node))
                    return line[1];
        }
        catch (DatabaseException e)
        {
            throw new ClusterException(e.getMessage());
        }
        throw new ClusterException("Database " + m_dbName + " has no instance on node " + node);
    }

    /** Whether the database's Oracle home is shared by its nodes: the same folder seen from each of them. */
    public boolean isSharedOracleHome() throws DatabaseException, ClusterException
    {
        List<String[]> lines = read();
        File home = new File(value(lines, "oracle_home"));
        try
        {
            for (String[] line : lines)
                if (line[0].equals("instance") && !Files.isSameFile(home.toPath(), new File(ClusterUtils.onNode(line[2], home.getPath())).toPath()))
                    return false;
        }
        catch (IOException e)
        {
            return false;
        }
        return true;
    }

    public void setCredentials(String user, String password, String role)
    {
        m_user = user;
        m_password = password;
        m_role = role;
    }

    public void create(String oracleHome) throws DatabaseException
    {
        create(oracleHome, null);
    }

    public void create(String oracleHome, String spfile) throws DatabaseException
    {
        if (isExists())
            throw new DatabaseException("Database " + m_dbName + " is already configured");
        if (record() == null)
            throw new DatabaseException("No cluster is configured (CLUSTER_CONFIG)");
        List<String[]> lines = new ArrayList<>();
        lines.add(new String[] { "oracle_home", oracleHome });
        if (spfile != null && !spfile.isEmpty())
            lines.add(new String[] { "spfile", spfile });
        write(lines);
    }

    public void delete() throws DatabaseException
    {
        read();
        if (!record().delete())
            throw new DatabaseException("Cannot delete the configuration of " + m_dbName);
    }

    public void addInstance(String instance, String node) throws DatabaseException
    {
        List<String[]> lines = read();
        try
        {
            ClusterUtils.onNode(node, "/");
        }
        catch (ClusterException e)
        {
            throw new DatabaseException(e.getMessage());
        }
        for (String[] line : lines)
            if (line[0].equals("instance") && line[1].equals(instance))
                throw new DatabaseException("Instance " + instance + " of " + m_dbName + " is already configured");
        lines.add(new String[] { "instance", instance, node, "stopped" });
        write(lines);
    }

    public boolean stop() throws DatabaseException
    {
        return stop("immediate");
    }

    /** Stops every instance; @return whether all of them are down */
    public boolean stop(String mode) throws DatabaseException
    {
        List<String[]> lines = read();
        boolean stopped = true;
        for (String[] line : lines)
            if (line[0].equals("instance"))
            {
                boolean down = !isLocal(line[2]) || sql(value(lines, "oracle_home"), line[1], "SHUTDOWN " + mode, "ORA-01034");
                line[3] = down ? "stopped" : line[3];
                stopped &= down;
            }
        write(lines);
        return stopped;
    }

    /** Starts every instance with the home's (or the record's) parameter file; @return whether all of them run */
    public boolean start() throws DatabaseException
    {
        List<String[]> lines = read();
        String home = value(lines, "oracle_home");
        String spfile = value(lines, "spfile");
        boolean started = true;
        for (String[] line : lines)
            if (line[0].equals("instance"))
            {
                boolean up;
                if (isLocal(line[2]))
                    up = sql(home, line[1], (spfile == null) ? "STARTUP" : "STARTUP PFILE=\"" + spfile + "\"", "ORA-01081");
                else
                    up = parameterFileOnNode(line[2], (spfile != null) ? spfile : defaultParameterFile(line[2], home, line[1]));
                line[3] = up ? "running" : "stopped";
                started &= up;
            }
        write(lines);
        return started;
    }

    /** Whether the listeners of the database's Oracle home on each of its nodes can be reloaded: each has a listener.ora. */
    public boolean reloadListener() throws DatabaseException
    {
        return nodeWithoutListener() == null;
    }

    public void startListener() throws DatabaseException
    {
        String node = nodeWithoutListener();
        if (node != null)
            throw new DatabaseException("No listener is configured on node " + node);
    }

    private String nodeWithoutListener() throws DatabaseException
    {
        List<String[]> lines = read();
        try
        {
            for (String[] line : lines)
                if (line[0].equals("instance")
                    && new NetworkUtils(ClusterUtils.onNode(line[2], value(lines, "oracle_home"))).getListeners().length == 0)
                    return line[2];
        }
        catch (ClusterException | NetAPIException e)
        {
            throw new DatabaseException(e.getMessage());
        }
        return null;
    }

    private boolean isLocal(String node) throws DatabaseException
    {
        try
        {
            return node.equalsIgnoreCase(new ClusterUtils().getLocalNode());
        }
        catch (ClusterException e)
        {
            throw new DatabaseException(e.getMessage());
        }
    }

    /** Runs a command on the local instance; an error with the given code means it is already in the wanted state. */
    private boolean sql(String home, String instance, String command, String alreadyDone)
    {
        SqlPlus sql = new SqlPlus(home, instance);
        try
        {
            sql.connect(m_user, m_password, m_role);
            sql.execute(command);
            return true;
        }
        catch (SQLException | IOException e)
        {
            Trace.out(instance + ": " + e.getMessage());
            return e.getMessage() != null && e.getMessage().startsWith(alreadyDone);
        }
        finally
        {
            sql.close();
        }
    }

    /** <home>/dbs/spfile<instance>.ora on the node, else init<instance>.ora. */
    private static String defaultParameterFile(String node, String home, String instance) throws DatabaseException
    {
        String dbs = home + File.separator + "dbs" + File.separator;
        try
        {
            return new File(ClusterUtils.onNode(node, dbs + "spfile" + instance + ".ora")).isFile()
                ? dbs + "spfile" + instance + ".ora" : dbs + "init" + instance + ".ora";
        }
        catch (ClusterException e)
        {
            throw new DatabaseException(e.getMessage());
        }
    }

    /** Whether the parameter file, and each file it includes (IFILE, SPFILE), is on the node. */
    private static boolean parameterFileOnNode(String node, String file) throws DatabaseException
    {
        try
        {
            File f = new File(ClusterUtils.onNode(node, file));
            if (!f.isFile())
            {
                Trace.out("No parameter file " + file + " on node " + node);
                return false;
            }
            for (String line : Files.readAllLines(f.toPath()))
            {
                Matcher m = INCLUDE.matcher(line);
                if (m.find() && !parameterFileOnNode(node, m.group(1)))
                    return false;
            }
            return true;
        }
        catch (ClusterException | IOException e)
        {
            throw new DatabaseException(e.getMessage());
        }
    }
}
