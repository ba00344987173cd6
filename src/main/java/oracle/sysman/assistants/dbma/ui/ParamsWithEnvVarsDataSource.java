package oracle.sysman.assistants.dbma.ui;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.assistants.util.SpreadTableDataSource;
import oracle.sysman.assistants.util.initParam.Parameter;

public class ParamsWithEnvVarsDataSource extends SpreadTableDataSource
{
  // -----------------------------------------------------
  //               D A T A    M E M B E R S
  // -----------------------------------------------------
  protected static int INIT_PARAMETER  = 0;
  /**
   * Column indices used for m_colHeaders and by getData and setData. They must stay 0, 1 and 2 to
   * fit the three-slot header array.
   */
  protected static int  ENV_VARIABLE  = 1;
  protected static int          VALUE  = 2;

  /**
   * Filled only by createHeaderArray. getColumnCount reads its length, so that method must have
   * run first.
   */
  protected String[] m_colHeaders;

  /**
   * getRowCount reads this vector's size, while the three cell arrays keep the size it had at
   * construction.
   */
  private Vector m_paramsWithVars;

  /**
  * Names, current values and user-entered new values of the parameters
  * whose values use environment variables, indexed by row.
  */
  private String[] m_paramNames;
  private String[] m_paramValues;
  /**
   * Entries stay null until setData stores a value for the VALUE column, so untouched rows read
   * back as null.
   */
  private String[] m_paramNewValues;

  // -----------------------------------------------------
  //               C O N S T R U C T O R
  // -----------------------------------------------------

  /**
  * Constructor
  * The initialization parameters are stored in an internal cache for
  * retrieval
  */
  public ParamsWithEnvVarsDataSource(Vector paramsWithVars)
  {
    super(null);

    m_paramsWithVars = paramsWithVars;

    m_paramNames = new String[m_paramsWithVars.size()];
    m_paramValues = new String[m_paramsWithVars.size()];
    m_paramNewValues = new String[m_paramsWithVars.size()];

    // Row i is always element i of the vector, in the vector's order.
    for (int i = 0; i < m_paramsWithVars.size(); i++)
    {
      // Extract parameter name and value
      Parameter param  = (Parameter) m_paramsWithVars.elementAt(i);

      m_paramNames[i] = param.getName();
      m_paramValues[i] = param.getValue();
    }
  }


  // -----------------------------------------------------
  //               P R I V A T E    M E T H O D S
  // -----------------------------------------------------
  // Loads the titles of the three columns: parameter name, its value
  // containing the environment variable, and the new value.
  protected void createHeaderArray()
  {
    ResourceBundle res = UIResource.getUIResource().getResource();
    // Load in the header strings
    m_colHeaders = new String[3];
    m_colHeaders[INIT_PARAMETER] = res.getString("INIT_PARAMETER");
    m_colHeaders[ENV_VARIABLE] = res.getString("ENV_VARIABLE");
    m_colHeaders[VALUE] = res.getString("ENV_VARIABLE_VALUE");
  }

  /**
  * Return the number of columns represented by this data source.
  * Overrides superclass method
  */
  public int getColumnCount()
  {
    return m_colHeaders.length;
  }


  /**
  * Get the column header text.
  * Returns an empty string for an unknown column.
  *
  * Overrides superclass method
  */
  public Object getData(int col)
  {
    String data = null;

    try
    {
      // Any out-of-range column, negative included, gives an empty string instead of an exception.
      data = m_colHeaders[col];
    }
    catch (ArrayIndexOutOfBoundsException aioobe)
    {
      data = new String("");
    }

    return data;
  }

  /*
  * Return the cell data for the given column and row.
  *
  * Overrides superclass method
  */
  public Object getData(int col, int row)
  {
    String data = null;

    // An unknown column gives null, but an out-of-range row throws ArrayIndexOutOfBoundsException.
    if (col == INIT_PARAMETER)
    {
      data = m_paramNames[row];
    }
    else if (col == ENV_VARIABLE)
    {
      data = m_paramValues[row];
    }
    else if (col == VALUE)
    {
      data = m_paramNewValues[row];
    }

    return data;
  }

  /**
  * Return how many items are in this tabular display
  */
  public int getItemCount()
  {
    return getColumnCount();
  }

  /**
  * Return the parameter name associated with index
  */
  public String getParamName(int index)
  {
    String name = null;

    try
    {
      // An out-of-range index gives null instead of throwing.
      name = m_paramNames[index];
    }
    catch (ArrayIndexOutOfBoundsException aioobe)
    {
      name = null;
    }

    return name;
  }

  /**
  * Return the index of paramName in m_paramNames
  */
  private int getParamNameIndex(String paramName)
  {
    int index = -1;

    // Search from the end of the array
    for (int i = m_paramNames.length - 1; i > -1; i--)
    { 
      // Matching ignores case, and scanning from the end means the last of any duplicate names
      // wins. A null paramName matches nothing, so the result is -1.
      if (m_paramNames[i].equalsIgnoreCase(paramName))
      {
        index = i;
        break;
      }
    }

    return index;
  }


  /**
  * Return the parameter value associated with the supplied name
  */
  public String getParamValue(String paramName)
  {
    String paramValue = null;
    int index = getParamNameIndex(paramName);

    // An unknown name gives null.
    if (index != -1)
      paramValue = m_paramValues[index];

    return paramValue;
  }


  /**
  * One row per parameter whose value uses environment variables.
  */
  public int getRowCount()
  {
    return m_paramsWithVars.size();
  }

  public void setData(int col, Object value)
  {
  }

  public void setData(int col, int row, Object val)
  {
    try
    {
      // Only the VALUE column is stored. A non-String value is dropped, and a null value is stored
      // as null.
      if (col == ParamsWithEnvVarsDataSource.VALUE)
        m_paramNewValues[row] = (String) val;
    }
    catch (ClassCastException cce)
    {
    }

    // The cell is invalidated even when nothing was stored.
    invalidateCell(col, row);
  }
}
