/*
 * Exposes a single StateFlowUtils subtype instance through the static INSTANCE field.
 */
package unnamed;

public final class SharedInstanceHolder extends StateFlowUtils {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
