/*
 * Holds one shared zero-length long array, created at class initialization.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final long[] emptyLongs;

    static {
        new i46(0);
        emptyLongs = new long[0];
    }
}
