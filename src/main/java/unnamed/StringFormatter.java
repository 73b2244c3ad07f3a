/*
 * Single steps of a running int hash, plus one string concatenation. Each hash method adds the
 * hash of one value to an accumulator and multiplies the sum, so a caller chains calls, passing
 * each result in as the next accumulator. The methods share no state and can be called in any
 * order.
 */
package unnamed;

/**
 * Small shared steps of the generated hashCode and toString methods of the data classes (the
 * compiler moved them out of each class). A hash step returns (accumulator + hash) * multiplier.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static int combineBoolean(int acc, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so acc 0, multiplier 31 and
        // true give 1231 * 31 = 38161; int overflow wraps silently.
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashCombineBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int addBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * Here the value comes first; Integer.hashCode is the value itself, so value 7, acc 0,
     * multiplier 31 give 217.
     */
    public static int hashInt(int value, int acc, int multiplier) {
        return (Integer.hashCode(value) + acc) * multiplier;
    }

    public static int combine(int value, int acc, int multiplier) {
        return (Integer.hashCode(value) + acc) * multiplier;
    }

    public static int mixList(int acc, int multiplier, Object value) {
        // A null value throws NullPointerException.
        return (acc + value.hashCode()) * multiplier;
    }

    public static int hashObject(int acc, int multiplier, Object value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int addObject(int acc, int multiplier, Object value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static String concat(Object value, String prefix, String suffix) {
        // String concatenation renders a null value as "null".
        return prefix + value + suffix;
    }
}
