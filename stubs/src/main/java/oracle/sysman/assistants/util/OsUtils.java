/*
 * Replacement for the outside utility library's OsUtils, written from its callers:
 * file and process helpers, and the instance registry (the oratab: "SID:ORACLE_HOME:Y|N" lines)
 * whose location is the ORATAB system property or environment variable, else /etc/oratab.
 * Members for Windows services and permissions do nothing on Unix.
 */
package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import oracle.ops.mgmt.trace.Trace;

public class OsUtils extends OsUtilsBase
{
    private static final Pattern ENV_REFERENCE =
        Pattern.compile("\\$\\{?[A-Za-z_][A-Za-z0-9_]*\\}?|%[A-Za-z_][A-Za-z0-9_]*%");

    /** The oratab file: ORATAB system property or environment variable, else /etc/oratab. */
    public static String getOratabFile()
    {
        String f = System.getProperty("ORATAB", System.getenv("ORATAB"));
        return (f == null || f.trim().isEmpty()) ? "/etc/oratab" : f;
    }

    /** The lines of the oratab; none when it does not exist. */
    static List<String> readOratab() throws IOException
    {
        return readOratab(getOratabFile());
    }

    /** The lines of the oratab file (this machine's or a cluster node's); none when it does not exist. */
    static List<String> readOratab(String oratab) throws IOException
    {
        File f = new File(oratab);
        return f.exists() ? Files.readAllLines(f.toPath()) : new ArrayList<>();
    }

    static void writeOratab(List<String> lines) throws IOException
    {
        writeOratab(getOratabFile(), lines);
    }

    static void writeOratab(String oratab, List<String> lines) throws IOException
    {
        Files.write(Paths.get(oratab), lines);
    }

    /** The fields of an oratab entry line (SID, home, flag), or null for a comment or blank line. */
    static String[] parseOratabLine(String line)
    {
        String l = line.trim();
        if (l.isEmpty() || l.startsWith("#"))
            return null;
        String[] f = l.split(":", -1);
        return (f.length >= 2) ? f : null;
    }

    /** @return the SIDs of the oratab */
    public String[] enumerateSIDs()
    {
        List<String> sids = new ArrayList<>();
        try
        {
            for (String line : readOratab())
            {
                String[] f = parseOratabLine(line);
                if (f != null && !f[0].equals("*"))
                    sids.add(f[0]);
            }
        }
        catch (IOException e)
        {
            Trace.out(e);
        }
        return sids.toArray(new String[0]);
    }

    /** @return the Oracle home of the SID in the oratab, or null */
    public String getOracleHome(String sid)
    {
        try
        {
            for (String line : readOratab())
            {
                String[] f = parseOratabLine(line);
                if (f != null && f[0].equals(sid))
                    return f[1];
            }
        }
        catch (IOException e)
        {
            Trace.out(e);
        }
        return null;
    }

    /** ORACLE_BASE (system property or environment), else the home's parent folder. */
    public String getOracleBase(String oracleHome)
    {
        String base = System.getProperty("ORACLE_BASE", System.getenv("ORACLE_BASE"));
        if (base != null && !base.trim().isEmpty())
            return base;
        return (oracleHome == null) ? null : new File(oracleHome).getAbsoluteFile().getParent();
    }

    /** The path itself when nothing exists there, else the first free path1, path2, ... */
    public String getUniqueFileName(String path)
    {
        if (!new File(path).exists())
            return path;
        for (int i = 1; ; i++)
            if (!new File(path + i).exists())
                return path + i;
    }

    public boolean isSamePath(String path1, String path2)
    {
        if (path1 == null || path2 == null)
            return path1 == path2;
        try
        {
            return new File(path1).getCanonicalPath().equals(new File(path2).getCanonicalPath());
        }
        catch (IOException e)
        {
            return new File(path1).getAbsolutePath().equals(new File(path2).getAbsolutePath());
        }
    }

    public void writeCommandIntoFile(String file, String[] lines) throws IOException
    {
        try (PrintWriter w = new PrintWriter(new FileWriter(file)))
        {
            for (String line : lines)
                w.println(line);
        }
    }

    public void writeCommandIntoFile(String file, String content) throws IOException
    {
        writeCommandIntoFile(file, new String[] { content });
    }

    public void copyFile(String from, String to) throws IOException
    {
        Files.copy(Paths.get(from), Paths.get(to), StandardCopyOption.REPLACE_EXISTING);
    }

    public void moveAFile(String from, String to) throws IOException
    {
        Files.move(Paths.get(from), Paths.get(to), StandardCopyOption.REPLACE_EXISTING);
    }

    /** @return whether the file is gone */
    public boolean deleteFile(String file)
    {
        File f = new File(file);
        return f.delete() || !f.exists();
    }

    /** Usable space, in KB, of the disk holding the path (its nearest existing parent). */
    public long getFreeDiskSpaceInKB(String path, boolean ignored)
    {
        File f = new File(path).getAbsoluteFile();
        while (f != null && !f.exists())
            f = f.getParentFile();
        return (f == null) ? 0 : f.getUsableSpace() / 1024;
    }

    /** Whether the value refers to an environment variable: $NAME, ${NAME} or %NAME%. */
    public boolean hasEnvironmentVar(String value)
    {
        return value != null && ENV_REFERENCE.matcher(value).find();
    }

    public String getEnvironmentValue(String name)
    {
        return System.getenv(name);
    }

    /** Runs the command line and waits for it. @return its exit code */
    public int execProg(String command) throws IOException, InterruptedException
    {
        return execProg(command.trim().split("\\s+"), null);
    }

    /** Runs the program with its arguments and waits for it. @return its exit code */
    public int execProg(String[] command) throws IOException, InterruptedException
    {
        return execProg(command, null);
    }

    /** The same with the given environment ("NAME=value"; null: this process's). */
    public int execProg(String[] command, String[] env) throws IOException, InterruptedException
    {
        ProcessBuilder pb = new ProcessBuilder(command).redirectErrorStream(true);
        if (env != null)
        {
            pb.environment().clear();
            for (String e : env)
                if (e != null && e.indexOf('=') > 0)
                    pb.environment().put(e.substring(0, e.indexOf('=')), e.substring(e.indexOf('=') + 1));
        }
        Process p = pb.start();
        p.getOutputStream().close();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream())))
        {
            for (String line; (line = r.readLine()) != null; )
                Trace.out(line);
        }
        int rc = p.waitFor();
        Trace.out("exit code " + rc);
        return rc;
    }

    /** Gives the administrators access to the file (Windows; nothing to do on Unix). */
    public void setAdminPermissions(String file)
    {
    }

    /** @return 0 on success */
    public int setAdminPermissions(String[] files)
    {
        return 0;
    }

    /** The drives of the machine (Windows); none on Unix. */
    public String[] getVolumeList()
    {
        return new String[0];
    }

    /** Windows service of the SID: nothing to do on Unix. */
    public void stopSidService(String sid)
    {
    }

    public void startSidService(String sid)
    {
    }

    public boolean isSidServiceStarted(String sid)
    {
        return true;
    }

    /** Whether the operating system authenticates SYSDBA for the SID (Windows); on Unix the connect tells. */
    public boolean isOSAuthentication(String sid)
    {
        return true;
    }
}
