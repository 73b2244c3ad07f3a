/*
 * Defers one attach or detach of a lifecycle observer as a Runnable; the dispatcher, observer and
 * kind are fixed at construction and each run repeats the same call.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public final class CallbackRunnable implements Runnable {
    public final byte kind;
    public final LifecycleDispatcher target;
    public final LifecycleObserver argument;

    /**
     * Nothing is checked here, so a null dispatcher fails only when run is called.
     */
    public CallbackRunnable(
            LifecycleDispatcher lifecycleDispatcher, LifecycleObserver lifecycleObserver, byte kind) {
        this.kind = kind;
        this.target = lifecycleDispatcher;
        this.argument = lifecycleObserver;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        LifecycleObserver argument = this.argument;
        LifecycleDispatcher target = this.target;
        // Kind 0 attaches the observer. Every other kind detaches it, so an unexpected kind
        // detaches without any error.
        switch (kind) {
            case 0:
                target.attach(argument);
                break;
            default:
                target.detach(argument);
                break;
        }
    }
}
