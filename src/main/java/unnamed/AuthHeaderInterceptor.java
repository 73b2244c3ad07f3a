/*
 * Adds a header to each outgoing OkHttp request, with the behaviour fixed by a byte kind given to
 * the constructor. Kind 0 asks an AssetResolver whether the request URL maps from the Assets scope
 * to the Current scope, and adds a bearer token from the Koin root scope's AccountSessionManager
 * if it does. Every other kind sets the User-Agent from the Hotwire config. The constructor binds
 * a service for the branch, and Koin creates it lazily on first use.
 */
package unnamed;

import dev.hotwire.core.config.Hotwire;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

import java.io.IOException;

public final class AuthHeaderInterceptor implements Interceptor, KoinComponent {
    /**
     * Read in both the constructor and intercept, so the service that is bound and the header
     * branch that runs both follow it: 0 takes the token branch, anything else the User-Agent
     * branch.
     */
    public final byte kind;
    /**
     * Built once on the first getValue call. Under SYNCHRONIZED mode, concurrent requests wait for
     * that single creation.
     */
    public final Lazy lazyService;

    public AuthHeaderInterceptor(byte b) {
        this.kind = b;
        // Only kind 1 resolves the build information that the User-Agent comes with. Every other
        // kind, including 0, resolves the AssetResolver that intercept uses.
        switch (b) {
            case 1:
                this.lazyService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(NotificationSettingsHelper.class));
                return;
            default:
                this.lazyService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(AssetResolver.class));
                return;
        }
    }

    @Override
    public final Koin getKoin() {
        // Supplies the Koin instance that intercept uses to reach the root scope for the session
        // manager.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.kind) {
            case 0: {
                Interceptor.Chain realChain = chain;
                Request.Builder builder = realChain.request().newBuilder();
                HttpUrl url = realChain.request().url();
                AssetResolver assetResolver = (AssetResolver) this.lazyService.getValue();
                ResourceScope from = ResourceScope.Assets;
                ResourceScope to = ResourceScope.Current;
                // Takes the full URL string; the kind of result decides whether a token is looked
                // up at all.
                ResourceResolution resolved = assetResolver.resolve(url.toString(), from, to);
                // Only requests that resolve to app assets carry the bearer token.
                if (resolved instanceof ResourceFound) {
                    // Fetched from the root scope with no qualifier or parameters on every
                    // matching request, so the token is read fresh each time rather than held by
                    // the interceptor.
                    String accessToken = ((AccountSessionManager) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null)).getAuthentication().getAccessToken();
                    // A null or blank token is logged and no header is sent. The request is not stopped.
                    if (accessToken == null || StringsKt.isBlank(accessToken)) {
                        LogLevel2 level = LogLevel2.E;
                        LogCategory category = LogCategory.Withhold;
                        LogHolder.logger.log(level, "Auth", category, "ImageLoaderAuthInterceptor: Access token is null or blank when requesting: " + url, null);
                    } else {
                        // OkHttp's header() replaces any Authorization value the request already
                        // had, so only one bearer header goes out.
                        builder.header("Authorization", "Bearer " + accessToken);
                    }
                }
                // Reached on every path, with or without the header, so this branch never stops a
                // request.
                return realChain.proceed(builder.build());
            }
            default: {
                Interceptor.Chain realChain = chain;
                Request.Builder builder = realChain.request().newBuilder();
                // Only forces the lazy service to be created; its value is discarded and the
                // header below does not depend on it.
                this.lazyService.getValue();
                // Replaces any User-Agent already set on the request with the one from the Hotwire
                // config.
                builder.header("User-Agent", Hotwire.INSTANCE.getConfig().getUserAgent());
                return realChain.proceed(builder.build());
            }
        }
    }
}
