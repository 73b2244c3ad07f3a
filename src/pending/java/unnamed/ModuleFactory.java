package unnamed;

import androidx.datastore.preferences.core.Preferences;
import io.ktor.client.HttpClient;
import android.net.ConnectivityManager;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.File;
import java.time.Clock;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One class serves many bindings; kind selects what invoke builds. Except kinds 11, 12 and 13,
 * both arguments are a ServiceContext and a ResolverScope.
 */
public final class ModuleFactory implements BinaryFunction {
    public final byte kind;

    public ModuleFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ServiceContext serviceContext = (ServiceContext) obj;
                ResolverScope resolverScope = (ResolverScope) obj2;
                // The getClass calls act as null checks: a null argument throws
                // NullPointerException before anything is built.
                serviceContext.getClass();
                resolverScope.getClass();
                // Dependencies are looked up in the context by class key; every lookup in this
                // method passes two trailing nulls.
                return new NavigationTabStore(ArgumentSpec.application(serviceContext), serviceContext.scopeId, (ValueHolder) serviceContext.get(ClassRegistry.instance.keyFor(ValueHolder.class), null, null));
            case 1:
                ServiceContext serviceContext2 = (ServiceContext) obj;
                ResolverScope resolverScope2 = (ResolverScope) obj2;
                serviceContext2.getClass();
                resolverScope2.getClass();
                return new MainMenuToggles(ArgumentSpec.application(serviceContext2), serviceContext2.scopeId, (ValueHolder) serviceContext2.get(ClassRegistry.instance.keyFor(ValueHolder.class), null, null));
            case 2:
                ServiceContext serviceContext3 = (ServiceContext) obj;
                ResolverScope resolverScope3 = (ResolverScope) obj2;
                serviceContext3.getClass();
                resolverScope3.getClass();
                return (ConnectivityManager) ArgumentSpec.context(serviceContext3).getSystemService(ConnectivityManager.class);
            case 3:
                ServiceContext serviceContext4 = (ServiceContext) obj;
                ResolverScope resolverScope4 = (ResolverScope) obj2;
                serviceContext4.getClass();
                resolverScope4.getClass();
                ServiceKeys serviceKeys = ClassRegistry.instance;
                // Account base URL via getUrl, with AuthInterceptor and no DiskCache; kind 9
                // builds the same arguments.
                return ComposeUtils.createApiService(((AccountSessionManager) serviceContext4.get(serviceKeys.keyFor(AccountSessionManager.class), null, null)).getBaseUrl().getUrl(), (HttpClient) serviceContext4.get(serviceKeys.keyFor(HttpClient.class), null, null), (AbstractJsonFormat) serviceContext4.get(serviceKeys.keyFor(AbstractJsonFormat.class), null, null), (AuthInterceptor) serviceContext4.get(serviceKeys.keyFor(AuthInterceptor.class), null, null), null, new RequestInterceptor((AssetResolver) serviceContext4.get(serviceKeys.keyFor(AssetResolver.class), null, null), (byte) 2));
            case 4:
                ServiceContext serviceContext5 = (ServiceContext) obj;
                ResolverScope resolverScope5 = (ResolverScope) obj2;
                serviceContext5.getClass();
                resolverScope5.getClass();
                ServiceKeys serviceKeys2 = ClassRegistry.instance;
                // Same as kind 3 except null is passed where kind 3 passes the AuthInterceptor.
                return ComposeUtils.createApiService(((AccountSessionManager) serviceContext5.get(serviceKeys2.keyFor(AccountSessionManager.class), null, null)).getBaseUrl().getUrl(), (HttpClient) serviceContext5.get(serviceKeys2.keyFor(HttpClient.class), null, null), (AbstractJsonFormat) serviceContext5.get(serviceKeys2.keyFor(AbstractJsonFormat.class), null, null), null, null, new RequestInterceptor((AssetResolver) serviceContext5.get(serviceKeys2.keyFor(AssetResolver.class), null, null), (byte) 2));
            case 5:
                ServiceContext serviceContext6 = (ServiceContext) obj;
                ResolverScope resolverScope6 = (ResolverScope) obj2;
                serviceContext6.getClass();
                resolverScope6.getClass();
                ClientBuilder clientBuilder = new ClientBuilder();
                Dispatcher2 dispatcher = new Dispatcher2();
                // Changing the dispatcher clears any cache already set on the builder.
                if (dispatcher != clientBuilder.dispatcher) {
                    clientBuilder.cache = null;
                }
                clientBuilder.dispatcher = dispatcher;
                // Every request goes through the AuthHeaderInterceptor found in the context; kind
                // 6 of this factory constructs one.
                Interceptor2 authHeaderInterceptor = (Interceptor2) serviceContext6.get(ClassRegistry.instance.keyFor(AuthHeaderInterceptor.class), null, null);
                clientBuilder.interceptors.add(authHeaderInterceptor);
                TimeUnit unit = TimeUnit.SECONDS;
                unit.getClass();
                // Connect times out after 10 seconds, read and write after 30 seconds each.
                clientBuilder.connectTimeout = Durations.of(10L, unit);
                clientBuilder.readTimeout = Durations.of(30L, unit);
                clientBuilder.writeTimeout = Durations.of(30L, unit);
                return new HttpClient(clientBuilder);
            case 6:
                ServiceContext serviceContext7 = (ServiceContext) obj;
                ResolverScope resolverScope7 = (ResolverScope) obj2;
                serviceContext7.getClass();
                resolverScope7.getClass();
                LoggingConfig loggingConfig = (LoggingConfig) serviceContext7.get(ClassRegistry.instance.keyFor(LoggingConfig.class), null, null);
                TinkKeyFunctions keyFunctions = new TinkKeyFunctions((byte) 16);
                SuspendActionRunner runner = new SuspendActionRunner((byte) 21, null, loggingConfig);
                // Blocks the calling thread until the IO dispatcher produces the authenticator;
                // the following getClass rejects a null result.
                Authenticator2 authenticator = (Authenticator2) ComposeHelper.runBlocking(Dispatchers2.IO, runner);
                authenticator.getClass();
                AuthHeaderInterceptor interceptor = new AuthHeaderInterceptor(keyFunctions);
                interceptor.authenticator = authenticator;
                // Sensitive headers are not written out.
                interceptor.redactHeader("Authorization");
                interceptor.redactHeader("Cookie");
                interceptor.redactHeader("Set-Cookie");
                interceptor.redactHeader("Proxy-Authorization");
                return interceptor;
            case 7:
                ServiceContext serviceContext8 = (ServiceContext) obj;
                ResolverScope resolverScope8 = (ResolverScope) obj2;
                serviceContext8.getClass();
                resolverScope8.getClass();
                ServiceKeys serviceKeys3 = ClassRegistry.instance;
                // Base URL is scope-specific, e.g. scopeId 42 passes "/42/" to toAbsoluteUrl; this
                // is the only API service here that also gets a DiskCache.
                return ComposeUtils.createApiService(((UrlBuilder) serviceContext8.get(serviceKeys3.keyFor(UrlBuilder.class), null, null)).toAbsoluteUrl("/" + serviceContext8.scopeId + '/'), (HttpClient) serviceContext8.get(serviceKeys3.keyFor(HttpClient.class), null, null), (AbstractJsonFormat) serviceContext8.get(serviceKeys3.keyFor(AbstractJsonFormat.class), null, null), (AuthInterceptor) serviceContext8.get(serviceKeys3.keyFor(AuthInterceptor.class), null, null), (DiskCache) serviceContext8.get(serviceKeys3.keyFor(DiskCache.class), null, null), new RequestInterceptor((AssetResolver) serviceContext8.get(serviceKeys3.keyFor(AssetResolver.class), null, null), (byte) 2));
            case 8:
                ServiceContext serviceContext9 = (ServiceContext) obj;
                ResolverScope resolverScope9 = (ResolverScope) obj2;
                serviceContext9.getClass();
                resolverScope9.getClass();
                ServiceKeys serviceKeys4 = ClassRegistry.instance;
                // Uses getName of the account base URL where the other API kinds use getUrl.
                return ComposeUtils.createApiService(((AccountSessionManager) serviceContext9.get(serviceKeys4.keyFor(AccountSessionManager.class), null, null)).getBaseUrl().getName(), (HttpClient) serviceContext9.get(serviceKeys4.keyFor(HttpClient.class), null, null), (AbstractJsonFormat) serviceContext9.get(serviceKeys4.keyFor(AbstractJsonFormat.class), null, null), (AuthInterceptor) serviceContext9.get(serviceKeys4.keyFor(AuthInterceptor.class), null, null), null, new RequestInterceptor((AssetResolver) serviceContext9.get(serviceKeys4.keyFor(AssetResolver.class), null, null), (byte) 2));
            case 9:
                ServiceContext serviceContext10 = (ServiceContext) obj;
                ResolverScope resolverScope10 = (ResolverScope) obj2;
                serviceContext10.getClass();
                resolverScope10.getClass();
                ServiceKeys serviceKeys5 = ClassRegistry.instance;
                return ComposeUtils.createApiService(((AccountSessionManager) serviceContext10.get(serviceKeys5.keyFor(AccountSessionManager.class), null, null)).getBaseUrl().getUrl(), (HttpClient) serviceContext10.get(serviceKeys5.keyFor(HttpClient.class), null, null), (AbstractJsonFormat) serviceContext10.get(serviceKeys5.keyFor(AbstractJsonFormat.class), null, null), (AuthInterceptor) serviceContext10.get(serviceKeys5.keyFor(AuthInterceptor.class), null, null), null, new RequestInterceptor((AssetResolver) serviceContext10.get(serviceKeys5.keyFor(AssetResolver.class), null, null), (byte) 2));
            case 10:
                ServiceContext serviceContext11 = (ServiceContext) obj;
                ResolverScope resolverScope11 = (ResolverScope) obj2;
                serviceContext11.getClass();
                resolverScope11.getClass();
                // Each scope gets its own directory under the cache dir, named from the
                // "http_cache_" prefix and scopeId, with size 262144000 bytes (250 MiB).
                return new DiskCache(new File(ArgumentSpec.context(serviceContext11).getCacheDir(), StringUtils.concatPrefix("http_cache_", serviceContext11.scopeId)), 262144000L);
            case 11:
                String str = (String) obj;
                String str2 = (String) obj2;
                List list = ErrorHandler.ENTRIES;
                if (ObjectChecks.equalsNullSafe(str, "\u2022")) {
                    return -1;
                }
                if (ObjectChecks.equalsNullSafe(str2, "\u2022")) {
                    return 1;
                }
                // A null str2 throws here; a null str that is not the bullet throws in compareTo.
                str2.getClass();
                return str.compareTo(str2);
            case 12:
                // Fold step counting Marker targets, e.g. a count of 2 followed by a Marker gives
                // 3.
                int count = (Integer) obj;
                if ((Target) obj2 instanceof Marker) {
                    count++;
                }
                return count;
            case 13:
                ExtractedSizeAndCornerModifiers extractedSizeAndCornerModifiers = (ExtractedSizeAndCornerModifiers) obj;
                Target target = (Target) obj2;
                // Splits a modifier chain: Gradient, DependencyHolder, CornerRadiusModifier and
                // Spacing go to the size and corner chain, all others to the second chain, each
                // keeping its order.
                return ((target instanceof Gradient) || (target instanceof DependencyHolder) || (target instanceof CornerRadiusModifier) || (target instanceof Spacing)) ? new ExtractedSizeAndCornerModifiers(extractedSizeAndCornerModifiers.sizeAndCornerModifiers.andThen(target), extractedSizeAndCornerModifiers.nonSizeOrCornerModifiers) : new ExtractedSizeAndCornerModifiers(extractedSizeAndCornerModifiers.sizeAndCornerModifiers, extractedSizeAndCornerModifiers.nonSizeOrCornerModifiers.andThen(target));
            case 14:
                ServiceContext serviceContext12 = (ServiceContext) obj;
                ResolverScope resolverScope12 = (ResolverScope) obj2;
                serviceContext12.getClass();
                resolverScope12.getClass();
                return new SyncHelper();
            case 15:
                ServiceContext serviceContext13 = (ServiceContext) obj;
                ResolverScope resolverScope13 = (ResolverScope) obj2;
                serviceContext13.getClass();
                resolverScope13.getClass();
                return new CookieManagerHolder();
            case 16:
                ServiceContext serviceContext14 = (ServiceContext) obj;
                ResolverScope resolverScope14 = (ResolverScope) obj2;
                serviceContext14.getClass();
                resolverScope14.getClass();
                return new MediaFileChecker(ArgumentSpec.context(serviceContext14));
            case 17:
                ServiceContext serviceContext15 = (ServiceContext) obj;
                ResolverScope resolverScope27 = (ResolverScope) obj2;
                serviceContext15.getClass();
                resolverScope27.getClass();
                // Clock in the device's default time zone as read at creation time.
                return Clock.systemDefaultZone();
            case 18:
                ServiceContext serviceContext16 = (ServiceContext) obj;
                ResolverScope resolverScope15 = (ResolverScope) obj2;
                serviceContext16.getClass();
                resolverScope15.getClass();
                return new UploadFileManager(ArgumentSpec.context(serviceContext16));
            case 19:
                ServiceContext serviceContext17 = (ServiceContext) obj;
                ResolverScope resolverScope16 = (ResolverScope) obj2;
                serviceContext17.getClass();
                resolverScope16.getClass();
                return new ImageViewerLauncher((MediaFileChecker) serviceContext17.get(ClassRegistry.instance.keyFor(MediaFileChecker.class), null, null));
            case 20:
                ServiceContext serviceContext18 = (ServiceContext) obj;
                ResolverScope resolverScope17 = (ResolverScope) obj2;
                serviceContext18.getClass();
                resolverScope17.getClass();
                return new Dispatcher();
            case 21:
                ServiceContext serviceContext19 = (ServiceContext) obj;
                ResolverScope resolverScope18 = (ResolverScope) obj2;
                serviceContext19.getClass();
                resolverScope18.getClass();
                ListHolder listHolder = new ListHolder();
                // Starts with an empty list rather than null.
                listHolder.items = CollectionUtils.emptyList();
                return listHolder;
            case 22:
                ServiceContext serviceContext20 = (ServiceContext) obj;
                ResolverScope resolverScope19 = (ResolverScope) obj2;
                serviceContext20.getClass();
                resolverScope19.getClass();
                ServiceKeys serviceKeys6 = ClassRegistry.instance;
                return new SyncManager((ApiClient) serviceContext20.get(serviceKeys6.keyFor(ApiClient.class), null, null), (Preferences) serviceContext20.get(serviceKeys6.keyFor(Preferences.class), null, null), (AccountSessionManager) serviceContext20.get(serviceKeys6.keyFor(AccountSessionManager.class), null, null), (UrlBuilder) serviceContext20.get(serviceKeys6.keyFor(UrlBuilder.class), null, null), (AssetResolver) serviceContext20.get(serviceKeys6.keyFor(AssetResolver.class), null, null));
            case 23:
                ServiceContext serviceContext21 = (ServiceContext) obj;
                ResolverScope resolverScope20 = (ResolverScope) obj2;
                serviceContext21.getClass();
                resolverScope20.getClass();
                return new AppInfoProvider(ArgumentSpec.context(serviceContext21));
            case 24:
                ServiceContext serviceContext22 = (ServiceContext) obj;
                ResolverScope resolverScope21 = (ResolverScope) obj2;
                serviceContext22.getClass();
                resolverScope21.getClass();
                return new Telemetry();
            case 25:
                ServiceContext serviceContext23 = (ServiceContext) obj;
                ResolverScope resolverScope22 = (ResolverScope) obj2;
                serviceContext23.getClass();
                resolverScope22.getClass();
                ServiceKeys serviceKeys7 = ClassRegistry.instance;
                return new AppUpdateChecker((AppPreferences) serviceContext23.get(serviceKeys7.keyFor(AppPreferences.class), null, null), (AppInfoProvider) serviceContext23.get(serviceKeys7.keyFor(AppInfoProvider.class), null, null), (AppBuildConfig) serviceContext23.get(serviceKeys7.keyFor(AppBuildConfig.class), null, null));
            case 26:
                ServiceContext serviceContext24 = (ServiceContext) obj;
                ResolverScope resolverScope23 = (ResolverScope) obj2;
                serviceContext24.getClass();
                resolverScope23.getClass();
                ServiceKeys serviceKeys8 = ClassRegistry.instance;
                return new ReviewRequester((AppPreferences) serviceContext24.get(serviceKeys8.keyFor(AppPreferences.class), null, null), (AccountSessionManager) serviceContext24.get(serviceKeys8.keyFor(AccountSessionManager.class), null, null), (PlayServicesAvailability) serviceContext24.get(serviceKeys8.keyFor(PlayServicesAvailability.class), null, null), (ReviewManager) serviceContext24.get(serviceKeys8.keyFor(ReviewManager.class), null, null));
            case 27:
                ServiceContext serviceContext25 = (ServiceContext) obj;
                ResolverScope resolverScope24 = (ResolverScope) obj2;
                serviceContext25.getClass();
                resolverScope24.getClass();
                // Play Core review manager bound to the application context.
                return ReviewManagerFactory.create(ArgumentSpec.context(serviceContext25));
            case 28:
                ServiceContext serviceContext26 = (ServiceContext) obj;
                ResolverScope resolverScope25 = (ResolverScope) obj2;
                serviceContext26.getClass();
                resolverScope25.getClass();
                return new SettingsStore(ArgumentSpec.application(serviceContext26));
            // Every kind above 28 builds DownloadsUiState.
            default:
                ServiceContext serviceContext27 = (ServiceContext) obj;
                ResolverScope resolverScope26 = (ResolverScope) obj2;
                serviceContext27.getClass();
                resolverScope26.getClass();
                return new DownloadsUiState();
        }
    }
}
