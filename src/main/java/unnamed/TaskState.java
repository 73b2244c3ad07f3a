/*
 * The three states of a task, declared as pending, running and finished, which is also their
 * ordinal order.
 */
package unnamed;

public enum TaskState {
   PENDING,
   RUNNING,
   FINISHED;
}
