/*
 * Runs one of two WorkManager maintenance actions, chosen by the byte id, against the given
 * WorkManagerImpl, and returns Unit. Id 0 builds a DispatchRunnable for the "AgendaUpdateWorker"
 * name, hands it to the work database wrapped in a SwitchTask, then reschedules work. Any other id
 * clears the platform JobScheduler: it calls cancelAll on API 34 and later, cancels every pending
 * job by id, and runs a blocking database step. After either path, WorkScheduling.schedule is
 * called with the manager's configuration, database and schedulers, so scheduling always follows
 * the database change.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

public final class CleanupTask implements ThunkSupplier {
    // Selects which of the merged functions this instance performs.
    public final byte id;
    /**
     * Supplies the database, context, configuration and scheduler list that both branches read.
     */
    public final WorkManagerImpl val$workManagerImpl;

    public CleanupTask(WorkManagerImpl workManagerImpl, byte id) {
        this.id = id;
        this.val$workManagerImpl = workManagerImpl;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        WorkManagerImpl workManagerImpl = this.val$workManagerImpl;
        switch (id) {
            case 0:
                WorkDatabase workDatabase2 = workManagerImpl.workDatabase;
                // Fails with NullPointerException here if the manager has no database, before any
                // work is queued.
                workDatabase2.getClass();
                DispatchRunnable dispatchRunnable = new DispatchRunnable(workDatabase2, "AgendaUpdateWorker", workManagerImpl, (byte) 2);
                workDatabase2.o(new SwitchTask(dispatchRunnable, (byte) 13));
                WorkScheduling.schedule(workManagerImpl.configuration, workDatabase2, workManagerImpl.schedulers);
                break;
            default:
                WorkDatabase workDatabase3 = workManagerImpl.workDatabase;
                Context context = workManagerImpl.context;
                String str = JobSchedulerHelper.TAG;
                // On API 34 and later, every job is first cancelled through the provider's
                // scheduler; the per-job loop below still runs afterwards.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerProvider.get(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                // The helper may return null, so the loop is guarded by both a null check and an
                // empty check.
                ArrayList pendingJobs = JobSchedulerHelper.getPendingJobs(context, jobScheduler);
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    Iterator it = pendingJobs.iterator();
                    while (it.hasNext()) {
                        JobInfo jobInfo = (JobInfo) it.next();
                        JobSchedulerHelper.cancelJobById(jobScheduler, jobInfo.getId());
                    }
                }
                ((Number) ScopeLauncher.performBlocking(workDatabase3.w().a, false, true, new TransactionFunction((byte) 10))).intValue();
                // Rescheduling comes after the cancellations and the blocking database call, so
                // the schedulers see the updated state.
                WorkScheduling.schedule(workManagerImpl.configuration, workDatabase3, workManagerImpl.schedulers);
                break;
        }
        return Unit.INSTANCE;
    }
}
