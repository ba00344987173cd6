/*
 * Replacement for the outside cluster management library's Trace, written from its callers:
 * the program's debug trace, written to a log file once logging is enabled, else to the console
 * while tracing is enabled.
 */
package oracle.ops.mgmt.trace;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class Trace
{
    private static boolean s_enabled = false;
    private static PrintWriter s_log = null;

    public static void traceEnabled(boolean enabled)
    {
        s_enabled = enabled;
    }

    public static void enableDebugTracing()
    {
        s_enabled = true;
    }

    /** Appends every later trace line to the given file. */
    public static synchronized void enableLogging(String file)
    {
        try
        {
            PrintWriter log = new PrintWriter(new FileWriter(file, true), true);
            if (s_log != null)
                s_log.close();
            s_log = log;
        }
        catch (IOException e)
        {
            System.err.println("Cannot open trace log " + file + ": " + e.getMessage());
        }
    }

    public static synchronized void out(String msg)
    {
        if (s_log != null)
            s_log.println(msg);
        else if (s_enabled)
            System.out.println(msg);
    }

    public static synchronized void out(Throwable t)
    {
        if (s_log != null)
            t.printStackTrace(s_log);
        else if (s_enabled)
            t.printStackTrace(System.out);
    }

    /** Prints the message on the console, and to the trace log when there is one. */
    public static synchronized void traceToStdOut(String msg)
    {
        System.out.println(msg);
        if (s_log != null)
            s_log.println(msg);
    }
}
