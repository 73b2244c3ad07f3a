package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * One Mapper with two behaviours, chosen by kind. Kind 0 fills a lazy column from recent pings and
 * unread items. Kind 1 handles action events for a checklist screen. The two constructors put
 * different values and types into the same slots, and invoke casts each slot by kind, so a slot
 * change must be made in both places.
 */
public final class ScreenLambda implements Mapper {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Mapper third;
    public final Mapper fourth;
    public final Mapper fifth;
    public final Object sixth;
    public final Object seventh;
    public final BinaryFunction eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;
    public final CallbackFunction twelfth;
    public final Object thirteenth;

    /**
     * Kind 0. Every slot holds the parameter in the same position, from first (recentPings) to
     * thirteenth (previousLayerIcon).
     */
    public ScreenLambda(List recentPings, List unreads, Mapper onCardSelected, Mapper onRequestClose, Mapper onRequestOpen, e56 dividerState, ComposeColorRep density, BinaryFunction onRequestAction, ValueHolder4 showIcons, ValueHolder4 compact, ValueHolder4 currentLayerIcon, Mapper handleHeaderAction, ValueHolder4 previousLayerIcon) {
        this.kind = 0;
        this.first = recentPings;
        this.second = unreads;
        this.third = onCardSelected;
        this.fourth = onRequestClose;
        this.fifth = onRequestOpen;
        this.sixth = dividerState;
        this.seventh = density;
        this.eighth = onRequestAction;
        this.ninth = showIcons;
        this.tenth = compact;
        this.eleventh = currentLayerIcon;
        this.twelfth = handleHeaderAction;
        this.thirteenth = previousLayerIcon;
    }

    /**
     * Kind 1. The order is shuffled: onClose goes to second, onRefresh to twelfth, askForFeedback
     * to eighth. The default branch of invoke reads these exact slots.
     */
    public ScreenLambda(ChecklistState state, Mapper openUrl, Mapper setConfig, ThunkSupplier onClose, Mapper setSearchExpanded, ThunkSupplier onRefresh, Renderable clearWeb, Renderable exportData, Renderable deleteAccount, Renderable logout, BinaryFunction askForFeedback, ThunkSupplier setSearchEnabled, ThunkSupplier clearUserIcons) {
        this.kind = 1;
        this.first = state;
        this.third = openUrl;
        this.fourth = setConfig;
        this.second = onClose;
        this.fifth = setSearchExpanded;
        this.twelfth = onRefresh;
        this.sixth = clearWeb;
        this.seventh = exportData;
        this.ninth = deleteAccount;
        this.tenth = logout;
        this.eighth = askForFeedback;
        this.eleventh = setSearchEnabled;
        this.thirteenth = clearUserIcons;
    }

    @Override
    public final Object invoke(Object p0) {
        // Only the two constructors set kind, so the default branch handles only kind 1.
        switch (this.kind) {
            case 0: {
                List recentPings = (List) this.first;
                Iterable unreads = (List) this.second;
                e56 dividerState = (e56) this.sixth;
                ComposeColorRep density = (ComposeColorRep) this.seventh;
                ValueHolder4 showIcons = (ValueHolder4) this.ninth;
                ValueHolder4 compact = (ValueHolder4) this.tenth;
                ValueHolder4 currentLayerIcon = (ValueHolder4) this.eleventh;
                Mapper handleHeaderAction = (Mapper) this.twelfth;
                ValueHolder4 previousLayerIcon = (ValueHolder4) this.thirteenth;
                ComposeScope $this$LazyColumn = (ComposeScope) p0;
                // Calling getClass on the scope throws NullPointerException right away if p0 is
                // null.
                $this$LazyColumn.getClass();
                Mapper onCardSelected = this.third;
                // The recent pings block is added only when the list is non-null and has at least
                // one entry.
                if (recentPings != null && !recentPings.isEmpty()) {
                    RecentPingsLambda composable = new RecentPingsLambda(recentPings, onCardSelected, (byte) 0);
                    ComposeScope.L0($this$LazyColumn, "recent_pings", null, new ComposeContentLambda8(-215621489, true, composable), 2);
                }

                // Cards are keyed by their own getKey. Each event type uses a fixed key, so a list
                // with two items of the same event type would repeat a key.
                for (HeyRow visibleCard : (Iterable<HeyRow>) unreads) {
                    // Anything that is neither a CardListSource nor an EventSource goes to
                    // throwUnsupported.
                    if (!(visibleCard instanceof CardListSource)) {
                        if (visibleCard instanceof EventSource) {
                            EventSource event = (EventSource) visibleCard;
                            if (event instanceof UnreadsHeader) {
                                // The divider above the unreads header shows if any of three flags
                                // is set. Each of the other headers depends on a single flag.
                                if ((Boolean) showIcons.getValue() || (Boolean) compact.getValue() || (Boolean) currentLayerIcon.getValue()) {
                                    ComposeScope.L0($this$LazyColumn, ((UnreadsHeader) visibleCard).getDividerKey(), null, AppHelpers.closeIconLambda, 2);
                                }

                                ComposeContentLambda5 content = new ComposeContentLambda5((byte) 0, handleHeaderAction, event);
                                ComposeScope.O0($this$LazyColumn, "unreads_header", new ComposeContentLambda8(278898391, true, content), 2);
                            } else if (event instanceof RecentlyBubbledUpHeader) {
                                if ((Boolean) showIcons.getValue()) {
                                    ComposeScope.L0($this$LazyColumn, ((RecentlyBubbledUpHeader) visibleCard).getDividerKey(), null, AppHelpers.backIconLambda, 2);
                                }

                                ComposeContentLambda5 content = new ComposeContentLambda5((byte) 1, onCardSelected, event);
                                ComposeScope.O0($this$LazyColumn, "recently_bubbled_up_header", new ComposeContentLambda8(852945806, true, content), 2);
                            } else if (event instanceof WillBubbleUpLaterLink) {
                                if ((Boolean) showIcons.getValue()) {
                                    ComposeScope.L0($this$LazyColumn, "will_bubble_up_later_link_divider", null, AppHelpers.menuIconLambda, 2);
                                }

                                ComposableLambdaImpl2 content = new ComposableLambdaImpl2(event, onCardSelected, (byte) 5);
                                ComposeScope.L0($this$LazyColumn, "will_bubble_up_later_link", null, new ComposeContentLambda8(-221276069, true, content), 2);
                            } else if (event instanceof ReadsHeader) {
                                if ((Boolean) previousLayerIcon.getValue()) {
                                    ComposeScope.L0($this$LazyColumn, ((ReadsHeader) visibleCard).getDividerKey(), null, AppHelpers.searchIconLambda, 2);
                                }

                                LambdaDispatcher content = new LambdaDispatcher(event, (byte) 5);
                                ComposeScope.O0($this$LazyColumn, "reads_header", new ComposeContentLambda8(1494907408, true, content), 2);
                            } else if (event instanceof EmptyUnreadsMessage) {
                                ComposeScope.L0($this$LazyColumn, "empty_unreads_message", null, AppHelpers.editIconLambda, 2);
                            } else if (event instanceof EmptyUnreadsExceptPingsMessage) {
                                LambdaWrapper content = new LambdaWrapper(event, (byte) 10);
                                ComposeScope.L0($this$LazyColumn, "empty_unreads_except_pings_and_empty_reads_message", null, new ComposeContentLambda8(741666334, true, content), 2);
                            } else {
                                // An event of any other type goes to throwUnsupported. The return
                                // stops the loop, so no further items are added.
                                if (!(event instanceof EmptyBubbleUpsMessage)) {
                                    ThrowHelper.throwUnsupported();
                                    return null;
                                }

                                ComposeScope.L0($this$LazyColumn, "empty_bubble_ups_message", null, AppHelpers.deleteIconLambda, 2);
                            }
                            // Event items are fully handled here. This skips the card handling
                            // below.
                            continue;
                        }

                        ThrowHelper.throwUnsupported();
                        return null;
                    }

                    CardListSource source = (CardListSource) visibleCard;
                    String key = source.getKey();
                    Mapper onRequestClose = this.fourth;
                    Mapper onRequestOpen = this.fifth;
                    BinaryFunction onRequestAction = this.eighth;
                    // Each card gets its own content lambda that captures the shared callbacks and
                    // divider state.
                    ComposeContent content = new ComposeContent(source, onRequestClose, onRequestOpen, dividerState, density, onCardSelected, onRequestAction);
                    ComposeScope.L0($this$LazyColumn, key, null, new ComposeContentLambda8(26243684, true, content), 2);
                }

                return Unit.INSTANCE;
            }
            default: {
                ChecklistState state = (ChecklistState) this.first;
                ThunkSupplier onClose = (ThunkSupplier) this.second;
                ThunkSupplier onRefresh = (ThunkSupplier) this.twelfth;
                Renderable clearWeb = (Renderable) this.sixth;
                Renderable exportData = (Renderable) this.seventh;
                Renderable deleteAccount = (Renderable) this.ninth;
                Renderable logout = (Renderable) this.tenth;
                ThunkSupplier setSearchEnabled = (ThunkSupplier) this.eleventh;
                ThunkSupplier clearUserIcons = (ThunkSupplier) this.thirteenth;
                ActionEvent event = (ActionEvent) p0;
                // Throws NullPointerException at once if the event is null.
                event.getClass();
                OpConfig config = state.config;
                String openedUrl = state.link;
                ActionType actionType = event.action;
                BucketId layer = event.bucketId;
                ConsentState targetId = event.target;
                ConsentState param = event.other;
                // isPremium is true for any ParameterizedAction. Only the clearWeb and
                // deleteAccount renderers receive it.
                boolean isPremium = actionType instanceof ParameterizedAction;
                boolean isSearchEnabled = actionType.equals(OpenSearchAction.INSTANCE);
                Mapper setConfig = this.fourth;
                // Open search needs a ParentId target. It opens a new AddConfig with a fresh id.
                // Any other target does nothing.
                if (isSearchEnabled) {
                    ParentId parent = targetId instanceof ParentId ? (ParentId) targetId : null;
                    if (parent != null) {
                        UuidLongValue itemId = new UuidLongValue();
                        AddConfig openConfig = new AddConfig(itemId, parent, layer, null, null, false);
                        setConfig.invoke(new ConfigRequest(openConfig));
                    }
                } else if (!actionType.equals(DismissAction.INSTANCE) && !actionType.equals(RetryAction.INSTANCE)) {
                    if (actionType.equals(ConfirmAction.INSTANCE)) {
                        if (config instanceof AddConfig) {
                            AddConfig addConfig = (AddConfig) config;
                            if (addConfig.isComplete() && openedUrl != null) {
                                Mapper openUrl = this.third;
                                openUrl.invoke(openedUrl);
                            } else {
                                setConfig.invoke(new ConfigRequest(addConfig));
                            }
                        } else if (config instanceof TodoGroupRequest) {
                            TodoGroupRequest groupRequest = (TodoGroupRequest) config;
                            setConfig.invoke(new GroupDialogState(groupRequest));
                        }
                    } else if (actionType.equals(CloseAction.INSTANCE)) {
                        onClose.invoke();
                    } else if (actionType.equals(EnableAction.INSTANCE)) {
                        Mapper setSearchExpanded = this.fifth;
                        setSearchExpanded.invoke(Boolean.TRUE);
                    } else if (actionType.equals(DisableAction.INSTANCE)) {
                        Mapper setSearchExpanded = this.fifth;
                        setSearchExpanded.invoke(Boolean.FALSE);
                    } else if (actionType.equals(RefreshAction.INSTANCE)) {
                        onRefresh.invoke();
                    } else if (!actionType.equals(SyncAction.INSTANCE) && !actionType.equals(ClearAction.INSTANCE) && !actionType.equals(ExportAction.INSTANCE) && !actionType.equals(ImportAction.INSTANCE)) {
                        if (actionType.equals(SaveProfileAction.INSTANCE)) {
                            UserProfile profile = targetId instanceof UserProfile ? (UserProfile) targetId : null;
                            if (profile != null) {
                                // Both the target and the parameter must have the expected types,
                                // or the action does nothing.
                                ProfileUpdate update = param instanceof ProfileUpdate ? (ProfileUpdate) param : null;
                                if (update != null) {
                                    exportData.render(profile, update, layer);
                                }
                            }
                        } else if (!actionType.equals(ShareAction.INSTANCE) && !actionType.equals(DeleteAction.INSTANCE)) {
                            if (actionType.equals(LinkPhoneAction.INSTANCE)) {
                                PhoneNumber phone = param instanceof PhoneNumber ? (PhoneNumber) param : null;
                                if (phone != null) {
                                    TodoIdentifier todo = targetId instanceof TodoIdentifier ? (TodoIdentifier) targetId : null;
                                    if (todo != null) {
                                        logout.render(layer, phone, todo);
                                    }
                                }
                            } else if (actionType.equals(AssignAction.INSTANCE)) {
                                TodoIdentifier todo = targetId instanceof TodoIdentifier ? (TodoIdentifier) targetId : null;
                                if (todo != null) {
                                    BinaryFunction askForFeedback = this.eighth;
                                    askForFeedback.invoke(layer, todo);
                                }
                            } else if (actionType.equals(SearchAction.INSTANCE)) {
                                setSearchEnabled.invoke();
                            } else if (actionType.equals(ClearIconsAction.INSTANCE)) {
                                clearUserIcons.invoke();
                            } else if (!actionType.equals(MoveAction.INSTANCE) && !actionType.equals(PinAction.INSTANCE) && !actionType.equals(OpenAction.INSTANCE) && !actionType.equals(GroupAction.INSTANCE) && !actionType.equals(KeepAction.INSTANCE)) {
                                ThrowHelper.throwUnsupported();
                                return null;
                            }
                        } else {
                            deleteAccount.render(layer, targetId, isPremium);
                        }
                    } else {
                        clearWeb.render(layer, targetId, isPremium);
                    }
                } else {
                    PhoneNumber parent = targetId instanceof PhoneNumber ? (PhoneNumber) targetId : null;
                    if (parent != null) {
                        GroupIdGenerator groupId = new GroupIdGenerator();
                        TodoGroupRequest newGroup = new TodoGroupRequest(groupId, parent, layer);
                        setConfig.invoke(new GroupDialogState(newGroup));
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
