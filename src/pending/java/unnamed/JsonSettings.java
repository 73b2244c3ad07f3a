package unnamed;

public abstract class JsonSettings {
    public static final Registry json;

    static {
        Registry registry = new Registry();
        // The registry is configured once, in the static initializer, before json is assigned.
        new DispatchLambda5((byte) 12).invoke(registry);
        json = registry;
    }
}
