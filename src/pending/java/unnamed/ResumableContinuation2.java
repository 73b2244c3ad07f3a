/*
 * Keeps the suspended state of UrlLoaderViewModel.loadFromUrl between suspensions; on resumption
 * it stores the incoming result, sets the sign bit of labelBits and re-enters loadFromUrl with
 * null arguments and itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
   public UrlLoaderViewModel owner;
   public Object result;
   public int labelBits;
   public final UrlLoaderViewModel caller;
   public Object state;

   public ResumableContinuation2(UrlLoaderViewModel caller, Continuation completion) {
      super(completion);
      this.caller = caller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.caller.loadFromUrl(null, null, this);
   }
}
