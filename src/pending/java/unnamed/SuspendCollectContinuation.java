/*
 * Holds the state a suspended SyncOperations.collect call resumes with: flow, scope, collector,
 * the last result and a label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCollectContinuation extends ContinuationImpl {
   public SyncSession flow;
   public Candidate scope;
   public CollectorScope collector;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed.
      label |= 0x80000000;
      // Re-enters collect with this continuation as the only non-null argument.
      return SyncOperations.collect(null, null, null, this);
   }

   public SuspendCollectContinuation(Continuation completion) {
      super(completion);
   }
}
