package oracle.sysman.assistants.dbma.backend;

/**
 * Thrown by CmdLineArgs.process for an unknown option, a missing value or a missing MEP file;
 * the message is the text to show.
 */
public class InvalidCmdLineArgException extends Exception
{
    public InvalidCmdLineArgException(String message)
    {
        super(message);
    }
}
