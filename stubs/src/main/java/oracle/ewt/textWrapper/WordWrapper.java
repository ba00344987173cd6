/*
 * Replacement for the outside widget toolkit's WordWrapper, written from its callers:
 * breaks text at spaces and at line feeds.
 */
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

public class WordWrapper implements TextWrapper
{
    private static final WordWrapper s_wrapper = new WordWrapper();

    public static TextWrapper getTextWrapper()
    {
        return s_wrapper;
    }

    /** A word wider than the width gets a line of its own. */
    public List<String> wrap(String text, FontMetrics metrics, int width)
    {
        List<String> lines = new ArrayList<>();
        for (String paragraph : text.split("\n", -1))
        {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" "))
            {
                if (line.length() > 0 && metrics.stringWidth(line + " " + word) > width)
                {
                    lines.add(line.toString());
                    line.setLength(0);
                }
                line.append(line.length() > 0 ? " " : "").append(word);
            }
            lines.add(line.toString());
        }
        return lines;
    }
}
