package unnamed;

/**
 * DEFAULTS is filled during class initialization, before any read.
 */
public abstract class DefaultSettings {
    public static final Registry DEFAULTS;

    static {
        RegistryInitializer initializer = new RegistryInitializer((byte) 17);
        Registry registry = new Registry();
        initializer.invoke(registry);
        DEFAULTS = registry;
    }
}
