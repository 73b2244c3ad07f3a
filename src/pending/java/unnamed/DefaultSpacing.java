/*
 * Provides a constant default padding of 40, set at class load.
 */
package unnamed;

public abstract class DefaultSpacing {
    public static final float defaultPadding;

    static {
        Shape shape =  Defaults.shape;
        defaultPadding = 40.0F;
    }
}
