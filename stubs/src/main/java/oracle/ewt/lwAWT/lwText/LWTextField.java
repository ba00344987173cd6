/*
 * Replacement for the outside widget toolkit's LWTextField, written from its callers:
 * a one-line text field whose display can be masked by an echo filter.
 */
package oracle.ewt.lwAWT.lwText;

import javax.swing.JPasswordField;

import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;

public class LWTextField extends JPasswordField
{
    public LWTextField()
    {
        this("");
    }

    public LWTextField(String text)
    {
        super(text);
        setEchoChar((char) 0);
    }

    /** Shows every character as the filter's echo character. */
    public void setDisplayStringFilter(CharEchoFilter filter)
    {
        setEchoChar(filter.getEchoChar());
    }

    @SuppressWarnings("deprecation")
    public String getText()
    {
        return super.getText();
    }
}
