package unnamed;

public abstract class Defaults3 {
    public static final long DEFAULT_COLOR;

    static {
        // Copied from zf1.b once, when the class initializes.
        DEFAULT_COLOR = zf1.b;
    }
}
