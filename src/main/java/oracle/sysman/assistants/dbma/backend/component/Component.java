package oracle.sysman.assistants.dbma.backend.component;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.BackendResource;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.UpdateParameter;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;

/**
 * A SubComponent that also owns sub components and dependency step IDs. Its step runs type 1
 * dependencies, then its own work, then its sub components, and stops as soon as any of them is
 * skipped.
 */
public class Component extends SubComponent
{        
    // dependency on other component being migrated
    public static final int CANNOT_MIGRATE_DEPENDENCY = 6;

    // dependency on other component being installed
    public static final int CANNOT_INSTALL_DEPENDENCY = 7;

    private StepID[] m_dependency;
    private SubComponent[] m_subComponents;

    public Component(String id, String operationName, int progressUnits)
    {
        super(new StepID(id, "oracle.sysman.assistants.dbma.backend.component.Component"), id, operationName, progressUnits);
        // Starts empty so that counting and looping work before setSubComponents. setSubComponents
        // may still store null, hence the null checks below.
        m_subComponents = new SubComponent[0];
    }

    /**
     * A null array adds nothing.
     */
    private void addUpdateParams(UpdateParameter[] updateparameters, Vector vector)
    {
        // if not null, then
        if (updateparameters != null)
        {
            for (int i = 0; i < updateparameters.length; i++)
            {
                vector.addElement(updateparameters[i]);
            }

        } // end if
    }

    public int countSubComponents()
    {
        return m_subComponents == null ? 0 : m_subComponents.length;
    }

    /**
     * The parent's CEP runs first, then each sub component's CEP in array order.
     */
    public void executeCEP(CompManager compmanager) throws SQLFatalErrorException, InterruptedException, IOException
    {
        // first execute parent's CEP
        super.executeCEP(compmanager);

        // now for sub components, also
        if (m_subComponents == null)
        {
            return;
        }

        for (int i = 0; i < m_subComponents.length; i++)
        {
            m_subComponents[i].executeCEP(compmanager);
        }// end for

    } // end of executeCEP

    protected void executeStepImpl(StepContext stepcontext) throws StepExecutionException, InterruptedException
    {

        // get a handle on the message resource bundle
        ResourceBundle msgResource = BackendResource.getBackendResource().getMessageResource();

        // if this update comp has a dependency, then check if it needs to be
        // skipped
        StepID[] stepID = getDependency();

        // type dependencies in a vector
        Vector commonDependencies = new Vector();

        // mark known types as dependencies, for later execution
        if (stepID != null)
        {
            SubComponent step = null;

            for (int i = 0; i < stepID.length; i++)
            {
                // Dependency IDs with no registered step are ignored.
                step = (SubComponent) StepFactory.getStep(stepID[i]);
                if (step == null)
                {
                    continue;
                }

                // a skipped dependency skips this component too
                if (step.isStepSkipped())
                {
                    setStepSkipped();
                    // The detail names the skipped dependency. Upgrade status is set to 0 and
                    // nothing else in this step runs.
                    Object msgArgs[] = new Object[1];
                    msgArgs[0] = step.getName();

                    // message telling why this component was skipped
                    addDetail(MessageFormat.format(msgResource.getString("COMP_SKIPPED_DUE_DEP"), msgArgs));
                    setUpgradeStatus(SKIPPED);
                    return;
                }

                // collect all Types to be appended to a queue
                if ((step.getType() == COMMON_COMP))
                {
                    // Only type 1 dependencies are run by this step; any other dependency only
                    // gates it through its skipped flag.
                    commonDependencies.addElement(step);
                }
            } // end of for
        } // end of if

        try
        {

            Trace.out("execute impl : " + getName());

            // if migs not applied yet, then this is the first Component
            // which has been found to be executing. Do not apply if this run
            // is for a new install.
            int index = 0;
            CompManager compManager = (CompManager) stepcontext;
            // The first component to run while mig params are still unapplied applies them itself,
            // unless it holds a MigrateSidDirective.
            if (!compManager.getDatabase().areMigParamsApplied())
            {
                Trace.out("Migs not applied");

                // loop thru to see if this component has a MigSid directive
                if (getState() == NEED_INSTALLATION)
                {
                    Trace.out("Needs installation: so set index to size of directives");
                    index = m_directives.size();
                }
                for (; index < m_directives.size(); index++)
                {
                    if (m_directives.elementAt(index) instanceof MigrateSidDirective)
                    {
                        Trace.out("MigrateSidDirective exists: that would apply mig params");
                        break;
                    }
                }

                // if no MigSid exists for this component, then ask the DB
                // object to apply the mig params
                if (index == m_directives.size())
                {
                    // index equals the size only when the search reached the end without finding a
                    // MigrateSidDirective.
                    Trace.out("Apply the mig params");
                    compManager.getDatabase().applyMigInitParameters(stepcontext);
                    Trace.out("As no MigrateSid directive is present and we are applying");
                    Trace.out("mig params, we need to run mig settings ourselves");
                    // Mig system resources are run here because no MigrateSidDirective will do it.
                    runMigSysResourcesWhenOpen();
                }
            }
            else
            {
                Trace.out("Migs already applied");
            }

            Trace.out("execute impl : " + getName());
            Trace.out("set spool to : " + getStepLogFile());

            // turn on the spool to this step's log file
            stepcontext.getStepSQLInterface().setSpool(getStepLogFile());
            // This component becomes the error listener for everything run below, including
            // dependencies and sub components.
            stepcontext.getStepErrorHandler().setErrorListener(this);

            // execute all type dependencies in a queue - and that too in
            // the order of the dependency list
            for (int j = 0; j < commonDependencies.size(); j++)
            {
                Trace.out("execute type Common type dep comp : " + ((SubComponent) commonDependencies.elementAt(j)).getName());

                // The return in finally runs when the dependency was skipped, and it discards any
                // StepExecutionException being rethrown from the catch.
                try
                {
                    ((SubComponent) commonDependencies.elementAt(j)).executeSubStepImpl(stepcontext, getOperationName());
                }
                catch (StepExecutionException err)
                {
                    // could be the case that the step was skipped
                    // if this step is NOT skipped, re-throw the error caught
                    if (!isStepSkipped())
                    {
                        throw err;
                    }
                    return;
                }
                finally
                {
                    // if the step was marked to be skipped, then, skip this step
                    if (((SubComponent) commonDependencies.elementAt(j)).isStepSkipped())
                    {
                        setStepSkipped();
                        return;
                    }
                }
            }

            // execute common
            super.executeStepImpl(stepcontext);

            // if the step was marked to be skipped, then, skip this step
            if (isStepSkipped() || (m_subComponents == null))
            {
                return;
            }

            // Sub components run in array order after this component's own step, with the same
            // skip and error rules as the dependencies.
            for (int i = 0; i < m_subComponents.length; i++)
            {
                Trace.out("execute sub comp Common  : " + m_subComponents[i].getName());

                try
                {
                    m_subComponents[i].executeSubStepImpl(stepcontext, getOperationName());
                }
                catch (StepExecutionException err)
                {
                    // could be the case that the step was skipped
                    // if this step is NOT skipped, re-throw the error caught
                    if (!isStepSkipped())
                    {
                        throw err;
                    }
                    return;
                }
                finally
                {
                    // if the sub component was skipped, then, skip this step
                    if (m_subComponents[i].isStepSkipped())
                    {
                        setStepSkipped();
                        return;
                    }
                } // end of finally
            } // end of for

        } // end of try block
        catch (IOException ex)
        {
            Trace.out("IOException thrown");
            Trace.out(ex);
            // Only the message of the IOException is kept in the wrapping exception.
            throw new StepExecutionException(ex.getMessage());
        }
    } // end of executeStepImpl

    /**
     * Own params come first, then each sub component's in order. Null arrays are skipped and the
     * result is never null.
     */
    public UpdateParameter[] getAllUpdateParams()
    {
        Vector vector = new Vector();
        UpdateParameter[] updateparameters = getUpdateParams();
        addUpdateParams(updateparameters, vector);
        if (m_subComponents != null)
        {
            for (int i = 0; i < m_subComponents.length; i++)
            {
                addUpdateParams(m_subComponents[i].getUpdateParams(), vector);
            }

        }
        UpdateParameter[] allUpdateParams = new UpdateParameter[vector.size()];
        vector.copyInto(allUpdateParams);
        return allUpdateParams;
    }

    public StepID[] getDependency()
    {
        return m_dependency;
    }

    public String getName()
    {
        // In state 5, the name, operation name and progress units come from the step registered
        // under getInstallID().
        if (getState() == NEED_INSTALLATION)
        {
            return StepFactory.getStep(getInstallID()).getName();
        }
        else
        {
            return super.getName();
        }
    }

    public String getOperationName()
    {
        if (getState() == NEED_INSTALLATION)
        {
            return StepFactory.getStep(getInstallID()).getOperationName();
        }
        else
        {
            return super.getOperationName();
        }
    }

    public int getProgressUnits()
    {
        if (getState() == NEED_INSTALLATION)
        {
            return StepFactory.getStep(getInstallID()).getProgressUnits();
        }
        else
        {
            return super.getProgressUnits();
        }
    }

    public SubComponent getSubComponentAt(int i)
    {
        // i must be between 0 and countSubComponents() - 1.
        return m_subComponents[i];
    }

    /**
     * Returns true only when the error is ignored and its detail was recorded.
     */
    public boolean handleNonIgnorableError(String[] errorMessages)
    {
        // get a handle on the message resource bundle
        ResourceBundle msgResource = BackendResource.getBackendResource().getMessageResource();

        // construct the error string
        StringBuffer sb = new StringBuffer();
        int i = 0;
        // Messages are joined with "\n" and no newline after the last, so {"a","b"} becomes
        // "a\nb". An empty array fails at errorMessages[0].
        for (i = 0; i < errorMessages.length - 1; i++)
        {
            sb.append(errorMessages[i] + "\n");
        }
        sb.append(errorMessages[i]);

        // get install/upgrade string, to be used in the next prompt
        String installOrUpgrade = getOperationName();

        // prompt the user with the poped up error message and if the users ask us to ignore this
        // then we will do so and so on
        int userChoice = -1;

        // type 0 components let the parent class decide; all others ask the user
        if (getType() != SERVER_COMP)
        {
            userChoice = getMessageHandler().showMessage(sb.toString() + "\n" + MessageFormat.format(msgResource.getString("STEP_ERROR"), new Object[]
            { installOrUpgrade }), MessageHandler.WARNING, MessageHandler.IGNORE_SKIP_ABORT_BUTTONS, MessageHandler.IGNORE);

        }
        else if (!super.handleNonIgnorableError(errorMessages))
        {
            // For type 0, a refusal from the parent becomes 3 (abort) and acceptance becomes 2
            // (ignore).
            userChoice = MessageHandler.ABORT;
        }
        else
        {
            userChoice = MessageHandler.IGNORE;
        }

        Object[] msgArgs = new Object[1];
        msgArgs[0] = sb.toString();
        String messageToAdd = null;
        boolean handledNonIgnorableError = false;

        // A choice other than ABORT, IGNORE or SKIP leaves messageToAdd null and returns false.
        switch (userChoice)
        {
        // cannot ignore
        case MessageHandler.ABORT:
            handledNonIgnorableError = false;
            messageToAdd = MessageFormat.format(msgResource.getString("SUMM_MSG_COMP_ABORT"), msgArgs);
            break;

        // ignoring: the error is handled
        case MessageHandler.IGNORE:
            handledNonIgnorableError = true;
            messageToAdd = MessageFormat.format(msgResource.getString("SUMM_MIG_ERROR_IGNORE_MESSAGE"), msgArgs);
            break;

        case MessageHandler.SKIP:
            setStepSkipped();
            handledNonIgnorableError = false;
            messageToAdd = MessageFormat.format(msgResource.getString("SUMM_MSG_COMP_SKIPPED"), msgArgs);
            break;
        }
        // If the detail cannot be added, even an ignored error is reported as not handled.
        try
        {
            addDetail(messageToAdd);
        }
        catch (Exception e)
        {
            handledNonIgnorableError = false;
        }
        return handledNonIgnorableError;
    }

    public void setDependency(StepID[] stepID)
    {
        m_dependency = stepID;
    }

    public void setSubComponents(SubComponent[] subComponentArray)
    {
        // The array is stored as passed, and null is accepted.
        m_subComponents = subComponentArray;
    }
}
