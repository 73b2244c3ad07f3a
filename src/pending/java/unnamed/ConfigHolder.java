/*
 * Holds one static key, built once when the class loads, for a default configuration.
 */
package unnamed;

public abstract class ConfigHolder {
    public static final LocalKey defaultConfig = new LocalKey(new RootLayoutNodeKey((byte) 5), (byte) 1);
}
