/*
 * Adapts several observer styles to a single onStateChanged entry point, chosen by kind. Kind 0
 * forwards each event to the matching DefaultLifecycleObserver method, then to an optional second
 * LifecycleEventObserver. Kind 1 waits for ON_START, unregisters itself from a Lifecycle and runs
 * a StartAction. Kind 2 enables an ObservedCallback on start, disables it on stop, and removes
 * both the callback and itself on destroy. Any other kind, set by the single-observer constructor,
 * dispatches through CallbackInfo handlers looked up per observer class.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final byte kind;
    public final Object primary;
    public final Object secondary;

    public LifecycleObserverAdapter(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * For kind 2, primary is the callback and secondary is the Lifecycle that this adapter
     * unregisters from on ON_DESTROY.
     */
    public LifecycleObserverAdapter(ObservedCallback callback, CallbackRegistry registry, Lifecycle lifecycle) {
        this.kind = 2;
        this.primary = callback;
        this.secondary = lifecycle;
    }

    public LifecycleObserverAdapter(LifecycleObserver observer) {
        this.kind = 3;
        this.primary = observer;
        // Handler info is looked up by the observer's class in the shared cache; on a miss,
        // createInfo builds it for that class.
        ClassesInfoCache cache = ClassesInfoCache.sInstance;
        Class observerClass = observer.getClass();
        CallbackInfo callbackInfo = (CallbackInfo) cache.callbackMap.get(observerClass);
        this.secondary = callbackInfo == null ? cache.createInfo(observerClass, null) : callbackInfo;
    }

    @Override // unnamed.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        byte kind = this.kind;
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch (kind) {
            case 0: {
                DefaultLifecycleObserver observer = (DefaultLifecycleObserver) primary;
                switch (lifecycleEvent) {
                    case ON_CREATE:
                        observer.onCreate(lifecycleOwner);
                        break;
                    case ON_START:
                        observer.onStart(lifecycleOwner);
                        break;
                    case ON_RESUME:
                        observer.onResume(lifecycleOwner);
                        break;
                    case ON_PAUSE:
                        observer.onPause(lifecycleOwner);
                        break;
                    case ON_STOP:
                        observer.onStop(lifecycleOwner);
                        break;
                    case ON_DESTROY:
                        observer.onDestroy(lifecycleOwner);
                        break;
                    case ON_ANY:
                        // ON_ANY is rejected here because it serves only as a wildcard handler
                        // key, as the default branch shows. Returning also skips the secondary
                        // observer.
                        Preconditions.throwIllegalArgument("ON_ANY must not been send by anybody");
                        return;
                    default:
                        Preconditions.throwUnsupported();
                        return;
                }
                // secondary may be null for kind 0. It runs after the typed callback, so the
                // DefaultLifecycleObserver sees each event first.
                LifecycleEventObserver lifecycleEventObserver = (LifecycleEventObserver) secondary;
                if (lifecycleEventObserver != null) {
                    lifecycleEventObserver.onStateChanged(lifecycleOwner, lifecycleEvent);
                }
                return;
            }
            case 1:
                if (lifecycleEvent == LifecycleEvent.ON_START) {
                    ((Lifecycle) primary).removeObserver(this);
                    ((StartAction) secondary).run();
                }
                return;
            case 2: {
                ObservedCallback callback = (ObservedCallback) primary;
                switch (lifecycleEvent) {
                    case ON_START:
                        callback.setEnabled(true);
                        break;
                    case ON_STOP:
                        callback.setEnabled(false);
                        break;
                    case ON_DESTROY:
                        callback.remove();
                        ((Lifecycle) secondary).removeObserver(this);
                        break;
                    // ON_CREATE, ON_RESUME, ON_PAUSE and ON_ANY leave the callback unchanged.
                    default:
                        break;
                }
                return;
            }
            default: {
                CallbackInfo callbackInfo = (CallbackInfo) secondary;
                LifecycleObserver observer = (LifecycleObserver) primary;
                HashMap hashMap = callbackInfo.handlersByEvent;
                // Handlers registered for the exact event run first, then those registered under
                // ON_ANY, and both are passed the actual event.
                CallbackInfo.invokeCallbacks((List) hashMap.get(lifecycleEvent), lifecycleOwner, lifecycleEvent, observer);
                CallbackInfo.invokeCallbacks((List) hashMap.get(LifecycleEvent.ON_ANY), lifecycleOwner, lifecycleEvent, observer);
                return;
            }
        }
    }
}
