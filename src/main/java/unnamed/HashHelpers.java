package unnamed;

/**
 * Small shared steps of the generated hashCode and toString methods of the data classes (the
 * compiler moved them out of each class). A hash step returns (accumulator + hash) * multiplier.
 */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int addBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashAppendBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int addInt(int value, int acc, int multiplier) {
        return (Integer.hashCode(value) + acc) * multiplier;
    }

    public static int hashAppendInt(int value, int acc, int multiplier) {
        return (Integer.hashCode(value) + acc) * multiplier;
    }

    public static int hashAppendList(int acc, int multiplier, Object value) {
        return (acc + value.hashCode()) * multiplier;
    }
}
