/*
 * Builds one Koin module at class load, letting a DispatchFunction3 created with 9 fill it before
 * it is published as defaults.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class DefaultConfig
{
    public static final Module defaults;

    static
    {
        DispatchFunction3 setup = new DispatchFunction3((byte) 9);
        Module registry = new Module();
        setup.invoke(registry);
        defaults = registry;
    }
}
