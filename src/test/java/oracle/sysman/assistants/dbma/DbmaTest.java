/*
 * Runs the start class in its own process with an empty temporary folder as ORACLE_HOME. It checks
 * the help output, rejected command lines, and a silent run that finds no configuration.
 */
package oracle.sysman.assistants.dbma;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The command line as the start class joins it.
 */
class DbmaTest
{
  @TempDir
  File home;

  /**
   * Help is accepted in three spellings, uppercase included, and ends the run with exit code zero.
   */
  @ParameterizedTest
  @CsvSource({ "-h", "-help", "-HELP" })
  void helpPrintsUsageAndExitsZero(String option) throws Exception
  {
    Run r = Run.dbua(home, null, option);
    assertEquals(0, r.exitCode, r.output);
    assertTrue(r.output.startsWith("dbua   [<command> [options] ]*"), r.output);
    assertTrue(r.output.contains("[-sid <"), r.output);
    assertTrue(r.output.contains("    dbua -sid orcl"), r.output);
  }

  /**
   * The last case shows that help combined with other options is rejected, with -h named as
   * invalid.
   */
  @ParameterizedTest
  @CsvSource(delimiter = '|', value = {
      "orcl|orcl is an invalid command line argument.",
      "-sid|A value for the command line argument \"-sid\" is not provided.",
      "-mep /no/such/file|MEP file `/no/such/file` does not exist.",
      "-h -sid x|-h is an invalid command line argument." })
  void invalidCommandLinesExitNonZero(String args, String message) throws Exception
  {
    // Splitting on spaces turns each case into separate arguments.
    Run r = Run.dbua(home, null, args.split(" "));
    assertNotEquals(0, r.exitCode);
    assertTrue(r.output.contains(message), r.output);
  }

  @Test
  void silentWithoutConfigurationLogsCannotLoadMep() throws Exception
  {
    Run r = Run.dbua(home, null, "-silent");
    // The folder holds no installation, so the silent run logs that the configuration cannot be
    // loaded and points the console at that log.
    File log = new File(home, "assistants/dbma/logs/silent.log");
    assertNotEquals(0, r.exitCode);
    assertTrue(r.output.contains("Check the log file \"" + log.getPath() + "\""), r.output);
    assertTrue(Run.read(log).contains("we cannot load the upgrade configuration file"));
  }
}
