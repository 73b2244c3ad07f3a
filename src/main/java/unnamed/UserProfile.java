package unnamed;

/** A to-do's id. */
public final class UserProfile implements TodoNodeId {
    public final long value;

    public UserProfile(long value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances holding the same value are equal.
        return other instanceof UserProfile && ((UserProfile) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return KotlinHelpers.toStringWith(this.value, "UserProfile(value=", ")");
    }
}
