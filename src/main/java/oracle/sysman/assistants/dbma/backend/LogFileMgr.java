/*
 * Lazily creates one shared manager that remembers the paths of an HTML summary file and a
 * post-migration SQL log. Each init method truncates its file, writes a localized heading and
 * stores the path, and the matching write method then appends to that stored path. So init must be
 * called before write, or the path is null. Every write opens the file, appends one line and
 * closes it again. The static getErrors scans any file for lines that start with a prefix.
 */
package oracle.sysman.assistants.dbma.backend;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ResourceBundle;
import java.util.Vector;

public class LogFileMgr
{
	private static LogFileMgr m_logFileMgr = null;

	
	private String m_summaryLogfile;
	private String m_postmigSqlLog;

    /**
     * Typical prefix for getErrors: a line such as "ORA-00942: ..." matches it.
     */
    public static String ORA_ERROR_STARTS_WITH = "ORA-";
    
	/**
	 * The same anchor name is written by initSummaryFile and targeted by getTopHref, so the link
	 * jumps to the summary title.
	 */
	public  static final String TOP_LINK     = "top";
	public  static final String TOP_LINK_STR = "Go to top";
	
	private LogFileMgr(){}
	
	/*
	 * Read the file and returns all the log which satisfies the input pattern
	 * 
	 */
	public static Vector getErrors(String fileName, String pattern)
	{
		
		// A missing file, a read error, or a null name or pattern are all caught, and the lines
		// collected so far are returned, possibly none.
		BufferedReader bufferedReader = null;
		Vector errors = new Vector();
		try
		{
			bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName)));
			String line = null;
			 while((line=bufferedReader.readLine()) != null)
			 {
			 	if(line.startsWith(pattern))
			 	{
			 		errors.addElement(line);
			 	}
			 }
			 
		}
		catch(FileNotFoundException fnfe)
		{
			// no handling
			
		}
		catch(IOException ioe)
		{
			
		}
		catch(NullPointerException npe)
		{}
		finally
		{
			if(bufferedReader != null)
			{
				try
				{
					bufferedReader.close();
				}
				catch(IOException ioe)
				{}
			}
		}
		
		return errors;
	}
	
	
	public static LogFileMgr getLogFileMgr()
	{
		// The instance is created on the first call, and later calls return that same object.
		if(m_logFileMgr == null)
		{
			m_logFileMgr = new LogFileMgr();
		}
		return m_logFileMgr;
	}
	
	public String getSummaryFile()
	{
		return m_summaryLogfile;
	}
	
	public String getTopHref()
	{
		// Produces "<p><a href=\"#top\">Go to top</a>".
		return new StringBuffer("<p><a href=\"#")
			   .append(TOP_LINK)
			   .append("\">")
			   .append(TOP_LINK_STR)
			   .append("</a>")
			   .toString();
	}
	
	public void initPostMigSqlFile(String fileName) throws IOException
	{
		m_postmigSqlLog = fileName;
		// false opens the file in truncate mode, so any earlier log at this path is replaced.
		FileOutputStream fos = new FileOutputStream(m_postmigSqlLog, false);
		PrintWriter out = new PrintWriter(fos);
		BackendResource rsc = BackendResource.getBackendResource(); 
        ResourceBundle rBundle = rsc.getStringResource();        
		out.println(rBundle.getString("POST_MIG_SQLLOG_TITLE"));
		out.flush();
		out.close();		
	}
		
	public void initSummaryFile(String fileName)
		throws IOException
	{
		m_summaryLogfile = fileName;
		FileOutputStream fos = new FileOutputStream(m_summaryLogfile, false);
		PrintWriter out = new PrintWriter(fos);
		
		out.println("<html> <body>");
		BackendResource rsc = BackendResource.getBackendResource(); 
        ResourceBundle rBundle = rsc.getStringResource();        
		String title = rBundle.getString("RESULT_PAGE_TITLE");
		out.println(new StringBuffer("<center><b><font size=+2>")
		                  .append("<a NAME=\"")
		                  .append(TOP_LINK)
		                  .append("\"></a>")
		                  .append(title)
						  .append("</font></b></center>")
						  .toString());
		
		out.flush();
		out.close();
	}
	
	public void writeToPostMigSqlLog(String msg)
		throws IOException	
	{
		// Opens in append mode, so each call adds exactly one line after the title.
		FileOutputStream fos = new FileOutputStream(m_postmigSqlLog, true);
		PrintWriter out = new PrintWriter(fos);
		
		out.println(msg);
		out.flush();
		out.close();
		
	}
	
	public void writeToSummary(String msg) throws IOException
	{
		FileOutputStream fos = new FileOutputStream(m_summaryLogfile, true);
		PrintWriter out = new PrintWriter(fos);
		
		// msg is written verbatim, so any HTML markup in it becomes part of the summary page.
		out.println(msg);
		
		out.flush();
		out.close();
	}
}
