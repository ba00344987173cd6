/*
 * The outside step framework's own step named by StepID.UPDATE_NET_FILES, written from its
 * callers: adds the database (SID_DESC with GLOBAL_DBNAME, ORACLE_HOME, SID_NAME) to each listener
 * to update in the listener.ora of the common attributes' Oracle home, and its net service name
 * (the global database name) to that home's tnsnames.ora. With context operation 1 it removes
 * them instead, from the files of the context's network util.
 */
package oracle.sysman.assistants.util.step;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.NetAPIException;
import oracle.sysman.assistants.util.NetworkUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;

public class UpdateNetFilesStep extends BasicStep
{
    public UpdateNetFilesStep()
    {
        super(StepID.UPDATE_NET_FILES);
    }

    protected void executeImpl(StepContext ctx) throws StepExecutionException
    {
        CommonAttributes attrs = ctx.getCommonAttributes();
        String sid = attrs.getSID();
        String gdbName = (attrs.getGDBName() != null) ? attrs.getGDBName() : sid;
        try
        {
            if (ctx.getContextOperation() == 1)
            {
                NetworkUtils net = ctx.getNetworkUtil();
                String[] listeners = net.getListeners(sid);
                for (String l : (listeners == null) ? new String[0] : listeners)
                    net.removeSID_DESC(l, sid);
                net.removeNetServiceEntry(gdbName);
                Trace.out("Removed " + sid + " from the network files");
            }
            else
            {
                NetworkUtils net = new NetworkUtils(attrs.getOracleHome());
                String[] listeners = ctx.getListenersToUpdate();
                for (String l : listeners)
                    net.addSID_DESC(l, gdbName, attrs.getOracleHome(), sid);
                if (listeners.length > 0)
                    net.addNetServiceEntry(gdbName, listeners);
                Trace.out("Added " + sid + " to the network files of " + attrs.getOracleHome());
            }
        }
        catch (NetAPIException e)
        {
            throw new StepExecutionException(e.getMessage());
        }
    }
}
