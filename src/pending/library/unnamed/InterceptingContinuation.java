/*
 * Continuation base that, on the first intercepted() call, wraps itself in a
 * DispatchedContinuation when its context holds a dispatcher under INTERCEPTOR_KEY, and caches the
 * result. releaseIntercepted() later detaches any reusable cancellable continuation from that
 * wrapper and replaces the cache with the ReleasedContinuation marker. After release,
 * intercepted() returns that marker as is, because the field is no longer null.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import sun.misc.Unsafe;

public abstract class InterceptingContinuation extends BaseContinuation {
   private transient Continuation3<Object> intercepted;
   private final ElementContext _context;

   public InterceptingContinuation(Continuation3 completion, ElementContext context) {
      super(completion);
      this._context = context;
   }

   /**
    * Takes the context of completion; with a null completion the context is null.
    */
   public InterceptingContinuation(Continuation3 completion) {
      this(completion, completion != null ? completion.getContext() : null);
   }

   @Override
   public ElementContext getContext() {
      return this._context;
   }

   public final Continuation3<Object> intercepted() {
      Continuation3<Object> current = this.intercepted;
      if (current == null) {
         ContextDispatcher dispatcher = (ContextDispatcher)this.getContext().get(FallbackValue.INTERCEPTOR_KEY);
         // Without a dispatcher the continuation caches itself, and release later skips the detach
         // step for it.
         Continuation3 continuation = dispatcher != null ? new DispatchedContinuation(dispatcher, this) : this;
         this.intercepted = continuation;
         return continuation;
      } else {
         return current;
      }
   }

   @Override
   public void releaseIntercepted() {
      Continuation3<Object> current = this.intercepted;
      if (current != null && current != this) {
         ContextDispatcher dispatcher = (ContextDispatcher)this.getContext().get(FallbackValue.INTERCEPTOR_KEY);
         DispatchedContinuation dispatched = (DispatchedContinuation)current;
         // Wait until the reusable continuation is no longer claimed, then detach it.
         Unsafe unsafe;
         long offset;
         do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = DispatchedContinuation.REUSABLE_CONTINUATION_OFFSET;
         } while (unsafe.getObjectVolatile(dispatched, offset) == DispatchedMarkers.REUSABLE_CLAIMED);
         // Read again after the wait; any value that is not a CancellableContinuation is left as
         // is.
         Object reusable = unsafe.getObjectVolatile(dispatched, offset);
         CancellableContinuation cancellable;
         if (reusable instanceof CancellableContinuation) {
            cancellable = (CancellableContinuation)reusable;
         } else {
            cancellable = null;
         }
         if (cancellable != null) {
            cancellable.detachChild();
         }
      }

      // Runs on every path, including when nothing was ever intercepted.
      this.intercepted = CoroutineMarkers.ReleasedContinuation;
   }
}
