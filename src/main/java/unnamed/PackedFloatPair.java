/*
 * Stores two floats in one long: the first in the high 32 bits and the second in the low 32.
 * Equality and hash compare the raw long, so floats count as equal only when their bit patterns
 * match.
 */
package unnamed;

public final class PackedFloatPair {
    public final long packed;

    public PackedFloatPair(long packed) {
        this.packed = packed;
    }

    public static long pack(float first, float second) {
        // The mask on the second value stops sign extension. For example, -1.0f has bits
        // 0xBF800000; unmasked, its widened long would set every high bit and overwrite the first
        // float.
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 4294967295L);
    }

    public static String formatPair(long packed) {
        // The (int) cast keeps only the low 32 bits, so the sign bits pulled in by the arithmetic
        // shift have no effect.
        long firstBits = packed >> 32;
        long secondBits = packed & 4294967295L;
        return "(" + Float.intBitsToFloat((int) firstBits) + ", " + Float.intBitsToFloat((int) secondBits) + ")";
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof PackedFloatPair) && this.packed == ((PackedFloatPair) other).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return formatPair(this.packed);
    }
}
