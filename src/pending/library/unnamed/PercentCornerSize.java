/*
 * Corner size given as a percentage: mapToFloat scales PointerOffset.c(size) by percent / 100, and
 * instances compare and hash by the percent alone.
 */
package unnamed;

public final class PercentCornerSize implements LongToFloatMapper {
   public final float percent;

   public PercentCornerSize(float percent) {
      this.percent = percent;
      // The range check runs after the field is set; the bounds 0 and 100 themselves pass.
      if (percent < 0.0F || percent > 100.0F) {
         nc4.a("The percent should be in the range of [0, 100]");
      }

   }

   @Override
   public float mapToFloat(long size, DensityScope density) {
      // For percent 25 the result is 0.25 times the value PointerOffset.c returns.
      return this.percent / 100.0F * PointerOffset.c(size);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PercentCornerSize)) {
         return false;
      } else {
         PercentCornerSize cornerSize = (PercentCornerSize)other;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
         // matches Float.hashCode.
         return Float.compare(this.percent, cornerSize.percent) == 0;
      }
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.percent);
   }

   @Override
   public String toString() {
      return Helpers.concatFloat("CornerSize(size = ", this.percent, "%)");
   }
}
