/*
 * Turns drag events on a cursor handle into caret moves in the editor it wraps. onDragStart snaps
 * the pointer to the text layout, stores that as the drag origin and hides the handle. Each
 * onDragMove adds its delta to the running drag offset and moves the caret to the character under
 * origin plus offset. onDragEnd and onStop clear the mode and the drag handle. Start and move both
 * need a state with a layout, and without one they change nothing beyond the running offset.
 */
package unnamed;

public final class CursorDragListener implements SyncSession {
    public final CursorEditor editor;

    public CursorDragListener(CursorEditor cursorEditor) {
        this.editor = cursorEditor;
    }

    public final void onCancel() {
    }

    public final void onDragMove(long j) {
        CursorEditor cursorEditor = this.editor;
        // The delta is added before the state and layout checks, so moves without a layout still
        // count toward later positions.
        cursorEditor.dragOffset = Offset.plus(cursorEditor.dragOffset, j);
        cursorEditor = this.editor;
        CursorState cursorState = cursorEditor.state;
        if (cursorState != null) {
            CursorLayout layout = cursorState.getLayout();
            if (layout != null) {
                j = Offset.plus(cursorEditor.dragStartOffset, cursorEditor.dragOffset);
                cursorEditor.setDragHandle(new Offset(j));
                OffsetMapper offsetMapper = cursorEditor.mapper;
                Offset currentOffset = cursorEditor.getCurrentOffset();
                // The layout offset at the handle position is mapped through the editor's mapper
                // and then packed as an empty range. An offset of 12 gives the range 12 to 12, a
                // caret with no selection.
                int map = offsetMapper.map(layout.getOffsetForPosition(currentOffset.packedValue, true));
                j = PackedRangeUtil.pack(map, map);
                // Only a changed range triggers feedback and notification, so moves that stay on
                // the same character do nothing further.
                if (!Marker.isSameRange(j, cursorEditor.getSelection().range)) {
                    cursorState = cursorEditor.state;
                    // Haptic feedback is given only while the handle is visible, or when no state
                    // is set.
                    if (cursorState == null || ((Boolean) cursorState.handleVisible.getValue()).booleanValue()) {
                        CursorSetter cursorSetter = cursorEditor.cursorSetter;
                        if (cursorSetter != null) {
                            CursorSetter cursorSetter2 = cursorSetter;
                            ((HapticHandler) cursorSetter2).performHaptic(9);
                        }
                    }
                    // The callback gets a selection built from the current start and the new range
                    // before selectionRange is updated.
                    cursorEditor.onSelectionChanged.invoke(CursorEditor.createSelection(cursorEditor.getSelection().start, j));
                    cursorEditor.selectionRange = new Marker(j);
                }
            }
        }
    }

    public final void onDragStart(long j, SignatureKeyHandler signatureKeyHandler) {
        CursorEditor cursorEditor = this.editor;
        long packedValue = Positions.toPacked(cursorEditor.getPointerPosition(true));
        CursorState cursorState = cursorEditor.state;
        if (cursorState != null) {
            CursorLayout layout = cursorState.getLayout();
            if (layout != null) {
                packedValue = layout.snapToOffset(packedValue);
                // Resetting dragOffset to 0 makes later moves measure from this snapped origin.
                cursorEditor.dragStartOffset = packedValue;
                cursorEditor.setDragHandle(new Offset(packedValue));
                cursorEditor.dragOffset = 0L;
                cursorEditor.setMode(SelectionPosition.Cursor);
                cursorEditor.setHandleVisible(false);
            }
        }
    }

    public final void onDragEnd() {
        this.editor.setMode(null);
        this.editor.setDragHandle(null);
    }

    public final void onPrepare() {
    }

    public final void onStop() {
        this.editor.setMode(null);
        this.editor.setDragHandle(null);
    }
}
