package unnamed;

import androidx.datastore.core.DataStore;
import org.koin.core.parameter.ParametersHolder;
import dev.hotwire.navigation.activities.HotwireActivityDelegate;

import java.util.ArrayList;

/**
 * Factory for the dependency container. kind selects which object is built from the scope and
 * parameters. Kinds 0 to 28 are listed; every other value falls to the default branch and builds a
 * LaunchpadRepository. Changing a kind number changes what every registration using it receives.
 */
public final class ObjectFactory3 implements BinaryFunction {
    public final byte kind;

    public ObjectFactory3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        try {
            switch (this.kind) {
                case 0: {
                    // Every branch calls getClass on scope and params, so a null argument fails
                    // even where neither value is used afterwards.
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new LazyProperties();
                }
                case 1: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new ViewModelState();
                }
                case 2: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new ShareRecentsViewModel();
                }
                case 3: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new AuthInterceptor();
                }
                case 4: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    // This kind needs caller parameters. The id comes from a Long parameter
                    // unboxed through Number. The two collaborators come from the scope.
                    ParametersHolder pHolder = (ParametersHolder) params;
                    pHolder.getClass();
                    ClassResolver reg = ClassRegistry.INSTANCE;
                    long id = ((Number) pHolder.get(reg.toKClass(Long.class))).longValue();
                    // Resolved without a qualifier. ProjectStore is also the type built by kind 5.
                    DelayedTask dataSync = (DelayedTask) ctx.get(reg.toKClass(DelayedTask.class), null, null);
                    ProjectStore projectStore = (ProjectStore) ctx.get(reg.toKClass(ProjectStore.class), null, null);
                    return new ProjectsLoader(id, dataSync, projectStore);
                }
                case 5: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new ProjectStore();
                }
                case 6: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    // Takes a fresh builder from the registered BuilderProvider and appends three
                    // interceptors. It then wraps the builder in a new BuilderProvider. The list
                    // keeps insertion order: retry first, then the two header interceptors, kind 1
                    // before kind 0.
                    BuilderProvider builderProvider = (BuilderProvider) ctx.get(
                            ClassRegistry.INSTANCE.toKClass(BuilderProvider.class), null, null);
                    ClientBuilder builder = builderProvider.newBuilder();
                    RetryInterceptor retryInterceptor = new RetryInterceptor((byte) 2);
                    ArrayList chainFilters = builder.interceptors;
                    chainFilters.add(retryInterceptor);
                    chainFilters.add(new AuthHeaderInterceptor((byte) 1));
                    chainFilters.add(new AuthHeaderInterceptor((byte) 0));
                    return new BuilderProvider(builder);
                }
                case 7: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new UrlResolver();
                }
                case 8: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    ClassResolver reg = ClassRegistry.INSTANCE;
                    // All three collaborators are resolved without a qualifier. FileStore is also
                    // the type built by kind 9.
                    MediaFileChecker checker = (MediaFileChecker) ctx.get(reg.toKClass(MediaFileChecker.class), null, null);
                    UploadFileManager fileManager = (UploadFileManager) ctx.get(reg.toKClass(UploadFileManager.class), null, null);
                    FileStore fileStore = (FileStore) ctx.get(reg.toKClass(FileStore.class), null, null);
                    return new UriFileCacheResolver(checker, fileManager, fileStore);
                }
                case 9: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new FileStore();
                }
                case 10: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    ClassResolver reg = ClassRegistry.INSTANCE;
                    // UrlBuilder is also the type built by kind 22. Both values are resolved
                    // without a qualifier.
                    UrlBuilder urlBuilder = (UrlBuilder) ctx.get(reg.toKClass(UrlBuilder.class), null, null);
                    AppDispatchers dispatchers = (AppDispatchers) ctx.get(reg.toKClass(AppDispatchers.class), null, null);
                    return new ConfigPair(urlBuilder, dispatchers);
                }
                case 11: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new ApiClient();
                }
                case 12: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    // Wraps the AccountSyncer registered in the scope.
                    AccountSyncer accountSyncer = (AccountSyncer) ctx.get(
                            ClassRegistry.INSTANCE.toKClass(AccountSyncer.class), null, null);
                    return new AccountSyncerWrapper(accountSyncer);
                }
                case 13: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new SettingsStore();
                }
                case 14: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ParametersHolder pHolder = (ParametersHolder) params;
                    pHolder.getClass();
                    ClassResolver reg = ClassRegistry.INSTANCE;
                    // Required parameter. A missing value raises MissingParameterException naming
                    // the type, instead of failing later on a cast. Kind 19 follows the same rule
                    // for the same type.
                    Object paramVal = pHolder.getOrNull(reg.toKClass(DeeplinkRouter.class));
                    if (paramVal == null) {
                        String message = "No value found for type '"
                                + ClassNameCache.getClassName(reg.toKClass(DeeplinkRouter.class)) + "'";
                        throw new MissingParameterException(message);
                    }
                    DeeplinkRouter deeplinkRouter = (DeeplinkRouter) paramVal;
                    return new DeeplinkViewModel(deeplinkRouter);
                }
                case 15: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new AccountSessionManager();
                }
                case 16: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ParametersHolder pHolder = (ParametersHolder) params;
                    pHolder.getClass();
                    ClassResolver reg = ClassRegistry.INSTANCE;
                    // Required parameter, checked the same way. Kind 18 needs the same delegate
                    // type.
                    Object paramVal = pHolder.getOrNull(reg.toKClass(HotwireActivityDelegate.class));
                    if (paramVal == null) {
                        String message = "No value found for type '"
                                + ClassNameCache.getClassName(reg.toKClass(HotwireActivityDelegate.class)) + "'";
                        throw new MissingParameterException(message);
                    }
                    HotwireActivityDelegate delegate = (HotwireActivityDelegate) paramVal;
                    return new ActivityHelper(delegate);
                }
                case 17: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new TwoFactorErrorHandler();
                }
                case 18: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ParametersHolder pHolder = (ParametersHolder) params;
                    pHolder.getClass();
                    ClassResolver reg = ClassRegistry.INSTANCE;
                    // Same missing-parameter check as kind 16.
                    Object paramVal = pHolder.getOrNull(reg.toKClass(HotwireActivityDelegate.class));
                    if (paramVal == null) {
                        String message = "No value found for type '"
                                + ClassNameCache.getClassName(reg.toKClass(HotwireActivityDelegate.class)) + "'";
                        throw new MissingParameterException(message);
                    }
                    HotwireActivityDelegate delegate = (HotwireActivityDelegate) paramVal;
                    return new ShareTargetIntentHandler(delegate);
                }
                case 19: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ParametersHolder pHolder = (ParametersHolder) params;
                    pHolder.getClass();
                    ClassResolver reg = ClassRegistry.INSTANCE;
                    // Same missing-parameter check as kind 14. This kind builds a DeeplinkHandler
                    // instead of the view model.
                    Object paramVal = pHolder.getOrNull(reg.toKClass(DeeplinkRouter.class));
                    if (paramVal == null) {
                        String message = "No value found for type '"
                                + ClassNameCache.getClassName(reg.toKClass(DeeplinkRouter.class)) + "'";
                        throw new MissingParameterException(message);
                    }
                    DeeplinkRouter deeplinkRouter = (DeeplinkRouter) paramVal;
                    return new DeeplinkHandler(deeplinkRouter);
                }
                case 20: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new OAuthCredentials();
                }
                case 21: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    // Receives a value derived from the scope, not the scope itself.
                    return new AppPreferences(ArgumentSpec.create(ctx));
                }
                case 22: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    ClassResolver reg = ClassRegistry.INSTANCE;
                    // AccountSessionManager is also the type built by kind 15. Both lookups are
                    // unqualified.
                    AccountSessionManager sessionManager = (AccountSessionManager) ctx.get(
                            reg.toKClass(AccountSessionManager.class), null, null);
                    AssetResolver assetResolver = (AssetResolver) ctx.get(reg.toKClass(AssetResolver.class), null, null);
                    return new UrlBuilder(sessionManager, assetResolver);
                }
                case 23: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    // AuthSession is looked up under the current-account qualifier. Kinds 26 and
                    // 28 use the same key; only the default branch uses the launchpad key.
                    StringValue sv = CommonUtils.currentAccountHttpClientKey;
                    AuthSession authSession = (AuthSession) ctx.get(
                            ClassRegistry.INSTANCE.toKClass(AuthSession.class), null, sv);
                    return new AccountApiClient(authSession);
                }
                case 24: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    // PushRegistrar and the DataStore of kind 25 receive the scope itself, not
                    // resolved values.
                    return new PushRegistrar(ctx);
                }
                case 25: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new DataStore(ctx);
                }
                case 26: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    StringValue sv = CommonUtils.currentAccountHttpClientKey;
                    AuthSession authSession = (AuthSession) ctx.get(
                            ClassRegistry.INSTANCE.toKClass(AuthSession.class), null, sv);
                    return new AttachmentRepository(authSession);
                }
                case 27: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    return new KoinServiceLocator();
                }
                case 28: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    StringValue sv = CommonUtils.currentAccountHttpClientKey;
                    AuthSession authSession = (AuthSession) ctx.get(
                            ClassRegistry.INSTANCE.toKClass(AuthSession.class), null, sv);
                    return new SessionRepository(authSession);
                }
                default: {
                    ServiceContext ctx = (ServiceContext) scope;
                    ctx.getClass();
                    ((ParametersHolder) params).getClass();
                    // The launchpad qualifier selects a different AuthSession than the
                    // current-account key used by kinds 23, 26 and 28.
                    StringValue sv = CommonUtils.launchpadHttpClientKey;
                    AuthSession authSession = (AuthSession) ctx.get(
                            ClassRegistry.INSTANCE.toKClass(AuthSession.class), null, sv);
                    return new LaunchpadRepository(authSession);
                }
            }
        } catch (Throwable thrown) {
            // Every failure, including a missing parameter, leaves unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw rethrow.
        throw (T) thrown;
    }
}
