/*
 * Replacement for the outside utility library's VariableNotFoundException, written from its callers:
 * thrown by CommonAttributes.replaceVariables for a value it cannot resolve.
 */
package oracle.sysman.assistants.util.attributes;

public class VariableNotFoundException extends Exception
{
    public VariableNotFoundException(String msg)
    {
        super(msg);
    }
}
