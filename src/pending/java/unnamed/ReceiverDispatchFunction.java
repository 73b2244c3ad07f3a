/*
 * Runs one receiver operation per call, chosen by the byte id fixed at construction and applied to
 * the receiver bound in the base class. invoke casts the argument and the receiver to the types
 * its branch expects. It then calls a receiver method directly, swaps a state holder's value in a
 * compare-and-set loop, or launches a task on a coroutine scope. Branches 10, 11, 23, 24 and 25
 * return the receiver call's result. The other branches return Unit. No state is kept beyond id
 * and the inherited receiver, so one instance can be invoked repeatedly.
 */
package unnamed;


import com.evberio.shared.library.bubbleup.R;
import kotlin.Unit;

/**
 * One function object per bound receiver call: the id picks the branch and receiver is the bound
 * object. Every id above 28 takes the default star-toggle branch.
 */
public final class ReceiverDispatchFunction extends FunctionReferenceBase implements Mapper {
    /* Selects which bound receiver call this instance performs. */
    public final byte id;

    /**
     * The first six arguments go to the base class unchanged; b only sets id. An id that does not
     * match the receiver's type makes the receiver cast in invoke throw a ClassCastException on
     * the first call.
     */
    public ReceiverDispatchFunction(int i, Object obj, Class owner, String name, String signature, int i2, byte b) {
        super(i, obj, owner, name, signature, i2);
        this.id = b;
    }

    /**
     * The getClass() calls below only force a NullPointerException on a null argument or receiver.
     * Branches that launch work return Unit at once, and that work runs later in the receiver's
     * scope.
     */
    @Override
    public final Object invoke(Object e) {
        // Because id is a signed byte, negative values also reach the default branch, along with
        // 29 through 127.
        switch (id) {
            // True enables the node. False first releases every pending entry and the active one,
            // but only when an attachment exists. It then clears both and disables the node in
            // every case. The release tasks hold the entry objects, so clearing afterwards does
            // not lose them.
            case 0:
                // The pending set is captured before branching so the same set that was scanned is
                // the one cleared later.
                TrackedNode node = (TrackedNode) receiver;
                // Unboxing throws a NullPointerException if the argument is null, before the node
                // is touched.
                boolean booleanValue = ((Boolean) e).booleanValue();
                IndexedSet pending = node.pending;
                if (booleanValue) {
                    node.enable();
                } else {
                    if (node.attachment != null) {
                        // Walk every occupied slot of the set, eight metadata bytes per group.
                        Object[] values = pending.values;
                        long[] metadata = pending.metadata;
                        // Fewer than two metadata words make length negative and skip the scan.
                        int length = metadata.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            loop0:
                            while (true) {
                                // j is a local copy of the metadata word, so the shifting below
                                // never alters the set's own array.
                                long j = metadata[i];
                                // Skips a group only when none of its eight bytes marks an
                                // occupied slot.
                                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Each group covers eight slots, except the final group
                                    // scanned (when i equals length), which covers seven. That
                                    // shorter count also ends the loop.
                                    int i2 = 8 - ((~(i - length)) >>> 31);
                                    // The bound comes from the sign bit of ~(i - length). For i =
                                    // 1 and length = 3, i - length is -2, ~(-2) is 1, the shift
                                    // gives 0 and the bound is 8. For i = length, ~0 is -1, the
                                    // shift gives 1 and the bound is 7.
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        // A byte below 128 marks an occupied slot.
                                        if ((j & 255) < 128) {
                                            // The slot index is group times eight plus byte
                                            // position; for example, group 2, byte 3 is slot 19.
                                            TrackedEntry entry = (TrackedEntry) values[(i << 3) + i3];
                                            // Each occupied slot starts its own release task on
                                            // the node's scope, so three occupied slots start
                                            // three tasks. Those tasks all get byte 0, while the
                                            // active entry's task gets byte 1.
                                            CoroutineLauncher.launch(node.scope(), null, null, new EntryReleaseTask(node, entry, null, (byte) 0), 3);
                                        }
                                        // Moves the next slot's byte into the low eight bits.
                                        j >>= 8;
                                    }
                                    if (i2 != 8) {
                                        break loop0;
                                    }
                                }
                                // A full group does not end the scan by itself. The loop stops
                                // here once the last metadata index has been visited, or it moves
                                // on to the next group.
                                if (i == length) {
                                    break loop0;
                                }
                                i++;
                            }
                        }
                        TrackedEntry active = node.active;
                        if (active != null) {
                            CoroutineLauncher.launch(node.scope(), null, null, new EntryReleaseTask(node, active, null, (byte) 1), 3);
                        }
                    }
                    pending.clear();
                    node.active = null;
                    // disable runs only after the set and the active entry are cleared, so the
                    // node is never disabled while it still holds them.
                    node.disable();
                }
                return Unit.INSTANCE;
            // Cases 1 and 2 make the same draw call, passing the argument as the canvas scope to
            // the bound painter.
            case 1:
                ((CanvasPainter) receiver).draw((CanvasScope) e);
                return Unit.INSTANCE;
            case 2:
                ((CanvasPainter) receiver).draw((CanvasScope) e);
                return Unit.INSTANCE;
            case 3:
                // The profile event and then the view model are null-checked before anything is
                // launched. A null in either throws at once instead of inside the task.
                ProfileEvent profileEvent = (ProfileEvent) e;
                profileEvent.getClass();
                CommentsViewModel commentsViewModel = (CommentsViewModel) receiver;
                commentsViewModel.getClass();
                CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(commentsViewModel), null, null, new LoadProfileTask(commentsViewModel, profileEvent, null, (byte) 29), 3);
                return Unit.INSTANCE;
            case 4:
                // The flag is unboxed before the receiver is cast, so a null argument fails first.
                boolean booleanValue2 = ((Boolean) e).booleanValue();
                CommentsViewModel commentsViewModel2 = (CommentsViewModel) receiver;
                commentsViewModel2.getClass();
                CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(commentsViewModel2), null, null, new ToggleTask(commentsViewModel2, booleanValue2, null, (byte) 2), 3);
                return Unit.INSTANCE;
            case 5:
                DownloadRequest downloadRequest = (DownloadRequest) e;
                downloadRequest.getClass();
                CommentsViewModel commentsViewModel3 = (CommentsViewModel) receiver;
                commentsViewModel3.getClass();
                // The controller supplies both the target id read here and the scope the
                // confirmation job later runs on.
                TodoDetailController todoDetailController = commentsViewModel3.todoDetailController;
                todoDetailController.getClass();
                // The target id is read once into a local. A change to the field after this point
                // does not affect the request or the message built for this call.
                String str = (String) todoDetailController.targetId;
                // Does nothing when no target id is set. Otherwise the confirmation text depends
                // on the option: now, a picked date formatted in medium style, or any other
                // schedule.
                if (str != null) {
                    Object confirmationMessage;
                    // The checks run in this order and the final else catches every other request
                    // type. For example, a request that is neither a NowOption nor a
                    // PickedDateOption gets the plain scheduled message.
                    if (downloadRequest instanceof NowOption) {
                        int bubble_up_confirmation_bubbled = R.string.bubble_up_confirmation_bubbled;
                        confirmationMessage = new Colors2(bubble_up_confirmation_bubbled);
                    } else if (downloadRequest instanceof PickedDateOption) {
                        int bubble_up_confirmation_scheduled_on = R.string.bubble_up_confirmation_scheduled_on;
                        // Only the picked-date branch carries a format argument: a one-element
                        // list holding the date model built from scheduledAt in medium style.
                        Object[] formatArgs = {CommonUtils.createDateModel(((PickedDateOption) downloadRequest).scheduledAt, DateStyle.Medium, false)};
                        confirmationMessage = new FormattedMessage(bubble_up_confirmation_scheduled_on, ArrayUtils.toList(formatArgs));
                    } else {
                        int bubble_up_confirmation_scheduled = R.string.bubble_up_confirmation_scheduled;
                        confirmationMessage = new Colors2(bubble_up_confirmation_scheduled);
                    }
                    // The suspend block gets the controller, the target id and the request. The
                    // job gets that block, the controller and the chosen message. It runs on the
                    // controller's own scope, not a view-model scope.
                    SuspendBlock suspendBlock = new SuspendBlock(todoDetailController, str, downloadRequest, null, (byte) 2);
                    Callback2 callback2 = (Callback2) todoDetailController.scope;
                    SendMessageJob sendMessageJob = new SendMessageJob(suspendBlock, todoDetailController, confirmationMessage, null, (byte) 13);
                    CoroutineLauncher.launch(callback2, null, null, sendMessageJob, 3);
                }
                return Unit.INSTANCE;
            case 6:
                OpConfig opConfig = (OpConfig) e;
                opConfig.getClass();
                CommentsViewModel commentsViewModel4 = (CommentsViewModel) receiver;
                commentsViewModel4.getClass();
                CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(commentsViewModel4), null, null, new CoroutineTask(opConfig, commentsViewModel4, null, (byte) 20), 3);
                return Unit.INSTANCE;
            case 7: {
                ChecklistFilter checklistFilter = (ChecklistFilter) e;
                checklistFilter.getClass();
                // The receiver must be both a CommentsViewModel and a CommentState, or one of the
                // two casts throws.
                CommentState commentState = (CommentState) ((CommentsViewModel) receiver);
                commentState.getClass();
                StateHolder stateHolder = commentState.mutableState;
                Object value;
                ChecklistState checklistState;
                // Retries until no other update slips in between the read and the write. The copy
                // is rebuilt from the latest state on each attempt, carrying the new filter.
                do {
                    // compareAndSet compares against this exact object, so the copy is always
                    // derived from the value it replaces.
                    value = stateHolder.getValue();
                    checklistState = (ChecklistState) value;
                    checklistState.getClass();
                } while (!stateHolder.compareAndSet(value, ChecklistState.copy(checklistState, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, checklistFilter, false, null, 917503)));
                return Unit.INSTANCE;
            }
            case 8:
                ContentType contentType = (ContentType) e;
                contentType.getClass();
                ((ItemListViewModel) receiver).select(contentType);
                return Unit.INSTANCE;
            case 9:
                ListItem listItem = (ListItem) e;
                listItem.getClass();
                ItemListViewModel itemListViewModel = (ItemListViewModel) receiver;
                itemListViewModel.getClass();
                CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(itemListViewModel), null, null, new TodoPersistAction(listItem, itemListViewModel, null, (byte) 13), 3);
                return Unit.INSTANCE;
            case 10:
                String str2 = (String) e;
                str2.getClass();
                ((BindingResolver) receiver).getClass();
                return BindingResolver.resolve(str2);
            case 11:
                Continuation3 continuation3 = (Continuation3) e;
                return ((SuspendingJob) receiver).run(continuation3);
            case 12:
                CardAction cardAction = (CardAction) e;
                cardAction.getClass();
                ((CardViewModel) receiver).handleAction(cardAction);
                return Unit.INSTANCE;
            case 13:
                long longValue = ((Number) e).longValue();
                CardViewModel cardViewModel = (CardViewModel) receiver;
                cardViewModel.getClass();
                CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(cardViewModel), null, null, new SelectCardTask(cardViewModel, longValue, null, (byte) 1), 3);
                return Unit.INSTANCE;
            case 14: {
                ((Number) e).longValue();
                CardViewModel cardViewModel2 = (CardViewModel) receiver;
                cardViewModel2.getClass();
                StateHolder stateHolder2 = cardViewModel2.mutableState;
                Object value;
                CardState cardState;
                ExpandedCardColumn uiExpandedCardColumn;
                // Same retry loop. The expanded column is rebuilt only when one exists; otherwise
                // null is stored.
                do {
                    value = stateHolder2.getValue();
                    cardState = (CardState) value;
                    cardState.getClass();
                    // The expanded column is re-read on each attempt, so rebuildColumn always
                    // works from the state being replaced.
                    uiExpandedCardColumn = cardState.expandedColumn;
                } while (!stateHolder2.compareAndSet(value, CardState.copy(cardState, null, uiExpandedCardColumn != null ? cardViewModel2.rebuildColumn(uiExpandedCardColumn, false, 0, -1) : null, true, false, false, null, false, null, 501)));
                return Unit.INSTANCE;
            }
            case 15:
                long longValue3 = ((Number) e).longValue();
                ((CardViewModel) receiver).openItem(longValue3);
                return Unit.INSTANCE;
            case 16:
                boolean booleanValue3 = ((Boolean) e).booleanValue();
                CardViewModel cardViewModel3 = (CardViewModel) receiver;
                cardViewModel3.getClass();
                CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(cardViewModel3), null, null, new ToggleTask(cardViewModel3, booleanValue3, null, (byte) 0), 3);
                return Unit.INSTANCE;
            case 17:
                CardAction cardAction2 = (CardAction) e;
                cardAction2.getClass();
                ((ScrollBridgeComponent) receiver).handleAction(cardAction2);
                return Unit.INSTANCE;
            case 18: {
                boolean booleanValue4 = ((Boolean) e).booleanValue();
                // Unlike case 7, no explicit null check precedes the field read. A null receiver
                // still throws here when mutableState is read.
                StateHolder stateHolder3 = ((ScrollBridgeComponent) receiver).mutableState;
                Object value;
                CardTableScreenState tableState;
                // Same retry loop, storing the new flag in the table state.
                do {
                    value = stateHolder3.getValue();
                    tableState = (CardTableScreenState) value;
                    tableState.getClass();
                } while (!stateHolder3.compareAndSet(value, CardTableScreenState.copy(tableState, null, null, null, false, false, false, booleanValue4, null, false, null, 959)));
                return Unit.INSTANCE;
            }
            case 19:
                long longValue4 = ((Number) e).longValue();
                // The same SelectCardTask type as case 13 is used, here built with the scroll
                // component instead of a card view model.
                ScrollBridgeComponent scrollBridgeComponent = (ScrollBridgeComponent) receiver;
                scrollBridgeComponent.getClass();
                CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(scrollBridgeComponent), null, null, new SelectCardTask(scrollBridgeComponent, longValue4, null, (byte) 1), 3);
                return Unit.INSTANCE;
            case 20:
                long longValue5 = ((Number) e).longValue();
                ((ScrollBridgeComponent) receiver).openItem(longValue5);
                return Unit.INSTANCE;
            case 21:
                boolean booleanValue5 = ((Boolean) e).booleanValue();
                ScrollBridgeComponent scrollBridgeComponent2 = (ScrollBridgeComponent) receiver;
                scrollBridgeComponent2.getClass();
                CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(scrollBridgeComponent2), null, null, new ToggleTask(scrollBridgeComponent2, booleanValue5, null, (byte) 0), 3);
                return Unit.INSTANCE;
            case 22:
                long longValue6 = ((Number) e).longValue();
                // The component is held through its CommentState type. execute receives a
                // PendingScroll built from it, the given id and byte 1.
                CommentState scrollBridgeComponent3 = (ScrollBridgeComponent) receiver;
                scrollBridgeComponent3.getClass();
                scrollBridgeComponent3.execute(new PendingScroll(scrollBridgeComponent3, longValue6, (byte) 1));
                return Unit.INSTANCE;
            case 23:
                String it = (String) e;
                it.getClass();
                // The rendered result goes straight back to the caller rather than Unit.
                return ((TypeRenderer) receiver).render(it);
            case 24:
                Key2 key2 = (Key2) e;
                key2.getClass();
                // Returns whatever the table's lookup yields for the key, unchanged.
                return ((TypeTable) receiver).lookup(key2);
            case 25:
                TypeContext typeContext = (TypeContext) e;
                typeContext.getClass();
                // Builds a fresh binding on each call, pairing the bound table with the given
                // context.
                return new TypeBinding((TypeTable) receiver, typeContext);
            case 26:
                ListEvent listEvent = (ListEvent) e;
                listEvent.getClass();
                ((EventController) receiver).onEvent(listEvent);
                return Unit.INSTANCE;
            case 27:
                String str3 = (String) e;
                str3.getClass();
                // The query holder is a field of the handler. updateState gets null first and the
                // new query string second.
                StateHolder queryState = (StateHolder) ((ResponseHandlerImpl) receiver).queryState;
                queryState.getClass();
                queryState.updateState(null, str3);
                return Unit.INSTANCE;
            case 28:
                TabItem tabItem = (TabItem) e;
                tabItem.getClass();
                // Same update pattern as case 27, applied to the tab holder with the selected tab
                // item.
                StateHolder tabState = ((ResponseHandlerImpl) receiver).tabState;
                tabState.getClass();
                tabState.updateState(null, tabItem);
                return Unit.INSTANCE;
            default:
                // A receiver that is not a ResponseHandlerImpl fails here, so an id outside 0 to
                // 28 needs a handler receiver and a ToggleStar argument.
                ToggleStar toggleStar = (ToggleStar) e;
                toggleStar.getClass();
                ResponseHandlerImpl responseHandlerImpl = (ResponseHandlerImpl) receiver;
                responseHandlerImpl.getClass();
                // The persist task runs later on the handler's view-model scope, and Unit is
                // returned before it completes.
                CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(responseHandlerImpl), null, null, new TodoPersistAction(responseHandlerImpl, toggleStar, null, (byte) 12), 3);
                return Unit.INSTANCE;
        }
    }
}
