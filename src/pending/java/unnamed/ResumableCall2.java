/*
 * Continuation for SignupRepository.signUp: when resumed, it keeps the result, sets the sign bit
 * of label and calls signUp again with null for both arguments and itself.
 */
package unnamed;

public final class ResumableCall2 extends Continuation3 {
   public Object result;
   public int label;
   public final SignupRepository repository;

   public ResumableCall2(SignupRepository repository, Continuation3 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.signUp(null, null, this);
   }
}
