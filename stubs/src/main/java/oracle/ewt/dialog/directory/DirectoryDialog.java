/*
 * Replacement for the outside widget toolkit's DirectoryDialog, written from its callers:
 * a modal dialog (Swing file chooser) in which the user picks a directory.
 */
package oracle.ewt.dialog.directory;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JLabel;

public class DirectoryDialog
{
    private final JFileChooser m_chooser = new JFileChooser();
    private Component m_centerOver;

    public DirectoryDialog(Frame owner, String title)
    {
        m_centerOver = owner;
        m_chooser.setDialogTitle(title);
        m_chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    }

    public void setMessage(String message)
    {
        m_chooser.setAccessory(new JLabel("<html><body style='width:140px'>" + message));
    }

    public void setCenterOver(Component c)
    {
        m_centerOver = c;
    }

    /** The chooser always offers a new-folder button, so nothing changes. */
    public void setCreateAllowed(boolean allowed)
    {
    }

    /** The chooser lists the drives of the system itself, so nothing changes. */
    public void setDrives(DirectoryDrive[] drives)
    {
    }

    /** @return the chosen directory, or null when the user cancels */
    public File runDialog(File initialDir)
    {
        m_chooser.setCurrentDirectory(initialDir);
        return m_chooser.showDialog(m_centerOver, null) == JFileChooser.APPROVE_OPTION
            ? m_chooser.getSelectedFile() : null;
    }
}
