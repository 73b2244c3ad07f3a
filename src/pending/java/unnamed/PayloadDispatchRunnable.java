/*
 * Defers a call to dispatch(type, payload) on the owner's target, which is cast to Dispatchable
 * only when run. The int type is cut to a byte at construction.
 */
package unnamed;

import java.io.Serializable;

public final class PayloadDispatchRunnable implements Runnable {
   public final Dispatcher owner;
   public final byte type;
   public final Serializable payload;

   public PayloadDispatchRunnable(Dispatcher owner, int type, Serializable payload) {
      this.owner = owner;
      this.type = (byte) type;
      this.payload = payload;
   }

   @Override
   public final void run() {
      ((Dispatchable) this.owner.target).dispatch(this.type, this.payload);
   }
}
