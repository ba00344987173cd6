/*
 * Replacement for the outside utility library's DBParameter, written from its callers:
 * an init parameter's value as written (getStringValue) and in a normal form for comparing
 * (getFullValue: trimmed, without enclosing quotes, no blanks around commas).
 */
package oracle.sysman.assistants.util.attributes;

public class DBParameter
{
    private String m_name;
    private String m_value;
    private String m_fullValue;

    /** @param isDefault whether the value is the server's default */
    public DBParameter(String name, String value, boolean isDefault)
    {
        m_name = name;
        parseNsetValue(value);
    }

    public String getName()
    {
        return m_name;
    }

    public void parseNsetValue(String value)
    {
        m_value = value;
        String v = (value == null) ? "" : value.trim();
        if (v.length() >= 2 && (v.charAt(0) == '"' || v.charAt(0) == '\'') && v.charAt(v.length() - 1) == v.charAt(0))
            v = v.substring(1, v.length() - 1).trim();
        m_fullValue = v.replaceAll("\\s*,\\s*", ",");
    }

    public String getStringValue()
    {
        return m_value;
    }

    public String getFullValue()
    {
        return m_fullValue;
    }
}
