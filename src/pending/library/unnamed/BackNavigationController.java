/*
 * Connects back-navigation handlers to a lazily created BackDispatcherHolder. bindToSystem adds
 * two SystemBackInput entries for the platform dispatcher, with values 0 and 1000000.
 * attachToLifecycle creates a handler for a destination, registers it disabled, and ties it to a
 * lifecycle observer that is detached when the destination closes.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackNavigationController {
    public final Runnable onBack;

    public final DeferredValue dispatcher;

    public BackNavigationController(Runnable onBack) {
        this.onBack = onBack;
        // The holder is built only on the first getDispatcher call, through SwitchedInvocable
        // bound to this controller. Later calls reuse the same value.
        SwitchedInvocable factory = new SwitchedInvocable(this, (byte) 29);
        this.dispatcher = new DeferredValue(factory);
    }

    public final BackDispatcherHolder getDispatcher() {
        return (BackDispatcherHolder)this.dispatcher.getValue();
    }

    public final void bindToSystem(OnBackInvokedDispatcher backDispatcher) {
        this.getDispatcher().inputs.add(new SystemBackInput(backDispatcher, 0), 1);
        this.getDispatcher().inputs.add(new SystemBackInput(backDispatcher, 1000000), 0);
    }

    public final void attachToLifecycle(LifecycleHost owner, NavigationOwner destination) {
        destination.getClass();
        LifecycleDispatcher lifecycle = owner.getLifecycle();
        // A destroyed lifecycle returns early, so no handler is registered and no observer is
        // attached.
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            return;
        }
        NavigationContext context = new NavigationContext(owner, destination);
        NavigationEventHandler handler = destination.createNavigationEventHandler$activity(context);
        // The handler starts disabled. LifecycleEventHandler2 receives the handler, this
        // controller and the lifecycle.
        handler.setEnabled(false);
        NavigationHandlers.register(this.getDispatcher().inputs, handler);
        LifecycleEventHandler2 observer2 = new LifecycleEventHandler2(handler, this, lifecycle);
        lifecycle.attach(observer2);
        // Closing the destination detaches the observer, so the lifecycle no longer holds it.
        destination.addCloseable$activity(() -> lifecycle.detach(observer2));
    }
}
