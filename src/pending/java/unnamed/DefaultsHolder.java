package unnamed;

public abstract class DefaultsHolder {
    public static final Registry defaults;
    static {
        // The registry is fully populated before it is assigned to defaults. This happens once,
        // during class initialization.
        RegistryInitializer initializer = new RegistryInitializer((byte) 7);
        Registry registry = new Registry();
        initializer.invoke(registry);
        defaults = registry;
    }
}
