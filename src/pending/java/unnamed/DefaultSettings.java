/*
 * Builds the DEFAULTS Koin module once, at class load, by handing a new Module to a
 * DispatchFunction3 initializer.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class DefaultSettings {
    public static final Module DEFAULTS;

    static {
        DispatchFunction3 initializer = new DispatchFunction3((byte) 17);
        Module registry = new Module();
        initializer.invoke(registry);
        DEFAULTS = registry;
    }
}
