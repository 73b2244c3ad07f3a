package unnamed;

public abstract class Defaults3 {
    public static final long DEFAULT_COLOR;

    static {
        // Copied from Color.Black once, when the class initializes.
        DEFAULT_COLOR = SharedBridges.black();
    }
}
