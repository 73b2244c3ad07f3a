/*
 * A suspend lambda whose invoke takes a ForwardingAdapter and a continuation; the super call is
 * given arity 2. invoke builds a new instance through create, which stores the adapter in input,
 * and runs invokeSuspend on that copy, so the receiver's own input is not set. invokeSuspend then
 * calls block with the adapter's unwrapped value and returns what block returns. Kind 0 and every
 * other kind run identical code; kind is only carried into each copy.
 */
package unnamed;

import kotlin.Unit;

public final class ScopedSuspendLambda extends q09 implements om3 {
   /**
    * Holds the adapter for one run; only create sets it, on the copy it returns.
    */
   public Object input;
   public final byte kind;
   public final am3 block;

   public ScopedSuspendLambda(byte kind, yt1 continuation, am3 block) {
      super(2, continuation);
      this.kind = kind;
      this.block = block;
   }

   @Override
   public final yt1 create(Object value, yt1 continuation) {
      byte kind = this.kind;
      am3 block = this.block;
      switch(kind) {
         case 0: {
            // Copies kind and block into the new instance; input is set separately so that each
            // run gets its own argument.
            ScopedSuspendLambda lambda = new ScopedSuspendLambda((byte)0, continuation, block);
            lambda.input = value;
            return lambda;
         }
         default: {
            ScopedSuspendLambda lambda = new ScopedSuspendLambda((byte)1, continuation, block);
            lambda.input = value;
            return lambda;
         }
      }
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      ForwardingAdapter adapter = (ForwardingAdapter)first;
      yt1 continuation = (yt1)second;
      switch(kind) {
         case 0:
            return ((ScopedSuspendLambda)this.create(adapter, continuation)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((ScopedSuspendLambda)this.create(adapter, continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      am3 block = this.block;
      switch(kind) {
         case 0: {
            x57.v(result);
            ForwardingAdapter adapter = (ForwardingAdapter)this.input;
            // getClass() throws NullPointerException when input is null, so a missing adapter
            // fails here, before block runs.
            adapter.getClass();
            // input must be a ForwardingAdapterImpl at run time, or the cast throws
            // ClassCastException.
            return block.invoke(((ForwardingAdapterImpl)adapter).unwrap());
         }
         default: {
            x57.v(result);
            ForwardingAdapter adapter = (ForwardingAdapter)this.input;
            adapter.getClass();
            return block.invoke(((ForwardingAdapterImpl)adapter).unwrap());
         }
      }
   }
}
