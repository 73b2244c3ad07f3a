/*
 * Creates once, at class load, the attribute key and the labelled plugin object for Ktor's
 * HttpPlainText client plugin, built from PlainTextDefaults.config.
 */
package unnamed;

public abstract class PlainTextPlugin
{
    public static final PluginKey key;
    public static final ResultCache plugin;
    static  {
        key = AttributeKeys.create("io.ktor.client.plugins.HttpPlainText");
        plugin = ComposeUtilsKt.wrapWithLabel("HttpPlainText", PlainTextDefaults.config, new DispatchFunction((byte) 6));
    }
}
