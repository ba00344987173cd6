/*
 * Replacement for the outside widget toolkit's BufferedFrame, written from its callers:
 * a top-level Swing frame.
 */
package oracle.ewt.lwAWT;

import javax.swing.JFrame;

public class BufferedFrame extends JFrame
{
}
