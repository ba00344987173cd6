/*
 * Replacement for the outside step framework's BasicStep, written from its callers:
 * a unit of work run on a StepContext, with done / skipped flags and the default answers of an
 * ErrorListener.
 */
package oracle.sysman.assistants.util.step;

import java.io.File;

import oracle.sysman.assistants.util.MessageHandler;

public abstract class BasicStep implements ErrorListener
{
    private StepID m_id;
    /** The context the step last ran on. */
    private StepContext m_context;
    private boolean m_done = false;
    private boolean m_skipped = false;
    private boolean m_cancelled = false;

    public BasicStep(StepID id)
    {
        m_id = id;
    }

    public StepID getID()
    {
        return m_id;
    }

    /** The work of the step. */
    protected abstract void executeImpl(StepContext ctx)
        throws StepExecutionException, InterruptedException;

    /** Runs this step on the context. */
    void execute(StepContext ctx) throws StepExecutionException, InterruptedException
    {
        m_context = ctx;
        executeImpl(ctx);
    }

    /** Runs another step on the context, within the share of progress units given. */
    public void callStep(BasicStep step, StepContext ctx, int progressUnits)
        throws StepExecutionException, InterruptedException
    {
        step.execute(ctx);
    }

    /** Name of the step's log file in the context's logging folder. */
    public String getStepLogFileName()
    {
        return m_id + ".log";
    }

    public String getStepLogFile()
    {
        String folder = (m_context != null) ? m_context.getLoggingFolder() : null;
        return (folder == null) ? getStepLogFileName()
                                : new File(folder, getStepLogFileName()).getPath();
    }

    /** The message handler of the context the step runs on. */
    public MessageHandler getMessageHandler()
    {
        return (m_context != null) ? m_context.getMessageHandler() : null;
    }

    public boolean isDone()
    {
        return m_done;
    }

    public void setDone()
    {
        m_done = true;
    }

    public boolean isStepSkipped()
    {
        return m_skipped;
    }

    public void setStepSkipped()
    {
        m_skipped = true;
    }

    public boolean isCancelled()
    {
        return m_cancelled;
    }

    /** Clears the done, skipped and cancelled flags, so the step runs again. */
    public void reInit()
    {
        m_done = false;
        m_skipped = false;
        m_cancelled = false;
    }

    public void cancel(StepContext ctx) throws StepExecutionException
    {
        m_cancelled = true;
    }

    public void gotError()
    {
    }

    public void handleFatalError(String[] messages)
    {
    }

    public boolean handleNonIgnorableError(String[] messages)
    {
        return false;
    }
}
