/*
 * Builds one Koin Module at class load by running the callback on it, and exposes it as defaults.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class DefaultsHolder {
    public static final Module defaults;
    static {
        SwitchingCallback initializer = new SwitchingCallback((byte) 7);
        Module registry = new Module();
        initializer.invoke(registry);
        defaults = registry;
    }
}
