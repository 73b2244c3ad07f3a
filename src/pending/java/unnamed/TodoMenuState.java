/*
 * Builds the next ChecklistState for a to-do item. An instance captures the item, the bookmark and
 * completed-display flags, the breadcrumbs and the bubble-up state. Its invoke takes the current
 * state and returns a copy filled in from them. The concrete type of the item picks the edit
 * config, and the type of its id picks both the toolbar actions and the overflow menu. Menu and
 * template URLs are built from the recordingSource of the view model. An item of none of the three
 * known kinds, or an id of an unrecognised container type, is routed to a Preconditions helper
 * instead of producing a state.
 */
package unnamed;


import com.evberio.bc4.feature.todos.R;
import java.util.ArrayList;
import java.util.List;

public final class TodoMenuState implements Mapper {
    public final TodoItem item;
    public final boolean bookmarked;
    public final CommentsViewModel context;
    public final boolean showCompleted;
    public final boolean showCompletedLists;
    public final boolean completed;
    public final ArrayList breadcrumbs;
    public final UiBubbleUpState state;

    public TodoMenuState(TodoItem item, boolean bookmarked, CommentsViewModel context, boolean showCompleted, boolean showCompletedLists, boolean completed, ArrayList breadcrumbs, UiBubbleUpState state) {
        this.item = item;
        this.bookmarked = bookmarked;
        this.context = context;
        this.showCompleted = showCompleted;
        this.showCompletedLists = showCompletedLists;
        this.completed = completed;
        this.breadcrumbs = breadcrumbs;
        this.state = state;
    }

    /**
     * The argument must be a ChecklistState. The getClass() call below makes a null argument fail
     * with a NullPointerException before any work is done.
     */
    public final Object invoke(Object obj) {
        Boolean booleanValue;
        UrlBuilder urlBuilder = this.context.recordingSource;
        ChecklistState current = (ChecklistState) obj;
        current.getClass();
        TodoItem todoItem = this.item;
        Text title = CoroutineLauncher.textOf(todoItem.getTitle());
        Text subtitle = CoroutineLauncher.textOf(todoItem.getSubtitle());
        ColorPalette2 palette = todoItem.getPalette();
        ProfileUpdate id = todoItem.getId();
        ConsentState consentState = todoItem.getConsentState();
        TodoItem item = this.item;
        OpConfig opConfig = null;
        if (item instanceof TodoSetItem) {
            opConfig = null;
        } else if (item instanceof TodoList) {
            TodoList todoList = (TodoList) item;
            opConfig = new AddConfig(todoList.id, todoList.parentId, todoList.palette, todoList.name, todoList.description, false);
        } else if (item instanceof TodoGroup) {
            TodoGroup todoGroup = (TodoGroup) item;
            opConfig = new TodoGroupRequest(todoGroup.id, todoGroup.listId, todoGroup.palette, todoGroup.name, todoGroup.style);
        } else {
            Preconditions.throwUnsupported();
            return null;
        }
        ProfileUpdate id2 = todoItem.getId();
        id2.getClass();
        // Toolbar: "new list" only for to-do sets, then the bookmark toggle
        List listBuilder = nf1.createListBuilder();
        if (id2 instanceof ParentId) {
            listBuilder.add(new ToolbarAction(new Modifier2(R.drawable.ic_add_list), NewListAction.INSTANCE, new Colors2(R.string.todo_list_toolbar_menu_new_list)));
        }
        // The bookmark entry follows the captured flag. When bookmarked, it shows a filled icon
        // with a remove action; otherwise it shows an outlined icon with an add action.
        listBuilder.add(this.bookmarked ? new ToolbarAction(new VectorIcon(BookmarkIcons.getBookmarkIcon()), RemoveBookmarkAction.INSTANCE, new Colors2(com.evberio.shared.library.origin.R.string.menu_remove_bookmark)) : new ToolbarAction(new VectorIcon(CommonUtils.getBookmarkBorderIcon()), AddBookmarkAction.INSTANCE, new Colors2(com.evberio.shared.library.origin.R.string.menu_add_bookmark)));
        List toolbarActions = nf1.build(listBuilder);
        ProfileUpdate id3 = todoItem.getId();
        ColorPalette2 bucket = todoItem.getPalette();
        ProfileUpdate id4 = todoItem.getId();
        String label = todoItem.getLabel();
        // The flag later given to flagEntry is the isActive value of the bubble-up state only when
        // the item has a label. Without a label it stays null.
        if (label != null) {
            booleanValue = this.state.isActive;
        } else {
            booleanValue = null;
        }
        // These getClass() calls null-check the id, the palette, the second id and the URL builder
        // before any menu entry uses them.
        id3.getClass();
        bucket.getClass();
        id4.getClass();
        urlBuilder.getClass();
        // Overflow menu entries depend on the container type
        ContextMenu contextMenu;
        if (id3 instanceof ParentId) {
            ParentId todoSetId = (ParentId) id3;
            List entries = nf1.createListBuilder();
            entries.add(MenuEntries.headerEntry());
            entries.add(MenuEntries.linkEntry(bucket, todoSetId, urlBuilder));
            entries.add(MenuEntries.bucketEntry(bucket, todoSetId, urlBuilder));
            // The hill chart settings path is assembled from the bucket value and the to-do set id
            // with the fixed segments shown. It is then prefixed with the base URL.
            String hillChartPath = TextConcat.appendAndBuild(TextConcat.builderOf(bucket.getValue(), "/buckets/", "/todosets/"), todoSetId.getValue(), "/hills/settings/edit");
            entries.add(new LinkMenuEntry(new Colors2(R.string.menu_setup_hill_chart), new Modifier2(R.drawable.ic_hill_chart), urlBuilder.baseUrl().concat(hillChartPath)));
            entries.add(MenuDivider.INSTANCE);
            entries.add(MenuEntries.switchEntry(this.completed));
            // The show-completed-lists toggle appears only when showCompletedLists is set. Its
            // checked state comes from showCompleted.
            if (this.showCompletedLists) {
                entries.add(new ToggleMenuEntry(new Colors2(R.string.menu_show_completed_lists), this.showCompleted));
            }
            entries.add(MenuDivider.INSTANCE);
            entries.add(MenuEntries.bucketFooterEntry(bucket, todoSetId, urlBuilder));
            contextMenu = new ContextMenu(nf1.build(entries));
        } else if (id3 instanceof PhoneNumber) {
            // Containers identified by PhoneNumber get a menu that puts a new-group action right
            // after the header. It also includes the completed switch before the footer.
            contextMenu = new ContextMenu(of1.listOfNotNull(new MenuEntry[]{MenuEntries.headerEntry(), new ActionMenuEntry(new Modifier2(R.drawable.ic_add_group), NewGroupAction.INSTANCE, new Colors2(R.string.menu_new_group)), MenuEntries.actionEntry(), MenuEntries.linkEntry(bucket, id4, urlBuilder), MenuEntries.bucketLinkEntry(bucket, id4, urlBuilder), MenuEntries.flagEntry(booleanValue), MenuDivider.INSTANCE, MenuEntries.simpleEntry(), MenuEntries.plainEntry(), MenuEntries.bucketEntry(bucket, id4, urlBuilder), MenuEntries.bucketActionEntry(bucket, id4, urlBuilder), MenuDivider.INSTANCE, MenuEntries.bucketOptionsEntry(bucket, id4, urlBuilder), MenuDivider.INSTANCE, MenuEntries.switchEntry(this.completed), MenuDivider.INSTANCE, MenuEntries.bucketFooterEntry(bucket, id4, urlBuilder)}));
        } else if (id3 instanceof TodoIdentifier) {
            contextMenu = new ContextMenu(of1.listOfNotNull(new MenuEntry[]{MenuEntries.headerEntry(), MenuEntries.actionEntry(), MenuEntries.linkEntry(bucket, id4, urlBuilder), MenuEntries.bucketLinkEntry(bucket, id4, urlBuilder), MenuEntries.flagEntry(booleanValue), new ActionMenuEntry(new Modifier2(R.drawable.ic_add_list), NewListFromGroupAction.INSTANCE, new Colors2(R.string.menu_new_list_from_group)), MenuDivider.INSTANCE, MenuEntries.simpleEntry(), MenuEntries.plainEntry(), MenuDivider.INSTANCE, MenuEntries.bucketEntry(bucket, id4, urlBuilder), MenuEntries.bucketActionEntry(bucket, id4, urlBuilder), MenuDivider.INSTANCE, MenuEntries.bucketOptionsEntry(bucket, id4, urlBuilder), MenuDivider.INSTANCE, MenuEntries.bucketFooterEntry(bucket, id4, urlBuilder)}));
        } else {
            // Any other id type is passed with a prefix message to the illegal-argument helper,
            // and no state is built.
            Preconditions.throwIllegalArgumentObject(id3, "Unknown container type: ");
            return null;
        }
        String description = todoItem.getDescription();
        ProfileUpdate id5 = todoItem.getId();
        // Only to-do set ids (ParentId) produce a template URL. For example, id value 42 yields
        // the base URL plus "/template_library/copies/new?destination_parent_id=42"; for any other
        // id type the URL stays null.
        ParentId parentId = id5 instanceof ParentId ? (ParentId) id5 : null;
        String templateUrl = null;
        if (parentId != null) {
            long value = parentId.getValue();
            urlBuilder.getClass();
            templateUrl = urlBuilder.baseUrl().concat("/template_library/copies/new?destination_parent_id=" + value);
        }
        // The new state takes the built title, subtitle, menus and template URL, plus the
        // breadcrumbs, bubble-up state and completed flag held by this instance. The remaining
        // positions are passed as false or null.
        return ChecklistState.copy(current, false, null, null, title, subtitle, this.breadcrumbs, null, palette, id, consentState, opConfig, description, toolbarActions, contextMenu, this.state, this.completed, templateUrl, null, false, null, 917575);
    }
}
