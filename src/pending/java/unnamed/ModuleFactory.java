/*
 * Maps a byte kind to one of many builders behind a single Function2.invoke. Most kinds take a
 * Koin Scope and a ParametersHolder, reject nulls, resolve their dependencies from the scope by
 * class and return a new object. The networking kinds chain through the scope: the OkHttpClient
 * kind needs the HttpLoggingInterceptor binding, and the API kinds pass that client, Json, an
 * optional AuthInterceptor, an optional Cache and a RequestInterceptor to
 * ApiService.createApiService. Kinds 7 and 10 build a URL path or a cache directory from the scope
 * id, kind 11 compares two strings, and kinds 12 and 13 are handed to another class.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import dev.hotwire.core.turbo.webview.WebViewInfo;
import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import android.net.ConnectivityManager;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.File;
import java.time.Clock;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * One class serves many bindings; kind selects what invoke builds. Except kind 11, both arguments
 * are a Scope and a ParametersHolder. The library cases (Glance's modifier folds 12 and 13) are
 * kept in ModuleFactoryLibraryCases.
 */
public final class ModuleFactory implements Function2 {
    /**
     * Set at construction and never changed, so one instance always builds the same thing. Because
     * byte is signed, negative values such as (byte) -1 reach the default branch, as do 29 to 127.
     */
    public final byte kind;

    /**
     * Only stores the kind. No branch runs until invoke, so an out-of-range kind is not detected
     * here and later yields DownloadsUiState.
     */
    public ModuleFactory(byte kind) {
        this.kind = kind;
    }

    /**
     * Arguments are cast according to kind, so a non-null Scope passed to kind 11, or Strings
     * passed to a scope kind, throws ClassCastException at the first cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts, null-checks and builds on its own and ends in a return, so no branch
        // falls through into the next.
        switch (this.kind) {
            case 0:
                // The ParametersHolder is only null-checked, here and in every other scope branch;
                // no branch reads parameters from it.
                Scope serviceContext = (Scope) obj;
                ParametersHolder resolverScope = (ParametersHolder) obj2;
                // The getClass calls act as null checks: a null argument throws
                // NullPointerException before anything is built.
                serviceContext.getClass();
                resolverScope.getClass();
                // Dependencies are looked up in the context by class key; every lookup in this
                // method passes two trailing nulls.
                return new NavigationTabStore(ModuleExtKt.androidApplication(serviceContext), serviceContext.getId(), (ValueHolder) serviceContext.get(Reflection.getOrCreateKotlinClass(ValueHolder.class), null, null));
            // Built the same way as kind 0, from the Application, the scope id and the ValueHolder
            // taken from the scope, but returns MainMenuToggles.
            case 1:
                Scope serviceContext2 = (Scope) obj;
                ParametersHolder resolverScope2 = (ParametersHolder) obj2;
                serviceContext2.getClass();
                resolverScope2.getClass();
                return new MainMenuToggles(ModuleExtKt.androidApplication(serviceContext2), serviceContext2.getId(), (ValueHolder) serviceContext2.get(Reflection.getOrCreateKotlinClass(ValueHolder.class), null, null));
            case 2:
                Scope serviceContext3 = (Scope) obj;
                ParametersHolder resolverScope3 = (ParametersHolder) obj2;
                serviceContext3.getClass();
                resolverScope3.getClass();
                // Android's getSystemService returns null when the service is unavailable, and
                // nothing here rejects that null before it is returned.
                return (ConnectivityManager) ModuleExtKt.androidContext(serviceContext3).getSystemService(ConnectivityManager.class);
            // The API kinds 3, 4, 7, 8 and 9 all resolve the same OkHttpClient, Json and
            // AssetResolver, and wrap the resolver in a RequestInterceptor built with (byte) 2.
            // They differ only in base URL, auth interceptor and cache.
            case 3:
                Scope serviceContext4 = (Scope) obj;
                ParametersHolder resolverScope4 = (ParametersHolder) obj2;
                serviceContext4.getClass();
                resolverScope4.getClass();
                // Account base URL via getUrl, with AuthInterceptor and no DiskCache; kind 9
                // builds the same arguments.
                return ApiService.createApiService(((AccountSessionManager) serviceContext4.get(Reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null)).getBaseUrl().getUrl(), (OkHttpClient) serviceContext4.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null), (Json) serviceContext4.get(Reflection.getOrCreateKotlinClass(Json.class), null, null), (AuthInterceptor) serviceContext4.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null), null, new RequestInterceptor((AssetResolver) serviceContext4.get(Reflection.getOrCreateKotlinClass(AssetResolver.class), null, null), (byte) 2));
            // With a null auth argument, this kind never looks up AuthInterceptor, so it still
            // resolves when no such binding is registered.
            case 4:
                Scope serviceContext5 = (Scope) obj;
                ParametersHolder resolverScope5 = (ParametersHolder) obj2;
                serviceContext5.getClass();
                resolverScope5.getClass();
                // Same as kind 3 except null is passed where kind 3 passes the AuthInterceptor.
                return ApiService.createApiService(((AccountSessionManager) serviceContext5.get(Reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null)).getBaseUrl().getUrl(), (OkHttpClient) serviceContext5.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null), (Json) serviceContext5.get(Reflection.getOrCreateKotlinClass(Json.class), null, null), null, null, new RequestInterceptor((AssetResolver) serviceContext5.get(Reflection.getOrCreateKotlinClass(AssetResolver.class), null, null), (byte) 2));
            case 5:
                Scope serviceContext6 = (Scope) obj;
                ParametersHolder resolverScope6 = (ParametersHolder) obj2;
                serviceContext6.getClass();
                resolverScope6.getClass();
                // Builds a new client on each call. The lookup below makes this kind depend on an
                // HttpLoggingInterceptor binding, and building that interceptor in kind 6 blocks
                // on IO.
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                // A new Dispatcher is created here rather than resolved from the scope, so this
                // client does not share the instance that kind 20 returns.
                Dispatcher dispatcher = new Dispatcher();
                clientBuilder.dispatcher(dispatcher);
                // Every request goes through the HttpLoggingInterceptor found in the context; kind
                // 6 of this factory constructs one.
                Interceptor authHeaderInterceptor = (Interceptor) serviceContext6.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null);
                // As an application interceptor it runs once per call, before OkHttp's redirects
                // and retries.
                clientBuilder.addInterceptor(authHeaderInterceptor);
                TimeUnit unit = TimeUnit.SECONDS;
                unit.getClass();
                // Connect times out after 10 seconds, read and write after 30 seconds each.
                clientBuilder.connectTimeout(10L, unit);
                // OkHttp applies read and write timeouts to each socket operation, not to the
                // whole call, so a slow but steady response can run longer than 30 seconds in
                // total.
                clientBuilder.readTimeout(30L, unit);
                clientBuilder.writeTimeout(30L, unit);
                return clientBuilder.build();
            case 6:
                Scope serviceContext7 = (Scope) obj;
                ParametersHolder resolverScope7 = (ParametersHolder) obj2;
                serviceContext7.getClass();
                resolverScope7.getClass();
                // Resolved first because it is handed to the suspend action whose result becomes
                // the log level.
                LoggingConfig loggingConfig = (LoggingConfig) serviceContext7.get(Reflection.getOrCreateKotlinClass(LoggingConfig.class), null, null);
                // Passed to the HttpLoggingInterceptor constructor as its logger, so it receives
                // every line the interceptor writes.
                TinkKeyFunctions keyFunctions = new TinkKeyFunctions((byte) 16);
                SuspendActionRunner runner = new SuspendActionRunner((byte) 21, null, loggingConfig);
                // Blocks the calling thread until the IO dispatcher produces the log level; the
                // following getClass rejects a null result.
                HttpLoggingInterceptor.Level authenticator = (HttpLoggingInterceptor.Level) BuildersKt.runBlocking(Dispatchers.getIO(), runner);
                authenticator.getClass();
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(keyFunctions);
                // The level decides what is logged; the header redactions below matter only at
                // levels that print headers.
                interceptor.setLevel(authenticator);
                // Sensitive headers are not written out.
                interceptor.redactHeader("Authorization");
                interceptor.redactHeader("Cookie");
                interceptor.redactHeader("Set-Cookie");
                interceptor.redactHeader("Proxy-Authorization");
                return interceptor;
            case 7:
                Scope serviceContext8 = (Scope) obj;
                ParametersHolder resolverScope8 = (ParametersHolder) obj2;
                serviceContext8.getClass();
                // Also needs a Cache binding, which kind 10 can build per scope id, so both the
                // URL path and the cache directory follow the same scope id.
                resolverScope8.getClass();
                // Base URL is scope-specific, e.g. scopeId 42 passes "/42/" to toAbsoluteUrl; this
                // is the only API service here that also gets a DiskCache.
                return ApiService.createApiService(((UrlBuilder) serviceContext8.get(Reflection.getOrCreateKotlinClass(UrlBuilder.class), null, null)).toAbsoluteUrl("/" + serviceContext8.getId() + '/'), (OkHttpClient) serviceContext8.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null), (Json) serviceContext8.get(Reflection.getOrCreateKotlinClass(Json.class), null, null), (AuthInterceptor) serviceContext8.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null), (Cache) serviceContext8.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null), new RequestInterceptor((AssetResolver) serviceContext8.get(Reflection.getOrCreateKotlinClass(AssetResolver.class), null, null), (byte) 2));
            case 8:
                Scope serviceContext9 = (Scope) obj;
                ParametersHolder resolverScope9 = (ParametersHolder) obj2;
                serviceContext9.getClass();
                // Takes the URL from getBaseUrl on the account base URL, while kinds 3, 4 and 9
                // call getUrl on the same object.
                resolverScope9.getClass();
                // Uses getName of the account base URL where the other API kinds use getUrl.
                return ApiService.createApiService(((AccountSessionManager) serviceContext9.get(Reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null)).getBaseUrl().getBaseUrl(), (OkHttpClient) serviceContext9.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null), (Json) serviceContext9.get(Reflection.getOrCreateKotlinClass(Json.class), null, null), (AuthInterceptor) serviceContext9.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null), null, new RequestInterceptor((AssetResolver) serviceContext9.get(Reflection.getOrCreateKotlinClass(AssetResolver.class), null, null), (byte) 2));
            case 9:
                Scope serviceContext10 = (Scope) obj;
                ParametersHolder resolverScope10 = (ParametersHolder) obj2;
                serviceContext10.getClass();
                resolverScope10.getClass();
                return ApiService.createApiService(((AccountSessionManager) serviceContext10.get(Reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null)).getBaseUrl().getUrl(), (OkHttpClient) serviceContext10.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null), (Json) serviceContext10.get(Reflection.getOrCreateKotlinClass(Json.class), null, null), (AuthInterceptor) serviceContext10.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null), null, new RequestInterceptor((AssetResolver) serviceContext10.get(Reflection.getOrCreateKotlinClass(AssetResolver.class), null, null), (byte) 2));
            case 10:
                Scope serviceContext11 = (Scope) obj;
                ParametersHolder resolverScope11 = (ParametersHolder) obj2;
                serviceContext11.getClass();
                // The directory name depends only on the scope id, so two scopes with the same id
                // share one cache directory; ids 7 and 8 give http_cache_7 and http_cache_8.
                resolverScope11.getClass();
                // Each scope gets its own directory under the cache dir, named from the
                // "http_cache_" prefix and scopeId, with size 262144000 bytes (250 MiB).
                return new Cache(new File(ModuleExtKt.androidContext(serviceContext11).getCacheDir(), "http_cache_" + serviceContext11.getId()), 262144000L);
            // Unlike every other branch, both arguments are plain Strings and the result is an
            // Integer, so this kind works as a comparator that sorts the marker string ahead of
            // all others.
            case 11:
                String str = (String) obj;
                String str2 = (String) obj2;
                List list = ErrorHandler.ENTRIES;
                // str is tested first, so when both arguments are the marker the result is -1, not
                // 0.
                if (Intrinsics.areEqual(str, "\u2022")) {
                    return -1;
                }
                // Reached only when str is not the marker; a marker in str2 sorts str after it.
                if (Intrinsics.areEqual(str2, "\u2022")) {
                    return 1;
                }
                // A null str2 throws here; a null str that is not the bullet throws in compareTo.
                str2.getClass();
                // Other strings are ordered by String.compareTo on UTF-16 code units, so "B" sorts
                // before "a" because 66 is less than 97.
                return str.compareTo(str2);
            // A new ModuleFactoryLibraryCases with the same kind is created on each call, so the
            // result for 12 and 13 comes entirely from that class.
            case 12: case 13:
                // Library kinds (Glance's modifier folds) run in ModuleFactoryLibraryCases.
                return new ModuleFactoryLibraryCases(this.kind).invoke(obj, obj2);
            case 14:
                Scope serviceContext12 = (Scope) obj;
                ParametersHolder resolverScope12 = (ParametersHolder) obj2;
                serviceContext12.getClass();
                resolverScope12.getClass();
                // Needs no dependencies, so each call yields a separate SyncHelper.
                return new SyncHelper();
            case 15:
                Scope serviceContext13 = (Scope) obj;
                ParametersHolder resolverScope13 = (ParametersHolder) obj2;
                serviceContext13.getClass();
                resolverScope13.getClass();
                return new CookieManagerHolder();
            case 16:
                Scope serviceContext14 = (Scope) obj;
                ParametersHolder resolverScope14 = (ParametersHolder) obj2;
                serviceContext14.getClass();
                resolverScope14.getClass();
                // Receives the Application, as kinds 0, 1, 18 and 28 do, rather than the context
                // that kinds 2, 10, 23 and 27 use.
                return new MediaFileChecker(ModuleExtKt.androidApplication(serviceContext14));
            case 17:
                Scope serviceContext15 = (Scope) obj;
                ParametersHolder resolverScope27 = (ParametersHolder) obj2;
                serviceContext15.getClass();
                resolverScope27.getClass();
                // Clock in the device's default time zone as read at creation time.
                return Clock.systemDefaultZone();
            case 18:
                Scope serviceContext16 = (Scope) obj;
                ParametersHolder resolverScope15 = (ParametersHolder) obj2;
                serviceContext16.getClass();
                resolverScope15.getClass();
                return new UploadFileManager(ModuleExtKt.androidApplication(serviceContext16));
            case 19:
                Scope serviceContext17 = (Scope) obj;
                ParametersHolder resolverScope16 = (ParametersHolder) obj2;
                serviceContext17.getClass();
                resolverScope16.getClass();
                // MediaFileChecker is resolved by class from the scope; kind 16 is the branch here
                // that constructs one.
                return new ImageViewerLauncher((MediaFileChecker) serviceContext17.get(Reflection.getOrCreateKotlinClass(MediaFileChecker.class), null, null));
            case 20:
                Scope serviceContext18 = (Scope) obj;
                ParametersHolder resolverScope17 = (ParametersHolder) obj2;
                serviceContext18.getClass();
                resolverScope17.getClass();
                return new Dispatcher();
            case 21:
                Scope serviceContext19 = (Scope) obj;
                ParametersHolder resolverScope18 = (ParametersHolder) obj2;
                serviceContext19.getClass();
                resolverScope18.getClass();
                ListHolder listHolder = new ListHolder();
                // Starts with an empty list rather than null.
                listHolder.items = CollectionsKt.emptyList();
                return listHolder;
            case 22:
                Scope serviceContext20 = (Scope) obj;
                ParametersHolder resolverScope19 = (ParametersHolder) obj2;
                serviceContext20.getClass();
                resolverScope19.getClass();
                // Resolves five dependencies in constructor order. Koin's get throws when a class
                // has no definition, so any missing binding fails the whole definition before
                // SyncManager is built.
                return new SyncManager((ApiClient) serviceContext20.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (Preferences) serviceContext20.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null), (AccountSessionManager) serviceContext20.get(Reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null), (UrlBuilder) serviceContext20.get(Reflection.getOrCreateKotlinClass(UrlBuilder.class), null, null), (AssetResolver) serviceContext20.get(Reflection.getOrCreateKotlinClass(AssetResolver.class), null, null));
            case 23:
                Scope serviceContext21 = (Scope) obj;
                ParametersHolder resolverScope20 = (ParametersHolder) obj2;
                serviceContext21.getClass();
                resolverScope20.getClass();
                // Built from the context; this is the same WebViewInfo type that kind 25 resolves
                // from the scope for AppUpdateChecker.
                return new WebViewInfo(ModuleExtKt.androidContext(serviceContext21));
            case 24:
                Scope serviceContext22 = (Scope) obj;
                ParametersHolder resolverScope21 = (ParametersHolder) obj2;
                serviceContext22.getClass();
                resolverScope21.getClass();
                return new Telemetry();
            case 25:
                Scope serviceContext23 = (Scope) obj;
                ParametersHolder resolverScope22 = (ParametersHolder) obj2;
                serviceContext23.getClass();
                resolverScope22.getClass();
                return new AppUpdateChecker((AppPreferences) serviceContext23.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (WebViewInfo) serviceContext23.get(Reflection.getOrCreateKotlinClass(WebViewInfo.class), null, null), (AppBuildConfig) serviceContext23.get(Reflection.getOrCreateKotlinClass(AppBuildConfig.class), null, null));
            case 26:
                Scope serviceContext24 = (Scope) obj;
                ParametersHolder resolverScope23 = (ParametersHolder) obj2;
                serviceContext24.getClass();
                resolverScope23.getClass();
                // Needs a ReviewManager binding, which kind 27 creates through Play Core's
                // ReviewManagerFactory.
                return new ReviewRequester((AppPreferences) serviceContext24.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (AccountSessionManager) serviceContext24.get(Reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null), (NotificationSettingsHelper) serviceContext24.get(Reflection.getOrCreateKotlinClass(NotificationSettingsHelper.class), null, null), (ReviewManager) serviceContext24.get(Reflection.getOrCreateKotlinClass(ReviewManager.class), null, null));
            case 27:
                Scope serviceContext25 = (Scope) obj;
                ParametersHolder resolverScope24 = (ParametersHolder) obj2;
                serviceContext25.getClass();
                resolverScope24.getClass();
                // Play Core review manager bound to the application context.
                return ReviewManagerFactory.create(ModuleExtKt.androidContext(serviceContext25));
            case 28:
                Scope serviceContext26 = (Scope) obj;
                ParametersHolder resolverScope25 = (ParametersHolder) obj2;
                serviceContext26.getClass();
                resolverScope25.getClass();
                return new SettingsStore(ModuleExtKt.androidApplication(serviceContext26));
            // Every kind above 28 builds DownloadsUiState.
            default:
                // Reached for any byte outside 0 to 28, including negatives, so a mistyped kind
                // produces DownloadsUiState rather than an error.
                Scope serviceContext27 = (Scope) obj;
                ParametersHolder resolverScope26 = (ParametersHolder) obj2;
                serviceContext27.getClass();
                resolverScope26.getClass();
                return new DownloadsUiState();
        }
    }
}
