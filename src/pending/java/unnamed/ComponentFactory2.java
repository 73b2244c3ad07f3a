/*
 * Builds one Koin component per call to invoke, with the class chosen by the byte kind fixed at
 * construction. invoke casts acc to Scope and next to ParametersHolder and rejects null for
 * either. It then resolves each constructor argument from that Scope by class and returns a new
 * instance. The kind is the only state and never changes, so one instance always builds the same
 * class. Kinds 5 to 28 each have their own branch, and any other value, including 0 to 4, reaches
 * the default branch.
 */
package unnamed;

import java.time.Clock;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition factories, chosen by kind (kinds 0–4, library merge policy and selectors, are
 * kept in ComponentFactory2LibraryCases).
 */
public final class ComponentFactory2 implements Function2 {
    /**
     * Selects the behaviour of invoke: acc must be a Koin Scope and next a ParametersHolder.
     */
    public final byte kind;

    /**
     * Any byte is accepted. An unmatched value is not rejected here; it only routes invoke to the
     * default branch later.
     */
    public ComponentFactory2(byte kind) {
        this.kind = kind;
    }

    /**
     * Every kind is a factory that builds one component.
     */
    @Override
    public Object invoke(Object acc, Object next) {
        // Every branch ends in a constructor call, so each invoke returns a newly built object,
        // and this method keeps no reference to it.
        switch (this.kind) {
            case 5: {
                // A non-Scope first argument fails here with ClassCastException before anything is
                // resolved or built. The same cast, check and lookup order repeats in every branch
                // below.
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                // Calling getClass() on a null reference throws NullPointerException, so these two
                // calls act as null checks on both arguments before any dependency is looked up.
                serviceContext.getClass();
                resolveParams.getClass();
                // Kinds 5, 6, 7, 12, 22 and 23 build their component with no dependencies. In
                // every factory kind, the ParametersHolder is checked for null but otherwise unused.
                return new Tracker();
            }
            case 6: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new SignupFormState();
            }
            case 7: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new PlaceholderSerializable();
            }
            // Kind 8 needs only SaveScope, as do kinds 15 to 18 and 20. Kind 21 needs SaveScope
            // together with AccountInfo.
            case 8: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                // Dependencies are resolved from serviceContext by class alone, with no qualifier
                // or parameters. Every kind that asks for a class is therefore served whatever the
                // context returns for that class.
                return new Account2((SaveScope) serviceContext.get(Reflection.getOrCreateKotlinClass(SaveScope.class), null, null));
            }
            case 9: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                // Java evaluates the arguments left to right, so the lookups run in the order
                // AppSettings, DeviceInfo, Tracker, Clock, UrlBuilder, AppDispatchers. If one
                // lookup fails, the ones after it never run and no EventFeed is built. Clock is
                // the java.time type, resolved by class like the others.
                return new EventFeed((AppSettings) serviceContext.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (DeviceInfo) serviceContext.get(Reflection.getOrCreateKotlinClass(DeviceInfo.class), null, null), (Tracker) serviceContext.get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null), (Clock) serviceContext.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null), (UrlBuilder) serviceContext.get(Reflection.getOrCreateKotlinClass(UrlBuilder.class), null, null), (AppDispatchers) serviceContext.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null));
            }
            case 10: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                // Kinds 10 and 11 take the same two dependencies, in the same order, and build
                // different components.
                return new TodoCoordinator((TodoRepository) serviceContext.get(Reflection.getOrCreateKotlinClass(TodoRepository.class), null, null), (AccountRepository) serviceContext.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
            }
            case 11: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                // The SuspendSessionCall built here is the type that kind 14 asks the scope for.
                // Kind 14 therefore gets whatever definition the scope serves for this class.
                return new SuspendSessionCall((TodoRepository) serviceContext.get(Reflection.getOrCreateKotlinClass(TodoRepository.class), null, null), (AccountRepository) serviceContext.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
            }
            case 12: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new TodoRepository();
            }
            case 13: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                // Kinds 13 and 14 differ only in their first dependency. The last five arguments
                // are identical and must keep this order.
                return new ScrollBridgeComponent((TodoCoordinator) serviceContext.get(Reflection.getOrCreateKotlinClass(TodoCoordinator.class), null, null), (ApiClient) serviceContext.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (Tracker) serviceContext.get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null), (Logger2) serviceContext.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (AccountRepository) serviceContext.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (UrlBuilder) serviceContext.get(Reflection.getOrCreateKotlinClass(UrlBuilder.class), null, null));
            }
            case 14: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder params = (ParametersHolder) next;
                serviceContext.getClass();
                params.getClass();
                // The first argument is a SuspendSessionCall, the class that kind 11 builds. The
                // other five lookups match kind 13 one for one.
                return new ThemeBridgeComponent((SuspendSessionCall) serviceContext.get(Reflection.getOrCreateKotlinClass(SuspendSessionCall.class), null, null), (ApiClient) serviceContext.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (Tracker) serviceContext.get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null), (Logger2) serviceContext.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (AccountRepository) serviceContext.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (UrlBuilder) serviceContext.get(Reflection.getOrCreateKotlinClass(UrlBuilder.class), null, null));
            }
            case 15: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                // Worked case: a factory with kind 15 resolves the scope's SaveScope once and
                // wraps it in a new ObjectStore. ObjectStore is in turn the first dependency that
                // kind 24 resolves.
                return new ObjectStore((SaveScope) serviceContext.get(Reflection.getOrCreateKotlinClass(SaveScope.class), null, null));
            }
            case 16: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                // Same single SaveScope lookup as kind 15, building an ObjectCache instead.
                return new ObjectCache((SaveScope) serviceContext.get(Reflection.getOrCreateKotlinClass(SaveScope.class), null, null));
            }
            case 17: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new PreferencesStore((SaveScope) serviceContext.get(Reflection.getOrCreateKotlinClass(SaveScope.class), null, null));
            }
            case 18: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                // SaveObjectSource, like the classes built by kinds 15 to 17 and 20, receives
                // whatever SaveScope instance the scope returns. Whether these kinds share one
                // instance depends on that definition.
                return new SaveObjectSource((SaveScope) serviceContext.get(Reflection.getOrCreateKotlinClass(SaveScope.class), null, null));
            }
            case 19: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                // SessionProvider needs only AccountInfo.
                return new SessionProvider((AccountInfo) serviceContext.get(Reflection.getOrCreateKotlinClass(AccountInfo.class), null, null));
            }
            case 20: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new ConfigLoader((SaveScope) serviceContext.get(Reflection.getOrCreateKotlinClass(SaveScope.class), null, null));
            }
            case 21: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                // Two lookups, SaveScope and then AccountInfo, matching the constructor's argument
                // order.
                return new ObjectSaveFlow((SaveScope) serviceContext.get(Reflection.getOrCreateKotlinClass(SaveScope.class), null, null), (AccountInfo) serviceContext.get(Reflection.getOrCreateKotlinClass(AccountInfo.class), null, null));
            }
            case 22: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new ViewStateStore();
            }
            case 23: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new ClipboardHelper();
            }
            // Kind 24 resolves ObjectStore, the class that kind 15 builds, then SessionTokens,
            // SessionCache and AccountInfo in that order.
            case 24: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                // Resolves four dependencies. AccountInfo is also required by kinds 19 and 21, so
                // the context must provide it for all three.
                return new SessionSyncer((ObjectStore) serviceContext.get(Reflection.getOrCreateKotlinClass(ObjectStore.class), null, null), (SessionTokens) serviceContext.get(Reflection.getOrCreateKotlinClass(SessionTokens.class), null, null), (SessionCache) serviceContext.get(Reflection.getOrCreateKotlinClass(SessionCache.class), null, null), (AccountInfo) serviceContext.get(Reflection.getOrCreateKotlinClass(AccountInfo.class), null, null));
            }
            // Kinds 25, 26 and 27 each resolve only SessionTokens, which kind 24 also needs. They
            // differ only in the class they build: TokenRefresher, StatusViewModel or
            // SessionNavigator.
            case 25: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new TokenRefresher((SessionTokens) serviceContext.get(Reflection.getOrCreateKotlinClass(SessionTokens.class), null, null));
            }
            case 26: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new StatusViewModel((SessionTokens) serviceContext.get(Reflection.getOrCreateKotlinClass(SessionTokens.class), null, null));
            }
            case 27: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new SessionNavigator((SessionTokens) serviceContext.get(Reflection.getOrCreateKotlinClass(SessionTokens.class), null, null));
            }
            // LogRecorder is resolved by no other kind in this switch.
            case 28: {
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new LogsViewModel((LogRecorder) serviceContext.get(Reflection.getOrCreateKotlinClass(LogRecorder.class), null, null));
            }
            // Every kind from 29 upward, and every negative kind, lands here and builds a
            // ReadingSyncer.
            default: {
                // Reached for every kind value without a case label. The cast and null checks
                // still run first, so a wrong argument fails here the same way as in the numbered
                // kinds.
                Scope serviceContext = (Scope) acc;
                ParametersHolder resolveParams = (ParametersHolder) next;
                serviceContext.getClass();
                resolveParams.getClass();
                // Six lookups run in argument order: ReadingSource, DeviceInfo, Logger2, Tracker,
                // UrlBuilder, AppDispatchers. DeviceInfo, Tracker, UrlBuilder and AppDispatchers
                // are also needed by kind 9, while no other kind here asks for ReadingSource.
                return new ReadingSyncer((ReadingSource) serviceContext.get(Reflection.getOrCreateKotlinClass(ReadingSource.class), null, null), (DeviceInfo) serviceContext.get(Reflection.getOrCreateKotlinClass(DeviceInfo.class), null, null), (Logger2) serviceContext.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (Tracker) serviceContext.get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null), (UrlBuilder) serviceContext.get(Reflection.getOrCreateKotlinClass(UrlBuilder.class), null, null), (AppDispatchers) serviceContext.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null));
            }
        }
    }
}
