/*
 * Builds one Koin Module when the class is initialized, by running the kind-3 initializer over it,
 * and exposes that module as registry.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class RegistryHolder {
    public static final Module registry;

    static {
        BuiltInFunctionRegistryInitializer initializer = new BuiltInFunctionRegistryInitializer((byte) 3);
        Module reg = new Module();
        initializer.invoke(reg);
        registry = reg;
    }
}
