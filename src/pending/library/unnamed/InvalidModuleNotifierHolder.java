/*
 * Holds one shared ModuleNotifier named InvalidModuleNotifier, created when the class loads.
 */
package unnamed;

public abstract class InvalidModuleNotifierHolder {

    public static final ModuleNotifier invalidModuleNotifier = new ModuleNotifier("InvalidModuleNotifier", (byte) 5);

}
