/*
 * Builds objects for Koin definitions. Each instance is a Function2 that takes a Scope and a
 * ParametersHolder, and its kind byte picks which class invoke constructs. Many kinds call a
 * no-argument constructor. Some resolve their dependencies from the scope with ctx.get, some hand
 * over the scope or the Android Context, and kinds 4, 14, 16, 18 and 19 read caller-supplied
 * parameters. Several kinds resolve types that other kinds construct, such as FileStore from kind
 * 9 and UrlBuilder from kind 22, so a dependent kind succeeds only when the scope can supply those
 * types. Any throwable from a branch leaves invoke unchanged through rethrow.
 */
package unnamed;

import io.ktor.client.HttpClient;
import okhttp3.OkHttpClient;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.error.NoParameterFoundException;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.ext.KClassExtKt;
import dev.hotwire.navigation.activities.HotwireActivityDelegate;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ObjectFactory3 implements Function2 {
    /**
     * Selects the branch in invoke and never changes, so one instance always builds the same
     * class. Values 0 to 28 have their own branches, and every other byte, negatives included,
     * falls to the default branch.
     */
    public final byte kind;

    public ObjectFactory3(byte kind) {
        this.kind = kind;
    }

    /**
     * Each call constructs a fresh object. Any caching of the result is left to the Koin
     * definition that wraps this function.
     */
    @Override
    public final Object invoke(Object scope, Object params) {
        try {
            switch (this.kind) {
                case 0: {
                    Scope ctx = (Scope) scope;
                    // getClass serves only as a null check. A null scope or parameter holder
                    // throws NullPointerException before anything is built, and every branch
                    // repeats this check.
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    // Kinds with a bare constructor call, like this one, use neither the scope nor
                    // the parameters beyond the null check.
                    return new LazyProperties();
                }
                case 1: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new ViewModelState();
                }
                case 2: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new ShareRecentsViewModel();
                }
                case 3: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new AuthInterceptor();
                }
                case 4: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ParametersHolder pHolder = (ParametersHolder) params;
                    pHolder.getClass();
                    // Reads the first positional parameter as a Kotlin Long and unboxes it through
                    // Number. Unlike kinds 14, 16, 18 and 19, this lookup goes by position, not by
                    // type.
                    long id = ((Number) pHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Long.class))).longValue();
                    // Resolved without a qualifier. RecentToolsStore is also the type built by kind 5.
                    DelayedTask dataSync = (DelayedTask) ctx.get(Reflection.getOrCreateKotlinClass(DelayedTask.class), null, null);
                    RecentToolsStore projectStore = (RecentToolsStore) ctx.get(Reflection.getOrCreateKotlinClass(RecentToolsStore.class), null, null);
                    // Both ctx.get calls run before construction, so a missing definition for
                    // either type stops the build before ProjectsLoader exists.
                    return new ProjectsLoader(id, dataSync, projectStore);
                }
                case 5: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new RecentToolsStore();
                }
                case 6: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    // Takes a fresh builder from the registered OkHttpClient and appends three
                    // interceptors. It then builds a new OkHttpClient from the builder. The list
                    // keeps insertion order: retry first, then the two header interceptors, kind 1
                    // before kind 0.
                    OkHttpClient builderProvider = (OkHttpClient) ctx.get(
                            Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
                    OkHttpClient.Builder builder = builderProvider.newBuilder();
                    RetryInterceptor retryInterceptor = new RetryInterceptor((byte) 2);
                    // interceptors() returns the builder's own mutable list, so adding to it
                    // changes what build() produces. The builder starts with a copy of the
                    // registered client's interceptors, so the three new ones come after any that
                    // client already had.
                    List chainFilters = builder.interceptors();
                    chainFilters.add(retryInterceptor);
                    chainFilters.add(new AuthHeaderInterceptor((byte) 1));
                    chainFilters.add(new AuthHeaderInterceptor((byte) 0));
                    // The registered client keeps its own interceptor list. Only the returned
                    // client carries the three additions.
                    return builder.build();
                }
                case 7: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new UrlResolver();
                }
                case 8: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    // Resolves three unqualified dependencies in constructor argument order.
                    // FileStore is also the type that kind 9 constructs.
                    MediaFileChecker checker = (MediaFileChecker) ctx.get(Reflection.getOrCreateKotlinClass(MediaFileChecker.class), null, null);
                    UploadFileManager fileManager = (UploadFileManager) ctx.get(Reflection.getOrCreateKotlinClass(UploadFileManager.class), null, null);
                    FileStore fileStore = (FileStore) ctx.get(Reflection.getOrCreateKotlinClass(FileStore.class), null, null);
                    return new UriFileCacheResolver(checker, fileManager, fileStore);
                }
                case 9: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new FileStore();
                }
                case 10: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    // UrlBuilder is also the type that kind 22 constructs from an
                    // AccountSessionManager and an AssetResolver.
                    UrlBuilder urlBuilder = (UrlBuilder) ctx.get(Reflection.getOrCreateKotlinClass(UrlBuilder.class), null, null);
                    AppDispatchers dispatchers = (AppDispatchers) ctx.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null);
                    return new ConfigPair(urlBuilder, dispatchers);
                }
                case 11: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new ApiClient();
                }
                case 12: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    // Resolves an unqualified AccountSyncer and returns it wrapped, so the
                    // result's type is AccountSyncerWrapper, not AccountSyncer.
                    AccountSyncer accountSyncer = (AccountSyncer) ctx.get(
                            Reflection.getOrCreateKotlinClass(AccountSyncer.class), null, null);
                    return new AccountSyncerWrapper(accountSyncer);
                }
                case 13: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new SettingsStore();
                }
                case 14: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ParametersHolder pHolder = (ParametersHolder) params;
                    pHolder.getClass();
                    // Required parameter. A missing value raises NoParameterFoundException naming
                    // the type, instead of failing later on a cast. Kind 19 follows the same rule
                    // for the same type.
                    Object paramVal = pHolder.getOrNull(Reflection.getOrCreateKotlinClass(DeeplinkRouter.class));
                    if (paramVal == null) {
                        String message = "No value found for type '"
                                + KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(DeeplinkRouter.class)) + "'";
                        throw new NoParameterFoundException(message);
                    }
                    DeeplinkRouter deeplinkRouter = (DeeplinkRouter) paramVal;
                    return new DeeplinkViewModel(deeplinkRouter);
                }
                case 15: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new AccountSessionManager();
                }
                case 16: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ParametersHolder pHolder = (ParametersHolder) params;
                    pHolder.getClass();
                    // Same required-parameter rule as kind 14, but for HotwireActivityDelegate,
                    // and kind 18 repeats it. The lookup is by type, so the delegate may sit at
                    // any position among the parameters.
                    Object paramVal = pHolder.getOrNull(Reflection.getOrCreateKotlinClass(HotwireActivityDelegate.class));
                    if (paramVal == null) {
                        String message = "No value found for type '"
                                + KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(HotwireActivityDelegate.class)) + "'";
                        throw new NoParameterFoundException(message);
                    }
                    HotwireActivityDelegate delegate = (HotwireActivityDelegate) paramVal;
                    return new ViewIntentHandler(delegate);
                }
                case 17: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new TwoFactorErrorHandler();
                }
                case 18: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ParametersHolder pHolder = (ParametersHolder) params;
                    pHolder.getClass();
                    Object paramVal = pHolder.getOrNull(Reflection.getOrCreateKotlinClass(HotwireActivityDelegate.class));
                    if (paramVal == null) {
                        String message = "No value found for type '"
                                + KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(HotwireActivityDelegate.class)) + "'";
                        throw new NoParameterFoundException(message);
                    }
                    HotwireActivityDelegate delegate = (HotwireActivityDelegate) paramVal;
                    return new ShareTargetIntentHandler(delegate);
                }
                case 19: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ParametersHolder pHolder = (ParametersHolder) params;
                    pHolder.getClass();
                    Object paramVal = pHolder.getOrNull(Reflection.getOrCreateKotlinClass(DeeplinkRouter.class));
                    if (paramVal == null) {
                        String message = "No value found for type '"
                                + KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(DeeplinkRouter.class)) + "'";
                        throw new NoParameterFoundException(message);
                    }
                    DeeplinkRouter deeplinkRouter = (DeeplinkRouter) paramVal;
                    return new DeeplinkHandler(deeplinkRouter);
                }
                case 20: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new OAuthCredentials();
                }
                case 21: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    // androidContext reads the Android Context registered with this Koin
                    // application, and the preferences object receives that Context rather than
                    // the scope.
                    return new AppPreferences(ModuleExtKt.androidContext(ctx));
                }
                case 22: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    // AccountSessionManager is the type that kind 15 constructs. Both lookups here
                    // use no qualifier.
                    AccountSessionManager sessionManager = (AccountSessionManager) ctx.get(
                            Reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null);
                    AssetResolver assetResolver = (AssetResolver) ctx.get(Reflection.getOrCreateKotlinClass(AssetResolver.class), null, null);
                    return new UrlBuilder(sessionManager, assetResolver);
                }
                case 23: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    // The HttpClient is looked up under the current-account qualifier. Kinds 26 and
                    // 28 use the same key; only the default branch uses the launchpad key.
                    Qualifier sv = KoinQualifiers.currentAccountHttpClientQualifier;
                    HttpClient authSession = (HttpClient) ctx.get(
                            Reflection.getOrCreateKotlinClass(HttpClient.class), sv, null);
                    return new OriginApiClient(authSession);
                }
                case 24: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    // Receives the scope itself, so the registrar holds the scope rather than
                    // dependencies resolved up front. Kind 25 does the same for DataStore.
                    return new PushRegistrar(ctx);
                }
                case 25: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new DataStore(ctx);
                }
                case 26: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    Qualifier sv = KoinQualifiers.currentAccountHttpClientQualifier;
                    HttpClient authSession = (HttpClient) ctx.get(
                            Reflection.getOrCreateKotlinClass(HttpClient.class), sv, null);
                    return new AttachmentRepository(authSession);
                }
                case 27: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new KoinServiceLocator();
                }
                case 28: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    Qualifier sv = KoinQualifiers.currentAccountHttpClientQualifier;
                    HttpClient authSession = (HttpClient) ctx.get(
                            Reflection.getOrCreateKotlinClass(HttpClient.class), sv, null);
                    return new SessionRepository(authSession);
                }
                // Reached by every kind outside 0 to 28, including negative bytes, so any such
                // kind yields a LaunchpadRepository.
                default: {
                    Scope ctx = (Scope) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    // The launchpad qualifier selects a different HttpClient than the
                    // current-account key used by kinds 23, 26 and 28.
                    Qualifier sv = KoinQualifiers.launchpadHttpClientQualifier;
                    HttpClient authSession = (HttpClient) ctx.get(
                            Reflection.getOrCreateKotlinClass(HttpClient.class), sv, null);
                    return new LaunchpadRepository(authSession);
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns, so the throw keyword here only satisfies Java's flow rules.
            // The original throwable, checked or not, reaches the caller unwrapped, and this
            // includes NoParameterFoundException from the parameter branches.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the same
        // object is thrown.
        throw (T) thrown;
    }
}
