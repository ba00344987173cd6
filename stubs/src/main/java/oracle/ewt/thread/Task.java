/*
 * Replacement for the outside widget toolkit's Task, written from its callers:
 * work run by a TaskScheduler.
 */
package oracle.ewt.thread;

public interface Task
{
    void runTask(TaskEvent e);
}
