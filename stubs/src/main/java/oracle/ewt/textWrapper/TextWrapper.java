/*
 * Replacement for the outside widget toolkit's TextWrapper, written from its callers:
 * breaks a text into lines that fit a width.
 */
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.List;

public interface TextWrapper
{
    List<String> wrap(String text, FontMetrics metrics, int width);
}
