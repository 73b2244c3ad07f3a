/*
 * Provides three distinct ModuleNotifier markers whose names match their fields, all built with
 * the same byte tag.
 */
package unnamed;

public abstract class SentinelStates {
    public static final ModuleNotifier NULL = new ModuleNotifier("NULL", (byte) 8);
    public static final ModuleNotifier UNINITIALIZED = new ModuleNotifier("UNINITIALIZED", (byte) 8);
    public static final ModuleNotifier DONE = new ModuleNotifier("DONE", (byte) 8);
}
