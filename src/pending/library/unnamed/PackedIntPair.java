/*
 * Packs two ints into one long, the first in the high 32 bits and the second in the low 32 bits.
 * Static helpers copy, add, subtract, compare and print packed values without allocating. The
 * class wraps one packed value for equality, hashing and text.
 */
package unnamed;

public final class PackedIntPair {
    public final long packedValue;

    public PackedIntPair(long packed) {
        this.packedValue = packed;
    }

    /**
     * Each set mask bit keeps one half from packed instead of the argument: bit 1 keeps the high
     * half and bit 2 the low half. For example, mask 1, x 5, y 7 and packed (3, 9) give (3, 7).
     */
    public static long copy(int x, int y, int mask, long packed) {
        int high;
        if ((mask & 1) != 0) {
            high = (int) (packed >> 32);
        } else {
            high = x;
        }
        long highBits = high;
        if ((mask & 2) != 0) {
            y = (int) (packed & 4294967295L);
        }
        // Masking y stops a negative low half from sign-extending over the high bits.
        return (highBits << 32) | (y & 4294967295L);
    }

    public static final boolean areEqual(long packed, long other) {
        return packed == other;
    }

    public static final long minus(long packed, long other) {
        // Each half is combined as an int and wraps on overflow without carrying into the other
        // half. plus below follows the same rule.
        return ((long) (((int) (packed >> 32)) - ((int) (other >> 32))) << 32)
                | ((((int) (packed & 4294967295L)) - ((int) (other & 4294967295L))) & 4294967295L);
    }

    public static final long plus(long packed, long other) {
        return ((long) (((int) (packed >> 32)) + ((int) (other >> 32))) << 32)
                | ((((int) (packed & 4294967295L)) + ((int) (other & 4294967295L))) & 4294967295L);
    }

    public static String toPairString(long packed) {
        return TextConcat.joinPair("(", (int) (packed >> 32), ", ", ")", (int) (packed & 4294967295L));
    }

    public final boolean equals(Object obj) {
        return (obj instanceof PackedIntPair) && this.packedValue == ((PackedIntPair) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toPairString(this.packedValue);
    }
}
