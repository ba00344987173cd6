/*
 * Replacement for the outside widget toolkit's LWButton, written from its callers: a push button.
 */
package oracle.ewt.lwAWT;

import oracle.ewt.button.PushButton;

public class LWButton extends PushButton
{
    public LWButton(String label)
    {
        super(label);
    }
}
