package unnamed;

/** A to-do set's id as the server gives it. */
public final class TodoSetId extends ParentId implements TodoNodeId {
    public final long value;

    public TodoSetId(long value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "TodoSetId(value=" + this.value + ")";
    }
}
