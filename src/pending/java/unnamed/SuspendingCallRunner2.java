/*
 * A continuation for a suspended collect on a FlowSource. When resumed, it stores the result, sets
 * label's sign bit, and calls owner.collect again with itself.
 */
package unnamed;

public final class SuspendingCallRunner2 extends InterceptingContinuation {
   public Object result;
   public int label;
   public final FlowSource owner;

   public SuspendingCallRunner2(FlowSource owner, Continuation3 completion) {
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
