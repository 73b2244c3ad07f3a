/*
 * A coroutine scope whose context is cancelled once its lifecycle reaches DESTROYED. That happens
 * right away in the constructor if the lifecycle is already there, or on a later state change,
 * when the observer also stops observing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleScopeObserver implements LifecycleEventObserver, CoroutineScope {
    public final ElementContext coroutineContext;
    public final Lifecycle lifecycle;

    public LifecycleScopeObserver(Lifecycle lifecycle, ElementContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            TreeMapBuilder.cancel(coroutineContext, null);
        }
    }

    @Override
    public final ElementContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        Lifecycle lifecycle = this.lifecycle;
        // Any state ordered at or before DESTROYED counts. The observer is removed before the
        // context is cancelled, so no later event reaches it.
        if (lifecycle.getCurrentState().compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            TreeMapBuilder.cancel(this.coroutineContext, null);
        }
    }
}
