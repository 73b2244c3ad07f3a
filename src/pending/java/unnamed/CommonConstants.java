/*
 * Holds two shared defaults built once at class load: a dispatcher and a packed value.
 */
package unnamed;

public abstract class CommonConstants {
    public static final LambdaDispatcher defaultInstance = new LambdaDispatcher((byte) 11);
    public static final long defaultTimestamp = PackedValues.pack(0, 0, 0, 0, 15);
}
