/*
 * Guava RemovalListener adapter that pairs a listener with an Executor; each onRemoval passes the
 * executor, the wrapped listener and the notification to RemovalListeners.b. The constructor takes
 * the listener first and the executor second.
 */
package unnamed;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

public final class NotifyingRemovalListener implements RemovalListener {
   public final Executor executor;
   public final RemovalListener listener;

   public NotifyingRemovalListener(RemovalListener listener, Executor executor) {
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public final void onRemoval(RemovalNotification notification) {
      RemovalListeners.b(this.executor, this.listener, notification);
   }
}
