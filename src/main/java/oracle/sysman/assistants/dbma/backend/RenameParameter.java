/*
 * Holds an old and a new parameter name; the constructor throws IllegalArgumentException when
 * either is null, so both getters return the non-null values given.
 */
package oracle.sysman.assistants.dbma.backend;

public class RenameParameter
{
  private String m_oldName;
  private String m_newName;

  public RenameParameter(String oldName, String newName) throws IllegalArgumentException
  {
    if (oldName==null || newName==null)
    {
      throw new IllegalArgumentException();
    }
    m_oldName = oldName;
    m_newName = newName;
  }

  public String getNewName()
  {
    return m_newName;
  }

  public String getOldName()
  {
    return m_oldName;
  }
}
