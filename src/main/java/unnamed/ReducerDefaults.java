/*
 * Provides one shared ReducerSpec instance, INSTANCE, which carries only what the superclass
 * defines.
 */
package unnamed;

public final class ReducerDefaults extends ReducerSpec {

    public static final ReducerDefaults INSTANCE = new ReducerDefaults();
}
