/*
 * Supplies a zero default flags value; loading the class also queries the line separator.
 */
package unnamed;

public abstract class Defaults4 {
    public static final int DEFAULT_FLAGS = 0;

    static {
        System.lineSeparator().getClass();
    }
}
