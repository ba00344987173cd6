package oracle.sysman.assistants.dbma.backend.component;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.Database;

/**
 * Reads a CEP log and turns each line that starts with "ODMA_DIRECTIVE:" into a directive, state
 * or version on the sub component given to the constructor.
 */
class CEPLogParser
{

    private static final String ODMA_DIRECTIVE_STRING                 = "ODMA_DIRECTIVE:";
    /**
     * Offset where the directive name starts within a directive line.
     */
    private static final int    ODMA_DIRECTIVE_LENGTH                 = "ODMA_DIRECTIVE:".length();

    private static final char   DIRECTIVE_SEPARATOR_CHAR              = ':';
    private static final String EXIT_D                                = "EXIT:";
    private static final String SCRIPT_D                              = "SCRIPT:";
    private static final String CONNECT_AS_USER_D                     = "CONNECT_AS_USER:";
    private static final String CONNECT_AS_SYSDBA_USER_D              = "CONNECT_AS_SYSDBA_USER:";
    private static final String ORA_D                                 = "ORA:";
    private static final String BOUNCE_DATABASE_D                     = "BOUNCE_DATABASE:";
    private static final String VERSION_D                             = "VERSION:";
    private static final String RUN_MIG_UTILITY_D                     = "RUN_MIG_UTILITY:";
    private static final String MIGRATE_SID_D                         = "MIGRATE_SID:";
    private static final String SQL_D                                 = "SQL:";

    private static final String INSTALLED_D                           = "INSTALLED:";
    private static final String MANUAL_D                              = "MANUAL";
    private static final String NOT_INSTALLED_D                       = "NOT_INSTALLED:";

    private static final String ACCEPT_D                              = "ACCEPT:";
    private static final String IGNORE_D                              = "IGNORE:";
    private static final String CLEAR_D                               = "CLEAR:";
    private static final String UPGRADE_D                             = "UPGRADE:";

    /**
     * SCRIPT paths are written with '/' and converted to File.separatorChar before use.
     */
    private char                CEP_PATH_SEP                          = '/';

    private Database            m_database;
    private SubComponent        m_comp;

    public CEPLogParser(SubComponent subcomponent, Database database)
    {
        m_comp = subcomponent;
        m_database = database;
    }

    /**
     * The BOUNCE_DATABASE directive. BOUNCE_DATABASE:<state>:<startup
     * clause>
     * Only the UPGRADE state is handled.
     */
    private final void handleBounceDatabaseDirective(String s) throws StringIndexOutOfBoundsException
    {
        String startupClause = null;
        // fetch the state and act accordingly
        int i = 0;

        // On an empty string, charAt(0) throws StringIndexOutOfBoundsException; handleDirective
        // catches it and the line is dropped.
        switch (s.charAt(i))
        {
        default:
            break;

        // UPGRADE
        case 'U':
            // When this does not match, control still leaves the switch with i at 0, so no
            // directive is added.
            if (UPGRADE_D.regionMatches(0, s, i, UPGRADE_D.length()))
            {
                i = UPGRADE_D.length();
                break;
            }

        }

        // got the state successfully?
        if (i == 0)
        {
            return;
        }

        // fetch the startup clause
        int j = s.lastIndexOf(':');
        // For "UPGRADE:STARTUP UPGRADE:", i is 8 and the last ':' is at 23, so the clause is
        // "STARTUP UPGRADE". A bare "UPGRADE:" has its last ':' before i, so the clause stays "".
        startupClause = "";
        if (i < j)
        {
            startupClause = s.substring(i, j);
        }
        else if (i == j)
        {
            if (s.length() - 1 > i)
            {
                startupClause = s.substring(i, s.length());
            }
        } // end else if

        // add the new directive
        m_comp.addDirective(new BounceDatabaseDirective(startupClause));
    }

    /**
     * the CONNECT_AS_USER directive. CONNECT_AS_USER:<username>[:<password>]
     */
    private final void handleConnectAsUserDirective(String s) throws StringIndexOutOfBoundsException
    {
        // get the user name; anything after the first ':' is not kept
        String user = null;
        // A string with no ':', or with ':' only at index 0, is kept whole. "SCOTT:TIGER" gives
        // the user "SCOTT".
        int i = s.indexOf(':');
        if (i <= 0)
        {
            // no colons in the string
            user = s;
        }
        else
        {
            // got the user; no string validation/trimming as yet
            user = s.substring(0, i);

        } // end else

        // flag the DB object that we potentialy need the password for the user
        m_database.needUser(user);

        // add the user directive
        m_comp.addDirective(new UserDirective(user));
    }

    /**
     * process a directive found in the CEP log file
     *
     * @param s a string which starts with "ODMA_DIRECTIVE:"
     * @return false if an EXIT directive ended the parsing, true otherwise
     */
    public final boolean handleDirective(String s)
    {
        // An index error from a short or truncated line, or from a handler, is swallowed here, so
        // parsing goes on with the next line.
        try
        {
            // The switch is on the first character after the prefix. regionMatches then checks the
            // whole name, including its trailing ':'.
            switch (s.charAt(ODMA_DIRECTIVE_LENGTH))
            {
            default:
                break;

            // BOUNCE_DATABASE:
            case 'B':
                if (BOUNCE_DATABASE_D.regionMatches(0, s, ODMA_DIRECTIVE_LENGTH, BOUNCE_DATABASE_D.length()))
                {
                    handleBounceDatabaseDirective(s.substring(ODMA_DIRECTIVE_LENGTH + BOUNCE_DATABASE_D.length()));
                }
                break;

            // CONNECT_AS_USER:
            case 'C':
                if (CONNECT_AS_USER_D.regionMatches(0, s, ODMA_DIRECTIVE_LENGTH, CONNECT_AS_USER_D.length()))
                {
                    handleConnectAsUserDirective(s.substring(ODMA_DIRECTIVE_LENGTH + CONNECT_AS_USER_D.length()));
                }
                else if (CONNECT_AS_SYSDBA_USER_D.regionMatches(0, s, ODMA_DIRECTIVE_LENGTH, CONNECT_AS_SYSDBA_USER_D.length()))
                {
                    m_comp.addDirective(new SYSDBAUserDirective());
                }
                break;

            // EXIT:
            case 'E':
                if (EXIT_D.regionMatches(0, s, ODMA_DIRECTIVE_LENGTH, EXIT_D.length()))
                {
                    // Only an EXIT with a recognized state returns false and stops the parse.
                    return handleExitDirective(s.substring(ODMA_DIRECTIVE_LENGTH + EXIT_D.length()));
                }
                break;

            // MIGRATE_SID:
            case 'M':
            {
                if (MIGRATE_SID_D.regionMatches(0, s, ODMA_DIRECTIVE_LENGTH, MIGRATE_SID_D.length()))
                {
                    // MIGRATE_SID, RUN_MIG_UTILITY, SCRIPT and SQL all move the sub component to
                    // state 3.
                    m_comp.addDirective(new MigrateSidDirective());

                    // update the state of the sub component
                    m_comp.setState(SubComponent.NEED_MIGRATION);
                }
                break;
            }
            // ORA:
            case 'O':
                if (ORA_D.regionMatches(0, s, ODMA_DIRECTIVE_LENGTH, ORA_D.length()))
                {
                    handleOraDirective(s.substring(ODMA_DIRECTIVE_LENGTH + ORA_D.length()));
                }
                break;

            // RUN_MIG_UTILITY:
            case 'R':
                if (RUN_MIG_UTILITY_D.regionMatches(0, s, ODMA_DIRECTIVE_LENGTH, RUN_MIG_UTILITY_D.length()))
                {
                    m_comp.addDirective(new RunMigUtilityDirective());

                    // update the state of the sub component
                    m_comp.setState(SubComponent.NEED_MIGRATION);
                }
                break;

            // SCRIPT: and SQL:
            case 'S':
                if (SCRIPT_D.regionMatches(0, s, ODMA_DIRECTIVE_LENGTH, SCRIPT_D.length()))
                {
                    handleScriptDirective(s.substring(ODMA_DIRECTIVE_LENGTH + SCRIPT_D.length()));
                }
                else if (SQL_D.regionMatches(0, s, ODMA_DIRECTIVE_LENGTH, SQL_D.length()))
                {
                    handleSqlDirective(s.substring(ODMA_DIRECTIVE_LENGTH + SQL_D.length()));
                }
                break;

            // VERSION:
            case 'V':
                if (VERSION_D.regionMatches(0, s, ODMA_DIRECTIVE_LENGTH, VERSION_D.length()))
                {
                    handleVersionDirective(s.substring(ODMA_DIRECTIVE_LENGTH + VERSION_D.length()));
                }
                break;
            }
        }
        catch (StringIndexOutOfBoundsException e)
        {
            // truncated directive line; ignore it
        }
        return true;
    }

    /**
     * The EXIT directive. EXIT: <state>
     * A recognized state sets the component state and returns false, which
     * stops parsing the CEP log.
     */
    private final boolean handleExitDirective(String s) throws StringIndexOutOfBoundsException
    {
        int i = 0;
        // INSTALLED sets state 0, MANUAL sets 2 and NOT_INSTALLED sets 4. Any other state keeps
        // the parse going. MANUAL_D has no trailing ':', so any text after "MANUAL" still matches.
        switch (s.charAt(i))
        {
        default:
            break;

            // EXIT: INSTALLED
        case 'I':
            if (INSTALLED_D.regionMatches(0, s, i, INSTALLED_D.length()))
            {
                m_comp.setState(SubComponent.INSTALLED);
                return false;
            }
            break;

            // EXIT: MANUAL
        case 'M':
            if (MANUAL_D.regionMatches(0, s, i, MANUAL_D.length()))
            {
                m_comp.setState(SubComponent.MANUAL);
                return false;
            }
            break;

            // EXIT: NOT_INSTALLED
        case 'N':
            if (NOT_INSTALLED_D.regionMatches(0, s, i, NOT_INSTALLED_D.length()))
            {
                m_comp.setState(SubComponent.NOT_INSTALLED);
                return false;
            }
            break;
        } // end switch
        return true;
    }

    /**
     * The ORA directive: ACCEPT, CLEAR or IGNORE
     */
    private final void handleOraDirective(String s) throws StringIndexOutOfBoundsException
    {
        // strip off the prefix and get a base line
        int i = 0;
        int oraFlag = 0;
        // Each mode gets a code for the ORADirective: CLEAR 2, ACCEPT 1, IGNORE 0. Whatever
        // follows the mode is passed on; "ACCEPT:ORA-00942" gives "ORA-00942".
        switch (s.charAt(i))
        {
        case 'C':
            // CLEAR_D: CLEAR
            if (CLEAR_D.regionMatches(0, s, 0, CLEAR_D.length()))
            {
                i = CLEAR_D.length();
                oraFlag = ORADirective.CLEAR;
            }
            // falls through; the IGNORE check cannot match a CLEAR line

        case 'I':
            // IGNORE_D: IGNORE
            if (IGNORE_D.regionMatches(0, s, 0, IGNORE_D.length()))
            {
                i = IGNORE_D.length();
                oraFlag = ORADirective.IGNORE;
            }
            break;

        case 'A':
            // ACCEPT_D: ACCEPT
            if (ACCEPT_D.regionMatches(0, s, 0, ACCEPT_D.length()))
            {
                i = ACCEPT_D.length();
                oraFlag = ORADirective.ACCEPT;
            }
            break;

        default:
            // An unknown mode letter adds no directive.
            return;
        }

        // get successful in parsing the directive?
        if (i == 0)
        {
            return;
        }

        // strip off the state prefix
        String oraError = s.substring(i);

        // add the new directive to the subcomponent
        m_comp.addDirective(new ORADirective(oraError, oraFlag));
    }

    /**
     * the SCRIPT directive. SCRIPT:<state>:<scriptFile>[:<arg0>[:<arg1>...[:
     * <argn>]...]]
     */
    private final void handleScriptDirective(String s) throws StringIndexOutOfBoundsException
    {
        // fetch the state out and use the right directive to fetch the other
        // part of info
        int i = 0;
        // Same state check as BOUNCE_DATABASE; only UPGRADE is accepted.
        switch (s.charAt(i))
        {
        default:
            break;

        // UPGRADE
        case 'U':
            if (UPGRADE_D.regionMatches(0, s, i, UPGRADE_D.length()))
            {
                i = UPGRADE_D.length();
                break;
            }
        }

        // SCRIPT MUST have the State as the first parameter
        if (i == 0)
        {
            return;
        }

        // strip off the prefix and get a base line
        s = s.substring(i);

        // get script path and other arguments
        StringTokenizer st = new StringTokenizer(s, ":");
        // StringTokenizer skips empty tokens. "UPGRADE:" adds no directive, and "a.sql::x" gives
        // the path "a.sql" and the single argument "x".
        if (st.countTokens() == 0)
        {
            return;
        }

        // first item is the script path; replace the char "CEP_PATH_SEP" with
        // File's file separator
        String scriptPath = st.nextToken();
        // The path is traced before its separators are converted.
        Trace.out("script path:=" + scriptPath);

        if (File.separatorChar != CEP_PATH_SEP)
        {
            scriptPath = scriptPath.replace(CEP_PATH_SEP, File.separatorChar);
        }

        // the rest of the items are the parameters
        // store em in a Vector, then dump it to an array
        Vector vector = new Vector();
        while (st.hasMoreTokens())
        {
            // Arguments are trimmed; the script path is not.
            vector.addElement(st.nextToken().trim());
        }

        // has arguments?
        if (vector.size() > 0)
        {
            String args[] = new String[vector.size()];
            vector.copyInto(args);

            for (int j = 0; j < args.length; j++)
            {
                Trace.out("args passed " + j + ":" + args[j]);
            }

            // now add the new directive
            m_comp.addDirective(new ScriptDirective(scriptPath, args));
        }
        else
        {
            // just add the directive
            m_comp.addDirective(new ScriptDirective(scriptPath));
        }

        // update the state of the sub component
        m_comp.setState(SubComponent.NEED_MIGRATION);
    }

    /**
     * The SQL directive. SQL:<SQL file>[:...]
     * The SQL file is the text before the last ':'.
     */
    private final void handleSqlDirective(String s) throws StringIndexOutOfBoundsException
    {
        // get the SQL file, dropping everything from the last ':' on
        String sql = null;
        // Uses the last ':', so a file name that holds ':' keeps everything before the final one.
        // "dir/a.sql:X" gives "dir/a.sql", and a string without ':' is used whole.
        int i = s.lastIndexOf(':');
        if (i <= 0)
        {
            // no colons in the string
            sql = s;
        }
        else
        {
            // keep the text before the last ':'
            sql = s.substring(0, i);
        }

        // now, add the new directive
        m_comp.addDirective(new SqlDirective(sql));

        // update the state of the sub component
        m_comp.setState(SubComponent.NEED_MIGRATION);
    }

    /**
     * The VERSION directive. VERSION:<CEP version>
     */
    private final void handleVersionDirective(String s) throws StringIndexOutOfBoundsException
    {
        // get the version
        String version = null;
        // The version is the text before the first ':', or the whole string if no ':' comes after
        // index 0.
        int i = s.indexOf(':');
        if (i <= 0)
        {
            version = s;
        }
        else
        {
            // got the version
            version = s.substring(0, i);

        } // end else

        // Now, use this version's information and update the subcomponent
        m_comp.setVersion(version);
    }

    /**
     * Code for parsing one CEP. Reads the CEP log file and does the needful.
     * Directives stored to the passed in m_comp.
     * Returns on EOF or when an EXIT directive ends the parsing.
     */
    public void parseCEPLog() throws IOException
    {
        // read the CEP log lines and handle the directives among them
        BufferedReader br = null;
        // Set once an EXIT directive with a known state returns false. readLine runs before this
        // flag is tested, so one more line is read but not handled.
        boolean ceplogStepDone = false;
        try
        {
            br = new BufferedReader(new InputStreamReader(new FileInputStream(m_comp.getCEPLogFile())));
            String line;
            while (((line = br.readLine()) != null) && !ceplogStepDone)
            {
                // is this the directive we want?
                if (line.regionMatches(0, ODMA_DIRECTIVE_STRING, 0, ODMA_DIRECTIVE_LENGTH))
                {
                    // since method returns true if the processed directive was not ExitDirective,
                    // inverting the bool return value
                    ceplogStepDone = !handleDirective(line);
                }
            }
        } // end of try block
        finally
        {
            // close the CEP log reader, irrespective of whether there was
            // an exception or not. catch if NULL or any IO exception
            try
            {
                // A failure to close is ignored so it cannot replace an exception thrown from the
                // try block.
                if (br != null)
                {
                    br.close();
                }
            }
            catch (IOException exception)
            {

            }
        }
    }
}
