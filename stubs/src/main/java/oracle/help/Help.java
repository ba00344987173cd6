/*
 * Replacement for the outside help library's Help, written from its callers: shows the page of a
 * topic of the default help book in a help window (usable while modal dialogs are open).
 */
package oracle.help;

import java.awt.Dialog;
import java.awt.EventQueue;
import java.io.IOException;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import oracle.ewt.help.HelpProvider;
import oracle.help.library.helpset.HelpSet;

public class Help implements HelpProvider
{
    private HelpSet m_book;
    private JFrame m_window;
    private JEditorPane m_view;

    public Help()
    {
    }

    /** @param browser unused: pages are shown in a Swing HTML view */
    public Help(Class browser)
    {
    }

    /** The first book added is the default until setDefaultBook names another. */
    public void addBook(HelpSet book)
    {
        if (m_book == null)
            m_book = book;
    }

    public void setDefaultBook(HelpSet book)
    {
        m_book = book;
    }

    public void showTopic(String topicId)
    {
        EventQueue.invokeLater(() -> {
            ResourceBundle res = ResourceBundle.getBundle("oracle.sysman.assistants.util.StringList");
            if (m_window == null)
            {
                m_view = new JEditorPane();
                m_view.setEditable(false);
                m_window = new JFrame(res.getString("HELP_TITLE"));
                m_window.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
                m_window.add(new JScrollPane(m_view));
                m_window.setSize(520, 420);
                m_window.setLocationRelativeTo(null);
            }
            URL page = m_book == null || topicId == null ? null : m_book.getTopic(topicId);
            try
            {
                if (page == null)
                    throw new IOException();
                m_view.setPage(page);
            }
            catch (IOException e)
            {
                m_view.setContentType("text/plain");
                m_view.setText(res.getString("HELP_NOT_FOUND"));
            }
            m_window.setVisible(true);
            m_window.toFront();
        });
    }
}
