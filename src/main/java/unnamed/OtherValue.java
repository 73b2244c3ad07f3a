package unnamed;

public final class OtherValue extends RecordingType {
    public final String value;

    /**
     * The same string goes to the superclass and is kept here, and asString() returns it.
     */
    public OtherValue(String value) {
        super(value);
        this.value = value;
    }

    @Override
    public final String asString() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality and hashCode depend only on value, so two instances holding equal strings
            // act as the same map key.
            return (obj instanceof OtherValue) && this.value.equals(((OtherValue) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Other(value=" + this.value + ")";
    }
}
