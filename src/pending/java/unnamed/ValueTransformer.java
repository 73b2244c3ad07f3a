/*
 * Adapts the BaseTransformer transform hook for subclasses: transform takes the function
 * descriptor from the SettingsSource and returns whatever convertValue makes of it.
 */
package unnamed;

public abstract class ValueTransformer extends BaseTransformer {
    public static final ProfileInstallerAdapter SHARED_MAPPER;

    static {
        SHARED_MAPPER = new ProfileInstallerAdapter((byte)23);
    }

    public abstract TypeProjection convertValue(final FunctionDescriptor functionDescriptor);

    @Override
    public final TypeProjection transform(final SettingsSource settingsSource) {
        return this.convertValue(settingsSource.getFunctionDescriptor());
    }
}
