/*
 * Animation snapshot: the current value sits in a holder from nd8.l and the velocity is kept as a
 * bq vector. typeConverter.a is applied to a value to get a vector, and typeConverter.b is applied
 * to the vector to get the velocity. The frame timestamps and the running flag are plain mutable
 * fields.
 */
package unnamed;

public final class AnimationState2 implements mv8 {
   public final gp9 typeConverter;
   public final bu6 value;
   public bq velocityVector;
   public long lastFrameTimeNanos;
   public long finishedTimeNanos;
   public boolean isRunning;

   /**
    * Bit 4 of mask discards the supplied velocity vector, so one is derived from the value
    * instead; both timestamps start at Long.MIN_VALUE and isRunning starts false.
    */
   public AnimationState2(gp9 typeConverter, Object initialValue, bq initialVelocityVector, int mask) {
      this(typeConverter, initialValue, (mask & 4) != 0 ? null : initialVelocityVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
   }

   public AnimationState2(gp9 typeConverter, Object initialValue, bq initialVelocityVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
      this.typeConverter = typeConverter;
      this.value = nd8.l(initialValue);
      bq velocityVector;
      // A supplied vector goes through wja.n. Otherwise typeConverter.a turns the initial value
      // into a vector, and that vector's d() is called before it is stored.
      if (initialVelocityVector != null) {
         velocityVector = wja.n(initialVelocityVector);
      } else {
         velocityVector = (bq)typeConverter.a.invoke(initialValue);
         velocityVector.d();
      }

      this.velocityVector = velocityVector;
      this.lastFrameTimeNanos = lastFrameTimeNanos;
      this.finishedTimeNanos = finishedTimeNanos;
      this.isRunning = isRunning;
   }

   /**
    * The vector is converted back through typeConverter.b on every call, so the result reflects
    * the latest velocityVector assignment.
    */
   public final Object getVelocity() {
      return this.typeConverter.b.invoke(this.velocityVector);
   }

   @Override
   public final Object getValue() {
      return this.value.getValue();
   }

   @Override
   public final String toString() {
      Object currentValue = this.value.getValue();
      Object velocity = this.getVelocity();
      boolean running = this.isRunning;
      long lastFrame = this.lastFrameTimeNanos;
      long finished = this.finishedTimeNanos;
      StringBuilder builder = new StringBuilder("AnimationState(value=");
      builder.append(currentValue);
      builder.append(", velocity=");
      builder.append(velocity);
      builder.append(", isRunning=");
      builder.append(running);
      builder.append(", lastFrameTimeNanos=");
      builder.append(lastFrame);
      builder.append(", finishedTimeNanos=");
      builder.append(finished);
      builder.append(")");
      return builder.toString();
   }
}
