/*
 * Builds the rows of a lazy list from a flat list of entries, dispatching on each entry's concrete
 * class. For each entry, invoke registers one or more rows on the ComposeScope it receives,
 * usually keyed by the entry's cache key and its ClassRef and wrapping a content lambda built from
 * the captured callbacks and the shared DragState. List headers and spacers go in as header items.
 * Loose headers, list headers, spacers and checklist items may also add extra drop-target rows
 * when dropPredicate accepts them. An entry of any other class stops the build through
 * ThrowHelper.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class DropTargetItemsRenderer implements Mapper {

    /**
     * Entries in display order; each must be a TypeNamedKey of one of the classes checked in
     * invoke. The whole list is also handed to each ItemEntry row together with its index.
     */
    public final List items;
    /**
     * Decides whether extra drop-target rows are added: matchesTarget is asked for headers and
     * spacers, matchesOwner for the upper and lower edges of checklist items.
     */
    public final ScopeMatcher dropPredicate;
    /**
     * Shared by every row lambda, and also read directly in invoke to leave out the checklist row
     * whose profile equals the dragged item's profile.
     */
    public final DragState dragState;
    public final Mapper itemFactory;
    public final ColorPalette2 dropZoneStyle;
    public final ProfileUpdate lazyListState;
    public final Mapper headerContent;
    public final Mapper footerContent;
    public final Mapper placeholderContent;
    public final boolean isVertical;
    public final boolean reorderable;
    public final Mapper onDragStart;
    public final Mapper onDrop;
    public final BinaryFunction dragHandle;
    public final Mapper dragOverlay;
    public final BinaryFunction dropIndicator;
    public final RenderContext dragLayout;

    public DropTargetItemsRenderer(List list, ScopeMatcher matcher, DragState dragState, Mapper function1, ColorPalette2 c2, ProfileUpdate d2, Mapper function12, Mapper function13, Mapper function14, boolean z, boolean z2, Mapper function15, Mapper function16, BinaryFunction function2, Mapper function17, BinaryFunction function18, RenderContext function22) {
        this.items = list;
        this.dropPredicate = matcher;
        this.dragState = dragState;
        this.itemFactory = function1;
        this.dropZoneStyle = c2;
        this.lazyListState = d2;
        this.headerContent = function12;
        this.footerContent = function13;
        this.placeholderContent = function14;
        this.isVertical = z;
        this.reorderable = z2;
        this.onDragStart = function15;
        this.onDrop = function16;
        this.dragHandle = function2;
        this.dragOverlay = function17;
        this.dropIndicator = function18;
        this.dragLayout = function22;
    }

    @Override
    public final Object invoke(Object obj) {
        // Zero-based position of the current entry in items; only ItemEntry rows receive it.
        int index = 0;
        ComposeScope composeScope = (ComposeScope)obj;

        for(Object item: this.items) {
            int nextIndex = index + 1;
            // index can only be negative after counting past Integer.MAX_VALUE, in which case
            // CollectionUtils.throwIndexOverflow is called.
            if(index < 0) {
                CollectionUtils.throwIndexOverflow();
            }

            // An element that is not a TypeNamedKey fails this cast with ClassCastException before
            // any branch runs.
            TypeNamedKey entry = (TypeNamedKey)item;
            if(entry instanceof ReminderItem) {
                Mapper f = this.itemFactory;
                String key = entry.getCacheKey();
                Class cls = entry.getClass();
                // Rows of the same entry class share one ClassRef, taken from the ClassRegistry
                // singleton and passed with the cache key to addItem.
                ClassRef classRef = ClassRegistry.instance.classOf(cls);
                ItemContentLambda itemContent = new ItemContentLambda((ReminderItem) entry, f, (byte)19);
                composeScope.addItem(key, classRef, new ComposeContentLambda8(-1432680206, true, itemContent));
            }
            else if(entry instanceof LooseTodosHeader) {
                ScopeMatcher matcher = this.dropPredicate;
                DragState dragState = this.dragState;
                String key2 = entry.getCacheKey();
                Class cls2 = entry.getClass();
                ClassRef classRef2 = ClassRegistry.instance.classOf(cls2);
                LooseTodosHeader looseHeader = (LooseTodosHeader) entry;
                SurfaceContentLambda headerLambda = new SurfaceContentLambda(looseHeader, dragState);
                composeScope.addItem(key2, classRef2, new ComposeContentLambda8(2009368283, true, headerLambda));
                ParentKey parentId = looseHeader.parentId;
                // A drop-target row follows the header only when matchesTarget accepts the parent
                // id together with its uncompleted count.
                if(matcher.matchesTarget(parentId, looseHeader.uncompletedCount)) {
                    // The key embeds the parent id's string form, so parent id P gives
                    // "empty_drop_target_loose_P" and keys stay distinct per parent.
                    String targetKey = "empty_drop_target_loose_" + parentId;
                    SurfaceContentLambda dropTargetLambda = new SurfaceContentLambda(dragState, looseHeader);
                    // Empty drop-target rows pass the plain string "empty_drop_target" where other
                    // rows pass a ClassRef, so these rows share one value whichever header
                    // produced them.
                    composeScope.addItem(targetKey, "empty_drop_target", new ComposeContentLambda8(1299541110, true, dropTargetLambda));
                }
            }
            else if(entry instanceof UiTodoListHeader) {
                ScopeMatcher matcher2 = this.dropPredicate;
                DragState dragState3 = this.dragState;
                String key3 = entry.getCacheKey();
                Class cls3 = entry.getClass();
                ClassRef classRef3 = ClassRegistry.instance.classOf(cls3);
                UiTodoListHeader listHeader = (UiTodoListHeader) entry;
                TodoListLambda todoListLambda = new TodoListLambda(listHeader, this.dropZoneStyle, this.lazyListState, this.itemFactory, this.headerContent, this.footerContent, this.placeholderContent, this.isVertical, dragState3);
                // List headers are registered with addHeaderItem rather than addItem, unlike loose
                // headers.
                composeScope.addHeaderItem(key3, classRef3, new ComposeContentLambda8(-2005001722, true, todoListLambda));
                ListKey header = listHeader.headerId;
                if(matcher2.matchesTarget(header, listHeader.uncompletedCount)) {
                    String tabKey = "empty_drop_target_list_" + header;
                    // The byte picks the DropTargetLambda variant used here: 0 for list headers, 1
                    // for group spacers, 2 and 3 for the slots before and after a checklist item.
                    DropTargetLambda dragListener = new DropTargetLambda(dragState3, (byte)0);
                    composeScope.addItem(tabKey, "empty_drop_target", new ComposeContentLambda8(-2372971, true, dragListener));
                }
            }
            else if(entry instanceof TodoSpacerItem) {
                String key4 = entry.getCacheKey();
                Class cls4 = entry.getClass();
                ClassRef classRef4 = ClassRegistry.instance.classOf(cls4);
                TodoSpacerItem spacer = (TodoSpacerItem) entry;
                // Unlike list headers, spacers pass reorderable instead of isVertical and do not
                // receive footerContent.
                ComposeContentLambda6 spacerLambda = new ComposeContentLambda6(spacer, this.dropZoneStyle, this.lazyListState, this.itemFactory, this.headerContent, this.placeholderContent, this.reorderable, this.dragState);
                composeScope.addHeaderItem(key4, classRef4, new ComposeContentLambda8(988051493, true, spacerLambda));
                ListKey spacerId = spacer.groupId;
                // Same rule as for list headers, keyed on the spacer's group id, giving keys such
                // as "empty_drop_target_group_G".
                if(this.dropPredicate.matchesTarget(spacerId, spacer.uncompletedCount)) {
                    String spacerKey = "empty_drop_target_group_" + spacerId;
                    DropTargetLambda spacerDragListener = new DropTargetLambda(this.dragState, (byte)1);
                    composeScope.addItem(spacerKey, "empty_drop_target", new ComposeContentLambda8(-1304287052, true, spacerDragListener));
                }
            }
            else if(entry instanceof ChecklistItem) {
                ScopeMatcher matcher3 = this.dropPredicate;
                ChecklistItem checklistItem = (ChecklistItem)entry;
                UserProfile profile = checklistItem.profile;
                // A checklist item can yield up to three rows in this order: a drop slot above,
                // the item itself and a drop slot below; each is added or skipped independently.
                if(matcher3.matchesOwner(checklistItem, DropEdge.Upper)) {
                    // Before and after slots use the "drop_target" string rather than
                    // "empty_drop_target", and their keys embed the profile's string form.
                    String upperKey = "drop_before_" + profile;
                    DropTargetLambda upperDragListener = new DropTargetLambda(this.dragState, (byte)2);
                    composeScope.addItem(upperKey, "drop_target", new ComposeContentLambda8(1688766163, true, upperDragListener));
                }

                DragState dragState8 = this.dragState;
                // getDragInfo may return null; the item row is then left out only if
                // equalsNullSafe reports null equal to this item's profile.
                DragInfo result = dragState8.getDragInfo();
                // The item row is left out when the profile of the dragged item equals this item's
                // profile.
                if(!ComposeUtils.equalsNullSafe((result != null ? result.item.profile : null), profile)) {
                    String checklistKey = entry.getCacheKey();
                    Class cls6 = entry.getClass();
                    ClassRef classRef6 = ClassRegistry.instance.classOf(cls6);
                    ComposeContent checklistContent = new ComposeContent(checklistItem, dragState8, this.onDragStart, this.onDrop, this.itemFactory, this.headerContent, this.dragHandle);
                    composeScope.addItem(checklistKey, classRef6, new ComposeContentLambda8(-1271735158, true, checklistContent));
                }

                if(matcher3.matchesOwner(checklistItem, DropEdge.Lower)) {
                    String lowerKey = "drop_after_" + profile;
                    DropTargetLambda lowerDragListener = new DropTargetLambda(this.dragState, (byte)3);
                    composeScope.addItem(lowerKey, "drop_target", new ComposeContentLambda8(-520425141, true, lowerDragListener));
                }
            }
            else if(entry instanceof ItemEntry) {
                DragState dragState11 = this.dragState;
                String entryKey = entry.getCacheKey();
                Class cls8 = entry.getClass();
                ClassRef classRef8 = ClassRegistry.instance.classOf(cls8);
                // Only this branch passes the whole items list and the entry's own index to its
                // content lambda.
                EntryRowLambda renderLambda = new EntryRowLambda(this.items, index, ((ItemEntry)entry), this.dragOverlay, this.dropIndicator, this.dragLayout, dragState11);
                composeScope.addItem(entryKey, classRef8, new ComposeContentLambda8(1096679255, true, renderLambda));
            }
            else if(entry instanceof UiCompletedTodosFooter) {
                String completedKey = entry.getCacheKey();
                Class cls9 = entry.getClass();
                ClassRef classRef9 = ClassRegistry.instance.classOf(cls9);
                ContentLambda3 contentLambda = new ContentLambda3(((UiCompletedTodosFooter) entry), this.itemFactory, (byte)1);
                composeScope.addItem(completedKey, classRef9, new ComposeContentLambda8(-205234826, true, contentLambda));
            }
            else {
                // An entry of any other class ends the build here; rows already added for earlier
                // entries stay in the scope.
                ThrowHelper.throwUnsupported();
                return null;
            }
            // Advanced only after a branch completes, so each ItemEntry sees its own zero-based
            // position.
            index = nextIndex;
        }

        return Unit.INSTANCE;
    }
}
