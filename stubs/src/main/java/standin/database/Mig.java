/*
 * Plain stand-in for the database server's migration utility, which converts a release 7 database
 * for the new release (run by <new home>/bin/mig):
 *   Mig SPOOL="<log file>" PFILE="<init file>" [NEW_DBNAME=<name>]
 * with ORACLE_SID, ORACLE_HOME (the old home, prepared by bin/migprep) and ORA_NLS33 in the
 * environment. It asks "Enter user-name:" ("user/password", or "/" for operating system
 * authentication) and "Enter password:" (used when the first answer has none), connects AS SYSDBA
 * and runs <ORACLE_HOME>/rdbms/admin/mig.sql (&1 = the database's name after the upgrade:
 * NEW_DBNAME, else its name) on the dictionary, then writes <ORACLE_HOME>/dbs/conv<SID>.dbf, from
 * which ALTER DATABASE CONVERT makes the new control files. It fails, with ORA- lines in the spool,
 * when ORA_NLS33 is no folder (ORA-12705), the logon is refused, or the instance is not shut down
 * (ORA-01081).
 */
package standin.database;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class Mig
{
    public static void main(String[] args) throws Exception
    {
        Map<String, String> options = new HashMap<String, String>();
        for (String arg : args)
            options.put(arg.substring(0, arg.indexOf('=')).toUpperCase(), arg.substring(arg.indexOf('=') + 1).replace("\"", ""));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.print("Enter user-name: ");
        System.out.flush();
        String[] logon = (in.readLine() + "/").split("/", -1);
        System.out.print("Enter password: ");
        System.out.flush();
        String password = logon[1].isEmpty() ? in.readLine() : logon[1];
        String home = System.getenv("ORACLE_HOME");
        String sid = System.getenv("ORACLE_SID");
        String result;
        try
        {
            if (!new File(String.valueOf(System.getenv("ORA_NLS33"))).isDirectory())
                throw Session.ora("12705: Cannot access NLS data files or invalid environment specified");
            Session session = new Session(home, sid);
            session.connect(logon[0].trim(), password == null ? "" : password.trim(), true);
            if (!session.status().equals("DOWN"))
                throw Session.ora("01081: cannot start already-running ORACLE - shut it down first");
            String name = options.getOrDefault("NEW_DBNAME", session.query("select name from v$database").get(0)[0]);
            for (String statement : new SqlPlus(home, sid).read(home + "/rdbms/admin/mig.sql", new String[] { name }))
                session.query(statement.trim().replaceAll(";$", ""));
            Files.write(Paths.get(home, "dbs", "conv" + sid + ".dbf"), ("db_name = " + name + "\n").getBytes(StandardCharsets.UTF_8));
            session.close();
            result = "Database " + name + " converted for the new release.";
        }
        catch (Exception e)
        {
            result = e instanceof SQLException ? e.getMessage() : "ORA-00600: internal error code, arguments: [" + e + "]";
        }
        System.out.println(result);
        Files.write(Paths.get(options.get("SPOOL")), (result + "\n").getBytes(StandardCharsets.UTF_8));
    }
}
