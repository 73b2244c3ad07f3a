package unnamed;

/**
 * Small shared steps of the generated hashCode and toString methods of the data classes (the
 * compiler moved them out of each class). A hash step returns (accumulator + hash) * multiplier.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder concatLong(long value, String prefix, String separator, Object next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value).append(separator).append(next);
        return builder;
    }

    public static StringBuilder startWithLong(long value, String prefix, String separator, Object next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value).append(separator).append(next);
        return builder;
    }

    public static StringBuilder startWithInt(int value, String prefix, Object first, String separator, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(separator).append(value).append(next);
        return builder;
    }
}
