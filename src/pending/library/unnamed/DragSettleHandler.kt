/*
 * Settles a drag through sliderState, then snaps the paged scroll state to its current index when
 * only a tiny fractional offset is left; the settled value is returned.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlin.math.abs

class DragSettleHandler(
    val sliderState: SettleBehavior,
    val scrollState: PagedScrollState,
) : FloatAnimator {
    override suspend fun animate(
        scope: SettleScope,
        value: Float,
    ): Float {
        val settledValue: Float = sliderState.settle(scope, value, SettleProgressListener(this, scope, 25))

        // A nonzero offset under 1e-3, such as 0.0004, is treated as leftover and cleared to 0 at
        // the current index.
        if (scrollState.offsetFraction() != 0.0f && abs(scrollState.offsetFraction()) < 1e-3) {
            val index =
                scrollState.currentIndex().apply {
                    if (scrollState.animationState.isRunning()) {
                        (scrollState.coordinator.value as ScrollCoordinator).coroutineScope.launch(
                            block = PositionResetBlock(scrollState, null, 2),
                        )
                    }
                }
            scrollState.setPosition(0.0f, false, index)
        } else {
            scrollState.offsetFraction()
        }

        return settledValue
    }
}
