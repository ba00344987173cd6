/*
 * Replacement for the outside utility library's PasswordChangeDialog, written from its callers:
 * a modal dialog listing the database accounts (connected as SYSDBA through the context), in which
 * the user locks or unlocks accounts and sets new passwords; OK applies the changes.
 */
package oracle.sysman.assistants.util;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import oracle.ewt.help.HelpProvider;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLInterface;
import oracle.sysman.assistants.util.step.StepContext;

public class PasswordChangeDialog extends BufferedDialogExt
{
    private static final int USER = 0, LOCKED = 1, PASSWORD = 2, CONFIRM = 3;
    private final ResourceBundle m_res = ResourceBundle.getBundle("oracle.sysman.assistants.util.StringList");
    private final StepContext m_context;
    private final SQLInterface m_sql;
    private final boolean[] m_wasLocked;
    private final DefaultTableModel m_accounts;

    public PasswordChangeDialog(StepContext context, Frame owner, HelpProvider helpProvider, String helpTopic)
        throws SQLFatalErrorException, InterruptedException
    {
        super(owner, true);
        m_context = context;
        setHelpProvider(helpProvider);
        setHelpTopic(helpTopic);
        setTitle(m_res.getString("PWD_TITLE"));
        try
        {
            m_sql = context.getStepSQLInterface();
            m_sql.connect(CommonAttributes.SYSDBA_USER_NAME,
                          context.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
        }
        catch (IOException e)
        {
            throw new SQLFatalErrorException(e.getMessage());
        }
        String[] rows = m_sql.executeQuery("select username || ' ' || account_status from dba_users order by username;");
        m_wasLocked = new boolean[rows.length];
        m_accounts = new DefaultTableModel(new String[] {m_res.getString("PWD_USER"), m_res.getString("PWD_LOCKED"),
            m_res.getString("PWD_NEW"), m_res.getString("PWD_CONFIRM")}, 0)
        {
            public Class<?> getColumnClass(int col)
            {
                return col == LOCKED ? Boolean.class : String.class;
            }

            public boolean isCellEditable(int row, int col)
            {
                return col != USER;
            }
        };
        for (int i = 0; i < rows.length; i++)
        {
            String[] account = rows[i].trim().split(" ", 2);
            m_wasLocked[i] = account.length > 1 && account[1].contains("LOCKED");
            m_accounts.addRow(new Object[] {account[0], m_wasLocked[i], null, null});
        }
        JTable table = new JTable(m_accounts);
        table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        DefaultTableCellRenderer masked = new DefaultTableCellRenderer()
        {
            protected void setValue(Object value)
            {
                setText(value == null ? "" : "*".repeat(value.toString().length()));
            }
        };
        for (int col : new int[] {PASSWORD, CONFIRM})
        {
            table.getColumnModel().getColumn(col).setCellRenderer(masked);
            table.getColumnModel().getColumn(col).setCellEditor(new DefaultCellEditor(new JPasswordField()));
        }
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(button("OK_BUTTON", () -> { if (apply()) setVisible(false); }));
        buttons.add(button("CANCEL_BUTTON", () -> setVisible(false)));
        buttons.add(button("HELP_BUTTON", this::showHelp));
        JPanel content = new JPanel(new BorderLayout(0, 10));
        content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        content.add(new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(), m_res.getString("PWD_TEXT")),
                    BorderLayout.NORTH);
        content.add(new JScrollPane(table), BorderLayout.CENTER);
        content.add(buttons, BorderLayout.SOUTH);
        setContentPane(content);
        setSize(560, 420);
        setLocationRelativeTo(owner);
    }

    private JButton button(String key, Runnable action)
    {
        JButton b = new JButton(m_res.getString(key));
        b.addActionListener(e -> action.run());
        return b;
    }

    private String text(int row, int col)
    {
        Object value = m_accounts.getValueAt(row, col);
        return value == null ? "" : value.toString();
    }

    /**
     * Checks the new passwords (confirmed, and letters, digits, _, $ and # only, as they go into the
     * statement text), then applies the lock changes and passwords.
     * @return false when a password is refused or a statement fails
     */
    private boolean apply()
    {
        MessageHandler messages = m_context.getMessageHandler();
        for (int i = 0; i < m_accounts.getRowCount(); i++)
        {
            String password = text(i, PASSWORD);
            String key = !password.equals(text(i, CONFIRM)) ? "PWD_MISMATCH"
                : !password.matches("[A-Za-z0-9_$#]*") ? "PWD_INVALID" : null;
            if (key != null)
            {
                messages.showMessage(MessageFormat.format(m_res.getString(key), text(i, USER)), MessageHandler.ERROR);
                return false;
            }
        }
        try
        {
            for (int i = 0; i < m_accounts.getRowCount(); i++)
            {
                String user = text(i, USER);
                boolean locked = (Boolean) m_accounts.getValueAt(i, LOCKED);
                if (locked != m_wasLocked[i])
                    m_sql.executeSql("alter user " + user + " account " + (locked ? "lock;" : "unlock;"));
                m_wasLocked[i] = locked;
                if (!text(i, PASSWORD).isEmpty())
                    m_sql.executeSql("alter user " + user + " identified by " + text(i, PASSWORD) + ";");
            }
            return true;
        }
        catch (SQLFatalErrorException | InterruptedException e)
        {
            messages.showMessage(e.getMessage(), MessageHandler.ERROR);
            return false;
        }
    }
}
