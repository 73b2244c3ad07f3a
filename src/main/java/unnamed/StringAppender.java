package unnamed;

/**
 * Small shared step of the generated toString methods of the data classes (the compiler moved it
 * out of each class).
 */
public final class StringAppender {
    private StringAppender() {
    }


    public static String appendAndFinish(StringBuilder builder, Object a, String b, Object c, String suffix) {
        builder.append(a).append(b).append(c).append(suffix);
        return builder.toString();
    }
}
