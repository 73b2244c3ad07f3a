/*
 * Runs one of several small coroutine bodies through a single SuspendLambda. invoke calls create
 * to build a fresh instance that stores the incoming value in result, then runs invokeSuspend on
 * that instance with Unit. invokeSuspend switches on caseId and uses arg as the receiver: it
 * updates view-model state, wires an autocomplete popup, removes duplicate URL entries, updates
 * state flows with compareAndSet retries, launches coroutines or trims share lists. Kinds 5, 7 and
 * 12 are passed to DispatchingSuspendActionLibraryCases. arg must match the type its caseId
 * expects, because create casts it and a mismatch throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.View;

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
 * One suspend lambda class serves eleven blocks chosen by caseId. arg is the captured object and
 * result holds the lambda's first parameter.
 */
public final class DispatchingSuspendAction extends SuspendLambda implements Function2 {
    /**
     * create sets this from the lambda's argument before invokeSuspend reads it. An instance built
     * only by the constructor leaves it null.
     */
    public Object result;
    // Selects which of the bundled suspend blocks this instance runs.
    public final byte caseId;
    /**
     * Both create and invokeSuspend cast this to the type their branch expects, so an arg of the
     * wrong type fails as soon as create runs.
     */
    public final Object arg;

    /**
     * The arity of 2 passed to SuspendLambda matches Function2: the incoming value plus the
     * continuation.
     */
    public DispatchingSuspendAction(byte caseId, Continuation continuation3, Object arg) {
        super(2, continuation3);
        this.caseId = caseId;
        this.arg = arg;
    }

    @Override
    public final Continuation create(Object p, Continuation continuation3) {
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
            case 6:
                DispatchingSuspendAction action6 = new DispatchingSuspendAction(
                        (byte) 6, continuation3, (SentryInitializer) arg);
                action6.result = p;
                return action6;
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
            case 5: case 7: case 12:
                // Library kinds keep their kind; invokeSuspend hands them to DispatchingSuspendActionLibraryCases.
                DispatchingSuspendAction library = new DispatchingSuspendAction(caseId, continuation3, arg);
                library.result = p;
                return library;
            // Any caseId not listed above, including 13, yields an instance with caseId 13, so
            // that kind runs the ListSource block in invokeSuspend.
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
            case 0 -> ((DispatchingSuspendAction) create((List<?>) p, (Continuation) p2))
                    .invokeSuspend(Unit.INSTANCE);
            case 1 -> ((DispatchingSuspendAction) create((List<?>) p, (Continuation) p2))
                    .invokeSuspend(Unit.INSTANCE);
            case 2 -> ((DispatchingSuspendAction) create((ObjectPair) p, (Continuation) p2))
                    .invokeSuspend(Unit.INSTANCE);
            case 3 -> ((DispatchingSuspendAction) create((List<?>) p, (Continuation) p2))
                    .invokeSuspend(Unit.INSTANCE);
            case 4 -> ((DispatchingSuspendAction) create(p, (Continuation) p2))
                    .invokeSuspend(Unit.INSTANCE);
            case 6 -> ((DispatchingSuspendAction) create((CoroutineScope) p, (Continuation) p2))
                    .invokeSuspend(Unit.INSTANCE);
            case 8 -> ((DispatchingSuspendAction) create((ContentEvent) p, (Continuation) p2))
                    .invokeSuspend(Unit.INSTANCE);
            case 9 -> ((DispatchingSuspendAction) create((List<?>) p, (Continuation) p2))
                    .invokeSuspend(Unit.INSTANCE);
            case 10 -> ((DispatchingSuspendAction) create((List<?>) p, (Continuation) p2))
                    .invokeSuspend(Unit.INSTANCE);
            // Case 11 shares this uncast arm because its event can be any object, and
            // invokeSuspend tests its type.
            case 5, 7, 11, 12 -> ((DispatchingSuspendAction) create(p, (Continuation) p2))
                    .invokeSuspend(Unit.INSTANCE);
            // This arm catches caseId 13 and any other unlisted value, casting p to ListItemData.
            default -> ((DispatchingSuspendAction) create((ListItemData) p, (Continuation) p2))
                    .invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Object invokeSuspend(Object p) {
        // kind is read once, so the switch and the library delegation see the same value.
        byte kind = caseId;
        NoOpEvent zero = NoOpEvent.INSTANCE;
        // Only the unexpected-event branches of cases 4 and 11 return this null.
        Unit unit = null;

        switch (kind) {
            case 0: {
                List<?> items = (List<?>) result;
                // p is the resumption value. throwOnFailure rethrows when p is a Result.Failure,
                // and every block except the library kinds does this before it touches arg.
                ResultKt.throwOnFailure(p);
                ListViewModel viewModel =
                        (ListViewModel) arg;
                viewModel.updateState(new ItemsMapper(items, viewModel, (byte) 1));
                return Unit.INSTANCE;
            }
            case 1: {
                List<?> items = (List<?>) result;
                ResultKt.throwOnFailure(p);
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
                // sorted returns a new list in natural order, so the items must be mutually
                // Comparable or sorting throws ClassCastException.
                popup.items = CollectionsKt.sorted(items);
                // Assigning field.popup last means the field only ever sees a popup whose
                // listeners are already registered.
                field.popup = popup;
                return Unit.INSTANCE;
            }
            case 2: {
                ObjectPair pair = (ObjectPair) result;
                ResultKt.throwOnFailure(p);
                Pings pings = (Pings) pair.first;
                // pair.second is unboxed here, so a null flag throws NullPointerException.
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
                ResultKt.throwOnFailure(p);
                // arg is placed first, so it wins over any later entry with the same path.
                Iterable iterable =
                        CollectionsKt.plus(CollectionsKt.listOf((UrlEntry) arg), entries);
                NormalizerKey normalizer = UrlNormalizer.pattern;
                // set holds the normalized keys and destination collects the original UrlEntry
                // objects in iteration order.
                HashSet set = new HashSet<>();
                ArrayList destination = new ArrayList<>();

                // Keeps the first entry for each distinct path.
                for (Object element : iterable) {
                    UrlEntry url = (UrlEntry) element;
                    Object rawPath;
                    // An href that URI cannot parse, such as one containing a space, ends up with
                    // a null path here instead of ending the block.
                    try {
                        rawPath = new URI(url.href).getRawPath();
                    } catch (Throwable e) {
                        rawPath = ResultKt.createFailure(e);
                    }
                    // createFailure wraps the exception, so this instanceof test maps any parse
                    // error to null.
                    if (rawPath instanceof Result.Failure) {
                        rawPath = null;
                    }
                    String path = (String) rawPath;
                    if (path == null) {
                        path = "";
                    }

                    // An href with a null or empty raw path, such as an opaque or host-only URI,
                    // uses its whole href as the key.
                    String pathToUse = path.length() == 0 ? url.href : path;
                    // Entries are compared after UrlNormalizer.pattern.replace with an empty
                    // replacement, so paths that differ only in that removed text count as one.
                    String canon = UrlNormalizer.pattern.replace(pathToUse, "");
                    // add returns false for a key already seen, so later duplicates are dropped.
                    // Two hrefs on different hosts with the same raw path /x give the same key,
                    // and only the first survives.
                    boolean added = set.add(canon);
                    if (added) {
                        destination.add(element);
                    }
                }
                // The cap of 16 applies after duplicates are removed and keeps first-seen order.
                return CollectionsKt.take(destination, 16);
            }
            case 4: {
                Binder2 binder = (Binder2) arg;
                // The flow and event are read before throwOnFailure. Nothing changes state until
                // the failure check passes.
                MutableStateFlow flow = binder.uiState;
                Object event = result;
                ResultKt.throwOnFailure(p);

                // Each branch retries compareAndSet on the latest value, so a concurrent update to
                // uiState is rebuilt from rather than overwritten.
                if (Intrinsics.areEqual(event, zero)) {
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
                        // getData is cast to LoadedPayload, so a payload of any other type throws
                        // ClassCastException inside the loop.
                        if (flow.compareAndSet(value,
                                PingsUiState.copy(state, false, null, null,
                                        ((LoadedPayload) loaded.getData()).value, 4)))
                            break;
                    }
                } else if (event instanceof Failure) {
                    Failure draft = (Failure) event;
                    while (true) {
                        Object value = flow.getValue();
                        PingsUiState state = (PingsUiState) value;
                        state.getClass();
                        // mapError runs inside the loop, so the error is computed again on every
                        // retry.
                        if (flow.compareAndSet(value,
                                PingsUiState.copy(state, false, binder.mapError(draft), null, false, 12)))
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
            case 6: {
                CoroutineScope scope = (CoroutineScope) result;
                ResultKt.throwOnFailure(p);
                SentryInitializer initializer = (SentryInitializer) arg;
                // This block returns the launched Job, not Unit. The task runs as a child of the
                // scope that was received.
                return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2) new SuspendTask((byte) 13, null, initializer));
            }
            case 8: {
                ContentEvent event = (ContentEvent) result;
                ResultKt.throwOnFailure(p);
                // A null flag does nothing. true launches a reset, clears the container and
                // rebuilds the view; false shows a snackbar that points to the settings screen.
                Boolean flag = (Boolean) event.consume();
                if (flag != null) {
                    SettingsFragment fragment = (SettingsFragment) arg;
                    if (flag) {
                        SettingsPrefsHolder prefs = fragment.getViewModel();
                        prefs.getClass();
                        // launch does not wait for the reset task, so clearing the container and
                        // rebuilding the view happen while the reset may still be running.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(prefs), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (Function2) new ResetTask(2, null, (byte) 19));
                        // Old views are removed before onBeforeViewCreated runs again.
                        fragment.getBinding10().container.removeAllViews();
                        fragment.onBeforeViewCreated();
                    } else {
                        // getView returns null once the fragment's view is gone, and makeSnackbar
                        // receives that value as it is.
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
                ResultKt.throwOnFailure(p);
                StatusViewModel viewModel = (StatusViewModel) arg;
                // Mirrors case 0, but hands ItemsMapper a byte of 2 and this view model.
                viewModel.updateState(new ItemsMapper(items, viewModel, (byte) 2));
                return Unit.INSTANCE;
            }
            case 10: {
                List<?> items = (List<?>) result;
                ResultKt.throwOnFailure(p);
                ShareSelection selection = (ShareSelection) arg;

                List<?> selectionList = CollectionsKt.listOf(selection);
                ArrayList destination = new ArrayList<>();

                for (Object element : items) {
                    // Each item is cast to ShareSelection, so a list with other element types
                    // throws ClassCastException.
                    ShareSelection candidate = (ShareSelection) element;
                    Peer candidatePeer = candidate.peer;
                    // Drops every item whose peer matches the selection, then puts the selection
                    // first and keeps at most 9. For example, peers [3, 5, 7] with selection peer
                    // 5 become [5, 3, 7].
                    if (candidatePeer.id != selection.peer.id) {
                        destination.add(element);
                    }
                }
                Iterable merged = CollectionsKt.plus(selectionList, destination);
                // The limit of 9 counts the selection itself, so at most eight other items remain.
                // If the selection's peer was absent and nine others remain, the last of them is
                // cut off.
                return CollectionsKt.take(merged, 9);
            }
            case 11: {
                // As in case 4, the receiver and event are read before the failure check.
                ViewModelWithScope viewModel = (ViewModelWithScope) arg;
                MutableStateFlow flow = viewModel.mutableState;
                Object event = result;
                ResultKt.throwOnFailure(p);

                // Same retry pattern as case 4 on SignupCustomerUiState. Loading and drafts set
                // the strategy back to Pending, and loaded content sets it from the event value.
                if (Intrinsics.areEqual(event, zero)) {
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
                                (SignupStrategy) loaded.getData(), 28);
                        if (flow.compareAndSet(value, updated))
                            break;
                    }
                } else if (event instanceof Failure) {
                    Failure draft = (Failure) event;
                    while (true) {
                        Object value = flow.getValue();
                        SignupCustomerUiState state = (SignupCustomerUiState) value;
                        state.getClass();
                        // The error is mapped again on every retry, as in case 4.
                        Object updated = SignupCustomerUiState.copy(state, false, viewModel.mapError(draft), null, null,
                                false, SignupStrategy.Pending, 28);
                        if (flow.compareAndSet(value, updated))
                            break;
                    }
                } else {
                    // Unexpected event types end here, as they do in case 4.
                    ThrowHelper.throwUnexpected();
                    return unit;
                }
                return Unit.INSTANCE;
            }
            case 5: case 7: case 12: {
                // Library kinds run in DispatchingSuspendActionLibraryCases, with the same arg and result.
                DispatchingSuspendActionLibraryCases library = new DispatchingSuspendActionLibraryCases(kind, arg);
                library.result = result;
                // p is passed on without throwOnFailure, and the delegate's return value is
                // returned as it is.
                return library.invokeSuspend(p);
            }
            default: {
                // Handles caseId 13: the received item is handed to the captured ListSource.
                ListItemData item = (ListItemData) result;
                ResultKt.throwOnFailure(p);
                ListSource source = (ListSource) arg;
                source.accept(item);
                return Unit.INSTANCE;
            }
        }
    }
}
