/*
 * Builds the shared CompatConverter once, at class load, from the WebView provider's converter.
 */
package unnamed;

public abstract class WebkitCompatConverters {
    public static final CompatConverter converter = new CompatConverter(WebViewProviderLoader.provider.getWebkitToCompatConverter());
}
