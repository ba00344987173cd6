/*
 * A directive that changes the step error handler's set of ignorable ORA errors: IGNORE adds the
 * stored error, ACCEPT removes it, CLEAR clears them all, and any other flag does nothing.
 */
package oracle.sysman.assistants.dbma.backend.component;

import java.io.IOException;

import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;

/* internal for Backend only */

class ORADirective implements Directive
{
    public static final int IGNORE = 0;
    public static final int ACCEPT = 1;
    public static final int CLEAR = 2;
    public static final String ORA_ERROR_PREFIX = "ORA-";

    private String m_oraError = null;
    private int m_oraFlag = IGNORE;


    /* the error, and a flag */
    public ORADirective(String oraError, int flag)
    {    
    		// A code starting with a digit is trimmed and prefixed, e.g. "01403" becomes
    		// "ORA-01403"; anything else is kept exactly as given. An empty string throws
    		// StringIndexOutOfBoundsException.
    		if(Character.isDigit(oraError.charAt(0)))
    			oraError = ORA_ERROR_PREFIX + oraError.trim();
        m_oraError = oraError;
        m_oraFlag = flag;
    }


    public int processDirective(StepContext sc, Step step)
        throws SQLFatalErrorException, InterruptedException, IOException
    {
        StepErrorHandler errHandler = sc.getStepErrorHandler();

        switch(m_oraFlag)
        {
            case IGNORE:
                errHandler.addIgnorableError(m_oraError);
                break;

            case ACCEPT:
                errHandler.removeIgnorableError(m_oraError);
                break;

            case CLEAR:
                errHandler.clearErrors();
                break;

            default:
        }

        return 0;
    }
}
