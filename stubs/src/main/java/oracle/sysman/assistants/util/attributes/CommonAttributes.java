/*
 * Replacement for the outside utility library's CommonAttributes, written from its callers:
 * the database a run works on (Oracle home, SID, names, cluster flag) and the passwords given
 * for its users.
 */
package oracle.sysman.assistants.util.attributes;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.assistants.util.OsUtilsBase;

public class CommonAttributes
{
    /** User that connects AS SYSDBA; "" for operating system authentication. */
    public static String SYSDBA_USER_NAME = "";
    public static String FILE_SEPARATOR = File.separator;

    private String m_oracleHome;
    private String m_sid;
    private String m_dbName;
    private String m_gdbName;
    private boolean m_ops;
    private Map<String, String> m_passwords = new HashMap<>();
    private CommonOPSAttributes m_opsAttributes = new CommonOPSAttributes();

    /** Forgets the database: home, SID, names, cluster flag and passwords. */
    public void initialize()
    {
        m_oracleHome = null;
        m_sid = null;
        m_dbName = null;
        m_gdbName = null;
        m_ops = false;
        m_passwords.clear();
        m_opsAttributes = new CommonOPSAttributes();
    }

    public String getOracleHome()
    {
        return m_oracleHome;
    }

    public void setOracleHome(String oracleHome)
    {
        m_oracleHome = oracleHome;
    }

    public String getSID()
    {
        return m_sid;
    }

    public void setSID(String sid)
    {
        m_sid = sid;
    }

    /** The database name; when not set, the global name up to its first '.'. */
    public String getDBName()
    {
        if (m_dbName == null && m_gdbName != null)
        {
            int dot = m_gdbName.indexOf('.');
            return (dot < 0) ? m_gdbName : m_gdbName.substring(0, dot);
        }
        return m_dbName;
    }

    public void setDBName(String dbName)
    {
        m_dbName = dbName;
    }

    public String getGDBName()
    {
        return m_gdbName;
    }

    public void setGDBName(String gdbName)
    {
        m_gdbName = gdbName;
    }

    public boolean isOPS()
    {
        return m_ops;
    }

    public void setOPS(boolean ops)
    {
        m_ops = ops;
    }

    public CommonOPSAttributes getOPSAttributes()
    {
        return m_opsAttributes;
    }

    public String getPassword(String user)
    {
        return m_passwords.get(user.toUpperCase());
    }

    public void setPassword(String user, String password)
    {
        m_passwords.put(user.toUpperCase(), password);
    }

    public void clearAllPasswords()
    {
        m_passwords.clear();
    }

    /**
     * Replaces {ORACLE_HOME}, {ORACLE_BASE}, {SID}, {DB_NAME} and {GDB_NAME} in the value.
     */
    public String replaceVariables(String value)
        throws VariableNotFoundException, VariableFormatException
    {
        if (value == null)
            return null;
        StringBuilder b = new StringBuilder();
        int pos = 0;
        int open;
        while ((open = value.indexOf('{', pos)) >= 0)
        {
            int close = value.indexOf('}', open);
            if (close < 0)
                throw new VariableFormatException("Unterminated variable in " + value);
            String name = value.substring(open + 1, close);
            String v;
            switch (name.toUpperCase())
            {
                case "ORACLE_HOME": v = m_oracleHome; break;
                case "ORACLE_BASE": v = OsUtilsBase.getOsUtils().getOracleBase(m_oracleHome); break;
                case "SID": v = m_sid; break;
                case "DB_NAME": v = getDBName(); break;
                case "GDB_NAME": v = m_gdbName; break;
                default: v = null;
            }
            if (v == null)
                throw new VariableNotFoundException("Variable " + name + " not found in " + value);
            b.append(value, pos, open).append(v);
            pos = close + 1;
        }
        return b.append(value.substring(pos)).toString();
    }
}
