package unnamed;

import android.app.Application;
import android.content.Context;

import dev.hotwire.core.security.Origin;
import dev.hotwire.core.security.StartLocationRegistry;

import java.time.Clock;

import kotlin.Unit;

// One class for many two-argument lambdas; kind selects the body.
public final class MultiPurposeLambda implements BinaryFunction {
    public final byte kind;

    public MultiPurposeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        // Any kind above 28 falls to the default branch, which builds an AppStateMonitor.
        switch (kind) {
            // Cases 0 to 2 and 12 to 15 only assign a builder field and return Unit.
            case 0:
                ((ComponentBuilder) first).payload = ((PayloadHolder) second).payload;
                return Unit.INSTANCE;
            case 1:
                ((ComponentBuilder) first).options = (BuilderOptions) second;
                return Unit.INSTANCE;
            case 2:
                ((SourceBuilder) first).source = (SourceSpec) second;
                return Unit.INSTANCE;
            case 3:
                return StartLocationRegistry.a((Origin) first, (Integer) second);
            case 4:
                {
                    // Case 4 ignores both arguments and always resolves from the root scope.
                    DiScope root = DiScopes.rootScope();
                    return (ItemsStore) DiLookup.resolve(ClassRefs.FACTORY, ItemsStore.class, root, null, null);
                }
            case 5:
                {
                    DiScope scope = (DiScope) first;
                    AppDispatchers dispatchers = (AppDispatchers) scope.get(ClassRefs.FACTORY.classOf(AppDispatchers.class), null, null);
                    // The store starts from two empty lists and uses the io dispatcher.
                    ListPair lists = new ListPair(CollectionUtils.emptyList(), CollectionUtils.emptyList());
                    return new ItemsStore(lists, dispatchers.io);
                }
            case 6:
                // Cases 6 to 9 unbox second, so a null second throws NullPointerException.
                return ((Item) first).minIntrinsicWidth((Integer) second);
            case 7:
                return ((Item) first).maxIntrinsicWidth((Integer) second);
            case 8:
                return ((Item) first).minIntrinsicHeight((Integer) second);
            case 9:
                return ((Item) first).maxIntrinsicHeight((Integer) second);
            case 10:
                {
                    // Saved as [position, isVertical], and a restorer must read the same order.
                    ScrollPositionState state = (ScrollPositionState) second;
                    return CollectionUtils.listOf(new Object[]{Float.valueOf(state.position.floatValue()),
                            Boolean.valueOf((AxisOrientation) state.orientation.getValue() == AxisOrientation.Vertical)});
                }
            case 11:
                {
                    // Text is saved at index 0 and the selection range at index 1, and that order
                    // is the saved format.
                    Object[] saved = new Object[2];
                    SaveScope saveScope = (SaveScope) first;
                    EditableTextValue value = (EditableTextValue) second;
                    saved[0] = Savers.save(value.text, Savers.TEXT_SAVER, saveScope);
                    long selection = value.selection;
                    saved[1] = Savers.save(new SelectionRange(selection), Savers.RANGE_SAVER, saveScope);
                    return CollectionUtils.arrayListOf(saved);
                }
            case 12:
                ((LabeledSourceBuilder) first).label = (String) second;
                return Unit.INSTANCE;
            case 13:
                ((LabeledSourceBuilder) first).source = (SourceSpec) second;
                return Unit.INSTANCE;
            case 14:
                ((LabeledSourceBuilder) first).style = (StyleSpec) second;
                return Unit.INSTANCE;
            case 15:
                ((LabeledSourceBuilder) first).count = (Integer) second;
                return Unit.INSTANCE;
            case 16:
                {
                    // Counts thread-local elements while folding over the context
                    ContextElement element = (ContextElement) second;
                    if (element instanceof ThreadLocalElement) {
                        Integer count = null;
                        if (first instanceof Integer) {
                            count = (Integer) first;
                        }
                        int intValue;
                        if (count != null) {
                            intValue = count;
                        } else {
                            intValue = 1;
                        }
                        // Starting from 0, one thread-local element yields that element itself. A
                        // second turns the non-Integer accumulator into 2 and a third into 3, so
                        // an Integer result means two or more.
                        if (intValue == 0) {
                            first = element;
                        } else {
                            first = intValue + 1;
                        }
                    }
                    return first;
                }
            case 17:
                {
                    // Keeps the first thread-local element seen, so later ones never replace it.
                    // The result is null if there are none.
                    ThreadLocalElement found = (ThreadLocalElement) first;
                    ContextElement element = (ContextElement) second;
                    Object result = null;
                    if (found != null) {
                        result = found;
                    } else if (element instanceof ThreadLocalElement) {
                        result = (ThreadLocalElement) element;
                    }
                    return result;
                }
            case 18:
                {
                    // The values and elements arrays need room for every thread-local element in
                    // the context, or the writes throw ArrayIndexOutOfBoundsException.
                    ThreadStateHolder holder = (ThreadStateHolder) first;
                    ContextElement element = (ContextElement) second;
                    if (element instanceof ThreadLocalElement) {
                        ThreadLocalElement threadLocal = (ThreadLocalElement) element;
                        CoroutineContextRef context = holder.context;
                        Object state = threadLocal.captureState();
                        Object[] values = holder.values;
                        int index = holder.index;
                        // The captured state and its element share one slot, because both writes
                        // use the old index before it advances.
                        values[index] = state;
                        ThreadLocalElement[] elements = holder.elements;
                        holder.index = index + 1;
                        elements[index] = threadLocal;
                    }
                    return holder;
                }
            // No-op that ignores both arguments.
            case 19:
                return Unit.INSTANCE;
            case 20:
                {
                    DiScope scope = (DiScope) first;
                    DiParameters parameters = (DiParameters) second;
                    ClassRefFactory factory = ClassRefs.FACTORY;
                    // Name comes from the parameters and the gateway from the root scope. The
                    // remaining dependencies come from the given scope.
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
                    DiScope scope = (DiScope) first;
                    Context context = DiAndroid.androidContext(scope);
                    String id = scope.id;
                    SettingsStore settings = (SettingsStore) scope.get(ClassRefs.FACTORY.classOf(SettingsStore.class), null, null);
                    return new ScopedStorage(context, id, settings);
                }
            case 23:
                {
                    DiScope scope = (DiScope) first;
                    // The transport lookup uses the TRANSPORT qualifier, not the unqualified
                    // binding.
                    DiQualifier qualifier = DiQualifiers.TRANSPORT;
                    GatewayTransport transport = (GatewayTransport) scope.get(ClassRefs.FACTORY.classOf(GatewayTransport.class), null, qualifier);
                    return new NetworkGateway(transport);
                }
            case 24:
                {
                    // Forwards first to the shared default callback and ignores second.
                    ObjectCallback callback = Callbacks.DEFAULT;
                    callback.invoke(first);
                    return Unit.INSTANCE;
                }
            case 25:
                {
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
                    // Java evaluates arguments left to right, so factory is assigned in the first
                    // argument before the next two use it.
                    return new AppLifecycleCoordinator((ClockedTracker) scope.get((factory = ClassRefs.FACTORY).classOf(ClockedTracker.class), null, null),
                            (AppStateMonitor) scope.get(factory.classOf(AppStateMonitor.class), null, null),
                            (EventSink) scope.get(factory.classOf(EventSink.class), null, null));
                }
            case 28:
                {
                    DiScope scope = (DiScope) first;
                    Application application = DiAndroid.androidApplication(scope);
                    return new ApplicationWrapper(application);
                }
            // Needs an ApplicationWrapper bound in the given scope.
            default:
                {
                    DiScope scope = (DiScope) first;
                    ApplicationWrapper wrapper = (ApplicationWrapper) scope.get(ClassRefs.FACTORY.classOf(ApplicationWrapper.class), null, null);
                    return new AppStateMonitor(wrapper);
                }
        }
    }
}
