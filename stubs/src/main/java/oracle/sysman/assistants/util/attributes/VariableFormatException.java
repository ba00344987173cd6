/*
 * Replacement for the outside utility library's VariableFormatException, written from its callers:
 * thrown by CommonAttributes.replaceVariables for a value it cannot resolve.
 */
package oracle.sysman.assistants.util.attributes;

public class VariableFormatException extends Exception
{
    public VariableFormatException(String msg)
    {
        super(msg);
    }
}
