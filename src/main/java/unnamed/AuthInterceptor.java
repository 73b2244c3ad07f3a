/*
 * Adds headers to outgoing OkHttp requests and handles bearer-token expiry. intercept asks the
 * resolver whether the URL is first party, then attachAuth adds User-Agent and Accept to every
 * request, adds the stored access token only to first-party ones, and sends the request. On a
 * first-party 401, an invalid_token challenge clears the stored authentication, while
 * token_expired triggers refreshToken and one resend. Collaborators come lazily from Koin, and the
 * refreshing flag, guarded by this object's monitor, lets only one thread refresh at a time.
 */
package unnamed;

import com.evberio.bc4.library.auth.model.AuthResponse;
import com.evberio.bc4.library.auth.model.AuthTokenRefreshCredentials;
import io.ktor.client.plugins.ResponseException;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;
import dev.hotwire.core.config.Hotwire;

import java.io.IOException;
import java.util.concurrent.CancellationException;

/**
 * Interceptor that attaches the bearer token to first-party requests and refreshes it when it has expired.
 */
public final class AuthInterceptor implements Interceptor, KoinComponent {

    /**
     * Read and written only inside synchronized (this) blocks in intercept. It is true while one
     * thread runs a refresh, so a token_expired 401 that another thread sees meanwhile is returned
     * without starting a second refresh.
     */
    public boolean refreshing;
    public final Lazy authState$delegate;
    public final Lazy firstPartyChecker$delegate;
    public final Lazy sessionHolder$delegate;
    public final Lazy appHeaders$delegate;
    public final Lazy accessTokenProvider$delegate;
    public final Lazy repository$delegate;

    public AuthInterceptor() {
        final LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.authState$delegate = LazyKt.lazy(mode, () -> KoinJavaComponent.get(AccountSessionManager.class));
        this.firstPartyChecker$delegate = LazyKt.lazy(mode, () -> KoinJavaComponent.get(AssetResolver.class));
        this.sessionHolder$delegate = LazyKt.lazy(mode, () -> KoinJavaComponent.get(OAuthCredentials.class));
        this.appHeaders$delegate = LazyKt.lazy(mode, () -> KoinJavaComponent.get(NotificationSettingsHelper.class));
        // Resolves the same AccountSessionManager type as authState$delegate, but through a
        // separate lazy. intercept writes through authState$delegate, and attachAuth reads through
        // this one.
        this.accessTokenProvider$delegate = LazyKt.lazy(mode, () -> KoinJavaComponent.get(AccountSessionManager.class));
        this.repository$delegate = LazyKt.lazy(mode, () -> KoinJavaComponent.get(AuthRemoteService.class));
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Returns null without any network call when the session has no refresh token. Otherwise it
     * blocks on the default context until the refresh request finishes.
     */
    public final AuthResponse fetchToken() {
        final OAuthCredentials sessionHolder = (OAuthCredentials) this.sessionHolder$delegate.getValue();
        // A null refresh token leads to the null return below. Otherwise the request pairs it with
        // refreshType and the holder's current access and refresh tokens.
        final String id = sessionHolder.getSessionState().getAuthentication().getRefreshToken();
        final AuthTokenRefreshCredentials refreshRequest;
        if (id == null) {
            refreshRequest = null;
        }
        else {
            refreshRequest = new AuthTokenRefreshCredentials(id, sessionHolder.refreshType, sessionHolder.getAccessToken(), sessionHolder.getRefreshToken());
        }
        if (refreshRequest != null) {
            return JavaCallBridgesKt.refreshAuthToken((AuthRemoteService) this.repository$delegate.getValue(), refreshRequest);
        }
        return null;
    }

    public final AuthResponse refreshToken() {
        AuthResponse emptyAuthResponse = null;
        try {
            // Only the new access token comes from the fetched response; the refresh token, error,
            // status and url are copied from the stored authentication. When fetchToken returns
            // null the result is still non-null, with a null access token.
            final AuthResponse fetchToken = this.fetchToken();
            String accessToken;
            if (fetchToken != null) {
                accessToken = fetchToken.getAccessToken();
            }
            else {
                accessToken = null;
            }
            final AuthResponse stored = ((AccountSessionManager) this.accessTokenProvider$delegate.getValue()).getAuthentication();
            return new AuthResponse(accessToken, stored.getRefreshToken(), stored.getError(), stored.getStatus(), stored.getUrl());
        }
        catch (final CancellationException ex) {
            throw ex;
        }
        catch (final ResponseException ex) {
            // A 400 or 401 from the refresh call yields a no-argument AuthResponse, which
            // intercept stores. Any other status, such as 403, and any other exception return
            // null, which leaves the stored authentication as it was.
            final int code = ex.getResponse().getStatus().getValue();
            if (code == 400 || code == 401) {
                emptyAuthResponse = new AuthResponse();
            }
        }
        catch (final Exception ex3) {
        }
        return emptyAuthResponse;
    }

    /**
     * The bearer token is added only when firstParty is true. Other hosts get just the
     * User-Agent and Accept headers.
     */
    public final Response attachAuth(final Interceptor.Chain realChain, final boolean firstParty) throws IOException {
        final Request request = realChain.request();
        final HttpUrl url = request.url();
        final Request.Builder builder = request.newBuilder();
        this.appHeaders$delegate.getValue();
        // addHeader appends, so any values the request already had for these headers stay
        // alongside the new ones.
        builder.addHeader("User-Agent", Hotwire.INSTANCE.getConfig().getUserAgent());
        builder.addHeader("Accept", "application/json");
        if (firstParty) {
            final String accessToken = ((AccountSessionManager) this.accessTokenProvider$delegate.getValue()).getAuthentication().getAccessToken();
            builder.addHeader("Authorization", "Bearer " + accessToken);
            if (accessToken == null || StringsKt.isBlank(accessToken)) {
                LogHolder.logger.log(LogLevel2.E, "Auth", LogCategory.Withhold, "AuthInterceptor: Access token is null or blank when requesting: " + url, null);
            }
        }
        else {
            LogHolder.logger.log(LogLevel2.E, "Auth", LogCategory.Withhold,
                    "AuthInterceptor: refused to attach Bearer token to non-first-party host: " + url.host(), null);
        }
        return realChain.proceed(builder.build());
    }

    @Override
    public final Response intercept(final Interceptor.Chain chain) {
        try {
            final HttpUrl url = chain.request().url();
            final AssetResolver linkResolver = (AssetResolver) this.firstPartyChecker$delegate.getValue();
            final ResourceScope current = ResourceScope.Current;
            final ResourceScope[] array = new ResourceScope[2];
            final ResourceScope assets = array[0] = ResourceScope.Assets;
            final ResourceScope launchpad = array[1] = ResourceScope.Launchpad;
            // First party means the resolver returns ResourceFound for the full URL string, with
            // scope Current and the Assets and Launchpad scopes.
            final boolean firstParty = linkResolver.resolve(url.toString(), current, array) instanceof ResourceFound;
            Response attachAuth = this.attachAuth(chain, firstParty);
            if (firstParty) {
                // When redirects were followed, the response's request can differ from the one
                // sent, so the URL is checked again. A first-party URL that redirects to another
                // host and gets a 401 there triggers neither clearing nor refresh.
                final HttpUrl responseUrl = attachAuth.request().url();
                final AssetResolver linkResolver2 = (AssetResolver) this.firstPartyChecker$delegate.getValue();
                if (linkResolver2.resolve(responseUrl.toString(), current, assets, launchpad) instanceof ResourceFound) {
                    final String invalidHeader = attachAuth.headers().get("WWW-Authenticate");
                    String text;
                    // A missing WWW-Authenticate header becomes an empty string, so neither
                    // contains test matches. Both tests are case-sensitive.
                    if (invalidHeader == null) {
                        text = "";
                    }
                    else {
                        text = invalidHeader;
                    }
                    // invalid_token is checked first, so a header naming both errors clears the
                    // stored authentication to all five fields null and returns the 401 without a
                    // refresh.
                    if (StringsKt.contains(text, "invalid_token", false) && attachAuth.code() == 401) {
                        ((AccountSessionManager) this.authState$delegate.getValue()).setAuthentication(new AuthResponse(null, null, null, null, null));
                        return attachAuth;
                    }
                    final String invalidHeader2 = attachAuth.headers().get("WWW-Authenticate");
                    String text2;
                    if (invalidHeader2 == null) {
                        text2 = "";
                    }
                    else {
                        text2 = invalidHeader2;
                    }
                    if (StringsKt.contains(text2, "token_expired", false) && attachAuth.code() == 401) {
                        boolean refreshing;
                        // Test-and-set under the monitor: only the thread that found the flag
                        // false refreshes. The others skip to the final return with their 401.
                        synchronized (this) {
                            refreshing = this.refreshing;
                            this.refreshing = true;
                        }
                        if (!refreshing) {
                            try {
                                final AuthResponse refreshToken = this.refreshToken();
                                // A null result leaves the stored authentication unchanged, and
                                // the original 401 is returned.
                                if (refreshToken != null) {
                                    ((AccountSessionManager) this.authState$delegate.getValue()).setAuthentication(refreshToken);
                                    if (refreshToken.hasAccessToken()) {
                                        // Closing the first response releases its connection
                                        // before the chain sends the retry. The retry reads the
                                        // access token again through accessTokenProvider$delegate.
                                        attachAuth.close();
                                        attachAuth = this.attachAuth(chain, firstParty);
                                    }
                                }
                            }
                            catch (final CancellationException cancelled) {
                                // Cancellation from the refresh closes the pending response and
                                // becomes an IOException, the exception type an OkHttp interceptor
                                // is expected to throw.
                                attachAuth.close();
                                throw new IOException("The token refresh was cancelled", cancelled);
                            }
                            finally {
                                // Cleared on every path, including exceptions, so a later
                                // token_expired response can start a new refresh.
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
            // intercept declares no checked exceptions, so an IOException from proceed, or the one
            // thrown above, passes through sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
