package unnamed;

/**
 * A to-do group's id. A group is a to-do list inside a list, so its id is a list id
 * (ValueWrapper), equal to any list id with the same value.
 */
public final class TodoIdentifier extends ValueWrapper {
    public final long value;

    public TodoIdentifier(long value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return KotlinHelpers.toStringWith(this.value, "TodoIdentifier(value=", ")");
    }
}
