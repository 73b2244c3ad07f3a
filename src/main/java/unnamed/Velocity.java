/*
 * Stores a 2D velocity as one long that holds two float bit patterns, with x in the high 32 bits
 * and y in the low 32 bits. The static methods unpack, work on each axis and repack, so callers
 * can do arithmetic on the raw long without creating a Velocity. The class itself only wraps the
 * long for equals, hashCode and toString.
 */
package unnamed;

public final class Velocity {
    public final long packedValue;

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }

    // A set bit in defaultsMask takes that coordinate from packedValue instead (bit 1: x, bit 2: y)
    public static long copy(float x, float y, int defaultsMask, long packedValue) {
        // Example: defaultsMask 1 takes x from packedValue and y from the argument, while mask 3
        // returns packedValue's own coordinates.
        float newX = (defaultsMask & 1) != 0 ? Float.intBitsToFloat((int) (packedValue >> 32)) : x;
        float newY = (defaultsMask & 2) != 0 ? Float.intBitsToFloat((int) (packedValue & 4294967295L)) : y;
        // Masks the low word to 32 bits because a negative int bit pattern would sign-extend and
        // overwrite the x bits in the high word.
        return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 4294967295L;
    }

    public static final float xOf(long packedValue) {
        // The arithmetic shift fills the top bits with sign bits, but the int cast keeps only the
        // low 32, which are exactly x's bits.
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static final float yOf(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 4294967295L));
    }

    public static final long minus(long packedValue, long other) {
        // Subtracts each axis separately and repacks the result with the same layout and mask as
        // copy.
        float x = Float.intBitsToFloat((int) (packedValue >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (packedValue & 4294967295L)) - Float.intBitsToFloat((int) (other & 4294967295L));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    public static final long plus(long packedValue, long other) {
        float ownX = Float.intBitsToFloat((int) (packedValue >> 32));
        float x = Float.intBitsToFloat((int) (other >> 32)) + ownX;
        float ownY = Float.intBitsToFloat((int) (packedValue & 4294967295L));
        float y = Float.intBitsToFloat((int) (other & 4294967295L)) + ownY;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    public static final long times(long packedValue, float factor) {
        float x = Float.intBitsToFloat((int) (packedValue >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (packedValue & 4294967295L)) * factor;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    public static String format(long packedValue) {
        // Example: x 1.5 and y -2 give "(1.5, -2.0) px/sec".
        return "(" + xOf(packedValue) + ", " + yOf(packedValue) + ") px/sec";
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Velocity) {
            long otherValue = ((Velocity) other).packedValue;
            // Compares raw bits, so 0.0 and -0.0 differ while two identical NaN patterns are
            // equal.
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return format(packedValue);
    }
}
