/*
 * Packs a small task code and up to three captured objects into one callable, so many unrelated UI
 * callbacks can share one class. Invoke switches on the code, casts the three slots to the types
 * that branch expects and runs its action. The constructors fill arg1, arg2 and arg3 in differing
 * orders, so which slot a value lands in depends on the constructor used. Most branches call
 * mappers, thunks or state holders and return Unit. Some build and return a value instead, and a
 * fixed set of codes is forwarded to DispatchCallableLibraryCases.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public final class DispatchCallable implements ThunkSupplier {
    /**
     * Selects the branch in invoke; the three arg fields hold whatever that branch casts them to.
     */
    public final byte taskType;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Stores uiState in arg3, mapper in arg1 and mutableState in arg2.
     */
    public DispatchCallable(UiState uiState, Mapper mapper, MutableState mutableState, byte taskType) {
        this.taskType = taskType;
        this.arg3 = uiState;
        this.arg1 = mapper;
        this.arg2 = mutableState;
    }

    /**
     * The second and third parameters are stored crosswise: the second goes to arg3 and the third
     * to arg2, so invoke reads them from those slots.
     */
    public DispatchCallable(Object arg1, Object arg2, Object arg3, byte taskType) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg3 = arg2;
        this.arg2 = arg3;
    }

    /**
     * Stores the same way as the three-object form: the second parameter into arg3 and the third
     * into arg2.
     */
    public DispatchCallable(Object arg1, Object arg2, Object arg3, Object arg4, byte taskType) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg3 = arg2;
        this.arg2 = arg3;
    }

    /**
     * Stores the three objects in order with no swapping; invoke uses this form to hand the fields
     * to DispatchCallableLibraryCases.
     */
    public DispatchCallable(byte taskType, Object arg1, Object arg2, Object arg3, boolean dummy) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Fixes code 15, which invoke forwards to DispatchCallableLibraryCases; the WebView goes in
     * arg2, the URL in arg3 and the callback in arg1.
     */
    public DispatchCallable(WebView webView, String url, Mapper jsCallback) {
        this.taskType = 15;
        this.arg2 = webView;
        this.arg3 = url;
        this.arg1 = jsCallback;
    }

    @Override
    public final Object invoke() {
        byte taskType = this.taskType;
        // Branches 21 and 22 compare selections against this marker.
        Absent absent = Absent.INSTANCE;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        Object arg3 = this.arg3;
        switch (taskType) {
            case 0:
                Mapper mapper = (Mapper) arg1;
                String text = (String) arg3;
                ThunkSupplier thunkSupplier = (ThunkSupplier) arg2;
                // Reports first, then runs the follow-up thunk; branches 1 and 8 keep the same
                // report-then-thunk order.
                mapper.invoke(new StatusMessage(text));
                thunkSupplier.invoke();
                return Unit.INSTANCE;
            case 1:
                Mapper mapper2 = (Mapper) arg1;
                ProfileRequest profileRequest = (ProfileRequest) arg3;
                ThunkSupplier thunkSupplier2 = (ThunkSupplier) arg2;
                mapper2.invoke(new ShowProfile(profileRequest.personId));
                thunkSupplier2.invoke();
                return Unit.INSTANCE;
            case 2:
                BinaryFunction binaryFunction = (BinaryFunction) arg1;
                SearchEntry searchEntry = (SearchEntry) arg3;
                MutableState mutableState = (MutableState) arg2;
                // Reads and trims the typed text before the next step empties it, so the callback
                // sees the input as it was typed.
                binaryFunction.invoke(searchEntry.text, StringBlankUtils.trim((String) mutableState.getValue()).toString());
                mutableState.setValue("");
                return Unit.INSTANCE;
            case 3:
                SafeTask safeTask = (SafeTask) arg1;
                TodoDetailController todoDetailController = (TodoDetailController) arg3;
                CounterHandle counterHandle = (CounterHandle) arg2;
                // Runs the task before adjusting the shared counter in the controller's state.
                safeTask.run();
                AtomicInteger counterBits = (CounterBits) todoDetailController.state;
                int handleValue = counterHandle.value;
                int current;
                // decrement only while the 4-bit field at bit 27 matches the handle
                do {
                    // Retries compareAndSet until no other thread has changed the value between
                    // the read and the write. A non-matching field writes the same value back, so
                    // the loop still ends. Example: current 0x18000005 has field 3, so with handle
                    // 3 it becomes 0x18000004.
                    current = counterBits.get();
                } while (!counterBits.compareAndSet(current, (current >>> 27 & 0xf) == handleValue ? current - 1 : current));
                return Unit.INSTANCE;
            case 4:
                Checkable checkable = (Checkable) arg1;
                CoroutineScope coroutineScope = (CoroutineScope) arg3;
                MutableState mutableState2 = (MutableState) arg2;
                // Only when ready does this start the background task on the scope and then clear
                // the flag; otherwise nothing changes.
                if (checkable.isReady()) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new BackgroundTask((byte) 3, null, checkable), 3);
                    mutableState2.setValue(false);
                }
                return Unit.INSTANCE;
            case 5:
                SheetState sheetState = (SheetState) arg1;
                CoroutineScope coroutineScope2 = (CoroutineScope) arg3;
                SheetState sheetState2 = (SheetState) arg2;
                // Asks the first sheet's value callback whether moving to Expanded is allowed, and
                // only then launches the task on the second sheet. This branch returns true rather
                // than Unit, whether or not it launched.
                if (((Boolean) sheetState.valueCallback.invoke(SheetValue.Expanded)).booleanValue()) {
                    CoroutineLauncher.launch(coroutineScope2, null, null, new SheetStateTask(sheetState2, null, (byte) 4), 3);
                }
                return true;
            case 6:
                SheetState sheetState3 = (SheetState) arg1;
                ScheduledMarker scheduledMarker = (ScheduledMarker) arg3;
                ScheduledMarker scheduledMarker2 = (ScheduledMarker) arg2;
                sheetState3.startMarker = scheduledMarker;
                sheetState3.endMarker = scheduledMarker2;
                return Unit.INSTANCE;
            case 8:
                Mapper mapper3 = (Mapper) arg1;
                ResultHolder resultHolder = (ResultHolder) arg3;
                ThunkSupplier thunkSupplier3 = (ThunkSupplier) arg2;
                mapper3.invoke(resultHolder.value);
                thunkSupplier3.invoke();
                return Unit.INSTANCE;
            case 12:
                CertificateChainCleaner.apply((Context) arg1, (String) arg3, ((UiEvent) arg2).appUrl);
                return Unit.INSTANCE;
            case 13:
                FetchPolicyHandler fetchPolicyHandler = (FetchPolicyHandler) arg1;
                MessageRequest messageRequest = (MessageRequest) arg3;
                ServiceClient serviceClient = (ServiceClient) arg2;
                SendMessageJob sendMessageJob = new SendMessageJob(messageRequest, serviceClient, null, (byte) 22);
                // This call throws NullPointerException if the handler is null. Otherwise the job
                // is returned to the caller rather than run here.
                fetchPolicyHandler.getClass();
                return sendMessageJob;
            case 17:
                UiExpandedCardColumn uiExpandedCardColumn = (UiExpandedCardColumn) arg1;
                Theme theme = (Theme) arg3;
                HoveredCardSector hoveredCardSector = (HoveredCardSector) ((MutableState) arg2).getValue();
                // Builds the column from the normal cards with the hover insertion applied. Only
                // if an on-hold section exists are its header and its cards appended, processed
                // the same way.
                List listBuilder = ListBuilders.createListBuilder();
                listBuilder.addAll(ComposeUtilsKt.insertAt(uiExpandedCardColumn.normalList.cards, theme, hoveredCardSector, new DispatchFunction((byte) 28), new RootLayoutNodeKey((byte) 28)));
                OnHoldSection onHoldSection = uiExpandedCardColumn.onHoldList;
                if (onHoldSection != null) {
                    listBuilder.add(new ListHeader(onHoldSection.header));
                    listBuilder.addAll(ComposeUtilsKt.insertAt(onHoldSection.cards, theme, hoveredCardSector, new DispatchFunction((byte) 29), new RootLayoutNodeKey((byte) 26)));
                }
                return ListBuilders.build(listBuilder);
            case 18:
                MutableState mutableState3 = (MutableState) arg1;
                MutableState mutableState4 = (MutableState) arg3;
                ThunkSupplier thunkSupplier4 = (ThunkSupplier) arg2;
                // Snapshots the current route, the mapper held in state and the thunk's number
                // into one content object; the thunk is invoked on every call.
                return new HostedRouteContent((Route) mutableState3.getValue(), (Mapper) mutableState4.getValue(), ((Number) thunkSupplier4.invoke()).intValue());
            case 20:
                Mapper mapper4 = (Mapper) arg1;
                ValueHolder4 valueHolder4 = (ValueHolder4) arg3;
                MutableState mutableState5 = (MutableState) arg2;
                // Sends the current screen name only when the holder's value is true.
                if (((Boolean) valueHolder4.getValue()).booleanValue()) {
                    mapper4.invoke(((ScreenContext) mutableState5.getValue()).context.screenName);
                }
                return Unit.INSTANCE;
            case 21:
                SelectionState selectionState = (SelectionState) arg3;
                Mapper mapper5 = (Mapper) arg1;
                MutableState mutableState6 = (MutableState) arg2;
                // The flag is lowered before the mapper is called, so a selection is delivered
                // once and not again while the flag stays false. Nothing happens while the
                // selection is still the absent marker.
                if (!selectionState.selected.equals(absent) && ((Boolean) mutableState6.getValue()).booleanValue()) {
                    mutableState6.setValue(false);
                    mapper5.invoke(selectionState.selected);
                }
                return Unit.INSTANCE;
            case 22:
                PendingSelection pendingSelection = (PendingSelection) arg3;
                Mapper mapper6 = (Mapper) arg1;
                MutableState mutableState7 = (MutableState) arg2;
                // Gives the same one-shot delivery as the previous branch, but compares through
                // ComposeUtils.equalsNullSafe instead of calling equals on the selection itself.
                if (!ComposeUtils.equalsNullSafe(pendingSelection.selected, absent) && ((Boolean) mutableState7.getValue()).booleanValue()) {
                    mutableState7.setValue(false);
                    mapper6.invoke(pendingSelection.selected);
                }
                return Unit.INSTANCE;
            case 24:
                CoroutineScope coroutineScope3 = (CoroutineScope) arg1;
                SheetState sheetState4 = (SheetState) arg3;
                MutableState mutableState8 = (MutableState) arg2;
                // Launches the sheet task and attaches a completion handler holding the sheet and
                // the state. The handler runs once the job finishes, however the job ends.
                CoroutineLauncher.launch(coroutineScope3, null, null, new SheetStateTask(sheetState4, null, (byte) 11), 3).invokeOnCompletion(new CapturingDispatchFunction(sheetState4, mutableState8, (byte) 24));
                return Unit.INSTANCE;
            case 25:
                CounterHandle counterHandle2 = (CounterHandle) arg1;
                ArrayList arrayList3 = (ArrayList) arg3;
                CallbackTask callbackTask = (CallbackTask) arg2;
                // Counts one completion and fires the callback exactly when the count reaches the
                // list size. With three items the third call fires it; a fourth call would not,
                // because the test is equality.
                counterHandle2.value++;
                if (arrayList3.size() == counterHandle2.value) {
                    callbackTask.invoke();
                }
                return Unit.INSTANCE;
            case 26:
                Mapper mapper7 = (Mapper) arg1;
                HostView hostView = (HostView) arg3;
                BooleanHolder booleanHolder2 = (BooleanHolder) arg2;
                LayoutSpec layoutSpec = HostView.defaultSpec;
                // The mapper fills in the shared default spec before any comparison, so every
                // field read below comes from the updated spec.
                mapper7.invoke(layoutSpec);
                boolean sameProvider = ComposeUtils.equalsNullSafe(hostView.lastProvider, layoutSpec.provider);
                boolean enabledChanged = hostView.lastEnabled != layoutSpec.enabled;
                // A factory is created from size, direction and density on each call. Its bounds,
                // or null when there is no factory, are compared with the last recorded ones, and
                // the holder records whether they differ.
                LazyFactory create = layoutSpec.provider.create(layoutSpec.size, layoutSpec.layoutDirection, layoutSpec.density);
                layoutSpec.factory = create;
                boolean sameBounds = ComposeUtils.equalsNullSafe(hostView.lastBounds, create != null ? create.getBounds() : null);
                booleanHolder2.value = !sameBounds;
                // State is recorded only when the provider, the enabled flag or the bounds
                // changed. Missing bounds are stored as FloatRect.ZERO, and the rect is converted
                // through toRect from the factory's bounds.
                if (!sameProvider || enabledChanged || !sameBounds) {
                    hostView.lastProvider = layoutSpec.provider;
                    hostView.lastEnabled = layoutSpec.enabled;
                    LazyFactory lazyFactory = layoutSpec.factory;
                    FloatRect floatRect3 = FloatRect.ZERO;
                    FloatRect bounds;
                    if (lazyFactory == null || (bounds = lazyFactory.getBounds()) == null) {
                        bounds = floatRect3;
                    }
                    hostView.lastBounds = bounds;
                    LazyFactory lazyFactory2 = layoutSpec.factory;
                    if (lazyFactory2 != null) {
                        FloatRect bounds2 = lazyFactory2.getBounds();
                        if (bounds2 != null) {
                            Density3 rect = ComposeUtils3.toRect(bounds2);
                            floatRect3 = new FloatRect(rect.left, rect.top, rect.right, rect.bottom);
                        }
                    }
                    hostView.lastRect = floatRect3;
                    // Layout is requested only after the first pass, and only when the enabled
                    // flag flipped or a new provider arrived while enabled. A change in bounds
                    // alone records state without a relayout.
                    if (hostView.initialized && (enabledChanged || (hostView.lastEnabled && !sameProvider))) {
                        hostView.layoutHolder.requestLayout();
                    }
                }
                // This is set on every pass, so the very first call never requests layout.
                hostView.initialized = true;
                return Unit.INSTANCE;
            case 27:
                ScrollTarget scrollTarget = (ScrollTarget) arg1;
                ScrollState scrollState = (ScrollState) arg3;
                ListProvider listProvider = (ListProvider) arg2;
                // Scrolls by the target's offset minus the pivot so the target lands on the pivot;
                // a null target leaves the scroll position alone.
                if (scrollTarget != null) {
                    scrollState.scrollBy(scrollState.offsetOf(scrollTarget) - scrollState.pivot);
                }
                List collectHierarchyValues = CommonUtils.collectHierarchyValues(scrollState, null, scrollState.pivot, null);
                ComposeStackTraceFrame composeStackTraceFrame = (ComposeStackTraceFrame) CollectionUtils3.lastOrNull(collectHierarchyValues);
                // The group offset of the last collected frame, or null when there are none,
                // selects which items the provider returns.
                Integer num = composeStackTraceFrame != null ? composeStackTraceFrame.groupOffset : null;
                List itemsFor = listProvider.itemsFor(num);
                // When there is an offset and the items are non-empty, the first item is rebuilt
                // carrying that offset and the rest are kept as they are.
                if (num != null && !itemsFor.isEmpty()) {
                    ComposeStackTraceFrame composeStackTraceFrame2 = (ComposeStackTraceFrame) CollectionUtils3.first(itemsFor);
                    List drop = CollectionUtils3.drop(itemsFor, 1);
                    itemsFor = CollectionUtils3.plus(ListBuilders.listOf(new ComposeStackTraceFrame(composeStackTraceFrame2.groupKey, composeStackTraceFrame2.sourceInfo, num)), drop);
                }
                return new ItemListState(CollectionUtils3.plus(collectHierarchyValues, itemsFor), listProvider.getSelection());
            case 28:
                PersonItem personItem = (PersonItem) arg1;
                MutableState mutableState9 = (MutableState) arg3;
                MutableState mutableState10 = (MutableState) arg2;
                List all = personItem.autocompletable.getAll();
                // Appends every autocompletable entry to the current list and removes duplicates
                // before storing; afterwards the text state is emptied.
                mutableState9.setValue(CollectionUtils3.distinct(CollectionUtils3.plus((List) mutableState9.getValue(), all)));
                mutableState10.setValue("");
                return Unit.INSTANCE;
            case 7: case 9: case 10: case 11: case 14: case 15: case 16: case 19: case 23:
                // These codes, including the fixed 15 from the WebView constructor, are handled by
                // DispatchCallableLibraryCases, which receives the fields in stored order.
                return new DispatchCallableLibraryCases(taskType, arg1, arg2, arg3, false).invoke();
            default:
                // Any other code, meaning 29 and above or a negative one, converts the ping items
                // into people and hands them to the mapper before running the thunk.
                Mapper mapper8 = (Mapper) arg1;
                ThunkSupplier thunkSupplier5 = (ThunkSupplier) arg2;
                Iterable iterable = (List) ((MutableState) arg3).getValue();
                // Pre-sizes the output through collectionSizeOrDefault, with 10 as the fallback.
                ArrayList arrayList4 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                for (PingItem pingItem : (Iterable<PingItem>) iterable) {
                    // Long.parseLong throws NumberFormatException when an id is not a decimal
                    // number, which aborts the branch before the mapper is called.
                    arrayList4.add(new UiPerson2(Long.parseLong(pingItem.id), pingItem.avatarUrl, pingItem.getName()));
                }
                mapper8.invoke(arrayList4);
                thunkSupplier5.invoke();
                return Unit.INSTANCE;
        }
    }
}
