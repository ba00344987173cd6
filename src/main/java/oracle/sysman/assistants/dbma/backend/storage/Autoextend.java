/*
 * Holds the autoextend settings for a datafile and renders them as the AUTOEXTEND part of an ALTER
 * DATABASE DATAFILE statement. The constructor folds out-of-range sizes into the two sentinel
 * values that toString checks.
 */
package oracle.sysman.assistants.dbma.backend.storage;

public class Autoextend
{
    private boolean m_bAutoExtend;
    private long m_next;
    private long m_maxsize;
    public static String UNLIMITED = "UNLIMITED";
    /**
     * -1 marks an unlimited MAXSIZE and -2 marks a size to leave out. Only maxsize keeps these two
     * apart; for next, both become -2.
     */
    public static int UNLIMITED_VALUE = -1;
    public static int NOT_DEFINED = -2;

    public Autoextend(boolean bAutoExtend,
                      long next,
                      long maxsize)
    {
        m_bAutoExtend = bAutoExtend;
        m_next = next;
        m_maxsize = maxsize;

        // A negative next becomes NOT_DEFINED (-2), so NEXT is left out.
        if (m_next < 0)
            m_next = NOT_DEFINED;

        // -1 stays as UNLIMITED_VALUE, anything below -1 becomes NOT_DEFINED, and 0 and above are
        // printed as they are.
        if (m_maxsize < -1)
            m_maxsize = NOT_DEFINED;

    }

    public long getMaxSize()
    {
        return m_maxsize;
    }

    public boolean isAutoExtend()
    {
        return m_bAutoExtend;
    }

    /**
     * The only mutator. Datafile flips it to revert, and next and maxsize stay as they were.
     */
    public void setAutoExtend(boolean autoextend)
    {
        m_bAutoExtend = autoextend;
    }

    public String toString()
    {
        StringBuffer argsString = new StringBuffer();

        // Example: (true, 10, -1) gives "AUTOEXTEND ON NEXT 10 MAXSIZE UNLIMITED", and (true, -1,
        // 0) gives "AUTOEXTEND ON MAXSIZE 0". With false, only "AUTOEXTEND OFF" is produced,
        // whatever the sizes.
        if (m_bAutoExtend)
        {
            argsString.append("AUTOEXTEND ON");

            if (m_next != NOT_DEFINED)
                argsString.append(new StringBuffer(" NEXT ").append(m_next).toString());

            if (m_maxsize != NOT_DEFINED)
                if (m_maxsize == UNLIMITED_VALUE)
                    argsString.append(new StringBuffer(" MAXSIZE ")
                                                                   .append(UNLIMITED)
                                                                   .toString());
                else
                    argsString.append(new StringBuffer(" MAXSIZE ").append(m_maxsize)
                                                                   .toString());

        }
        else
            argsString.append("AUTOEXTEND OFF");

        return argsString.toString();
    }
}
