/*
 * Table model for a two-column grid of user names and passwords. loadData supplies the names and
 * clears every password slot, and setData stores edited passwords. getData shows each stored
 * password as asterisks of the same length, while getPassword returns the real text for a user
 * name, matched ignoring case.
 */
package oracle.sysman.assistants.dbma.ui;

import java.util.ResourceBundle;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.assistants.util.SpreadTableDataSource;

/** 
 * UsersDataSource - Class to provide data for the Users table
 */

public class UsersDataSource extends SpreadTableDataSource
{

    /**
     * Filled by createHeaderArray; its length is the column count reported by getColumnCount and
     * getItemCount.
     */
    private String[] m_colHeaders;

    private String[] m_passwords;

    /**
     * Starts as an empty array, so getRowCount returns 0 until loadData runs.
     */
    private String[] m_users = new String[0];

    public static final int USER_NAME = 0;  // Column #s

    public static final int PASSWORD = 1;

    public UsersDataSource(NullOneDDataSource dataSource)
    {
        super(dataSource);

        //get a handle to the resource bundle
        ResourceBundle rbundle = UIResource.getUIResource().getResource();
    }


    protected void createHeaderArray()
    {
        //get a handle to the resource bundle
        ResourceBundle rbundle = UIResource.getUIResource().getResource();

        // The slot order follows the column constants USER_NAME = 0 and PASSWORD = 1.
        m_colHeaders = new String[2];
        m_colHeaders[USER_NAME] = rbundle.getString("USERNAME");
        m_colHeaders[PASSWORD] = rbundle.getString("PASSWORD");
    }

  /**
   * getAsteriskString - returns a string of '*' to be used to replace the passwd. string
   * @param a_passwdLength int
   * @returns String
   */
  private String getAsteriskString(int a_passwdLength)
  {
       StringBuffer finalString = new StringBuffer();
       for(int i=0; i<a_passwdLength; i++)
       {finalString.append('*');}

       return finalString.toString();
  }


    // OneDDataSource interface methods
    public int getColumnCount()
    {
        return m_colHeaders.length;
    }

    public Object getData(int column)
    {
        String headerData;

        try
        {
            // A column outside 0..1 yields an empty header string instead of an exception.
            headerData = m_colHeaders[column];
        }
        catch(ArrayIndexOutOfBoundsException ex)
        {
            headerData = new String("");
        }

        return headerData;
    }

    public Object getData(int column, int row)
    {
        String data = null;

        {
            // Get the data for the nth column
  	     if (column == USER_NAME)
  	     {
  		 data = m_users[row];
  	     }

           	     else if (column == PASSWORD)
             {
                 // A stored password of length 5 is shown as "*****"; a row that was never edited
                 // stays null and is shown as null.
                 if(m_passwords[row] != null)

                     data = getAsteriskString(m_passwords[row].length());
                 else
                     data = m_passwords[row];
             }
    }
        return data;
    }

    public int getItemCount()
    {
       return getColumnCount();
    }


    public String getPassword(String a_userName)
    {
    	int i;
    	String retVal = null;

    	if ((i = getUserIndex(a_userName)) != -1)
    		retVal = m_passwords[i];

    	return retVal;
    }


    public int getRowCount()
    {
        return m_users.length;
    }


    private int getUserIndex(String a_userName)
    {
    	int i = -1,
    		j;

    	// Scans from the last row down and stops at the first match, so among names that differ
    	// only in case the highest row wins; -1 means no match.
    	for (j = m_users.length-1 ; j > -1 ; j--)
    	{
    		if (m_users[j].equalsIgnoreCase(a_userName))
    		{
    			i = j;
    			break;
    		}
    	}

    	return i;
    }


    public String getUserName(int a_index)
    {
    	String retVal;

    	try
        {
    		// An index outside the loaded array returns null rather than throwing.
    		retVal = m_users[a_index];
        }
        catch(ArrayIndexOutOfBoundsException ex)
        {
        	retVal = null;
        }

    	return retVal;

    }


    // Load in the contents of the table
    public void loadData(String[] a_users)
    {
        this.m_users = a_users;

        // A new array of nulls, one per user, so passwords from an earlier load are discarded.
        m_passwords = new String[m_users.length];

    }


    public void setData(int a_column,Object a_data)
    {
    	// do nothing, so far
    }


    public void setData(int a_column,int a_row, Object a_data)
    {
	// Only the password column is stored; edits to the user name column are ignored.
	if (a_column == PASSWORD)
	    m_passwords[a_row] = (String)a_data;
    }
}
