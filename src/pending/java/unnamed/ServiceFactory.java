package unnamed;

import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.internal.ReflectionFactory;
import android.content.Context;

import com.evberio.shared.library.logging.data.PublicLogDatabase;

import java.time.Clock;

/**
 * One class covers many bindings. kind decides which object invoke builds, and every call builds a
 * new instance.
 */
public final class ServiceFactory implements BinaryFunction {
    /**
     * Fixed at construction. Values 0 to 28 pick a case; any other byte, negative ones included,
     * falls to the default. Renumbering cases changes what every existing kind builds.
     */
    public final byte kind;

    public ServiceFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        switch (b) {
            case 0 -> {
                // obj must be a ServiceContext and obj2 a ServiceParams; a wrong type throws
                // ClassCastException in every case.
                ServiceContext serviceContext = (ServiceContext) obj;
                ServiceParams serviceParams = (ServiceParams) obj2;
                // getClass() on both arguments throws NullPointerException for null before any
                // dependency is resolved. Every case repeats this check.
                serviceContext.getClass();
                serviceParams.getClass();
                ReflectionFactory reflection = Reflection.factory;
                // Arguments resolve left to right, so the first failing resolve stops the rest.
                // FlowLoader is also built here under kind 1.
                return new ResourceLoader((ServerConfig) serviceContext.resolve(reflection.getOrCreateKotlinClass(ServerConfig.class), null, null), (ObjectFactoryAdapter) serviceContext.resolve(reflection.getOrCreateKotlinClass(ObjectFactoryAdapter.class), null, null), (FlowLoader) serviceContext.resolve(reflection.getOrCreateKotlinClass(FlowLoader.class), null, null), (AppDispatchers) serviceContext.resolve(reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null));
            }
            case 1 -> {
                ServiceContext serviceContext2 = (ServiceContext) obj;
                ServiceParams serviceParams2 = (ServiceParams) obj2;
                serviceContext2.getClass();
                serviceParams2.getClass();
                // AccountSessionManager is the only dependency, as in kinds 2 and 18.
                return new FlowLoader((AccountSessionManager) serviceContext2.resolve(Reflection.factory.getOrCreateKotlinClass(AccountSessionManager.class), null, null));
            }
            case 2 -> {
                ServiceContext serviceContext3 = (ServiceContext) obj;
                ServiceParams serviceParams3 = (ServiceParams) obj2;
                serviceContext3.getClass();
                serviceParams3.getClass();
                return new ProcessingPipeline((AccountSessionManager) serviceContext3.resolve(Reflection.factory.getOrCreateKotlinClass(AccountSessionManager.class), null, null));
            }
            case 3 -> {
                ServiceContext serviceContext4 = (ServiceContext) obj;
                ServiceParams serviceParams4 = (ServiceParams) obj2;
                serviceContext4.getClass();
                serviceParams4.getClass();
                ReflectionFactory reflection = Reflection.factory;
                ServerConfig serverConfig = (ServerConfig) serviceContext4.resolve(reflection.getOrCreateKotlinClass(ServerConfig.class), null, null);
                ObjectFactoryAdapter objectFactoryAdapter = (ObjectFactoryAdapter) serviceContext4.resolve(reflection.getOrCreateKotlinClass(ObjectFactoryAdapter.class), null, null);
                FlowLoader flowLoader = (FlowLoader) serviceContext4.resolve(reflection.getOrCreateKotlinClass(FlowLoader.class), null, null);
                // Nine dependencies, in constructor order. Reordering these resolve calls changes
                // which value fills each parameter. FlowLoader comes from kind 1.
                return new Analytics(serverConfig, objectFactoryAdapter, flowLoader, (QuickActionTabProxy) serviceContext4.resolve(reflection.getOrCreateKotlinClass(QuickActionTabProxy.class), null, null), (Clock) serviceContext4.resolve(reflection.getOrCreateKotlinClass(Clock.class), null, null), (Dispatcher) serviceContext4.resolve(reflection.getOrCreateKotlinClass(Dispatcher.class), null, null), (Logger2) serviceContext4.resolve(reflection.getOrCreateKotlinClass(Logger2.class), null, null), (Tracker) serviceContext4.resolve(reflection.getOrCreateKotlinClass(Tracker.class), null, null), (AppDispatchers) serviceContext4.resolve(reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null));
            }
            case 4 -> {
                ServiceContext serviceContext5 = (ServiceContext) obj;
                ServiceParams serviceParams5 = (ServiceParams) obj2;
                serviceContext5.getClass();
                serviceParams5.getClass();
                ReflectionFactory reflection = Reflection.factory;
                ObjectFactoryAdapter objectFactoryAdapter2 = (ObjectFactoryAdapter) serviceContext5.resolve(reflection.getOrCreateKotlinClass(ObjectFactoryAdapter.class), null, null);
                FlowLoader flowLoader2 = (FlowLoader) serviceContext5.resolve(reflection.getOrCreateKotlinClass(FlowLoader.class), null, null);
                // Same tail as Analytics (Clock through AppDispatchers) but without ServerConfig
                // and QuickActionTabProxy.
                return new ScreenHost(objectFactoryAdapter2, flowLoader2, (Clock) serviceContext5.resolve(reflection.getOrCreateKotlinClass(Clock.class), null, null), (Dispatcher) serviceContext5.resolve(reflection.getOrCreateKotlinClass(Dispatcher.class), null, null), (Logger2) serviceContext5.resolve(reflection.getOrCreateKotlinClass(Logger2.class), null, null), (Tracker) serviceContext5.resolve(reflection.getOrCreateKotlinClass(Tracker.class), null, null), (AppDispatchers) serviceContext5.resolve(reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null));
            }
            case 5 -> {
                ServiceContext serviceContext6 = (ServiceContext) obj;
                ServiceParams serviceParams6 = (ServiceParams) obj2;
                serviceContext6.getClass();
                serviceParams6.getClass();
                ReflectionFactory reflection = Reflection.factory;
                ClockedStateHolder clockedStateHolder = (ClockedStateHolder) serviceContext6.resolve(reflection.getOrCreateKotlinClass(ClockedStateHolder.class), null, null);
                // ClockedStateHolder comes first, then FlowLoader (kind 1) and the shared
                // Clock-to-AppDispatchers tail.
                return new ProfileRepository(clockedStateHolder, (FlowLoader) serviceContext6.resolve(reflection.getOrCreateKotlinClass(FlowLoader.class), null, null), (Clock) serviceContext6.resolve(reflection.getOrCreateKotlinClass(Clock.class), null, null), (Dispatcher) serviceContext6.resolve(reflection.getOrCreateKotlinClass(Dispatcher.class), null, null), (Logger2) serviceContext6.resolve(reflection.getOrCreateKotlinClass(Logger2.class), null, null), (Tracker) serviceContext6.resolve(reflection.getOrCreateKotlinClass(Tracker.class), null, null), (AppDispatchers) serviceContext6.resolve(reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null));
            }
            case 6 -> {
                ServiceContext serviceContext7 = (ServiceContext) obj;
                ServiceParams serviceParams7 = (ServiceParams) obj2;
                serviceContext7.getClass();
                serviceParams7.getClass();
                ReflectionFactory reflection = Reflection.factory;
                // AccountManager is itself a dependency of StoreFactory under kind 28.
                return new AccountManager((Account2) serviceContext7.resolve(reflection.getOrCreateKotlinClass(Account2.class), null, null), (Preferences) serviceContext7.resolve(reflection.getOrCreateKotlinClass(Preferences.class), null, null));
            }
            case 7 -> {
                ServiceContext serviceContext8 = (ServiceContext) obj;
                ServiceParams serviceParams8 = (ServiceParams) obj2;
                serviceContext8.getClass();
                serviceParams8.getClass();
                ReflectionFactory reflection = Reflection.factory;
                // Needs only a Context. The ConnectivityMonitor built here feeds
                // FocusStateViewModel under kind 8.
                return new ConnectivityMonitor((Context) serviceContext8.resolve(reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            case 8 -> {
                ServiceContext serviceContext9 = (ServiceContext) obj;
                ServiceParams serviceParams9 = (ServiceParams) obj2;
                serviceContext9.getClass();
                serviceParams9.getClass();
                ReflectionFactory reflection = Reflection.factory;
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) serviceContext9.resolve(reflection.getOrCreateKotlinClass(ConnectivityMonitor.class), null, null);
                // Depends on ConnectivityMonitor from kind 7.
                return new FocusStateViewModel(connectivityMonitor, (UriFileCacheResolver) serviceContext9.resolve(reflection.getOrCreateKotlinClass(UriFileCacheResolver.class), null, null));
            }
            case 9 -> {
                ServiceContext serviceContext10 = (ServiceContext) obj;
                ServiceParams serviceParams10 = (ServiceParams) obj2;
                serviceContext10.getClass();
                serviceParams10.getClass();
                ReflectionFactory reflection = Reflection.factory;
                // Provider2 is used again by ProviderBinding under kind 21.
                return new Provider2((Context) serviceContext10.resolve(reflection.getOrCreateKotlinClass(Context.class), null, null), (AppBuildConfig) serviceContext10.resolve(reflection.getOrCreateKotlinClass(AppBuildConfig.class), null, null), (PublicLogDatabase) serviceContext10.resolve(reflection.getOrCreateKotlinClass(PublicLogDatabase.class), null, null));
            }
            case 10 -> {
                ServiceContext serviceContext11 = (ServiceContext) obj;
                ServiceParams serviceParams11 = (ServiceParams) obj2;
                serviceContext11.getClass();
                serviceParams11.getClass();
                // resolved, but not passed on
                ApiClientFactory apiClientFactory = (ApiClientFactory) serviceContext11.resolve(Reflection.factory.getOrCreateKotlinClass(ApiClientFactory.class), null, null);
                // Events takes no constructor arguments, and AccountAuthorizer under kind 11
                // depends on it.
                return new Events();
            }
            case 11 -> {
                ServiceContext serviceContext12 = (ServiceContext) obj;
                ServiceParams serviceParams12 = (ServiceParams) obj2;
                serviceContext12.getClass();
                serviceParams12.getClass();
                ReflectionFactory reflection = Reflection.factory;
                // Pulls in three types built by this factory: Search (kind 12), Events (kind 10)
                // and Cache (kind 13).
                return new AccountAuthorizer((Search) serviceContext12.resolve(reflection.getOrCreateKotlinClass(Search.class), null, null), (Events) serviceContext12.resolve(reflection.getOrCreateKotlinClass(Events.class), null, null), (Cache) serviceContext12.resolve(reflection.getOrCreateKotlinClass(Cache.class), null, null), (AccountSessionManager) serviceContext12.resolve(reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null), (AccountSyncer) serviceContext12.resolve(reflection.getOrCreateKotlinClass(AccountSyncer.class), null, null));
            }
            case 12 -> {
                ServiceContext serviceContext13 = (ServiceContext) obj;
                ServiceParams serviceParams13 = (ServiceParams) obj2;
                serviceContext13.getClass();
                serviceParams13.getClass();
                // Search is the most-shared type here: kinds 11, 14, 15, 16, 17, 19 and 20 all
                // resolve it.
                return new Search((InvitationClient) serviceContext13.resolve(Reflection.factory.getOrCreateKotlinClass(InvitationClient.class), null, null));
            }
            case 13 -> {
                ((ServiceContext) obj).getClass();
                ((ServiceParams) obj2).getClass();
                // Cache needs no dependencies, but the cast and null checks still run so bad
                // arguments fail the same way as in other kinds.
                return new Cache();
            }
            case 14 -> {
                ServiceContext serviceContext14 = (ServiceContext) obj;
                ServiceParams serviceParams14 = (ServiceParams) obj2;
                serviceContext14.getClass();
                serviceParams14.getClass();
                // Depends on Search (kind 12) and is resolved by ProviderBinding under kind 21.
                return new InvitationRepository((Search) serviceContext14.resolve(Reflection.factory.getOrCreateKotlinClass(Search.class), null, null));
            }
            case 15 -> {
                ServiceContext serviceContext15 = (ServiceContext) obj;
                ServiceParams serviceParams15 = (ServiceParams) obj2;
                serviceContext15.getClass();
                serviceParams15.getClass();
                ReflectionFactory reflection = Reflection.factory;
                // Same three dependencies, in the same order, as BoundModuleInfo under kind 16.
                return new Paging((Search) serviceContext15.resolve(reflection.getOrCreateKotlinClass(Search.class), null, null), (OAuthCredentials) serviceContext15.resolve(reflection.getOrCreateKotlinClass(OAuthCredentials.class), null, null), (AccountSessionManager) serviceContext15.resolve(reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null));
            }
            case 16 -> {
                ServiceContext serviceContext16 = (ServiceContext) obj;
                ServiceParams serviceParams16 = (ServiceParams) obj2;
                serviceContext16.getClass();
                serviceParams16.getClass();
                ReflectionFactory reflection = Reflection.factory;
                // MainMenuViewModel and GoogleIdCredentialViewModel each take one of kinds 15 and
                // 16. Keep the two types distinct.
                return new BoundModuleInfo((Search) serviceContext16.resolve(reflection.getOrCreateKotlinClass(Search.class), null, null), (OAuthCredentials) serviceContext16.resolve(reflection.getOrCreateKotlinClass(OAuthCredentials.class), null, null), (AccountSessionManager) serviceContext16.resolve(reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null));
            }
            case 17 -> {
                ServiceContext serviceContext17 = (ServiceContext) obj;
                ServiceParams serviceParams17 = (ServiceParams) obj2;
                serviceContext17.getClass();
                serviceParams17.getClass();
                ReflectionFactory reflection = Reflection.factory;
                // Query feeds LoginViewModel under kind 24.
                return new Query((Search) serviceContext17.resolve(reflection.getOrCreateKotlinClass(Search.class), null, null), (AccountSessionManager) serviceContext17.resolve(reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null));
            }
            case 18 -> {
                ServiceContext serviceContext18 = (ServiceContext) obj;
                ServiceParams serviceParams18 = (ServiceParams) obj2;
                serviceContext18.getClass();
                serviceParams18.getClass();
                // AccountSessionManager is its only dependency.
                return new Pool2((AccountSessionManager) serviceContext18.resolve(Reflection.factory.getOrCreateKotlinClass(AccountSessionManager.class), null, null));
            }
            case 19 -> {
                ServiceContext serviceContext19 = (ServiceContext) obj;
                ServiceParams serviceParams19 = (ServiceParams) obj2;
                serviceContext19.getClass();
                serviceParams19.getClass();
                // Built from Search and consumed by Presenter under kind 25.
                return new InvitationEmitter((Search) serviceContext19.resolve(Reflection.factory.getOrCreateKotlinClass(Search.class), null, null));
            }
            case 20 -> {
                ServiceContext serviceContext20 = (ServiceContext) obj;
                ServiceParams serviceParams20 = (ServiceParams) obj2;
                serviceContext20.getClass();
                serviceParams20.getClass();
                ReflectionFactory reflection = Reflection.factory;
                // Search plus OAuthCredentials, without AccountSessionManager, unlike kinds 15 and
                // 16. Binder2 under kind 26 depends on it.
                return new Loader((Search) serviceContext20.resolve(reflection.getOrCreateKotlinClass(Search.class), null, null), (OAuthCredentials) serviceContext20.resolve(reflection.getOrCreateKotlinClass(OAuthCredentials.class), null, null));
            }
            case 21 -> {
                ServiceContext serviceContext21 = (ServiceContext) obj;
                ServiceParams serviceParams21 = (ServiceParams) obj2;
                serviceContext21.getClass();
                serviceParams21.getClass();
                ReflectionFactory reflection = Reflection.factory;
                // Combines the InvitationRepository from kind 14 with the Provider2 from kind 9.
                return new ProviderBinding((InvitationRepository) serviceContext21.resolve(reflection.getOrCreateKotlinClass(InvitationRepository.class), null, null), (Provider2) serviceContext21.resolve(reflection.getOrCreateKotlinClass(Provider2.class), null, null));
            }
            case 22 -> {
                ServiceContext serviceContext22 = (ServiceContext) obj;
                ServiceParams serviceParams22 = (ServiceParams) obj2;
                serviceContext22.getClass();
                serviceParams22.getClass();
                // Depends on Paging from kind 15.
                return new MainMenuViewModel((Paging) serviceContext22.resolve(Reflection.factory.getOrCreateKotlinClass(Paging.class), null, null));
            }
            case 23 -> {
                ServiceContext serviceContext23 = (ServiceContext) obj;
                ServiceParams serviceParams23 = (ServiceParams) obj2;
                serviceContext23.getClass();
                serviceParams23.getClass();
                // Depends on BoundModuleInfo from kind 16.
                return new GoogleIdCredentialViewModel((BoundModuleInfo) serviceContext23.resolve(Reflection.factory.getOrCreateKotlinClass(BoundModuleInfo.class), null, null));
            }
            case 24 -> {
                ServiceContext serviceContext24 = (ServiceContext) obj;
                ServiceParams serviceParams24 = (ServiceParams) obj2;
                serviceContext24.getClass();
                serviceParams24.getClass();
                ReflectionFactory reflection = Reflection.factory;
                // Query comes from kind 17. The other three are resolved from the context only.
                return new LoginViewModel((Query) serviceContext24.resolve(reflection.getOrCreateKotlinClass(Query.class), null, null), (AccountSessionManager) serviceContext24.resolve(reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null), (OAuthCredentials) serviceContext24.resolve(reflection.getOrCreateKotlinClass(OAuthCredentials.class), null, null), (LinkResolver) serviceContext24.resolve(reflection.getOrCreateKotlinClass(LinkResolver.class), null, null));
            }
            case 25 -> {
                ServiceContext serviceContext25 = (ServiceContext) obj;
                ServiceParams serviceParams25 = (ServiceParams) obj2;
                serviceContext25.getClass();
                serviceParams25.getClass();
                // Depends on InvitationEmitter from kind 19.
                return new Presenter((InvitationEmitter) serviceContext25.resolve(Reflection.factory.getOrCreateKotlinClass(InvitationEmitter.class), null, null));
            }
            case 26 -> {
                ServiceContext serviceContext26 = (ServiceContext) obj;
                ServiceParams serviceParams26 = (ServiceParams) obj2;
                serviceContext26.getClass();
                serviceParams26.getClass();
                // Depends on Loader from kind 20.
                return new Binder2((Loader) serviceContext26.resolve(Reflection.factory.getOrCreateKotlinClass(Loader.class), null, null));
            }
            case 27 -> {
                ServiceContext serviceContext27 = (ServiceContext) obj;
                ServiceParams serviceParams27 = (ServiceParams) obj2;
                serviceContext27.getClass();
                serviceParams27.getClass();
                // Depends on AccountAuthorizer from kind 11.
                return new Mapper2((AccountAuthorizer) serviceContext27.resolve(Reflection.factory.getOrCreateKotlinClass(AccountAuthorizer.class), null, null));
            }
            case 28 -> {
                ServiceContext serviceContext28 = (ServiceContext) obj;
                ServiceParams serviceParams28 = (ServiceParams) obj2;
                serviceContext28.getClass();
                serviceParams28.getClass();
                ReflectionFactory reflection = Reflection.factory;
                // Holder is unwrapped, so the constructor gets Holder.value and not the Holder.
                // AccountManager comes from kind 28's sibling, kind 6.
                return new StoreFactory((Context) serviceContext28.resolve(reflection.getOrCreateKotlinClass(Context.class), null, null), ((Holder) serviceContext28.resolve(reflection.getOrCreateKotlinClass(Holder.class), null, null)).value, (AppBuildConfig) serviceContext28.resolve(reflection.getOrCreateKotlinClass(AppBuildConfig.class), null, null), (NotificationSettingsHelper) serviceContext28.resolve(reflection.getOrCreateKotlinClass(NotificationSettingsHelper.class), null, null), (AccountSessionManager) serviceContext28.resolve(reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null), (UrlBuilder) serviceContext28.resolve(reflection.getOrCreateKotlinClass(UrlBuilder.class), null, null), (AccountManager) serviceContext28.resolve(reflection.getOrCreateKotlinClass(AccountManager.class), null, null), (SaveObjectSource) serviceContext28.resolve(reflection.getOrCreateKotlinClass(SaveObjectSource.class), null, null), (LinkResolver) serviceContext28.resolve(reflection.getOrCreateKotlinClass(LinkResolver.class), null, null));
            }
            default -> {
                ServiceContext serviceContext29 = (ServiceContext) obj;
                ServiceParams serviceParams29 = (ServiceParams) obj2;
                serviceContext29.getClass();
                serviceParams29.getClass();
                // Reached for kind 29 and for every other byte outside 0 to 28.
                return new StateHolder2((NavigationTabStore) serviceContext29.resolve(Reflection.factory.getOrCreateKotlinClass(NavigationTabStore.class), null, null));
            }
        }
    }
}
