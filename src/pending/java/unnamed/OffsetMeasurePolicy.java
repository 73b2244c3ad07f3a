/*
 * Layout node that measures its child, then enlarges the width or height by twice the gap between
 * the child's first and last alignment lines, scaled by a factor read from densityScale. It hands
 * the enlarged size and a centering draw action to the scope.
 */
package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.node.AlignmentLines;

public final class OffsetMeasurePolicy extends ModifierNode implements DrawNode {
    public OffsetProvider offsetProvider;
    public ColorSamplerState densityScale;
    public boolean widthFilled;
    public boolean heightFilled;

    @Override
    public final RenderableNode measure(MeasuringScope scope, Item item, long constraints) {
        float floatValue;
        float startOffset;
        float endOffset;
        PlacedItem placed = item.measure(constraints);
        float clamped = 0.0f;
        // With both filled flags set, no growth is applied.
        if (this.widthFilled && this.heightFilled) {
            startOffset = 0.0f;
            endOffset = 0.0f;
        } else {
            Number scale = (Number) this.densityScale.current();
            floatValue = scale.floatValue();
            int firstLine = placed.alignmentOffset(AlignmentLines.first);
            // Integer.MIN_VALUE marks an absent line, which counts as offset zero.
            if (firstLine != Integer.MIN_VALUE) {
                startOffset = firstLine * floatValue;
            } else {
                startOffset = 0.0f;
            }
            int lastLine = placed.alignmentOffset(AlignmentLines.last);
            if (lastLine != Integer.MIN_VALUE) {
                endOffset = lastLine * floatValue;
            } else {
                endOffset = 0.0f;
            }
        }
        int width = placed.width;
        float f = (startOffset - endOffset) * 2.0f;
        if (!(f < 0.0f)) {
            clamped = f;
        }
        int newWidth = Math.round(clamped) + width;
        int height = placed.height;
        float f2 = (endOffset - startOffset) * 2.0f;
        int newHeight = Math.round(!(f2 < 0.0f) ? f2 : 0.0f) + height;
        return scope.layout(newWidth, newHeight, LayoutDefaults.alignmentLines, new CenteredDrawAction(placed, newWidth, newHeight, (byte) 1));
    }
}
