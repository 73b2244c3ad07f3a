/*
 * Wraps a signed byte and treats it as 0 to 255 for ordering and text, while equality and hashing
 * use the raw byte.
 */
package unnamed;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte b) {
        this.value = b;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Masking with 255 turns byte -1 into 255, so it sorts above 127 rather than below 0.
        // Comparing with a non-UnsignedByte throws ClassCastException.
        return ComposeUtils.compareInts(this.value & 255, ((UnsignedByte) obj).value & 255);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UnsignedByte) {
            if (this.value == ((UnsignedByte) obj).value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Prints byte -128 as "128".
        return String.valueOf(this.value & 255);
    }
}
