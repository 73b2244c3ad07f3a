package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * A single collector whose branch depends on kind. 0 builds the menu state from a snapshot, 1
 * reacts to an opened item, 2 sets the leading uiState field, and any other value sets the draft.
 */
public final class TodoUpdateAction implements SuspendAction3 {
    public final byte kind;
    public final CommentsViewModel viewModel;

    public TodoUpdateAction(CommentsViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(Object input, Continuation3 continuation) {
        byte kind = this.kind;
        int profileFlag = 1;
        CommentsViewModel viewModel = this.viewModel;
        // Stays null until the end of case 1, so the unsupported-type return in that case hands
        // back null.
        Unit unit = null;
        switch (kind) {
            case 0:
                {
                    TodoStateSnapshot todoState = (TodoStateSnapshot) input;
                    TodoItem item = todoState.item;
                    boolean bookmarked = todoState.bookmarked;
                    UiBubbleUpState state = todoState.bubbleUpState;
                    TodoDisplayOptions options = todoState.displayOptions;
                    boolean showCompleted = options.showCompleted;
                    boolean showCompletedLists = options.showCompletedLists;
                    TodoSet todoSet;
                    if (item instanceof TodoSet) {
                        todoSet = (TodoSet) item;
                    } else {
                        todoSet = null;
                    }
                    boolean completed;
                    completedCheck:
                    {
                        List groups;
                        if (todoSet != null && (groups = todoSet.todoLists) != null) {
                            listScan:
                            {
                                if (!groups.isEmpty()) {
                                    Iterator iterator = groups.iterator();
                                    TodoCounter counter;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break listScan;
                                        }
                                        counter = ((TodoList) iterator.next()).completedRatio;
                                    } while (counter.totalCount <= 0 || counter.remainingCount != 0);
                                    completed = true;
                                    break completedCheck;
                                }
                            }
                            completed = false;
                        } else {
                            completed = false;
                        }
                    }
                    // model is the same object as viewModel; its collaborators are read once per
                    // snapshot.
                    CommentsViewModel model = this.viewModel;
                    UrlBuilder urlBuilder = model.recordingSource;
                    DateFormatter dateFormatter = model.clock.dateFormatter();
                    UserProfile profile = model.analytics.currentProfile();
                    // profileFlag becomes 0 when there is no current profile or the profile is not
                    // restricted.
                    if (profile == null || !profile.restricted) {
                        profileFlag = 0;
                    }
                    // getClass() is used as a null check here and throws NullPointerException on
                    // null.
                    item.getClass();
                    urlBuilder.getClass();
                    dateFormatter.getClass();
                    ArrayList uniqueRows;
                    if (item instanceof TodoSet) {
                        TodoSet set = (TodoSet) item;
                        String title = set.appUrl;
                        ParentId parentId = set.id;
                        List builder = ListBuilders.createListBuilder();
                        Iterable todos = set.todos;
                        ArrayList openTodos = new ArrayList<>();
                        for (Object element : todos) {
                            if (!((Todo) element).completed) {
                                openTodos.add(element);
                            }
                        }
                        Iterable groups = set.todoLists;
                        // Unless showCompleted is set, fully completed lists are hidden, using the
                        // same test as completedCheck. Lists with no items stay visible.
                        if (!showCompleted) {
                            ArrayList visibleGroups = new ArrayList<>();
                            for (Object element : groups) {
                                TodoCounter counter = ((TodoList) element).completedRatio;
                                if (counter.totalCount <= 0 || counter.remainingCount != 0) {
                                    visibleGroups.add(element);
                                }
                            }
                            groups = visibleGroups;
                        }
                        ReminderInfo reminder = set.reminder;
                        if (reminder != null) {
                            // A reminder that is inactive or has no attachments adds no row.
                            if (!reminder.active || reminder.attachments.isEmpty()) {
                                reminder = null;
                            }
                            if (reminder != null) {
                                parentId.getClass();
                                // The reminder row takes its id from the set's parent id, so it is
                                // keyed like the set's other top-level rows.
                                long value = parentId.getValue();
                                boolean active = reminder.active;
                                boolean dismissed = reminder.dismissed;
                                Instant scheduledAt = reminder.scheduledAt;
                                FormattedDate dateModel;
                                if (scheduledAt != null) {
                                    // The reminder time is shown in the device's default zone.
                                    ZonedDateTime time = ZonedDateTime.ofInstant(scheduledAt, ZoneId.systemDefault());
                                    dateModel = CommonUtils.createDateTimeModel(DateStyle.Medium, dateFormatter, time, false, false);
                                } else {
                                    dateModel = null;
                                }
                                String reminderTitle = reminder.title;
                                String reminderSubtitle = reminder.subtitle;
                                ArrayList attachments = reminder.attachments;
                                // Presizes the list from the collection size, or 10 when no size
                                // is known.
                                ArrayList attachmentRows = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(attachments, 10));
                                for (ReminderAttachment attachment : (ArrayList<ReminderAttachment>) attachments) {
                                    attachment.getClass();
                                    ValueWrapper wrapper = attachment.value;
                                    String text = attachment.text;
                                    Color3 color = attachment.color;
                                    // Attachments without a color get NoAttachmentValue instead of
                                    // a color indicator.
                                    AttachmentIndicator colorInfo = color != null ? new ColorIndicator(color) : NoAttachmentValue.INSTANCE;
                                    int count = attachment.count;
                                    attachmentRows.add(new AttachmentItem(wrapper, text, colorInfo, count));
                                }
                                builder.add(new ReminderItem(value, active, dismissed, dateModel, reminderTitle, reminderSubtitle, attachmentRows));
                            }
                        }
                        if (profileFlag == 0) {
                            long value = parentId.getValue();
                            int size = openTodos.size();
                            builder.add(new LooseTodosHeader(value, parentId, size));
                            ArrayList todoRows = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(openTodos, 10));
                            for (Object obj : openTodos) {
                                Todo todo = (Todo) obj;
                                todoRows.add(TodoComposeUtilsKt.buildTodoItemView(todo, null));
                            }
                            builder.addAll(todoRows);
                            int completedCount = set.completedCount;
                            UiCompletedTodosFooter footer;
                            if (completedCount > 0) {
                                title.getClass();

                                String completedUrl = title.concat("/completed/todos");
                                footer = new UiCompletedTodosFooter(set, completedCount, completedUrl);
                            } else {
                                footer = null;
                            }
                            if (footer != null) {
                                builder.add(footer);
                            }
                            // No new-item entry is added when the parent id is a
                            // ComposeExtensionHolder.
                            if (!(parentId instanceof ComposeExtensionHolder)) {
                                long parentValue = parentId.getValue();
                                ParentId itemParent = set.id;
                                ColorPalette2 palette = set.bucketId;
                                int itemCount = openTodos.size();
                                String newUrl = Helpers.concat2(title, "/todos/new");
                                builder.add(new ItemEntry(parentValue, itemParent, palette, itemCount, newUrl));
                            }
                        }
                        ArrayList groupRows = new ArrayList<>();
                        for (TodoList group : (Iterable<TodoList>) groups) {
                            List groupBuilder = ListBuilders.createListBuilder();
                            groupBuilder.add(TodoComposeUtilsKt.buildTodoGroupDetailView(group, urlBuilder));
                            groupBuilder.addAll(TodoComposeUtilsKt.buildVisibleTodoItems(group, null));
                            for (TodoGroup todoGroup : (List<TodoGroup>) group.groups) {
                                groupBuilder.addAll(CollectionUtils3.plus(ListBuilders.listOf(TodoComposeUtilsKt.buildTodoGroupView(todoGroup)), TodoComposeUtilsKt.buildVisibleTodoItems(todoGroup, todoGroup.color)));
                            }
                            UiCompletedTodosFooter footer = TodoComposeUtilsKt.buildCompletedTodosLink(group, urlBuilder);
                            if (footer != null) {
                                groupBuilder.add(footer);
                            }
                            groupBuilder.add(TodoComposeUtilsKt.createNewTodoItem(group));
                            CollectionAppender.addAll(groupRows, ListBuilders.build(groupBuilder));
                        }
                        builder.addAll(groupRows);
                        // The final order for a set is: reminder row, loose section, then the list
                        // sections. This order is what the duplicate-removal pass below keeps.
                        Iterable allRows = ListBuilders.build(builder);
                        // Removes rows with repeated keyValue. The first occurrence wins and order
                        // is kept. Each item type below ends with the same pass.
                        HashSet seen = new HashSet<>();
                        uniqueRows = new ArrayList<>();
                        for (Object element : allRows) {
                            Object key;
                            Object row = key = element;
                            // Every row must implement TypeNamedKey, or the cast throws
                            // ClassCastException. When two rows share a key, the later one is
                            // dropped even if its content differs.
                            if (seen.add(((TypeNamedKey) key).keyValue())) {
                                uniqueRows.add(row);
                            }
                        }
                    } else if (item instanceof TodoList) {
                        TodoList todoList = (TodoList) item;
                        List builder = ListBuilders.createListBuilder();
                        builder.add(TodoComposeUtilsKt.buildTodoGroupDetailView(todoList, urlBuilder));
                        builder.addAll(TodoComposeUtilsKt.buildVisibleTodoItems(todoList, null));
                        for (TodoGroup todoGroup : (List<TodoGroup>) todoList.groups) {
                            builder.addAll(CollectionUtils3.plus(ListBuilders.listOf(TodoComposeUtilsKt.buildTodoGroupView(todoGroup)), TodoComposeUtilsKt.buildVisibleTodoItems(todoGroup, todoGroup.color)));
                        }
                        UiCompletedTodosFooter footer = TodoComposeUtilsKt.buildCompletedTodosLink(todoList, urlBuilder);
                        if (footer != null) {
                            builder.add(footer);
                        }
                        builder.add(TodoComposeUtilsKt.createNewTodoItem(todoList));
                        Iterable allRows = ListBuilders.build(builder);
                        HashSet seen = new HashSet<>();
                        uniqueRows = new ArrayList<>();
                        for (Object element : allRows) {
                            Object key;
                            Object row = key = element;
                            if (seen.add(((TypeNamedKey) key).keyValue())) {
                                uniqueRows.add(row);
                            }
                        }
                    } else {
                        // Any item that is not a set, list or group goes to throwUnsupported, and
                        // no state is applied.
                        if (!(item instanceof TodoGroup)) {
                            ThrowHelper.throwUnsupported();
                            return null;
                        }
                        // A group yields its header, its visible items in its own color, an
                        // optional completed footer and a new-item entry.
                        TodoGroup group = (TodoGroup) item;
                        List builder = ListBuilders.createListBuilder();
                        builder.add(TodoComposeUtilsKt.buildTodoGroupView(group));
                        builder.addAll(TodoComposeUtilsKt.buildVisibleTodoItems(group, group.color));
                        UiCompletedTodosFooter footer = TodoComposeUtilsKt.buildCompletedTodosLink(group, urlBuilder);
                        if (footer != null) {
                            builder.add(footer);
                        }
                        long value = group.id.getValue();
                        TodoIdentifier identifier = group.id;
                        ColorPalette2 palette = group.bucketId;
                        int size = group.todos.size();
                        String newUrl = Helpers.concat2(group.appUrl, "/todos/new");
                        builder.add(new ItemEntry(value, identifier, palette, size, newUrl));
                        Iterable allRows = ListBuilders.build(builder);
                        HashSet seen = new HashSet<>();
                        uniqueRows = new ArrayList<>();
                        for (Object element : allRows) {
                            Object key;
                            Object row = key = element;
                            if (seen.add(((TypeNamedKey) key).keyValue())) {
                                uniqueRows.add(row);
                            }
                        }
                    }
                    ArrayList filtered;
                    // With showCompletedLists, checklist items, new-item entries and completed
                    // footers are dropped. Only headers, spacers, the loose header and reminders
                    // remain; any other row type goes to throwUnsupported.
                    if (showCompletedLists) {
                        // The filter runs after duplicate removal, so a dropped row cannot bring
                        // back an earlier duplicate.
                        filtered = new ArrayList<>();
                        Iterator iterator = uniqueRows.iterator();
                        while (iterator.hasNext()) {
                            Object row;
                            Object rowRef = row = iterator.next();
                            TypeNamedKey rowKey = (TypeNamedKey) rowRef;
                            // The first test silently skips the three removable types. Only rows
                            // that pass it are checked against the allowed set.
                            if (!(rowKey instanceof ChecklistItem) && !(rowKey instanceof ItemEntry) && !(rowKey instanceof UiCompletedTodosFooter)) {
                                if (!(rowKey instanceof UiTodoListHeader) && !(rowKey instanceof TodoSpacerItem) && !(rowKey instanceof LooseTodosHeader)
                                        && !(rowKey instanceof ReminderItem)) {
                                    ThrowHelper.throwUnsupported();
                                    return null;
                                }
                                filtered.add(rowRef);
                            }
                        }
                    } else {
                        filtered = uniqueRows;
                    }
                    // applyState runs once per snapshot, only after every row has been built and
                    // filtered. An unsupported item or row type returns earlier and leaves the
                    // previous state in place.
                    model.applyState(new TodoMenuState(item, bookmarked, model, showCompleted, completed, showCompletedLists, filtered, state));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Handles an opened item. A ComposeExtensionHolder id makes this branch return
                    // Unit without any launch or flag change.
                    TodoItem item = (TodoItem) input;
                    // ComposeExtensionHolder ids skip every side effect below.
                    if (!(item.getId() instanceof ComposeExtensionHolder)) {
                        // The beacon is launched on the view model scope with the default
                        // dispatcher for every other item, before and regardless of whether it has
                        // a URL.
                        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(viewModel), viewModel.scope.defaultDispatcher, null, new BeaconSuspendLambda(viewModel, item, null, (byte) 0), 2);
                        String url = item.getUrl();
                        // Items without a URL skip only the store update and persist; the one-time
                        // save below still runs.
                        if (url != null) {
                            TodoDetailController detailController = viewModel.commentsStore;
                            detailController.getClass();
                            // The URL is stored on the controller before the persist action is
                            // launched with it.
                            detailController.url = url;
                            CoroutineLauncher.launch((Callback2) detailController.scope, null, null, new TodoPersistAction(detailController, url, null, (byte) 16), 3);
                        }
                        // loaded makes the save run at most once per view model. It is set only
                        // after the save is launched, so if an unsupported type or a null title
                        // throws, the flag stays false and the next opened item tries again.
                        if (!viewModel.loaded) {
                            RecordableType type;
                            if (item instanceof TodoSet) {
                                type = RecordableType.TodoSet;
                            } else {
                                if (!(item instanceof TodoList) && !(item instanceof TodoGroup)) {
                                    ThrowHelper.throwUnsupported();
                                    return unit;
                                }
                                type = RecordableType.TodoList;
                            }
                            LazyViewModelHolder preferences = viewModel.preferences;
                            String location = viewModel.getLocation();
                            String title = item.getTitle();
                            String parentId = item.getParentId();
                            // These getClass calls throw NullPointerException before the launch,
                            // so a null preferences, title or type never reaches
                            // SaveTodoListAction.
                            preferences.getClass();
                            title.getClass();
                            type.getClass();
                            // The dispatcher is read from the preferences' own lazy dispatchers
                            // holder rather than from viewModel.scope, as the beacon launch does.
                            CoroutineLauncher.launch(preferences, ((AppDispatchers) preferences.dispatchers.getValue()).defaultDispatcher, null, new SaveTodoListAction(preferences, location, title, parentId, type, null), 2);
                            viewModel.loaded = true;
                        }
                    }
                    unit = Unit.INSTANCE;
                    return unit;
                }
            case 2:
                {
                    // The input must be a non-null Boolean; unboxing null throws.
                    boolean booleanValue = (Boolean) input;
                    // Replaces only the leading field of ChecklistState and keeps the rest of the
                    // current value.
                    MutableStateFlow stateFlow = viewModel.uiState;
                    Object expected;
                    ChecklistState checklistState;
                    // Compare-and-set loop: it retries when uiState changed between the read and
                    // the write, so concurrent updates are not lost. The mask 1048574 is 2^20 - 2,
                    // and only the first argument carries a value.
                    do {
                        Object current;
                        expected = current = stateFlow.getValue();
                        checklistState = (ChecklistState) current;
                        // If uiState holds null this throws NullPointerException, and if it holds
                        // a non-ChecklistState value the cast above throws ClassCastException.
                        checklistState.getClass();
                    } while (!stateFlow.compareAndSet(expected,
                            ChecklistState.copy(checklistState, booleanValue, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, false, null, null, false, null, 1048574)));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // A null draft clears the draft field; otherwise it is converted with
                    // toUiDraft. The mask 1048573 is 2^20 - 3, and only the second argument
                    // carries a value.
                    TodoDraft draft = (TodoDraft) input;
                    // Uses the same retry loop as case 2. Because toUiDraft is called inside the
                    // compareAndSet argument, it runs again on every retry and must tolerate being
                    // called more than once.
                    MutableStateFlow stateFlow = viewModel.uiState;
                    Object expected;
                    ChecklistState checklistState;
                    do {
                        Object current;
                        expected = current = stateFlow.getValue();
                        checklistState = (ChecklistState) current;
                        // A null or wrongly typed uiState value fails here before any write, as in
                        // case 2.
                        checklistState.getClass();
                    } while (!stateFlow.compareAndSet(expected,
                            ChecklistState.copy(checklistState, false, draft != null ? viewModel.toUiDraft(draft) : null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, false, null, null, false, null, 1048573)));
                    return Unit.INSTANCE;
                }
        }
    }
}
