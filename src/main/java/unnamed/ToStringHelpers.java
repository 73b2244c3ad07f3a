package unnamed;

/**
 * Small shared steps of the generated hashCode and toString methods of the data classes (the
 * compiler moved them out of each class). A hash step returns (accumulator + hash) * multiplier.
 */
public final class ToStringHelpers {
    private ToStringHelpers() {
    }

    public static StringBuilder startWithLongAndString(long value, String prefix, String separator, Object next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value).append(separator).append(next);
        return builder;
    }
}
