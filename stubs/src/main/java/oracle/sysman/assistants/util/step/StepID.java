/*
 * Replacement for the outside step framework's StepID, written from its callers:
 * names a step and the class that implements it. Two StepIDs with the same id are equal.
 */
package oracle.sysman.assistants.util.step;

public class StepID
{
    /** Adds the database to the listeners and net service names of the context's home (operation 1: removes it). */
    public static final StepID UPDATE_NET_FILES =
        new StepID("UPDATE_NET_FILES", "oracle.sysman.assistants.util.step.UpdateNetFilesStep");
    /** Registers the database in the directory service of the context's home, when one is installed. */
    public static final StepID DIR_SERVICE =
        new StepID("DIR_SERVICE", "oracle.sysman.assistants.util.step.DirServiceStep");

    private String m_id;
    private String m_className;

    public StepID(String id, String className)
    {
        m_id = id;
        m_className = className;
    }

    public String getClassName()
    {
        return m_className;
    }

    public boolean equals(Object o)
    {
        return (o instanceof StepID) && m_id.equals(((StepID) o).m_id);
    }

    public int hashCode()
    {
        return m_id.hashCode();
    }

    public String toString()
    {
        return m_id;
    }
}
