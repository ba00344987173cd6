package oracle.sysman.assistants.dbma.backend;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.DatabaseException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.SQLRunner;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.initParam.Parameter;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLInterface;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.step.StepSQLPlusEngine;
import oracle.sysman.assistants.util.step.StepSinglePassSvrMgrEngine;

/**
 * This class is a holder class, it will hold all the user selected
 * and the system returned values about the database to be
 * migrated.
 * This class also serves as a bridge between the migration backend
 * and the user interface to modify database values.
 */
public class Database
{

    private CommonAttributes m_commonAttr;  // this attribute stores common attributes used both in migration and management
    private InitParamAttributes m_initParamAttributes;
    private MessageHandler    m_msgHandler;

    private Vector              m_needUsers                   = new Vector(0);
    private Vector              m_expiredUsers                = new Vector(0);
    private Vector              m_lockedUsers                 = new Vector(0);
    private Vector              m_expiredLockUsers            = new Vector(0);
    private String              m_oldOracleHome;

    private String              m_dbVersion;
    private String              m_backup;
    private String              m_scriptName;         // restore script name
    private String              m_newDBName;          // name of the database after migration
    private String              m_spfile;             // use spfile optional

    private StepSQLInterface    m_SQLEngine;
    private static Database     m_database;
    private Vector              m_controlFiles;
    private Vector              m_dataFiles;
    public static final String ORACLE_VERSION_734 = "7.3.4.0.1";
    private Vector              m_migrationSetUpSqls;
    private Vector              m_updateParameters            = new Vector();
    private Vector              m_addParameters               = new Vector();
    private Vector              m_renameParameters            = new Vector();
    private Vector              m_obsoleteParameters          = new Vector();
    private Vector              m_nonHandledParameters        = new Vector();
    private Vector              m_oldMigParameters            = new Vector();
    private Vector              m_userSqlToRevert             = new Vector(0);
    /**
     * List of parameters that we do not want to update
     */
    public static final String[]   IGNORE_UPDATE_PARAMS       = {"ifile", "spfile", "event"};
    private String              m_backupLocation;

    /**
     * Parameter that indicates whether the current migration parameters have been applied or not
     */
    private boolean             m_bAppliedMigParams           = false;
    public static final String  UNDOCUMENTED_PARAM_PREFIX     = "_";
    // flag if SQLPlus will be used always
    private static boolean m_bUseSqlPlus = false;
    /**
     * Static, so shared by every Database and left unchanged by reInit.
     */
    private static boolean m_bControlFiles = false;  // set to true if we want to delete control files after backup


    /**
     * Private; instances come from getDatabase. checkOPS runs after the home and SID are set, and
     * credentials are cleared so each database starts with none.
     */
    private Database( CommonAttributes commonAttr, InitParamAttributes initParamAttributes, String oldOracleHome, String sid, MessageHandler msgHandler)
    {
        m_initParamAttributes = initParamAttributes;
        m_commonAttr = commonAttr;
        m_msgHandler = msgHandler;
        // set oracle home and SID as early as possible
        m_commonAttr.setOracleHome(oldOracleHome);
        m_commonAttr.setSID(sid);
        checkOPS();
        m_oldOracleHome = oldOracleHome;
        m_migrationSetUpSqls = new Vector ();
        m_commonAttr.clearAllPasswords();
        m_commonAttr.SYSDBA_USER_NAME = "";
        m_commonAttr.setPassword(m_commonAttr.SYSDBA_USER_NAME, "");
        m_bUseSqlPlus = false;
    }


    public void addSetUpSql( SQLRunner sql)
    {
        m_migrationSetUpSqls.addElement( sql);
    }


    /**
     * Rewrites a comma-separated 7.3 style mts_dispatchers value into one quoted "protocol,count"
     * pair per dispatcher. For example, the value in main,
     * (ADDRESS=(PARTIAL=yes)(PROTOCOL=decnet))", "100", "(ADDRESS=(PARTIAL=yes)(PROTOCOL=tcp))",
     * "40", becomes "decnet,100","tcp,40".
     */
    private String alterMtsDispatcherFormat734( String mtsValue)
    {
        StringBuffer newMtsValue = new StringBuffer();
        // tokenize and look for the following and reformat
        StringTokenizer parser = new StringTokenizer( mtsValue, ",");
        String searchStr = "PROTOCOL";

        while( parser.hasMoreTokens())
        {
            String token = parser.nextToken().trim();
            Trace.out(token);
            int protocolLoc = token.indexOf(searchStr);
            if( protocolLoc != -1)
            {
                int endloc = token.indexOf(")", protocolLoc);
                // The +1 skips the '=' right after PROTOCOL, and the value runs to the next ')',
                // so a PROTOCOL token needs a ')' after it.
                String protocolValue = token.substring( protocolLoc+searchStr.length()+1, endloc);
                newMtsValue.append("\"");
                newMtsValue.append(protocolValue);
                newMtsValue.append(",");
            }
            else
            {
                // Starts at index 1 to skip the opening quote of a count token such as "100".
                // Digits are copied until the first non-digit, normally the closing quote, so the
                // token must hold a non-digit after its digits.
                int i = 1;
                char nextChar;
                do{
                    nextChar = token.charAt(i);
                    if( Character.isDigit( nextChar))
                        newMtsValue.append(token.charAt(i));
                    i++;
                } while (Character.isDigit(nextChar));
                newMtsValue.append("\"");
                // Only the last pair omits the trailing comma. A PROTOCOL token always leaves one
                // for the count that follows it.
                if( parser.hasMoreTokens())
                    newMtsValue.append(",");
                Trace.out(newMtsValue.toString());
            }
        }
        return newMtsValue.toString();
    }

    /*
     * Rewrites the mts_dispatchers parameter of an Oracle 8 database so that
     * the LIS part is not included in the altered mts_dispatchers string.
     */
    private static String alterMtsDispatcherFormat806(String mtsValue)
    {
	int index = 0;
	int plusCount = 0;

	// Snippet of a sample mts_dispatchers parameter for 8.0.6.3 
	// "(ADDRESS=(PARTIAL=YES)(PROTOCOL=TCP)(POO=NO))(DIS=1)(SES=254)
	// (CON=254)(TIC=15)(POO=NO)(MUL=NO)
	// (LIS=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=IPC)(KEY=PNPKEY))
	// (ADDRESS=(PROTOCOL=TCP)(HOST=127.0.0.1)(PORT=1521))
	// (ADDRESS=(PROTOCOL=IPC)(KEY=ora806))))"

	StringBuffer newMtsValue = new StringBuffer();
	int lastIndex = 0;

	// plusCount is the parenthesis depth. Each time it returns to zero, the text since lastIndex
	// is one top-level group such as "(DIS=1)". A character outside any parenthesis, like the
	// leading quote, forms a group of its own.
	for(index = 0; index < mtsValue.length(); index++)
	{
	    if(mtsValue.charAt(index) == '(')
		plusCount++;

	    if (mtsValue.charAt(index) == ')')
		plusCount--;

	    if (plusCount == 0)
	    {
		String aToken = mtsValue.substring(lastIndex, index+1);
		lastIndex = index+1;

		if(aToken.indexOf("(LIS") != -1)
		    break;
		else
		    newMtsValue.append(aToken);
	    }
	}

	// The closing quote is appended only when a (LIS group was found, since otherwise the
	// value's own closing quote was copied. Trailing text that never returns to depth zero is
	// not copied.
	if (index < mtsValue.length())
	    newMtsValue.append("\"");
	Trace.out("New MtsValue: " + newMtsValue.toString());
	
	return newMtsValue.toString();
    }


    /**
     * Order matters. Renames run first so that adds and updates see the new names. Obsolete and
     * non-handled names are deleted last, so such a name is removed even if an earlier step set
     * it. Elements of params are cast to UpdateParameter.
     */
    public void applyMigInitParameters(InitParameterFile initFile, MigParameter[] params)
    {
        int i;

        // rename parameters
        for( i = 0; i < m_renameParameters.size(); i++)
        {
            // When both the old and the new name are present, the old entry is deleted and its
            // value discarded; the existing new value wins.
            String oldName = ((RenameParameter)m_renameParameters.elementAt( i)).getOldName();
            String newName = ((RenameParameter)m_renameParameters.elementAt( i)).getNewName();
            String oldValue;

            // if old parameter found
            if( ( oldValue = initFile.getValue( oldName)) != null)
            {
                // get rid of old parameter
                initFile.deleteParameter( oldName);

                // if we don't yet have the new parameter
                if( initFile.getValue( newName) == null)
                    // add new parameter with old value
                    initFile.setParameter( newName, oldValue);
            }
        }

        // add parameters
        for( i = 0; i < m_addParameters.size(); i++)
            initFile.addParameter(      ((UpdateParameter)m_addParameters.elementAt( i)).getName(),
                                    ((UpdateParameter)m_addParameters.elementAt( i)).getValue());

        // update parameters
        for( i = 0; i < m_updateParameters.size(); i++)
            initFile.setParameter(      ((UpdateParameter)m_updateParameters.elementAt( i)).getName(),
                                    ((UpdateParameter)m_updateParameters.elementAt( i)).getValue());

        // update  migration parameters
        if( params != null)
        {
            // remove all the elements of MigParameter vector, a new set of parameters exists now 
            m_oldMigParameters.removeAllElements();
            // m_oldMigParameters is refilled only when params is non-null; a null params keeps the
            // previous snapshot for applyOldMigParameters.
            for( i = 0; i < params.length; i++)
            {
                // get name and new value
                UpdateParameter updParam = params[i];
                String name = updParam.getName(), value = updParam.getValue();

                // store the old parameter value, if it exists
                String oldValue = initFile.getValue(name);
                // Only parameters that already had a value are remembered. A migration parameter
                // that was absent is not restored by applyOldMigParameters, so it stays deleted
                // there.
                if (oldValue != null )
                {
                    Trace.out("Old value of param =" +name+ " is : " + oldValue);

                    m_oldMigParameters.addElement( new MigParameter(name, oldValue));
                }
                // set the new parameter value
                initFile.setParameter(name, value);
            }
        }
        // obsolete parameters
        for( i = 0; i < m_obsoleteParameters.size(); i++)
            initFile.deleteParameter(      (String)m_obsoleteParameters.elementAt( i));

        // non-handled parameters
        for( i = 0; i < m_nonHandledParameters.size(); i++)
            initFile.deleteParameter(      (String)m_nonHandledParameters.elementAt( i));
    }


    /**
     * Apply the migration parameters to the init parameter file for the database being migrated
     * 
     */
    public void applyMigInitParameters( StepContext stepCtx) throws IOException
    {
        // only apply parameters if not previously done
        if (m_bAppliedMigParams)
            return;

        Trace.out("Applying changes to Init.ora");
        String[] listeners;
        // stepCtx must be a CompManager, since it is cast to one to get the migration parameters.
        InitParameterFile initFile = m_initParamAttributes.getInitParameterFile();

        // apply parameters
        applyMigInitParameters(initFile, ((CompManager)stepCtx).getMigParams());

        // add the local_listener entry to all selected listeners
        String localListenerVal = initFile.getValue("local_listener");
        // The listener entry is written only for a non-empty local_listener. On failure the
        // parameter is commented out before the save below, so the saved file carries it
        // commented.
        if (localListenerVal != null && !localListenerVal.equals(""))
        {
            listeners = stepCtx.getListenersToUpdate();
            try
            {
                stepCtx.getNetworkUtil().addLocalListenerEntry(listeners, localListenerVal);
            }
            catch(NetAPIException nae)
            {
                ResourceBundle backendRes =  BackendResource.getBackendResource().getMessageResource();
                Object[] arguments = new Object[2];
                arguments[0] = localListenerVal;
                StringBuffer strBuf = new StringBuffer();
                // Listener names are joined with " , " for the message, e.g. {"L1","L2"} gives "L1
                // , L2"; an empty array gives an empty string.
                if (listeners.length > 0)
                    strBuf.append(listeners[0]);
                for (int i = 1; i < listeners.length; i++)
                {
                    strBuf.append( " , " + listeners[i]);
                }
                arguments[1] = strBuf.toString();

                String localListenerErrorMsg = MessageFormat.format(backendRes.getString("LOCAL_LISTENER_ERR"), arguments);

                stepCtx.getMessageHandler().showMessage( localListenerErrorMsg, MessageHandler.WARNING);

                // local listener needs to be commented out if one of the above operations was not successful
                initFile.commentParameter("local_listener");
            }
        }

        // save init file
        initFile.save();

        // Set only after save() returns, so an IOException leaves it false and the next call
        // applies everything again. reInit clears it.
        m_bAppliedMigParams = true;
    }


    /**
     *
     * This method undoes the changes that are made to init.ora with the migration parameters
     *
     * @param params   the parameters to revert to their pre-migration values
     */
    public void applyOldMigParameters( MigParameter[] params) throws IOException
    {
        int i;
        boolean bModifiedInitOra = false;
        UpdateParameter updParam;

        // Reverses applyMigInitParameters: every name in params is deleted, then only the values
        // captured there are set back. m_oldMigParameters is not cleared here, so a second call
        // restores the same values again.
        Trace.out("Applying changes to Init.ora for old migration parameters total="+ m_oldMigParameters.size());
        Trace.out("Applying changes to Init.ora for migration parameters total=" + (params != null ? params.length: 0));

        InitParameterFile initFile = m_initParamAttributes.getInitParameterFile();

        // update  migration parameters
        if( params != null)
        {
            for( i = 0; i < params.length; i++)
            {
                // get name and new value
                updParam = params[i];
                String name = updParam.getName();

                // remove the parameter
                initFile.deleteParameter(name);
                Trace.out("deleting mig parameter:" + name );
                bModifiedInitOra = true;
            }
        }
        // set all the parameters that were just deleted 
        for( i = 0; i < m_oldMigParameters.size(); i++)
        {
            updParam = (UpdateParameter)m_oldMigParameters.elementAt( i);
            initFile.setParameter(updParam.getName(), updParam.getValue());
            Trace.out("Adding mig parameter:" + updParam.getName() + " value:" + updParam.getValue() );
            bModifiedInitOra = true;
        }
        // only save if the init.ora was actually modified
        if( bModifiedInitOra )
           initFile.save();
    }

    /**
     * Indicates whether or not the migration parameters have been applied to the init parameter
     * @return      true    if the parameters have been applied
     *              false   if they have not yet been applied
     */
    public boolean areMigParamsApplied()
    {
        return m_bAppliedMigParams;
    }


    public void bounceDBDuringMigration( StepContext stepCtx, String startupClause)
                    throws  SQLFatalErrorException,
                            InterruptedException,
                            IOException
    {
        // databaseShutdown and databaseStartup each reconnect as SYSDBA themselves. startupClause
        // may be null, and then only the pfile is passed.
        Trace.out("Bounce the database with StartupClause:"+startupClause);
        SQLInterface sqlEngine = stepCtx.getStepSQLInterface();
        StepErrorHandler errorHandler = stepCtx.getStepErrorHandler();

        // connect with sysdba role for shutdown purpose
        sqlEngine.connect( m_commonAttr.SYSDBA_USER_NAME, m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");
        databaseShutdown( stepCtx);
        databaseStartup( stepCtx, startupClause);
    }


    public void checkClusterDB() throws ConfigurationException, ClusterException
    {
        ClusterUtils clUtils;   // cluster utilities object
        ClusterDatabaseUtils clDBUtil;
        String[] nodeList;
        String dbName = "";
        String localNode;

        // Every cluster node must have GSD running. The first node without it aborts with
        // ConfigurationException before any attribute is changed.
        Trace.out("Check cluster information");
        clUtils = new ClusterUtils();
        nodeList = clUtils.getNodes();

        for (int idx=0; idx < nodeList.length; idx++)
        {
            if (!clUtils.isGsdRunning(nodeList[idx]))
            {
                Trace.out("GSD on " + nodeList[idx] + " is not running");
                throw new ConfigurationException();
            }
            else
                Trace.out("GSD on " + nodeList[idx] + " is running");
        }

        // Set node name to m_commonAttr.getOPSAttributes()
        localNode = clUtils.getLocalNode();
        Trace.out("Local node name =" + localNode);
        m_commonAttr.getOPSAttributes().setLocalNodeName(localNode);

        // Get DB name and instance name
        Trace.out("Get Cluster Database information");
        // On Windows the cluster database is looked up by database name, elsewhere by the SID.
        if (OsUtilsBase.isWindows())
            dbName = getDBName();
        else
            dbName = m_commonAttr.getSID();

        clDBUtil = new ClusterDatabaseUtils(dbName);
        if (clDBUtil.isExists()) {
            Trace.out("Cluster Database " + dbName + " configuration exits");

            // Set DBName to M_localhost
            m_commonAttr.setGDBName(dbName);

            // set the cdbName to the attributes
            m_commonAttr.getOPSAttributes().setConfiguredAttributes(dbName);

            // get local instance and set it to M_localhost
            String instName = clDBUtil.getInstance(localNode);
            Trace.out("Local instance name = " + instName);
            // From here the SID names the local instance of the cluster database, not the value
            // passed at construction.
            m_commonAttr.setSID(instName);

        } else {

          Trace.out("Cluster Database " + dbName + " does not exist, try to get from file");

          // With no existing cluster configuration and none converted, OPS is switched off even
          // though checkOPS found a cluster.
          if( OsUtilsBaseOPS.getOsUtilsOPS().convertOPSConf(dbName, m_commonAttr.getOracleHome()) == false) {
            Trace.out("No OPS Configuration has been converted");
            m_commonAttr.setOPS(false);
          } else {
              Trace.out("OPS Configuration has been converted");

              // Set DBName to M_localhost
              m_commonAttr.setGDBName(dbName);

              // set the cdbName to the attributes
              m_commonAttr.getOPSAttributes().setConfiguredAttributes(dbName);

              // Set node name to m_commonAttr.getOPSAttributes()
              m_commonAttr.getOPSAttributes().setLocalNodeName(localNode);
              Trace.out("Local node name =" + localNode);

              // get local instance and set it to M_localhost
              clDBUtil = new ClusterDatabaseUtils(dbName);
              String instName = clDBUtil.getInstance(localNode);
              Trace.out("Local instance name = " + instName);
              m_commonAttr.setSID(instName);
              m_commonAttr.setOPS(true);
          }
        }
    }


    public void checkForAccountStatus()
    {
        // Iterates a copy because expired users are removed from m_needUsers inside the loop.
        String[] nUsers = new String[ m_needUsers.size()];
        m_needUsers.copyInto( nUsers);
        try
        {
            SQLInterface sqlEngine = this.getStepSQLInterface();
            // connect with sysdba role
            sqlEngine.connect( m_commonAttr.SYSDBA_USER_NAME, m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");

            for( int i = 0; i < nUsers.length; i++)
            {
                String query = "select account_status from dba_users where username='";
                query += nUsers[i]+"'; ";
                String[] accStatus = sqlEngine.executeQuery( query);
                // Only the first row of the status query is used; a user with no row stays in
                // m_needUsers unchanged.
                if( accStatus.length > 0)
                {
                    // The exact "LOCKED" and "EXPIRED" tests come first, so only a status naming
                    // both words reaches the third branch. Locked users stay in m_needUsers, while
                    // expired and expired-and-locked ones are removed. Any other status leaves the
                    // user only in m_needUsers.
                    if( accStatus[0].equalsIgnoreCase("LOCKED"))
                        m_lockedUsers.addElement( nUsers[ i]);
                    else if( accStatus[0].equalsIgnoreCase("EXPIRED"))
                    {
                        m_expiredUsers.addElement( nUsers[ i]);
                        m_needUsers.removeElement( nUsers[ i]);
                    }
                    else if( accStatus[0].indexOf("EXPIRED") != -1 && accStatus[0].indexOf("LOCKED") != -1)
                    {
                        m_expiredLockUsers.addElement( nUsers[ i]);
                        m_needUsers.removeElement( nUsers[ i]);
                    }
                }
            }
        }
        catch( Exception e)
        {
            // Errors are shown to the user instead of thrown; users sorted before the error keep
            // their list entries.
            Trace.out( e);
            m_msgHandler.showMessage( e.getMessage());
        }
    }


    /**
     * Here OPS depends only on whether a cluster exists; checkClusterDB may later turn it off.
     */
    public void checkOPS() {

        ClusterUtils clUtils;   // cluster utilities object

        Trace.out("\n Inside checkOPS");

        clUtils = new ClusterUtils();

        Trace.out("Check cluster existence");
        
        if (!clUtils.isCluster()) {
            //Not a cluster
            m_commonAttr.setOPS(false);
            return;
        } else {
          // It is an OPS configuration
          m_commonAttr.setOPS(true);
        }
    }


    public void cleanUp()
    {
        // disconnect from database
        if( m_SQLEngine != null)
        {
            try
            {
                // Close errors are ignored.
                m_SQLEngine.done();
            }
            catch( IOException ioe)
            {
            }
        }
    }


    /**
     * This method saves the init.ora file
     */
    public void createInitOra() throws IOException
    {
        Trace.out("Creating Init.ora");
        m_initParamAttributes.getInitParameterFile().save();
    }


    public void databaseShutdown( StepContext stepCtx)
                            throws SQLFatalErrorException, InterruptedException, IOException
    {
        StepErrorHandler errorHandler = stepCtx.getStepErrorHandler();
        StepSQLInterface sqlEngine = stepCtx.getStepSQLInterface();
        sqlEngine.connect( m_commonAttr.SYSDBA_USER_NAME, m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");

        Trace.out("In shutdown database: Checking if Db started");
        // An instance that does not answer the query is taken as down, and no shutdown is sent.
        if ( isDBStarted( sqlEngine, errorHandler))
        {
            Trace.out("Db is STARTED, need to shutdown");
            // Errors are made ignorable for the shutdown and the setting is restored in finally.
            // Shutdown exceptions are only traced, so the caller cannot tell whether the instance
            // stopped.
            boolean currentStatus = errorHandler.isAnyErrorIgnorable();
            try
            {
                errorHandler.setAnyErrorIgnorable(true);
                sqlEngine.shutdown( 0);
            }
            catch(Exception e)
            {
                Trace.out("Exception during shutdown");
                Trace.out(e);
            }
            finally
            {
                errorHandler.setAnyErrorIgnorable(currentStatus);
            }
        }
        else Trace.out("Db is <<NOT>> STARTED, <<NO>> need to shutdown");
    }


    public void databaseStartup( StepContext stepCtx, String clause)
                            throws SQLFatalErrorException, InterruptedException, IOException
    {
        StepErrorHandler errorHandler = stepCtx.getStepErrorHandler();
        StepSQLInterface sqlEngine = stepCtx.getStepSQLInterface();
        sqlEngine.connect( m_commonAttr.SYSDBA_USER_NAME, m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");

        String startupStatement;
        // A null clause becomes empty, and the pfile is always appended in quotes; e.g. clause
        // "mount" gives: mount pfile="<init file name>".
        startupStatement = ( clause == null) ? "" : clause;
        Trace.out("Start db with clause: ["+startupStatement+"]" );
        Trace.out("And pfile = "+getInitFileName());
        sqlEngine.startup(startupStatement + " pfile=\""+getInitFileName()+"\"");
    }


    public void deleteControlFiles()
    {
        // m_bControlFiles is static and survives reInit, so the choice carries over to the next
        // database. m_controlFiles must have been set by setControlFileList. The result of delete
        // is ignored.
        if( !m_bControlFiles)
            return;
        String contFile;
        for( int i = 0; i < m_controlFiles.size(); i++)
        {
            contFile = (String)m_controlFiles.elementAt( i);
            File file = new File( contFile);
            file.delete();
        }
    }

    /**
     * get the added parameters in Init.ora
     * @return all the added parameters in Init.ora
     */
    public Enumeration getAddedParameters()
    {
        return m_addParameters.elements();
    }

    public String getBackupLocation()
    {
        return m_backupLocation;
    }

    /**
     * @return names of control files in source database
     */
    public Vector getControlFileList()
    {
        return m_controlFiles;
    }


    /**
     * @return Oracle Home of the database being migrated (ie. the old Oracle Home)
     */
    public String getCurrentOracleHome()
    {
        return m_commonAttr.getOracleHome();
    }


    /**
     * @return Name of the database being migrated, i.e. the old global dbName
     */
    public String getDBName()
    {
        return m_commonAttr.getDBName();
    }


    /**
     * @return version of source database
     */
    public String getDBVersion()
    {
        return m_dbVersion;
    }


    /**
     * @return names of data files in source database
     */
    public Vector getDataFileList()
    {
        return m_dataFiles;
    }

    /**
     * singleton design pattern
     */
    static Database getDatabase(CommonAttributes commonAttr, InitParamAttributes initParamAttributes, String oldOracleHome, String sid, MessageHandler msgHandler)
    {
        // Only the first call's commonAttr, initParamAttributes and msgHandler are kept. Later
        // calls pass them, but only oldOracleHome and sid are used, through reInit.
        if (m_database == null)
            m_database = new Database( commonAttr, initParamAttributes, oldOracleHome, sid, msgHandler);
        else
        {
            m_database.reInit( oldOracleHome, sid);
        }

        return m_database;
    }


    /**
    *
    * @return String   the full name of 'init.ora' file
    *
    */
    public String getInitFileName()
    {
        return m_initParamAttributes.getInitParameterFile().getName();
    }


    /**
     * Name of the database after migration
     * @return Name of the database for migrated database
     */
    public String getNewDBName()
    {
        return m_newDBName;
    }


    public Enumeration getNonhandledParameters()
    {
        return m_nonHandledParameters.elements();
    }


    public Enumeration getObsoleteParameters()
    {
        return m_obsoleteParameters.elements();
    }


    /**
     * Path of the old Oracle Home
     * @return Oracle Home
     */
    public String getOldOracleHome()
    {
        return m_oldOracleHome;
    }


    public Enumeration getRenameParameters()
    {
        return m_renameParameters.elements();
    }


    /**
     * Retrieves the location and name of the restore script
     * @return Name of the backup file that will be run to restore database from BACKUP
     */
    public String getRestoreFile()
    {
        return m_scriptName;
    }


    /**
     * Return the SID of the database
     * @return Name of database instance to be migrated, i.e. the old SID
     */
    public String getSID()
    {
        return m_commonAttr.getSID();
    }


    public SQLEngine getSQLEngine()
        throws IOException
    {
        return (SQLEngine)getStepSQLInterface();
    }


    public static SQLEngine getSQLEngine( String oracleHome, String SID)
        throws IOException
    {
        return (SQLEngine)getStepSQLInterface(oracleHome, SID);
    }


    public String getSYSDBAUser()
    {
        return m_commonAttr.SYSDBA_USER_NAME;
    }


    /**
     * @return the name of spfile, if it exists
     */
    public String getSpfile()
    {
        return m_spfile;
    }


    public StepSQLInterface getStepSQLInterface()
        throws IOException
    {
        // The engine is created lazily for the current home and SID and reused until
        // resetStepSQLInterface, reInit or setCurrentOracleHome replaces it. cleanUp closes it but
        // keeps the reference.
        if (m_SQLEngine == null)
            m_SQLEngine = getStepSQLInterface(m_commonAttr.getOracleHome(), m_commonAttr.getSID());

        return m_SQLEngine;
    }


    public static StepSQLInterface getStepSQLInterface( String oracleHome, String SID)
        throws IOException
    {
        StepSQLInterface ssqlInterface = null;

        Trace.out("OH in database: " + oracleHome);
        OracleHome OH = new OracleHome( oracleHome);

        Trace.out("server manager at this Oracle home: " + OH.getSvrMgr());
        // SQL*Plus is used once setCurrentOracleHome has set the static flag, or when the home has
        // no server manager; otherwise the single-pass server manager engine.
        if (m_bUseSqlPlus || OH.getSvrMgr() == null)       // sqlplus vs svrmgr
        {
            ssqlInterface = new StepSQLPlusEngine( OH, SID);
        }
        else
        {
            Trace.out("Create StepSinglePassSvrMgrEngine");
            ssqlInterface = new StepSinglePassSvrMgrEngine( OH, SID);
            Trace.out("m_SQLEngine="+ssqlInterface);

        }
        return ssqlInterface;
    }


    public String getUndoTablespace(StepSQLInterface sqlEngine)
        throws SQLFatalErrorException,
         InterruptedException,
         IOException
    {
        String undoTbs = null;
        String undoQuery = " select value from v$parameter where name='undo_tablespace';";

        String[] results = sqlEngine.executeQuery(undoQuery);
        // Returns null when the query gives no row.
        if( results.length > 0)
        {
            undoTbs = results[0];
        }

        return undoTbs;
    }


    public Enumeration getUpdateParameters()
    {
        return m_updateParameters.elements();
    }


    /**
     * i must be below numberOfUsersNeeded().
     */
    public String getUserNeededAt( int i)
    {
        return (String)m_needUsers.elementAt( i);
    }


    public boolean isDBOpen( StepSQLInterface sqlEngine, StepErrorHandler errorHandler)
    {
        boolean dbOpen = false;
        // More than zero rows in v$rollstat is taken as open. Errors are made fatal so they raise
        // exceptions, and any exception, including a non-numeric result, yields false. The
        // previous setting is restored in finally.
        String query = "select count(*) from v$rollstat";
        boolean currentStatus = errorHandler.isAnyErrorFatal();
        try
        {
            errorHandler.setAnyErrorFatal( true);
            String[] results = sqlEngine.executeQuery( query);
            if( results.length > 0)
            {
                int rollbackCount = Integer.parseInt( results[ 0]);
                if( rollbackCount > 0)
                    dbOpen = true;
            }
        }
        catch( Exception e)
        {
        }
        finally
        {
            errorHandler.setAnyErrorFatal( currentStatus);
        }

        return dbOpen;
    }


    /**
     * checks if the DB is started or not
     *
     * @param   sqlEngine - the SQLEngine with the connection to the database
     * @param   errorHandler - error handler
     */
    public boolean isDBStarted( StepSQLInterface sqlEngine, StepErrorHandler errorHandler)
    {
        boolean dbStarted = false;
        String query = "select count(*) from v$instance;";
        boolean currentStatus = errorHandler.isAnyErrorFatal();
        try
        {
            // in case of any error, we should throw exception
            errorHandler.setAnyErrorFatal( true);

            // Any returned row counts as started; an exception is taken as the shut-down state.
            String[] results = sqlEngine.executeQuery( query);
            if( results.length > 0) 
                dbStarted = true;
        }
        catch( Exception e)
        {
            // this might be an expected error for finding shutdown state
        }
        finally
        {
            errorHandler.setAnyErrorFatal( currentStatus);
        }

        return dbStarted;
    }


    /**
     * This method returns if OPS is enabled or not
     */
    public boolean isOPS()
    {
        return m_commonAttr.isOPS();
    }


    /**
     * Determine whether or not the database is configured to use os authentication
     */
    public boolean isOSAuthentication()
    {
        return isOSAuthentication(m_oldOracleHome, m_commonAttr.getSID());
    }


    /**
     * Determine whether or not the database is configured to use os authentication for the given home and SID
     */
    public static boolean isOSAuthentication(String oracleHome, String SID)
    {
        boolean isOSAuth = false;
        String sqlnetAuthServices;
        SQLEngine sqlEng = null;

        try
        {
            // On Windows, a negative osUtils.isOSAuthentication or a stopped SID service returns
            // false without a connect, and an NTS entry returns true without one. A
            // NetAPIException falls through to the connect attempt.
            if (OsUtilsBase.isWindows())
            { /* Windows */
                try
                {
                    OsUtils osUtils = OsUtilsBase.getOsUtils();
                    if (!osUtils.isOSAuthentication(SID))
                        return false;

                    NetworkUtils netUtils = new NetworkUtils(oracleHome);
                    sqlnetAuthServices = netUtils.getSQLNetAuthenticationServices();

                    // indexOf must be above zero, so NTS matches inside a list such as "(NTS)", at
                    // index 1, but not at the very start of the value.
                    if (sqlnetAuthServices != null &&
                        sqlnetAuthServices.toUpperCase().indexOf("NTS") > 0)
                        return true;

                    /* Check if oracle<SID> service is started */
                    if (!osUtils.isSidServiceStarted(SID))
                        return false;
                }
                catch (NetAPIException ex)
                {
                }
            } /* end of is Windows */

            // if we can connect without credentials then should be authenticated with OS
            sqlEng = getSQLEngine(oracleHome, SID);
            // A successful connect with empty user and password as SYSDBA is taken as OS
            // authentication; any failure leaves false.
            sqlEng.connect("", "", "SYSDBA");
            isOSAuth = true;
        }
        catch (Exception ex)
        {
        }
        finally
        {
            // Once created, the engine is closed whether the connect succeeded or not.
            if (sqlEng != null)
            {
                try
                {
                    sqlEng.done();
                }
                catch (IOException ex1)
                {
                }
            }
        }

        return isOSAuth;
    }


    public boolean isUndoManagementAuto(StepSQLInterface sqlEngine)
        throws SQLFatalErrorException,
         InterruptedException,
         IOException
    {
        String query = " select value from v$parameter where name='undo_management';";

        String[] results = sqlEngine.executeQuery(query);
        // The comparison is case-insensitive; no row means not AUTO.
        if (results.length > 0 && results[0].equalsIgnoreCase("AUTO"))
            return true;

        return false;
    }


    /**
     * Get the list of users with expired accounts or password for which a password change is required from the user
     * @return  the list of users with expired account
     */
    public String[] listOfNeededUsers()
    {
        String[] nUsers = new String[ m_needUsers.size()];
        m_needUsers.copyInto( nUsers);
        return nUsers;
    }


    public static void main( String[] args)
    {
        // tracing
        Trace.traceEnabled( true);
        Trace.enableDebugTracing();
        Trace.out("Enabling tracing");

        String mtsVal =
            "(ADDRESS=(PARTIAL=yes)(PROTOCOL=decnet))\", \"100\", \"(ADDRESS=(PARTIAL=yes)(PROTOCOL=tcp))\", \"40\"";

        alterMtsDispatcherFormat806("\"(ADDRESS=(PARTIAL=YES)(PROTOCOL=ipc))(DIS=1)(SES=254)" +
					     "(CON=254)(TIC=15)(POO=NO)(MUL=NO)" +
					     "(LIS=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=IPC)(KEY=PNPKEY))" +
					     "(ADDRESS=(PROTOCOL=TCP)(HOST=127.0.0.1)" +
					     "(PORT=1521))(ADDRESS=(PROTOCOL=IPC)(KEY=ora806))))");

    }


    public void needUser( String userName)
    {
        // Duplicates are ignored, using case-sensitive equals.
        if( !m_needUsers.contains( userName))
            m_needUsers.addElement( userName);
    }


    public int numberOfUsersNeeded()
    {
        // Each call queries the database again through checkForAccountStatus, which appends to the
        // locked and expired lists.
        this.checkForAccountStatus();
        return m_needUsers.size();
    }


    private void reInit( String oldOracleHome, String SID)
    {
        // Resets the singleton for a new database. The engine is closed and dropped at the end, so
        // the next getStepSQLInterface opens one for the new home and SID. m_userSqlToRevert,
        // m_scriptName, m_spfile, m_backup and the static m_bControlFiles keep their values.
        m_initParamAttributes.initialize();
        m_commonAttr.initialize();
        // set oracle home and SID as early as possible
        m_commonAttr.setOracleHome(oldOracleHome);
        m_oldOracleHome = oldOracleHome;
        m_commonAttr.setSID(SID);
        checkOPS();
        m_commonAttr.clearAllPasswords();
        m_commonAttr.SYSDBA_USER_NAME = "";
        m_commonAttr.setPassword(m_commonAttr.SYSDBA_USER_NAME, "");
        m_migrationSetUpSqls.removeAllElements();
        m_needUsers.removeAllElements();
        m_lockedUsers.removeAllElements();
        m_expiredUsers.removeAllElements();
        m_expiredLockUsers.removeAllElements();
        // Control and data file lists are emptied in place, so a Vector a caller handed to
        // setControlFileList or setDataFileList is emptied too.
        if( m_controlFiles != null)
            m_controlFiles.removeAllElements();
        if( m_dataFiles != null)
            m_dataFiles.removeAllElements();
        // m_bUseSqlPlus is static. Clearing it here undoes setCurrentOracleHome for every later
        // engine, including those from the static getStepSQLInterface.
        m_bUseSqlPlus = false;
        m_updateParameters.removeAllElements();
        m_addParameters.removeAllElements();
        m_renameParameters.removeAllElements();
        m_obsoleteParameters.removeAllElements();
        m_nonHandledParameters.removeAllElements();
        m_oldMigParameters.removeAllElements();
        m_dbVersion     = null;
        m_backupLocation = null;
        m_newDBName     = null;

        m_bAppliedMigParams = false;

        if (m_SQLEngine != null)
        {
            try
            {
                m_SQLEngine.done();
            }
            catch( IOException ioe)
            {}
            m_SQLEngine = null;
        }
    }


    public void removeSetUpSql( SQLRunner sql)
    {
        if( sql != null)
        {
            m_migrationSetUpSqls.removeElement( sql);
        }
    }


    public void resetStepSQLInterface()
        throws IOException
    {
        if (m_SQLEngine != null)
        {
            try
            {
                m_SQLEngine.done();
            }
            catch (IOException ioe)
            {}
            m_SQLEngine = null;
        }

        m_SQLEngine = getStepSQLInterface(m_commonAttr.getOracleHome(), m_commonAttr.getSID());
    }


    public void revertUserAccountStatus()
    {
        try
        {
            SQLInterface sqlEngine = this.getStepSQLInterface();
            // connect with sysdba role
            sqlEngine.connect( m_commonAttr.SYSDBA_USER_NAME, m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");

            // Statements run in the order unlockUsers recorded them. The first failure stops the
            // rest and is shown to the user, and the list is kept after replay.
            String[] revertSqls = new String[ m_userSqlToRevert.size()];
            m_userSqlToRevert.copyInto( revertSqls);
            for( int i = 0; i < revertSqls.length; i++)
            {
                Trace.out("UserAccountStatus revert sql: " + revertSqls[i]);
                sqlEngine.executeSql( revertSqls[ i]);
            }
        }
        catch( Exception e)
        {
            Trace.out( e);
            m_msgHandler.showMessage( e.getMessage());
        }
    }

    public String[] revertUserAccountStatusSqls()
    {
        // Returns a copy; changing the array leaves the recorded statements unchanged.
        String[] revertSqls = new String[ m_userSqlToRevert.size()];
        m_userSqlToRevert.copyInto( revertSqls);
        return revertSqls;
    }
    
    public void runSetUpSqls( StepContext stepCtx)
        throws SQLFatalErrorException, InterruptedException, IOException
    {
        StepSQLInterface sqlEngine = stepCtx.getStepSQLInterface();
        StepErrorHandler errorHandler = stepCtx.getStepErrorHandler();

        // Set-up SQL runs in the order it was added.
        for( int i = 0; i < m_migrationSetUpSqls.size(); i++)
        {
            ((SQLRunner)m_migrationSetUpSqls.elementAt(i)).runSQL( sqlEngine, errorHandler);
        }
    }


    public static boolean sameOracleHome( String oracleHome1, String oracleHome2)
    {
        // Windows paths compare case-insensitively, others exactly; oracleHome1 must not be null.
        if( OsUtilsBase.isWindows())
        {
            if( oracleHome1.equalsIgnoreCase( oracleHome2))
                return true;
        }
        else
        {
            if( oracleHome1.equals( oracleHome2))
                return true;
        }
        return false;
    }



    public void setBackupLocation( String backupLocation)
    {
        m_backupLocation = backupLocation;
    }


    public void setControlFileList( Vector controlFiles)
    {
        // The Vector is stored, not copied, so reInit and getControlFileList act on the caller's
        // object.
        m_controlFiles = controlFiles;
    }


    /**
     * Sets the current Oracle Home and closes the existing connection
     * @param value     String pointing to current oracle home ie. NEW Oracle Home
     */
    public void setCurrentOracleHome(String value)
    {
        // once setCurrentOracleHome is called, SQL*Plus will be used for new connections
        if( m_SQLEngine != null)
        {
            try
            {
                m_SQLEngine.done();
            }
            catch( IOException ioe)
            {
            }
            m_SQLEngine = null;
        }
        // Static flag: from now on every new engine, for any home, uses SQL*Plus until reInit or
        // the constructor clears it. The open engine is closed first so the next
        // getStepSQLInterface uses the new home.
        m_bUseSqlPlus = true;
        m_commonAttr.setOracleHome(value);
    }


    /**
     * Global name of database to be migrated.
     * 
     * @param sGlobalDBName   database name
     */
    public void setDBName( String sGlobalDBName)
    {
        m_commonAttr.setGDBName( sGlobalDBName);
    }

    /**
     * sets the version on source database
     */
    public void setDBVersion( String value)
    {
        m_dbVersion = value;
    }
    /**
     * sets the names of data files in source database
     */
    public void setDataFileList( Vector dataFiles)
    {
        m_dataFiles = dataFiles;
    }


    public void setDeleteControlFiles( boolean yesDelete)
    {
        m_bControlFiles = yesDelete;
    }


    /**
     * sets the name of database init file
     */
    public void setInitFileName( String initFileName)
    {
        m_initParamAttributes.getInitParameterFile().setName(initFileName);
    }


    /**
     * Name of the database after migration
     * @param newDBName Name of the database for migrated database
     */
    public void setNewDBName( String newDBName)
    {
        m_newDBName = newDBName;
    }


    public void setNonhandledParameter( String name)
    {
        if( !m_nonHandledParameters.contains( name))
            m_nonHandledParameters.addElement( name);
    }


    public void setNonhandledParameters( Vector params)
    {
        // Replaces the list object, so later setNonhandledParameter calls and reInit modify the
        // Vector passed here.
        m_nonHandledParameters = params;
    }


    public void setObsoleteParameter( String name)
    {
        if( !m_obsoleteParameters.contains( name))
            m_obsoleteParameters.addElement( name);
    }


    public void setObsoleteParameters( Vector params)
    {
        m_obsoleteParameters = params;
    }


    /**
     * Set the value of the cluster_database init parameter
     */
    public void setParallelServer( String value)
    {
        InitParameterFile initFile;

        initFile = m_initParamAttributes.getInitParameterFile();
        initFile.setParameter("cluster_database", value);
    }


    private void setParameterImpl( UpdateParameter updParam, Vector updateParams)
    {
        // replace any parameter already stored with the same name
        for( int i = 0; i < updateParams.size(); i++)
        {
            // Names match case-insensitively. Only the first match is removed and the new entry
            // goes to the end, so replacing moves it.
            if( ((UpdateParameter)updateParams.elementAt(i)).getName().equalsIgnoreCase( updParam.getName()))
            {
                updateParams.removeElementAt(i);
                break;
            }
        }
        updateParams.addElement( updParam);
    }


    public void setRenameParameters( Vector params)
    {
        m_renameParameters = params;
    }


    /**
     * sets the name of backup file for restore
     */
    public void setRestoreFile( String backupFileName)
    {
        m_scriptName = backupFileName;
    }


    /**
     * sets the name of spfile,if it exists
     */
    public void setSpfile( String spfile)
    {
        m_spfile = spfile;
    }

    public void setUpdateParameter( UpdateParameter updParam)
    {
        InitParameterFile initFile = m_initParamAttributes.getInitParameterFile();

        // The choice between update and add is made against the init file as it is now. Updates
        // are applied later with setParameter, additions with addParameter.
        if( initFile.getValue( updParam.getName()) != null)
            setParameterImpl( updParam, m_updateParameters);
        else
            setParameterImpl( updParam, m_addParameters);
    }


    /**
     * Shutdown database during the migration using OS specific commands.
     *
     */
    public void shutdownOPSDuringMigration() throws ConfigurationException
    {

        /*
         * If this is an Oracle Parallel Server, shut down all instances.
         */
        if( isOPS()) {
          // Set the init parameter CLUSTER_DATABASE to false, in order to
          // shutdown only the local instance
          Trace.out("Set cluster_database=false");
          // Changes only the in-memory init file; nothing is saved here.
          setParallelServer("false");

          Trace.out("is Windows "+(OsUtilsBase.isWindows()));
          Trace.out("Database Version = "+getDBVersion());
          // OPSCTL runs only on Windows for versions below 9.0. The cluster stop below runs in
          // every OPS case, after OPSCTL when that ran.
          if (OsUtilsBase.isWindows() &&
              ((OracleDBVersion.compareVersion(getDBVersion(), "9.0") < 0))){
            // The format of the string is given below
            // OPSCTL stop<space>
            //    -C"<space><username/password as role>"<space>
            //    -n<dbname>
            // Notes:
            //   i.   -C option is used for connection information.
            //   ii.  Double quotes around the connection string is a must.
            //   iii. There should a space between each option.
            //   iv.  Space inside the double quotes around the connection
            //        string is a must.

            String opsctlCmd;

            // Builds, with the spaces the notes require: <home>/bin/OPSCTL.EXE stop -C"
            // <user>/<password> as SYSDBA"  -n<dbname>, with two spaces before -n.
            opsctlCmd = getCurrentOracleHome() + CompManager.FILE_SEPARATOR +
                        "bin" + CompManager.FILE_SEPARATOR +
                        "OPSCTL.EXE stop" +
                        " -C\" " +
                        m_commonAttr.SYSDBA_USER_NAME + "/" +
                        m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME) +
                        " as " +
                        "SYSDBA" +
                        "\" " +
                        " -n" +
                        getDBName();
            // the command carries the password, so only the target is traced
            Trace.out("The OPSCTL Command: OPSCTL.EXE stop -n" + getDBName());

            try {
               OsUtilsBase.getOsUtils().execProg(opsctlCmd);
               Trace.out("OPSCTL shutdown database completed");
            } catch (Exception e) {
               Trace.out(e);
               throw new ConfigurationException(e.getMessage());
            }
          }

          // stop the database through the cluster database utilities
          ClusterDatabaseUtils clDBUtil = new ClusterDatabaseUtils(getDBName());

          try {
             // Set credential of the dbname
             Trace.out("Set DB credentials");

             clDBUtil.setCredentials( m_commonAttr.SYSDBA_USER_NAME,
                                     m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME),
                                     "SYSDBA" );

             Trace.out("Shutting down the RAC database: " + getDBName());
             // The stop result is only traced; only a DatabaseException aborts.
             boolean ok = clDBUtil.stop("immediate");
             Trace.out("stop status="+ok);
          }
          catch(DatabaseException dbEx)
            {
              Trace.out(dbEx);
              throw new ConfigurationException(dbEx.getMessage());
            }
          Trace.out("Database shutdown complete");
        }
    }


    /**
     * Unlock an account that is locked and account with password expired, The user information in this case is 
     * not preserved, they will have to reset the password at some point
     */
    public void unlockUsers() throws SQLFatalErrorException, InterruptedException, IOException
    {
        // Expired accounts get a password drawn at random for this run, which is also stored in
        // m_commonAttr so later connections as these users use it. The revert statements expire the
        // password again but do not restore the old one.
        String tempPassword = "P" + Long.toString(new SecureRandom().nextLong() & Long.MAX_VALUE, 36);
        SQLInterface sqlEngine = this.getStepSQLInterface();
        String revertSql;

        // connect with sysdba role
        sqlEngine.connect( m_commonAttr.SYSDBA_USER_NAME, m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");

        String[] userNames = new String[ m_lockedUsers.size()];
        m_lockedUsers.copyInto( userNames);
        for( int i = 0; i < userNames.length; i++)
        {
            // executed alter command and store the reverse command
            sqlEngine.executeSql("alter user " + userNames[i] + " account unlock;");
            Trace.out("User " + userNames[i] + "unlocked.");
            revertSql = "alter user " + userNames[i] + " account lock;";
            // Each change records its reverse statement for revertUserAccountStatus; statements
            // accumulate across calls.
            m_userSqlToRevert.addElement( revertSql);
        }
        userNames = new String[ m_expiredUsers.size()];
        m_expiredUsers.copyInto( userNames);
        for( int i = 0; i < userNames.length; i++)
        {
            sqlEngine.executeSql("alter user " + userNames[i] + " identified by " + tempPassword + ";");
            Trace.out("User " + userNames[i] + "unexpired.");
            m_commonAttr.setPassword(userNames[i], tempPassword);
            revertSql = "alter user " + userNames[i] + " password expire;";
            m_userSqlToRevert.addElement( revertSql);
        }
        userNames = new String[ m_expiredLockUsers.size()];
        m_expiredLockUsers.copyInto( userNames);
        for( int i = 0; i < userNames.length; i++)
        {
            sqlEngine.executeSql("alter user " + userNames[i] + " identified by " + tempPassword + ";");
            sqlEngine.executeSql("alter user " + userNames[i] + " account unlock;");
            Trace.out("User " + userNames[i] + " unlocked & unexpired.");
            m_commonAttr.setPassword(userNames[i], tempPassword);
            revertSql = "alter user " + userNames[i] + " password expire account lock;";
            m_userSqlToRevert.addElement( revertSql);
        }
    }


    public void updateNonDefaultInitParams( String oldOracleHome)
        throws SQLFatalErrorException, InterruptedException, IOException
    {
        String initFileName;
        if( isOPS())
        {
            updateOPSNonDefaultInitParams( oldOracleHome);
        }
        else
        {
            // The non-OPS init file is <old home><separator>init<SID>.ora with the SID read from
            // the singleton; OPS uses <old home><separator>init.ora.
            initFileName = oldOracleHome + CompManager.FILE_SEPARATOR +"init" + m_database.getSID() + ".ora";
            m_initParamAttributes.loadInitParams( getStepSQLInterface(), IGNORE_UPDATE_PARAMS, initFileName);
        }
        InitParameterFile initFile = m_initParamAttributes.getInitParameterFile();

        // make sure no undocumented parameters will go into INIT ora file
        Enumeration e = initFile.getParameters();
        Parameter p;
        // Names are collected first and deleted afterwards so the enumeration is not changed while
        // it is walked.
        Vector vUndocumentaryParams = new Vector();
        while( e.hasMoreElements())
        {
            p = (Parameter)e.nextElement();
            if( p.getName().startsWith( Database.UNDOCUMENTED_PARAM_PREFIX))
                vUndocumentaryParams.addElement( p.getName());
        }
        for( int i = 0; i < vUndocumentaryParams.size(); i++)
        {
            Trace.out("remove undocumented parameter: "+vUndocumentaryParams.elementAt( i));
            initFile.deleteParameter( (String)vUndocumentaryParams.elementAt( i));
        }

        // Alter the MTS_DISPATCHER value if required
        String mtsValue = initFile.getValue("mts_dispatchers");
        String dbVersion = this.getDBVersion();
        Trace.out ("mts value altered based on db version:" +dbVersion);
        // Only 7.3 and 8.0 sources are rewritten. For 7.3 an empty mts_dispatchers removes
        // mts_servers instead; for 8.0 an empty value is left as is.
        if((dbVersion !=null) && dbVersion.startsWith( "7.3"))
        {
            if( mtsValue != null && !mtsValue.trim().equals(""))
            {
                Trace.out("MTS_DISPATCHERS:" + mtsValue);
                mtsValue = alterMtsDispatcherFormat734(mtsValue);
                initFile.setParameter( "mts_dispatchers", mtsValue );
            }
            else
            {
                // in this case, we need to remove MTS_SERVERS from the init.ora
                // 'cause without specifying at least one dispatcher, the database
                // won't start up
                initFile.deleteParameter("mts_servers");
                Trace.out("Parameter MTS_SERVERS removed from init.ora as MTS_DISPATCHERS is not presetn");
            }
        }
        if((dbVersion !=null) && dbVersion.startsWith("8.0"))
        {
	    if( mtsValue != null && !mtsValue.trim().equals(""))
	    {
		Trace.out("MTS_DISPATCHERS:" + mtsValue);
				
		mtsValue = alterMtsDispatcherFormat806(mtsValue);
		initFile.setParameter( "mts_dispatchers", mtsValue );
	    }
        }
    }


    public void updateOPSNonDefaultInitParams( String oldOracleHome)
        throws SQLFatalErrorException, InterruptedException, IOException
    {
        String initFileName;

          initFileName = oldOracleHome  + CompManager.FILE_SEPARATOR +"init.ora";
          m_initParamAttributes.loadOPSInitParams( getStepSQLInterface(), IGNORE_UPDATE_PARAMS, initFileName);
    }


    public boolean validPasswords( String[] userNames, String[] passwords)
        throws SQLFatalErrorException, InterruptedException, IOException
    {
        int increment = 0;
        SQLEngine sqlEng = null;

        sqlEng = getSQLEngine();
        // userNames and passwords are parallel, and passwords must be at least as long. The first
        // failed connect throws, so true means every user connected.
        for( int i = 0; i < userNames.length; i++)
        {
                sqlEng.connect( userNames[ i], passwords[ i]);
        }
        return true;
    }


    /**
     * attempt to connect to the database with the given userName/password
     * @param  userName user name
     * @param  password password
     * @exception SQLFatalErrorException
     * @exception InterruptedException
     * @exception IOException
     */
    public void validateConnectionToDB( String userName, String password)
        throws SQLFatalErrorException, InterruptedException, IOException
    {
        SQLEngine sqlEng = this.getSQLEngine();
        // Sets the error handler of the shared cached engine to null, which other users of that
        // engine then see.
        sqlEng.setSQLErrorHandler( null);
        sqlEng.connect( userName, password);
    }


    /**
     * attempt to connect to the database with the given userName/password
     * @param  userName there's no default value 
     * @param  password there's no default value
     * @exception SQLFatalErrorException
     * @exception InterruptedException
     * @exception IOException
     */
    public void validateConnectionToDB(String userName, String password, String role)
        throws SQLFatalErrorException, InterruptedException, IOException
    {
        SQLEngine sqlEng = this.getSQLEngine();
        sqlEng.setSQLErrorHandler(null);
        sqlEng.connect(userName, password, role);
    }

    /**
     * checks the given database name
     */

    public boolean validateDBName( String dbName)
    {
        // Rules: trimmed length 1 to 8, first character a letter, the rest letters, digits, _, $
        // or #. Only the first failed rule is reported. The other checks use the untrimmed name,
        // so " abc" passes the length test but fails on its leading space.
        boolean bDBNameValid = true;
        ResourceBundle migrRes =  BackendResource.getBackendResource().getMessageResource();

        // check db name
        if( dbName == null || dbName.trim().length() == 0 || dbName.trim().length() > 8)
        {
            m_msgHandler.showMessage( migrRes.getString( "DB_NAME_LENGTH"));
            bDBNameValid = false;
        }
        else if( !Character.isLetter( dbName.charAt( 0)))
        {
            m_msgHandler.showMessage( migrRes.getString( "DB_NAME_START_ALPHA"));
            bDBNameValid = false;
        }
        else for( int i = 1; i < dbName.length(); i++)
        {
            char charInName = dbName.charAt( i);
            if(    !Character.isLetterOrDigit( charInName)
                && charInName != '_' 
                && charInName != '$' 
                && charInName != '#')
            {
                m_msgHandler.showMessage( migrRes.getString( "DB_NAME_VALID_CHARS"));
                bDBNameValid = false;
                break;
            }
        }
        return bDBNameValid;
    }


    /**
     * checks if the given user accounts can be used for migration by connecting with them. Locked accounts
     * are unlocked for the connect and locked back afterwards.
     *
     * @param   userName    list of user names to validate
     * @param   password    list of passwords for the users specified above
     */
    public boolean validateNeededUsers( String[] userName, String[] password)
    {
        int error = 0, j = 0;
        String[] queryResults = new String[1];
        boolean bNeedsFix;

        StringBuffer invalidUsrs = new StringBuffer();
        boolean status = true;
        Object[] messageArgs;
        ResourceBundle migrRes =  BackendResource.getBackendResource().getMessageResource();

        for(int index = 0;index<userName.length;index++)
        {
            try
            {
                bNeedsFix = false;
                // All users share the cached engine. The connect as the needed user below replaces
                // the SYSDBA session, so SYSDBA is connected again before locking back.
                SQLInterface sqlEng = this.getStepSQLInterface();

                // If the user account is locked, then lock back the account
            // after successful connect
                if (m_lockedUsers.contains(userName[index]))
                {
                    // unlock account
                        sqlEng.connect(m_commonAttr.SYSDBA_USER_NAME, m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");
                        sqlEng.executeSql("alter user " + userName[index] + " account unlock;");
                        Trace.out("User " + userName[index] + " unlocked.");
                        bNeedsFix = true;
                }

                // try to connect to DB; an unlocked account is locked back whether or not it
                // connects
                try
                {
                    validateConnectionToDB(userName[index],password[index]);
                }
                finally
                {
                    if (bNeedsFix)
                    {
                        // lock account back
                        sqlEng.connect(m_commonAttr.SYSDBA_USER_NAME, m_commonAttr.getPassword(m_commonAttr.SYSDBA_USER_NAME), "SYSDBA");
                        sqlEng.executeSql("alter user " + userName[index] + " account lock;");
                        Trace.out("User " + userName[index] + " locked back.");
                    }
                }

            } // end of try
            catch(SQLFatalErrorException e)
            {
                // A failed connect is recorded and the loop moves on to the next user.
                Trace.out(e);
                Trace.out( "Database -> validateNeededUsers : Error in connecting with needed user");
                invalidUsrs.append(userName[index]);
                invalidUsrs.append("\n");
            }
            catch(Exception e)
            {
                // Any other exception also records the user but stops checking the remaining ones.
                Trace.out(e);
                Trace.out( "Database -> validateNeededUsers : Error in connecting with needed user");
                invalidUsrs.append(userName[index]);
                invalidUsrs.append("\n");
                break;
            }
        }

        // Failed users are listed one per line in a single message.
        if(invalidUsrs.length()>0)
        {
            status = false;
            messageArgs = new Object[1];
            messageArgs[0] = invalidUsrs.toString();
            m_msgHandler.showMessage(MessageFormat.format(migrRes.getString("INVALID_USER"),
                                                            messageArgs) );
        }
        return status;
    }


} // Database
