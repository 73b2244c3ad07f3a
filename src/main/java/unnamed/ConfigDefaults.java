/*
 * Exposes the shared ConfigDefaultsCompanion instance as the constant DEFAULTS.
 */
package unnamed;

public interface ConfigDefaults {
    ConfigDefaultsCompanion DEFAULTS = ConfigDefaultsCompanion.INSTANCE;
}
