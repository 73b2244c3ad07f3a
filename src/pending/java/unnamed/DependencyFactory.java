/*
 * Supplies object definitions to a Koin container: the container calls invoke with a Scope and a
 * ParametersHolder, and the byte fixed at construction chooses which object comes back. Every case
 * casts both arguments, resolves its constructor arguments from the scope and builds a fresh
 * object, so nothing is cached in this class. Several cases depend on types that other cases
 * build. For example, case 2 asks for the SessionRepository that case 0 builds, and case 4 asks
 * for the SessionStore from case 1, so the scope must be able to supply those first.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import android.content.Context;

import java.time.Clock;

/**
 * One class serves many definitions: $$id picks the type to build. Each dependency is looked up in
 * the scope by class, with no qualifier and no parameters.
 */
public final class DependencyFactory implements Function2 {
    /**
     * The only state, set once, so a given instance builds the same type on every call; cases 0 to
     * 18 are named below.
     */
    public final byte $$id;

    /**
     * Accepts any byte without checking it; an id with no case is not rejected here, and it builds
     * ContentLoader when invoke runs.
     */
    public DependencyFactory(byte b) {
        this.$$id = b;
    }

    /**
     * Arguments arrive as Object, so a scope or parameters argument of the wrong class fails with
     * ClassCastException at the cast, before any lookup. Dependencies resolve in Java's
     * left-to-right argument order. A lookup that throws ends the call: no object is returned and
     * the later lookups are skipped.
     */
    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        switch($$id) {
            // The SessionRepository built here is the type case 2 resolves from the scope to build
            // ErrorStateStore.
            case 0:
                Scope scope = (Scope) scopeArg;
                ParametersHolder parameters = (ParametersHolder) paramsArg;
                // getClass() serves as a null check, so a null scope or parameters object throws
                // before anything is built. The parameters are checked but never used.
                scope.getClass();
                parameters.getClass();
                // The lookup order only has to match each constructor's parameter order; changing
                // a constructor means changing its case here.
                return new SessionRepository((SessionService) scope.get(Reflection.getOrCreateKotlinClass(SessionService.class), null, null), (OAuthCredentials) scope.get(Reflection.getOrCreateKotlinClass(OAuthCredentials.class), null, null), (AccountSessionManager) scope.get(Reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null));
            // SessionStore needs only SessionService, which is also case 0's first lookup; case 4
            // in turn looks up a SessionStore.
            case 1:
                scope = (Scope) scopeArg;
                parameters = (ParametersHolder) paramsArg;
                scope.getClass();
                parameters.getClass();
                return new SessionStore((SessionService) scope.get(Reflection.getOrCreateKotlinClass(SessionService.class), null, null));
            // ErrorStateStore takes the repository type rather than the service, one step further
            // down the chain from SessionService.
            case 2:
                scope = (Scope) scopeArg;
                parameters = (ParametersHolder) paramsArg;
                scope.getClass();
                parameters.getClass();
                return new ErrorStateStore((SessionRepository) scope.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null));
            case 3:
                scope = (Scope) scopeArg;
                parameters = (ParametersHolder) paramsArg;
                scope.getClass();
                parameters.getClass();
                // This case and the other cases with no arguments resolve nothing from the scope.
                return new SessionHandler();
            // ViewModelWithScope has a single dependency, so only one lookup here can fail.
            case 4:
                scope = (Scope) scopeArg;
                parameters = (ParametersHolder) paramsArg;
                scope.getClass();
                parameters.getClass();
                return new ViewModelWithScope((SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null));
            case 5:
                scope = (Scope) scopeArg;
                parameters = (ParametersHolder) paramsArg;
                scope.getClass();
                parameters.getClass();
                return new SessionMonitor();
            case 6:
                scope = (Scope) scopeArg;
                parameters = (ParametersHolder) paramsArg;
                scope.getClass();
                parameters.getClass();
                return new SessionTracker();
            case 7:
                scope = (Scope) scopeArg;
                parameters = (ParametersHolder) paramsArg;
                scope.getClass();
                parameters.getClass();
                // Context is resolved into a local before BeaconConfig2; inline arguments would
                // give the same order, since arguments are evaluated left to right.
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new BeaconInitializer(context, (BeaconConfig2) scope.get(Reflection.getOrCreateKotlinClass(BeaconConfig2.class), null, null));
            case 8:
                scope = (Scope) scopeArg;
                parameters = (ParametersHolder) paramsArg;
                scope.getClass();
                parameters.getClass();
                // Tracker is looked up again in cases 9 and 15, and UrlBuilder in cases 9 and 11,
                // so changing how the scope provides either type affects all of those definitions.
                ProviderFactory providerFactory = (ProviderFactory) scope.get(Reflection.getOrCreateKotlinClass(ProviderFactory.class), null, null);
                DataSource dataSource = (DataSource) scope.get(Reflection.getOrCreateKotlinClass(DataSource.class), null, null);
                Tracker tracker = (Tracker) scope.get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null);
                UrlBuilder urlBuilder = (UrlBuilder) scope.get(Reflection.getOrCreateKotlinClass(UrlBuilder.class), null, null);
                // AppConfig is resolved last, inline in the constructor call, after the four
                // lookups above.
                return new ProviderRepository(providerFactory, dataSource, tracker, urlBuilder, (AppConfig) scope.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null));
            case 9:
                scope = (Scope) scopeArg;
                parameters = (ParametersHolder) paramsArg;
                scope.getClass();
                parameters.getClass();
                PageRepository pageRepository = (PageRepository) scope.get(Reflection.getOrCreateKotlinClass(PageRepository.class), null, null);
                Tracker tracker2 = (Tracker) scope.get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null);
                UrlResolver urlResolver = (UrlResolver) scope.get(Reflection.getOrCreateKotlinClass(UrlResolver.class), null, null);
                ApiClient apiClient = (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                Downloads downloads = (Downloads) scope.get(Reflection.getOrCreateKotlinClass(Downloads.class), null, null);
                Logger2 logger2 = (Logger2) scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                UrlBuilder urlBuilder2 = (UrlBuilder) scope.get(Reflection.getOrCreateKotlinClass(UrlBuilder.class), null, null);
                // AccountSessionManager is the most widely shared type in this class, resolved by
                // cases 0, 9, 15 and 18.
                AccountSessionManager accountSessionManager = (AccountSessionManager) scope.get(Reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null);
                // The view-model holder itself is taken from the scope, not created here.
                LazyViewModelHolder lazyViewModelHolder = (LazyViewModelHolder) scope.get(Reflection.getOrCreateKotlinClass(LazyViewModelHolder.class), null, null);
                SettingsStore settingsStore = (SettingsStore) scope.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
                // Clock and Logger2 are the same two types that case 16 passes to
                // DownloadViewModel.
                Clock clock = (Clock) scope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null);
                // Twelve dependencies are resolved in constructor order; if any one lookup fails,
                // the view model is never built.
                return new CommentsViewModel(pageRepository, tracker2, urlResolver, apiClient, downloads, logger2, urlBuilder2, accountSessionManager, lazyViewModelHolder, settingsStore, clock, (AppConfig) scope.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null));
            case 10:
                scope = (Scope) scopeArg;
                parameters = (ParametersHolder) paramsArg;
                scope.getClass();
                parameters.getClass();
                return new EventHandler();
            case 11:
                scope = (Scope) scopeArg;
                parameters = (ParametersHolder) paramsArg;
                scope.getClass();
                parameters.getClass();
                // LinkResolver takes the UrlBuilder and LazyViewModelHolder types that case 9 also
                // resolves, in the same relative order.
                UrlBuilder urlBuilder3 = (UrlBuilder) scope.get(Reflection.getOrCreateKotlinClass(UrlBuilder.class), null, null);
                return new LinkResolver(urlBuilder3, (LazyViewModelHolder) scope.get(Reflection.getOrCreateKotlinClass(LazyViewModelHolder.class), null, null));
            case 12:
                scope = (Scope) scopeArg;
                parameters = (ParametersHolder) paramsArg;
                scope.getClass();
                parameters.getClass();
                // MediaFileChecker is resolved before UploadFileManager; case 18 resolves the same
                // pair, after SuspendCallHelper.
                return new UploadRepository((MediaFileChecker) scope.get(Reflection.getOrCreateKotlinClass(MediaFileChecker.class), null, null), (UploadFileManager) scope.get(Reflection.getOrCreateKotlinClass(UploadFileManager.class), null, null));
            case 13:
                scope = (Scope) scopeArg;
                parameters = (ParametersHolder) paramsArg;
                scope.getClass();
                parameters.getClass();
                return new TextFormatter();
            case 14:
                scope = (Scope) scopeArg;
                parameters = (ParametersHolder) paramsArg;
                scope.getClass();
                parameters.getClass();
                return new ChecklistViewModel();
            case 15:
                scope = (Scope) scopeArg;
                parameters = (ParametersHolder) paramsArg;
                scope.getClass();
                parameters.getClass();
                // Three inline lookups run in argument order: Tracker, then AccountSessionManager,
                // then NetworkStatusMonitor, which no other case asks for.
                return new SyncCoordinator((Tracker) scope.get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null), (AccountSessionManager) scope.get(Reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null), (NetworkStatusMonitor) scope.get(Reflection.getOrCreateKotlinClass(NetworkStatusMonitor.class), null, null));
            case 16:
                scope = (Scope) scopeArg;
                parameters = (ParametersHolder) paramsArg;
                scope.getClass();
                parameters.getClass();
                Logger2 logger22 = (Logger2) scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
                // Logger2 is resolved into a local first and Clock second, matching
                // DownloadViewModel's parameter order.
                return new DownloadViewModel(logger22, (Clock) scope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null));
            case 17:
                scope = (Scope) scopeArg;
                parameters = (ParametersHolder) paramsArg;
                scope.getClass();
                parameters.getClass();
                UrlResolver urlResolver2 = (UrlResolver) scope.get(Reflection.getOrCreateKotlinClass(UrlResolver.class), null, null);
                // ResolverClient shares UrlResolver and TwoFactorErrorHandler with the default
                // case, which adds ContentParser between them.
                return new ResolverClient(urlResolver2, (TwoFactorErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(TwoFactorErrorHandler.class), null, null));
            case 18:
                scope = (Scope) scopeArg;
                parameters = (ParametersHolder) paramsArg;
                scope.getClass();
                parameters.getClass();
                // SuspendCallHelper is resolved only by this case; the other three types also
                // appear in cases 0, 9, 12 and 15.
                SuspendCallHelper suspendCallHelper = (SuspendCallHelper) scope.get(Reflection.getOrCreateKotlinClass(SuspendCallHelper.class), null, null);
                MediaFileChecker mediaFileChecker = (MediaFileChecker) scope.get(Reflection.getOrCreateKotlinClass(MediaFileChecker.class), null, null);
                UploadFileManager uploadFileManager = (UploadFileManager) scope.get(Reflection.getOrCreateKotlinClass(UploadFileManager.class), null, null);
                return new AttachmentUploader(suspendCallHelper, mediaFileChecker, uploadFileManager, (AccountSessionManager) scope.get(Reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null));
            // Every id not listed above, including negative bytes, falls through to building
            // ContentLoader.
            default:
                scope = (Scope) scopeArg;
                parameters = (ParametersHolder) paramsArg;
                scope.getClass();
                parameters.getClass();
                // UrlResolver, ContentParser and TwoFactorErrorHandler are resolved in that order,
                // so a failing ContentParser lookup throws before the handler is ever looked up.
                UrlResolver urlResolver3 = (UrlResolver) scope.get(Reflection.getOrCreateKotlinClass(UrlResolver.class), null, null);
                ContentParser contentParser = (ContentParser) scope.get(Reflection.getOrCreateKotlinClass(ContentParser.class), null, null);
                return new ContentLoader(urlResolver3, contentParser, (TwoFactorErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(TwoFactorErrorHandler.class), null, null));
        }
    }
}
