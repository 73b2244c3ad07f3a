/*
 * Exposes the shared ModuleDefaults instance as a constant available to every implementer.
 */
package unnamed;

public interface ModuleConstants {

    public static final ModuleDefaults defaultValue = ModuleDefaults.instance;

}
