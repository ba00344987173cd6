/*
 * Replacement for the outside utility library's Parameter, written from its callers:
 * one "name = value" entry of an init parameter file.
 */
package oracle.sysman.assistants.util.initParam;

public class Parameter
{
    private String m_name;
    private String m_value;

    public Parameter(String name, String value)
    {
        m_name = name;
        m_value = value;
    }

    public String getName()
    {
        return m_name;
    }

    public String getValue()
    {
        return m_value;
    }

    public void setValue(String value)
    {
        m_value = value;
    }
}
