/*
 * invoke dispatches on the kind fixed at construction. Most branches read dependencies from the DI
 * scope passed as first, or from the call-time parameters passed as second, and construct one
 * object from them. Several branches request types that other branches here build: 20 needs the
 * NetworkGateway that 23 builds, and 27 needs the ClockedTracker from 26 and the AppStateMonitor
 * from the default branch. That AppStateMonitor in turn needs the ApplicationWrapper built by 28.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import dev.hotwire.core.security.Origin;
import dev.hotwire.core.security.StartLocationRegistry;

import java.time.Clock;

import kotlin.Unit;

// One class for many two-argument lambdas; kind selects the body: Koin definitions (4, 5, 20-28
// and the default) and a no-op (19). The library cases (builder field setters 0-2 and 12-15,
// Hotwire's start location 3, Compose intrinsics and savers 6-11, coroutines' thread-context folds
// 16-18) are kept in MultiPurposeLambdaLibraryCases.
public final class MultiPurposeLambda implements BinaryFunction {
    public final byte kind;

    public MultiPurposeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        switch (kind) {
            case 4:
                {
                    // Ignores both arguments and resolves ItemsStore from the global root scope
                    // rather than from the scope passed in.
                    DiScope root = DiScopes.rootScope();
                    return (ItemsStore) DiLookup.resolve(ClassRefs.FACTORY, ItemsStore.class, root, null, null);
                }
            case 5:
                {
                    // Builds a new ItemsStore that starts with two empty lists and runs on the io
                    // dispatcher from AppDispatchers.
                    DiScope scope = (DiScope) first;
                    AppDispatchers dispatchers = (AppDispatchers) scope.get(ClassRefs.FACTORY.classOf(AppDispatchers.class), null, null);
                    ListPair lists = new ListPair(CollectionUtils.emptyList(), CollectionUtils.emptyList());
                    return new ItemsStore(lists, dispatchers.io);
                }
            case 19:
                return Unit.INSTANCE;
            case 20:
                {
                    // The session name is taken from the call-time parameters by String type, so
                    // the caller must supply one. The gateway comes from the global root scope,
                    // while store, monitor, clock and dispatchers come from the given scope.
                    DiScope scope = (DiScope) first;
                    DiParameters parameters = (DiParameters) second;
                    ClassRefFactory factory = ClassRefs.FACTORY;
                    String name = (String) parameters.get(factory.classOf(String.class));
                    NetworkGateway gateway = (NetworkGateway) DiLookup.resolve(factory, NetworkGateway.class, DiScopes.rootScope(), null, null);
                    LocalStore store = (LocalStore) scope.get(factory.classOf(LocalStore.class), null, null);
                    ConnectivityMonitor monitor = (ConnectivityMonitor) scope.get(factory.classOf(ConnectivityMonitor.class), null, null);
                    Clock clock = (Clock) scope.get(factory.classOf(Clock.class), null, null);
                    AppDispatchers dispatchers = (AppDispatchers) scope.get(factory.classOf(AppDispatchers.class), null, null);
                    return new SyncSession(gateway, store, monitor, clock, name, dispatchers);
                }
            case 21:
                return new EmptyService();
            case 22:
                {
                    // Passes the resolving scope's own id, so each scope that resolves this gets
                    // storage built for that id.
                    DiScope scope = (DiScope) first;
                    Context context = DiAndroid.androidContext(scope);
                    String id = scope.id;
                    SettingsStore settings = (SettingsStore) scope.get(ClassRefs.FACTORY.classOf(SettingsStore.class), null, null);
                    return new ScopedStorage(context, id, settings);
                }
            case 23:
                {
                    DiScope scope = (DiScope) first;
                    // The transport is requested under the TRANSPORT qualifier, so only a
                    // GatewayTransport registered with that qualifier satisfies it.
                    DiQualifier qualifier = DiQualifiers.TRANSPORT;
                    GatewayTransport transport = (GatewayTransport) scope.get(ClassRefs.FACTORY.classOf(GatewayTransport.class), null, qualifier);
                    return new NetworkGateway(transport);
                }
            case 24:
                {
                    // Side-effect branch: runs the default callback on first, ignores second and
                    // returns Unit.
                    ObjectCallback callback = Callbacks.DEFAULT;
                    callback.invoke(first);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // The ParameterValue must be supplied at call time; it is taken from the
                    // parameters, not from the scope.
                    DiParameters parameters = (DiParameters) second;
                    ParameterValue value = (ParameterValue) parameters.get(ClassRefs.FACTORY.classOf(ParameterValue.class));
                    return new ParameterizedService(value);
                }
            case 26:
                {
                    DiScope scope = (DiScope) first;
                    ClassRefFactory factory = ClassRefs.FACTORY;
                    Clock clock = (Clock) scope.get(factory.classOf(Clock.class), null, null);
                    AccountProvider accounts = (AccountProvider) scope.get(factory.classOf(AccountProvider.class), null, null);
                    return new ClockedTracker(clock, accounts);
                }
            case 27:
                {
                    DiScope scope = (DiScope) first;
                    ClassRefFactory factory;
                    return new AppLifecycleCoordinator((ClockedTracker) scope.get((factory = ClassRefs.FACTORY).classOf(ClockedTracker.class), null, null),
                            (AppStateMonitor) scope.get(factory.classOf(AppStateMonitor.class), null, null),
                            (EventSink) scope.get(factory.classOf(EventSink.class), null, null));
                }
            case 28:
                {
                    // Wraps the Android Application from the scope, which is the
                    // ApplicationWrapper the default branch requests.
                    DiScope scope = (DiScope) first;
                    Application application = DiAndroid.androidApplication(scope);
                    return new ApplicationWrapper(application);
                }
            default:
                {
                    // Any kind not matched above builds an AppStateMonitor from the scope's
                    // ApplicationWrapper.
                    DiScope scope = (DiScope) first;
                    ApplicationWrapper wrapper = (ApplicationWrapper) scope.get(ClassRefs.FACTORY.classOf(ApplicationWrapper.class), null, null);
                    return new AppStateMonitor(wrapper);
                }
        }
    }
}
