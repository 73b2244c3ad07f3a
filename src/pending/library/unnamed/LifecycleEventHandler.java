/*
 * Lifecycle observer whose behavior is chosen by kind. For kind 0, each ON_START stores the
 * mapper's result for the source in the ValueHolder, and ON_STOP runs the stored action if there
 * is one and then clears it. For any other kind, the event that reaches the target state adds the
 * observer reference to the wrapper's list and runs onChange, the event that leaves it removes the
 * reference and runs onChange, and ON_DESTROY removes it through removeObserver.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleEventHandler implements LifecycleEventObserver {
  public final byte kind;
  public final Object source;
  public final Serializable holder;
  public final Object callback;

  public LifecycleEventHandler(Object source, Serializable holder, Object callback, byte kind) {
    this.kind = kind;
    this.source = source;
    this.holder = holder;
    this.callback = callback;
  }

  @Override
  public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
    byte kind = this.kind;
    Object callback = this.callback;
    Serializable holder = this.holder;
    Object source = this.source;
    switch (kind) {
      case 0: {
        LifecycleSource lifecycleSource = (LifecycleSource) source;
        ValueHolder valueHolder = (ValueHolder) holder;
        Mapper mapper = (Mapper) callback;
        switch (event) {
          case ON_START:
            valueHolder.value = mapper.invoke(lifecycleSource);
            break;
          case ON_STOP: {
            ActionRunnableWrapper action = (ActionRunnableWrapper) valueHolder.value;
            if (action != null) {
              action.run();
            }

            // Clearing the value means a second ON_STOP without an ON_START in between finds null
            // and runs nothing.
            valueHolder.value = null;
            break;
          }
          default:
            break;
        }
        return;
      }
      default: {
        ObserverWrapper wrapper = (ObserverWrapper) source;
        Runnable execute = wrapper.onChange;
        CopyOnWriteArrayList observers = wrapper.observers;
        LifecycleState target = (LifecycleState) holder;
        ObserverRef observerRef = (ObserverRef) callback;
        if (event == LifecycleEvents.upTo(target)) {
          observers.add(observerRef);
          execute.run();
        } else if (event == LifecycleEvent.ON_DESTROY) {
          wrapper.removeObserver(observerRef);
        } else if (event == LifecycleEvents.downFrom(target)) {
          observers.remove(observerRef);
          execute.run();
        }
        return;
      }
    }
  }
}
