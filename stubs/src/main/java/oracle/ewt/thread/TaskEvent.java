/*
 * Replacement for the outside widget toolkit's TaskEvent, written from its callers:
 * handed to a task when it runs.
 */
package oracle.ewt.thread;

import java.util.EventObject;

public class TaskEvent extends EventObject
{
    public TaskEvent(Object source)
    {
        super(source);
    }
}
