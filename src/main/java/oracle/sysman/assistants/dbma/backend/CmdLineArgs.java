/*
 * Holds the assistant's command-line arguments and turns them into settings. The constructor only
 * scans the whole array for -silent, so the mode is known before process runs. process then walks
 * the array from left to right. It consumes each option together with any value it takes, and
 * fills the sid, the canonical mep path and the logging flags. It throws
 * InvalidCmdLineArgException with a localized message for an unknown word or a missing value. When
 * -h or -help is the only argument, process prints the usage and returns false.
 */
package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.MessageHandler;

public class CmdLineArgs
{
    //Constants use to denote the operation mode of execution.
    private static final short SILENT        = 0; 
    /**
     * INTERACTIVE is the default; the mode becomes SILENT only when a -silent token is present.
     */
    private static final short INTERACTIVE   = 1; 
    
    //command line existing in the system.
    private String[] m_cmdArgs              =  null;
    private short    m_mode                 =  INTERACTIVE;
    

    /**
     * Set from the token after -sid, and null when that option is absent.
     */
    String m_sid = null;
    /**
     * Holds the canonical path of the file named after -mep, and null when that option is absent.
     */
    String m_mep = null;
    String m_dirServiceUserName;
    String m_dirServicePassword;
    boolean m_regWithdirService = false;
    /**
     * Filled by loadListeners with one element per whitespace-separated token.
     */
    String []m_listeners = null;
    /**
     * Each logging flag starts true and is cleared only by its own -disable option; repeating that
     * option changes nothing more.
     */
    boolean m_SQLLogging = true;
    boolean m_traceLogging = true;
    boolean m_detailedSqlScriptLogging = true;
    /**
     * Option names are compared with equalsIgnoreCase, so "-SID" or "-Silent" are accepted too.
     */
    private static final String SID_COMMAND = "-sid";
    private static final String DISABLE_SQL_LOG_COMMAND = "-disableSQLLogging";
    private static final String DISABLE_TRACE_LOG_COMMAND = "-disableTraceLogging" ;
    private static final String DISABLE_DETAILED_SCRIPT_LOG_COMMAND = "-disableUpgradeScriptLogging" ;
    private static final String MEP_FILE = "-mep" ;
    private static final String SILENT_COMMAND = "-silent" ;


    //Constructor
    public CmdLineArgs(String[] cmdArgs)
    {
        // A null array makes the length check in the loop below throw NullPointerException.
        m_cmdArgs          =    cmdArgs;
        
        // The scan covers every token, including option values, so "-sid -silent" makes the mode
        // silent and also sets the sid to "-silent".
        for(int index = 0; index < m_cmdArgs.length; index++)
        {
            if (m_cmdArgs[index].equalsIgnoreCase(SILENT_COMMAND))
                m_mode = SILENT;
        }
    }


    //displays the usage for command line arguments.
    private void displayUsage(ResourceBundle messageResource)
    {
        StringBuffer usageBuffer  =  new StringBuffer();


        usageBuffer.append("dbua   [<command> [options] ]*  \n");
 
        usageBuffer.append(messageResource.getString("USAGE_TEXT"));
        usageBuffer.append("\n    [-sid <").append(messageResource.getString("SID_CMD_DESC")).append("> ]");
        usageBuffer.append("\n    [-disableUpgradeScriptLogging {").append(messageResource.getString("DETAILED_SQLSCRIPT_LOG_CMD_DESC")).append("}]");
        usageBuffer.append("\n    [-h | -help {").append(messageResource.getString("HELP_USAGE")).append("}]");
  
        // The EXMAPLE_USAGE pattern receives {0} as the sample sid "orcl" and {1} as the full
        // sample command "dbua -sid orcl".
        String []exampleParam = new String[2];
        exampleParam[0] = "orcl";
        exampleParam[1] = new StringBuffer("dbua -sid ").append(exampleParam[0]).toString();

        usageBuffer.append("\n\n").append(
            MessageFormat.format(messageResource.getString("EXMAPLE_USAGE"),exampleParam));
        

        System.out.println(usageBuffer.toString());
        
    }

    
    //Returns the number of command line arguments passed to this class. 
    public int getLength()
    {
        // Counts raw tokens, option values included, so "-sid orcl" gives 2.
        return m_cmdArgs.length;
    }

    
    public boolean isInteractive()
    {
        return (m_mode == INTERACTIVE)?true:false;
    }

    public boolean isSilent()
    {
        return (m_mode == SILENT)?true:false;
    }
    private void loadListeners(String listeners)
	{
		// Splits on the default StringTokenizer delimiters (space, tab, newline, carriage return,
		// form feed); "L1 L2" gives {"L1","L2"}, and an empty string gives a zero-length array.
		StringTokenizer st = new StringTokenizer(listeners);
		m_listeners = new String[st.countTokens()];
		for(int ii = 0; ii < m_listeners.length; ii++)
		{
			m_listeners[ii] = st.nextToken();
		}
	}
    
    public boolean process(MessageHandler messageHandler) throws InvalidCmdLineArgException
    {
        Trace.out("CommandLineArguments->process: In the function");
    
        // get string resource.
        BackendResource backendResource = BackendResource.getBackendResource();
        ResourceBundle messageResource = backendResource.getMessageResource();
 
        
        int index                      = 0;
        int noOfArguments              = m_cmdArgs.length;

        // With no arguments every default is kept: interactive mode, all logging on, and no sid or
        // mep.
        if (noOfArguments == 0)
        {
            return true;
        }

        Trace.out("CommandLineArguments->process: number of arguments = " + noOfArguments);     

        // Help is recognized only as the sole argument; if other tokens are present, "-h" reaches
        // the final else branch and throws INVALID_COMMAND.
        if (noOfArguments == 1 && (m_cmdArgs[0].equalsIgnoreCase("-help") || m_cmdArgs[0].equalsIgnoreCase("-h")))
        {
            Trace.out("CommandLineArguments->process: incorrect number of arguments");
            displayUsage(messageResource);
            // false tells the caller to stop after the usage is shown, while true means parsing
            // succeeded.
            return false;
        }
       
        // Only element 0 is ever filled, so the error messages are formatted with the offending
        // token as {0}.
        String messageStr[] = new String[2];

        
        while (index < noOfArguments)
        {
            String command  = m_cmdArgs[index];

            // A bare word throws here, including a value such as "orcl" that has no -sid before
            // it.
            if (!command.startsWith("-"))
            {
                Trace.out("CommandLineArguments->process: Error at invalid command");
                messageStr[0] = m_cmdArgs[index];
                throw new  InvalidCmdLineArgException(MessageFormat.format(messageResource.getString("INVALID_COMMAND"),messageStr));
            }
             
            else if (m_cmdArgs[index].equalsIgnoreCase(DISABLE_DETAILED_SCRIPT_LOG_COMMAND))
            {
                m_detailedSqlScriptLogging = false;
                index++;
            }

            else if (m_cmdArgs[index].equalsIgnoreCase(DISABLE_SQL_LOG_COMMAND))
            {
                m_SQLLogging = false;
                index++;
            }

            else if (m_cmdArgs[index].equalsIgnoreCase(DISABLE_TRACE_LOG_COMMAND))
            {
                m_traceLogging = false;
                index++;
            }

            // The mode was set by the constructor.
            else if (m_cmdArgs[index].equalsIgnoreCase(SILENT_COMMAND))
            {
                // Nothing is left to do, because the constructor has already set the mode; the
                // token is just skipped.
                index++;
            }
            
            else if (m_cmdArgs[index].equalsIgnoreCase(SID_COMMAND))
            {
                Trace.out("CommandLineArguments->process: SID argument is specified");
                //string name should be specified
                if(m_cmdArgs.length == index+1)
                {
                    messageStr[0] = m_cmdArgs[index];
                    throw new InvalidCmdLineArgException(MessageFormat.format(messageResource.getString("VALUE_OF_ARG_NOT_SUPPLIED"),messageStr));
                }
                // The value is taken verbatim, even if it begins with "-".
                m_sid =  m_cmdArgs[index+1];
                index += 2;
            }
            else if (m_cmdArgs[index].equalsIgnoreCase(MEP_FILE))
            {
                Trace.out("CommandLineArguments->process: MEP argument is specified");
                //string name should be specified
                if(m_cmdArgs.length == index+1)
                {
                    messageStr[0] = m_cmdArgs[index];
                    throw new InvalidCmdLineArgException(MessageFormat.format(messageResource.getString("VALUE_OF_ARG_NOT_SUPPLIED"),messageStr));
                }
                m_mep =  m_cmdArgs[index+1];
                IOException ioe = null;
                try 
                {
                    File f = new File(m_mep);
                    // The path is resolved against the working directory, so "./x.mep" becomes an
                    // absolute path; if this throws, m_mep keeps the raw text.
                    m_mep = f.getCanonicalPath();
                } catch(IOException iox)
                {
                   ioe = iox; 
                }
                File m = new File(m_mep);
                // A failed canonicalization and a missing file both throw MEP_FILE_DOESNOT_EXIST,
                // and the message quotes the path as typed, not the canonical one.
                if (ioe != null || m.exists() == false)
                {
                    messageStr[0] = m_cmdArgs[index+1];
                    throw new  InvalidCmdLineArgException(MessageFormat.format(messageResource.getString("MEP_FILE_DOESNOT_EXIST"),messageStr));
                }
                index += 2;
            }


            else
            {
                Trace.out("CommandLineArguments->process: Error at invalid command");
                messageStr[0] = m_cmdArgs[index];
                throw new InvalidCmdLineArgException(MessageFormat.format(messageResource.getString("INVALID_COMMAND"),messageStr));
            }
        } 

        return true;
    
    }

}
