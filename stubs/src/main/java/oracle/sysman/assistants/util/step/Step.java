/*
 * Replacement for the outside step framework's Step, written from its callers:
 * a step of a run, with the name and operation name shown while it runs and its share of the
 * progress units.
 */
package oracle.sysman.assistants.util.step;

public abstract class Step extends BasicStep
{
    private String m_name;
    private String m_operationName;
    private int m_progressUnits;

    public Step(StepID id, String name, int progressUnits)
    {
        this(id, name, name, progressUnits);
    }

    public Step(StepID id, String name, String operationName, int progressUnits)
    {
        super(id);
        m_name = name;
        m_operationName = operationName;
        m_progressUnits = progressUnits;
    }

    public String getName()
    {
        return m_name;
    }

    public String getOperationName()
    {
        return m_operationName;
    }

    public int getProgressUnits()
    {
        return m_progressUnits;
    }
}
