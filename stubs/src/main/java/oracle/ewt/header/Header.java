/*
 * Replacement for the outside widget toolkit's Header, written from its callers: the column
 * header of a SpreadTable, passing mouse events to an item input handler with the column under the mouse.
 */
package oracle.ewt.header;

import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputAdapter;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public class Header extends JTableHeader
{
    public Header(TableColumnModel columns)
    {
        super(columns);
    }

    public void setItemInputHandler(HeaderItemInputHandler h)
    {
        MouseInputAdapter a = new MouseInputAdapter()
        {
            private int item(MouseEvent e) { return columnAtPoint(e.getPoint()); }
            public void mouseClicked(MouseEvent e) { h.mouseClicked(e, Header.this, item(e)); }
            public void mouseDragged(MouseEvent e) { h.mouseDragged(e, Header.this, item(e)); }
            public void mouseEntered(MouseEvent e) { h.mouseEntered(e, Header.this, item(e)); }
            public void mouseExited(MouseEvent e) { h.mouseExited(e, Header.this, item(e)); }
            public void mouseMoved(MouseEvent e) { h.mouseMoved(e, Header.this, item(e)); }
            public void mousePressed(MouseEvent e) { h.mousePressed(e, Header.this, item(e)); }
            public void mouseReleased(MouseEvent e) { h.mouseReleased(e, Header.this, item(e)); }
        };
        addMouseListener(a);
        addMouseMotionListener(a);
    }
}
