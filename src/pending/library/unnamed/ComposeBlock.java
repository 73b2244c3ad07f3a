/*
 * Two-argument callable that runs one of two composable bodies, chosen by kind. The first
 * constructor fixes kind to 0 and the second to 1. The fields are typed Object so both
 * constructors can share them, and invoke casts them back to the types that the chosen constructor
 * accepted.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ComposeBlock implements BinaryFunction {
   public final byte kind;
   public final Object function;
   public final long hour12;
   public final boolean chargeAmount;
   public final Object postImageUrl;
   public final Object formSummary;

   public ComposeBlock(q8a function, long hour12, boolean chargeAmount, Chainable postImageUrl, TimeSource formSummary) {
      this.kind = 0;
      this.function = function;
      this.hour12 = hour12;
      this.chargeAmount = chargeAmount;
      this.postImageUrl = postImageUrl;
      this.formSummary = formSummary;
   }

   public ComposeBlock(List function, boolean chargeAmount, ThunkSupplier postImageUrl, Mapper formSummary, long hour12, int defaults) {
      this.kind = 1;
      this.function = function;
      this.chargeAmount = chargeAmount;
      this.postImageUrl = postImageUrl;
      this.formSummary = formSummary;
      this.hour12 = hour12;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      switch(this.kind) {
         case 0: {
            jm1 composer = (jm1)composerValue;
            int changed = (Integer)changedValue;
            do3 composerImpl = (do3)composer;
            // Bit 0 of changed is passed through unchanged. The second argument is true unless the
            // low two bits equal binary 10, so changed 2 gives false while 0, 1 or 3 give true.
            // When N returns true the content is built from the stored fields; otherwise Q is
            // called instead.
            if(composerImpl.N(changed & 1, (changed & 3) != 2)) {
               ima.m(bo1.u.a((q8a)this.function), ComposeKeys.L(1260045569, new ol(this.hour12, this.chargeAmount, (Chainable)this.postImageUrl, (TimeSource)this.formSummary), composerImpl), composerImpl, 56);
            } else {
               composerImpl.Q();
            }

            return Unit.INSTANCE;
         }
         default: {
            jm1 composer = (jm1)composerValue;
            ((Integer)changedValue).intValue();
            // The default branch only unboxes changedValue and ignores it, and always passes the
            // flags that spreadBits(385) returns.
            int flags = SearchComposables.spreadBits(385);
            SerializerUtils.d((List)this.function, this.chargeAmount, (ThunkSupplier)this.postImageUrl, (Mapper)this.formSummary, this.hour12, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
