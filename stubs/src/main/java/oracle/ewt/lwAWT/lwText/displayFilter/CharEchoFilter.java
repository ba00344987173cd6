/*
 * Replacement for the outside widget toolkit's CharEchoFilter, written from its callers:
 * the character a masked text field shows.
 */
package oracle.ewt.lwAWT.lwText.displayFilter;

public class CharEchoFilter
{
    private final char m_echo;

    public CharEchoFilter(char echo)
    {
        m_echo = echo;
    }

    public char getEchoChar()
    {
        return m_echo;
    }
}
