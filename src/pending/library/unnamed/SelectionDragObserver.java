/*
 * Moves one selection handle, start or end as fixed at construction, through a drag gesture on a
 * shared SelectionState. onDragStart marks which handle moves, converts the handle's adjusted
 * coordinates to a layout position, and resets the drag origin, delta and selected index. onDrag
 * adds each delta to a running total and reruns updateSelection at origin plus total. onStop and
 * onUp do identical work, clearing the handle and drag position; onDown and onCancel do nothing.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

public final class SelectionDragObserver implements SyncSession {
    public final boolean isStartHandle;
    public final SelectionState selectionState;

    public SelectionDragObserver(SelectionState selectionState, boolean isStartHandle) {
        this.selectionState = selectionState;
        this.isStartHandle = isStartHandle;
    }

    @Override // unnamed.SyncSession
    public final void onDown(long point, SignatureKeyHandler signatureKeyHandler) {
    }

    @Override // unnamed.SyncSession
    public final void onDrag(long delta) {
        SelectionState selectionState = this.selectionState;
        long previousDelta = selectionState.dragDelta;
        // Deltas accumulate, so the position is always the origin plus the summed deltas. For
        // example, origin (10,0) and deltas (3,0) then (2,0) give a total of (5,0) and a position
        // of (15,0).
        long totalDelta = Offset.plus(previousDelta, delta);
        selectionState.dragDelta = totalDelta;
        long newPosition = Offset.plus(selectionState.dragOrigin, totalDelta);
        selectionState.setDragPosition(new Offset(newPosition));
        ScreenContext screenContext = selectionState.getScreenContext();
        Offset dragPosition = selectionState.getDragPosition();
        selectionState.updateSelection(screenContext, dragPosition.packedValue, false, this.isStartHandle, TypeSystemImpl.defaultHandler, true, new ArityFunction(9));
        selectionState.setDragActive(false);
    }

    @Override // unnamed.SyncSession
    public final void onCancel() {
    }

    @Override // unnamed.SyncSession
    public final void onStop() {
        SelectionState selectionState = this.selectionState;
        selectionState.setHandlePosition(null);
        selectionState.setDragPosition(null);
        selectionState.setDragActive(true);
    }

    @Override // unnamed.SyncSession
    public final void onUp() {
        SelectionState selectionState = this.selectionState;
        selectionState.setHandlePosition(null);
        selectionState.setDragPosition(null);
        selectionState.setDragActive(true);
    }

    @Override // unnamed.SyncSession
    public final void onDragStart() {
        TextLayoutResult textLayout;
        boolean isStartHandle = this.isStartHandle;
        SelectionPosition selectionPosition = isStartHandle ? SelectionPosition.SelectionStart : SelectionPosition.SelectionEnd;
        SelectionState selectionState = this.selectionState;
        selectionState.setHandlePosition(selectionPosition);
        long handleCoordinates = SelectionHandles.adjustCoordinates(selectionState.getHandleOffset(isStartHandle));
        TextLayoutHolder textLayoutHolder = selectionState.layoutHolder;
        // With no layout holder or layout, the method returns with the handle position already
        // set, but origin, delta and selected index keep their earlier values.
        if (textLayoutHolder == null || (textLayout = textLayoutHolder.getTextLayout()) == null) {
            return;
        }
        long offsetForPosition = textLayout.getOffsetForPosition(handleCoordinates);
        selectionState.dragOrigin = offsetForPosition;
        selectionState.setDragPosition(new Offset(offsetForPosition));
        // Resetting the delta makes the first onDrag measure from the fresh origin rather than
        // from an earlier gesture.
        selectionState.dragDelta = 0L;
        selectionState.selectedIndex = -1;
        TextLayoutHolder textLayoutHolder2 = selectionState.layoutHolder;
        if (textLayoutHolder2 != null) {
            textLayoutHolder2.dragActive.setValue(Boolean.TRUE);
        }
        selectionState.setDragActive(false);
    }
}
