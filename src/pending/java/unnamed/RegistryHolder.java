package unnamed;

public abstract class RegistryHolder {
    public static final Registry registry;

    static {
        BuiltInFunctionRegistryInitializer initializer = new BuiltInFunctionRegistryInitializer((byte) 3);
        Registry reg = new Registry();
        initializer.invoke(reg);
        registry = reg;
    }
}
