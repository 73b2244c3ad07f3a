/*
 * Layout node that measures its child inside constraints shrunk by the padding, reports a size
 * grown by the same padding, and places the child offset by the left and top insets.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class PaddingModifier extends ModifierNode implements DrawNode {
    public PaddingValues padding;

    @Override
    public final RenderableNode measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // Left and right come from the layout direction, so start and end padding swap sides in
        // right-to-left layouts.
        float horizontal = padding.calculateLeft(measureScope.getLayoutDirection());
        float vertical = padding.calculateTop();
        float horizontal2 = padding.calculateRight(measureScope.getLayoutDirection());
        float vertical2 = padding.calculateBottom();
        if (!(DpMath.compare(horizontal, 0.0f) >= 0 & DpMath.compare(vertical, 0.0f) >= 0 & DpMath.compare(horizontal2, 0.0f) >= 0 & DpMath.compare(vertical2, 0.0f) >= 0)) {
            Checks.require("Padding must be non-negative");
        }
        int left = measureScope.roundToPx(horizontal);
        int paddingHoriz = measureScope.roundToPx(horizontal2) + left;
        int top = measureScope.roundToPx(vertical);
        int paddingVert = measureScope.roundToPx(vertical2) + top;
        // Negative offsets remove the total insets from the constraints; for example, 8 px left
        // plus 8 px right take 16 px off the available width.
        Placeable placed = measurable.measure(Constraints.offset(-paddingHoriz, constraints, -paddingVert));
        // Padding is added back and the result is clamped into the incoming constraints. A 100 px
        // wide child with 16 px of horizontal padding reports 116 unless the maximum width is
        // smaller.
        int width = Constraints.constrainWidth(placed.width + paddingHoriz, constraints);
        int height = Constraints.constrainHeight(placed.height + paddingVert, constraints);
        CenteredDrawAction centered = new CenteredDrawAction(
                placed,
                left,
                top,
                (byte) 3
        );
        return measureScope.layout(
                width,
                height,
                EmptyMap.INSTANCE, centered
        );
    }
}
