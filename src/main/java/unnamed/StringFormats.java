package unnamed;

/**
 * String building shared by the toString methods of small value classes.
 */
public final class StringFormats {
    private StringFormats() {
    }

    /**
     * Returns prefix, first, middle, second and suffix in that order, e.g. "Range(start=" 1
     * ", end=" 4 ")" gives "Range(start=1, end=4)".
     */
    public static String join(String prefix, int first, String middle, String suffix, int second) {
        return prefix + first + middle + second + suffix;
    }
}
