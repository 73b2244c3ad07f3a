/*
 * Continuation that stores the resumed result and then re-enters ResultOwner.awaitResult with
 * itself.
 */
package unnamed;

public final class AwaitResultContinuation extends InterceptingContinuation {
   public Object result;
   public int label;
   public final ResultOwner owner;

   public AwaitResultContinuation(ResultOwner owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering awaitResult, which receives null as its
      // first argument.
      this.label |= Integer.MIN_VALUE;
      return owner.awaitResult(null, this);
   }
}
