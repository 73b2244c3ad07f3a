package unnamed;

public abstract class DefaultConfig
{
    public static final Registry defaults;

    /**
     * Runs once at class load; setup fills the registry before it is published to defaults.
     */
    static
    {
        RegistrySetup setup = new RegistrySetup((byte) 9);
        Registry registry = new Registry();
        setup.invoke(registry);
        defaults = registry;
    }
}
