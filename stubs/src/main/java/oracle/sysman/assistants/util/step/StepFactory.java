/*
 * Replacement for the outside step framework's StepFactory, written from its callers:
 * the registry of step instances by StepID. A step not registered is created from the class its
 * StepID names (public no-argument constructor) and registered, so the same instance comes back.
 */
package oracle.sysman.assistants.util.step;

import java.util.HashMap;
import java.util.Map;

public class StepFactory
{
    private static final Map<StepID, BasicStep> s_steps = new HashMap<>();

    public static synchronized void setBasicStep(StepID id, BasicStep step)
    {
        s_steps.put(id, step);
    }

    public static synchronized BasicStep getBasicStep(StepID id)
    {
        if (id == null)
            throw new StepCreationException("No step id given");
        BasicStep step = s_steps.get(id);
        if (step == null)
        {
            try
            {
                step = (BasicStep) Class.forName(id.getClassName()).getConstructor().newInstance();
            }
            catch (Exception | LinkageError e)
            {
                throw new StepCreationException("Cannot create step " + id + " of class "
                    + id.getClassName() + ": " + e, e);
            }
            s_steps.put(id, step);
        }
        return step;
    }

    public static Step getStep(StepID id)
    {
        BasicStep step = getBasicStep(id);
        if (!(step instanceof Step))
            throw new StepCreationException("Step " + id + " is not a Step");
        return (Step) step;
    }
}
