/*
 * Maps a DrawingScope to the result of applying a TransitionSpec built from the stored easing,
 * duration and reverse flag, plus a request context sized at half the drawing width.
 */
package unnamed;

public final class SizedWrapperFunction implements Mapper {
   public final long duration;
   public final ThunkSupplier easing;
   public final boolean reverse;

   public SizedWrapperFunction(long duration, ThunkSupplier easing, boolean reverse) {
      this.duration = duration;
      this.easing = easing;
      this.reverse = reverse;
   }

   @Override
   public final Object invoke(Object input) {
      DrawingScope scope = (DrawingScope)input;
      // Half of the width stored in the high 32 bits of the packed size
      RequestContext requestContext = DrawUtils.requestContext(scope, Float.intBitsToFloat((int)(scope.drawContext.packedSize() >> 32)) / 2.0F);
      // The duration is wrapped with a fixed second argument of 5.
      DurationSpec durationSpec = new DurationSpec(this.duration, 5);
      return scope.apply(new TransitionSpec((byte)0, this.easing, requestContext, durationSpec, this.reverse));
   }
}
