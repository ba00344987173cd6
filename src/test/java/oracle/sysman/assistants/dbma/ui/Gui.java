package oracle.sysman.assistants.dbma.ui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import oracle.sysman.assistants.dbma.Installation;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.backend.CmdLineArgs;

/**
 * Drives the program's windows as a user would, from the test thread: finds the showing windows
 * and their components by text or type, presses buttons, types into fields, selects table rows,
 * and waits (up to a time limit) until a condition holds. Components are touched on the event
 * thread only; a press is posted there without waiting, since it may open a modal dialog.
 */
final class Gui
{
  static final long TIMEOUT_MS = 30_000;

  /** The texts of each window as it opened (from the first start on), however briefly it showed. */
  static final List<String> opened = Collections.synchronizedList(new ArrayList<>());
  /** Set when a wait failed: the waits after it, in a chain of steps, fail at once. */
  private static boolean s_failed;

  /** The program started in this JVM as the start class starts it. */
  static final class Program
  {
    final UICompManager cm;
    final Thread thread;

    static
    {
      Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
        if (e.getID() == WindowEvent.WINDOW_OPENED)
          opened.add(texts(((WindowEvent) e).getWindow()));
      }, AWTEvent.WINDOW_EVENT_MASK);
    }

    Program(Installation inst, String... args) throws Exception
    {
      System.setProperty("ORACLE_HOME", inst.newHome.getPath());
      System.setProperty("ORACLE_BASE", inst.dir.getPath());
      CmdLineArgs cmdArgs = new CmdLineArgs(args);
      cmdArgs.process(null);
      cm = new UICompManager(inst.newHome.getPath(), cmdArgs);
      assertTrue(cm.initialize());
      thread = new Thread(cm::startOperation, "program");
      thread.start();
    }

    /** Waits for startOperation to return; @return the exit status */
    int exitStatus() throws Exception
    {
      thread.join(TIMEOUT_MS);
      assertFalse(thread.isAlive(), "the program did not end:" + edt(Gui::describe));
      return cm.getExitStatus();
    }
  }

  /** A message of the back end's bundle, formatted with the arguments. */
  static String message(String key, Object... args)
  {
    String text = BackendResource.getBackendResource().getMessageResource().getString(key);
    return args.length == 0 ? text : MessageFormat.format(text, args);
  }

  /** A text of the wizard's bundle. */
  static String ui(String key)
  {
    return UIResource.getUIResource().getResource().getString(key);
  }

  /** Waits until the wizard shows the page with the title (a bundle key of the wizard). */
  static void page(String titleKey) throws Exception
  {
    String title = ui(titleKey);
    until("page " + title, () -> {
      for (Component c : components(windows().get(0)))
        if (c instanceof JLabel && text(c) != null && (text(c).equals(title) || text(c).endsWith(": " + title)))
          return true;
      return false;
    });
  }

  /** Waits until the newest window shows the text; @return all the texts it shows */
  static String shows(String text) throws Exception
  {
    return until("a window showing " + text, () -> texts(windows().get(0)).contains(text) ? texts(windows().get(0)) : null);
  }

  /** Waits until the HTML view of the newest window shows the text, and returns all it shows. */
  static String html(String expected) throws Exception
  {
    return until("HTML showing " + expected, () -> {
      for (Component c : components(windows().get(0)))
        if (c instanceof JEditorPane && text(c).contains(expected))
          return text(c);
      return null;
    });
  }

  /** Presses Help in the newest window, waits until the help window shows the page, and closes it. */
  static void help(String page) throws Exception
  {
    click("Help");
    Window w = window("Help");
    JEditorPane view = find(w, JEditorPane.class, null);
    until("help page " + page, () -> view.getPage() != null && view.getPage().getPath().endsWith("/" + page));
    edt(() -> {
      w.setVisible(false);
      return null;
    });
  }

  static <T> T edt(Callable<T> c) throws Exception
  {
    AtomicReference<T> result = new AtomicReference<>();
    AtomicReference<Exception> error = new AtomicReference<>();
    EventQueue.invokeAndWait(() -> {
      try
      {
        result.set(c.call());
      }
      catch (Exception e)
      {
        error.set(e);
      }
    });
    if (error.get() != null)
      throw error.get();
    return result.get();
  }

  /**
   * Waits until the probe (run on the event thread) gives something other than null or false; a
   * probe that throws (no window showing yet, say) is tried again.
   */
  static <T> T until(String what, Callable<T> probe) throws Exception
  {
    long end = System.currentTimeMillis() + TIMEOUT_MS;
    while (true)
    {
      T t = null;
      Exception error = null;
      try
      {
        t = edt(probe);
      }
      catch (RuntimeException e)
      {
        error = e;
      }
      if (t != null && !Boolean.FALSE.equals(t))
        return t;
      if (System.currentTimeMillis() > end || s_failed)
      {
        String earlier = s_failed ? "after an earlier failed wait, " : "";
        s_failed = true;
        fail(earlier + "waited in vain for " + what + (error == null ? "" : " (" + error + ")") + ":" + edt(Gui::describe));
      }
      Thread.sleep(100);
    }
  }

  /** The showing windows, the newest first. */
  static List<Window> windows()
  {
    List<Window> out = new ArrayList<>();
    for (Window w : Window.getWindows())
      if (w.isShowing())
        out.add(0, w);
    return out;
  }

  static String title(Window w)
  {
    return w instanceof Dialog ? ((Dialog) w).getTitle() : w instanceof Frame ? ((Frame) w).getTitle() : "";
  }

  /** The visible components inside c, in layout order. */
  static List<Component> components(Container c)
  {
    List<Component> out = new ArrayList<>();
    for (Component k : c.getComponents())
      if (k.isVisible())
      {
        out.add(k);
        if (k instanceof Container)
          out.addAll(components((Container) k));
      }
    return out;
  }

  /** The text a component shows (null for one without text). */
  static String text(Component c)
  {
    try
    {
      if (c instanceof JLabel)
        return ((JLabel) c).getText().trim();
      if (c instanceof AbstractButton)
        return ((AbstractButton) c).getText().trim();
      if (c instanceof JTextComponent)
      {
        JTextComponent t = (JTextComponent) c;
        return t.getDocument().getText(0, t.getDocument().getLength());
      }
      if (c instanceof JOptionPane)
        return String.valueOf(((JOptionPane) c).getMessage());
      // the wrapping label keeps its text to itself
      java.lang.reflect.Field f = c.getClass().getDeclaredField("m_text");
      f.setAccessible(true);
      return (String) f.get(c);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /** The texts shown in the window, one a line. */
  static String texts(Window w)
  {
    StringBuilder b = new StringBuilder();
    for (Component c : components(w))
      if (text(c) != null && !(c instanceof JOptionPane))
        b.append(text(c)).append('\n');
    return b.toString();
  }

  static String describe()
  {
    StringBuilder b = new StringBuilder();
    for (Window w : windows())
      b.append("\n[").append(title(w)).append("]\n").append(texts(w));
    return b.toString();
  }

  /** Waits for a showing window whose title contains the text; the newest such. */
  static Window window(String title) throws Exception
  {
    return until("window " + title, () -> {
      for (Window w : windows())
        if (title(w) != null && title(w).contains(title))
          return w;
      return null;
    });
  }

  /**
   * Waits for a component of the type in the window (null: the newest), the first one after the
   * one with the text if that is given.
   */
  static <T extends Component> T find(Window w, Class<T> type, String after) throws Exception
  {
    return until(type.getSimpleName() + (after == null ? "" : " after " + after), () -> {
      boolean seen = after == null;
      for (Component c : components(w != null ? w : windows().get(0)))
        if (seen && type.isInstance(c))
          return type.cast(c);
        else if (!seen && after.equals(text(c)))
          seen = true;
      return null;
    });
  }

  /** Waits for a button (or check box) with the text in the newest showing window, enabled if asked. */
  static AbstractButton button(String text, boolean enabled) throws Exception
  {
    return until((enabled ? "enabled " : "") + "button " + text, () -> {
      for (Component c : components(windows().get(0)))
        if (c instanceof AbstractButton && (c.isEnabled() || !enabled) && text.equals(text(c)))
          return (AbstractButton) c;
      return null;
    });
  }

  /** Presses the enabled button with the text in the newest showing window, once it has one. */
  static void click(String text) throws Exception
  {
    AbstractButton b = button(text, true);
    EventQueue.invokeLater(b::doClick);
  }

  /** Presses Finish, then the progress dialog's OK once the steps are done; waits for the results dialog. */
  static void finishToResults() throws Exception
  {
    click("Finish");
    window(ui("PROGRESS_SUBTITLE"));
    click("OK");
    window(ui("RESULT_PAGE_TITLE"));
  }

  /** Waits for a message box; @return its message */
  static String shownMessage() throws Exception
  {
    return until("message box", () -> {
      for (Component c : components(windows().get(0)))
        if (c instanceof JOptionPane)
          return text(c);
      return null;
    });
  }

  /** Waits for a message box, presses the button and returns the message. */
  static String answer(String button) throws Exception
  {
    String message = shownMessage();
    Window box = edt(() -> windows().get(0));
    click(button);
    until("the message box to close", () -> !box.isShowing());
    return message;
  }

  /** Types into the text field that follows the label with the text, in the newest window. */
  static void type(String label, String text) throws Exception
  {
    JTextComponent field = find(null, JTextComponent.class, label);
    edt(() -> {
      field.setText(text);
      return null;
    });
  }

  /** Selects a row of the first table of the newest window, as a click on it does. */
  static JTable selectRow(int row) throws Exception
  {
    JTable table = find(null, JTable.class, null);
    edt(() -> {
      table.changeSelection(row, 1, false, false);
      return null;
    });
    return table;
  }

  /** Types into a cell of a table through its editor (a check box cell is clicked instead). */
  static void editCell(JTable table, int row, int col, String text) throws Exception
  {
    edt(() -> {
      table.editCellAt(row, col);
      if (table.getEditorComponent() instanceof AbstractButton)
        ((AbstractButton) table.getEditorComponent()).doClick();
      else
        ((JTextComponent) table.getEditorComponent()).setText(text);
      if (table.isEditing())
        table.getCellEditor().stopCellEditing();
      return null;
    });
  }
}
