/*
 * Ties a parent job and a dispatch queue to a lifecycle. The constructor registers a
 * LifecycleJobObserver or, if the lifecycle is already DESTROYED, cancels the parent job and
 * disposes at once. dispose unregisters the observer, marks the queue finished and drains it.
 */
package unnamed;

import kotlinx.coroutines.ParentJob;

public final class LifecycleObserverBinding {
    public final LifecycleHost lifecycle;
    public final LifecycleState state;
    public final DispatchQueue dispatcher;
    public final LifecycleJobObserver observer;

    public LifecycleObserverBinding(LifecycleHost lifecycle, LifecycleState state, DispatchQueue dispatcher,
            ParentJob parentJob) {
        state.getClass();
        this.lifecycle = lifecycle;
        this.state = state;
        this.dispatcher = dispatcher;
        observer = new LifecycleJobObserver(this, parentJob, (byte) 2);
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            parentJob.cancel(null);
            dispose();
            return;
        }
        lifecycle.addObserver(observer);
    }

    public final void dispose() {
        lifecycle.removeObserver(observer);
        DispatchQueue dispatcher = this.dispatcher;
        dispatcher.finished = true;
        dispatcher.drainQueue();
    }
}
