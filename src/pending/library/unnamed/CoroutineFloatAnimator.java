/*
 * Animates a float by wrapping the amount, this animator and the scope in a FlingAnimator. It then
 * passes that, with the caller's continuation, to CoroutineLauncher.J0 under the context captured
 * from v48.b at construction.
 */
package unnamed;

public final class CoroutineFloatAnimator implements FloatAnimator {
   
   public r52 state;
   public final FlagContextElement context;
   
   public CoroutineFloatAnimator(r52 rootState) {
      FlagContextElement context = v48.b;

      this.state = rootState;
      this.context = context;
   }
   
   @Override
   public final Object animate(n48 scope, float amount, yt1 continuation) {
      FlingAnimator flingAnimator = new FlingAnimator(amount, this, scope, null);
      FlagContextElement value2 = this.context;
      return CoroutineLauncher.J0(value2, flingAnimator, continuation);
   }
}
