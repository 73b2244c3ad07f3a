/*
 * Continuation holding the suspended state of fetchStatus; on resume it stores the result, sets
 * the sign bit of label and re-enters repository.fetchStatus with a null argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchStatusContinuation extends ContinuationImpl {
   public String savedKey;
   public Object result;
   public int label;
   public final InvitationRepository repository;

   public FetchStatusContinuation(InvitationRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit tells fetchStatus that this continuation is resuming rather than starting a
      // new call.
      this.label |= Integer.MIN_VALUE;
      return this.repository.fetchStatus(null, this);
   }
}
