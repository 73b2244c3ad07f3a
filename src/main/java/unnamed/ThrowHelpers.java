/*
 * Static helpers that each throw at once: IllegalArgumentException, IllegalStateException (the
 * Void variant can be used as an expression), or IndexOutOfBoundsException.
 */
package unnamed;

public abstract class ThrowHelpers {
    public static final void failRequire(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failStateVoid(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
