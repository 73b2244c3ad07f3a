package unnamed;

/**
 * The companion of ConfigDefaults: one shared instance, reachable as ConfigDefaults.DEFAULTS.
 */
public final class ConfigDefaultsCompanion {
    public static final ConfigDefaultsCompanion INSTANCE = new ConfigDefaultsCompanion();

    private ConfigDefaultsCompanion() {
    }
}
