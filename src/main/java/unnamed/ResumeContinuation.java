/*
 * Continuation for AccountSyncer.refreshAll that stores the resumed result, an items list and a
 * state word between suspensions, then passes itself back into refreshAll.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ResumeContinuation extends ContinuationImpl {
   public List items;
   public Object result;
   public int suspendState;
   public final AccountSyncer owner;

   public ResumeContinuation(AccountSyncer owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   // Marks the continuation as resumed and re-enters the suspending call.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // This ORs in only the sign bit (Integer.MIN_VALUE) and leaves the lower bits of
      // suspendState as they were.
      this.suspendState |= -2147483648;
      return this.owner.refreshAll(this);
   }
}
