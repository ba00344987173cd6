package oracle.sysman.assistants.dbma.ui;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.SpreadTableDataSource;

public class DatabaseDataSource extends SpreadTableDataSource
{
	private String[] m_colHeaders;
	
	/**
	 * Column indices.
	 */
	public static final int DATABASE_SELECTION = 0;
	public static final int DATABASE_SID = 1;
	public static final int DATABASE_HOME = 2;

	
	/**
	 * Parallel lists: entry i of each belongs to the same database. The selection array is meant
	 * to have the same length.
	 */
	private Vector m_databasesSid = new Vector(0);
	private Vector m_databasesHome = new Vector(0);
	
	private boolean[] m_selection;
	
	/**
	 * Sole constuctor.  It loads the resources.
	 * 
	 * @param rds  The root object for the data source.
	 */
	public DatabaseDataSource(NullOneDDataSource rds)
	{
		super(rds);
		UIResource.getUIResource().getResource();
	}
	
    protected void createHeaderArray()
    {
    	// Create the table header array.
    	ResourceBundle r = UIResource.getUIResource().getResource();
    	
    	// Three headers, indexed by the column constants. getColumnCount, and so getItemCount,
    	// needs this to have run first.
    	m_colHeaders = new String[3];
    	m_colHeaders[DATABASE_SELECTION] = r.getString("DATABASE_SELECTION");
    	m_colHeaders[DATABASE_SID] = r.getString("DATABASE_SID_LABEL");
    	m_colHeaders[DATABASE_HOME] = r.getString("DATABASE_HOME_LABEL");
    }
	
	/**
	 * @return The number of columns (selection, SID and Oracle home).
	 */
	public int getColumnCount()
	{
		return m_colHeaders.length;
	}
	
	/**
	 * Returns the label for the specified column, or some "error" value.
	 * 
	 * @param col column # (named constants are defined).
	 * @return the label for the specified column, or some "error" value.
	 */
	public Object getData(int col)
	{
		Object o;
		try 
		{
			// An out-of-range column gives an empty label instead of throwing.
			o = m_colHeaders[col];
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			o = new String("");
		}
		return o;
	}
	
	/**
	 * Returns the database SID, databaseHome path, or a boolean indicating whether or not the row is selected
	 * @param col column #
	 * @param row row #
	 * @return the SID, the Oracle home, or a Boolean indicating if the row
	 *         is selected; null for any other column.
	 */
	public Object getData(int col, int row)
	{
		Object o = null;
		
		if(col == DATABASE_SID)
		{
			// Vector.elementAt throws for a row outside the loaded range.
			o = m_databasesSid.elementAt(row); 
		}
		
		else if(col == DATABASE_HOME)
		{
			o = m_databasesHome.elementAt(row); 
		}
		else if (col == DATABASE_SELECTION)
		{
			// m_selection exists only after loadData, so the selection column needs loadData to
			// have run.
			o =  new Boolean(m_selection[  row]);
		}
			
		return o;
	}
	
	/**
	 * @return the number of columns in the table.
	 */
	public int getItemCount()
	{
		return getColumnCount();
	}
	
	/**
	 * @return the number of rows in the table.
	 */
	public int getRowCount()
	{
		return m_databasesSid.size();
	}
	
	
	public void loadData(OsUtils cOS)
	{
			String[] sids = cOS.enumerateSIDs();
	        // Each SID is appended with its Oracle home; nothing already loaded is cleared first.
	        for (int i = 0; i < sids.length; i++)
	        {
	            m_databasesSid.addElement(sids[i]);
	            m_databasesHome.addElement(cOS.getOracleHome(sids[i]));
	        }
	        
	        // The selection array is rebuilt with all rows cleared, so earlier selections are lost
	        // on every load.
	        m_selection = new boolean[ m_databasesSid.size()];
	}
	
	
	/**
	 * Sets the selection state of a row. Only the selection column with a
	 * Boolean value is accepted; anything else is ignored.
	 * 
	 * @param col Column.. 0 (database selection)
	 * @param row row #
	 * @param o   boolean.. value
	 */
	public void setData(int col, int row, Object o)
	{
		// Only the selection column is editable; other columns and non-Boolean values are ignored.
		if (col == DATABASE_SELECTION )
		{
			
			// Set the current selection...
			if (o instanceof Boolean) {
				
						m_selection[ row ] = ((Boolean)o).booleanValue();
						
			}
		}
	}
	
	
	public void setData(int col, Object o)
	{
	}

}
