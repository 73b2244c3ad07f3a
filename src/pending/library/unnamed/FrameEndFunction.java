/*
 * Wraps an mn1 target as a function object whose identity is a delegate naming the target's
 * scheduleFrameEndCallback method. equals and hashCode both go through getFunctionDelegate, so two
 * instances match when their delegates do. A fresh kn3 is built on every call, so that match rests
 * on kn3's equals and hashCode rather than on object sameness.
 */
package unnamed;

public final class FrameEndFunction implements rc5, xm3 {
   public final mn1 target;

   public FrameEndFunction(mn1 target) {
      this.target = target;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if(other instanceof rc5 && other instanceof xm3) {
         same = this.getFunctionDelegate().equals(((xm3)other).getFunctionDelegate());
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final km3 getFunctionDelegate() {
      return new kn3(1, this.target, mn1.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
