package unnamed;

/**
 * Signs in with a Google ID token; the shared sign-in steps are those of ModuleBinding.
 */
public final class BoundModuleInfo extends ModuleBinding {
    public final OAuthCredentials oauthCredentials;

    /**
     * credentials goes to the superclass and is also kept in oauthCredentials.
     */
    public BoundModuleInfo(AuthRemoteService api, OAuthCredentials credentials, AccountSessionManager session) {
        super(api, credentials, session);
        this.oauthCredentials = credentials;
    }
}
