package unnamed;

/**
 * Equality of two packed Compose colours (Color.equals-impl0, which Java cannot name).
 */
public final class ColorBits {
    private ColorBits() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
