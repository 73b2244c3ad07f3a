package unnamed;

/**
 * Small shared step of the generated hashCode methods of the data classes (the compiler moved it
 * out of each class). A hash step returns (accumulator + hash) * multiplier.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static int addLongHash(int acc, long value, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
