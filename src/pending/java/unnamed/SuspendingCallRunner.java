/*
 * A continuation for a suspended collect on a StageDispatcher. When resumed, it saves the result,
 * sets the sign bit of label, and calls owner.collect again with itself.
 */
package unnamed;

public final class SuspendingCallRunner extends InterceptingContinuation {
   public Object result;
   public int label;
   public final StageDispatcher owner;

   public SuspendingCallRunner(StageDispatcher owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
