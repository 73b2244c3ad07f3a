/*
 * Wraps a project's long id so that equality and hash go by the number alone. Two BucketIds with
 * the same value are equal and share a hash, which comes from Long.hashCode.
 */
package unnamed;

/** A bucket's (project's) id. */
public final class BucketId {
    public final long value;

    public BucketId(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof BucketId && ((BucketId) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return KotlinHelpers.toStringWith(this.value, "BucketId(value=", ")");
    }
}
