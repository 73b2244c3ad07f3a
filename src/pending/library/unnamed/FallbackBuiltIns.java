/*
 * Creates one shared built-ins object in the static initializer, named "FallbackBuiltIns" and
 * initialized before it is published in instance; its platform module is always
 * SignatureRenderer.DEFAULT.
 */
package unnamed;

public final class FallbackBuiltIns extends BuiltInsBase {
    public static final FallbackBuiltIns instance;

    @Override // unnamed.BuiltInsBase
    public final ModuleInfo getPlatformModule() {
        return SignatureRenderer.DEFAULT;
    }

    public FallbackBuiltIns(ModuleName storageManager) {
        super(storageManager);
    }

    static {
        FallbackBuiltIns fallBackBuiltIns = new FallbackBuiltIns(new ModuleName("FallbackBuiltIns"));
        // initialize runs before the assignment, and class initialization completes before other
        // threads can read instance, so readers never see an uninitialized object.
        fallBackBuiltIns.initialize();
        instance = fallBackBuiltIns;
    }
}
