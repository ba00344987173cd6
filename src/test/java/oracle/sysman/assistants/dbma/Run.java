package oracle.sysman.assistants.dbma;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the start class in its own process, as bin/dbua does, and keeps its exit code and output.
 */
public class Run
{
  public final int exitCode;
  public final String output;

  private Run(int exitCode, String output)
  {
    this.exitCode = exitCode;
    this.output = output;
  }

  public static Run dbua(File oracleHome, Map<String, String> env, String... args) throws Exception
  {
    Map<String, String> all = new HashMap<>();
    all.put("ORACLE_HOME", oracleHome.getPath());
    if (env != null)
      all.putAll(env);
    return java(null, all, Dbma.class, args);
  }

  /** Runs the main method of a class of the project in its own process, in the folder dir (null: this one). */
  public static Run java(File dir, Map<String, String> env, Class<?> main, String... args) throws Exception
  {
    List<String> cmd = new ArrayList<>();
    cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
    cmd.add("-cp");
    cmd.add(System.getProperty("java.class.path"));
    cmd.add(main.getName());
    cmd.addAll(List.of(args));
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true).directory(dir);
    pb.environment().putAll(env);
    Process p = pb.start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    return new Run(p.waitFor(), out);
  }

  public static String read(File f) throws Exception
  {
    return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
  }
}
