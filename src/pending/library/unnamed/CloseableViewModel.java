/*
 * Lets a view model own resources that are closed when it is cleared. Unkeyed and keyed closeables
 * live in one ViewModelCloseables holder, and keyed ones are read and replaced under its lock.
 * clear$lifecycle_viewmodel closes both sets on its first call, then calls the onCleared hook for
 * subclasses.
 */
package unnamed;

import java.io.Closeable;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;

public abstract class CloseableViewModel {
   private final ViewModelCloseables impl = new ViewModelCloseables();

   public void addCloseable(AutoCloseable closeable) {
      closeable.getClass();
      ViewModelCloseables impl = this.impl;
      if (impl != null) {
         impl.addCloseable(closeable);
      }
   }

   @LegacyApi
   public void addCloseable(Closeable closeable) {
      closeable.getClass();
      ViewModelCloseables impl = this.impl;
      if (impl != null) {
         impl.addCloseable(closeable);
      }
   }

   public final void addCloseable(String key, AutoCloseable closeable) {
      key.getClass();
      closeable.getClass();
      ViewModelCloseables impl = this.impl;
      if (impl != null) {
         // Once the holder is cleared, a keyed closeable added afterwards is closed at once
         // instead of being stored.
         if (impl.isCleared) {
            ViewModelCloseables.closeWithRuntimeException(closeable);
            return;
         }

         AutoCloseable previous;
         synchronized (impl.lock) {
            // put returns the closeable previously stored under the same key, and it is closed
            // after the lock is released.
            previous = (AutoCloseable) impl.keyedCloseables.put(key, closeable);
         }

         ViewModelCloseables.closeWithRuntimeException(previous);
      }
   }

   public final void clear$lifecycle_viewmodel() {
      ViewModelCloseables impl = this.impl;
      if (impl != null && !impl.isCleared) {
         // Set before closing, so a repeated call skips the closing; onCleared still runs on every
         // call.
         impl.isCleared = true;
         synchronized (impl.lock) {
            for (AutoCloseable closeable : (Collection<AutoCloseable>) impl.keyedCloseables.values()) {
               ViewModelCloseables.closeWithRuntimeException(closeable);
            }

            Iterator iterator = impl.closeables.iterator();
            while (iterator.hasNext()) {
               ViewModelCloseables.closeWithRuntimeException((AutoCloseable) iterator.next());
            }

            impl.closeables.clear();
            Unit unit = Unit.INSTANCE;
         }
      }

      onCleared();
   }

   public final <T extends AutoCloseable> T getCloseable(String key) {
      key.getClass();
      ViewModelCloseables impl = this.impl;
      if (impl != null) {
         AutoCloseable closeable;
         synchronized (impl.lock) {
            closeable = (AutoCloseable) impl.keyedCloseables.get(key);
         }

         // Unchecked cast, so a stored value of another type fails only where the caller uses it
         // as T.
         return (T) closeable;
      } else {
         return null;
      }
   }

   public void onCleared() {
   }
}
