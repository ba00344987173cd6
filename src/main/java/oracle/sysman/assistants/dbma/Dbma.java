package oracle.sysman.assistants.dbma;

import oracle.sysman.assistants.dbma.backend.CmdLineArgs;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.InvalidCmdLineArgException;
import oracle.sysman.assistants.dbma.backend.SilentCompManager;
import oracle.sysman.assistants.dbma.ui.UICompManager;

/**
 * Starts the upgrade assistant: parses the command line, then runs the silent or the interactive
 * manager on the new Oracle home (system property ORACLE_HOME, else the environment variable).
 */
public class Dbma
{
  public static void main(String[] args)
  {
    String home = System.getProperty("ORACLE_HOME");
    if (home == null)
    {
      home = System.getenv("ORACLE_HOME");
      if (home != null)
        System.setProperty("ORACLE_HOME", home);
    }

    CmdLineArgs cmdArgs = new CmdLineArgs(args);
    try
    {
      if (!cmdArgs.process(null))
        System.exit(0);
    }
    catch (InvalidCmdLineArgException e)
    {
      System.out.println(e.getMessage());
      System.exit(CompManager.FAILED);
    }

    CompManager compMgr;
    if (cmdArgs.isSilent())
      compMgr = new SilentCompManager(home, cmdArgs);
    else
      compMgr = new UICompManager(home, cmdArgs);

    if (compMgr.initialize())
      compMgr.startOperation();
    else
      compMgr.setExitStatus(CompManager.FAILED);
    compMgr.cleanup();
    System.exit(compMgr.getExitStatus());
  }
}
