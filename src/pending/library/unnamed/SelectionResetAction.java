/*
 * An action that reports the range held in two state holders to a SelectionRegistry and then
 * clears it. It reads the packed offsets from the start and size holders and dispatches them as a
 * FolderSelectionEvent when kind is 0, or as a LinkSelectionEvent for any other kind. It then sets
 * both holders to the same constant packed value. Each call returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SelectionResetAction implements Action {
    // 0: dispatches a FolderSelectionEvent, otherwise a LinkSelectionEvent
    public final byte kind;
    public final StateHolder startState;
    public final SelectionRegistry sink;
    public final StateHolder sizeState;

    /**
     * The final byte picks the event type. Only 0 selects the folder event, and every other value
     * selects the link event.
     */
    public SelectionResetAction(SelectionRegistry sink, StateHolder startState, StateHolder sizeState, byte b) {
        this.kind = b;
        this.sink = sink;
        this.startState = startState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        StateHolder sizeState2 = this.sizeState;
        StateHolder startState2 = this.startState;
        SelectionRegistry sink2 = this.sink;
        switch (b) {
            case 0:
                LocalKey localKey = SelectionLocals.key;
                // Both holders must contain a non-null PackedOffset. A null value would throw when
                // its packedValue is read.
                PackedOffset startOffset = (PackedOffset) startState2.getValue();
                PackedOffset endOffset = (PackedOffset) sizeState2.getValue();
                long startPacked = startOffset.packedValue;
                long secondaryPacked = endOffset.packedValue;
                // The event is dispatched before the holders are reset, so it carries the values
                // read above. Resetting first would send the constant instead.
                sink2.dispatch(new FolderSelectionEvent(startPacked, secondaryPacked));
                // The size holder is reset before the start holder, and both get the same
                // constant.
                sizeState2.setValue(new PackedOffset(9205357640488583168L));
                startState2.setValue(new PackedOffset(9205357640488583168L));
                return Unit.INSTANCE;
            default:
                LocalKey localKey2 = SelectionLocals.key;
                PackedOffset startOffset2 = (PackedOffset) startState2.getValue();
                PackedOffset endOffset2 = (PackedOffset) sizeState2.getValue();
                long startPacked2 = startOffset2.packedValue;
                long secondaryPacked2 = endOffset2.packedValue;
                // Same order as the folder branch: dispatch the read values first, then reset both
                // holders.
                sink2.dispatch(new LinkSelectionEvent(startPacked2, secondaryPacked2));
                sizeState2.setValue(new PackedOffset(9205357640488583168L));
                startState2.setValue(new PackedOffset(9205357640488583168L));
                return Unit.INSTANCE;
        }
    }
}
