/*
 * Replacement for the outside SQL engine library's SinglePassServerManagerEngine, written from its
 * callers: the engine on the Server Manager of an Oracle home.
 */
package oracle.sysman.assistants.util.sqlEngine;

import java.io.IOException;

import oracle.sysman.assistants.util.OracleHome;

public class SinglePassServerManagerEngine extends SQLEngine
{
    public SinglePassServerManagerEngine(String sid, OracleHome home) throws IOException
    {
        super(home, sid);
    }
}
