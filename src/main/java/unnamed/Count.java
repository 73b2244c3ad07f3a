/*
 * Indicator carrying a single int and compared and hashed by that value alone. toString passes the
 * value and a fixed prefix and suffix to KotlinHelpers.toStringWith.
 */
package unnamed;

public final class Count implements Indicator {
    public final int count;

    public Count(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Count)) {
            return false;
        }
        Count other = (Count) obj;
        return count == other.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        return KotlinHelpers.toStringWith(count, "Count(count=", ")");
    }
}
