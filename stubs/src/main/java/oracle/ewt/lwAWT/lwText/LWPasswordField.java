/*
 * Replacement for the outside widget toolkit's LWPasswordField, written from its callers:
 * a text field that shows '*' for each character.
 */
package oracle.ewt.lwAWT.lwText;

public class LWPasswordField extends LWTextField
{
    public LWPasswordField()
    {
        setEchoChar('*');
    }
}
