/*
 * Value class for a float baseline-shift multiplier, with value-based equality, hashing and a
 * readable string form.
 */
package unnamed;

public final class BaselineShift {
   public final float multiplier;

   public BaselineShift(float multiplier) {
      this.multiplier = multiplier;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof BaselineShift) {
         float otherMultiplier = ((BaselineShift) other).multiplier;
         // Float.compare makes NaN equal to itself and 0.0 unequal to -0.0, which matches
         // Float.hashCode.
         if (Float.compare(this.multiplier, otherMultiplier) == 0) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.multiplier);
   }

   @Override
   public final String toString() {
      return Helpers.concatFloat("BaselineShift(multiplier=", this.multiplier, ")");
   }
}
