/*
 * Replacement for the outside utility library's SplashScreen, written from its callers:
 * a window with the product's images and texts, shown at once and closed when its owner frame is shown.
 */
package oracle.sysman.assistants.util;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;

import oracle.ewt.graphics.ImageUtils;

public class SplashScreen extends JWindow
{
    /**
     * @param imagePath the splash image, resolved against this class's package
     * @param logoPath the logo, resolved against this class's package
     */
    public SplashScreen(Frame owner, String imagePath, String logoPath, String productTitle, String message,
                        String copyright)
    {
        super(owner);
        JPanel texts = new JPanel(new GridLayout(0, 1));
        texts.setBorder(BorderFactory.createEmptyBorder(10, 20, 10, 20));
        texts.add(icon(logoPath));
        for (String text : new String[] {productTitle, message, copyright})
            texts.add(new JLabel(text, JLabel.CENTER));
        JPanel content = new JPanel(new BorderLayout());
        content.setBorder(BorderFactory.createRaisedBevelBorder());
        content.add(icon(imagePath), BorderLayout.NORTH);
        content.add(texts, BorderLayout.CENTER);
        setContentPane(content);
        pack();
        setLocationRelativeTo(null);
        owner.addComponentListener(new ComponentAdapter()
        {
            public void componentShown(ComponentEvent e)
            {
                owner.removeComponentListener(this);
                dispose();
            }
        });
        setVisible(true);
    }

    private JLabel icon(String path)
    {
        Image image = ImageUtils.getImageResource(SplashScreen.class, path);
        return image == null ? new JLabel() : new JLabel(new ImageIcon(image));
    }
}
