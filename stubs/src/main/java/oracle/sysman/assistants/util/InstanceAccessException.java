/*
 * Replacement for the outside utility library's InstanceAccessException, written from its
 * callers: the instance registry (oratab) could not be read or written.
 */
package oracle.sysman.assistants.util;

public class InstanceAccessException extends Exception
{
    public InstanceAccessException(String msg)
    {
        super(msg);
    }
}
