/*
 * Checks how CmdLineArgs parses fixed argument arrays, calling process(null) after construction
 * before any flag is read. Covers case-insensitive option names, the defaults when no arguments
 * are given, and -help, which is accepted only as the sole argument.
 */
package oracle.sysman.assistants.dbma.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The rules the command line rests on.
 */
class CmdLineArgsTest
{
  @Test
  void optionsMatchIgnoringCaseAndValuesAreTakenAsTyped() throws Exception
  {
    // "-Sid" takes the next token, "-mep", as its value, even though that token looks like an
    // option.
    CmdLineArgs args = new CmdLineArgs(new String[] { "-SILENT", "-Sid", "-mep", "-DisableSQLLogging",
                                                      "-disableTRACELogging", "-disableUpgradeScriptLogging" });
    assertTrue(args.process(null));
    assertTrue(args.isSilent());
    assertEquals("-mep", args.m_sid);
    assertFalse(args.m_SQLLogging);
    assertFalse(args.m_traceLogging);
    assertFalse(args.m_detailedSqlScriptLogging);
  }

  @Test
  void defaultsWithoutArguments() throws Exception
  {
    CmdLineArgs args = new CmdLineArgs(new String[0]);
    // With no arguments the run is interactive, and all three logging flags stay on.
    assertTrue(args.process(null));
    assertTrue(args.isInteractive());
    assertTrue(args.m_SQLLogging && args.m_traceLogging && args.m_detailedSqlScriptLogging);
  }

  @Test
  void helpCountsOnlyAlone() throws Exception
  {
    // -help on its own makes process return false; after other options it throws with the
    // invalid-argument message.
    assertFalse(new CmdLineArgs(new String[] { "-help" }).process(null));
    InvalidCmdLineArgException e = assertThrows(InvalidCmdLineArgException.class,
        () -> new CmdLineArgs(new String[] { "-sid", "orcl", "-help" }).process(null));
    assertEquals("-help is an invalid command line argument.", e.getMessage());
  }
}
