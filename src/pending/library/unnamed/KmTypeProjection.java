/*
 * Immutable pair of a variance and a type with value equality; STAR has both set to null.
 */
package unnamed;

public final class KmTypeProjection {
   /**
    * STAR is one shared instance, but any projection with two nulls equals it.
    */
   public static final KmTypeProjection STAR = new KmTypeProjection((KmVariance)null, (KmType)null);
   public final KmVariance variance;
   public final KmType type;

   public KmTypeProjection(KmVariance variance, KmType type) {
      super();
      this.variance = variance;
      this.type = type;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KmTypeProjection)) {
         return false;
      } else {
         KmTypeProjection projection = (KmTypeProjection)other;
         // variance is compared by reference, type through the null-safe helper.
         return this.variance != projection.variance ? false : ComposeUtils.equalsNullSafe(this.type, projection.type);
      }
   }

   @Override
   public int hashCode() {
      // Null members hash as 0, so STAR hashes to 0; otherwise the result is 31 × variance hash +
      // type hash.
      int hash = this.variance == null ? 0 : this.variance.hashCode();
      int result = hash * 31;
      hash = this.type == null ? 0 : this.type.hashCode();
      result += hash;
      return result;
   }

   @Override
   public String toString() {
      return "KmTypeProjection(variance=" + this.variance + ", type=" + this.type + ")";
   }
}
