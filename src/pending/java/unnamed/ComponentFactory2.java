package unnamed;

import java.time.Clock;

/**
 * Merge policy, selectors and dependency factories, chosen by kind.
 */
public final class ComponentFactory2 implements BinaryFunction {
    public static final ComponentFactory2 MERGE;
    public static final ComponentFactory2 SELECT_FIRST;
    public static final ComponentFactory2 SELECT_SECOND;
    public static final ComponentFactory2 SELECT_THIRD;
    public static final ComponentFactory2 SELECT_FOURTH;
    /**
     * Selects the behaviour of invoke. Only kinds 0–4 have shared instances; every other kind
     * comes from the constructor. From kind 5 on, acc must be a ServiceContext and next a
     * ResolveParams.
     */
    public final byte kind;

    public ComponentFactory2(byte kind) {
        this.kind = kind;
    }

    static {
        MERGE = new ComponentFactory2((byte) 0);
        SELECT_FIRST = new ComponentFactory2((byte) 1);
        SELECT_SECOND = new ComponentFactory2((byte) 2);
        SELECT_THIRD = new ComponentFactory2((byte) 3);
        SELECT_FOURTH = new ComponentFactory2((byte) 4);
    }

    /**
     * Kind 0 merges two values. Kinds 1–4 fold a sequence down to one selection. Every higher kind
     * is a factory that builds one component.
     */
    @Override
    public Object invoke(Object acc, Object next) {
        switch (this.kind) {
            // Each field keeps the previous value when that value is non-null and otherwise takes
            // the latest. previous may be null, as on a first step, but latest must not be. For
            // example, previous (label "A", no action) and latest (label "B", action f) merge to
            // ("A", f).
            case 0: {
                AccessibilityActionInfo previous = (AccessibilityActionInfo) acc;
                AccessibilityActionInfo latest = (AccessibilityActionInfo) next;
                String mergedLabel = previous != null && previous.label != null ? previous.label : latest.label;
                ActionFunction mergedAction = previous != null && previous.action != null ? previous.action : latest.action;
                return new AccessibilityActionInfo(mergedLabel, mergedAction);
            }
            // Returns next when it matches the kind and otherwise keeps acc. Used as a fold, the
            // last matching element wins, and the seed survives when nothing matches.
            case 1: {
                Selectable selectable = (Selectable) next;
                if (selectable instanceof FirstSelectable) {
                    return selectable;
                }
                return acc;
            }
            case 2: {
                Selectable selectable = (Selectable) next;
                if (selectable instanceof SecondSelectable) {
                    return selectable;
                }
                return acc;
            }
            case 3: {
                Selectable selectable = (Selectable) next;
                if (selectable instanceof ThirdSelectable) {
                    return selectable;
                }
                return acc;
            }
            // Kind 4 selects DependencyHolder instances, not a fourth numbered Selectable type.
            case 4: {
                Selectable selectable = (Selectable) next;
                if (selectable instanceof DependencyHolder) {
                    return selectable;
                }
                return acc;
            }
            case 5: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                // Kinds 5, 6, 7, 12, 22 and 23 build their component with no dependencies. In
                // every factory kind, ResolveParams is checked for null but otherwise unused.
                return new Tracker();
            }
            case 6: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new SignupFormState();
            }
            case 7: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new PlaceholderSerializable();
            }
            case 8: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                // Dependencies are resolved from serviceContext by class alone, with no qualifier
                // or parameters. Every kind that asks for a class is therefore served whatever the
                // context returns for that class.
                return new Account2((SaveScope) serviceContext.resolve(ClassRegistry.registry.getKClass(SaveScope.class), null, null));
            }
            case 9: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new EventFeed((AppSettings) serviceContext.resolve(ClassRegistry.registry.getKClass(AppSettings.class), null, null), (DeviceInfo) serviceContext.resolve(ClassRegistry.registry.getKClass(DeviceInfo.class), null, null), (Tracker) serviceContext.resolve(ClassRegistry.registry.getKClass(Tracker.class), null, null), (Clock) serviceContext.resolve(ClassRegistry.registry.getKClass(Clock.class), null, null), (UrlBuilder) serviceContext.resolve(ClassRegistry.registry.getKClass(UrlBuilder.class), null, null), (AppDispatchers) serviceContext.resolve(ClassRegistry.registry.getKClass(AppDispatchers.class), null, null));
            }
            case 10: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                // Kinds 10 and 11 take the same two dependencies, in the same order, and build
                // different components.
                return new TodoCoordinator((TodoRepository) serviceContext.resolve(ClassRegistry.registry.getKClass(TodoRepository.class), null, null), (AccountRepository) serviceContext.resolve(ClassRegistry.registry.getKClass(AccountRepository.class), null, null));
            }
            case 11: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new SuspendSessionCall((TodoRepository) serviceContext.resolve(ClassRegistry.registry.getKClass(TodoRepository.class), null, null), (AccountRepository) serviceContext.resolve(ClassRegistry.registry.getKClass(AccountRepository.class), null, null));
            }
            case 12: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new TodoRepository();
            }
            case 13: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                // Kinds 13 and 14 differ only in their first dependency. The last five arguments
                // are identical and must keep this order.
                return new ScrollBridgeComponent((TodoCoordinator) serviceContext.resolve(ClassRegistry.registry.getKClass(TodoCoordinator.class), null, null), (ApiClient) serviceContext.resolve(ClassRegistry.registry.getKClass(ApiClient.class), null, null), (Tracker) serviceContext.resolve(ClassRegistry.registry.getKClass(Tracker.class), null, null), (Logger2) serviceContext.resolve(ClassRegistry.registry.getKClass(Logger2.class), null, null), (AccountRepository) serviceContext.resolve(ClassRegistry.registry.getKClass(AccountRepository.class), null, null), (UrlBuilder) serviceContext.resolve(ClassRegistry.registry.getKClass(UrlBuilder.class), null, null));
            }
            case 14: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams params = (ResolveParams) next;
                serviceContext.getClass();
                params.getClass();
                return new ThemeBridgeComponent((SuspendSessionCall) serviceContext.resolve(ClassRegistry.registry.getKClass(SuspendSessionCall.class), null, null), (ApiClient) serviceContext.resolve(ClassRegistry.registry.getKClass(ApiClient.class), null, null), (Tracker) serviceContext.resolve(ClassRegistry.registry.getKClass(Tracker.class), null, null), (Logger2) serviceContext.resolve(ClassRegistry.registry.getKClass(Logger2.class), null, null), (AccountRepository) serviceContext.resolve(ClassRegistry.registry.getKClass(AccountRepository.class), null, null), (UrlBuilder) serviceContext.resolve(ClassRegistry.registry.getKClass(UrlBuilder.class), null, null));
            }
            case 15: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new ObjectStore((SaveScope) serviceContext.resolve(ClassRegistry.registry.getKClass(SaveScope.class), null, null));
            }
            case 16: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new ObjectCache((SaveScope) serviceContext.resolve(ClassRegistry.registry.getKClass(SaveScope.class), null, null));
            }
            case 17: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new PreferencesStore((SaveScope) serviceContext.resolve(ClassRegistry.registry.getKClass(SaveScope.class), null, null));
            }
            case 18: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new SaveObjectSource((SaveScope) serviceContext.resolve(ClassRegistry.registry.getKClass(SaveScope.class), null, null));
            }
            case 19: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new SessionProvider((AccountInfo) serviceContext.resolve(ClassRegistry.registry.getKClass(AccountInfo.class), null, null));
            }
            case 20: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new ConfigLoader((SaveScope) serviceContext.resolve(ClassRegistry.registry.getKClass(SaveScope.class), null, null));
            }
            case 21: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new ObjectSaveFlow((SaveScope) serviceContext.resolve(ClassRegistry.registry.getKClass(SaveScope.class), null, null), (AccountInfo) serviceContext.resolve(ClassRegistry.registry.getKClass(AccountInfo.class), null, null));
            }
            case 22: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new ViewStateStore();
            }
            case 23: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new ClipboardHelper();
            }
            case 24: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                // Resolves four dependencies. AccountInfo is also required by kinds 19 and 21, so
                // the context must provide it for all three.
                return new SessionSyncer((ObjectStore) serviceContext.resolve(ClassRegistry.registry.getKClass(ObjectStore.class), null, null), (SessionTokens) serviceContext.resolve(ClassRegistry.registry.getKClass(SessionTokens.class), null, null), (SessionCache) serviceContext.resolve(ClassRegistry.registry.getKClass(SessionCache.class), null, null), (AccountInfo) serviceContext.resolve(ClassRegistry.registry.getKClass(AccountInfo.class), null, null));
            }
            case 25: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new TokenRefresher((SessionTokens) serviceContext.resolve(ClassRegistry.registry.getKClass(SessionTokens.class), null, null));
            }
            case 26: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new StatusViewModel((SessionTokens) serviceContext.resolve(ClassRegistry.registry.getKClass(SessionTokens.class), null, null));
            }
            case 27: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new SessionNavigator((SessionTokens) serviceContext.resolve(ClassRegistry.registry.getKClass(SessionTokens.class), null, null));
            }
            case 28: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new LogsViewModel((Provider2) serviceContext.resolve(ClassRegistry.registry.getKClass(Provider2.class), null, null));
            }
            // Every kind from 29 upward, and every negative kind, lands here and builds a
            // ReadingSyncer.
            default: {
                ServiceContext serviceContext = (ServiceContext) acc;
                ResolveParams resolveParams = (ResolveParams) next;
                serviceContext.getClass();
                resolveParams.getClass();
                return new ReadingSyncer((ReadingSource) serviceContext.resolve(ClassRegistry.registry.getKClass(ReadingSource.class), null, null), (DeviceInfo) serviceContext.resolve(ClassRegistry.registry.getKClass(DeviceInfo.class), null, null), (Logger2) serviceContext.resolve(ClassRegistry.registry.getKClass(Logger2.class), null, null), (Tracker) serviceContext.resolve(ClassRegistry.registry.getKClass(Tracker.class), null, null), (UrlBuilder) serviceContext.resolve(ClassRegistry.registry.getKClass(UrlBuilder.class), null, null), (AppDispatchers) serviceContext.resolve(ClassRegistry.registry.getKClass(AppDispatchers.class), null, null));
            }
        }
    }
}
