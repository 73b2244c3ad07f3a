/*
 * Splits a long by ten into quotient and remainder fields, and keeps one shared instance built
 * from a fixed large value.
 */
package unnamed;

public final class DurationValue {
    public final long quotient;
    public final long remainder;
    public static final DurationValue INFINITE = new DurationValue(4611686018427387903L, true);

    /**
     * Java division truncates toward zero, so 47 gives 4 and 7, and -47 gives -4 and -7.
     */
    public DurationValue(long value, boolean ignored) {
        this.quotient = value / 10L;
        this.remainder = value % 10L;
    }
}
