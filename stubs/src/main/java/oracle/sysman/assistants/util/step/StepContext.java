/*
 * Replacement for the outside step framework's StepContext, written from its callers:
 * what a run of steps works on (attributes of the database, its SQL interface and error
 * handler, the listeners to update, the network files) and the runner of its steps.
 */
package oracle.sysman.assistants.util.step;

import java.io.File;
import java.io.IOException;

import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;

public abstract class StepContext
{
    /** Listeners the database is added to (initially all those of the home's listener.ora). */
    protected String[] m_updateListeners;

    private String m_oracleHome;
    private CommonAttributes m_commonAttributes = new CommonAttributes();
    private InitParamAttributes m_initParamAttributes = new InitParamAttributes();
    private StepErrorHandler m_errorHandler = new StepErrorHandler();
    private NetworkUtils m_networkUtil;
    private StepSQLInterface m_sqlInterface;
    private int m_contextOperation = 0;

    public StepContext(String oracleHome)
    {
        m_oracleHome = oracleHome;
        m_commonAttributes.setOracleHome(oracleHome);
        m_networkUtil = new NetworkUtils(oracleHome);
        try
        {
            m_updateListeners = m_networkUtil.getListeners();
        }
        catch (NetAPIException e)
        {
            m_updateListeners = new String[0];
        }
    }

    /** The steps runMode runs, in order. */
    public abstract Step[] getSteps() throws StepCreationException;

    public abstract String getScriptName();

    public abstract MessageHandler getMessageHandler();

    /** Folder of the step logs. */
    public String getLoggingFolder()
    {
        return System.getProperty("user.dir");
    }

    public CommonAttributes getCommonAttributes()
    {
        return m_commonAttributes;
    }

    public InitParamAttributes getInitParamAttributes()
    {
        return m_initParamAttributes;
    }

    public StepErrorHandler getStepErrorHandler()
    {
        return m_errorHandler;
    }

    /** A SQL*Plus engine for the Oracle home and SID of the common attributes, kept until reset. */
    public StepSQLInterface getStepSQLInterface() throws IOException
    {
        if (m_sqlInterface == null)
            m_sqlInterface = new StepSQLPlusEngine(new OracleHome(m_commonAttributes.getOracleHome()),
                                                   m_commonAttributes.getSID());
        return m_sqlInterface;
    }

    public void resetStepSQLInterface() throws IOException
    {
        if (m_sqlInterface != null)
            m_sqlInterface.done();
        m_sqlInterface = null;
    }

    public String[] getListenersToUpdate()
    {
        return m_updateListeners;
    }

    public void setListenersToUpdate(String[] listeners)
    {
        m_updateListeners = (listeners != null) ? listeners : new String[0];
    }

    public NetworkUtils getNetworkUtil()
    {
        return m_networkUtil;
    }

    public void setNetworkUtil(NetworkUtils networkUtil)
    {
        m_networkUtil = networkUtil;
    }

    /** 0: add the database to the network files; 1: remove it. */
    public int getContextOperation()
    {
        return m_contextOperation;
    }

    public void setContextOperation(int operation)
    {
        m_contextOperation = operation;
    }

    /** True when the installation configures a directory service (network/admin/ldap.ora). */
    public boolean isDirServiceInstalled()
    {
        return getDirServiceConfigFile().isFile();
    }

    File getDirServiceConfigFile()
    {
        return new File(m_oracleHome, "network" + File.separator + "admin" + File.separator + "ldap.ora");
    }

    /**
     * Runs the steps of getSteps() in order on the calling thread, reporting to the progressor.
     * Stops at the first step that fails (its message is shown as an error).
     * @return true when every step ran through
     */
    public boolean runMode(StepProgressor progressor, boolean showProgress)
    {
        Step[] steps;
        try
        {
            steps = getSteps();
        }
        catch (StepCreationException e)
        {
            getMessageHandler().showMessage(e.getMessage(), MessageHandler.ERROR);
            return false;
        }
        String[] names = new String[steps.length];
        int total = 0;
        for (int i = 0; i < steps.length; i++)
        {
            names[i] = steps[i].getName();
            total += steps[i].getProgressUnits();
        }
        progressor.setSteps(names);
        progressor.setTotal(total);
        progressor.startProgressor();
        try
        {
            for (Step step : steps)
            {
                progressor.setOperationName(step.getOperationName());
                try
                {
                    step.execute(this);
                }
                catch (StepExecutionException e)
                {
                    progressor.progressToNextStep(false);
                    String msg = e.getMessage();
                    getMessageHandler().showMessage(msg != null ? msg : step.getName(), MessageHandler.ERROR);
                    return false;
                }
                catch (InterruptedException e)
                {
                    // the run was cancelled: the step undoes what it can
                    try
                    {
                        step.cancel(this);
                    }
                    catch (StepExecutionException ce)
                    {
                        getMessageHandler().showMessage(ce.getMessage(), MessageHandler.ERROR);
                    }
                    progressor.progressToNextStep(false);
                    return false;
                }
                progressor.progress(step.getProgressUnits());
                progressor.progressToNextStep(true);
            }
            return true;
        }
        finally
        {
            progressor.endProgressor();
        }
    }
}
