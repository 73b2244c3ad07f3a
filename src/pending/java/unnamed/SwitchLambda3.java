/*
 * Runs one of several callback, Compose state and coroutine behaviours from a single Function1,
 * chosen by the kind byte and fed from five untyped slots. Objects come from the general
 * constructor, which takes an explicit kind, or from one of three typed constructors that fix kind
 * to 5, 6 or 9. invoke casts the argument and the slots to the types its case expects. It then
 * calls callbacks, writes MutableState values or launches coroutines. Most cases return Unit, but
 * kinds 0 and 6 return an ActionRunnable2 wrapping a holder filled during the call.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * One Function1 whose behaviour is picked by kind. Each case casts the five slots to fixed types, so
 * every constructor must put each argument in the slot its case reads. The typed constructors fill
 * slots out of parameter order.
 */
public final class SwitchLambda3 implements Function1 {
    /**
     * Kinds 0, 3, 4, 5, 6, 8, 9, 11 and 12 have their own cases in invoke. Any other value, such
     * as 1, 2, 7 or 10, runs the default branch.
     */
    public final byte kind;
    /**
     * What each slot holds depends entirely on kind. The field types never show it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores the arguments in order, obj into first through obj5 into fifth, with b as kind.
     * Nothing checks that the values fit the chosen case, so a mismatch shows up only as a
     * ClassCastException inside invoke.
     */
    public SwitchLambda3(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Fixes kind to 5. mutableState is the second parameter but goes to fifth, because case 5
     * reads its toggle state from fifth.
     */
    public SwitchLambda3(CoroutineScope coroutineScope, MutableState mutableState, RenderContext renderContext, MatchResult matchResult, LoadRequest loadRequest) {
        this.kind = (byte) 5;
        this.first = coroutineScope;
        this.fifth = mutableState;
        this.second = renderContext;
        this.third = matchResult;
        this.fourth = loadRequest;
    }

    /**
     * Fixes kind to 6. The key string goes to third and the scope to first, which is where case 6
     * reads them.
     */
    public SwitchLambda3(String str, CoroutineScope coroutineScope, RequestCoalescer requestCoalescer, LengthForm lengthForm, Function0 thunkSupplier) {
        this.kind = (byte) 6;
        this.third = str;
        this.first = coroutineScope;
        this.second = requestCoalescer;
        this.fourth = lengthForm;
        this.fifth = thunkSupplier;
    }


    /**
     * Fixes kind to 9. mutableState becomes the pending state in fifth and mutableState2 the
     * logout state in third, so swapping these two arguments would swap their roles in case 9.
     */
    public SwitchLambda3(ValueStateHolder valueStateHolder, UrlTemplate urlTemplate, MutableState mutableState, MutableState mutableState2, Function1 mapper) {
        this.kind = (byte) 9;
        this.first = valueStateHolder;
        this.second = urlTemplate;
        this.fifth = mutableState;
        this.third = mutableState2;
        this.fourth = mapper;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ReadModifyWriteSource readModifyWriteSource = null;
        switch (b) {
            case 0:
                // The argument must be a CallScope, or the cast at the end of this block throws.
                // The loader is given resultState through a TaggedDispatcher built with tag 0.
                ResultHolder resultHolder = (ResultHolder) this.first;
                DataSource dataSource = (DataSource) this.second;
                String loadKey = (String) this.third;
                RequestKey requestKey = (RequestKey) this.fourth;
                MutableState resultState = (MutableState) this.fifth;
                CallScope effectScope = (CallScope) obj;
                // The load result is kept in resultHolder, which the returned ActionRunnable2 also
                // receives.
                resultHolder.result = dataSource.load(loadKey, requestKey, new TaggedDispatcher(resultState, (byte) 0));
                return new ActionRunnable2(resultHolder, (byte) 0);
            case 3:
                ItemSpec itemSpec = (ItemSpec) this.first;
                Function1 mapper = (Function1) this.second;
                ItemId itemId = (ItemId) this.third;
                CursorSetter cursorSetter = (CursorSetter) this.fourth;
                MutableState pickerVisible = (MutableState) this.fifth;
                ChangeEvent changeEvent = (ChangeEvent) obj;
                // Calling getClass on a null event throws a NullPointerException before any field
                // is read. The same check in the other cases rejects a null argument early.
                changeEvent.getClass();
                // A null spec or an unchanged event does nothing. Otherwise the update goes out
                // first, then the cursor returns to 0 and the picker closes.
                if (itemSpec != null && changeEvent.changed) {
                    mapper.invoke(new ItemUpdate(itemId, itemSpec.id, 0));
                    ((CursorWriter) cursorSetter).setPosition(0);
                    pickerVisible.setValue(false);
                }
                return Unit.INSTANCE;
            case 4:
                // The argument is unboxed, so null throws a NullPointerException and a non-Long
                // throws a ClassCastException. For example, 5 runs onFourOrFive and then
                // afterAction, while 2 or 3 runs only afterAction.
                long longValue = ((Long) obj).longValue();
                Function0 onZero = (Function0) this.first;
                Function0 onOne = (Function0) this.second;
                Function0 onFourOrFive = (Function0) this.third;
                Function0 onSix = (Function0) this.fourth;
                Function0 afterAction = (Function0) this.fifth;
                // Values 4 and 5 share a handler. Any other value calls no handler, but
                // afterAction always runs.
                if (longValue == 0) {
                    onZero.invoke();
                } else if (longValue == 1) {
                    onOne.invoke();
                } else if (longValue == 4) {
                    onFourOrFive.invoke();
                } else if (longValue == 5) {
                    onFourOrFive.invoke();
                } else if (longValue == 6) {
                    onSix.invoke();
                }
                afterAction.invoke();
                return Unit.INSTANCE;
            case 5:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                MutableState toggleState = (MutableState) this.fifth;
                RenderContext renderContext = (RenderContext) this.second;
                MatchResult matchResult = (MatchResult) this.third;
                LoadRequest loadRequest = (LoadRequest) this.fourth;
                // The argument must be an Integer and is passed on to LoadCoroutine as intValue.
                // The toggle state must already hold a Boolean, or the unboxing in the flip
                // throws.
                int intValue = ((Integer) obj).intValue();
                // The toggle flips before the launch, so it changes even if the coroutine never
                // runs.
                toggleState.setValue(Boolean.valueOf(!((Boolean) toggleState.getValue()).booleanValue()));
                // EmptyCoroutineContext adds nothing to the scope's context, and
                // CoroutineStart.DEFAULT schedules the coroutine at once. The returned Job is not
                // kept.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCoroutine(renderContext, intValue, matchResult, loadRequest, null, (byte) 1));
                return Unit.INSTANCE;
            case 6:
                String pendingKey = (String) this.third;
                CoroutineScope requestCoroutineScope = (CoroutineScope) this.first;
                RequestCoalescer requestCoalescer = (RequestCoalescer) this.second;
                LengthForm lengthForm = (LengthForm) this.fourth;
                Function0 onComplete = (Function0) this.fifth;
                CallScope requestScope = (CallScope) obj;
                requestScope.getClass();
                // A new holder is made on each call, so each returned runnable sees only the job
                // this call started.
                ValueHolder valueHolder = new ValueHolder();
                // A non-null key starts a request and stores its job in valueHolder. A null key
                // cancels the current request instead, and valueHolder stays empty.
                if (pendingKey != null) {
                    valueHolder.value = BuildersKt.launch(requestCoroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundActionCoroutine(requestCoalescer, pendingKey, lengthForm, onComplete, null, (byte) 13));
                } else {
                    // Reads the coalescer's current request. A null value means nothing is in
                    // flight and nothing is cancelled.
                    PendingRequest pendingRequest = (PendingRequest) requestCoalescer.current.getValue();
                    if (pendingRequest != null) {
                        pendingRequest.cancel();
                    }
                }
                // The holder is returned in both branches. With a null key, its value is never
                // set.
                return new ActionRunnable2(valueHolder, (byte) 11);
            case 8:
                Function1 clickHandler = (Function1) this.first;
                Function1 scrollHandler = (Function1) this.second;
                Function1 dismissHandler = (Function1) this.third;
                Function1 selectHandler = (Function1) this.fourth;
                Function3 renderable = (Function3) this.fifth;
                RenderEvent renderEvent = (RenderEvent) obj;
                renderEvent.getClass();
                // Each event type passes its payload to its own handler. A DrawEvent instead
                // passes its payload and both extras to the three-argument renderable.
                if (renderEvent instanceof ClickEvent) {
                    clickHandler.invoke(((ClickEvent) renderEvent).payload);
                } else if (renderEvent instanceof ScrollEvent) {
                    scrollHandler.invoke(((ScrollEvent) renderEvent).payload);
                } else if (renderEvent instanceof DismissEvent) {
                    dismissHandler.invoke(((DismissEvent) renderEvent).payload);
                } else if (renderEvent instanceof SelectEvent) {
                    selectHandler.invoke(((SelectEvent) renderEvent).payload);
                } else if (renderEvent instanceof DrawEvent) {
                    DrawEvent drawEvent = (DrawEvent) renderEvent;
                    renderable.invoke(drawEvent.payload, drawEvent.extra1, drawEvent.extra2);
                } else {
                    // An unknown event type aborts instead of being ignored.
                    ThrowHelper.throwUnsupported();
                    return null;
                }
                return Unit.INSTANCE;
            case 9:
                ValueStateHolder valueStateHolder = (ValueStateHolder) this.first;
                UrlTemplate urlTemplate = (UrlTemplate) this.second;
                MutableState pendingState = (MutableState) this.fifth;
                MutableState logoutState = (MutableState) this.third;
                Function1 onResult = (Function1) this.fourth;
                String segment = (String) obj;
                segment.getClass();
                // Clearing the pending state before the path is built means it is already null if
                // buildPath or withValue throws. Both branches below clear it again.
                pendingState.setValue(null);
                // The new path joins the template's prefix and suffix around the given segment.
                // withValue wraps that path in a fresh UrlTemplate and returns the updated holder
                // whose policy is checked next.
                String path = StringFormatter.buildPath(urlTemplate.prefix, segment, urlTemplate.suffix);
                ValueStateHolder updated = valueStateHolder.withValue(new UrlTemplate(path));
                // A Logout result is stored in logoutState and never reaches onResult. Any other
                // policy is delivered and logoutState is cleared.
                if (updated.getPolicy() == Policy.Logout) {
                    pendingState.setValue(null);
                    logoutState.setValue(updated);
                } else {
                    onResult.invoke(updated);
                    pendingState.setValue(null);
                    logoutState.setValue(null);
                }
                return Unit.INSTANCE;
            case 11:
                // The details and profile are read from the item before the action is matched,
                // since the branches below pass them on.
                ChecklistItem checklistItem = (ChecklistItem) this.first;
                ItemDetails itemDetails = checklistItem.details;
                UserProfile userProfile = checklistItem.profile;
                Function1 onCheck = (Function1) this.second;
                Function2 binaryFunction = (Function2) this.third;
                Function1 onItemAction = (Function1) this.fourth;
                MutableState menuExpanded = (MutableState) this.fifth;
                ItemAction itemAction = (ItemAction) obj;
                itemAction.getClass();
                // Actions are matched with equals against shared singleton instances, so any other
                // action falls through to onItemAction.
                if (itemAction.equals(CheckAction.INSTANCE)) {
                    // Profiles that are ComposeExtensionHolder skip onCheck, but the menu still
                    // closes.
                    if (!(userProfile instanceof ComposeExtensionHolder)) {
                        onCheck.invoke(checklistItem.actionTarget);
                    }
                } else if (itemAction.equals(ScheduleAction.INSTANCE)) {
                    // Schedule and Assign share binaryFunction and differ only in the ActionKind
                    // passed with the item details.
                    binaryFunction.invoke(itemDetails, ActionKind.Schedule);
                } else if (itemAction.equals(AssignAction.INSTANCE)) {
                    binaryFunction.invoke(itemDetails, ActionKind.Assign);
                } else {
                    onItemAction.invoke(new ItemActionEvent(itemAction, checklistItem.itemId, userProfile, checklistItem.label));
                }
                // The menu closes after every recognised action. It does not close if a callback
                // above throws.
                menuExpanded.setValue(false);
                return Unit.INSTANCE;
            case 12:
                Function1 onItemActionEvent = (Function1) this.first;
                ColorPalette2 colorPalette2 = (ColorPalette2) this.second;
                ProfileUpdate profileUpdate = (ProfileUpdate) this.third;
                ConsentState consentState = (ConsentState) this.fourth;
                Function1 onToggle = (Function1) this.fifth;
                ItemAction selectedAction = (ItemAction) obj;
                selectedAction.getClass();
                // The event carries the selected action with this instance's palette, profile
                // update and consent state, in the order ItemActionEvent takes them.
                onItemActionEvent.invoke(new ItemActionEvent(selectedAction, colorPalette2, profileUpdate, consentState));
                // The second callback receives only whether the action is a ToggleAction.
                onToggle.invoke(selectedAction instanceof ToggleAction);
                return Unit.INSTANCE;
            default:
                Function1 onDismissSpacer = (Function1) this.first;
                TodoSpacerItem todoSpacerItem = (TodoSpacerItem) this.second;
                Function1 onSpacerAction = (Function1) this.third;
                ColorPalette2 spacerPalette = (ColorPalette2) this.fourth;
                MutableState spacerMenuExpanded = (MutableState) this.fifth;
                ItemAction spacerAction = (ItemAction) obj;
                spacerAction.getClass();
                // Dismiss goes only to onDismissSpacer. Any other action is forwarded with the
                // palette, id and label.
                if (spacerAction.equals(DismissAction.INSTANCE)) {
                    // The dismiss branch passes only the spacer to its callback. It builds no
                    // ItemActionEvent.
                    onDismissSpacer.invoke(todoSpacerItem.spacer);
                } else {
                    onSpacerAction.invoke(new ItemActionEvent(spacerAction, spacerPalette, todoSpacerItem.id, todoSpacerItem.label));
                }
                // As in case 11, the menu closes after either branch unless a callback throws
                // first.
                spacerMenuExpanded.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
