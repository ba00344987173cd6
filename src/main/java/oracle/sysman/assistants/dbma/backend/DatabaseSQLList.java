/*
 * Gathers SQL text constants that steps run against the database dictionary and dynamic
 * performance views, grouped by purpose: version and name, file lists, rollback segments and logs,
 * parameters, role and user checks, and character set checks. Some of them are templates with
 * numbered placeholders, which the caller must fill in before execution.
 */
package oracle.sysman.assistants.dbma.backend;

/**
 * SQL String constants used in different steps
 */

public class DatabaseSQLList
{ 
    public final static String sGetDBVersion = "select version from v$instance";
     
    public final static String sGetDBVersionBanner = "select banner from v$version";
     
    public final static String sGetDBName = "SELECT VALUE FROM V$PARAMETER where name='db_name'";
     
    /**
     * Used for releases before 8i: it lists redo log members and data file names in one result
     * sorted by the first column, and UNION drops duplicate paths.
     */
    public final static String sGetDatafileBefore8i = "SELECT member FROM v$logfile union SELECT file_name FROM sys.dba_data_files ORDER BY 1 ";
     
    /**
     * Adds temp files to the list, because 8i and later keep them in dba_temp_files; this version
     * has no ORDER BY.
     */
    public final static String sGetDatafile8iUp = "SELECT file_name FROM sys.dba_data_files UNION SELECT file_name FROM sys.dba_temp_files UNION SELECT member FROM v$logfile";
     
    public final static String sGetControlfile = "SELECT name FROM v$controlfile";
         
    /**
     * Covers every physical file: redo members, data files, temp files and control files.
     */
    public final static String sGetAllDatabaseFilesSQL = "select member from v$logfile union "+
                                         "select file_name from dba_data_files union "+
                                         "select file_name from dba_temp_files union "+
                                         "select name from v$controlfile";
     
    /**
     * Returns rollback segment names other than SYSTEM; the join keeps only names that appear both
     * in dba_rollback_segs and as ROLLBACK segments in dba_segments.
     */
    public final static String sGetRollbackSeg = "select s.segment_name from "+
            "sys.dba_rollback_segs r , sys.dba_segments s "+
            "where s.segment_type='ROLLBACK' " +
            "and s.segment_name!='SYSTEM' "+
            "and r.segment_name =s.segment_name ORDER BY 1";
     

    public final static String sGetRedoLogGroup = "SELECT group# FROM v$log";

    public final static String sSpFileNameUsed = "select value from v$parameter where name='spfile'";
    
    public final static String sDB_BLOCK_SIZE =" select value from v$parameter where name='db_block_size'";
 
    public final static String sPROCEDURAL_OPTION_SQL = "select * from v$version";

    public final static String  sRECOVER_FILE_SQL = "SELECT * FROM v$recover_file";    
 
    /**
     * {0} is bare in the text, with no quotes around it, so the replacement must be a complete SQL
     * literal such as 'CONNECT'.
     */
    public final static String sCHECK_ROLE ="SELECT role FROM dba_roles WHERE role = {0}";
 
    public final static String sCHECK_USER = "SELECT username FROM dba_users WHERE username = {0}";
 
    public final static String sCHECK_SYS_RBS_OPTIMAL =
        "SELECT b.optsize FROM v$rollname a, v$rollstat b WHERE a.usn = b.usn AND name = 'SYSTEM'";
 
    public final static String sCHECK_DB_OPEN =
        "select count(*) from v$rollstat";
 
    public final static String sCHECK_DB_STARTED =
        "select count(*) from v$instance;";
     
    /**
     * Both {0} and {1} need quoted literals; the query returns a row only when that NLS parameter
     * has exactly that value.
     */
    public final static String sCHECK_CHARSET =
         "select value from v$nls_parameters WHERE parameter = {0} AND value = {1}";
 
    public final static String sParallelServer = " select value from v$parameter where name='parallel_server'";
     
    public final static String sCHECK_NCHAR =
         "select value from NLS_DATABASE_PARAMETERS where parameter='NLS_NCHAR_CHARACTERSET';";
 
    /**
     * Recreates the ctxsys.ctx_version view so that both of its columns return the fixed string
     * '9.0.1.0.0' from dual.
     */
    public final static String sCREATE_CTX_VERSION_VIEW =
         "CREATE OR REPLACE VIEW ctxsys.ctx_version AS select '9.0.1.0.0' ver_dict, '9.0.1.0.0' ver_code from dual;";
 
    public final static String sCHECK_AUTO_SPACE_MGMT =
           "select release from v$compatibility where type_id='PGTMGDTS';";
}
