package unnamed;

import io.ktor.client.statement.HttpResponse;
import dev.hotwire.core.config.Hotwire;

/**
 * One class with two behaviours chosen by kind. Kind 0 adds a bearer token to requests that
 * resolve to app assets. Every other kind sets the Hotwire User-Agent.
 */
public final class AuthHeaderInterceptor implements RequestInterceptor, ProfileHandler {
    public final byte kind;
    public final LazyValue lazyService;

    public AuthHeaderInterceptor(byte b) {
        this.kind = b;
        // Only kind 1 gets the ComponentInitializer value. Every other kind, including 0, uses
        // DependencyInitializer, and for kind 0 intercept casts that value to AssetResolver.
        switch (b) {
            case 1:
                this.lazyService = LazyFactory.lazy(ThreadSafetyMode.SYNCHRONIZED, new ComponentInitializer(this, (byte) 10));
                return;
            default:
                this.lazyService = LazyFactory.lazy(ThreadSafetyMode.SYNCHRONIZED, new DependencyInitializer(this, (byte) 23));
                return;
        }
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        switch (this.kind) {
            case 0: {
                RealChain realChain = (RealChain) chain;
                TodoDetailController builder = realChain.request.newBuilder();
                ParsedHttpUrl url = realChain.request.url;
                AssetResolver assetResolver = (AssetResolver) this.lazyService.getValue();
                ResourceScope from = ResourceScope.Assets;
                ResourceScope to = ResourceScope.Current;
                ResolvedResource resolved = assetResolver.resolve(url, from, to);
                // Only requests that resolve to app assets carry the bearer token.
                if (resolved instanceof ResourceFound) {
                    String str = ((AccountSessionManager) ((DependencyScope) getKoin().c.g).get(ReflectionSupport.factory.getKotlinClass(AccountSessionManager.class), null, null)).getAuthentication2().accessToken;
                    // A null or blank token is only logged. The request is not stopped.
                    if (str == null || StringBlankUtils.isBlank(str)) {
                        LogLevel2 level = LogLevel2.E;
                        LogCategory category = LogCategory.Withhold;
                        LogHolder.logger.log(level, "Auth", category, "ImageLoaderAuthInterceptor: Access token is null or blank when requesting: " + url, null);
                    }
                    builder.header("Authorization", "Bearer " + str);
                }
                // The request is rebuilt from the builder whether or not a header was added.
                return realChain.proceed(new HttpRequest(builder));
            }
            default: {
                RealChain realChain = (RealChain) chain;
                TodoDetailController builder = realChain.request.newBuilder();
                this.lazyService.getValue();
                builder.header("User-Agent", Hotwire.INSTANCE.getConfig().getUserAgent());
                return realChain.proceed(new HttpRequest(builder));
            }
        }
    }
}
