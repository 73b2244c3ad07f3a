package unnamed;

/**
 * Exposes the shared companion singleton as a constant on the interface.
 */
public interface ResourceDefaults {
    ResourceDefaultsCompanion defaults = ResourceDefaultsCompanion.INSTANCE;
}
