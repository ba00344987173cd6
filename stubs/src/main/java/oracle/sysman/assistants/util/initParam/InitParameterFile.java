/*
 * Replacement for the outside utility library's InitParameterFile, written from its callers:
 * an init parameter file (pfile): "name = value" lines and "#" comments, in their order.
 * Names are matched without regard to case.
 */
package oracle.sysman.assistants.util.initParam;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

public class InitParameterFile implements Cloneable
{
    private String m_name;
    /** Parameter, or String for a comment line. */
    private List<Object> m_lines = new ArrayList<>();

    public InitParameterFile(String name)
    {
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    private Parameter find(String name)
    {
        for (Object o : m_lines)
            if (o instanceof Parameter && ((Parameter) o).getName().equalsIgnoreCase(name))
                return (Parameter) o;
        return null;
    }

    /** @return the value, or null when the parameter is not in the file */
    public String getValue(String name)
    {
        Parameter p = find(name);
        return (p == null) ? null : p.getValue();
    }

    /** Sets the value, adding the parameter when it is not in the file. */
    public void setParameter(String name, String value)
    {
        Parameter p = find(name);
        if (p != null)
            p.setValue(value);
        else
            m_lines.add(new Parameter(name, value));
    }

    public void addParameter(String name, String value)
    {
        setParameter(name, value);
    }

    public void deleteParameter(String name)
    {
        m_lines.remove(find(name));
    }

    /** Turns the parameter into a comment line. */
    public void commentParameter(String name)
    {
        Parameter p = find(name);
        if (p != null)
            m_lines.set(m_lines.indexOf(p), "#" + p.getName() + " = " + p.getValue());
    }

    /** @return the parameters (Parameter), in file order */
    public Enumeration getParameters()
    {
        Vector<Parameter> v = new Vector<>();
        for (Object o : m_lines)
            if (o instanceof Parameter)
                v.add((Parameter) o);
        return v.elements();
    }

    /** Writes the file named by getName(). */
    public void save() throws IOException
    {
        File parent = new File(m_name).getAbsoluteFile().getParentFile();
        if (parent != null)
            parent.mkdirs();
        try (PrintWriter w = new PrintWriter(new FileWriter(m_name)))
        {
            for (Object o : m_lines)
                w.println((o instanceof Parameter)
                          ? ((Parameter) o).getName() + " = " + ((Parameter) o).getValue() : o);
        }
    }

    public Object clone()
    {
        InitParameterFile c = new InitParameterFile(m_name);
        for (Object o : m_lines)
            c.m_lines.add((o instanceof Parameter)
                          ? new Parameter(((Parameter) o).getName(), ((Parameter) o).getValue()) : o);
        return c;
    }
}
