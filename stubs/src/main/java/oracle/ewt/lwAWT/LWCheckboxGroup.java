/*
 * Replacement for the outside widget toolkit's LWCheckboxGroup, written from its callers:
 * keeps one of its check boxes selected.
 */
package oracle.ewt.lwAWT;

import javax.swing.ButtonGroup;

public class LWCheckboxGroup extends ButtonGroup
{
}
