/*
 * Replacement for the outside step framework's StepSinglePassSvrMgrEngine, written from its
 * callers: the step SQL interface on the Server Manager of an Oracle home that has one.
 */
package oracle.sysman.assistants.util.step;

import java.io.IOException;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;

public class StepSinglePassSvrMgrEngine extends SQLEngine implements StepSQLInterface
{
    public StepSinglePassSvrMgrEngine(OracleHome home, String sid) throws IOException
    {
        super(home, sid);
    }
}
