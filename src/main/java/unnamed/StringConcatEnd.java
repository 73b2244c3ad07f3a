package unnamed;

/**
 * Appends four values to a builder and returns the built string.
 */
public final class StringConcatEnd {
    private StringConcatEnd() {
    }

    public static String appendFourAndBuild(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
        return builder.toString();
    }
}
