package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.node.NodeChain;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.View;

import androidx.glance.session.SessionWorker;

import com.evberio.bc4.feature.web.ui.chat.PingFragment;
import com.evberio.shared.library.origin.R;
import com.evberio.shared.library.origin.feature.settings.SettingsFragment;
import com.evberio.shared.library.origin.views.richtext.AutocompletableEditText;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;

/**
 * One suspend lambda class serves fourteen blocks chosen by caseId. arg is the captured object and
 * result holds the lambda's first parameter.
 */
public final class DispatchingSuspendAction extends SuspendLambda implements BinaryFunction {
    public Object result;
    // Selects which of the bundled suspend blocks this instance runs.
    public final byte caseId;
    public final Object arg;

    public DispatchingSuspendAction(byte caseId, Continuation3 continuation3, Object arg) {
        super(2, continuation3);
        this.caseId = caseId;
        this.arg = arg;
    }

    @Override
    public final Continuation3 create(Object p, Continuation3 continuation3) {
        switch (caseId) {
            case 0:
                DispatchingSuspendAction action = new DispatchingSuspendAction(
                        (byte) 0, continuation3, (ListViewModel) arg);
                action.result = p;
                return action;
            case 1:
                DispatchingSuspendAction action1 = new DispatchingSuspendAction(
                        (byte) 1, continuation3, (PingFragment) arg);
                action1.result = p;
                return action1;
            case 2:
                DispatchingSuspendAction action2 = new DispatchingSuspendAction(
                        (byte) 2, continuation3, (ApiService) arg);
                action2.result = p;
                return action2;
            case 3:
                DispatchingSuspendAction action3 = new DispatchingSuspendAction(
                        (byte) 3, continuation3, (UrlEntry) arg);
                action3.result = p;
                return action3;
            case 4:
                DispatchingSuspendAction action4 = new DispatchingSuspendAction(
                        (byte) 4, continuation3, (Binder2) arg);
                action4.result = p;
                return action4;
            case 5:
                DispatchingSuspendAction action5 = new DispatchingSuspendAction(
                        (byte) 5, continuation3, (BinaryFunction) arg);
                action5.result = p;
                return action5;
            case 6:
                DispatchingSuspendAction action6 = new DispatchingSuspendAction(
                        (byte) 6, continuation3, (SentryInitializer) arg);
                action6.result = p;
                return action6;
            case 7:
                DispatchingSuspendAction action7 = new DispatchingSuspendAction(
                        (byte) 7, continuation3, (SessionWorker) arg);
                action7.result = p;
                return action7;
            case 8:
                DispatchingSuspendAction action8 = new DispatchingSuspendAction(
                        (byte) 8, continuation3, (SettingsFragment) arg);
                action8.result = p;
                return action8;
            case 9:
                DispatchingSuspendAction action9 = new DispatchingSuspendAction(
                        (byte) 9, continuation3, (StatusViewModel) arg);
                action9.result = p;
                return action9;
            case 10:
                DispatchingSuspendAction action10 = new DispatchingSuspendAction(
                        (byte) 10, continuation3, (ShareSelection) arg);
                action10.result = p;
                return action10;
            case 11:
                DispatchingSuspendAction action11 = new DispatchingSuspendAction(
                        (byte) 11, continuation3, (ViewModelWithScope) arg);
                action11.result = p;
                return action11;
            case 12:
                DispatchingSuspendAction action12 = new DispatchingSuspendAction(
                        (byte) 12, continuation3, (TextFieldState) arg);
                action12.result = p;
                return action12;
            default:
                DispatchingSuspendAction action13 = new DispatchingSuspendAction(
                        (byte) 13, continuation3, (ListSource) arg);
                action13.result = p;
                return action13;
        }
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        return switch (caseId) {
            case 0 -> ((DispatchingSuspendAction) create((List<?>) p, (Continuation3) p2))
                    .invokeSuspend(Unit.INSTANCE);
            case 1 -> ((DispatchingSuspendAction) create((List<?>) p, (Continuation3) p2))
                    .invokeSuspend(Unit.INSTANCE);
            case 2 -> ((DispatchingSuspendAction) create((ObjectPair) p, (Continuation3) p2))
                    .invokeSuspend(Unit.INSTANCE);
            case 3 -> ((DispatchingSuspendAction) create((List<?>) p, (Continuation3) p2))
                    .invokeSuspend(Unit.INSTANCE);
            case 4 -> ((DispatchingSuspendAction) create((UiEvent) p, (Continuation3) p2))
                    .invokeSuspend(Unit.INSTANCE);
            case 5 -> ((DispatchingSuspendAction) create((CoroutineScope) p, (Continuation3) p2))
                    .invokeSuspend(Unit.INSTANCE);
            case 6 -> ((DispatchingSuspendAction) create((CoroutineScope) p, (Continuation3) p2))
                    .invokeSuspend(Unit.INSTANCE);
            case 7 -> ((DispatchingSuspendAction) create((ResourceCache) p, (Continuation3) p2))
                    .invokeSuspend(Unit.INSTANCE);
            case 8 -> ((DispatchingSuspendAction) create((ContentEvent) p, (Continuation3) p2))
                    .invokeSuspend(Unit.INSTANCE);
            case 9 -> ((DispatchingSuspendAction) create((List<?>) p, (Continuation3) p2))
                    .invokeSuspend(Unit.INSTANCE);
            case 10 -> ((DispatchingSuspendAction) create((List<?>) p, (Continuation3) p2))
                    .invokeSuspend(Unit.INSTANCE);
            case 11 -> ((DispatchingSuspendAction) create((UiEvent) p, (Continuation3) p2))
                    .invokeSuspend(Unit.INSTANCE);
            case 12 -> ((DispatchingSuspendAction) create((CoroutineScope) p, (Continuation3) p2))
                    .invokeSuspend(Unit.INSTANCE);
            default -> ((DispatchingSuspendAction) create((ListItemData) p, (Continuation3) p2))
                    .invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Object invokeSuspend(Object p) {
        byte kind = caseId;
        NoOpEvent zero = NoOpEvent.INSTANCE;
        Unit unit = null;

        switch (kind) {
            case 0: {
                List<?> items = (List<?>) result;
                CoroutineUtils2.throwOnFailure(p);
                ListViewModel viewModel =
                        (ListViewModel) arg;
                viewModel.updateState(new ItemsMapper(items, viewModel, (byte) 1));
                return Unit.INSTANCE;
            }
            case 1: {
                List<?> items = (List<?>) result;
                CoroutineUtils2.throwOnFailure(p);
                PingFragment fragment = (PingFragment) arg;
                Continuation2[] bindingDelegates = PingFragment.bindingDelegates;

                AutocompletableEditText field = fragment.getBinding4().input.editText;
                // Throws NullPointerException here if items is null, before the popup is built.
                items.getClass();
                // The popup listens to its source and to the field's text before it gets the
                // sorted items and is attached to the field.
                AutocompletePopup popup = new AutocompletePopup(field);
                popup.source.addListener(popup.listener);
                field.addTextChangedListener(popup.textWatcher);
                popup.items = CollectionUtils3.sorted(items);
                field.popup = popup;
                return Unit.INSTANCE;
            }
            case 2: {
                ObjectPair pair = (ObjectPair) result;
                CoroutineUtils2.throwOnFailure(p);
                Pings pings = (Pings) pair.first;
                boolean reset = (Boolean) pair.second;

                ApiService apiService = (ApiService) arg;
                // When the flag is true the received pings are kept; when it is false they are
                // replaced by an empty Pings.
                Pings iv = reset ? pings : new Pings();
                apiService.updateState(new PingsUpdateAction(apiService, iv, (byte) 1));
                return Unit.INSTANCE;
            }
            case 3: {
                List<?> entries = (List<?>) result;
                CoroutineUtils2.throwOnFailure(p);
                // arg is placed first, so it wins over any later entry with the same path.
                Iterable iterable =
                        CollectionUtils3.plus(ListBuilders.listOf((UrlEntry) arg), entries);
                NormalizerKey normalizer = UrlNormalizer.pattern;
                HashSet set = new HashSet<>();
                ArrayList destination = new ArrayList<>();

                // Keeps the first entry for each distinct path.
                for (Object element : iterable) {
                    UrlEntry url = (UrlEntry) element;
                    Object rawPath;
                    try {
                        rawPath = new URI(url.href).getRawPath();
                    } catch (Throwable e) {
                        rawPath = new Failure(e);
                    }
                    if (rawPath instanceof Failure) {
                        rawPath = null;
                    }
                    String path = (String) rawPath;
                    if (path == null) {
                        path = "";
                    }

                    String pathToUse = path.length() == 0 ? url.href : path;
                    // Entries are compared after UrlNormalizer.pattern.replace with an empty
                    // replacement, so paths that differ only in that removed text count as one.
                    String canon = UrlNormalizer.pattern.replace(pathToUse, "");
                    boolean added = set.add(canon);
                    if (added) {
                        destination.add(element);
                    }
                }
                // The cap of 16 applies after duplicates are removed and keeps first-seen order.
                return CollectionUtils3.take(destination, 16);
            }
            case 4: {
                Binder2 binder = (Binder2) arg;
                MutableStateFlow flow = binder.uiState;
                UiEvent event = (UiEvent) result;
                CoroutineUtils2.throwOnFailure(p);

                // Each branch retries compareAndSet on the latest value, so a concurrent update to
                // uiState is rebuilt from rather than overwritten.
                if (ComposeUtils.equalsNullSafe(event, zero)) {
                    while (true) {
                        Object value = flow.getValue();
                        PingsUiState state = (PingsUiState) value;
                        // Throws NullPointerException if the flow holds null.
                        state.getClass();
                        if (flow.compareAndSet(value, PingsUiState.copy(state, true, null, null, false, 12)))
                            break;
                    }
                } else if (event instanceof ContentLoadedEvent) {
                    ContentLoadedEvent loaded = (ContentLoadedEvent) event;
                    while (true) {
                        Object value = flow.getValue();
                        PingsUiState state = (PingsUiState) value;
                        state.getClass();
                        if (flow.compareAndSet(value,
                                PingsUiState.copy(state, false, null, null,
                                        ((LoadedPayload) loaded.value).value, 4)))
                            break;
                    }
                } else if (event instanceof TodoDraft) {
                    TodoDraft draft = (TodoDraft) event;
                    while (true) {
                        Object value = flow.getValue();
                        PingsUiState state = (PingsUiState) value;
                        state.getClass();
                        if (flow.compareAndSet(value,
                                PingsUiState.copy(state, false, binder.convert(draft), null, false, 12)))
                            break;
                    }
                } else {
                    // Any other event type goes here; the null return is reached only if
                    // throwUnexpected returns.
                    ThrowHelper.throwUnexpected();
                    return unit;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineUtils2.throwOnFailure(p);
                CoroutineScope scope = (CoroutineScope) result;
                // The scope's context must hold an element for FallbackValue.KEY; getClass throws
                // NullPointerException if it is absent.
                NodeChain runtimeExceptionPair =
                        scope.getCoroutineContext().get(FallbackValue.KEY);
                runtimeExceptionPair.getClass();
                ContextDispatcher chainDispatcher =
                        (ContextDispatcher) runtimeExceptionPair;
                Object outcome = chainDispatcher;

                PendingResult pending = ComposeUtils.newPendingResult();

                BinaryFunction block = (BinaryFunction) arg;
                DispatchMode mode = DispatchMode.UNDISPATCHED;
                SuspendLambdaTask task = new SuspendLambdaTask(pending, block, null, (byte) 10);
                CoroutineLauncher.start(ComputeDispatchers.INSTANCE, chainDispatcher, mode, task);

                // Waits for the started task, retrying after an interruption.
                while (pending.state() instanceof PendingState) {
                    try {
                        // Lets the handler below compile; the blocking call may throw it undeclared.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        outcome = ComposeHelper.awaitBlocking(chainDispatcher,
                                new SuspendTask((byte) 12, null, pending));
                    } catch (InterruptedException ignored) {
                        continue;
                    }
                    return outcome;
                }
                return pending.completedValue();
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) result;
                CoroutineUtils2.throwOnFailure(p);
                SentryInitializer initializer = (SentryInitializer) arg;
                return CoroutineLauncher.launch(scope, null, null,
                        new SuspendTask((byte) 13, null, initializer), 3);
            }
            case 7: {
                CoroutineUtils2.throwOnFailure(p);
                ResourceCache cache = (ResourceCache) result;
                SessionWorker worker = (SessionWorker) arg;
                return (CachedResource) cache.entries.get(worker.x);
            }
            case 8: {
                ContentEvent event = (ContentEvent) result;
                CoroutineUtils2.throwOnFailure(p);
                // A null flag does nothing. true launches a reset, clears the container and
                // rebuilds the view; false shows a snackbar that points to the settings screen.
                Boolean flag = (Boolean) event.consume();
                if (flag != null) {
                    SettingsFragment fragment = (SettingsFragment) arg;
                    if (flag) {
                        SettingsPrefsHolder prefs = fragment.getViewModel();
                        prefs.getClass();
                        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(prefs), null, null,
                                new ResetTask(2, null, (byte) 19), 3);
                        // Old views are removed before onBeforeViewCreated runs again.
                        fragment.getBinding10().container.removeAllViews();
                        fragment.onBeforeViewCreated();
                    } else {
                        View ctx = fragment.getView();
                        String msg =
                                fragment.getString(R.string.notification_permission_denied_go_to_settings);
                        int actionLabel = R.string.notification_permission_denied_go_to_settings_button;
                        SettingsActions actions = new SettingsActions(fragment, (byte) 13);
                        UiHelpers.makeSnackbar(ctx, msg, 0, actionLabel, R.id.snackbar_anchor, actions);
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                List<?> items = (List<?>) result;
                CoroutineUtils2.throwOnFailure(p);
                StatusViewModel viewModel = (StatusViewModel) arg;
                viewModel.updateState(new ItemsMapper(items, viewModel, (byte) 2));
                return Unit.INSTANCE;
            }
            case 10: {
                List<?> items = (List<?>) result;
                CoroutineUtils2.throwOnFailure(p);
                ShareSelection selection = (ShareSelection) arg;

                List<?> selectionList = ListBuilders.listOf(selection);
                ArrayList destination = new ArrayList<>();

                for (Object element : items) {
                    ShareSelection candidate = (ShareSelection) element;
                    Peer candidatePeer = candidate.peer;
                    // Drops every item whose peer matches the selection, then puts the selection
                    // first and keeps at most 9. For example, peers [3, 5, 7] with selection peer
                    // 5 become [5, 3, 7].
                    if (candidatePeer.id != selection.peer.id) {
                        destination.add(element);
                    }
                }
                Iterable merged = CollectionUtils3.plus(selectionList, destination);
                return CollectionUtils3.take(merged, 9);
            }
            case 11: {
                ViewModelWithScope viewModel = (ViewModelWithScope) arg;
                MutableStateFlow flow = viewModel.uiState;
                UiEvent event = (UiEvent) result;
                CoroutineUtils2.throwOnFailure(p);

                // Same retry pattern as case 4 on SignupCustomerUiState. Loading and drafts set
                // the strategy back to Pending, and loaded content sets it from the event value.
                if (ComposeUtils.equalsNullSafe(event, zero)) {
                    while (true) {
                        Object value = flow.getValue();
                        SignupCustomerUiState state = (SignupCustomerUiState) value;
                        state.getClass();
                        Object updated = SignupCustomerUiState.copy(state, true, null, null, null, false,
                                SignupStrategy.Pending, 28);
                        if (flow.compareAndSet(value, updated))
                            break;
                    }
                } else if (event instanceof ContentLoadedEvent) {
                    ContentLoadedEvent loaded = (ContentLoadedEvent) event;
                    while (true) {
                        Object value = flow.getValue();
                        SignupCustomerUiState state = (SignupCustomerUiState) value;
                        state.getClass();
                        Object updated = SignupCustomerUiState.copy(state, false, null, null, null, false,
                                (SignupStrategy) loaded.value, 28);
                        if (flow.compareAndSet(value, updated))
                            break;
                    }
                } else if (event instanceof TodoDraft) {
                    TodoDraft draft = (TodoDraft) event;
                    while (true) {
                        Object value = flow.getValue();
                        SignupCustomerUiState state = (SignupCustomerUiState) value;
                        state.getClass();
                        Object updated = SignupCustomerUiState.copy(state, false, viewModel.convert(draft), null, null,
                                false, SignupStrategy.Pending, 28);
                        if (flow.compareAndSet(value, updated))
                            break;
                    }
                } else {
                    ThrowHelper.throwUnexpected();
                    return unit;
                }
                return Unit.INSTANCE;
            }
            case 12: {
                CoroutineUtils2.throwOnFailure(p);
                CoroutineScope scope = (CoroutineScope) result;

                TextFieldState textFieldState = (TextFieldState) arg;
                // Both tasks run on the same scope, but only the second task's job is returned.
                CoroutineLauncher.launch(scope, null, null,
                        new ScopedTask(textFieldState, null, (byte) 1), 3);
                return CoroutineLauncher.launch(scope, null, null,
                        new ScopedTask(textFieldState, null, (byte) 2), 3);
            }
            default: {
                ListItemData item = (ListItemData) result;
                CoroutineUtils2.throwOnFailure(p);
                ListSource source = (ListSource) arg;
                source.accept(item);
                return Unit.INSTANCE;
            }
        }
    }
}
