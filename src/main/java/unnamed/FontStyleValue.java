/*
 * Holds an int font style compared by its raw value, with a readable name for the two known
 * styles.
 */
package unnamed;

public final class FontStyleValue {
    public final int style;

    public FontStyleValue(int style) {
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FontStyleValue) {
            int otherStyle = ((FontStyleValue) other).style;
            return this.style == otherStyle;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.style);
    }

    @Override
    public final String toString() {
        // Any style other than 0 or 1, such as 2 or -1, prints Invalid, yet equality still
        // compares the raw int, so two Invalid styles can be unequal.
        if (this.style == 0) {
            return "Normal";
        }
        if (this.style == 1) {
            return "Italic";
        }
        return "Invalid";
    }
}
