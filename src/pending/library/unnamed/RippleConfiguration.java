/*
 * Ripple settings whose only stored value is a packed color, set to Color.DEFAULT by the sole
 * constructor; toString reports focus and rippleAlpha as null.
 */
package unnamed;

public final class RippleConfiguration {
public final long color;

  public RippleConfiguration() {
    this.color = Color.DEFAULT;
  }

  @Override
  public String toString() {
      return DataClassFormat.concat("RippleConfiguration(color=", Color.describe(this.color), ", focus=null, rippleAlpha=null)");
  }

   @Override
   public int hashCode() {
      int marker = Color.MARKER;
      // 961 is 31 × 31, as if two more fields contributing 0 followed color in a 31-based chain.
      return Long.hashCode(this.color) * 961;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RippleConfiguration)) {
         return false;
      } else {
         int marker = Color.MARKER;
         // Colors are packed longs, so they are compared through PackedLongs rather than by object
         // equality.
         return PackedLongs.areEqual(this.color, ((RippleConfiguration) other).color);
      }
   }
}
