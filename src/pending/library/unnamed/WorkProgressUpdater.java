package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Keeps the database and executor given at construction; both fields are final and never
 * reassigned.
 */
public final class WorkProgressUpdater {
    public static final String TAG = gi5.h("WorkProgressUpdater");
    public final WorkDatabase mWorkDatabase;
    public final TodoDetailController mWorkTaskExecutor;

    public WorkProgressUpdater(final WorkDatabase mWorkDatabase, final TodoDetailController mWorkTaskExecutor) {
        this.mWorkDatabase = mWorkDatabase;
        this.mWorkTaskExecutor = mWorkTaskExecutor;
    }
}
