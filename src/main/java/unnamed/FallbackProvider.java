/*
 * Single shared instance of a ProviderBase subclass that adds nothing.
 */
package unnamed;

public final class FallbackProvider extends ProviderBase {
    public static final FallbackProvider INSTANCE = new FallbackProvider();
}
