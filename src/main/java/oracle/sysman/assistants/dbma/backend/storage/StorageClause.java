/*
 * Holds the four extent settings of a segment and renders them as a STORAGE clause for DDL,
 * leaving out every setting that was given as negative.
 */
package oracle.sysman.assistants.dbma.backend.storage;

// storage class
public class StorageClause
{
    private long m_initial;
    private long m_next;
    private long m_minExtents;
    private long m_maxExtents;

    /**
     * There is only this one sentinel, so -1 and any other negative input are treated alike;
     * unlike Autoextend, there is no separate unlimited value.
     */
    public static int NOT_DEFINED = -1;

    public StorageClause(long initial,
                         long next,
                         long minExtents,
                         long maxExtents)
    {
        m_initial = initial;
        m_next = next;
        m_minExtents = minExtents;
        m_maxExtents = maxExtents;
        // Any negative input becomes NOT_DEFINED, so that keyword is left out of the clause.
        if (m_initial < 0)
            m_initial = NOT_DEFINED;

        if (m_next < 0)
            m_next = NOT_DEFINED;

        if (m_minExtents < 0)
            m_minExtents = NOT_DEFINED;

        if (m_maxExtents < 0)
            m_maxExtents = NOT_DEFINED;
    }

    public String toString()
    {
        StringBuffer argsString = new StringBuffer();

        argsString.append("STORAGE (");

        // Example: (10240, -5, 1, 0) prints "STORAGE ( INITIAL 10240 MINEXTENTS 1 MAXEXTENTS 0 )".
        // Zero counts as defined and is kept.
        if (m_initial != NOT_DEFINED)
            argsString.append(new StringBuffer(" INITIAL ").append(m_initial)
                                                                .toString());

        if (m_next != NOT_DEFINED)
            argsString.append(new StringBuffer(" NEXT ").append(m_next)
                                                                .toString());

        if (m_minExtents != NOT_DEFINED)
            argsString.append(new StringBuffer(" MINEXTENTS ").append(m_minExtents)
                                                                       .toString());

        if (m_maxExtents != NOT_DEFINED)
            argsString.append(new StringBuffer(" MAXEXTENTS ").append(m_maxExtents)
                                                                       .toString());

        // nothing was defined, so no storage clause at all
        if (argsString.toString().trim().endsWith("("))
            return "";

        // Reached only when at least one setting was appended. With all four undefined, the text
        // is still "STORAGE (" and the empty string has already been returned.
        argsString.append(" )");

        return argsString.toString();
    }
}
