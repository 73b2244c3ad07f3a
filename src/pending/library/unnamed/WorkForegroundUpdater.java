/*
 * Keeps the task executor, the foreground processor and the work spec DAO, all fixed at
 * construction; class loading calls Logger.tag with "WMFgUpdater".
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkForegroundUpdater {
   static {
      Logger.tag("WMFgUpdater");
   }

   public final TaskExecutor taskExecutor;
   public final ValueHolder2 foregroundProcessor;
   public final WorkSpecDao workSpecDao;

   public WorkForegroundUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor, ValueHolder2 foregroundProcessor) {
      this.taskExecutor = taskExecutor;
      this.foregroundProcessor = foregroundProcessor;
      // The DAO is fetched from the database once and reused.
      this.workSpecDao = workDatabase.w();
   }
}
