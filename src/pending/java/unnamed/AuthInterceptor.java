package unnamed;

import io.ktor.client.statement.HttpResponse;
import kotlin.Lazy;
import okhttp3.Interceptor;
import dev.hotwire.core.config.Hotwire;

import java.io.IOException;
import java.util.concurrent.CancellationException;

/**
 * Interceptor that attaches the bearer token to first-party requests and refreshes it when it has expired.
 */
public final class AuthInterceptor implements Interceptor, ProfileHandler {

    /**
     * Read and written only while synchronized on this. True while one thread refreshes the token.
     */
    public boolean refreshing;
    public final Lazy authState$delegate;
    public final Lazy firstPartyChecker$delegate;
    public final Lazy sessionHolder$delegate;
    public final Lazy appHeaders$delegate;
    public final Lazy accessTokenProvider$delegate;
    public final Lazy repository$delegate;

    /**
     * All collaborators are resolved lazily. SYNCHRONIZED mode builds each one once, even when
     * requests arrive on several threads.
     */
    public AuthInterceptor() {
        final LazyMode mode = LazyMode.SYNCHRONIZED;
        this.authState$delegate = LazyFactory.create(mode, new AuthLazyInitializer(this, (byte)0));
        this.firstPartyChecker$delegate = LazyFactory.create(mode, new AuthLazyInitializer(this, (byte)1));
        this.sessionHolder$delegate = LazyFactory.create(mode, new AuthLazyInitializer(this, (byte)2));
        this.appHeaders$delegate = LazyFactory.create(mode, new AuthLazyInitializer(this, (byte)3));
        this.accessTokenProvider$delegate = LazyFactory.create(mode, new AuthLazyInitializer(this, (byte)4));
        final ServiceContext serviceContext = StateFlowUtils.getServiceContext();
        this.repository$delegate = LazyFactory.create(mode, new ServiceLazyInitializer(serviceContext, (byte)0));
    }

    /**
     * Returns null without any network call when the session account has no id. Otherwise it
     * blocks on the default context until the refresh request finishes.
     */
    public final AuthResponse fetchToken() {
        final OAuthCredentials sessionHolder = (OAuthCredentials) this.sessionHolder$delegate.getValue();
        final String id = sessionHolder.getSessionState().getAccount().id;
        final RefreshRequest refreshRequest;
        if (id == null) {
            refreshRequest = null;
        }
        else {
            refreshRequest = new RefreshRequest(id, sessionHolder.refreshGrant, sessionHolder.getAccessToken(), sessionHolder.getRefreshToken());
        }
        if (refreshRequest != null) {
            final TodoPersistAction action = new TodoPersistAction(this, refreshRequest, null, (byte)8);
            return (AuthResponse) ComposeHelper.runSuspend(RunContexts.DEFAULT, action);
        }
        return null;
    }

    /**
     * Returns the stored auth response carrying the new access token, or a null token if the fetch
     * produced nothing. A 400 or 401 from the server yields an empty AuthResponse. Any other
     * failure returns null, which callers treat as no change.
     */
    public final AuthResponse refreshToken() {
        AuthResponse emptyAuthResponse = null;
        try {
            final AuthResponse fetchToken = this.fetchToken();
            String accessToken2;
            if (fetchToken != null) {
                accessToken2 = fetchToken.accessToken;
            }
            else {
                accessToken2 = null;
            }
            return AuthResponse.withAccessToken(((AccessTokenProvider) this.accessTokenProvider$delegate.getValue()).getAuthResponse(), accessToken2);
        }
        catch (final CancellationException ex) {
            // Cancellation is rethrown so the catch-all below cannot swallow it.
            throw ex;
        }
        catch (final BadResponseException ex2) {
            final int code = ex2.response.getStatus().code;
            if (code == 400 || code == 401) {
                emptyAuthResponse = new AuthResponse();
            }
        }
        catch (final Exception ex3) {
        }
        return emptyAuthResponse;
    }

    /**
     * The bearer token is added only when isFirstParty is true. Other hosts get just the
     * User-Agent and Accept headers.
     */
    public final HttpResponse attachAuth(final RealChain realChain, final boolean b) {
        final HttpRequest request = realChain.request;
        final ParsedHttpUrl url = request.url;
        final ValueHolder2 builder = request.newBuilder();
        this.appHeaders$delegate.getValue();
        builder.addHeader("User-Agent", Hotwire.INSTANCE.getConfig().getUserAgent());
        builder.addHeader("Accept", "application/json");
        if (b) {
            final String accessToken = ((AccessTokenProvider) this.accessTokenProvider$delegate.getValue()).getAuthResponse().accessToken;
            builder.addHeader("Authorization", "Bearer " + accessToken);
            // A null or blank token is still sent, but the URL is logged so the failing request
            // can be traced.
            if (accessToken == null || StringExtensions.isBlank(accessToken)) {
                Logger.instance.log(LogLevel.E, "Auth", LogCategory.Withhold, "AuthInterceptor: Access token is null or blank when requesting: " + url, null);
            }
        }
        else {
            Logger.instance.log(LogLevel.E, "Auth", LogCategory.Withhold,
                    StringUtils.concat("AuthInterceptor: refused to attach Bearer token to non-first-party host: ", url.host), null);
        }
        return realChain.proceed(new HttpRequest(builder));
    }

    @Override
    public final HttpResponse intercept(final Chain chain) {
        try {
            final RealChain realChain = (RealChain) chain;
            final ParsedHttpUrl url = realChain.request.url;
            final LinkResolver linkResolver = (LinkResolver) this.firstPartyChecker$delegate.getValue();
            final ResourceScope current = ResourceScope.Current;
            final ResourceScope[] array = new ResourceScope[2];
            final ResourceScope assets = array[0] = ResourceScope.Assets;
            final ResourceScope launchpad = array[1] = ResourceScope.Launchpad;
            // A host counts as first-party when the resolver finds it in the Current scope with
            // Assets or Launchpad.
            final boolean b = linkResolver.resolve(url, current, array) instanceof ResourceFound;
            HttpResponse attachAuth = this.attachAuth(realChain, b);
            if (b) {
                final ParsedHttpUrl url2 = attachAuth.request.url;
                final LinkResolver linkResolver2 = (LinkResolver) this.firstPartyChecker$delegate.getValue();
                // The first-party check is repeated on the URL of the request that produced the
                // response before any 401 is acted on.
                if (linkResolver2.resolve(url2, current, assets, launchpad) instanceof ResourceFound) {
                    final String invalidHeader = attachAuth.headers.get("WWW-Authenticate");
                    String text;
                    if (invalidHeader == null) {
                        text = "";
                    }
                    else {
                        text = invalidHeader;
                    }
                    // A 401 with invalid_token signs the user out by storing an empty
                    // AuthResponse. The response is returned without a retry.
                    if (StringExtensions.contains(text, "invalid_token", false) && attachAuth.code == 401) {
                        ((AuthStateHolder) this.authState$delegate.getValue()).setAuthentication(new AuthResponse());
                        return attachAuth;
                    }
                    final String invalidHeader2 = attachAuth.headers.get("WWW-Authenticate");
                    String text2;
                    if (invalidHeader2 == null) {
                        text2 = "";
                    }
                    else {
                        text2 = invalidHeader2;
                    }
                    // A 401 with token_expired triggers one refresh. If another thread is already
                    // refreshing, this 401 is returned unchanged.
                    if (StringExtensions.contains(text2, "token_expired", false) && attachAuth.code == 401) {
                        boolean refreshing;
                        synchronized (this) {
                            refreshing = this.refreshing;
                        }
                        if (!refreshing) {
                            synchronized (this) {
                                this.refreshing = true;
                            }
                            try {
                                final AuthResponse refreshToken = this.refreshToken();
                                // A null result leaves the auth state untouched and returns the
                                // original 401.
                                if (refreshToken != null) {
                                    ((AuthStateHolder) this.authState$delegate.getValue()).setAuthentication(refreshToken);
                                    // Only an authenticated refresh is retried. An empty response
                                    // is stored, which signs out, and the 401 is returned.
                                    if (refreshToken.isAuthenticated()) {
                                        // The first response is closed before retrying so its body
                                        // is released. The retry repeats the first-party decision.
                                        attachAuth.close();
                                        attachAuth = this.attachAuth((RealChain) chain, b);
                                    }
                                }
                            }
                            catch (final CancellationException obj) {
                                // Cancellation surfaces as an IOException, so callers of the chain
                                // see an ordinary I/O failure.
                                attachAuth.close();
                                throw new IOException("The token refresh was cancelled", obj);
                            }
                            finally {
                                // Cleared in finally so a failed or cancelled refresh never blocks
                                // later refreshes.
                                synchronized (this) {
                                    this.refreshing = false;
                                }
                            }
                            return attachAuth;
                        }
                    }
                }
            }
            return attachAuth;
        }
        catch (final Throwable thrown) {
            // Any failure, checked or not, propagates unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
