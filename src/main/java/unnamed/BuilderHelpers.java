package unnamed;

/**
 * Small shared steps of the generated hashCode and toString methods of the data classes (the
 * compiler moved them out of each class). A hash step returns (accumulator + hash) * multiplier.
 */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    public static StringBuilder start(long value, String prefix, String separator, Object next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value).append(separator).append(next);
        return builder;
    }

    public static StringBuilder begin(String prefix, Object value, String separator, Object next, String label) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value).append(separator).append(next).append(label);
        return builder;
    }
}
