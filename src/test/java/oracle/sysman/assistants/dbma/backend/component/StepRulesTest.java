package oracle.sysman.assistants.dbma.backend.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.sysman.assistants.dbma.Installation;
import oracle.sysman.assistants.dbma.Run;
import oracle.sysman.assistants.dbma.backend.LogFileMgr;
import oracle.sysman.assistants.dbma.backend.SilentCompManager;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The rules a component's step runs by: its directives' return codes, its answers to a failing
 * directive in silent mode, skipping the components that depend on a skipped one, and the statuses
 * written to the summary. Run on orcl of the stand-in installation, read as the silent run reads it.
 */
class StepRulesTest
{
  @TempDir
  static File s_dir;
  static SilentCompManager s_cm;

  @BeforeAll
  static void read() throws Exception
  {
    Installation inst = new Installation(s_dir);
    s_cm = inst.silentManager();
    assertTrue(s_cm.setSelectedDatabase(inst.oldHome.getPath(), "orcl"));
    assertTrue(s_cm.obtainDatabaseInformation());
    LogFileMgr.getLogFileMgr().initSummaryFile(new File(s_cm.getLoggingFolder(), "UpgradeResults.html").getPath());
  }

  /** A component in need of upgrade (state NEED_MIGRATION) with the given directives. */
  private static Component component(String name, int type, Directive... directives)
  {
    Component c = new Component(name, name, 1);
    c.setType(type);
    c.setState(SubComponent.NEED_MIGRATION);
    c.m_directives = new Vector<>(List.of(directives));
    StepFactory.setBasicStep(c.getID(), c);
    return c;
  }

  /** A directive that records its name and returns the given codes in turn (then 0), or throws. */
  private static Directive directive(String name, List<String> calls, Object... outcomes)
  {
    return (context, step) -> {
      int n = (int) calls.stream().filter(name::equals).count();
      calls.add(name);
      Object o = n < outcomes.length ? outcomes[n] : 0;
      if (o instanceof IOException)
        throw (IOException) o;
      if (o instanceof SQLFatalErrorException)
        throw (SQLFatalErrorException) o;
      return (Integer) o;
    };
  }

  /** Runs a step as the step run does; returns the message it failed with, or null. */
  private static String run(Component c) throws Exception
  {
    try
    {
      c.callStep(c, s_cm, 1);
      return null;
    }
    catch (StepExecutionException e)
    {
      return e.getMessage();
    }
  }

  /** Writes the summary (as the post-upgrade step does) and returns its last page. */
  private static String summary() throws Exception
  {
    Probe p = new Probe("Summary", -1);
    p.callStep(p, s_cm, 1);
    return Run.read(new File(LogFileMgr.getLogFileMgr().getSummaryFile()));
  }

  private static String status(String step) throws Exception
  {
    summary();
    String rows = Installation.summaryRows(new File(LogFileMgr.getLogFileMgr().getSummaryFile())) + ", ";
    int at = rows.lastIndexOf(step + "=");
    return rows.substring(at + step.length() + 1, rows.indexOf(", ", at));
  }

  /** A step that sets its status to the one named and asks for the summary after it. */
  static class Probe extends Component
  {
    private final int m_status;

    Probe(String name, int status)
    {
      super(name, name, 1);
      m_status = status;
    }

    Probe(String name, String status)
    {
      this(name, status.equals("SKIPPED") ? SKIPPED : status.equals("FAILED") ? FAILED : SUCCESSFUL);
    }

    protected void executeStepImpl(StepContext ctx)
    {
      if (m_status >= 0)
        setUpgradeStatus(m_status);
      genSummaryAfterDone();
    }
  }

  @Test
  void returnCodeOneRestartsAtTheFirstDirectiveTwoRepeatsTheSame() throws Exception
  {
    List<String> calls = new ArrayList<>();
    Component c = component("Loop", SubComponent.TOP_LEVEL_COMP, directive("A", calls), directive("B", calls, 1),
                            directive("C", calls, 2, 2));
    assertEquals(null, run(c));
    assertEquals("[A, B, A, B, C, C, C]", calls.toString());
    assertTrue(c.isDone());
    assertEquals("Successful", status("Loop"));
  }

  /** A failing directive: silently skipped unless the component is the server; a SQL error fails the upgrade. */
  @ParameterizedTest
  @CsvSource(delimiter = '|', value = {
      "Top IO|2|io|Skipped|'Component is skipped due to the error(s):\ndisk gone'|",
      "Server IO|0|io|Failed||disk gone",
      "Top SQL|2|sql|Failed||'ORA-00942: table or view does not exist\nUpgrade failed due to running the step \"Top SQL\"'" })
  void failingDirective(String name, int type, String error, String status, String detail, String failure)
      throws Exception
  {
    List<String> calls = new ArrayList<>();
    Exception e = error.equals("io") ? new IOException("disk gone")
                                     : new SQLFatalErrorException("ORA-00942: table or view does not exist");
    Component c = component(name, type, directive("X", calls, e), directive("Y", calls));
    assertEquals(failure, run(c));
    assertEquals("[X]", calls.toString());
    assertEquals(status, status(name));
    if (detail != null)
      assertTrue(summary().contains("<b>" + name + "</b><br><tt>" + detail + "</tt>"));
  }

  @Test
  void skippedComponentSkipsItsDependents() throws Exception
  {
    List<String> calls = new ArrayList<>();
    Component a = component("Base", SubComponent.TOP_LEVEL_COMP, directive("A", calls, new IOException("gone")));
    Component b = component("Dependent", SubComponent.TOP_LEVEL_COMP, directive("B", calls));
    Component c = component("Dependent2", SubComponent.TOP_LEVEL_COMP, directive("C", calls));
    b.setDependency(new StepID[] { a.getID() });
    c.setDependency(new StepID[] { b.getID() });
    run(a);
    run(b);
    run(c);
    assertEquals("[A]", calls.toString());
    assertTrue(b.isStepSkipped() && c.isStepSkipped());
    assertEquals("Skipped", status("Dependent"));
    assertEquals("Skipped", status("Dependent2"));
    assertTrue(summary().contains("<b>Dependent2</b><br><tt>This component was skipped because the required component"
                                  + " \"Dependent\" was skipped.</tt>"));
  }

  @ParameterizedTest
  @CsvSource({ "SUCCESSFUL, Successful", "SKIPPED, Skipped", "FAILED, Failed" })
  void upgradeStatusIsWrittenToTheSummary(String code, String text) throws Exception
  {
    Probe p = new Probe("Set " + code, code);
    p.callStep(p, s_cm, 1);
    assertEquals(text, status("Set " + code));
  }
}
