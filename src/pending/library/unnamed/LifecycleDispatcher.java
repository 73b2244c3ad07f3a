/*
 * Lifecycle that always reports RESUMED. attach at once runs a DefaultLifecycleObserver through
 * onCreate, onStart and onResume with the shared OwnerHolder.owner. Any other observer goes to
 * Failures.raise with a message saying it must implement that interface, and detach does nothing.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

public abstract class LifecycleDispatcher {
   public final CompatWrapper registry = new CompatWrapper((byte) 13);

   public LifecycleState getCurrentState() {
      return LifecycleState.RESUMED;
   }

   public void attach(StateObserver observer) {
      if (observer instanceof DefaultLifecycleObserver) {
         DefaultLifecycleObserver lifecycleObserver = (DefaultLifecycleObserver) observer;
         FixedLifecycleOwner owner = OwnerHolder.owner;
         lifecycleObserver.onCreate(owner);
         lifecycleObserver.onStart(owner);
         lifecycleObserver.onResume(owner);
         return;
      }
      Failures.raise(observer, " must implement androidx.lifecycle.DefaultLifecycleObserver.");
   }

   public void detach(StateObserver observer) {
   }

}
