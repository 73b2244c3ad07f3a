/*
 * Immutable wrapper around one boolean, with shared TRUE and FALSE instances; further instances
 * can still be constructed.
 */
package unnamed;

public final class BooleanFlag {
    public static final BooleanFlag FALSE = new BooleanFlag(false);
    public static final BooleanFlag TRUE = new BooleanFlag(true);
    public final boolean flag;

    public BooleanFlag(boolean value) {
        flag = value;
    }
}
