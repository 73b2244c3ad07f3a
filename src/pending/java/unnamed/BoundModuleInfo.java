package unnamed;

public final class BoundModuleInfo extends ModuleBinding {
    public final OAuthCredentials module;

    /**
     * apiModule goes to the superclass and is also kept in module.
     */
    public BoundModuleInfo(Search search, OAuthCredentials apiModule, AccountSessionManager excludedFragments) {
        super(search, apiModule, excludedFragments);
        this.module = apiModule;
    }
}
