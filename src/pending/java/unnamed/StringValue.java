/*
 * ValueSource that wraps one string. getValue and toString return it unchanged, and equality and
 * hashing use it too, so value must be non-null.
 */
package unnamed;

public final class StringValue implements ValueSource {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        return (this == o) || (o instanceof StringValue && value.equals(((StringValue) o).value));
    }

    @Override
    public final String getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }
}
