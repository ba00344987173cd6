/*
 * Replacement for the outside utility library's NetAPIException, written from its callers:
 * a network configuration file (listener.ora, tnsnames.ora, sqlnet.ora) could not be read or
 * written.
 */
package oracle.sysman.assistants.util;

public class NetAPIException extends Exception
{
    public NetAPIException(String msg)
    {
        super(msg);
    }
}
