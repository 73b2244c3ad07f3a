/*
 * Immutable wrapper for one int count whose equality, hash and text form all come from that count
 * alone, so instances with equal counts are interchangeable.
 */
package unnamed;

public final class CountValue implements CountSpec {
    public final int count;

    public CountValue(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, so equals(null) returns false.
        if (!(other instanceof CountValue)) {
            return false;
        }
        return this.count == ((CountValue) other).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return KotlinHelpers.toStringWith(this.count, "Count(count=", ")");
    }
}
