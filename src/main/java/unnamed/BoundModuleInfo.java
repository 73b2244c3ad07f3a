package unnamed;

/**
 * Signs in with a Google ID token; the shared sign-in steps are those of ModuleBinding.
 */
public final class BoundModuleInfo extends ModuleBinding {
    public final OAuthCredentials module;

    /**
     * apiModule goes to the superclass and is also kept in module.
     */
    public BoundModuleInfo(AuthRemoteService search, OAuthCredentials apiModule, AccountSessionManager excludedFragments) {
        super(search, apiModule, excludedFragments);
        this.module = apiModule;
    }
}
