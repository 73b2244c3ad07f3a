/*
 * Drives a text selection gesture against a SelectionManager. onDragStart either places a
 * collapsed cursor when the press is off the text, or starts a selection and records it as the
 * manager's pending range. onDrag then recomputes the selection from the drag offset accumulated
 * since the press. Both onStop and onCancel run finishDrag, which resets the drag state, picks
 * cursor or selection handles and may apply the pending range. The handler shares that pending
 * range with the manager and also keeps its own last range and a flag saying whether the selection
 * is still the one the gesture started with.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.foundation.text.selection.SelectionManager;

public final class SelectionDragHandler implements SyncSession {
    /**
     * Packed range from the latest press on text or drag step. It is null until one of these sets
     * it, and finishDrag does not clear it.
     */
    public Marker selectionRange;
    public final SelectionManager state;
    /**
     * Starts true and is set false when the press lands off the text or when a drag step produces
     * a range different from the pending one. It decides whether finishDrag applies the pending
     * range.
     */
    public boolean startedInSelection;
    /**
     * Adjustment passed to updateSelection for drags on the text. onDragStart replaces it, and
     * finishDrag resets it to SelectionAdjustments.initial.
     */
    public SignatureKeyHandler dragAdjustment;

    public SelectionDragHandler(SelectionManager state) {
        this.state = state;
        this.startedInSelection = true;
        this.dragAdjustment = SelectionAdjustments.initial;
    }

    public final void finishDrag() {
        SelectionManager manager = this.state;
        manager.setDraggingHandle(null);
        manager.setCurrentDragPosition(null);
        this.dragAdjustment = SelectionAdjustments.initial;
        manager.updateMenu(true);
        Marker marker = this.selectionRange;
        // The handler's last range takes priority, and the manager's selection is the fallback
        // when no range has been recorded.
        long range = marker != null ? marker.value : manager.value().selection;
        boolean collapsed = Marker.isCollapsed(range);
        HandleState handleState = collapsed ? HandleState.Cursor : HandleState.Selection;
        manager.setHandleState(handleState);
        FieldState fieldState = manager.fieldState;
        if (fieldState != null) {
            // Start and end handles show only for a non-collapsed range and the cursor handle only
            // for a collapsed one, each also gated by isHandleVisible. fieldState is read again
            // for every flag, and a null skips that flag.
            fieldState.showStartHandle.setValue(Boolean.valueOf(!collapsed && SelectionHandlesKt.isHandleVisible(manager, true)));
        }
        FieldState fieldState2 = manager.fieldState;
        if (fieldState2 != null) {
            fieldState2.showEndHandle.setValue(Boolean.valueOf(!collapsed && SelectionHandlesKt.isHandleVisible(manager, false)));
        }
        FieldState fieldState3 = manager.fieldState;
        if (fieldState3 != null) {
            fieldState3.showCursorHandle.setValue(Boolean.valueOf(collapsed && SelectionHandlesKt.isHandleVisible(manager, true)));
        }
        // The pending range is applied only when the press began on the text and no drag step
        // changed it. It is cleared in every case, so the next gesture starts without one.
        if (this.startedInSelection) {
            manager.applyPendingRange(manager.pendingRange);
        }
        manager.pendingRange = null;
    }

    /**
     * Press and release need no handling here. The work happens at drag start, on each drag step,
     * and at stop or cancel.
     */
    @Override
    public final void onDown() {
    }

    @Override
    public final void onUp() {
    }

    @Override
    public final void onCancel() {
        // Cancelling ends the gesture the same way as stopping does.
        finishDrag();
    }

    @Override
    public final void onDragStart(long j, SignatureKeyHandler adjustment) {
        SelectionManager manager = this.state;
        // The press is ignored when the manager is disabled or a handle is already being dragged,
        // so an overlapping gesture cannot restart the selection.
        if (!manager.isEnabled() || manager.draggingHandle.getValue() != null) {
            return;
        }
        manager.setDraggingHandle(DragHandle.SelectionEnd);
        manager.lastOffset = -1;
        this.startedInSelection = true;
        this.dragAdjustment = adjustment;
        manager.requestFocus();
        FieldState fieldState = manager.fieldState;
        LayoutResult layout = fieldState != null ? fieldState.layoutResult() : null;
        // A press outside the text only places the cursor; a press on the text starts a selection.
        if (fieldState == null || layout == null || !layout.isPositionOnText(j)) {
            FieldState fieldState2 = manager.fieldState;
            LayoutResult layout2 = fieldState2 != null ? fieldState2.layoutResult() : null;
            if (fieldState2 != null && layout2 != null) {
                // The press point maps to a layout offset and then through offsetMapping to a
                // transformed offset. Both ends of the packed range are that offset, which gives a
                // collapsed cursor.
                int position = layout2.offsetForPosition(j, true);
                int transformed = manager.offsetMapping.toTransformed(position);
                FieldValue newValue = SelectionManager.valueWithSelection(manager.value().annotatedText, RangePacker.pack(transformed, transformed));
                manager.showMenu(false);
                Haptics haptics = manager.haptics;
                if (haptics != null) {
                    ((ViewHaptics) haptics).perform(0);
                }
                manager.onValueChange.invoke(newValue);
                manager.cursorRange = new Marker(newValue.selection);
            }
            // An off-text press can never have its pending range applied at finish.
            this.startedInSelection = false;
        } else {
            // An empty field has nothing to select, so the gesture stops here before the handle
            // state or drag position is set.
            if (manager.value().annotatedText.text.length() == 0) {
                return;
            }
            manager.showMenu(false);
            long newRange = manager.updateSelection(FieldValue.copy(manager.value(), null, Marker.EMPTY, 5), j, true, false, this.dragAdjustment, true, new SelectionCallback(0));
            // The new range becomes both the manager's pending range and this handler's range.
            // finishDrag applies it only if no drag step replaces it.
            manager.pendingRange = new Marker(newRange);
            this.selectionRange = new Marker(newRange);
        }
        // Both branches end by hiding the handles and anchoring the drag at the press point with
        // zero distance travelled. onDrag adds its deltas to this start.
        manager.setHandleState(HandleState.None);
        manager.dragStartPosition = j;
        manager.setCurrentDragPosition(new Offset(j));
        manager.dragTotalDistance = 0L;
    }

    @Override
    public final void onDrag(long j) {
        SelectionManager manager = this.state;
        if (manager.isEnabled() && manager.value().annotatedText.text.length() != 0) {
            manager.dragTotalDistance = Offset.plus(manager.dragTotalDistance, j);
            FieldState fieldState = manager.fieldState;
            LayoutResult layout = fieldState != null ? fieldState.layoutResult() : null;
            if (fieldState != null && layout != null) {
                // The pointer position is the start plus the accumulated deltas. Example: a start
                // of (10,5) followed by deltas (3,0) and (2,1) gives a total of (5,1) and a
                // position of (15,6).
                long j2 = Offset.plus(manager.dragStartPosition, manager.dragTotalDistance);
                manager.setCurrentDragPosition(new Offset(j2));
                long newRange;
                // When there is no pending range and the pointer is off the text, the adjustment
                // depends on movement. If the pointer is still at the starting transformed offset,
                // initial is used; otherwise moved is used.
                if (manager.pendingRange == null && !layout.isPositionOnText(manager.currentDragPosition().packed)) {
                    int startOffset = manager.offsetMapping.toTransformed(layout.offsetForPosition(manager.dragStartPosition, true));
                    int currentOffset = manager.offsetMapping.toTransformed(layout.offsetForPosition(manager.currentDragPosition().packed, true));
                    SignatureKeyHandler adjustment = startOffset == currentOffset ? SelectionAdjustments.initial : SelectionAdjustments.moved;
                    newRange = manager.updateSelection(manager.value(), manager.currentDragPosition().packed, false, false, adjustment, true, new SelectionCallback(9));
                } else {
                    Marker pending = manager.pendingRange;
                    // The anchor is the upper 32 bits of the pending range, or, with no pending
                    // range, the layout offset under the press point.
                    int anchor = pending != null ? (int) (pending.value >> 32) : layout.offsetForPosition(manager.dragStartPosition, false);
                    int current = layout.offsetForPosition(manager.currentDragPosition().packed, false);
                    // With no pending range, a drag that has not left the starting offset changes
                    // nothing and returns before the menu update.
                    if (manager.pendingRange == null && anchor == current) {
                        return;
                    }
                    newRange = manager.updateSelection(manager.value(), manager.currentDragPosition().packed, false, false, this.dragAdjustment, true, new SelectionCallback(9));
                }
                this.selectionRange = new Marker(newRange);
                // A step that produces a range different from the pending one means the drag
                // changed the selection, so finishDrag will not apply the pending range.
                if (!Marker.isEqual(newRange, manager.pendingRange)) {
                    this.startedInSelection = false;
                }
            }
            manager.updateMenu(false);
        }
    }

    @Override
    public final void onStop() {
        finishDrag();
    }
}
