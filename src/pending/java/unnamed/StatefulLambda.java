/*
 * Runs one of several small callbacks chosen by a byte opcode, each working on three captured
 * values and the single argument passed to invoke. A constructor stores the opcode and puts its
 * arguments into the three final fields, in an order that differs per constructor. invoke then
 * casts the fields and the argument to the types that body expects. Bodies either fire captured
 * callbacks and update Compose state, register lifecycle observers and return a disposer, or fill
 * a list, menu or screen-state builder. Each body returns Unit.INSTANCE, a new value, or null
 * where a branch ends in an error.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;


import com.evberio.bc4.feature.projects.R;

import dev.hotwire.core.turbo.webview.HotwireWebView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

// Several lambdas merged into one class: the opcode selects which body runs on the captured values.
public final class StatefulLambda implements Function1 {
    /**
     * Picks the body invoke runs; 0, 2 to 8, 11, 13, 16 and 18 to 25 have their own case, and 28
     * and every other value run the list-building default body.
     */
    public final byte opcode;

    // Captured values; their meaning depends on the opcode.
    public final Object first;
    /**
     * Holds what the chosen body casts second, such as a callback, a list or a coroutine scope,
     * depending on the opcode.
     */
    public final Object second;
    /**
     * Holds what the chosen body casts third, often a MutableState or an Action.
     */
    public final Object third;

    // Note the field order: the second argument goes to `third`, the third to `second`.
    public StatefulLambda(byte opcode, Object first, Object second, Object third, boolean ignored) {
        // The boolean parameter is never read; it only keeps this signature apart from the other
        // four-object constructor.
        this.opcode = opcode;
        this.first = first;
        this.second = third;
        this.third = second;
    }

    /**
     * Also permutes its arguments: `second` becomes field first, `third` becomes field second, and
     * `first` becomes field third, while `fourth` is not stored.
     */
    public StatefulLambda(byte opcode, Serializable first, Object second, Object third, Object fourth) {
        this.opcode = opcode;
        this.first = second;
        this.second = third;
        this.third = first;
    }

    /**
     * Stores the Function1 in field second and `second` in field first, so a callback built this
     * way is read from field second by the bodies.
     */
    public StatefulLambda(Function1 first, Object second, MutableState third, byte opcode) {
        this.opcode = opcode;
        this.first = second;
        this.second = first;
        this.third = third;
    }

    /**
     * The only constructor that keeps its arguments in the order given.
     */
    public StatefulLambda(Object first, Object second, Object third, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    /**
     * Runs the body for the stored opcode; the argument's type depends on that body, and casting
     * to a wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object argument) {
        // Local copies let each case cast the same fields under its own names.
        byte opcode = this.opcode;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (opcode) {
            case 0: {
                // Registers an observer that forwards lifecycle events to the captured callback,
                // then returns an EffectDisposer holding the dispose action, the owner and that
                // same observer for the caller to keep.
                LifecycleOwner owner = (LifecycleOwner) first;
                Function1 onEventCallback = (Function1) second;
                Action onDisposeCallback = (Action) third;
                LifecycleObserverImpl observer = new LifecycleObserverImpl(onEventCallback, (byte) 0);
                owner.getLifecycle().addObserver(observer);
                return new EffectDisposer(onDisposeCallback, owner, observer, (byte) 0);
            }
            case 2: { // Sends the typed message and clears the input field
                Function1 sendMessage = (Function1) second;
                ProfileHolder core = (ProfileHolder) first;
                MutableState newMessageText = (MutableState) third;

                // A blank draft sends nothing and leaves the field as it is, so whitespace-only
                // input stays in the box.
                if (!StringHelpers.isBlank((String) newMessageText.getValue())) {

                    MessageDraft builderRef = new MessageDraft();

                    ProfileUpdate profileUpdate = core.profileUpdate;
                    ColorPalette colorRef = core.colorPalette;

                    // Trimmed text is sent; for example "  hi " goes out as "hi".
                    String strippedText = StringHelpers.trim((String) newMessageText.getValue()).toString();
                    SendMessageEvent event = new SendMessageEvent(builderRef, profileUpdate, colorRef, strippedText, null, null, null, 0xf0);
                    sendMessage.invoke(event);
                    // The field is cleared only after sendMessage returns, so the event carries
                    // the text read before the reset.
                    newMessageText.setValue("");
                }

                return Unit.INSTANCE;
            }
            case 3: { // Maps the loaded projects into the screen state
                AccountSwitcherState switcherState = (AccountSwitcherState) first;
                List projects = (List) second;
                String query = (String) third;

                // The argument is the previous screen state, used as the base for the copy
                // returned at the end.
                UiProjectsScreenState state = (UiProjectsScreenState) argument;

                TabItem tab = switcherState.tab;

                // Used only as the initial capacity of the list built below, with 10 as the
                // fallback value.
                int collectionSizeOrDefault = IterableHelpers.collectionSizeOrDefault(projects, 10);
                ArrayList arrayList = new ArrayList(collectionSizeOrDefault);

                Iterator it = ((Iterable) projects).iterator();
                while (it.hasNext()) {
                    Project project2 = (Project) it.next();
                    // Each project yields one UiProject whose key is the id prefixed with
                    // "project_", with name and description normalised and trimmed before styling.
                    UiProject uiProject = new UiProject(
                            KeyHelpers.prefixed(project2.id, "project_"),
                            project2.id,
                            project2.label,
                            project2.name,
                            new CardContent(
                                    new TextLabel(UiHelpers.toStyledText(StringHelpers.trim(TextNormalizer.normalize(project2.name)).toString())),
                                    null, null,
                                    project2.description != null ? new TextLabel(UiHelpers.toStyledText(StringHelpers.trim(TextNormalizer.normalize(project2.description)).toString())) : null,
                                    null, null, null,
                                    DefaultStyle.INSTANCE,
                                    null,
                                    project2.label, 0x176
                            ),
                            project2.bookmarked,
                            project2.url
                    );

                    arrayList.add(uiProject);
                }

                // A blank query also flags the copied state, and it decides which empty message is
                // chosen below.
                boolean isQueryBlank = StringHelpers.isBlank(query);
                // The screen counts as initialised once the switcher state is no longer loading.
                boolean isInitialized = !switcherState.isLoading;

                ResourceText a3;
                // Any loaded project means no empty message; only an empty list picks one.
                if (!projects.isEmpty()) {
                    a3 = null;
                } else {
                    int projects_empty_search;
                    // A non-blank query outranks the tab: for example, no results with query "abc"
                    // give projects_empty_search whatever the tab.
                    if (!isQueryBlank) {
                        projects_empty_search = R.string.projects_empty_search;
                    } else {
                        // With a blank query, the message follows the tab: Alphabetical, Inactive
                        // or Starred each has its own string.
                        switch (tab) {
                            case Alphabetical:
                                projects_empty_search = R.string.projects_empty_alphabetical;
                                break;
                            case Inactive:
                                projects_empty_search = R.string.projects_empty_inactive;
                                break;
                            case Starred:
                                projects_empty_search = R.string.projects_empty_starred;
                                break;

                            default:
                                // A tab outside the three handled values ends here and the method
                                // returns null.
                                Errors.throwNoWhenBranchMatched();
                                return null;
                        }
                    }
                    a3 = new ResourceText(projects_empty_search);
                }

                // The new state carries the tab, mapped projects, blank flag, empty message and
                // initialised flag; the other fields come from the state passed in.
                UiProjectsScreenState s = UiProjectsScreenState.copy(state, tab, arrayList, isQueryBlank, a3, isInitialized, null, null, 0x307);

                return s;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) first;
                MutableState newMessageText = (MutableState) second;
                ScreenState screenState = (ScreenState) third;
                // The argument is the channel the send job works with; the job also gets the draft
                // state and the screen state.
                FragmentState intentChannel = (FragmentState) argument;

                // Starts the job on the captured scope and returns without waiting for it.
                UiHelpers.launch(scope, null, null,
                        new SendMessageJob(intentChannel, newMessageText, screenState, null, (byte) 10),
                        3);

                return Unit.INSTANCE;
            }

            case 5: {
                String query = (String) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                ScreenState screenState = (ScreenState) third;

                DataSink dataSink = (DataSink) argument;

                // The runner captured by the primary action holds the scope and screen state, so
                // the action can update the screen later.
                TaskRunner updateScreenBlock = new TaskRunner(coroutineScope, screenState, (byte) 15);

                PropertyRef[] properties = FilterKeys.properties;
                // Registers the primary action on the sink, wrapping the captured query with the
                // runner.
                dataSink.set(ActionKeys.primaryAction, new ActionWrapper(query, updateScreenBlock));

                return Unit.INSTANCE;
            }

            case 6: { // Reports whether the drag hovers over the upper or lower half of the item
                HoverTarget targetLabel = (HoverTarget) first;
                Function1 onDrop = (Function1) second;
                ReorderItem hoverLabel = (ReorderItem) third;

                DragState dragState = (DragState) argument;

                // Nothing is reported unless there is a target and a drag is active.
                if ((targetLabel != null) && dragState.active) {
                    long position = dragState.position;

                    FloatRect bounds = dragState.bounds;
                    // The low 32 bits of the packed position hold the float bits of the vertical
                    // coordinate.
                    float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));

                    // Compares the distance to the top edge with the distance to the bottom edge;
                    // with top 100, bottom 200 and y 130, 30 < 70 gives Upper, and at y 150 the
                    // tie gives Lower.
                    boolean closerToTop = y - bounds.top < bounds.bottom - y;

                    Side side = closerToTop
                            ? Side.Upper
                            : Side.Lower;

                    // Pairs the hovered item with the half it is over, then passes that pair to
                    // the callback.
                    final HoveredCardSector cardSector = new HoveredCardSector(hoverLabel, side);

                    onDrop.invoke(cardSector);
                }

                return Unit.INSTANCE;
            }

            case 7: {
                HoverTarget targetLabel = (HoverTarget) first;
                Function1 onIsDragFinished = (Function1) second;
                MutableState hoverValue = (MutableState) third;

                DragState dragState = (DragState) argument;

                // With a target present, the active flag is written to the state first and then
                // handed to the callback, so both hold the same value.
                boolean isDraggingValue = dragState.active;
                if (targetLabel != null) {
                    hoverValue.setValue(isDraggingValue);
                    onIsDragFinished.invoke(isDraggingValue);
                }

                return Unit.INSTANCE;
            }
            case 8: {
                Function2 onRowSelected = (Function2) first;
                SelectionTarget target = (SelectionTarget) second;
                MutableState isOpened = (MutableState) third;
                Integer row = (Integer) argument;

                // Closes the menu before calling back, so the state is already false while the
                // selection is handled.
                isOpened.setValue(Boolean.FALSE);
                // Passes the target's id with the selected row index.
                onRowSelected.invoke(target.id, row);
                return Unit.INSTANCE;
            }
            case 11: {
                List first1 = (List) first;
                TodoGroup second1 = (TodoGroup) second;
                List third1 = (List) third;

                Todo item3 = (Todo) second1.item;

                // Combines the first list, the group's item and the third list through
                // ListHelpers.plus, in that order, and returns the result without touching the
                // state.
                return ListHelpers.plus(ListHelpers.plus(first1, item3), third1);
            }

            case 13: {
                ProfileState profileState = (ProfileState) first;
                Context context = (Context) second;
                ClosableResource resource = (ClosableResource) third;
                // The argument is the slot collection that receives one entry per menu item, in
                // list order.
                ComposableSlots slots = (ComposableSlots) argument;

                List items = profileState.items;
                int size = items.size();
                // Walks the items by index; items of any type not handled below add nothing.
                for (int index = 0; index < size; index++) {
                    NodeItem item = (NodeItem) items.get(index);
                    if (item instanceof TextContextMenuItem) {

                        TextContextMenuItem cmText = (TextContextMenuItem) item;
                        LambdaDispatcher onClick = new LambdaDispatcher(cmText,
                                (byte) 14);

                        // A zero icon resource means the entry gets no icon.
                        ComposableLambdaImpl icon = cmText.iconRes == 0 ? null :
                                new ComposableLambdaImpl(-1930700965, true, new ComposeContentLambda(cmText, (byte) 0));

                        ComposableSlots.addItem(slots, onClick, icon,
                                new ComposeContent(cmText, resource, (byte) 2),
                                6);

                    } else if (item instanceof ImageItem) {
                        final ImageItem action2 = (ImageItem) item;

                        // Without a context, classification items are skipped entirely.
                        if (context != null) {
                            int code = action2.actionIndex;
                            TextClassification textClassification = action2.classification;
                            Drawable icon2 = action2.icon;
                            // A negative index runs the classification itself; a non-negative one
                            // picks a RemoteAction from its action list.
                            if (code < 0) {
                                ClickHandler onClick = new ClickHandler(textClassification, (byte) 17);

                                ComposableLambdaImpl icon =
                                        (icon2 != null) ?
                                                new ComposableLambdaImpl(-1123224187, true,
                                                        new DrawableHolder(icon2, (byte) 0))
                                                : null;

                                ComposableSlots.addItem(slots, onClick, icon,
                                        new ActionRunnable(context, textClassification, (byte) 0),
                                        6);
                            } else {
                                // Reads the action at that index, so the index must lie within the
                                // classification's action list.
                                final RemoteAction actionRef = textClassification.getActions().get(code);
                                ClickHandler onClick = new ClickHandler(actionRef, (byte) 18);

                                // When the drawable is null, the entry is added without an icon.
                                ComposableLambdaImpl icon =
                                        (icon2 != null) ?
                                                new ComposableLambdaImpl(1106162332, true,
                                                        new DrawableHolder(icon2, (byte) 1))
                                                : null;

                                ComposableSlots.addItem(slots, onClick, icon,
                                        new ActionRunner(actionRef, (byte) 4),
                                        6);
                            }
                        }

                    } else if (item instanceof DividerItem) {

                        // Dividers add the shared DIVIDER entry directly instead of going through
                        // addItem.
                        slots.entries.add(LazyFactory.DIVIDER);
                    }
                }

                return Unit.INSTANCE;
            }

            case 16: {
                UiEvents events = (UiEvents) first;
                Function1 am = (Function1) second;
                Context context = (Context) third;
                ListScope scope = (ListScope) argument;

                // Each event item turns into one list entry in order: full-width headers and
                // events become items, header events become headers.
                for (UiEventItem su : (List<UiEventItem>) events.items) {
                    if (su instanceof UiEventFullWidthHeader) {
                        final UiEventFullWidthHeader header = (UiEventFullWidthHeader) su;

                        Wrapper wa1 = new Wrapper(header, am, (byte) 4);
                        ComposableLambdaImpl body = new ComposableLambdaImpl(487232618, true, wa1);

                        ListScope.item(scope, null, null, body, 3);

                    } else if (su instanceof UiHeaderEvent) {
                        final UiHeaderEvent header = (UiHeaderEvent) su;
                        HeaderContent hk1 = new HeaderContent(header, (byte) 2);
                        ComposableLambdaImpl body = new ComposableLambdaImpl(-1377756257, true, hk1);
                        ListScope.header(scope, null, body, 3);

                    } else if (su instanceof UiEvent) {
                        final UiEvent event = (UiEvent) su;
                        // Event rows also get the context and the callback, so their content can
                        // act on the event.
                        ComposeContentLambda2 d1 = new ComposeContentLambda2(event, context, am, (byte) 2);

                        ComposableLambdaImpl body = new ComposableLambdaImpl(-699905422, true, d1);
                        ListScope.item(scope, null, null, body, 3);

                    } else if (su instanceof UiEmptyMessage) {

                        final UiEmptyMessage message = (UiEmptyMessage) su;

                        LambdaWrapper bg = new LambdaWrapper(message, (byte) 9);
                        ComposableLambdaImpl body = new ComposableLambdaImpl(1097545041, true, bg);
                        ListScope.item(scope, null, null, body, 3);

                    } else {
                        // An item of any other type stops the loop here and the method returns
                        // null, leaving earlier entries already added.
                        Errors.throwNoWhenBranchMatched();
                        return null;
                    }
                }

                return Unit.INSTANCE;
            }

            case 18: {
                HotwireWebView addToolbarRef = (HotwireWebView) first;
                String origin = (String) second;
                Action callback = (Action) third;
                String resources = (String) argument;
                // Delegates to the web view's static helper with the captured origin and callback
                // and the string argument, returning its result.
                return HotwireWebView.f(addToolbarRef, origin, callback, resources);
            }
            case 19: {
                CardListSource source = (CardListSource) first;
                Function1 onHeaderClick = (Function1) second;
                Function1 onItemClick = (Function1) third;

                // The header callback fires only when the config has a URL.
                String j = source.getConfig().url;
                if (j != null) {
                    onHeaderClick.invoke(j);
                }

                // Only cards of the Unread kind look for an entry to open.
                if (source.getKind() == CardKind.Unread) {
                    // first entry whose state is an unread marker
                    Iterator it = source.getEntries().iterator();
                    Object found;
                    // Stops at the first entry whose state is an UnreadMarker; if none matches,
                    // found ends as null.
                    do {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                    } while (!(((ItemEntry) found).getState() instanceof UnreadMarker));

                    ItemEntry entry = (ItemEntry) found;
                    // A traversal entry opens its target; an OtherItem or no match does nothing;
                    // any other entry type ends with a null return.
                    if (entry instanceof TraversalItem) {
                        onItemClick.invoke(((TraversalItem) entry).target);
                    } else if (!(entry instanceof OtherItem) && entry != null) {
                        Errors.throwNoWhenBranchMatched();
                        return null;
                    }
                }

                return Unit.INSTANCE;
            }

            case 20: {
                HoverTarget n = (HoverTarget) first;
                Function1 sgListener = (Function1) second;
                DropItem sg = (DropItem) third;
                DragState dragState = (DragState) argument;
                // The listener receives the captured drop item only while a drag is active over a
                // present target.
                if ((n != null) && dragState.active) {
                    sgListener.invoke(sg);
                }
                return Unit.INSTANCE;
            }

            case 21: {
                HoverTarget targetLabel = (HoverTarget) first;
                Action yl = (Action) third;
                MutableState hoverValue = (MutableState) second;

                DragState dragState = (DragState) argument;

                boolean draggingValue = dragState.active;
                if (targetLabel != null) {
                    // The action runs only after the state, read back from hoverValue, shows true,
                    // so it fires when a drag starts and not when it ends.
                    hoverValue.setValue(draggingValue);
                    if ((Boolean) hoverValue.getValue()) {

                        yl.invoke();
                    }

                }

                return Unit.INSTANCE;
            }


            case 22: {
                LazyHolder holder = (LazyHolder) first;
                Function1 runEventProcessingFunction = (Function1) second;
                Action columnWidthState = (Action) third;

                ListScope scope = (ListScope) argument;

                // The holder's list gives both the item count and the data for the key provider
                // and the content lambda.
                List a1 = holder.items;
                int headerItemSize = a1.size();
                // Row content gets the list, holder, event callback and width action, so each row
                // can reach all of them.
                LazyItemProvider lazyItemProvider = new LazyItemProvider(a1, holder, runEventProcessingFunction, columnWidthState);
                ComposableLambdaImpl content = new ComposableLambdaImpl(802480018, true, lazyItemProvider);
                ItemProvider itemContentFactory = new ItemProvider(a1, (byte) 4);
                scope.items(headerItemSize, null, itemContentFactory, content);

                return Unit.INSTANCE;
            }

            case 23: {
                List list2 = (List) first;
                String key = (String) third;
                Function1 onEvent = (Function1) second;

                ListScope scope = (ListScope) argument;

                // Same as above, but the row content also captures the string so each row can use
                // it.
                int size = list2.size();
                ItemProvider itemContentFactory = new ItemProvider(list2, (byte) 5);

                ComposableLambdaImpl content = new ComposableLambdaImpl(802480018, true, new LazyItemWithString(list2, key, onEvent));
                scope.items(size, null, itemContentFactory, content);

                return Unit.INSTANCE;
            }

            case 24: {
                LifecycleOwner lc = (LifecycleOwner) first;
                LifecycleHolder uc = (LifecycleHolder) third;
                Function1 am = (Function1) second;

                // The same ValueHolder goes to both the observer and the returned disposer, so
                // they share the value it holds.
                ValueHolder en = new ValueHolder();
                LifecycleEventHandler fc = new LifecycleEventHandler(uc, en, am, (byte) 0);
                // Registers the handler on the owner's lifecycle; the returned EffectDisposer
                // keeps the owner, the handler and the shared holder.
                lc.getLifecycle().addObserver(fc);

                return new EffectDisposer(lc, fc, en);
            }

            case 25: {
                Function1 am = (Function1) second;

                State enabledState = (State) first;
                State valueState = (MutableState) third;

                // The text is sent only while the enabled state reads true; otherwise nothing
                // happens.
                if (((Boolean) enabledState.getValue())) {
                    am.invoke(((TextValue) valueState.getValue()).annotatedText.text);
                }

                return Unit.INSTANCE;
            }

            // Opcode 28 and any opcode without its own case run this body, which builds a person
            // list from the captured list.
            case 28:
            default: {
                Iterable iterable = (List) first;
                MutableState photoData = (MutableState) second;
                MutableState profileData = (MutableState) third;
                ListScope scope = (ListScope) argument;

                for (PersonListItem info : (Iterable<PersonListItem>) iterable) {
                    if (info instanceof PersonShapeItem) {

                        final PersonShapeItem personShapeItem = (PersonShapeItem) info;

                        // Shape items become headers keyed by their own key string.
                        String a1 = personShapeItem.key;
                        HeaderContent hk1 = new HeaderContent(personShapeItem, (byte) 7);

                        ComposableLambdaImpl body = new ComposableLambdaImpl(-423096030, true, hk1);
                        ListScope.header(scope, a1, body, 2);

                    } else if (info instanceof PersonItem) {

                        final PersonItem personItem = (PersonItem) info;

                        // Person rows are keyed by the person's id, so each row can get its own
                        // key.
                        Long key2 = personItem.person.getId();
                        ComposeContentLambda2 d1 = new ComposeContentLambda2(personItem, photoData, profileData, (byte) 10);
                        ComposableLambdaImpl body = new ComposableLambdaImpl(-1063143515, true, d1);
                        ListScope.item(scope, key2, null, body, 2);

                    } else {
                        // A list entry of any other type stops the loop here and the method
                        // returns null.
                        Errors.throwNoWhenBranchMatched();
                        return null;
                    }
                }

                return Unit.INSTANCE;
            }

        }

    }
}
