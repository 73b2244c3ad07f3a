/*
 * Wraps a single int as a button id with value-based equality, hashing and text form.
 */
package unnamed;

public final class ButtonId {
    public final int value;

    public ButtonId(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only value is compared, so ids built from equal ints are interchangeable as map keys.
        return (obj instanceof ButtonId) && this.value == ((ButtonId) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringFormatter.concat(this.value, "ButtonId(value=", ")");
    }
}
