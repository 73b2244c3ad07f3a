/*
 * ZERO is 0; loading the class also calls er1.b(0, 0, 0, 0, 5).
 */
package unnamed;

public abstract class ZeroDefaults {
    public static final int ZERO;

    static {
        ZERO = 0;
        er1.b(0, 0, 0, 0, 5);
    }
}
