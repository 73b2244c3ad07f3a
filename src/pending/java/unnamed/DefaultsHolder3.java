package unnamed;

public abstract class DefaultsHolder3 {
    public static final Registry DEFAULTS;

    static {
        // The registry is filled once by the kind-23 lambda during class initialisation and then
        // published as DEFAULTS.
        SwitchedLambda lambda = new SwitchedLambda((byte) 23);
        Registry registry = new Registry();
        lambda.invoke(registry);
        DEFAULTS = registry;
    }
}
