/*
 * Runs a SQL script, given by a path relative to the Oracle home, through the step's SQL interface
 * with echo on. Placeholder arguments are replaced by the listener host, the listener port or the
 * database SID, and those values are passed after the script path.
 */
package oracle.sysman.assistants.dbma.backend.component;

import java.io.IOException;

import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLInterface;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;

class ScriptDirective implements Directive
{
	public ScriptDirective(String script)
	{
		m_script = script;
	}

	public ScriptDirective(String script, String[] args)
	{
		m_script = script;
		m_args = args;
	}

	public int processDirective(StepContext context, Step step)
		throws SQLFatalErrorException, InterruptedException, IOException, NetAPIException
	{
		SQLInterface sqlInterface = context.getStepSQLInterface();
		StringBuffer runparams = new StringBuffer();
		int argLen = (m_args != null ? m_args.length : 0);

		// Only DBUA_HOST, DBUA_PORT and DBUA_SID, in any case, add a value; other arguments are
		// skipped. For example {"DBUA_HOST","DBUA_PORT"} with host "h1" and no port found gives "
		// h1 1521".
		for (int i = 0; i < argLen; i++)
		{
			if (m_args[i].equalsIgnoreCase("DBUA_HOST"))
			{
				String host = context.getNetworkUtil().getHostName(context.getListenersToUpdate());
				runparams.append("  " + host);
			}
			if (m_args[i].equalsIgnoreCase("DBUA_PORT"))
			{
				String port = context.getNetworkUtil().getPortNum(context.getListenersToUpdate());
				// use 1521 if port number is not found
				if (port == null)
				{
					port = "1521";
				}

				runparams.append(" " + port);
			}
			if (m_args[i].equalsIgnoreCase("DBUA_SID"))
			{
				String sid = ((CompManager) context).getDatabase().getSID();
				runparams.append(" " + sid);
			}
		}
		sqlInterface.setEchoOn();
		// With no recognised argument, the script path is run as is.
		if (runparams.length() > 0)
		{
			sqlInterface.executeScript(context.getCommonAttributes().getOracleHome() + CommonAttributes.FILE_SEPARATOR +
										m_script + runparams.toString());

		}
		else
		{
			sqlInterface.executeScript(context.getCommonAttributes().getOracleHome() + CommonAttributes.FILE_SEPARATOR + m_script);
		}
		sqlInterface.setEchoOff();

		return 0;
	}

	private String m_script = null;
	/**
	 * Stays null with the one-argument constructor, which processDirective treats as zero
	 * arguments.
	 */
	private String m_args[] = null;

}
