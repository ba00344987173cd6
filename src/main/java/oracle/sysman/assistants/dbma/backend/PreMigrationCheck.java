/*
 * Runs read-only queries against the source database and builds a readable report of conditions to
 * settle before upgrading. check always runs the character set and national character set checks.
 * For versions starting "7." it adds block size, recovery file, PL/SQL, OUTLN and MIGRATE user or
 * role, and SYSTEM rollback segment checks; for "8.0" it adds only the OUTLN check. Each check
 * returns a bundle message or null, and check joins the non-null ones, each ending in a newline,
 * returning null when none fired.
 */
package oracle.sysman.assistants.dbma.backend;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

public class PreMigrationCheck
{
  /**
   * Prefix matched, ignoring case, against the start of each v$version row; its length is computed
   * once in the static block.
   */
  private static final String PL_SQL = "PL/SQL";
  private static final int PL_SQL_LEN;

  static 
  {
    PL_SQL_LEN = PL_SQL.length();
  }

  public String check(SQLEngine sqlEngine, String oracleVersion)
  throws SQLFatalErrorException, InterruptedException, IOException
  {
    StringBuffer result = new StringBuffer();
    String message = checkDesupportedCharSet(sqlEngine);
    if (message != null)
    {
      result.append(message+'\n');
    }

    message = checkNCharDatatype(sqlEngine);
    if (message != null)
    {
      result.append(message+'\n');
    }

    // A plain prefix test: "7.3.4" takes this branch, "8.0.6" takes the next, and "8.1.7" takes
    // neither.
    if (oracleVersion.startsWith("7."))
    {
      message = checkDBBlockSize(sqlEngine);
      if (message!=null)
      {
        result.append(message+'\n');
      }

      message = checkRecoverFiles(sqlEngine);
      if (message!=null)
      {
        result.append(message+'\n');
      }

      message = checkProceduralOptionInstalled(sqlEngine);
      if (message!=null)
      {
        result.append(message+'\n');
      }

      ResourceBundle bundle = BackendResource.getBackendResource().getMessageResource();

      String userOrRole = "OUTLN";
      String reason = bundle.getString("ROLE_USER_INSTALLED_REASON");
      message = checkStandardRoleUser(sqlEngine, userOrRole, reason);
      if (message!=null)
      {
        result.append(message+'\n');
      }

      userOrRole = "MIGRATE";
      reason = bundle.getString("ROLE_USER_MIG_USED_REASON");
      message = checkStandardRoleUser(sqlEngine, userOrRole, reason);
      if (message!=null)
      {
        result.append(message+'\n');
      }

      // this check is for informative purpose. Not a cause for failure.
      message = checkOptimalSysRBSSetting(sqlEngine);
      if (message!=null)
      {
        result.append(message+'\n');
      }
    }
    if (oracleVersion.startsWith("8.0"))
    {
      ResourceBundle bundle = BackendResource.getBackendResource().getMessageResource();
      // user or role name - outln
      String userOrRole = "OUTLN";
      String reason = bundle.getString("ROLE_USER_INSTALLED_REASON");
      message = checkStandardRoleUser(sqlEngine, userOrRole, reason);

      if (message!=null)
      {
        result.append(message+'\n');
      }

    }
    // Null rather than an empty string tells the caller no check fired.
    return (result.length()==0)? null : result.toString();
  }

  /**
    * Checks that db_block_size is at least 2048 bytes.
    */
  public String checkDBBlockSize(SQLEngine sqlEngine) throws SQLFatalErrorException, InterruptedException, IOException 
  {
    String sqlDBBlocksize = " select value from v$parameter where name='db_block_size'";
    // Only the first returned value is read.
    String[] result = sqlEngine.executeQuery(sqlDBBlocksize);
    if (result!=null && result.length>0)
    {
      int dbBlockSize = 0;
      try 
      {
        // For example "1024" gives 1024, below 2048, so the message gets "1024 bytes"; "8192"
        // passes. A non-numeric value falls to the catch and returns null.
        dbBlockSize = (new Long(result[0])).intValue();
        if (dbBlockSize<2048)
        {
          ResourceBundle bundle = BackendResource.getBackendResource().getMessageResource();
          return MessageFormat.format(bundle.getString("DB_BLOCK_CHECK_FAILED"), new String[]{dbBlockSize+" bytes"});
        }
      } 
      catch (NumberFormatException nfe)
      {
        // the check does not fail when result[0] is not a number
      }
    }
    return null;
  }

  /** Check if Desupported character Set is installed
  */
  public String checkDesupportedCharSet(SQLEngine sqlEngine) throws SQLFatalErrorException, InterruptedException, IOException 
  {
    StringBuffer result = new StringBuffer();
    String charSet = "AL24UTFFSS";
    // The quotes go into the arguments rather than the pattern because MessageFormat treats a
    // single quote in a pattern as an escape.
    String query = "select value from v$nls_parameters WHERE parameter = {0} AND value = {1}";
    String[] operands = new String[2];
    operands[0] = "'NLS_CHARACTERSET'";
    operands[1] = "'"+charSet+"'";
    query = MessageFormat.format(query, operands);
    // The query returns a row only when the database character set equals that value, so any row
    // triggers the message.
    String res[] = sqlEngine.executeQuery(query);
    if (res!=null && res.length>0)
    {
      operands = new String[1];
      operands[0] = "'"+charSet+"'";
      ResourceBundle bundle = BackendResource.getBackendResource().getMessageResource();
      return MessageFormat.format(bundle.getString("DESUPPORTED_CHARSET"), operands);
    }
    return null;
  }

  /** Check if UTF8 data type are used
  */
  public String checkNCharDatatype(SQLEngine sqlEngine) throws SQLFatalErrorException,
                                      InterruptedException, IOException 
  {
    String UTF8      = "UTF8";
    String AL16UTF16 = "AL16UTF16"; 
    String query = "select value from NLS_DATABASE_PARAMETERS where parameter='NLS_NCHAR_CHARACTERSET';"; 
    String res[] = sqlEngine.executeQuery(query);
    String operands[] = new String[1];
    if(res != null && res.length > 0)
    {
      // UTF8 and AL16UTF16, ignoring case, pass. Any other value is named in the message, and no
      // row at all returns null.
      if(res[0].equalsIgnoreCase(UTF8) || res[0].equalsIgnoreCase(AL16UTF16) )
      {
        return null;
      }
      ResourceBundle bundle = null;
      bundle = BackendResource.getBackendResource().getMessageResource();
      operands[0] = res[0];
      return MessageFormat.format(bundle.getString("NCHAR_TYPE_NOT_SUPP"), operands);
    }
    else
    {
      return null;
    }
  }

  /** Check if SYSTEM rollback segment is optimal.
        */
  public String checkOptimalSysRBSSetting(SQLEngine sqlEngine) throws SQLFatalErrorException, InterruptedException, IOException 
  {
    // A non-blank optsize means an OPTIMAL size is set on the SYSTEM rollback segment, which
    // triggers the informational message.
    String query = "SELECT b.optsize FROM v$rollname a, v$rollstat b WHERE a.usn = b.usn AND name = 'SYSTEM'";
    String[] result = sqlEngine.executeQuery(query);
    if (result!=null && result.length>0 && result[0].trim().length()>0)
      return  BackendResource.getBackendResource().getMessageResource().getString("SYS_RBS_OPTIMAL");
    return null;
  }

  /** Check if procedural Option is installed
        */
  public String checkProceduralOptionInstalled(SQLEngine sqlEngine) throws SQLFatalErrorException, InterruptedException, IOException 
  {
    String query = "select * from v$version";
    String[] result = sqlEngine.executeQuery(query);
    // ASSUMPTION : THERE WILL ALWATS BE SOME RECORDS - AT LEAST ABOUT THE "CORE ROUTINE"
    if (result!=null && result.length>0)
    {
      int count = result.length;
      for (int i=0; i<count; i++)
      {
        // Compares only the first PL_SQL_LEN characters of each row, ignoring case; the first
        // match ends the search.
        if (result[i].regionMatches(true, 0, PL_SQL, 0, PL_SQL_LEN))
        {
          // PL/SQL IS INSTALLED
          return null;
        }
      }
      // if it reaches here, it >>might<< be the case that PL/SQL IS NOT INSTALLED
      return BackendResource.getBackendResource().getMessageResource().getString("PROCEDURAL_OPTION_NOT_INSTLD");
    }
    else 
    {
      // really not sure if this case (Zero returned records in query) will ever arrise
      // but if it does, unable to take a decision here
      // so return no error
      return null;
    }
  }

  /** Check if any file need recovery */
  public String checkRecoverFiles(SQLEngine sqlEngine) throws SQLFatalErrorException,
        InterruptedException, IOException
  {
    String query = "SELECT * FROM v$recover_file";
    String[] result = sqlEngine.executeQuery(query);
    if (result!=null && result.length>0)
    {
      int count = result.length;
      // for each file need recovery, add report

      StringBuffer report = new StringBuffer();
      for (int i=0; i<count; i++)
      {
        // Every row of v$recover_file goes on its own line into the single argument of the
        // message.
        report.append(result[i]+'\n');
      }
      ResourceBundle bundle = BackendResource.getBackendResource().getMessageResource();
      return MessageFormat.format(bundle.getString("RECOVER_FILES_PRESENT"), new String[] {report.toString()});
    }
    else
    {
      return null;
    }
  }

  /**
   * Looks up the name first as a user and then as a role, so one call can yield two lines. The
   * name appears in the message with its quotes, for example 'OUTLN'.
   */
  public String checkStandardRoleUser(SQLEngine sqlEngine, String Name, String reason) throws SQLFatalErrorException, InterruptedException, IOException 
  {
    // arguments:
    // reason : ERROR : "Standard <user> is present for the following reason:\n<reasonForUser>"
       
    StringBuffer result = new StringBuffer();

    String query = "SELECT username FROM dba_users WHERE username = {0}";

    String[] nameOp = new String[1];  
    nameOp[0] = "'"+Name+"'";
    query = MessageFormat.format(query, nameOp);
    String res[] = sqlEngine.executeQuery(query);
    if (res!=null && res.length>0)
    {
      String[] sharedResults = new String[2];
      sharedResults[0] = nameOp[0];
      sharedResults[1] = reason;
      ResourceBundle bundle = BackendResource.getBackendResource().getMessageResource();
      result.append(MessageFormat.format(bundle.getString("STANDARD_USER_PRESENT"), sharedResults)+'\n');
    }

    query = "SELECT role FROM dba_roles WHERE role = {0}";
    query = MessageFormat.format(query, nameOp);
    res = sqlEngine.executeQuery(query);
    if (res!=null && res.length>0)
    {
      ResourceBundle bundle = BackendResource.getBackendResource().getMessageResource();
      String[] sharedResults = new String[2];
      sharedResults[0] = nameOp[0];
      sharedResults[1] = reason;
      result.append(MessageFormat.format(bundle.getString("STANDARD_ROLE_PRESENT"), sharedResults)+'\n');
    }
    // Null when neither a user nor a role with that name exists.
    return (result.length()==0)? null: result.toString();
  }

}
