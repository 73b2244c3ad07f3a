/*
 * Continuation that carries the resumed value and a label word between calls to
 * SuspendDispatcher.handle, which receives this object as its continuation.
 */
package unnamed;

public final class SuspendCallContinuation extends InterceptingContinuation {
   public Object value;
   public int label;
   public final SuspendDispatcher owner;

   public SuspendCallContinuation(SuspendDispatcher owner, CoroutineContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   // Marks the continuation as resumed and re-enters the suspending call.
   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // Only the sign bit is added, and the rest of label is left as it was.
      this.label |= -2147483648;
      return this.owner.handle(null, this);
   }
}
