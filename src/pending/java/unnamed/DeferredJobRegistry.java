/*
 * Holds a scope handle and a completion thunk, next to a static registry set and lock object that
 * every instance shares.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class DeferredJobRegistry {
   public static final LinkedHashSet registry = new LinkedHashSet();
   public static final Object lock = new Object();
   public final ScopeHandle scope;
   public final Callback handler;
   public final ThunkSupplier onDone;

   public DeferredJobRegistry(ScopeHandle scope, ThunkSupplier onDone) {
      // The handler is always a fresh CallbackLambdas of kind 5 and is never supplied by the
      // caller.
      CallbackLambdas handler = new CallbackLambdas((byte) 5);
      this.scope = scope;
      this.handler = handler;
      this.onDone = onDone;
   }
}
