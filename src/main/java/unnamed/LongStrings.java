package unnamed;

/**
 * Small shared steps of the generated hashCode and toString methods of the data classes (the
 * compiler moved them out of each class). A hash step returns (accumulator + hash) * multiplier.
 */
public final class LongStrings {
    private LongStrings() {
    }

    public static String wrap(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
