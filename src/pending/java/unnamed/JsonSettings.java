/*
 * Builds one Koin module at class load, letting DispatchLambda5 fill it before publishing it.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class JsonSettings {
    public static final Module json;

    static {
        Module registry = new Module();
        new DispatchLambda5((byte) 12).invoke(registry);
        json = registry;
    }
}
