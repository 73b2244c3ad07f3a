/*
 * Holds one of two two-argument callbacks, picked by the constructor used: opcode 0 builds a
 * button through ComposeUtils3.button with content made from the icon and string, and opcode 1
 * handles a drag step that moves a popup offset and updates a text field's selection. The stored
 * arguments are kept as Object and cast back in invoke, so each branch expects the types its
 * constructor took; any opcode other than 0 takes the drag branch.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Unit;

public final class BiFunctionTask implements BinaryFunction
{

    public final byte opcode;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Serializable fourthArg;
    /**
     * In the button branch it enables the button; in the drag branch it picks which end of the
     * selection follows the drag.
     */
    public final boolean enabled;

    public BiFunctionTask(PopupStateHolder firstArg, TextFieldController secondArg, SelectionPosition thirdArg, PopupStateHolder fourthArg, boolean enabled)
    {
        this.opcode = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.enabled = enabled;
    }

    public BiFunctionTask(ThunkSupplier firstArg, Chainable secondArg, boolean enabled, IconGraphic thirdArg, String fourthArg)
    {
        this.opcode = 0;

        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.enabled = enabled;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2)
    {
        byte op = this.opcode;
        Serializable fourthArg = this.fourthArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;

        switch(op)
        {
            case 0:
            {
                ThunkSupplier thunk = (ThunkSupplier) firstArg;
                Chainable chainable = (Chainable) secondArg;
                IconGraphic imageVector = (IconGraphic) thirdArg;
                String s = (String) fourthArg;
                ComposerApi composer = (ComposerApi) arg1;
                int i = (Integer) arg2;

                // The low two bits of the second argument decide whether anything changed: for i =
                // 2 changed is false, for i = 0 or 3 it is true; bit 0 is passed on separately.
                boolean changed = (3 & i) != 2;

                int m = i & 1;

                ComposerEngine realComposer = (ComposerEngine) composer;
                if (realComposer.shouldCompose(m, changed))
                {
                    ComposeLambdaBlock composeLambdaBlock = ComposeKeys.composableLambda(-1301085432, new ComposeLambdaCase(imageVector, s, (byte) 21), realComposer);

                    ComposeUtils3.button(thunk, chainable, this.enabled, null, null, composeLambdaBlock, realComposer, 1572864, 56);
                }
                else
                {
                    // When shouldCompose returns false, the group is skipped instead of building
                    // the button.
                    realComposer.skipGroup();
                }

                return Unit.INSTANCE;
            }

            default:
            {
                PopupStateHolder popupStateHolder = (PopupStateHolder) firstArg;
                TextFieldController textFieldState = (TextFieldController) secondArg;
                SelectionPosition selectionPosition = (SelectionPosition) thirdArg;
                PopupStateHolder popup2 = (PopupStateHolder) fourthArg;

                Candidate candidate = (Candidate) arg1;
                PointOffset offset = (PointOffset) arg2;

                // Adds this step's packed delta to the running offset first, so the offset grows
                // even when no layout span exists.
                popupStateHolder.offset = PointOffset.plus(popupStateHolder.offset, offset.packedValue);

                TextLayout layout = textFieldState.layout;
                TextFieldSnapshot snapshot = textFieldState.snapshot;
                SelectionSpan span = layout.getSpan();

                // Without a span there is no layout to map the position to, so the selection stays
                // as it is.
                if (span == null)
                    return Unit.INSTANCE;

                LayoutResult textLayoutResult = span.layoutResult;

                // The position handed to the controller is the base offset in popup2 plus the
                // accumulated drag.
                textFieldState.setPosition(selectionPosition, PointOffset.plus(popup2.offset, popupStateHolder.offset));

                final boolean dragSelection = this.enabled;
                int startOffset;
                int endOffset;
                // With enabled true the start follows the drag and the end is kept; otherwise the
                // start is kept and the end follows. Start sits in the high 32 bits and end in the
                // low 32: for 0x0000000300000007, a drag to offset 10 gives 10..7 or 3..10.
                if (dragSelection)
                {
                    startOffset = textLayoutResult.getOffsetForPosition(textFieldState.getLayoutSize());
                    long currentSelection = snapshot.getSelection().packedRange;
                    int flags = Marker.defaultFlags;
                    endOffset = (int)(currentSelection & 0xFFFFFFFFL);
                }
                else
                {
                    long currentSelection = snapshot.getSelection().packedRange;
                    int flags = Marker.defaultFlags;
                    startOffset = (int)(currentSelection >> 32);
                    endOffset = textLayoutResult.getOffsetForPosition(textFieldState.getLayoutSize());
                }

                // Read before computeSelection so the check below compares against the selection
                // as it stood before this step.
                long startSelection = snapshot.getSelection().packedRange;
                long selection = textFieldState.computeSelection(snapshot.getSelection(), startOffset, endOffset, dragSelection, TypeSystemImpl.defaultRule, false, false, new IndexedFunction(9));

                // A non-collapsed selection is never collapsed by a drag.
                if (Marker.isCollapsed(startSelection) || !Marker.isCollapsed(selection))
                    snapshot.setSelection(selection);

                return Unit.INSTANCE;
            }
        }
    }
}
