package unnamed;

/** A to-do list's (or group's) id as the server gives it. */
public final class SimpleTodoNodeId extends ValueWrapper implements TodoNodeId {
    public final long value;

    public SimpleTodoNodeId(long value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "SimpleTodoNodeId(value=" + this.value + ")";
    }
}
