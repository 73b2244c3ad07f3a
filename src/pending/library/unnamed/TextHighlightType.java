/*
 * Boolean wrapper built from an int, where any nonzero value means true. Equality and hashing use
 * only that flag, hashing to 1 or 0, and toString shows it as 1 or 0.
 */
package unnamed;

public final class TextHighlightType {

    public final boolean value;

    public TextHighlightType(int enabled) {
        this.value = enabled != 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TextHighlightType) {
            boolean otherValue = ((TextHighlightType) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value ? 1 : 0);
    }

    @Override
    public final String toString() {
        return StringFormatter.format(this.value ? 1 : 0, "TextHighlightType(value=", ")");
    }
}
