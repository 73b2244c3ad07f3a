/*
 * Declares a Compose layout modifier whose measure method also answers intrinsic size queries.
 * Each default intrinsic method wraps the measurable in an IntrinsicRequest naming Min or Max and
 * Width or Height. It also wraps the scope together with its layout direction, runs measure once
 * under fixed constraints and reads back one dimension of the result. Implementers get all four
 * intrinsics by writing only measure, which must accept the wrapped scope and measurable.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;

public interface LayoutElement extends ModifierElement {

    /**
     * Measures under the packed constraints and returns a node whose width and height the
     * intrinsic defaults read.
     */
    RenderableNode measure(MeasureScope scope, Measurable measurable, long constraints);

    default int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int width) {
        IntrinsicRequest request = new IntrinsicRequest(measurable, IntrinsicSize.Max, IntrinsicDimension.Height, (byte) 1);
        // The given width becomes the second argument and the other bounds are zero; the width
        // variants pass height as the fourth argument instead.
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
        IntrinsicMeasureScopeWrapper wrapper = new IntrinsicMeasureScopeWrapper(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection());
        // Only the result's height is used; its width is discarded.
        return measure(wrapper, request, constraints).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int height) {
        IntrinsicRequest request = new IntrinsicRequest(measurable, IntrinsicSize.Max, IntrinsicDimension.Width, (byte) 1);
        // Mirror of the height case: height fills the fourth argument and the result's width is
        // returned.
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
        IntrinsicMeasureScopeWrapper wrapper = new IntrinsicMeasureScopeWrapper(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection());
        return measure(wrapper, request, constraints).getWidth();
    }

    /**
     * Differs from maxIntrinsicHeight only in requesting IntrinsicSize.Min, so measure learns
     * through the request which bound is being probed.
     */
    default int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int width) {
        IntrinsicRequest request = new IntrinsicRequest(measurable, IntrinsicSize.Min, IntrinsicDimension.Height, (byte) 1);
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
        IntrinsicMeasureScopeWrapper wrapper = new IntrinsicMeasureScopeWrapper(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection());
        return measure(wrapper, request, constraints).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int height) {
        IntrinsicRequest request = new IntrinsicRequest(measurable, IntrinsicSize.Min, IntrinsicDimension.Width, (byte) 1);
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
        IntrinsicMeasureScopeWrapper wrapper = new IntrinsicMeasureScopeWrapper(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection());
        return measure(wrapper, request, constraints).getWidth();
    }

}
