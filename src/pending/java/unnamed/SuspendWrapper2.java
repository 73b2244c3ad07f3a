/*
 * Continuation for a suspending routine whose fields carry its state across suspensions:
 * invokeSuspend stores the resumed result, marks the flags and re-enters
 * InternalHelpers.runSuspend with this object.
 */
package unnamed;

import androidx.compose.ui.node.OwnerScope;

public final class SuspendWrapper2 extends SuspendContinuation {
   public int flags;
   public StepState state;
   public Object result;
   public OwnerScope owner;

   public SuspendWrapper2(CoroutineCallback completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the call as a resumption
      this.flags |= Integer.MIN_VALUE;
      return InternalHelpers.runSuspend(null, null, this);
   }
}
