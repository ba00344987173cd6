/*
 * Replacement for the outside utility library's Layout, written from its callers:
 * grid-bag placement and the standard look of spread tables.
 */
package oracle.sysman.assistants.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.table.SpreadTable;

public class Layout
{
    /** Sets the constraints and adds the component to the parent. */
    public static void AddComponent(Component c, Container parent, GridBagLayout gbl, GridBagConstraints gbc,
                                    int fill, int anchor, int gridx, int gridy, int gridwidth, int gridheight,
                                    double weightx, double weighty, Insets insets)
    {
        gbc.fill = fill;
        gbc.anchor = anchor;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.gridwidth = gridwidth;
        gbc.gridheight = gridheight;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbc.insets = insets;
        gbl.setConstraints(c, gbc);
        parent.add(c);
    }

    /** The table keeps its columns fitted to its width by itself, so nothing changes. */
    public static void resizeSpreadTable(SpreadTable table, int width)
    {
    }

    /** Spread tables look the same by default, so nothing changes. */
    public static void setGenericSpreadTableProperties(SpreadTable table)
    {
    }
}
