/*
 * Builds one object per call for a dependency-injection container: the byte given to the
 * constructor selects which of thirty constructions invoke performs, and invoke receives the
 * container's Scope and ParametersHolder as its two arguments. Each case casts and null-checks
 * both arguments, then pulls every constructor argument from the Scope by type, with no qualifier
 * and no parameters, and passes the results straight to a constructor. Several built types are
 * dependencies of other cases. Kind 27, for example, needs AccountAuthorizer, the type kind 11
 * constructs from Search, Events and Cache, which kinds 12, 10 and 13 construct. No state is kept
 * between calls beyond the fixed kind.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import android.content.Context;

import com.evberio.shared.library.logging.data.PublicLogDatabase;

import java.time.Clock;

/**
 * One class covers many bindings. kind decides which object invoke builds, and every call builds a
 * new instance.
 */
public final class ServiceFactory implements Function2 {
    /**
     * Fixed at construction. Values 0 to 28 pick a case; any other byte, negative ones included,
     * falls to the default. Renumbering cases changes what every existing kind builds.
     */
    public final byte kind;

    /**
     * Accepts any byte without checking it, and the choice is made only when invoke runs. For
     * example, (byte) 130 wraps to -126, which matches no case, so invoke builds TabStoreState
     * under default.
     */
    public ServiceFactory(byte b) {
        this.kind = b;
    }

    /**
     * Returns the new object as a plain Object, which the caller must cast. The ParametersHolder
     * is only null-checked and no case reads from it. Every Scope.get call passes null for both
     * qualifier and parameters, so each dependency is looked up by its class alone, and parameters
     * given at the call site never reach the constructors. Nothing here catches exceptions, so any
     * failure inside Scope.get propagates to the caller unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        // Arrow cases do not fall through, and each block ends in a return, so exactly one
        // constructor runs per call. The default block covers every byte not listed, so the method
        // returns or throws for all inputs.
        switch (b) {
            // Four lookups run in order: ServerConfig, ObjectFactoryAdapter, FlowLoader,
            // AppDispatchers. The ResourceLoader constructor runs only after all four have
            // returned.
            case 0 -> {
                // obj must be a Scope and obj2 a ParametersHolder; a wrong type throws
                // ClassCastException in every case.
                Scope serviceContext = (Scope) obj;
                ParametersHolder serviceParams = (ParametersHolder) obj2;
                // getClass() on both arguments throws NullPointerException for null before any
                // dependency is resolved. Every case repeats this check.
                serviceContext.getClass();
                serviceParams.getClass();
                // Arguments resolve left to right, so the first failing resolve stops the rest.
                // FlowLoader is also built here under kind 1.
                return new ResourceLoader((ServerConfig) serviceContext.get(Reflection.getOrCreateKotlinClass(ServerConfig.class), null, null), (ObjectFactoryAdapter) serviceContext.get(Reflection.getOrCreateKotlinClass(ObjectFactoryAdapter.class), null, null), (FlowLoader) serviceContext.get(Reflection.getOrCreateKotlinClass(FlowLoader.class), null, null), (AppDispatchers) serviceContext.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null));
            }
            // With a single lookup, this case can fail only through bad arguments or a failed
            // AccountSessionManager lookup.
            case 1 -> {
                Scope serviceContext2 = (Scope) obj;
                ParametersHolder serviceParams2 = (ParametersHolder) obj2;
                serviceContext2.getClass();
                serviceParams2.getClass();
                // AccountSessionManager is the only dependency, as in kinds 2 and 18.
                return new FlowLoader((AccountSessionManager) serviceContext2.get(Reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null));
            }
            case 2 -> {
                Scope serviceContext3 = (Scope) obj;
                ParametersHolder serviceParams3 = (ParametersHolder) obj2;
                serviceContext3.getClass();
                serviceParams3.getClass();
                return new ProcessingPipeline((AccountSessionManager) serviceContext3.get(Reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null));
            }
            case 3 -> {
                Scope serviceContext4 = (Scope) obj;
                ParametersHolder serviceParams4 = (ParametersHolder) obj2;
                serviceContext4.getClass();
                serviceParams4.getClass();
                // The first three lookups are held in locals, and the other six are resolved
                // inline. Java evaluates constructor arguments left to right, so the lookup order
                // is still ServerConfig, ObjectFactoryAdapter, FlowLoader, QuickActionTabProxy,
                // Clock, Dispatcher, Logger2, Tracker, AppDispatchers.
                ServerConfig serverConfig = (ServerConfig) serviceContext4.get(Reflection.getOrCreateKotlinClass(ServerConfig.class), null, null);
                ObjectFactoryAdapter objectFactoryAdapter = (ObjectFactoryAdapter) serviceContext4.get(Reflection.getOrCreateKotlinClass(ObjectFactoryAdapter.class), null, null);
                FlowLoader flowLoader = (FlowLoader) serviceContext4.get(Reflection.getOrCreateKotlinClass(FlowLoader.class), null, null);
                // Nine dependencies, in constructor order. Reordering these resolve calls changes
                // which value fills each parameter. FlowLoader comes from kind 1.
                return new Analytics(serverConfig, objectFactoryAdapter, flowLoader, (QuickActionTabProxy) serviceContext4.get(Reflection.getOrCreateKotlinClass(QuickActionTabProxy.class), null, null), (Clock) serviceContext4.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null), (Dispatcher) serviceContext4.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null), (Logger2) serviceContext4.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (Tracker) serviceContext4.get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null), (AppDispatchers) serviceContext4.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null));
            }
            case 4 -> {
                Scope serviceContext5 = (Scope) obj;
                ParametersHolder serviceParams5 = (ParametersHolder) obj2;
                serviceContext5.getClass();
                serviceParams5.getClass();
                // Seven lookups in all: two into locals and five inline. The locals do not change
                // the order, since ObjectFactoryAdapter and FlowLoader would be evaluated first as
                // the leading arguments anyway.
                ObjectFactoryAdapter objectFactoryAdapter2 = (ObjectFactoryAdapter) serviceContext5.get(Reflection.getOrCreateKotlinClass(ObjectFactoryAdapter.class), null, null);
                FlowLoader flowLoader2 = (FlowLoader) serviceContext5.get(Reflection.getOrCreateKotlinClass(FlowLoader.class), null, null);
                // Same tail as Analytics (Clock through AppDispatchers) but without ServerConfig
                // and QuickActionTabProxy.
                return new ScreenHost(objectFactoryAdapter2, flowLoader2, (Clock) serviceContext5.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null), (Dispatcher) serviceContext5.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null), (Logger2) serviceContext5.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (Tracker) serviceContext5.get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null), (AppDispatchers) serviceContext5.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null));
            }
            case 5 -> {
                Scope serviceContext6 = (Scope) obj;
                ParametersHolder serviceParams6 = (ParametersHolder) obj2;
                serviceContext6.getClass();
                serviceParams6.getClass();
                // If the ClockedStateHolder lookup throws, FlowLoader and the five tail
                // dependencies are never looked up, and no ProfileRepository is built.
                ClockedStateHolder clockedStateHolder = (ClockedStateHolder) serviceContext6.get(Reflection.getOrCreateKotlinClass(ClockedStateHolder.class), null, null);
                // ClockedStateHolder comes first, then FlowLoader (kind 1) and the shared
                // Clock-to-AppDispatchers tail.
                return new ProfileRepository(clockedStateHolder, (FlowLoader) serviceContext6.get(Reflection.getOrCreateKotlinClass(FlowLoader.class), null, null), (Clock) serviceContext6.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null), (Dispatcher) serviceContext6.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null), (Logger2) serviceContext6.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (Tracker) serviceContext6.get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null), (AppDispatchers) serviceContext6.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null));
            }
            // Two lookups, DevToolsSettings then Preferences. Preferences is the androidx
            // DataStore preferences type, resolved by class like every other dependency here.
            case 6 -> {
                Scope serviceContext7 = (Scope) obj;
                ParametersHolder serviceParams7 = (ParametersHolder) obj2;
                serviceContext7.getClass();
                serviceParams7.getClass();
                // AccountManager is itself a dependency of HotwireConfigurator under kind 28.
                return new AccountManager((DevToolsSettings) serviceContext7.get(Reflection.getOrCreateKotlinClass(DevToolsSettings.class), null, null), (Preferences) serviceContext7.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null));
            }
            // The Context is requested under android.content.Context itself, so whatever the Scope
            // binds to that exact class is passed in, with no qualifier to choose between
            // contexts. Kinds 9 and 28 look it up the same way.
            case 7 -> {
                Scope serviceContext8 = (Scope) obj;
                ParametersHolder serviceParams8 = (ParametersHolder) obj2;
                serviceContext8.getClass();
                serviceParams8.getClass();
                // Needs only a Context. The ConnectivityMonitor built here feeds
                // FocusStateViewModel under kind 8.
                return new ConnectivityMonitor((Context) serviceContext8.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            case 8 -> {
                Scope serviceContext9 = (Scope) obj;
                ParametersHolder serviceParams9 = (ParametersHolder) obj2;
                serviceContext9.getClass();
                serviceParams9.getClass();
                // ConnectivityMonitor is resolved before UriFileCacheResolver, matching the
                // constructor's parameter order, so a failed monitor lookup skips the resolver
                // lookup.
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) serviceContext9.get(Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class), null, null);
                // Depends on ConnectivityMonitor from kind 7.
                return new FocusStateViewModel(connectivityMonitor, (UriFileCacheResolver) serviceContext9.get(Reflection.getOrCreateKotlinClass(UriFileCacheResolver.class), null, null));
            }
            // Three lookups in constructor order: Context, AppBuildConfig, then PublicLogDatabase.
            case 9 -> {
                Scope serviceContext10 = (Scope) obj;
                ParametersHolder serviceParams10 = (ParametersHolder) obj2;
                serviceContext10.getClass();
                serviceParams10.getClass();
                // LogRecorder is used again by StrategyViewModel under kind 21.
                return new LogRecorder((Context) serviceContext10.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AppBuildConfig) serviceContext10.get(Reflection.getOrCreateKotlinClass(AppBuildConfig.class), null, null), (PublicLogDatabase) serviceContext10.get(Reflection.getOrCreateKotlinClass(PublicLogDatabase.class), null, null));
            }
            case 10 -> {
                Scope serviceContext11 = (Scope) obj;
                ParametersHolder serviceParams11 = (ParametersHolder) obj2;
                serviceContext11.getClass();
                serviceParams11.getClass();
                // resolved, but not passed on
                KoinServiceLocator apiClientFactory = (KoinServiceLocator) serviceContext11.get(Reflection.getOrCreateKotlinClass(KoinServiceLocator.class), null, null);
                // Events takes no constructor arguments, and AccountAuthorizer under kind 11
                // depends on it.
                return new Events();
            }
            // Five lookups, with Search, Events and Cache first and AccountSessionManager and
            // AccountSyncer after. A failing Search lookup therefore stops the case before the
            // other four are requested.
            case 11 -> {
                Scope serviceContext12 = (Scope) obj;
                ParametersHolder serviceParams12 = (ParametersHolder) obj2;
                serviceContext12.getClass();
                serviceParams12.getClass();
                // Pulls in three types built by this factory: Search (kind 12), Events (kind 10)
                // and Cache (kind 13).
                return new AccountAuthorizer((Search) serviceContext12.get(Reflection.getOrCreateKotlinClass(Search.class), null, null), (Events) serviceContext12.get(Reflection.getOrCreateKotlinClass(Events.class), null, null), (Cache) serviceContext12.get(Reflection.getOrCreateKotlinClass(Cache.class), null, null), (AccountSessionManager) serviceContext12.get(Reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null), (AccountSyncer) serviceContext12.get(Reflection.getOrCreateKotlinClass(AccountSyncer.class), null, null));
            }
            case 12 -> {
                Scope serviceContext13 = (Scope) obj;
                ParametersHolder serviceParams13 = (ParametersHolder) obj2;
                serviceContext13.getClass();
                serviceParams13.getClass();
                // Search is the most-shared type here: kinds 11, 14, 15, 16, 17, 19 and 20 all
                // resolve it.
                return new Search((InvitationClient) serviceContext13.get(Reflection.getOrCreateKotlinClass(InvitationClient.class), null, null));
            }
            case 13 -> {
                ((Scope) obj).getClass();
                ((ParametersHolder) obj2).getClass();
                // Cache needs no dependencies, but the cast and null checks still run so bad
                // arguments fail the same way as in other kinds.
                return new Cache();
            }
            case 14 -> {
                Scope serviceContext14 = (Scope) obj;
                ParametersHolder serviceParams14 = (ParametersHolder) obj2;
                serviceContext14.getClass();
                serviceParams14.getClass();
                // Depends on Search (kind 12) and is resolved by StrategyViewModel under kind 21.
                return new InvitationRepository((Search) serviceContext14.get(Reflection.getOrCreateKotlinClass(Search.class), null, null));
            }
            // Kinds 15 and 16 issue the same three lookups and differ only in the class they
            // construct.
            case 15 -> {
                Scope serviceContext15 = (Scope) obj;
                ParametersHolder serviceParams15 = (ParametersHolder) obj2;
                serviceContext15.getClass();
                serviceParams15.getClass();
                // Same three dependencies, in the same order, as BoundModuleInfo under kind 16.
                return new ModuleBinding((Search) serviceContext15.get(Reflection.getOrCreateKotlinClass(Search.class), null, null), (OAuthCredentials) serviceContext15.get(Reflection.getOrCreateKotlinClass(OAuthCredentials.class), null, null), (AccountSessionManager) serviceContext15.get(Reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null));
            }
            case 16 -> {
                Scope serviceContext16 = (Scope) obj;
                ParametersHolder serviceParams16 = (ParametersHolder) obj2;
                serviceContext16.getClass();
                serviceParams16.getClass();
                // MainMenuViewModel and GoogleIdCredentialViewModel each take one of kinds 15 and
                // 16. Keep the two types distinct.
                return new BoundModuleInfo((Search) serviceContext16.get(Reflection.getOrCreateKotlinClass(Search.class), null, null), (OAuthCredentials) serviceContext16.get(Reflection.getOrCreateKotlinClass(OAuthCredentials.class), null, null), (AccountSessionManager) serviceContext16.get(Reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null));
            }
            // Two lookups, Search then AccountSessionManager, in the constructor's parameter
            // order.
            case 17 -> {
                Scope serviceContext17 = (Scope) obj;
                ParametersHolder serviceParams17 = (ParametersHolder) obj2;
                serviceContext17.getClass();
                serviceParams17.getClass();
                // Query feeds LoginViewModel under kind 24.
                return new Query((Search) serviceContext17.get(Reflection.getOrCreateKotlinClass(Search.class), null, null), (AccountSessionManager) serviceContext17.get(Reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null));
            }
            case 18 -> {
                Scope serviceContext18 = (Scope) obj;
                ParametersHolder serviceParams18 = (ParametersHolder) obj2;
                serviceContext18.getClass();
                serviceParams18.getClass();
                // AccountSessionManager is its only dependency.
                return new AppConfigViewModel((AccountSessionManager) serviceContext18.get(Reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null));
            }
            case 19 -> {
                Scope serviceContext19 = (Scope) obj;
                ParametersHolder serviceParams19 = (ParametersHolder) obj2;
                serviceContext19.getClass();
                serviceParams19.getClass();
                // Built from Search and consumed by LoginInstructionsViewModel under kind 25.
                return new InvitationEmitter((Search) serviceContext19.get(Reflection.getOrCreateKotlinClass(Search.class), null, null));
            }
            case 20 -> {
                Scope serviceContext20 = (Scope) obj;
                ParametersHolder serviceParams20 = (ParametersHolder) obj2;
                serviceContext20.getClass();
                serviceParams20.getClass();
                // Search plus OAuthCredentials, without AccountSessionManager, unlike kinds 15 and
                // 16. ResetPasswordViewModel under kind 26 depends on it.
                return new Loader((Search) serviceContext20.get(Reflection.getOrCreateKotlinClass(Search.class), null, null), (OAuthCredentials) serviceContext20.get(Reflection.getOrCreateKotlinClass(OAuthCredentials.class), null, null));
            }
            // InvitationRepository is resolved before LogRecorder, so a failure in the first
            // lookup leaves the second untouched.
            case 21 -> {
                Scope serviceContext21 = (Scope) obj;
                ParametersHolder serviceParams21 = (ParametersHolder) obj2;
                serviceContext21.getClass();
                serviceParams21.getClass();
                // Combines the InvitationRepository from kind 14 with the LogRecorder from kind 9.
                return new StrategyViewModel((InvitationRepository) serviceContext21.get(Reflection.getOrCreateKotlinClass(InvitationRepository.class), null, null), (LogRecorder) serviceContext21.get(Reflection.getOrCreateKotlinClass(LogRecorder.class), null, null));
            }
            // The cast after each get must name the same class as the class literal passed to it;
            // otherwise the returned object fails the cast with ClassCastException. This matters
            // most between ModuleBinding here and BoundModuleInfo in the next case, which look
            // alike.
            case 22 -> {
                Scope serviceContext22 = (Scope) obj;
                ParametersHolder serviceParams22 = (ParametersHolder) obj2;
                serviceContext22.getClass();
                serviceParams22.getClass();
                // Depends on ModuleBinding from kind 15.
                return new MainMenuViewModel((ModuleBinding) serviceContext22.get(Reflection.getOrCreateKotlinClass(ModuleBinding.class), null, null));
            }
            case 23 -> {
                Scope serviceContext23 = (Scope) obj;
                ParametersHolder serviceParams23 = (ParametersHolder) obj2;
                serviceContext23.getClass();
                serviceParams23.getClass();
                // Depends on BoundModuleInfo from kind 16.
                return new GoogleIdCredentialViewModel((BoundModuleInfo) serviceContext23.get(Reflection.getOrCreateKotlinClass(BoundModuleInfo.class), null, null));
            }
            // Four lookups in constructor order: Query, AccountSessionManager, OAuthCredentials,
            // AssetResolver. AssetResolver is also the last argument HotwireConfigurator receives
            // under kind 28.
            case 24 -> {
                Scope serviceContext24 = (Scope) obj;
                ParametersHolder serviceParams24 = (ParametersHolder) obj2;
                serviceContext24.getClass();
                serviceParams24.getClass();
                // Query comes from kind 17. The other three are resolved from the context only.
                return new LoginViewModel((Query) serviceContext24.get(Reflection.getOrCreateKotlinClass(Query.class), null, null), (AccountSessionManager) serviceContext24.get(Reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null), (OAuthCredentials) serviceContext24.get(Reflection.getOrCreateKotlinClass(OAuthCredentials.class), null, null), (AssetResolver) serviceContext24.get(Reflection.getOrCreateKotlinClass(AssetResolver.class), null, null));
            }
            // One lookup. LoginInstructionsViewModel gets the InvitationEmitter exactly as the
            // Scope returns it.
            case 25 -> {
                Scope serviceContext25 = (Scope) obj;
                ParametersHolder serviceParams25 = (ParametersHolder) obj2;
                serviceContext25.getClass();
                serviceParams25.getClass();
                // Depends on InvitationEmitter from kind 19.
                return new LoginInstructionsViewModel((InvitationEmitter) serviceContext25.get(Reflection.getOrCreateKotlinClass(InvitationEmitter.class), null, null));
            }
            // One lookup. ResetPasswordViewModel receives the Loader with no further wrapping.
            case 26 -> {
                Scope serviceContext26 = (Scope) obj;
                ParametersHolder serviceParams26 = (ParametersHolder) obj2;
                serviceContext26.getClass();
                serviceParams26.getClass();
                // Depends on Loader from kind 20.
                return new ResetPasswordViewModel((Loader) serviceContext26.get(Reflection.getOrCreateKotlinClass(Loader.class), null, null));
            }
            // One lookup, AccountAuthorizer, which is the only constructor argument.
            case 27 -> {
                Scope serviceContext27 = (Scope) obj;
                ParametersHolder serviceParams27 = (ParametersHolder) obj2;
                serviceContext27.getClass();
                serviceParams27.getClass();
                // Depends on AccountAuthorizer from kind 11.
                return new LoginAuthorizationViewModel((AccountAuthorizer) serviceContext27.get(Reflection.getOrCreateKotlinClass(AccountAuthorizer.class), null, null));
            }
            // Nine lookups. ApplicationScope is resolved second, and getScope() is called on it
            // right away, before AppBuildConfig and the later dependencies are requested. Its
            // scope is therefore read while the argument list is still being built.
            case 28 -> {
                Scope serviceContext28 = (Scope) obj;
                ParametersHolder serviceParams28 = (ParametersHolder) obj2;
                serviceContext28.getClass();
                serviceParams28.getClass();
                // ApplicationScope is unwrapped: the constructor gets its scope, not the holder.
                // AccountManager comes from kind 28's sibling, kind 6.
                return new HotwireConfigurator((Context) serviceContext28.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), ((ApplicationScope) serviceContext28.get(Reflection.getOrCreateKotlinClass(ApplicationScope.class), null, null)).getScope(), (AppBuildConfig) serviceContext28.get(Reflection.getOrCreateKotlinClass(AppBuildConfig.class), null, null), (NotificationSettingsHelper) serviceContext28.get(Reflection.getOrCreateKotlinClass(NotificationSettingsHelper.class), null, null), (AccountSessionManager) serviceContext28.get(Reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null), (UrlBuilder) serviceContext28.get(Reflection.getOrCreateKotlinClass(UrlBuilder.class), null, null), (AccountManager) serviceContext28.get(Reflection.getOrCreateKotlinClass(AccountManager.class), null, null), (SaveObjectSource) serviceContext28.get(Reflection.getOrCreateKotlinClass(SaveObjectSource.class), null, null), (AssetResolver) serviceContext28.get(Reflection.getOrCreateKotlinClass(AssetResolver.class), null, null));
            }
            // This block also handles unmatched kinds, so a new binding needs its own numbered
            // case above. A new kind value with no case builds TabStoreState instead of failing.
            default -> {
                Scope serviceContext29 = (Scope) obj;
                ParametersHolder serviceParams29 = (ParametersHolder) obj2;
                serviceContext29.getClass();
                serviceParams29.getClass();
                // Reached for kind 29 and for every other byte outside 0 to 28.
                return new TabStoreState((NavigationTabStore) serviceContext29.get(Reflection.getOrCreateKotlinClass(NavigationTabStore.class), null, null));
            }
        }
    }
}
