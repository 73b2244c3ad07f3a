/*
 * Stores a two-float point in one long, with x in the high 32 bits and y in the low 32 bits. The
 * static helpers unpack both halves with Float.intBitsToFloat, do float math and repack with
 * floatToRawIntBits. The instance only wraps packedValue for equals, hashCode and toString.
 */
package unnamed;

public final class Offset {
  public final long packedValue;

  public Offset(long j) {
    this.packedValue = j;
  }

  /**
   * Bit 0 of i keeps j's x, otherwise x becomes 0. Bit 1 keeps j's y, otherwise y becomes f. For
   * example, j=(2,5), f=7 and i=1 give (2,7).
   */
  public static long copy(long j, float f, int i) {
    float x;
    float y;
    if ((i & 1) != 0) {
      x = Float.intBitsToFloat((int) (j >> 32));
    } else {
      x = 0.0f;
    }
    if ((i & 2) != 0) {
      y = Float.intBitsToFloat((int) (j & 4294967295L));
    } else {
      y = f;
    }
    // Masking with 0xFFFFFFFF stops a negative y bit pattern from sign-extending over x's half.
    return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
  }

  public static final boolean equalsPacked(long j, long j2) {
    // This compares raw bits, so 0.0 and -0.0 differ.
    return j == j2;
  }

  public static final float getDistance(long j) {
    float x = Float.intBitsToFloat((int) (j >> 32));
    float y = Float.intBitsToFloat((int) (j & 4294967295L));
    // For example, (3,4) gives sqrt(9+16) = 5.
    return (float) Math.sqrt((y * y) + (x * x));
  }

  public static final float getDistanceSquared(long j) {
    float x = Float.intBitsToFloat((int) (j >> 32));
    float y = Float.intBitsToFloat((int) (j & 4294967295L));
    // Skips the square root. For example, (3,4) gives 25.
    return (y * y) + (x * x);
  }

  public static final long minus(long j, long j2) {
    // Works per component as j minus j2. For example, (5,7) - (2,3) gives (3,4).
    float x = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
    float y = Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L));
    return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
  }

  public static final long plus(long j, long j2) {
    float x = Float.intBitsToFloat((int) (j2 >> 32)) + Float.intBitsToFloat((int) (j >> 32));
    float y = Float.intBitsToFloat((int) (j2 & 4294967295L)) + Float.intBitsToFloat((int) (j & 4294967295L));
    return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
  }

  public static final long times(long j, float f) {
    float x = Float.intBitsToFloat((int) (j >> 32)) * f;
    // Both halves are scaled by the same factor f.
    float y = Float.intBitsToFloat((int) (j & 4294967295L)) * f;
    return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
  }

  public static String toStringImpl(long j) {
    // Both halves' sign bits are cleared before comparing, so a match does not depend on the signs
    // of x and y.
    if ((9223372034707292159L & j) != 9205357640488583168L) {
      return StringConcat.concat("Offset(", ComposeUtilsKt.formatFloat(Float.intBitsToFloat((int) (j >> 32))), ", ",
          ComposeUtilsKt.formatFloat(Float.intBitsToFloat((int) (j & 4294967295L))), ")");
    }
    return "Offset.Unspecified";
  }

  @Override
  public final boolean equals(Object obj) {
    // Compares packed bits only, with the same zero-sign rule as equalsPacked.
    return (obj instanceof Offset) && this.packedValue == ((Offset) obj).packedValue;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(this.packedValue);
  }

  @Override
  public final String toString() {
    return toStringImpl(this.packedValue);
  }
}
