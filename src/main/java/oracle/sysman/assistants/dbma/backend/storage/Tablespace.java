/*
 * Validates, creates and later drops one tablespace that a step needs, either an undo tablespace
 * or a regular one. getValidateMsg resolves the datafile path into m_fileName and rejects an empty
 * name. It then calls spaceCheckforTablespace, which connects as SYSDBA, checks the undo
 * management mode and free disk space, and sets one go-ahead flag; after that getValidateMsg
 * creates the datafile's directories. createTableSpace reads those flags to choose between CREATE
 * UNDO TABLESPACE and CREATE TABLESPACE, so it must run after a successful getValidateMsg.
 * dropTableSpace undoes only a creation this object performed.
 */
package oracle.sysman.assistants.dbma.backend.storage;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.Database;
import oracle.sysman.assistants.dbma.backend.OracleDBVersion;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class Tablespace {


	private StorageClause   m_storageClause;
	private Autoextend 	    m_autoExtend;
	/**
	 * Datafile path as given, possibly holding variables; getValidateMsg resolves it into
	 * m_fileName, which stays null until then and is the path every SQL statement and space check
	 * uses.
	 */
	private String         	m_datafileName;
  private String          m_name;
  private String          m_fileName = null;
  /**
   * Requested size in bytes; it goes straight after SIZE in the CREATE statements and is divided
   * by 1024 for the disk check.
   */
  private long            m_size;
  private boolean         m_bUndoTablespaceCreated;
  /**
   * Set once CREATE TABLESPACE has run, so dropTableSpace knows there is something of its own to
   * drop.
   */
  private boolean         m_bTablespaceCreated; //dropping a tablespace
  /**
   * Set when an existing undo tablespace already exceeds the requested size, so
   * isUndoTablespaceCreated reports true without anything being created or dropped.
   */
  private boolean         m_bTablespacePresent; 
  /**
   * Copied from the database in spaceCheckforTablespace; when true, new datafile directories on
   * Windows do not get administrator permissions.
   */
  private boolean           m_bisOPS = false;
  /**
   * Set by spaceCheckforTablespace after the space check passes; createTableSpace tests this flag
   * before m_goAheadCreateTbs, and with neither set it issues no SQL.
   */
  private boolean m_goAheadCreateUndoTbs;
  private boolean m_goAheadCreateTbs;
  
  //*************************************************************************
  // Constructor
  //*************************************************************************
  public Tablespace(String name, String datafile, long size,
                    Autoextend autoExtend, StorageClause storageClause) {
    m_name = name;
    m_size = size;
    m_datafileName = datafile;
    m_autoExtend = autoExtend;
    m_storageClause = storageClause;
  }
    

  //*************************************************************************
  // Method to convert bytes to Mbytes
  //*************************************************************************
     public long bytestoMbytes(long tablespacesize) {
        // Divides by 1024 twice, bytes to KB to MB, and any step whose value is 1024 or less gives
        // 0; for example 5,242,880 becomes 5120 and then 5.
        for (int i=0;i<2;i++)
        {if (tablespacesize>1024)
             tablespacesize = tablespacesize/1024;
         else
             tablespacesize = 0;
         }
         return tablespacesize;
     }


  //*************************************************************************
  // check if the user needs to create the undo tbs or not, or if the old one fits to the given space creteria
  //*************************************************************************
    private boolean canICreateUserGivenUndoTbs(StepSQLInterface stepSQLInterface,
						String undoTablespace, CompManager compManager)
    			throws InterruptedException, 
      					SQLFatalErrorException,
      					IOException {

    	String[] dataFiles = null;
    	Database database = compManager.getDatabase();
    	String[] result = null;
    	long blkSize = 0;
    	long totalBytes = 0;
    	long totalSize = 0;
			// Before 9.0 the block size comes from the db_block_size parameter; from 9.0 on it is
			// the undo tablespace's own BLOCK_SIZE in dba_tablespaces.
			if (OracleDBVersion.compareVersion(database.getDBVersion(), "9.0")< 0 ) {
				// if its older than 9.0
      	result = stepSQLInterface.executeQuery(" select value from v$parameter where name ='db_block_size';");
    	}
    	else {
      	result = stepSQLInterface.executeQuery(new StringBuffer().append(
      					"select BLOCK_SIZE from dba_tablespaces where tablespace_name = '").append(
      					undoTablespace).append("'; ").toString());
      }
      // With no row the block size stays 0, so every datafile adds 0 bytes and the existing
      // tablespace counts as 0 MB.
      if (result.length > 0) {
				blkSize = Long.valueOf(result[0]).longValue();
				Trace.out("Block size for the tablespace = " + blkSize);
    	}// if result
      // get the actual size of the exiting undo tablespace

   		dataFiles = stepSQLInterface.executeQuery(new StringBuffer().append(
	          						"Select FILE_NAME from dba_data_files where TABLESPACE_NAME = '").append(
	          						undoTablespace).append("';").toString());
			
	    Trace.out("Get all the datafiles from undo tablespace= " + undoTablespace);
			// If the undo tablespace has no datafiles the method falls through to the final return
			// true, meaning a new one should be created.
			if (dataFiles.length > 0) {
				for (int i= 0; i<dataFiles.length;i++) {
					Trace.out("Datafile in UndoTablespace:= " + dataFiles[i]);
					String[] autoExtensible = stepSQLInterface.executeQuery(new StringBuffer().append(
	          						"SELECT AUTOEXTENSIBLE FROM dba_data_files where FILE_NAME = '").append(
	          						dataFiles[i]).append("';").toString());
	        // An autoextensible file counts at its ceiling (MAXBLOCKS), a fixed file at its
	        // current BLOCKS; for example 12,800 blocks of 8192 bytes add 104,857,600 bytes, which
	        // is 100 MB.
	        if (autoExtensible.length > 0 && autoExtensible[0].equalsIgnoreCase("YES"))  {
	        	result = stepSQLInterface.executeQuery(new StringBuffer().append(
							"SELECT MAXBLOCKS FROM dba_data_files where FILE_NAME = '").append(
							dataFiles[i]).append("';").toString());
						if (result.length > 0) {
							// add the datafile size in bytes
							Trace.out("MAXSIZE of datafile [" + dataFiles[i] + "] = " +result[0]);
							totalBytes += Long.valueOf(result[0]).longValue() * blkSize;
						}
					}
	        if (autoExtensible.length > 0 && autoExtensible[0].equalsIgnoreCase("NO"))  {
	 	       	result = stepSQLInterface.executeQuery(new StringBuffer().append(
							"SELECT BLOCKS FROM dba_data_files where FILE_NAME = '").append(
							dataFiles[i]).append("';").toString());
						if (result.length > 0) {
							// add the datafile size in bytes
							Trace.out("SIZE of datafile [" + dataFiles[i] + "] = " +result[0]);
							totalBytes += Long.valueOf(result[0]).longValue() * blkSize;
	 	     		} 
        	}
					// Recomputed from the running byte total on each pass, so after the loop it
					// holds the megabytes of all datafiles together.
					totalSize = bytestoMbytes(totalBytes);
					Trace.out("total size of undo tablespace [" + undoTablespace + "] in Mbytes: " + totalSize);
				} // for loop	
				Trace.out("total size of undo tablespace [" + undoTablespace + "] in Mbytes: " + totalSize);
      //check if the requested size is greater than the total of all datafiles, totalsize
      long requiredSize;
      
      // The requirement matches checkForSpace: the autoextend maximum when autoextend is on,
      // otherwise the fixed size, both in bytes.
      if (m_autoExtend.isAutoExtend()) {
           requiredSize = m_autoExtend.getMaxSize();
           }
      else                              
           requiredSize = m_size;
      Trace.out("Requred space for tablespace" +m_name + " = " +requiredSize+ " KB");
	    // The comparison is strict, so an existing 100 MB undo tablespace against a 100 MB request
	    // still leads to creating a new one.
	    if (totalSize > bytestoMbytes(requiredSize)) { 
	    	Trace.out("undo tablespace not created, user has large enough");      
				m_bTablespacePresent = true;
      	return false;
      }
    	else {
    		Trace.out("undo tablespace to be created, user DOES NOT have enough space");
       	return true;
  		}
			} // if 
      return true;
  } // end of  canICreateUserGivenUndoTbs

  /**
   * Returns null when the datafile's disk has room, otherwise a localized message naming the
   * shortfall.
   */
  private String checkForSpace(String filename , String purpose) throws IOException {

    OsUtils osUtils = OsUtilsBase.getOsUtils();

    long freeDiskSpaceInKB = 0;
    String msg = null;
    long requiredSpace;

    if (m_autoExtend.isAutoExtend()) {
       requiredSpace = m_autoExtend.getMaxSize();
    }
    else {
        requiredSpace = m_size;
    }
    // requiredSpace is in bytes convert it into KB
    requiredSpace /= 1024;
    Trace.out("Requred space for file:" +filename+  " = " +requiredSpace+ " KB");


    // get the free disk space
    try {               
         // Any failure here counts as zero free space, so the check then reports a lack of space
         // instead of throwing.
         freeDiskSpaceInKB = osUtils.getFreeDiskSpaceInKB(filename,true);
       }
    catch(Exception ex) {
       Trace.out("error finding the space on the datafile disk.");
       freeDiskSpaceInKB = 0; //set freespace to zero if error finding the freespace
       }//catch

    Trace.out("Freespace =" +freeDiskSpaceInKB);
    // Example: a 200 MB request is 209,715,200 bytes, which becomes 204,800 KB; with 150,000 KB
    // free the message is built and shows 200 after the second division.
    if (requiredSpace > freeDiskSpaceInKB ) {
       
       ResourceBundle bundle = BackendResource.getBackendResource().getMessageResource();
    
       requiredSpace /= 1024; // convert to MB
       // Message arguments in order: megabytes needed, the datafile's parent directory, the
       // tablespace name, and the purpose text passed in (undo or rollback).
       String[] msgParms = new String[4];

       msgParms[0] = new Long(requiredSpace).toString();
       String dir = new File(filename).getParent();
       msgParms[1] = dir;
       msgParms[2] = m_name;
       msgParms[3] = purpose;

      msg = MessageFormat.format(bundle.getString("NEED_SPACE_FOR_TBS"), msgParms);
    }
    return msg;

  } // checkForSpace

  //*************************************************************************
  // Method to create dirs
  //*************************************************************************
  private void createDatafileDirs(String fileName) throws IOException {

    File file;


    // Only the parent directory is created; the datafile itself is left for the CREATE statement.
    String dirName = new File(fileName).getParent();

    file = new File(dirName);
    
    // An existing directory is left untouched, and a failed mkdirs ends validation with an
    // IOException carrying DIR_CREATE_ERROR.
    if ( !file.isDirectory() )
    {
      if ( !file.mkdirs() )
      {
        // throws an exception saying error creating directory
        String msgParms[] = { file.getPath() };
        ResourceBundle bundle =
            BackendResource.getBackendResource().getMessageResource();

       throw(new IOException(MessageFormat.format(
                            bundle.getString("DIR_CREATE_ERROR"),
                            msgParms)));
       
      } // if ( !file.mkdirs() )
      
    // Set Administrator permissions on the new directory
    if (OsUtilsBase.isWindows() && !m_bisOPS) {
       
           // Permissions are set only on a directory this method just created, and only on Windows
           // for a database that is not OPS.
           OsUtilsBase.getOsUtils().setAdminPermissions(dirName);
    }
  }
  } // createDatafileDirs

  //*************************************************************************
  // Method  to add the tablespace
  //*************************************************************************
   public void createTableSpace(StepContext context) throws InterruptedException,
                                            SQLFatalErrorException,
                                            IOException
  {
    // The context must be a CompManager, because init parameters come only from there.
    InitParamAttributes initParamAttrs = ((CompManager)context).getInitParamAttributes();
    initParamAttrs.getInitParameterFile();
    StepSQLInterface stepSQLInterface = context.getStepSQLInterface();
    
    if (m_goAheadCreateUndoTbs)
    {
       // After the undo tablespace exists, its name is written into the init parameters so the
       // instance uses it.
       createUndoTablespace(stepSQLInterface);
       initParamAttrs.setUndoTablespaceParams(m_name);
       Trace.out("Writing to initParam object as undotbs not present");
    }
    else if (m_goAheadCreateTbs)
    {
     


      Trace.out("Tablespace given by user" +m_name);
      Trace.out("Tablespace datafileName: " +m_fileName);
      Trace.out("Tablespace tablespaceSize: " +m_size);
      Trace.out("Autoextend info:= " +m_autoExtend.toString());
      Trace.out("StorageClause info:= " +m_storageClause.toString());
      
      // SIZE is in bytes, and REUSE lets an existing file at m_fileName be reused; the autoextend
      // and storage objects supply their clauses as text through toString.
      stepSQLInterface.executeSql(
                   new StringBuffer()
                    .append("CREATE TABLESPACE ")
                    .append(m_name)
                    .append(" DATAFILE '")
                    .append(m_fileName)
                    .append("' SIZE ")
                    .append(m_size)
                    .append(" REUSE ")
                    .append(m_autoExtend.toString())
                    .append(" default ")
                    .append(m_storageClause.toString())
                    .append(";")
                    .toString());
  
      m_bTablespaceCreated = true;
      } // if m_goAheadCreateTbs
  }

  //*************************************************************************
  // Method to create the UNDO tablespace
  //*************************************************************************
  private void createUndoTablespace(StepSQLInterface stepSQLInterface)
                                        throws InterruptedException,
                                               SQLFatalErrorException,
                                               IOException
  {

    Trace.out("Create undo tablespace");
    
    // Same form as the regular CREATE but with no default storage clause.
    stepSQLInterface.executeSql(
                    new StringBuffer()
                    .append("CREATE UNDO TABLESPACE ")
                    .append(m_name)
                    .append(" DATAFILE '")
                    .append(m_fileName)
                    .append("' SIZE ")
                    .append(m_size)
                    .append(" REUSE ")
                    .append(m_autoExtend.toString())
                    .append(";")
                    .toString());

    m_bUndoTablespaceCreated = true;
  }

  //*************************************************************************
  // Method to drop a tablespace
  //*************************************************************************
  public void dropTableSpace(StepSQLInterface stepSQLInterface)
    throws InterruptedException, SQLFatalErrorException {

    // drop the tablespace only if it got created
 
    if (m_bTablespaceCreated || m_bUndoTablespaceCreated) {
      // INCLUDING CONTENTS lets the drop succeed even if objects were put into the tablespace
      // after it was created.
      stepSQLInterface.executeSql(new StringBuffer().append(
        "DROP TABLESPACE ").append(m_name).append(
        " INCLUDING CONTENTS;").toString());

      // remove the datafile if it exists
      if (m_fileName != null && !m_fileName.trim().equals("")) {
        // The file is removed only after the database has dropped the tablespace that used it, and
        // the result of delete is ignored.
        new File(m_fileName).delete();
      }

    } // if

  } // end drop Tablespace


  public String getDatafileName() {
    
    return m_fileName;
  }
  
  public String getName() {
   return m_name;
  }
  
  public String getValidateMsg( StepContext context) throws InterruptedException,
                                  SQLFatalErrorException,
                                  IOException {

  Trace.out("Validate of Tablespace");

    String res = null;
   
    try {
      // A variable that is missing or badly formed is returned as the validation message instead
      // of being thrown.
      m_fileName = context.getCommonAttributes().replaceVariables(m_datafileName);
    }
    catch(VariableNotFoundException e) {
      Trace.out(e);
      return e.getMessage();
    }
    catch(VariableFormatException e) {
      Trace.out(e);
      return e.getMessage();
    }


    // A missing name is reported with NO_RBS_TABLESPACE, filled with the value from getMEP.
    if((m_name == null) || (m_name.trim().equals(""))) {

      ResourceBundle bundle = BackendResource.getBackendResource().getMessageResource();
      String msgs = MessageFormat.format(bundle.getString("NO_RBS_TABLESPACE"),
         new String[]{((CompManager)context).getMEP()});
      Trace.out("No tablespace given by the user\n"+msgs);
      return msgs;
    }  // if tablespaceName was null or empty
    else { 

      // all the parameters are given - check now for space on the disk for
      // specified file. If not enough space display some error.
        if ((res = spaceCheckforTablespace(context)) != null) {

            Trace.out("Could not create Tablespace: Msg\n"+res);
            return res;
        }
        else {
            // now create all the intermediate directories of the data file
            createDatafileDirs(m_fileName);
        }
    } // else for the validation of the tablespace
   // Null here means validation passed, a go-ahead flag is set and the directories exist.
   return res;

  } // end getValidateMsg

  public boolean isUndoTablespaceCreated() {
    // True both when this object created the undo tablespace and when an existing one was large
    // enough to keep.
    return m_bUndoTablespaceCreated || m_bTablespacePresent;
  }

  //*************************************************************************
  // UTILITY METHODS
  //*************************************************************************

  /**
   * Method to check if enough space is available on the tablespace disk.
   */

	private String spaceCheckforTablespace(StepContext context) throws InterruptedException,
                                  SQLFatalErrorException,
                                  IOException {
	    boolean undomanagementAuto = false;
	    String undoTablespace = null;
		String spaceMsg;
		
	    ResourceBundle bundle = BackendResource.getBackendResource().getMessageResource();
	    CompManager compManager = (CompManager)context;
	    Database database = compManager.getDatabase();
	    // Recorded here so createDatafileDirs, which runs later in getValidateMsg, can decide
	    // about Windows permissions.
	    m_bisOPS = database.isOPS();
	    StepSQLInterface stepSQLInterface = context.getStepSQLInterface();
	    CommonAttributes commonAttrs = context.getCommonAttributes();
	    
		// Connect to oracle Instance
		stepSQLInterface.connect(CommonAttributes.SYSDBA_USER_NAME,
	                                     commonAttrs.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
	    // DBCA should create the rollback segments only if the undo_managment parameter is manual
	    if (database.isUndoManagementAuto(stepSQLInterface)) {
	  	   // The name of the current undo tablespace is read only under automatic undo management;
	  	   // otherwise it stays null.
	  	   undomanagementAuto = true;
	       undoTablespace = database.getUndoTablespace(stepSQLInterface);
	       Trace.out("undo tablespace in database = " +undoTablespace);
		}
	    
	    // Three outcomes: under automatic management with an existing undo tablespace, a new one
	    // is planned only if the existing one is too small; with none, one is always planned;
	    // under manual management a regular rollback tablespace is planned.
	    if (undomanagementAuto) { 
	      if (undoTablespace != null) {
		  // When the existing undo tablespace is big enough, no flag is set and null is returned,
		  // so createTableSpace later does nothing.
		  if (canICreateUserGivenUndoTbs(stepSQLInterface, undoTablespace, compManager) ) {
	          if ((spaceMsg = checkForSpace(m_fileName,
	                                        bundle.getString("FOR_UNDO"))) != null) {
	              return spaceMsg;
	          }
			 m_goAheadCreateUndoTbs = true;
				}  // yes i can create it given by user
		  }
	      else {
	          // Automatic undo management with no undo tablespace name found needs a new one,
	          // after the same disk check.
	          if ((spaceMsg = checkForSpace(m_fileName,
	                                        bundle.getString("FOR_UNDO"))) != null) {
	              return spaceMsg;
	          }
			 m_goAheadCreateUndoTbs = true;
			}
		}
	    else {
	      // check for space
	      if ((spaceMsg = checkForSpace(m_fileName,
	                                        bundle.getString("FOR_RBS"))) != null) {
	              // Under manual undo management the purpose text is FOR_RBS, and passing the
	              // check leads to a plain CREATE TABLESPACE.
	              return spaceMsg;
	          }
			 m_goAheadCreateTbs = true;
	   	}
	   	// Null is returned whenever no space check failed, including when an existing undo
	   	// tablespace is kept.
	   	return null;
	} // end spaceCheckforTablespace

} // end Tablespace
