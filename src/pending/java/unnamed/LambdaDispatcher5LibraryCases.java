/*
 * Holds three objects and a kind byte, and invoke picks one of two actions by kind. Kind 7 removes
 * a Compose view's attach-state listener, then passes the observer to remove on a member reached
 * through ViewTreeHelper.b, and returns Unit. Every other kind reads the objects as a progress
 * updater, a work id and a data bundle. It then writes a progress message to the logger, stores a
 * progress record only when the matching work spec is RUNNING, and returns null.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.work.impl.WorkDatabase;

import java.util.UUID;

import kotlin.Unit;

/**
 * Library cases of LambdaDispatcher5, kept out of the build: Compose's view attach listener and
 * WorkManager's progress update, which the served libraries run themselves.
 */
final class LambdaDispatcher5LibraryCases implements ThunkSupplier {
    /**
     * 7 selects the view branch, and any other value selects the progress branch.
     */
    public final byte kind;
    /**
     * Meaning follows kind: first is the view or the updater, second the listener or work id, and
     * third the observer or data bundle.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    LambdaDispatcher5LibraryCases(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 7:
                View view = (AbstractComposeView) first;
                View.OnAttachStateChangeListener onAttachStateChangeListener = (ComposeViewAttachListener) second;
                DisposableObserver disposableObserver = (DisposableObserver) third;
                view.removeOnAttachStateChangeListener(onAttachStateChangeListener);
                ViewTreeHelper.b(view).a.remove(disposableObserver);
                return Unit.INSTANCE;
            default:
                WorkProgressUpdater workProgressUpdater = (WorkProgressUpdater) first;
                UUID uuid = (UUID) second;
                DataBundle dataBundle = (DataBundle) third;
                // Dereferencing the updater makes a null one fail with NullPointerException before
                // anything reaches the logger.
                workProgressUpdater.getClass();
                String workSpecId = uuid.toString();
                LoggerFactory logger = LoggerFactory.f();
                String tag = WorkProgressUpdater.TAG;
                logger.b(tag, "Updating progress for " + uuid + " (" + dataBundle + ")");
                WorkDatabase workDatabase = workProgressUpdater.database;
                workDatabase.b();
                try {
                    WorkSpecInfo workSpec = workDatabase.w().e(workSpecId);
                    // A missing work spec throws IllegalStateException, which the catch below logs
                    // and rethrows.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Only RUNNING work stores a record; any other state is reported and dropped,
                    // and the calls after the branch still run.
                    if (workSpec.b == WorkState.RUNNING) {
                        ProgressRecord progressRecord = new ProgressRecord(workSpecId, dataBundle);
                        ProgressDao progressDao = workDatabase.v();
                        DaoCalls.execute(progressDao.a, false, true, new CaseDispatcher(progressDao, progressRecord, (byte) 10));
                    } else {
                        LoggerFactory.f().i(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                    }
                    workDatabase.p();
                } catch (Throwable error) {
                    try {
                        LoggerFactory.f().e(tag, "Error updating Worker progress", error);
                        throw error;
                    } finally {
                        // l() runs on this failure path before the error propagates, and
                        // separately on the normal path below, so it is reached once either way.
                        workDatabase.l();
                    }
                }
                workDatabase.l();
                return null;
        }
    }
}
