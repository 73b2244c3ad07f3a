/*
 * Holds one Throwable and uses its toString as its own, so a null cause makes toString throw
 * NullPointerException.
 */
package unnamed;

public final class ThrowableWrapper {
    public final Throwable cause;

    public ThrowableWrapper(Throwable th) {
        this.cause = th;
    }

    @Override
    public final String toString() {
        return this.cause.toString();
    }
}
