package oracle.sysman.assistants.dbma.backend;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.SilentMessageHandler;
import oracle.sysman.assistants.util.initParam.Parameter;
import oracle.sysman.assistants.util.step.StepProgressor;

/**
 * Overrides the CompManager to support the non interactive mode of the DBUA
 */
public class SilentCompManager extends CompManager
                               implements StepProgressor
{
    // message handler
    private SilentMessageHandler m_messageHandler;

    /**
     * The log sits in the base log directory as silent.log. The same path is passed to the message
     * handler and printed on exit.
     */
    private String m_logFileName = CompManager.getBaseLogDir()
        + CompManager.FILE_SEPARATOR
        + "silent.log";

    //==================================================================================
    // Constructors

    /**
     * @param newOracleHome   the new Oracle home
     * @param cmdArgs   Command line arguments
     */
    public SilentCompManager(
        String      newOracleHome,
        CmdLineArgs cmdArgs)
    {
        // m_messageHandler is only set after the superclass constructor returns. Anything that
        // constructor does through getMessageHandler sees null.
        super(newOracleHome,
            cmdArgs);

        // create the message handler object here
        m_messageHandler = new SilentMessageHandler(m_logFileName);
    }

    //==================================================================================
    // Methods

    /**
     * Method to do any additional clean up before the application exits
     * The parent class implementation must be called 
     */
    public void cleanup()
    {
        // The parent cleanup must run first, because System.exit below ends the JVM and nothing
        // after this method runs.
        super.cleanup();

        ResourceBundle rb    = BackendResource.getBackendResource()
                                              .getMessageResource();
        String[]       params = new String[1];
        params[0] = m_logFileName;

        System.out.println(MessageFormat.format(rb.getString(
                    "SILENT_LOG_FILE"), params));
        // The process exit code is m_exitStatus. performOperation sets it to 1 when validation
        // or a step fails.
        System.exit(m_exitStatus);
    }

    /**
     * Method to be called to end the progress bar
     */
    public void endProgressor()
    {
    }

    /** 
     * returns the message handler object
     * 
     * @return reference to the MessageHandler object
     */
    public MessageHandler getMessageHandler()
    {
        return m_messageHandler;
    }

    /**
     * Method that is to be overridden to handle parameter that are set
     * using environment variables.
     *
     * @param paramList vector of parameter
     * 
     * @return true if the user wishes to continue else false
     */
    protected boolean handleParamWithEnvVariables(Vector paramList)
    {
        ResourceBundle rb     = BackendResource.getBackendResource()
                                               .getMessageResource();
        String[]       params = new String[2];
        StringBuffer   paramListBuf = new StringBuffer();
        Parameter      param;

        // Each parameter becomes one "name = value" line, for example "db_name = sales". The list
        // fills {0} of the message and the current Oracle version fills {1}.
        for (int i = 0; i < paramList.size(); i++)
        {
            param = (Parameter)(paramList.elementAt(i));
            paramListBuf.append(param.getName() + " = " + param.getValue() + "\n");
        }

        params[0] = paramListBuf.toString();
        params[1] = getCurrentOracleVersion();

        getMessageHandler()
            .showMessage(MessageFormat.format(rb.getString(
                        "PARAMS_WITH_ENV_VARS"), params),
            MessageHandler.WARNING);

        // in silent mode the operation never continues here
        return false;
    }

    /**
     * Performs certain initialization operations
     *
     * @return boolean indicating success of initialization
     */
    public boolean initialize()
    {
        // do the parent class initializations first
        if (super.initialize() == false)
        {
            return false;
        }

        return true;
    }

    /**
     * Method that is used to perform the selected operation.
     */
    protected void performOperation()
    {
        // let us validate the silent values
        if (validate() == true)
        {
            // validation success

            // now do the job
            if (setUpForOperation() == true)
            {
                // let us run all the steps for this operation; a failed step sets status 1
                if (!executeSteps(this))
                    m_exitStatus = FAILED;
            }
        }
        else
        {
            // A validation failure or a failed step sets status 1. A false result from
            // setUpForOperation leaves the exit status unchanged.
            m_exitStatus = FAILED;
        }
    }

    /**
     * The silent mode has no progress display, so these StepProgressor callbacks do nothing.
     */
    public void progress(int progress) {
    }

    public void progressToNextStep(boolean success)
    {
    }

    public void setOperationMessage(String msgKey)
    {
    }

    /** 
     * sets the name of the operation to be tracked
     * 
     * @param opName string specifying the operation
     */
    public void setOperationName(String opName)
    {
    }

    /**
     * sets the steps in the operation
     *
     * @param steps    array of string containing the step names
     */
    public void setSteps(String[] steps)
    {
    }

    /**
     * sets the max value for the progress bar
     * 
     * @param max  maximum value 
     */
    public void setTotal(int max)
    {
    }

    /**
     * starts an operation
     */
    public void startOperation()
    {
        // A SID on the command line is required. Its ORACLE_HOME is looked up from the SID, and
        // without a SID only the NO_SID message is shown.
        ResourceBundle rb = BackendResource.getBackendResource()
                                          .getMessageResource();

        // sid should be set
        if (super.m_cmdArgs.m_sid != null)
        {
            // now set the ORACLE_HOME and the SID
            if (setSelectedDatabase(OsUtilsBase.getOsUtils().getOracleHome(super.m_cmdArgs.m_sid),
                    super.m_cmdArgs.m_sid) == false)
            {
                return;
            }

            // The return value of this call is not used.
            getDatabase().isOSAuthentication();

			if (obtainDatabaseInformation() == false)
            {
                return;
            }

            // Sorts the users the components connect as by account status, so that the
            // pre-upgrade step unlocks them (the wizard does this on its Databases page).
            getDatabase().numberOfUsersNeeded();

            // do the operation
            performOperation();
        }
        else
        {
            getMessageHandler().showMessage(rb.getString(
                    "NO_SID"));
        }
    }

    /**
     * Method to be called before starting the progress bar
     */
    public void startProgressor()
    {
    }
}
