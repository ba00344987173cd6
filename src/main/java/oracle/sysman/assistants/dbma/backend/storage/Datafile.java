/*
 * Applies an autoextend setting to every datafile of one tablespace and can undo it afterwards.
 * execute looks up the tablespace's file names in dba_data_files and remembers them. It then
 * issues one ALTER DATABASE DATAFILE per file with the Autoextend text. postExecute reuses that
 * remembered list, so it depends on execute having run first. Tablespace and file names are placed
 * inside SQL string literals through quoteLiteral.
 */
package oracle.sysman.assistants.dbma.backend.storage;

import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLInterface;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;

public class Datafile
{
    private boolean m_bRevert;
    private String m_tablespace;
    private Autoextend m_autoExtend;
    private final static String VERSION_AT_LEAST = "7.2.0.0.0";
    /**
     * Filled by execute and read by postExecute; null until execute has run.
     */
    private String[] m_datafiles;

    public Datafile(String tablespace,
                    Autoextend autoextend,
                    boolean bRevert)
    {
        m_bRevert = bRevert;
        m_tablespace = tablespace;
        m_autoExtend = autoextend;
    }

    public void execute(StepContext stepContext)
            throws StepExecutionException, InterruptedException, IOException,
            SQLFatalErrorException
    {
        SQLInterface sqlInterface = stepContext.getStepSQLInterface();

        // The tablespace name is compared as a quoted literal, so it must match the stored name
        // exactly, including case.
        m_datafiles = sqlInterface.executeQuery(new StringBuffer("Select FILE_NAME from dba_data_files where TABLESPACE_NAME = '").append(
                                                                                                                                          quoteLiteral(m_tablespace))
                                                                                                                                 .append("';")
                                                                                                                                 .toString());

        // When the tablespace has no files, nothing is altered and no trace line is written.
        if (m_datafiles.length <= 0)
            return;
        else
        { //execute query
            for (int count = 0; count < m_datafiles.length; count++)
                sqlInterface.executeSql(new StringBuffer("alter database datafile '").append(quoteLiteral(m_datafiles[count]))
                                                                                     .append("'")
                                                                                     .append(m_autoExtend.toString())
                                                                                     .append(";")
                                                                                     .toString());
            Trace.out("Autoexted made for all the system datafiles");
        }

    }

    public void postExecute(StepContext stepContext)
            throws InterruptedException, SQLFatalErrorException, IOException
    {

        // Reverting happens only when the constructor flag asked for it; otherwise the changed
        // settings stay in place.
        if (!m_bRevert)
            return;

        SQLInterface sqlInterface = stepContext.getStepSQLInterface();

        // Inverts the setting by looking at the rendered text: OFF becomes ON and ON becomes OFF.
        // Turning it back on reuses the NEXT and MAXSIZE values this object was built with.
        if (m_autoExtend.toString().indexOf("OFF") != -1)
            m_autoExtend.setAutoExtend(true);
        else
            m_autoExtend.setAutoExtend(false);

        if (m_datafiles.length <= 0)
            return;
        else
        { //execute query
            for (int count = 0; count < m_datafiles.length; count++)
            {
                sqlInterface.executeSql(new StringBuffer("alter database datafile '").append(quoteLiteral(m_datafiles[count]))
                                                                                     .append("'")
                                                                                     .append(m_autoExtend.toString())
                                                                                     .append(";")
                                                                                     .toString());
            }
            Trace.out("Autoextend reverted for all the datafiles");
        }

    }

    public boolean validate()
    {
        // A null or empty tablespace name is rejected. This method does not check whether the
        // tablespace exists.
        if (m_tablespace==null || m_tablespace.equals(""))
           return false;

        return true;
    }

    private static String quoteLiteral(String value)
    {
        if (value == null)
            return null;
        StringBuffer quoted = new StringBuffer(value.length() + 8);
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            // Each single quote is doubled so the value stays one SQL string literal; for example
            // a'b becomes a''b. Null is returned as null.
            if (c == '\'')
                quoted.append('\'');
            quoted.append(c);
        }
        return quoted.toString();
    }

}
