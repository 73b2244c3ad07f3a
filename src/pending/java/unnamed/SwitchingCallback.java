/*
 * Implements one Kotlin Function1 whose behaviour is chosen by a byte fixed at construction.
 * Builder variants take a Koin Module or ScopeDSL and index BeanDefinitions into it. Each
 * definition carries its own factory lambda object, itself picked by a byte. Some definitions get
 * close callbacks that are new instances of this same class with other bytes, so one class acts
 * both as module builder and as release hook. Variant 11 nests variant 12 through Module.scope.
 * Apart from the final variant byte there is no state, so an instance can be invoked any number of
 * times.
 */
package unnamed;

import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.ui.unit.Density;
import androidx.glance.appwidget.R;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.compose.ui.node.LayoutNode;
import androidx.glance.appwidget.MyPackageReplacedReceiver;

import dev.hotwire.navigation.logging.NavigationLogKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.JsonBuilder;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ScopeDSL;

import io.ktor.client.HttpClient;

/**
 * Behaviour is picked by the variant byte fixed at construction; each case casts obj to a
 * different type, so an instance must only be invoked with the argument type its variant expects,
 * or a ClassCastException follows. Variants 7, 10, 11, 12, 19 and 23 fill Koin modules and scopes,
 * 8, 9, 25 and 26 close their instances, 24 configures the JSON settings. The library cases
 * (Compose semantics, text and layer callbacks 1-3, 14, 15, 27, 28 and the default, DataStore's
 * preference dump 4, Glance widget internals 5, 17, 18, Hotwire's navigation log 6) are kept in
 * SwitchingCallbackLibraryCases.
 */
public final class SwitchingCallback implements Function1 {
    /**
     * Read on every invoke to pick the case. Being final, one instance always keeps the same
     * behaviour.
     */
    public final byte variant;

    /**
     * Any byte is accepted here with no range check. Bytes without a case of their own in invoke
     * reach the default branch.
     */
    public SwitchingCallback(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case handled here returns Unit.INSTANCE. Only the default branch returns whatever
        // the library cases produce.
        switch (this.variant) {
            // Only checks the argument: getClass on a null String throws NullPointerException, and
            // a non-String fails the cast. Otherwise nothing happens.
            case 0:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 7:
                Module registry = (Module) obj;
                // getClass throws NullPointerException on a null module, so a null argument fails
                // before any definition is built. The builder cases 10, 11, 12, 19, 23 and 24
                // begin the same way.
                registry.getClass();
                // Every definition in this case uses the root scope qualifier, so each is
                // resolvable from the root scope rather than from a child scope.
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // Singleton definitions create their instance once and then return it on later
                // lookups. The Factory kind used further down builds a new instance on every
                // lookup.
                Kind singletonKind = Kind.Singleton;
                // Each service is declared as a root singleton and then given null options. The
                // settings, tab store and menu toggles definitions are registered directly without
                // that step.
                SingleInstanceFactory coreProvider = SharedHelpers.registerSingle(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(CoreService.class), null, new SingletonDefinitions((byte) 1), singletonKind, CollectionsKt.emptyList()), registry);
                // The options argument is null, so the definition keeps the qualifier, kind and
                // types it was built with. The same pairing follows every registerSingle and
                // createAndApply call in this class.
                OptionDSLKt.onOptions(new KoinDefinition(registry, coreProvider), null);
                SingleInstanceFactory configProvider = SharedHelpers.registerSingle(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ConfigService.class), null, new SingletonDefinitions((byte) 2), singletonKind, CollectionsKt.emptyList()), registry);
                OptionDSLKt.onOptions(new KoinDefinition(registry, configProvider), null);
                SingleInstanceFactory contentProvider = SharedHelpers.registerSingle(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ContentService.class), null, new SingletonDefinitions((byte) 3), singletonKind, CollectionsKt.emptyList()), registry);
                OptionDSLKt.onOptions(new KoinDefinition(registry, contentProvider), null);
                SingleInstanceFactory routerProvider = SharedHelpers.registerSingle(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RouterService.class), null, new SingletonDefinitions((byte) 4), singletonKind, CollectionsKt.emptyList()), registry);
                OptionDSLKt.onOptions(new KoinDefinition(registry, routerProvider), null);
                SingleInstanceFactory accountProvider = SharedHelpers.registerSingle(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AccountService.class), null, new SingletonDefinitions((byte) 5), singletonKind, CollectionsKt.emptyList()), registry);
                OptionDSLKt.onOptions(new KoinDefinition(registry, accountProvider), null);
                SingleInstanceFactory pathProvider = SharedHelpers.registerSingle(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PathService.class), null, new SingletonDefinitions((byte) 6), singletonKind, CollectionsKt.emptyList()), registry);
                OptionDSLKt.onOptions(new KoinDefinition(registry, pathProvider), null);
                // The settings definition is indexed straight into the module as a
                // SingleInstanceFactory. Its factory lambda comes from ExtraDefinitions rather
                // than SingletonDefinitions.
                BeanDefinition settingsDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SettingsService.class), null, new ExtraDefinitions((byte) 29), singletonKind, CollectionsKt.emptyList());
                registry.indexPrimaryType(new SingleInstanceFactory(settingsDefinition));
                // The next two definitions are Factory kind. For example, two lookups of
                // ScreenFactory give two separate objects, while two lookups of CoreService give
                // the same one.
                Kind factoryKind = Kind.Factory;
                FactoryInstanceFactory screenProvider = SharedHelpers.createAndApply(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ScreenFactory.class), null, new FactoryDefinitions((byte) 29), factoryKind, CollectionsKt.emptyList()), registry);
                OptionDSLKt.onOptions(new KoinDefinition(registry, screenProvider), null);
                // The kind passed here, not the lambda class, decides lifetime. So PathResolver is
                // rebuilt on each lookup even though its lambda is a SingletonDefinitions object.
                FactoryInstanceFactory pathResolverProvider = SharedHelpers.createAndApply(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PathResolver.class), null, new SingletonDefinitions((byte) 0), factoryKind, CollectionsKt.emptyList()), registry);
                OptionDSLKt.onOptions(new KoinDefinition(registry, pathResolverProvider), null);
                // The lambda is a ModuleFactory object, and the definition is kept in a local so
                // that a close callback can be attached to it after indexing.
                BeanDefinition tabStoreDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NavigationTabStore.class), null, new ModuleFactory((byte) 0), singletonKind, CollectionsKt.emptyList());
                registry.indexPrimaryType(new SingleInstanceFactory(tabStoreDefinition));
                // The callback is set after registration on the same BeanDefinition the factory
                // was built from. On close, variant 8 closes the store's cache.
                tabStoreDefinition.setCallbacks(new Callbacks(new SwitchingCallback((byte) 8)));
                BeanDefinition menuTogglesDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MainMenuToggles.class), null, new ModuleFactory((byte) 1), singletonKind, CollectionsKt.emptyList());
                registry.indexPrimaryType(new SingleInstanceFactory(menuTogglesDefinition));
                // Same arrangement as the tab store. When Koin drops this singleton, it calls
                // variant 9 with the instance, and variant 9 closes the toggles' prefs.
                menuTogglesDefinition.setCallbacks(new Callbacks(new SwitchingCallback((byte) 9)));
                // RequestFactory and ResponseParser are also Factory kind. A fresh instance is
                // made per lookup, and neither has a close callback.
                FactoryInstanceFactory requestProvider = SharedHelpers.createAndApply(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RequestFactory.class), null, new SingletonDefinitions((byte) 7), factoryKind, CollectionsKt.emptyList()), registry);
                OptionDSLKt.onOptions(new KoinDefinition(registry, requestProvider), null);
                FactoryInstanceFactory parserProvider = SharedHelpers.createAndApply(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ResponseParser.class), null, new SingletonDefinitions((byte) 8), factoryKind, CollectionsKt.emptyList()), registry);
                OptionDSLKt.onOptions(new KoinDefinition(registry, parserProvider), null);
                return Unit.INSTANCE;
            // Reached as the onClose callback of the tab store definition. Koin passes the
            // instance being released, which may be null if none was ever created.
            case 8:
                NavigationTabStore navigationTabStore = (NavigationTabStore) obj;
                // A null store is ignored, so the callback can run when no instance exists.
                if (navigationTabStore != null) {
                    navigationTabStore.cache.close();
                }
                return Unit.INSTANCE;
            case 9:
                MainMenuToggles mainMenuToggles = (MainMenuToggles) obj;
                if (mainMenuToggles != null) {
                    // Closes the object returned by getPrefs; the toggles object itself is not
                    // otherwise touched.
                    mainMenuToggles.getPrefs().close();
                }
                return Unit.INSTANCE;
            // Registers network-related definitions, all in the root scope, into the given module.
            case 10:
                Module registry2 = (Module) obj;
                registry2.getClass();
                // ModuleFactory(2) supplies the ConnectivityManager. Because the kind is Factory,
                // that lambda runs again on every lookup.
                ModuleFactory moduleFactory = new ModuleFactory((byte) 2);
                Qualifier rootQualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind factoryKind2 = Kind.Factory;
                // ConnectivityManager is registered as a factory directly through indexPrimaryType,
                // not through createAndApply, and gets no options step.
                registry2.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, moduleFactory, factoryKind2, CollectionsKt.emptyList())));
                Kind singletonKind2 = Kind.Singleton;
                // The network monitor is a root singleton, created once and shared by every
                // lookup.
                SingleInstanceFactory networkProvider = SharedHelpers.registerSingle(new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(NetworkStatusMonitor.class), null, new SingletonDefinitions((byte) 9), singletonKind2, CollectionsKt.emptyList()), registry2);
                OptionDSLKt.onOptions(new KoinDefinition(registry2, networkProvider), null);
                return Unit.INSTANCE;
            // Declares the account scope first and then the root HTTP definitions. The scope
            // declaration only registers variant 12 as its builder, and that builder is run by
            // Koin's scope call.
            case 11:
                Module registry3 = (Module) obj;
                registry3.getClass();
                // The account scope's own definitions come from variant 12. The two root
                // HttpClient singletons below share one type and differ only by qualifier.
                registry3.scope(KoinQualifiers.accountQualifier, new SwitchingCallback((byte) 12));
                // Each qualified HttpClient is keyed by type plus qualifier. Resolving it
                // therefore needs the matching qualifier, and an unqualified HttpClient lookup
                // matches neither entry.
                Qualifier primarySession = KoinQualifiers.invitationsHttpClientQualifier;
                ModuleFactory moduleFactory2 = new ModuleFactory((byte) 3);
                Qualifier rootQualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind singletonKind3 = Kind.Singleton;
                // Singleton kind, built once by ModuleFactory(3). The second HttpClient below is a
                // separate instance built by ModuleFactory(4).
                BeanDefinition primarySessionDefinition = new BeanDefinition(rootQualifier3, Reflection.getOrCreateKotlinClass(HttpClient.class), primarySession, moduleFactory2, singletonKind3, CollectionsKt.emptyList());
                registry3.indexPrimaryType(new SingleInstanceFactory(primarySessionDefinition));
                Qualifier secondarySession = KoinQualifiers.newCustomerSignupHttpClientQualifier;
                ModuleFactory moduleFactory3 = new ModuleFactory((byte) 4);
                BeanDefinition secondarySessionDefinition = new BeanDefinition(rootQualifier3, Reflection.getOrCreateKotlinClass(HttpClient.class), secondarySession, moduleFactory3, singletonKind3, CollectionsKt.emptyList());
                registry3.indexPrimaryType(new SingleInstanceFactory(secondarySessionDefinition));
                // OkHttpClient and HttpLoggingInterceptor are unqualified root singletons, so each
                // type has exactly one entry here.
                BeanDefinition sessionStateDefinition = new BeanDefinition(rootQualifier3, Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, new ModuleFactory((byte) 5), singletonKind3, CollectionsKt.emptyList());
                registry3.indexPrimaryType(new SingleInstanceFactory(sessionStateDefinition));
                BeanDefinition sessionManagerDefinition = new BeanDefinition(rootQualifier3, Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, new ModuleFactory((byte) 6), singletonKind3, CollectionsKt.emptyList());
                registry3.indexPrimaryType(new SingleInstanceFactory(sessionManagerDefinition));
                return Unit.INSTANCE;
            // Receives the ScopeDSL built for the account scope when reached through case 11. All
            // definitions below are indexed into the module that declared that scope.
            case 12:
                ScopeDSL scopeBuilder = (ScopeDSL) obj;
                scopeBuilder.getClass();
                Qualifier scopedPrimarySession = KoinQualifiers.currentAccountHttpClientQualifier;
                ModuleFactory moduleFactory4 = new ModuleFactory((byte) 7);
                // Taken from the builder, so the definitions are keyed to that scope and cannot be
                // resolved from the root scope.
                Qualifier scopeQualifier = scopeBuilder.getScopeQualifier();
                Kind scopedKind = Kind.Scoped;
                // These use the scope's qualifier rather than the root one, so they exist only
                // inside that scope. The three HttpClient entries differ only by qualifier.
                BeanDefinition scopedPrimaryDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(HttpClient.class), scopedPrimarySession, moduleFactory4, scopedKind, CollectionsKt.emptyList());
                // The scope builder's module is the module passed to case 11, so these entries sit
                // beside the root definitions.
                Module module = scopeBuilder.getModule();
                // Scoped kind gives one instance per open scope. For example, two open account
                // scopes each hold their own HttpClient for this qualifier, built by
                // ModuleFactory(7).
                module.indexPrimaryType(new ScopedInstanceFactory(scopedPrimaryDefinition, true));
                Qualifier scopedSecondarySession = KoinQualifiers.launchpadHttpClientQualifier;
                BeanDefinition scopedSecondaryDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(HttpClient.class), scopedSecondarySession, new ModuleFactory((byte) 8), scopedKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new ScopedInstanceFactory(scopedSecondaryDefinition, true));
                Qualifier scopedTertiarySession = KoinQualifiers.existingCustomerSignupHttpClientQualifier;
                BeanDefinition scopedTertiaryDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(HttpClient.class), scopedTertiarySession, new ModuleFactory((byte) 9), scopedKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new ScopedInstanceFactory(scopedTertiaryDefinition, true));
                // The scoped Cache is unqualified. Like the clients, it has no close callback, so
                // nothing here closes it when the scope ends.
                BeanDefinition sessionCacheDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(Cache.class), null, new ModuleFactory((byte) 10), scopedKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new ScopedInstanceFactory(sessionCacheDefinition, true));
                return Unit.INSTANCE;
            // The argument must be a non-null PendingAction, because its action field is read
            // without a check.
            case 13:
                // With a null action this variant does nothing.
                SwitchedInvocable switchedInvocable = ((PendingAction) obj).action;
                if (switchedInvocable != null) {
                    switchedInvocable.invoke();
                }
                return Unit.INSTANCE;
            // Only rejects null: getClass throws on a null Long, and any other value is ignored.
            case 16:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            // WidgetRenderer is a root Factory, so every lookup runs SingletonDefinitions(10) and
            // yields a new renderer.
            case 19:
                Module registry4 = (Module) obj;
                registry4.getClass();
                FactoryInstanceFactory rendererProvider = SharedHelpers.createAndApply(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WidgetRenderer.class), null, new SingletonDefinitions((byte) 10), Kind.Factory, CollectionsKt.emptyList()), registry4);
                OptionDSLKt.onOptions(new KoinDefinition(registry4, rendererProvider), null);
                return Unit.INSTANCE;
            // The argument must be a non-null FlagAdapter, since isAttached is called on it
            // directly.
            case 20:
                FlagAdapter flagAdapter = (FlagAdapter) obj;
                if (flagAdapter.isAttached()) {
                    // State is refreshed only while attached.
                    flagAdapter.state.refresh();
                }
                return Unit.INSTANCE;
            // Sets the three flags directly, whatever their earlier values were.
            case 21:
                ViewFlags viewFlags = (ViewFlags) obj;
                viewFlags.getClass();
                // Resets the flags to shown, expanded and enabled.
                viewFlags.hidden = false;
                viewFlags.collapsed = false;
                viewFlags.enabled = true;
                return Unit.INSTANCE;
            // Only rejects null through getClass. A SessionState is otherwise left untouched.
            case 22:
                ((SessionState) obj).getClass();
                return Unit.INSTANCE;
            // Fills whichever scope's builder is passed in. Each definition uses that scope's
            // qualifier, so the instances live and close with that scope.
            case 23:
                ScopeDSL scopeBuilder2 = (ScopeDSL) obj;
                scopeBuilder2.getClass();
                Qualifier scopeQualifier2 = scopeBuilder2.getScopeQualifier();
                Kind scopedKind2 = Kind.Scoped;
                // The API client and the three repositories are scoped instances, built by
                // ObjectFactory3 lambdas with bytes 23, 26, 28 and 29.
                BeanDefinition apiClientDefinition = new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(OriginApiClient.class), null, new ObjectFactory3((byte) 23), scopedKind2, CollectionsKt.emptyList());
                Module module2 = scopeBuilder2.getModule();
                module2.indexPrimaryType(new ScopedInstanceFactory(apiClientDefinition, true));
                BeanDefinition attachmentDefinition = new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(AttachmentRepository.class), null, new ObjectFactory3((byte) 26), scopedKind2, CollectionsKt.emptyList());
                module2.indexPrimaryType(new ScopedInstanceFactory(attachmentDefinition, true));
                BeanDefinition fileDefinition = new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(SessionRepository.class), null, new ObjectFactory3((byte) 28), scopedKind2, CollectionsKt.emptyList());
                module2.indexPrimaryType(new ScopedInstanceFactory(fileDefinition, true));
                BeanDefinition messageDefinition = new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(LaunchpadRepository.class), null, new ObjectFactory3((byte) 29), scopedKind2, CollectionsKt.emptyList());
                module2.indexPrimaryType(new ScopedInstanceFactory(messageDefinition, true));
                // The preferences and storage definitions take their lambdas from
                // MoreScopedDefinitions, with bytes 0 to 3 in this order.
                BeanDefinition accountPreferencesDefinition = new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(AccountPreferences.class), null, new MoreScopedDefinitions((byte) 0), scopedKind2, CollectionsKt.emptyList());
                module2.indexPrimaryType(new ScopedInstanceFactory(accountPreferencesDefinition, true));
                BeanDefinition devicePreferencesDefinition = new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(DevicePreferences.class), null, new MoreScopedDefinitions((byte) 1), scopedKind2, CollectionsKt.emptyList());
                module2.indexPrimaryType(new ScopedInstanceFactory(devicePreferencesDefinition, true));
                BeanDefinition pingStorageDefinition = new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(PingStorage.class), null, new MoreScopedDefinitions((byte) 2), scopedKind2, CollectionsKt.emptyList());
                module2.indexPrimaryType(new ScopedInstanceFactory(pingStorageDefinition, true));
                // Ping and log storage are closed by variants 25 and 26 when their scoped instance
                // is closed. A null instance is ignored.
                pingStorageDefinition.setCallbacks(new Callbacks(new SwitchingCallback((byte) 25)));
                // Kept in a local so its close callback can be set after indexing, as with the
                // ping storage above.
                BeanDefinition logStorageDefinition = new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(LogStorage.class), null, new MoreScopedDefinitions((byte) 3), scopedKind2, CollectionsKt.emptyList());
                module2.indexPrimaryType(new ScopedInstanceFactory(logStorageDefinition, true));
                logStorageDefinition.setCallbacks(new Callbacks(new SwitchingCallback((byte) 26)));
                Kind factoryKind3 = Kind.Factory;
                // Within the scope, the push registrar and data store are factories, so every
                // request makes a new instance.
                BeanDefinition pushRegistrarDefinition = new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(PushRegistrar.class), null, new ObjectFactory3((byte) 24), factoryKind3, CollectionsKt.emptyList());
                // Both factories use the scope qualifier, so they can only be resolved inside the
                // scope, but each lookup still builds a new object.
                module2.indexPrimaryType(new FactoryInstanceFactory(pushRegistrarDefinition));
                BeanDefinition dataStoreDefinition = new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(DataStore.class), null, new ObjectFactory3((byte) 25), factoryKind3, CollectionsKt.emptyList());
                module2.indexPrimaryType(new FactoryInstanceFactory(dataStoreDefinition));
                return Unit.INSTANCE;
            // Configures the builder in place. Other code decides which Json instance these
            // settings end up in.
            case 24:
                JsonBuilder serializerSettings = (JsonBuilder) obj;
                serializerSettings.getClass();
                // Parsing accepts lenient input and ignores unknown keys, and coerces unusable
                // input values to defaults. Encoding writes defaults but leaves out nulls. Special
                // floats and structured map keys are both allowed.
                serializerSettings.setLenient(true);
                serializerSettings.setIgnoreUnknownKeys(true);
                // For example, a JSON null arriving for a non-nullable property that has a default
                // decodes to that default instead of failing.
                serializerSettings.setCoerceInputValues(true);
                serializerSettings.setEncodeDefaults(true);
                // With explicit nulls off, a property whose value is null is omitted from encoded
                // output, while properties at their default values are still written.
                serializerSettings.setExplicitNulls(false);
                serializerSettings.setAllowSpecialFloatingPointValues(true);
                serializerSettings.setAllowStructuredMapKeys(true);
                return Unit.INSTANCE;
            // Reached as the onClose callback of the scoped ping storage, with the instance that
            // Koin is releasing.
            case 25:
                PingStorage pingStorage = (PingStorage) obj;
                if (pingStorage != null) {
                    // Closes the storage field only. The PingStorage object itself stays reachable
                    // by whoever still holds it.
                    pingStorage.storage.close();
                }
                return Unit.INSTANCE;
            // Reached as the onClose callback of the scoped log storage. Its database is closed
            // when an instance is present.
            case 26:
                LogStorage logStorage = (LogStorage) obj;
                if (logStorage != null) {
                    logStorage.database.close();
                }
                return Unit.INSTANCE;
            // Library variants (1-6, 14, 15, 17, 18, 27, 28 and the default) run in SwitchingCallbackLibraryCases.
            default:
                // A new SwitchingCallbackLibraryCases is built on every call with the same byte,
                // and its result is returned unchanged.
                return new SwitchingCallbackLibraryCases(this.variant).invoke(obj);
        }
    }
}
