package unnamed;

/**
 * Small shared steps of the generated hashCode and toString methods of the data classes (the
 * compiler moved them out of each class). A hash step returns (accumulator + hash) * multiplier.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int hashList(int acc, int multiplier, Object value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return (Integer.hashCode(value) + acc) * multiplier;
    }
}
