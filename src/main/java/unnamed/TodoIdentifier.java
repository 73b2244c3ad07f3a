package unnamed;

/** A to-do group's id. */
public final class TodoIdentifier implements TodoNodeId {
    public final long value;

    public TodoIdentifier(long value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TodoIdentifier && ((TodoIdentifier) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return KotlinHelpers.toStringWith(this.value, "TodoIdentifier(value=", ")");
    }
}
