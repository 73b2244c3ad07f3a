/*
 * Builds one Koin module once, at class load, by running a SwitchedLambda over a new empty module.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class DefaultsHolder3 {
    public static final Module DEFAULTS;

    static {
        SwitchedLambda lambda = new SwitchedLambda((byte) 23);
        Module registry = new Module();
        lambda.invoke(registry);
        DEFAULTS = registry;
    }
}
