/*
 * Wraps an int code as a value type. Equality and hashing follow the code alone, and toString
 * names codes 0 and 1 and labels every other code Unknown.
 */
package unnamed;

public final class InputSourceType {
    public final int type;

    public InputSourceType(int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof InputSourceType && this.type == ((InputSourceType) other).type) {
            result = true;
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        String name;
        // Only 0 and 1 have names. Codes -1 and 2 both print Unknown, yet they stay unequal
        // because equals compares the raw code.
        if (type == 0) {
            name = "Picker";
        } else if (type == 1) {
            name = "Input";
        } else {
            name = "Unknown";
        }
        return name;
    }
}
