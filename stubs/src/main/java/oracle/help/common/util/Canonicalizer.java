/*
 * Replacement for the outside help library's Canonicalizer, written from its callers:
 * normalises the separators of a file URL.
 */
package oracle.help.common.util;

public class Canonicalizer
{
    public static String fixSeparators(String url)
    {
        return url.replace('\\', '/');
    }
}
