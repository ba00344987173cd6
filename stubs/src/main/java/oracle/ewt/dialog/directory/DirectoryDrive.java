/*
 * Replacement for the outside widget toolkit's DirectoryDrive, written from its callers:
 * a drive (root directory) offered by a DirectoryDialog.
 */
package oracle.ewt.dialog.directory;

public class DirectoryDrive
{
    /** The file chooser finds the drives itself, so nothing is kept. */
    public DirectoryDrive(String root, String label)
    {
    }
}
