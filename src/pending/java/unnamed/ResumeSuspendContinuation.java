/*
 * Coroutine continuation for an xo8 suspend call: on resume it saves the result, sets the sign bit
 * of label, and calls this$0.d again, passing itself.
 */
package unnamed;

public final class ResumeSuspendContinuation extends zt1 {
   public Object result;
   public int label;
   public final xo8 this$0;

   public ResumeSuspendContinuation(xo8 owner, zt1 completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.d(null, 0.0F, 0.0F, null, this);
   }
}
