/*
 * Replacement for the outside widget toolkit's TaskScheduler, written from its callers:
 * runs tasks on a worker thread (not the event thread), so they may wait for modal dialogs.
 */
package oracle.ewt.thread;

public class TaskScheduler
{
    public void schedule(Task task, long delayMillis)
    {
        new Thread(() -> {
            try
            {
                Thread.sleep(delayMillis);
                task.runTask(new TaskEvent(this));
            }
            catch (InterruptedException e)
            {
            }
        }, "TaskScheduler").start();
    }
}
