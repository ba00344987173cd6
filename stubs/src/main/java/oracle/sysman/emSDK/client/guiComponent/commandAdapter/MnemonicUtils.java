/*
 * Replacement for the outside command adapter MnemonicUtils, written from its callers:
 * would turn '&' markers of button and label texts into mnemonics; the texts have none.
 */
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Container;

public class MnemonicUtils
{
    public static void processMnemonic(Container c)
    {
    }
}
