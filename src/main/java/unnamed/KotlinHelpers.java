package unnamed;

/**
 * Small shared steps of the generated hashCode and toString methods of the data classes (the
 * compiler moved them out of each class). A hash step returns (accumulator + hash) * multiplier.
 */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static String toStringWith(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendWith(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
