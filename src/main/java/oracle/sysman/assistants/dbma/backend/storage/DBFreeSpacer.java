/*
 * Checks that the tablespaces and rollback segments a later step depends on have enough room, and
 * offers to raise datafile limits or rollback segment extents when they do not. Callers register
 * requirements as FreeSpacer objects, either on a user's default or temporary tablespace or on a
 * named rollback segment, and then call validate. validate sums the kilobytes needed per
 * tablespace, checks each total through validateFreeSpaceInTablespace, and finally lets each
 * requirement run its own validateSpace. Space is measured from dictionary views through the
 * component manager's SQLEngine and from the operating system's free disk space beside each
 * datafile. Shortfalls go to the message handler, whose answer decides between going on, checking
 * again (RERUN) or running alter statements.
 */
package oracle.sysman.assistants.dbma.backend.storage;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.OracleDBVersion;
import oracle.sysman.assistants.dbma.backend.component.SubComponent;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLErrorHandler;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SinglePassServerManagerEngine;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Instances are filled through the add methods before validate is called. Each instance keeps its
 * results, so repeated validate calls append to the same record list.
 */
public class DBFreeSpacer
{
    /**
     * TablespaceFreeSpacer reads the user's DEFAULT_TABLESPACE column from dba_users for this
     * value; any other type value, such as TEMP_TABLESPACE, reads TEMPORARY_TABLESPACE instead.
     */
    public static final short       DEFAULT_TABLESPACE = 0;
    public static final short       TEMP_TABLESPACE = 1;

    /**
     * Registered FreeSpacer objects in the order they were added. validate walks this list twice:
     * once to total the requirements per tablespace and once to let each requirement check itself.
     */
    private Vector                  m_freeSpacer = new Vector();
    /**
     * Tablespaces whose totals passed validate's second pass. m_freespace in each entry holds the
     * summed requirement in KB, not measured free space, and validateFreeSpaceInTablespace treats
     * any request up to that value as already satisfied.
     */
    private Vector                  m_tablespaceWithFreeSpace = new Vector(); 

    /**
     * Pairs a tablespace name with a kilobyte amount. validate uses it as the running total per
     * tablespace and, once that total has passed, as the cached entry.
     */
    class TablespaceFreeSpaceInfo
    {
        public String       m_name;
        public long         m_freespace = 0L;

        public TablespaceFreeSpaceInfo(String name, long freespace)
        {
            m_name = name;
            m_freespace = freespace;
        }
        
        /**
         * Equality compares names only and ignores case, so entries for SYSTEM and system with
         * different amounts are equal.
         */
        public boolean equals(Object o)
        {
            if (o instanceof TablespaceFreeSpaceInfo)
            {
                TablespaceFreeSpaceInfo info = (TablespaceFreeSpaceInfo)o;
                if (info.m_name.equalsIgnoreCase(m_name))
                    return true;
            }
            return false;
        }
    }

    /**
     * Queues a rollback segment requirement. Space and unit are turned into KB later by
     * RollbackSegsFreeSpacer.getReqdSpaceInTablespace, and the segment's tablespace is looked up
     * only when validate asks for it.
     */
    public void addRollbackSegsFreeSpacer(String rbs, long space, short unit)
    {
        m_freeSpacer.addElement(new RollbackSegsFreeSpacer(rbs, space, unit));
    }

    /**
     * Queues a prebuilt requirement, so the caller can attach version-specific amounts through
     * addSpaceReqd and addAdditionalSpaceReqd before validation.
     */
    public void addTablespaceSpacer(TablespaceFreeSpacer tbsp)
    {
        m_freeSpacer.addElement(tbsp);
    }

    /**
     * Queues a requirement on the user's default or temporary tablespace with only the base amount
     * and no version-specific amounts.
     */
    public void addTablespaceSpacer(short type, String user, long space, short unit)
    {
        m_freeSpacer.addElement(new TablespaceFreeSpacer(type, user, space, unit));
    }

    /**
     * Converts bytes to whole kilobytes by truncating division, with two clamps: anything under
     * 1024, including zero and negative values, becomes 1, and anything above MAX_BYTES becomes
     * Long.MAX_VALUE. For example 8192 gives 8, 1536 gives 1 and 500 gives 1. A block size of 0
     * from getBlockSize therefore becomes 1 KB here.
     */
    public static long bytesToKbytes(long bytes)
    {
        long kbytes;

        if (bytes < 1024L) 
            kbytes = 1L;
        else if (bytes > MAX_BYTES)
            kbytes = Long.MAX_VALUE;
        else
            kbytes = bytes / 1024L;

        return kbytes;
    }

    /**
     * Divides by 1024 twice, but any step whose value is not above 1024 yields 0 instead. For
     * example 3,000,000 becomes 2929 and then 2; 2048 becomes 2 and then 0; any value of 1024 or
     * less gives 0.
     */
    public static long bytestoMbytes(long bytes)
    {
        long mbytes = bytes;

        for (int i = 0; i < 2; i++)
        {
            if (mbytes > 1024L)
                mbytes /= 1024L;
            else
                mbytes = 0L;
        }
        return mbytes;
    }

    /**
     * Doubles every single quote so the value stays inside the quoted literals of the SQL text
     * built in this class; for example O'X becomes O''X. A null value is returned as null, and
     * string concatenation then puts the word null between the quotes.
     */
    private static String escapeLiteral(String value)
    {
        if (value == null)
            return value;
        StringBuffer buf = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            buf.append(c);
            if (c == '\'')
                buf.append(c);
        }
        return buf.toString();
    }

    /**
     * Returns the block size in bytes, or 0 when the query yields no row. A non-numeric first
     * value makes Long.valueOf throw NumberFormatException, which callers pass on.
     */
    public static long getBlockSize(String tbs,SQLEngine sql_engine, String dbVersion) 
     throws SQLFatalErrorException, InterruptedException
    {
        long blockSize = 0;
        String[] params = null;
        String sqlQuery;
        // A compareVersion result below zero means dbVersion comes before 9.0. Those versions read
        // the single database-wide db_block_size, so tbs is not used; later versions read the
        // tablespace's own BLOCK_SIZE.
        if (OracleDBVersion.compareVersion(dbVersion, "9.0") < 0) {
        sqlQuery = " select value from v$parameter where name ='db_block_size';" ; 
            params = sql_engine.executeQuery(sqlQuery);
        } else { 
        sqlQuery =  "select BLOCK_SIZE from dba_tablespaces where tablespace_name = '" 
                                                                                    + escapeLiteral(tbs) + "'; ";
            params = sql_engine.executeQuery(sqlQuery);             
        }

        // Only the first row's value is used.
        if (params.length > 0)
        {   //this is in bytes
            blockSize = Long.valueOf(params[0]).longValue();
            Trace.out("Block size for the tablespace = " + blockSize);
        }
        return blockSize; 
    }

    /**
     * Linear search of the passed-tablespace list that matches names without regard to case. It
     * returns the first match, or null when the tablespace has not yet passed validate.
     */
    private TablespaceFreeSpaceInfo getTablespaceFreeSpaceInfo(String name)
    {
        TablespaceFreeSpaceInfo info = null;

        for (int i = 0; i < m_tablespaceWithFreeSpace.size(); i++)
        {
            if (((TablespaceFreeSpaceInfo)(m_tablespaceWithFreeSpace.elementAt(i))).m_name.
                                                                    equalsIgnoreCase(name))
            {
                info = (TablespaceFreeSpaceInfo) m_tablespaceWithFreeSpace.elementAt(i);
                break;
            }
        }

        return info;
    }

    /**   
    * a function for command line execution of this 
    **/
    public static void main(String[] args)
    {
        SQLEngine    sql_engine = null;

        // Tracing is switched on before anything else, so the connection attempt and every later
        // Trace.out call are recorded.
        Trace.traceEnabled(true);
        Trace.enableDebugTracing();

        Trace.out("Enabling tracing");

        // Exactly two arguments are expected, the Oracle home path and the instance SID. With any
        // other count the usage line is printed and the process exits with status 0.
        if(args.length != 2)
        {
            System.out.println("Args: <oracle home> <sid>");
            System.exit(0);
        }

        try
        {
            sql_engine = new SinglePassServerManagerEngine(args[1], new OracleHome(args[0]));

            // The handler prints each reported error under an Ignoring heading and returns true
            // for it. It supplies no ignorable or fatal error tables and returns null for both.
            sql_engine.setSQLErrorHandler(new SQLErrorHandler()
            {
                public boolean handleError(String error)
                {
                    return handleError(new String[] { error });
                }

                public boolean handleError(String errors[])
                {
                    System.out.println("Ignoring following errors:");

                    for (int i = 0; i < errors.length; i++)
                    {
                        System.out.println(errors[i]);
                    }

                    System.out.println();
                    return true;
                }

                public Hashtable getIgnorableErrors()
                {
                    return null;
                }

                public Hashtable getFatalErrors()
                {
                    return null;
                }

            });

            // Spooling to sql.log is set up before connecting, so the whole session goes to the
            // spool.
            sql_engine.setSpool("sql.log", true);
            sql_engine.connect("sys", "oracle", "sysdba");

            // Registers 600 with unit 4 on the SYS user's default tablespace, which mbytesToKbytes
            // turns into 614400 KB, and 200 with unit 4 for the SYSTEM rollback segment, which
            // becomes 204800 KB.
            DBFreeSpacer dbFreeSpacer = new DBFreeSpacer();

            TablespaceFreeSpacer tbsFreeSpacer;
            tbsFreeSpacer = new TablespaceFreeSpacer(DEFAULT_TABLESPACE, "SYS", 600, (short)4);
            dbFreeSpacer.addTablespaceSpacer(tbsFreeSpacer);

            dbFreeSpacer.addRollbackSegsFreeSpacer("SYSTEM", 200, (short)4);

        }

        catch (Exception ex)
        {
            System.out.println("ERROR :" + ex);
            ex.printStackTrace();
        }

        finally
        {

            try
            {
                System.out.println("Executing done");

                // done is called only when the engine was created. System.exit(0) then runs in
                // every case, so the process ends with status 0 even after an exception.
                if (sql_engine != null)    sql_engine.done();

            }
            catch (Exception ex)
            {
                System.out.println("ERROR in finally:" + ex);
                ex.printStackTrace();
            }

            System.exit(0);
        }
    }

    /**
     * Multiplies by 1024; for example 600 gives 614400 and 200 gives 204800.
     */
    public static long mbytesToKbytes(long mbytes)
    {
        long kbytes;

        if (mbytes * 1024L > Long.MAX_VALUE)
            kbytes = Long.MAX_VALUE;
        else
            kbytes = mbytes * 1024L;

        return kbytes;
    }

    /**
     * Dispatches on unit: 1 goes through bytesToKbytes, 4 through mbytesToKbytes, and any other
     * value is returned unchanged as if it were already in KB. For example toKbytes(600, 4) is
     * 614400 and toKbytes(2048, 1) is 2.
     */
    public static long toKbytes(long space, short unit)
    {
        long spaceInKbytes;

        if (unit == 1)
            spaceInKbytes = bytesToKbytes(space);
        else if (unit == 4)
            spaceInKbytes = mbytesToKbytes(space);
        else
            spaceInKbytes = space;

        return spaceInKbytes;
    }

    /**
     * Runs three passes and returns true only when none of them returns FAILED and no exception is
     * thrown. Any exception is shown through the message handler with its message and becomes
     * false, so callers get no exception from here.
     */
    public boolean validate(CompManager compmanager)
    {

        try
        {
            Vector                   settingTablespaces = new Vector();
            TablespaceFreeSpaceInfo  tbsFreeInfo;

            //Store the free space required on each tablespace in the vector.
            for (int i = 0; i < m_freeSpacer.size(); i++)
            {
                // First pass: each requirement names its tablespace, and a null name skips it.
                // Amounts for the same tablespace, matched without regard to case, are summed. For
                // example SYSTEM needs of 614400 KB and 204800 KB become one entry of 819200 KB.
                String tbs = 
                     ((FreeSpacer)m_freeSpacer.elementAt(i)).getTablespace(compmanager);

                if (tbs != null)
                {
                    long reqSpaceInKbytes = 
                        ((FreeSpacer)m_freeSpacer.elementAt(i)).getReqdSpaceInTablespace(
                                         compmanager.getDatabase().getDBVersion());

                    // add to vector
                    int j;
                    for (j = 0; j < settingTablespaces.size(); j++)
                    {
                        tbsFreeInfo = (TablespaceFreeSpaceInfo)settingTablespaces.elementAt(j);
                        if (tbsFreeInfo.m_name.equalsIgnoreCase(tbs))
                        {
                            tbsFreeInfo.m_freespace += reqSpaceInKbytes;
                            break;
                        }
                    }

                    // The inner loop ran to the end without a match, so this is the first
                    // requirement on this tablespace and it starts a new entry.
                    if (j == settingTablespaces.size())
                    {
                        tbsFreeInfo = new TablespaceFreeSpaceInfo(tbs, reqSpaceInKbytes);
                        settingTablespaces.addElement(tbsFreeInfo);
                    }
                }
            }

            // Second pass: each summed total is checked once. A RERUN answer steps the index back,
            // with no limit on repeats, so the same tablespace is asked about again until the
            // answer changes.
            for (int i = 0; i < settingTablespaces.size(); i++)
            {
                tbsFreeInfo = 
                          (TablespaceFreeSpaceInfo) settingTablespaces.elementAt(i);

                short result = validateFreeSpaceInTablespace
                                 (compmanager, tbsFreeInfo.m_name, tbsFreeInfo.m_freespace);

                if (result == FreeSpacer.RERUN)
                {
                    //check again because the user has to change something 
                    //before rerun this tablespace
                    i--; 
                }
                else if (result == FreeSpacer.FAILED)
                {
                    return false;
                }
                else
                {
                    // The third pass depends on this record. Each single requirement is at most
                    // the summed total it belongs to when amounts are not negative, so its own
                    // check finds this entry and returns SUCCESSFUL without new queries.
                    m_tablespaceWithFreeSpace.addElement(tbsFreeInfo);
                }
            }

            // now validate space for setting other things like rollback segments etc.
            for (int i = 0; i < m_freeSpacer.size(); i++)
            {
                // Third pass: each requirement gets its own check with its own amount.
                // TablespaceFreeSpacer sends it straight back to validateFreeSpaceInTablespace,
                // while RollbackSegsFreeSpacer also checks the segment's extent settings. Both
                // implementations keep a non-null tablespace name found in the first pass, so no
                // new lookup is made for those.
                FreeSpacer freeSpace = ((FreeSpacer)m_freeSpacer.elementAt(i));
                String tbsp = freeSpace.getTablespace(compmanager);

                if (tbsp != null)
                {
                    long reqSpaceInKbytes = freeSpace.getReqdSpaceInTablespace(
                                           compmanager.getDatabase().getDBVersion());

                    short result = freeSpace.validateSpace(this, compmanager, tbsp, reqSpaceInKbytes);

                    if (result == FreeSpacer.RERUN)
                    {
                        //check again because the user has to change something 
                        //before rerun this tablespace
                        i--; 
                    }
                    else if (result == FreeSpacer.FAILED)
                    {
                        return false;
                    } //we don't need to catch "ELSE" here, it is SUCCESSFUL state
                }
            }

            return true;
        }
        catch (Exception exc)
        {
            compmanager.getMessageHandler().showMessage(exc.getMessage());
            return false;
        }
    }

    /* This method is used to validate if there is enough space in a given tablespace and
     * if not then try to auto extend a datafile(s) in the tablespace
     * If auto extend option is given, then it is handled here.
     */
    public short validateFreeSpaceInTablespace(CompManager compmanager, String tbs, long reqdKbytes) 
                   throws  SQLFatalErrorException, InterruptedException, IOException
    {
        // Returns only SUCCESSFUL or RERUN. A null tablespace counts as satisfied without any
        // check.
        if (tbs == null)
            return FreeSpacer.SUCCESSFUL;
     
        // first check if we validated the tablespace before or not 
        TablespaceFreeSpaceInfo freeInfo = getTablespaceFreeSpaceInfo(tbs);
        // A tablespace recorded by validate passes when the request fits within its recorded
        // total, for example a 204800 KB request against a recorded 819200 KB. A larger request
        // goes on to the full check.
        if (freeInfo != null)
        {
            if (freeInfo.m_freespace >= reqdKbytes)
                return FreeSpacer.SUCCESSFUL;
        }
        ResourceBundle rascatBundle =
              BackendResource.getBackendResource().getMessageResource();
        SQLEngine sqlEngine = 
                compmanager.getDatabase().getSQLEngine();
        String dbVersion = compmanager.getDatabase().getDBVersion(); 

        Trace.out("get the free space on the tablespace="+tbs);
        
        // Only the first row's TOTAL_BLOCKS is used. When no row comes back, control goes to the
        // branch near the end that looks for temporary files.
        String sqlQuery = "select TOTAL_BLOCKS from dba_free_space_coalesced where tablespace_name='" +
                   escapeLiteral(tbs) + "';";

        String[] params = sqlEngine.executeQuery(sqlQuery);
        if(params.length > 0)
        {
            long freeBlocks = Long.valueOf(params[0]).longValue();
            long blockSize = getBlockSize(tbs, sqlEngine,dbVersion);
            
            long blockSizeInKBytes = bytesToKbytes(blockSize);

            Trace.out("Free blocks:" + freeBlocks);
            Trace.out("blocks size:" + (blockSizeInKBytes));
            Trace.out("reqSpaceInKbytes:" + reqdKbytes);

            // Free space in KB is free blocks times block size in KB, and it must exceed the
            // request strictly. For example 1000 free blocks of 8192 bytes give 1000 * 8 = 8000
            // KB, which passes a 6000 KB request but not an 8000 KB one.
            boolean result = ((freeBlocks * blockSizeInKBytes) > reqdKbytes);
            if(result)
            {
                return FreeSpacer.SUCCESSFUL;
            }

            // else if there is not enough space, and it is auto
            // extended then we still have potential space available
            // also, in order to extend the file, the file might need
            // to located on the same disk. we don't check for this problem
            // right now.

            Trace.out("Search potential size of the tablespace");

            // Is any of the datafiles auto extend ON
            Trace.out("Get the datafiles with auto extend ON");
            
            // If there is no filext$ table then this step will throw that err. ignore that
            StepErrorHandler currErrorHandler = compmanager.getStepErrorHandler();
            // The ignorable mark lasts only for the filext$ query. It is removed right after, and
            // the engine's handler is then set to null rather than put back to what was installed
            // before.
            sqlEngine.setSQLErrorHandler(currErrorHandler);
            currErrorHandler.addIgnorableError("ORA-00942");
        
            // Lists the tablespace's file IDs that have a filext$ row. params keeps these IDs
            // after the loop, where they exclude the same files from the later non-autoextend
            // search.
            sqlQuery = "select FILE_ID from " 
                    + "dba_data_files d , filext$ f " 
                    + "where d.FILE_ID = f.file# "
                    + "and d.TABLESPACE_NAME ='" + escapeLiteral(tbs) + "';";
                    params = sqlEngine.executeQuery(sqlQuery);
            currErrorHandler.removeIgnorableError("ORA-00942");
            sqlEngine.setSQLErrorHandler(null);

            // Running total, in KB, of free space plus the growth room found so far; it starts at
            // the free-block figure computed above.
            long potentialFreeSpace = freeBlocks * blockSizeInKBytes;
            if (params.length > 0)
            {
                // Files whose limit could be raised, each stored with a proposed new maximum and
                // the room that raise adds.
                Vector datafiles = new Vector(params.length);
                // Text for the first prompt, listing the autoextend files that still have growth
                // room together with their present limits.
                StringBuffer datafileFullName = new StringBuffer();
                for (int i = 0; i < params.length; i++)
                {
                    String potentialExtFileFixId = params[i];
                    Trace.out("datafiles # with auto extend ON=" + potentialExtFileFixId);
                    // get the maxextend size
                    sqlQuery =  "select MAXEXTEND from filext$ where file#='" +
                         escapeLiteral(potentialExtFileFixId) + "';";
                    String[] tmpParams = sqlEngine.executeQuery(sqlQuery);
                    if (tmpParams.length > 0)
                    {
                        long  tbsp_maxBlocks = Long.valueOf(tmpParams[0]).longValue();

                        sqlQuery = 
                            "select blocks from dba_data_files where file_id='" +
                                 escapeLiteral(potentialExtFileFixId) + "';";
                        tmpParams = sqlEngine.executeQuery(sqlQuery);
                        long tbsp_currentBlocks = 0L;
                        if (tmpParams.length > 0)
                        {
                            tbsp_currentBlocks = Long.valueOf(tmpParams[0]).longValue();
                        }

                        Trace.out("max blocks =" + tbsp_maxBlocks);
                        Trace.out("Current blocks ="+ tbsp_currentBlocks);

                        // MAXEXTEND and the current size are both block counts, and a file whose
                        // limit is not above its current size adds no growth room. For example a
                        // limit of 1500 blocks, 1000 current blocks and 8 KB blocks give (1500 -
                        // 1000) * 8 = 4000 KB.
                        long potentialFileFreeSpace = 0;
                        if (tbsp_maxBlocks > tbsp_currentBlocks)
                        {
                            potentialFileFreeSpace = (tbsp_maxBlocks - tbsp_currentBlocks) *
                                                   blockSizeInKBytes;
                        }
                        Trace.out("potentialFileFreeSpace =" + potentialFileFreeSpace);

                        Trace.out("check how much space is present on the DISK of the datafile");

                        // The datafile's path from v$datafile is used to ask the operating system
                        // how much room its disk has left. When the name query returns no row, the
                        // disk space stays 0.
                        long freeDiskSpace = 0L;
                        //-- Get the datafile name
                        sqlQuery = "select name from v$datafile where FILE#='" 
                                         + escapeLiteral(potentialExtFileFixId) + "';";
                        tmpParams = sqlEngine.executeQuery(sqlQuery);   
                        if (tmpParams.length > 0)
                        {
                            OsUtils osUtils = OsUtilsBase.getOsUtils();
                            try
                            {
                                //-- get how much space is left
                                freeDiskSpace = osUtils.getFreeDiskSpaceInKB(tmpParams[0],true);
                            }
                            catch(Exception exc)
                            {
                                /*
                                 if there is any error finding the space on the
                                 datafile disk, set the free space on the disk as zero.
                                */
                                Trace.out("if there is any error finding the space on the" +
                                          " datafile disk, set the free space on the disk as zero."); 
                                freeDiskSpace = 0;
                            }
                            Trace.out("freeDiskSpace on "+tmpParams[0]+" = "+ freeDiskSpace);
                        }

                        //This disk space can sometimes be less then what the tablespace
                        //can grow potentially.
                        if (freeDiskSpace < potentialFileFreeSpace)
                        {
                            // The disk is the tighter limit, so only the disk's free space counts
                            // for this file, and the file is not offered for a larger maximum.
                            Trace.out("freeDiskSpace is less than the potentialFileFreeSpace");
                            potentialFileFreeSpace = freeDiskSpace;
                        }
                        else
                        {
                            // Here the disk holds at least the file's growth room. The disk room
                            // beyond that, capped at the request, is offered as extra growth, with
                            // a proposed maximum of current size plus that extra. With the numbers
                            // above, 10000 KB free on disk and a 5000 KB request: 10000 - 4000 =
                            // 6000 is capped to 5000, and the proposed maximum is 8000 + 5000 =
                            // 13000 KB.
                            Trace.out("The data file = "+tmpParams[0]+" can grow more than" +
                                      (tbsp_currentBlocks * blockSizeInKBytes) + " KB");
                            // This file can also grow more than the required size
                            long granularedFreeSpace = (freeDiskSpace - potentialFileFreeSpace);

                            // what we need to find is how much should we grow this, should we
                            // grow to max possible or just enough for required requirement
                            if (granularedFreeSpace > reqdKbytes)
                            {
                                // we don't need to grow so much, just required
                                // is enough
                                granularedFreeSpace = reqdKbytes;
                            }
                            datafiles.addElement(new DatafileSpace(tmpParams[0],
                                                                   (tbsp_currentBlocks*blockSizeInKBytes) + granularedFreeSpace,
                                                                   granularedFreeSpace));
                        }
                        // The file's growth room, possibly cut to the disk space, is added to the
                        // total. Only files with room left are listed for the prompt, each with
                        // its present limit converted to KB.
                        potentialFreeSpace += potentialFileFreeSpace;

                        if (potentialFileFreeSpace > 0)
                            datafileFullName.append(rascatBundle.getString("DATAFILE") +
                                                    tmpParams[0] + "     " +
                                                    rascatBundle.getString("MAXSIZE") +
                                                    (tbsp_maxBlocks * blockSizeInKBytes) + 
                                                    " KB" + "\n");
                        
                        // The prompt is raised inside the loop as soon as the running total
                        // exceeds the request, so it lists only the files examined so far. Continue
                        // accepts without altering any file; any other answer returns RERUN.
                        if(potentialFreeSpace > reqdKbytes)
                        {
                            Trace.out("Potential size=" + potentialFreeSpace +
                                      " satisfies the reqd. #blocks"+ reqdKbytes);

                            // The message receives the request in KB, the tablespace name and the
                            // file list, in that order.
                            String args[] = new String[3];
                            args[0] = reqdKbytes + " KB";
                            args[1] = tbs;
                            args[2] = datafileFullName.toString();
                            String mesg = MessageFormat.format(
                                                rascatBundle.getString("AUTOEXTEND_TBS_DF_SATISFIES_REQD_SPACE"), args);

                            int answer = compmanager.getMessageHandler().showMessage(
                                              mesg,
                                              MessageHandler.WARNING, 
                                              MessageHandler.CONTINUE_RETRY_BUTTONS,
                                              MessageHandler.CONTINUE);

                            if (answer == MessageHandler.CONTINUE)
                            {
                                return FreeSpacer.SUCCESSFUL;
                            }
                           
                            return FreeSpacer.RERUN;
                        }                       
                    }

                    // This still runs inside the loop over autoextend files. After each file that
                    // did not lift the total above the request, the method tries raising limits
                    // using the files collected so far, so it may prompt before the remaining
                    // files are examined.
                    Trace.out("we are here because the auto extendable files of this");
                    Trace.out("tablespace could not hold reqd. space.");
                    Trace.out("Lets see if we can grow any autoextendable file more than");
                    Trace.out("its current size");

                    // here datafiles contains all the datafiles which can be 
                    // increased more than there present size.
                    if (datafiles.size() > 0)
                    {
                        // The shortfall is the part of the request that the free blocks and
                        // autoextend room found so far leave uncovered. For example a 5000 KB
                        // request against 3000 KB found leaves 2000 KB, which a single collected
                        // file offering 2500 KB more already covers.
                        long moreSpaceNeeded = reqdKbytes - potentialFreeSpace;
                        Trace.out("moreSpaceNeeded=" + moreSpaceNeeded);
                        Trace.out("reqSpaceInKbytes=" + reqdKbytes);
                        Trace.out("potentialFreeSpace=" + potentialFreeSpace);

                        long totalFreeSpaceToExtend = 0L;
                        int j;
                        // The list is rebuilt from scratch, so the prompt shows the proposed new
                        // maximums rather than the present limits gathered earlier.
                        datafileFullName = new StringBuffer();
                        for (j = 0; j < datafiles.size(); j++)
                        {
                            DatafileSpace df = (DatafileSpace) datafiles.elementAt(j);
                            totalFreeSpaceToExtend += df.m_morePossibleSpace;

                            if (df.m_futureMaxSize > 0)
                                datafileFullName.append(rascatBundle.getString("DATAFILE") +
                                                        df.m_name + "     " +
                                                        rascatBundle.getString("NEW_MAXSIZE") +
                                                        df.m_futureMaxSize +
                                                        " KB" + "\n");
                            // The running total adds the room each file gains with its proposed
                            // new maximum and stops at the first index j whose total exceeds the
                            // shortfall; files 0 to j are then listed, traced and altered. Without
                            // a break the total never exceeded the shortfall, so the block below
                            // is skipped.
                            if (totalFreeSpaceToExtend > moreSpaceNeeded)
                            {       
                                break;
                            }        
                        }
                        if (totalFreeSpaceToExtend > moreSpaceNeeded)
                        {
                            Trace.out("\n\nMore reqd Space=" + moreSpaceNeeded +
                                      " can be achieved by increasing" +
                                      " the max size of the following datafiles.");
                            for (int k = 0; k <= j; k++)
                            {
                                DatafileSpace df = (DatafileSpace) datafiles.elementAt(k);
                                Trace.out("Name = " + df.m_name + " Maxsize=" + df.m_futureMaxSize);
                            }
                            // The message lists only files 0 to j, the ones whose added room was
                            // needed to cover the shortfall.
                            String args[] = new String[3];
                            args[0] = reqdKbytes + " KB";
                            args[1] = tbs;
                            args[2] = datafileFullName.toString();
                            String mesg = MessageFormat.format(rascatBundle.
                                                               getString("CAN_INC_MAX_SIZE_TO_SATISFY_REQ_SPACE"), args);

                            int answer = compmanager.getMessageHandler().
                                            showMessage(
                                                   mesg, 
                                                   MessageHandler.WARNING, 
                                                   MessageHandler.CONTINUE_RETRY_BUTTONS,
                                                   MessageHandler.CONTINUE);


                            if (answer == MessageHandler.CONTINUE)
                            {
                                // Only files with a positive proposed maximum get a statement, so
                                // other slots of contents stay null. All statements are sent in
                                // one executeSql call, and SUCCESSFUL follows without checking the
                                // space again.
                                String[] contents = new String[j + 1];

                                for (int k = 0; k <= j; k++)
                                {
                                    DatafileSpace df = 
                                      (DatafileSpace) datafiles.elementAt(k);
                                    if (df.m_futureMaxSize > 0)
                                    {
                                        contents[k] = "alter database datafile '" + escapeLiteral(df.m_name) + "'" +
                                                     " autoextend On maxsize " +
                                                     df.m_futureMaxSize + "K;";
                                        Trace.out("Excute "+contents[k]);
                                    }
                                }
                                sqlEngine.executeSql(contents);
                                return FreeSpacer.SUCCESSFUL;
                            }
                            else
                            {
                                return FreeSpacer.RERUN;
                            }
                        }
                    }
                }
            }

            // Reached when no prompt has returned: either there were no autoextend files, or their
            // room plus any raised limits stayed at or below the request. Files outside params,
            // those without a filext$ row, are now considered for being made autoextensible up to
            // what their disk holds.
            Trace.out("autoextendable files could not accomodate required space.");
            Trace.out("need to auto extend non-autoextended files.");

            /*
              Lets try to see if any of the full data files can be grown
              if they are possible on the disk 
              get the datafiles which are not AutoExtended but can be extended.

              This is for the scenario, when we cannot change the max size of an 
              existing autoextendable datafile to accomodate the required size, then
              check if we can convert any non-autoextendable datafile to autoextendable
              by allowing it to extend to the size of the DISK it is on, in case the
              free space on the disk is > then the required size.
            */
            StringBuffer nonautoDFSqlQuery = 
                             new StringBuffer("select file_name from dba_data_files " + 
                                              "where tablespace_name = '" + escapeLiteral(tbs) + "' ");
            // The NOT IN list is built from the autoextend file IDs as they were returned and ends
            // with the statement terminator; with no such IDs, the query covers every file of the
            // tablespace. For IDs 5 and 7 the tail reads AND FILE_ID NOT IN ( 5 , 7 ) ;.
            if (params.length > 0)
            {
                nonautoDFSqlQuery.append(" AND FILE_ID NOT IN ( ");
                for (int k = 0; k < params.length; k++)
                {
                    nonautoDFSqlQuery.append(params[k]);
                    if (k != params.length - 1)
                        nonautoDFSqlQuery.append(" , ");
                    else
                        nonautoDFSqlQuery.append(" ) ;");
                }
            }
            else
            {
                nonautoDFSqlQuery.append(";");
            }

            Trace.out("nonautoDFSqlQuery = "+ nonautoDFSqlQuery);

            String[] tmpParams = sqlEngine.executeQuery(nonautoDFSqlQuery.toString());

            if (tmpParams.length > 0)
            {
                // The shortfall uses the final total from the autoextend search. That total equals
                // the free-block figure when no autoextend file was found.
                long moreSpaceNeeded = reqdKbytes - potentialFreeSpace;
                long totalPossibleFreeSpace = 0L;
                StringBuffer sqlQuery2;
                Vector datafiles = new Vector(tmpParams.length);

                for (int i = 0; i < tmpParams.length; i++)
                {
                    Trace.out("Considering file ="+tmpParams[i]);
                    OsUtils osUtils = OsUtilsBase.getOsUtils();
                        long freeDiskSpace = 0;

                    try
                    {
                        freeDiskSpace = osUtils.getFreeDiskSpaceInKB(tmpParams[i],true);
                    }
                    catch(Exception exc)
                    {
                        /*
                          if there is any error finding the space on the disk
                          set the free space on the disk as zero
                        */

                        Trace.out("if there is any error finding the space on" +
                                  " the datafile disk, set the free space on the disk as zero.");
                        freeDiskSpace = 0;
                    }                        
                    Trace.out("freeDiskSpace on "+tmpParams[i]+" = "+ freeDiskSpace);

                    // Files whose disk reports no free space, or whose disk check failed and was
                    // set to 0, are skipped and add nothing to the total.
                    if (freeDiskSpace <= 0)
                        continue;
                    else
                    {
                        totalPossibleFreeSpace += freeDiskSpace;
                    }

                    long tbsp_currentBlocks = 0L;
                    sqlQuery2 = 
                          new StringBuffer("select blocks from dba_data_files where" +
                                           " file_name='" + escapeLiteral(tmpParams[i]) + "';");

                    String[] params2 = sqlEngine.executeQuery(sqlQuery2.toString());
                    if (params2.length > 0)
                    {
                        tbsp_currentBlocks = Long.valueOf(params2[0]).longValue();
                        // After this multiplication tbsp_currentBlocks holds the file's current
                        // size in KB; it stays 0 when the file is not found.
                        tbsp_currentBlocks *= blockSizeInKBytes;
                    }

                    //if free disk space is greater than the required size
                    if (freeDiskSpace > moreSpaceNeeded)
                    {
                        // One file's disk covers the whole shortfall, so any files collected
                        // earlier are dropped and only this file is proposed, with a maximum of
                        // its current size plus the shortfall. For example, with a 3000 KB
                        // shortfall, a file on a disk with 2000 KB free is collected first. A file
                        // with 5000 KB free then replaces it, and the loop stops because the total
                        // of 7000 KB exceeds 3000.
                        datafiles.removeAllElements();
                        datafiles.addElement(new DatafileSpace(tmpParams[i],
                                                               tbsp_currentBlocks + moreSpaceNeeded,
                                                               moreSpaceNeeded));
                        Trace.out("\n\nmoreSpaceNeeded=" + moreSpaceNeeded +
                                  " can be achieved by ");
                        Trace.out("making the data file=" + tmpParams[i] + 
                                  " auto extendable");
                    }
                    else
                    {   
                        // we can adjust it as required
                        long granularedFreeDiskSpace = freeDiskSpace;
                        // Otherwise the file is proposed to grow by its disk's free space, capped
                        // at the full request rather than at the shortfall.
                        if (granularedFreeDiskSpace > reqdKbytes)
                            granularedFreeDiskSpace = reqdKbytes;
                        datafiles.addElement(new DatafileSpace(tmpParams[i],
                                                               tbsp_currentBlocks + granularedFreeDiskSpace,                                                             granularedFreeDiskSpace));
                    }
                    // The total counts the free space of every disk considered, including files
                    // later dropped from the list, and the search stops once it exceeds the
                    // shortfall.
                    if (totalPossibleFreeSpace > moreSpaceNeeded)
                    {
                        break;
                    }
                }
                // Unless that total exceeds the shortfall, no prompt is made here and control goes
                // on to the final not-enough-space message.
                if (totalPossibleFreeSpace > moreSpaceNeeded)
                {
                    Trace.out("\n\nmoreSpaceNeeded=" + moreSpaceNeeded + " can be achieved by ");
                    Trace.out("making the following data files auto extendable");
                    StringBuffer dffullname = new StringBuffer();
                    for (int i = 0; i < datafiles.size(); i++)
                    {
                        DatafileSpace df = (DatafileSpace) datafiles.elementAt(i);
                        Trace.out("Name = " + df.m_name + " Maxsize=" + df.m_futureMaxSize);
                        if (df.m_futureMaxSize > 0)
                            dffullname.append(rascatBundle.getString("DATAFILE") +
                                              df.m_name + "     " +
                                              rascatBundle.getString("NEW_MAXSIZE") +
                                              df.m_futureMaxSize + " KB" + "\n");
                    }

                    String args[] = new String[3];
                    args[0] = reqdKbytes + " KB";
                    args[1] = tbs;
                    args[2] = dffullname.toString();
                    String mesg = MessageFormat.format(rascatBundle.
                                                   getString("CAN_INC_MAX_SIZE_TO_SATISFY_REQ_SPACE"), args);

                    int answer = compmanager.getMessageHandler().showMessage(mesg, 
                                                                             MessageHandler.WARNING, 
                                                                             MessageHandler.CONTINUE_RETRY_BUTTONS,
                                                                             MessageHandler.CONTINUE);

                    // Continue runs the alter statements and reports success; any other answer
                    // returns RERUN so the caller checks again.
                    if (answer == MessageHandler.CONTINUE)
                    {
                        // As in the earlier alter step, entries without a positive maximum leave
                        // null slots in contents.
                        String[] contents = new String[datafiles.size()];

                        for (int i = 0; i < datafiles.size(); i++)
                        {
                            DatafileSpace df = 
                                         (DatafileSpace) datafiles.elementAt(i);
                            if (df.m_futureMaxSize > 0)
                            {
                                contents[i] = "alter database datafile '" + escapeLiteral(df.m_name) + "'" +
                                             " autoextend On maxsize " +
                                             df.m_futureMaxSize + "K;";
                                Trace.out("Excute "+contents[i]);
                            }
                        }
                        sqlEngine.executeSql(contents);
                        return FreeSpacer.SUCCESSFUL;
                    }
                    else
                    {
                        return FreeSpacer.RERUN;
                    }
                }
            }

            // we will reach this part only when we are trying and actually failed.
            // we did everything begging them to increase the number of blocks
            // but they did not, so we cannot proceed.
            Trace.out("Potential size=" + potentialFreeSpace + " DOES NOT satisfies the reqd. #blocks"+ reqdKbytes);

            // The NOT_ENOUGH_TBS_SPACE message takes the tablespace first and the size second, the
            // reverse of the order used by the autoextend prompts.
            String args[] = new String[2];
            args[0] = tbs;
            args[1] = reqdKbytes + " KB";
            String mesg = MessageFormat.format(rascatBundle.getString("NOT_ENOUGH_TBS_SPACE"), args);

            int answer = compmanager.getMessageHandler().
                              showMessage(mesg,
                                          MessageHandler.WARNING,
                                          MessageHandler.IGNORE_ABORT_BUTTONS,
                                          MessageHandler.IGNORE);

            // Ignore lets the caller go on despite the shortfall; any other answer returns
            // RERUN.
            if (answer == MessageHandler.IGNORE)
            {
                return FreeSpacer.SUCCESSFUL;
            }

            return FreeSpacer.RERUN;
        }
        else
        {
            // a temporary tablespace has no entry in dba_free_space_coalesced
            sqlQuery = "select file_name from dba_temp_files where tablespace_name='" +
                       escapeLiteral(tbs) + "';";
            // A tablespace with tempfiles is judged by the tempfile total. One with neither a
            // free-space row nor tempfiles goes to the not-enough-space prompt below.
            if (sqlEngine.executeQuery(sqlQuery).length > 0)
            {
                if (validateFreeSpaceInTempTablespace(sqlEngine, compmanager, tbs, reqdKbytes))
                {
                    return FreeSpacer.SUCCESSFUL;
                }
                return FreeSpacer.RERUN;
            }
        }
          
        // Reached only when the free-space query returned no row and the tablespace has no
        // tempfiles. Ignore gives SUCCESSFUL; any other answer gives RERUN, so validate asks about
        // the same tablespace again.
        Trace.out(" tablespace ="+tbs+"\nDOES NOT satisfy the reqd. size: "+ reqdKbytes);
        
        String args[] = new String[2];
        args[0] = tbs;
        args[1] = reqdKbytes + " KB";
        String mesg = MessageFormat.format(rascatBundle.
                                           getString("NOT_ENOUGH_TBS_SPACE"), args);

        int answer = compmanager.getMessageHandler().
                       showMessage(mesg,
                                   MessageHandler.WARNING,
                                   MessageHandler.IGNORE_ABORT_BUTTONS,
                                   MessageHandler.IGNORE);

        if (answer == MessageHandler.IGNORE)
        {
            return FreeSpacer.SUCCESSFUL;
        }

        return FreeSpacer.RERUN;
    }

    /**
     * A candidate file for a raised limit: its path, the proposed new maximum in KB and the KB
     * that raise adds. The two-argument constructor leaves the maximum at 0, and entries with a
     * maximum of 0 are left out of the listed files and of the alter statements.
     */
    class DatafileSpace
    {
        public String   m_name;
        public long     m_futureMaxSize = 0L;
        public long     m_morePossibleSpace;

        public DatafileSpace(String name, long future)
        {
            m_name = name;
            m_morePossibleSpace = future;
        }
            
        public DatafileSpace(String name, long future, long space)
        {
            m_name = name;
            m_futureMaxSize = future;
            m_morePossibleSpace = space;
        }
    }

    /**
     * Sums the capacity of the tablespace's tempfiles: the MAXBLOCKS limit for files with
     * AUTOEXTENSIBLE set to YES and the current BLOCKS for NO, each times the block size in KB.
     * For example one YES file with MAXBLOCKS 4000 and one NO file with 1000 BLOCKS at 8 KB give
     * (4000 + 1000) * 8 = 40000 KB. A tablespace with no tempfiles returns true without any check.
     */
    private boolean validateFreeSpaceInTempTablespace(SQLEngine sqlEngine,
                                                      CompManager compmanager,
                        String tbsp, long reqSpaceInKbytes) 
            throws InterruptedException, SQLFatalErrorException, IOException
    {
        String sqlQuery;
        String dbVersion = compmanager.getDatabase().getDBVersion();
        long tempTbspSizeInKbytes = 0L;

        // On 9.0 and later the block size is read for this temporary tablespace itself; before
        // that the database-wide value is used. A size that cannot be found counts as 1 KB through
        // bytesToKbytes.
        long blockSize = getBlockSize(tbsp, sqlEngine, dbVersion);         
        long blockSizeInKBytes = bytesToKbytes(blockSize);

        sqlQuery = "Select FILE_NAME from dba_temp_files where TABLESPACE_NAME = '"
                                             + escapeLiteral(tbsp) + "';";
        String[] params = sqlEngine.executeQuery(sqlQuery);   

        Trace.out("Checking ["+reqSpaceInKbytes+"] KB "+"space in ="+ 
                   tbsp);

        Trace.out("Get all the datafiles from temp tablespace");

        if (params.length > 0)
        {
            for (int i = 0; i < params.length; i++)
            {
                Trace.out("Datafile in TempTablespace:= "+params[i]);
                            
                String sqlQuery1 =  "SELECT AUTOEXTENSIBLE FROM dba_temp_files" +
                                     " where FILE_NAME = '" + escapeLiteral(params[i]) + "';";

                String[] tmpParams = sqlEngine.executeQuery(sqlQuery1);
                // Each file is looked up again by name for its flag and size. A file with any
                // other AUTOEXTENSIBLE value, or with no row, adds nothing.
                if (tmpParams.length > 0 &&  
                     tmpParams[0].equalsIgnoreCase("YES"))
                {
                    sqlQuery1 = "SELECT MAXBLOCKS FROM dba_temp_files " 
                                           + "where FILE_NAME = '" + 
                                             escapeLiteral(params[i]) + "';";

                    String[] tmpParams1 = sqlEngine.executeQuery(sqlQuery1);
                    if (tmpParams1.length > 0)
                    {
                        Trace.out("MAXSIZE of tempfile: "+tmpParams1[0]);
                        tempTbspSizeInKbytes += Long.valueOf(tmpParams1[0]).
                                   longValue() * blockSizeInKBytes;
                    }

                }
                if (tmpParams.length > 0 &&
                     tmpParams[0].equalsIgnoreCase("NO"))
                {
                    sqlQuery1 = "SELECT BLOCKS FROM dba_temp_files " 
                                       + "where FILE_NAME = '"
                                       + escapeLiteral(params[i]) + "';";
                    String[] tmpParams1 = sqlEngine.executeQuery(sqlQuery1);
                    if (tmpParams1.length > 0)
                    {
                        Trace.out("SIZE of tempfile: "+tmpParams1[0]);
                        tempTbspSizeInKbytes += Long.valueOf(tmpParams1[0]).
                                   longValue() * blockSizeInKBytes;
                    }
                }       
            }
            Trace.out("total size of temp tablespace in Kbytes: " +
                       tempTbspSizeInKbytes);
            // Must exceed the request strictly. Ignore accepts the shortage and returns true;
            // otherwise false, which the caller turns into RERUN.
            if (tempTbspSizeInKbytes > reqSpaceInKbytes)
            {
                Trace.out("user has temp tablespace large enough");
                return true;
            }
            ResourceBundle rascatBundle =
                 BackendResource.getBackendResource().getMessageResource();

            String args[] = new String[2];
            args[0] = tbsp;
            args[1] = reqSpaceInKbytes + " KB";
            String mesg = MessageFormat.format(rascatBundle.getString("NOT_ENOUGH_TBS_SPACE"), args);
                            
            int answer = compmanager.getMessageHandler().
                            showMessage(mesg,
                                        MessageHandler.WARNING,
                                        MessageHandler.IGNORE_ABORT_BUTTONS,
                                        MessageHandler.IGNORE);

            if (answer == MessageHandler.IGNORE)
            {
                return true; 
            }
            return false;
        }
        return true;
    }

    /**
     * Interface : FreeSpacer.
     * provide a set of methods required for service structure.
     */
    interface FreeSpacer
    {
        /**
         * Status codes used by these checks: RERUN asks the caller to check the same item again,
         * FAILED makes validate return false, and SUCCESSFUL lets it go on.
         */
        static public final short RERUN = 0;
        static public final short FAILED = 1;
        static public final short SUCCESSFUL = 2;

        /**
         * Checks one requirement against tbsName with an amount in KB. validate passes in the
         * tablespace and amount it got from the other two methods of the same object.
         */
        public short validateSpace(DBFreeSpacer freeSpacer, CompManager compmanager,
                            String tbsName, long reqSpaceInKbytes) 
                       throws SQLFatalErrorException, InterruptedException, IOException;

        /**
         * Returns the requirement in KB for the given database version string.
         */
        public long getReqdSpaceInTablespace(String dbVersion);
        /**
         * Returns the tablespace to check, or null when there is none, which validate skips in
         * both of its passes over the requirements.
         */
        public String getTablespace(CompManager compmanager)
                                            throws SQLFatalErrorException, InterruptedException, IOException;
    }

    /**
     * A requirement on a user's default or temporary tablespace, with a base amount and optional
     * per-version amounts that replace it. The tablespace name is looked up once and then kept.
     */
    public static class TablespaceFreeSpacer implements FreeSpacer
    {    
        private short               m_tbsType;
        private String              m_user;
        private String              m_tablespace;
        /**
         * VersionSpaceRequirement entries in insertion order. Lookup takes the first entry whose
         * version is a prefix of the database version.
         */
        private Vector              m_spaceReqd;
        private long                m_space;
        private short               m_unit;

        /**
         * Amount for database versions that start with m_version, plus optional extra amounts that
         * count only while a given subcomponent is in a given state.
         */
        class VersionSpaceRequirement
        {
            String              m_version;
            long                m_space;
            short               m_unit;
            Vector              m_additionalSpaceReqd;

            public VersionSpaceRequirement(String version, long space, short unit)
            {
                m_version = version;
                m_space = space;
                m_unit = unit;
            }

            /**
             * The extra list is created on first use, so a requirement with no extras keeps
             * m_additionalSpaceReqd null, which getReqdSpaceInTablespace checks before reading it.
             */
            public void addAdditional(long space, short unit, StepID compId, int opType)
            {
                if (m_additionalSpaceReqd == null)
                    m_additionalSpaceReqd = new Vector();
                m_additionalSpaceReqd.addElement(new AdditionalSpaceRequirement(
                                                            space, unit, compId, opType));
            }
        }

        /**
         * An extra amount tied to a step ID and to the subcomponent state value at which it
         * applies.
         */
        class AdditionalSpaceRequirement
        {
            long                m_space;
            short               m_unit;
            StepID              m_compID;
            int                 m_opType;

            public AdditionalSpaceRequirement(long space, short unit, StepID compId, int opType)
            {
                m_space = space;
                m_unit = unit;
                m_compID = compId;
                m_opType = opType;
            }
        }

        public TablespaceFreeSpacer(short tbsType, String user, long space, short unit)
        {
            m_tbsType = tbsType;
            m_user = user;
            m_space = space;
            m_unit = unit;
            // m_spaceReqd starts empty, so until addSpaceReqd is called the base amount is what
            // getReqdSpaceInTablespace returns.
            m_spaceReqd = new Vector();
        }

        /**
         * Attaches the extra amount to the most recently added entry whose version equals
         * dbVersion, ignoring case, searching from the end. When no entry matches, the amount is
         * dropped without notice. Matching here is by equality while lookup matches by prefix, so
         * the same version string must first be registered through addSpaceReqd.
         */
        public void addAdditionalSpaceReqd(String dbVersion, long space, short unit, StepID compId, int opType)
        {
            for(int i = m_spaceReqd.size() - 1; i >= 0; i--)
            {
                VersionSpaceRequirement vreq = (VersionSpaceRequirement)m_spaceReqd.elementAt(i);
                if (vreq.m_version.equalsIgnoreCase(dbVersion))
                {
                    vreq.addAdditional(space, unit, compId, opType);
                    break;
                }
            }
        }

        /**
         * Adds a version-specific amount. Order matters because lookup takes the first prefix
         * match: an entry for 1 added before one for 10.2 would also cover 10.2.0.
         */
        public void addSpaceReqd(String dbVersion, long space, short unit)
        {
            m_spaceReqd.addElement(new VersionSpaceRequirement(dbVersion, space, unit));
        }

        /**
         * Starts from the base amount in KB. The first version entry whose string is a prefix of
         * dbVersion replaces it and adds each extra whose subcomponent state equals its op type.
         * For example with a base of 600 MB, an entry 10 of 100 MB and an extra of 50 MB whose
         * step is in the matching state, 10.2.0 gives 102400 + 51200 = 153600 KB, while 9.2.0
         * keeps 614400 KB.
         */
        public long getReqdSpaceInTablespace(String dbVersion)
        {
            VersionSpaceRequirement vsr;
            long reqdSpaceInKbytes = DBFreeSpacer.toKbytes(m_space, m_unit);
            for(int i = 0; i < m_spaceReqd.size(); i++)
            {
                vsr = (VersionSpaceRequirement)m_spaceReqd.elementAt(i);
                if (dbVersion.startsWith(vsr.m_version))
                {
                    reqdSpaceInKbytes = toKbytes(vsr.m_space, vsr.m_unit);
                    Vector additionalSpaceReqd = vsr.m_additionalSpaceReqd;
                    if (additionalSpaceReqd != null)
                    {
                        // if the state of the requester . i.e. subcomponent is 
                        // true then the additional space is needed.
                        // else not required
                        for (int j = 0; j < additionalSpaceReqd.size(); j++)
                        {
                            AdditionalSpaceRequirement asr = 
                              (AdditionalSpaceRequirement)additionalSpaceReqd.elementAt(j);
                            StepID id = asr.m_compID;
                            // The step registered under this ID is cast to SubComponent; a step of
                            // any other type makes the cast throw ClassCastException.
                            SubComponent subcomp = (SubComponent) StepFactory.getStep(id);
                            // The state is read on every call, so the result can change between
                            // validate's first and third passes if a subcomponent's state changes
                            // in between.
                            if (subcomp.getState() == asr.m_opType)
                            {
                                reqdSpaceInKbytes += toKbytes(asr.m_space, asr.m_unit);
                            }
                        }
                    }
                    // The loop stops at the first matching version entry, so later entries that
                    // also match are never used.
                    break;
                }
            }

            return reqdSpaceInKbytes;
        }

        /**
         * A found name is kept in m_tablespace and returned on later calls without a query. A user
         * with no row gives null, which is not kept, so the next call queries again.
         */
        public String getTablespace(CompManager compmanager)
                             throws SQLFatalErrorException, InterruptedException, IOException
        {
            if (m_tablespace != null)
                 return m_tablespace;
            SQLEngine sql_engine = 
                      compmanager.getDatabase().getSQLEngine();

            String sqlQuery;
            String[] params = null;

            // DEFAULT_TABLESPACE reads the user's default tablespace; any other type value reads
            // the temporary one.
            if (m_tbsType == DEFAULT_TABLESPACE)
            {
                sqlQuery = "select DEFAULT_TABLESPACE from dba_users where username='" +
                           escapeLiteral(m_user) + "';";
                params = sql_engine.executeQuery(sqlQuery);
            }
            else
            {
                sqlQuery = "select TEMPORARY_TABLESPACE from dba_users where username='" +
                           escapeLiteral(m_user) + "';";
                params = sql_engine.executeQuery(sqlQuery);
            }

            if (params.length > 0)
            {
                m_tablespace = params[0];
                return m_tablespace;
            }
            return null;
        }

        /**
         * Adds nothing of its own: it runs the general tablespace check, which returns at once
         * when validate has already recorded this tablespace's summed total.
         */
        public short validateSpace(DBFreeSpacer freeSpacer, CompManager compmanager,
                             String tbsName, long reqdKbytes) 
                           throws SQLFatalErrorException, InterruptedException, IOException
        {
            return freeSpacer.validateFreeSpaceInTablespace(compmanager, tbsName, reqdKbytes);
        }
    }

    /**
     * A requirement for a rollback segment. Its tablespace comes from dba_rollback_segs, and its
     * check also looks at whether the segment's extents can reach the required size.
     */
    class RollbackSegsFreeSpacer implements FreeSpacer
    {    
        private String              m_name;
        private long                m_space;
        private short               m_unit;
        private String              m_tablespace;

        public RollbackSegsFreeSpacer(String rollbackName, long space, short unit)
        {
            m_name = rollbackName;
            m_space = space;
            m_unit = unit;
        }

        /**
         * Same conversion as toKbytes; the database version is not used.
         */
        public long getReqdSpaceInTablespace(String dbVersion)
        {
            long reqdSpaceInKbytes = m_space;

            if (m_unit == 1)
                 reqdSpaceInKbytes = bytesToKbytes(reqdSpaceInKbytes);
            else if (m_unit == 4)
                 reqdSpaceInKbytes = mbytesToKbytes(reqdSpaceInKbytes);

            return reqdSpaceInKbytes;
        }

        /**
         * Kept like TablespaceFreeSpacer.getTablespace. An unknown segment gives null, which makes
         * validate skip it.
         */
        public String getTablespace(CompManager compmanager)
                            throws SQLFatalErrorException, InterruptedException, IOException
        {
            if (m_tablespace != null)
                return m_tablespace;

            SQLEngine sql_engine = compmanager.getDatabase().getSQLEngine();

            String sqlQuery = "select TABLESPACE_NAME from dba_rollback_segs where segment_name='" +
                              escapeLiteral(m_name) + "';";

            String[] params = sql_engine.executeQuery(sqlQuery);
            
            if (params.length > 0)
            {
                m_tablespace = params[0];
                return m_tablespace;
            }
            return null;
        }

        public short validateSpace(DBFreeSpacer freeSpacer, CompManager compmanager, 
                                String tbsName, long reqdKbytes) 
                     throws SQLFatalErrorException, InterruptedException, IOException
        {
            // The engine is cast to StepSQLInterface for the undo check; with automatic undo
            // management the method ends at once with SUCCESSFUL.
            SQLEngine sql_engine = compmanager.getDatabase().getSQLEngine();

            // rollback segments need no check if the instance is in undo mode.
            if (compmanager.getDatabase().isUndoManagementAuto((StepSQLInterface)sql_engine))
            {
                return FreeSpacer.SUCCESSFUL;
            }

            ResourceBundle rascatBundle =
                  BackendResource.getBackendResource().getMessageResource();

               Trace.out(" tablespace of the rollback segment=" + m_name +
                          " is " + tbsName);

               Trace.out("get the free space on this tablespace");
               String sqlQuery1 = 
                   "select TOTAL_BLOCKS from dba_free_space_coalesced where tablespace_name='" +
                     escapeLiteral(tbsName) + "';";
               // Without a free-space row for the tablespace the method goes to the end and
               // returns SUCCESSFUL with no further checks.
               String[] params1 = sql_engine.executeQuery(sqlQuery1);
               if(params1.length > 0)
               {
                   Trace.out("tablespace HAS reqd free space to hold the rollback segment");

                   // The three extent settings are read with separate queries. The two sizes come
                   // in bytes and are turned into KB, while max_extents is a count.
                   String[] maxExtent = sql_engine.executeQuery(
                                             "select max_extents from dba_rollback_segs" +
                                             " where segment_name='" + escapeLiteral(m_name) + "';");

                   String[] initExtent = sql_engine.executeQuery(
                                             "select initial_extent from dba_rollback_segs" +
                                             " where segment_name='" + escapeLiteral(m_name) + "';");

                   String[] nextExtent = sql_engine.executeQuery(
                                             "select next_extent from dba_rollback_segs" +
                                             " where segment_name='" + escapeLiteral(m_name) + "';");

                   long initExtentValue = 0;
                   long nextExtentValue = 0;
                   long maxExtentsValue = 0;
                   // All three values must be present; otherwise they stay 0 and the extent-based
                   // test is skipped.
                   if (nextExtent.length > 0  && maxExtent.length > 0 && initExtent.length > 0)
                   {
                       initExtentValue = bytesToKbytes(Long.valueOf(initExtent[0]).longValue());
                       nextExtentValue = bytesToKbytes(Long.valueOf(nextExtent[0]).longValue());
                       maxExtentsValue = Long.valueOf(maxExtent[0]).longValue();

                       // The segment can grow to its initial extent plus max extents minus one
                       // next extents. For example 64 KB initial and next extents with 121 max
                       // extents reach 64 + 120 * 64 = 7744 KB, short of a 204800 KB request.
                       Trace.out("initExtent :" + initExtentValue);
                       Trace.out("nextExtent :" + nextExtentValue);
                       Trace.out("maxExtents :" + maxExtentsValue);

                       // check if we have enough space
                       long currentPossibleSize= initExtentValue + 
                                    (maxExtentsValue - 1) * nextExtentValue;

                       Trace.out("currentPossibleSize :" + currentPossibleSize); 

                       if (currentPossibleSize > reqdKbytes)
                       {
                           //this is good enough
                           return FreeSpacer.SUCCESSFUL;
                       }
                   }

                   // we need to add more space here.
                   while (freeSpacer.validateFreeSpaceInTablespace (compmanager,
                                          tbsName, reqdKbytes) == FreeSpacer.RERUN);

                   // without the extent sizes the next extent cannot be recomputed
                   if (initExtentValue == 0 || maxExtentsValue == 0)
                   {
                       // Before this point the general tablespace check runs again for as long as
                       // it answers RERUN, and its final answer is not used. Here Continue accepts
                       // the segment as it is, and any other answer gives RERUN.
                       String args[] = new String[2];
                       args[0] = m_name;
                       args[1] = reqdKbytes + " KB";
                       String mesg = MessageFormat.format(
                                         rascatBundle.getString("CANNOT_ADD_SPACE_FOR_ROLLBACK_SEG"), args);

                       int answer = compmanager.getMessageHandler().
                                            showMessage(mesg, 
                                                        MessageHandler.WARNING, 
                                                        MessageHandler.CONTINUE_RETRY_BUTTONS,
                                                        MessageHandler.CONTINUE);

                       if (answer == MessageHandler.CONTINUE)
                       {
                           return FreeSpacer.SUCCESSFUL; 
                       }
                       return FreeSpacer.RERUN;
                   }

                   // The next extent is set so that the initial extent plus max extents minus one
                   // next extents reach the request, rounded up. With 204800 KB needed, 64 KB
                   // initial and 121 max extents: (204800 - 64) / 120 = 1706.13, rounded up to
                   // 1707 KB.
                   long nextKbytes = (long) Math.ceil((double) (reqdKbytes - initExtentValue)/
                                                      (maxExtentsValue - 1));
                   // The message shows the segment, the request, the proposed next extent and the
                   // current next extent, in that order.
                   String args[] = new String[4];
                   args[0] = m_name;
                   args[1] = reqdKbytes + " KB";
                   args[2] = nextKbytes + " KB";
                   args[3] = nextExtentValue + " KB"; 
                   String mesg = MessageFormat.format(
                                          rascatBundle.getString("ADD_SPACE_FOR_ROLLBACK_SEG"), args);

                   //ask the user, then alter the next extent of the rollback segment.
                   int answer = compmanager.getMessageHandler().
                                            showMessage(mesg,
                                                        MessageHandler.WARNING, 
                                                        MessageHandler.CONTINUE_RETRY_BUTTONS,
                                                        MessageHandler.CONTINUE);

                   if (answer == MessageHandler.CONTINUE)
                   {
                       Trace.out("alter rollback segment " + m_name +          
                                 " storage ( next " + nextKbytes + " K )"); 
                       // Continue applies the new next-extent size in KB with a single statement
                       // and reports SUCCESSFUL without checking again.
                       sql_engine.executeSql("alter rollback segment " + m_name +
                                             " storage ( next " + nextKbytes + " K )"); 
                       return FreeSpacer.SUCCESSFUL; 
                   }
                   return FreeSpacer.RERUN;
               }
            return FreeSpacer.SUCCESSFUL;
        }
    }

    /**
     * Upper bound used by bytesToKbytes; larger byte counts map to Long.MAX_VALUE.
     */
    static private final long MAX_BYTES  = 0x001fffffffffffffL;
}
