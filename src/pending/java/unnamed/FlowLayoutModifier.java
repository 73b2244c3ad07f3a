/*
 * Wraps the given measure policy in a FlowMeasurePolicy paired with a FlowSourceWrapper around
 * source. source is read on each call, so a reassigned source applies to the next wrap.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowMeasurePolicy;
import androidx.compose.ui.node.LayoutModifierNode;

public final class FlowLayoutModifier extends LayoutModifierNode {
    public FlowSource source;

    @Override
    public MeasurePolicy2 wrapMeasurePolicy(MeasurePolicy2 measurePolicy2) {
        FlowSource source2 = source;
        FlowSourceWrapper flowSourceWrapper = new FlowSourceWrapper(source2);
        return new FlowMeasurePolicy(measurePolicy2, flowSourceWrapper);
    }
}
