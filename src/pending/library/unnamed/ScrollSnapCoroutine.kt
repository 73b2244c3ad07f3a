/*
 * Scrolls a controller by a target amount rounded away from zero. When snapping is enabled, it
 * then asks the bring-into-view requester to show the given bounds. The bounds are first widened
 * by one unit when the range is collapsed, the bounds have no width, and the scroll fell at least
 * one unit short of the target.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

class ScrollSnapCoroutine(
    val targetValue: Float,
    val controller: ScrollController,
    val snapEnabled: Boolean,
    val timestamp: Long,
    val bounds: Rect2
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Round away from zero unless the target is NaN or infinite.
        val newTarget = if (targetValue.isInfinite() || targetValue.isNaN()) {
            targetValue
        } else if (targetValue > 0.0f) {
            ceil(targetValue)
        } else {
            floor(targetValue)
        }

        val value = controller.scrollState.scrollBy(newTarget)

        if (!snapEnabled) return

        val isCollapsed = PackedRange.isCollapsed(timestamp)
        // A zero-width rectangle is widened only when the amount actually scrolled differs from
        // the rounded target by one or more.
        val needsWidening = !(bounds.right - bounds.left > 0.0f) &&
            !(abs(newTarget - value) < 1f)

        val newSelection = if (isCollapsed && needsWidening) {
            bounds.copy(right = bounds.right + 1f)
        } else {
            bounds
        }

        controller.bringIntoViewState.requester.bringIntoView(newSelection)
    }
}
