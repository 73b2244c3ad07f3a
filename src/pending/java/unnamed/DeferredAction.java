/*
 * Performs a deferred dispatch. On invoke it looks up the target of its source through
 * Equality.targetOf and, if a target exists, passes both callbacks and that target to
 * Equality.dispatch.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredAction implements Action {
   public final byte kind;
   public final ActionSource source;
   public final Callback primary;
   public final Callback secondary;

   public DeferredAction(ActionSource source, Callback primary, Callback secondary, byte kind) {
      this.kind = kind;
      this.source = source;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Callback secondary = this.secondary;
      Callback primary = this.primary;
      ActionSource source = this.source;
      // Every kind value takes the same path. When targetOf returns null nothing is dispatched,
      // and Unit is still returned.
      switch (kind) {
         case 0:
            {
               ActionTarget target = Equality.targetOf(source);
               if (target != null) {
                  Equality.dispatch(primary, secondary, target);
               }
               return Unit.INSTANCE;
            }
         default:
            {
               ActionTarget target = Equality.targetOf(source);
               if (target != null) {
                  Equality.dispatch(primary, secondary, target);
               }
               return Unit.INSTANCE;
            }
      }
   }
}
