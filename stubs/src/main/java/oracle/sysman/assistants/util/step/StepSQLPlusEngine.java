/*
 * Replacement for the outside step framework's StepSQLPlusEngine, written from its callers: the
 * step SQL interface on the SQL*Plus client of an Oracle home.
 */
package oracle.sysman.assistants.util.step;

import java.io.IOException;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;

public class StepSQLPlusEngine extends SQLEngine implements StepSQLInterface
{
    public StepSQLPlusEngine(OracleHome home, String sid) throws IOException
    {
        super(home, sid);
    }
}
