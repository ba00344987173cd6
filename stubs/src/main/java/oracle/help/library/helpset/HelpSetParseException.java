/*
 * Replacement for the outside help library's HelpSetParseException, written from its callers:
 * a help set file that cannot be read.
 */
package oracle.help.library.helpset;

public class HelpSetParseException extends Exception
{
    public HelpSetParseException(String message)
    {
        super(message);
    }
}
