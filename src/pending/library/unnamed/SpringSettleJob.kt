/*
 * Moves a value held in a shared Ref toward a target held in another Ref and passes each change to
 * animator.mapDeltaToPx within the given SettleScope. A gap under threshold is applied at once and
 * then handed to FlingController.flingStep with a budget of 50. A larger gap first takes one
 * threshold-sized step, then runs a tween whose duration is the remaining distance divided by
 * frameSize, capped at 100, and then calls flingStep with what is left of the 50. The loop repeats
 * whenever flingStep returns true or hasPendingTarget reports during the tween. The refs are
 * passed by reference, so this job and FlingController see the same state.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

class SpringSettleJob(
    private val target: Ref.FloatRef,
    private val animatedValue: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    private val velocityState: Ref.ObjectRef<VelocityState>,
    private val threshold: Float,
    private val animator: FlingController,
    private val frameSize: Float,
    private val animationSpec: NestedFlingController,
) {
    suspend operator fun invoke(scope: SettleScope) {
        var running = true
        while (running) {
            // Each pass ends the loop unless flingStep or a frame callback turns it back on.
            running = false
            val delta = target.element - animatedValue.element.value
            // For example, with threshold 10, target 100 and value 95, the delta of 5 is forwarded
            // in a single call.
            if (abs(delta) < threshold) {
                animator.mapDeltaToPx(scope, delta)
                running = FlingController.flingStep(
                    animator,
                    velocityState,
                    target,
                    animationSpec,
                    animatedValue,
                    50L
                )
            } else {
                // Gaps wider than the threshold are first crossed by one capped step, then animated
                val step = sign(delta) * threshold
                animator.mapDeltaToPx(scope, step)
                // copy keeps the state's other fields and changes only the value.
                val stepped = animatedValue.element.copy(value = animatedValue.element.value + step)
                animatedValue.element = stepped
                // For example, a value of 40 after a step, target 100 and frameSize 2 give |100 -
                // 40| / 2 = 30, so the tween lasts 30 ms.
                val frames = (abs(target.element - stepped.value) / frameSize).roundToInt().coerceAtMost(100)
                val state = animatedValue.element
                // The target is read once, before the tween, so changes to it during the tween do
                // not move that tween's end point.
                val targetValue = target.element
                val onFrame: () -> Unit = {
                    if (FlingController.hasPendingTarget(animator, velocityState, target, animationSpec)) {
                        running = true
                    }
                }
                var previous = state.value
                state.animateTo(
                    targetValue,
                    tween(durationMillis = frames, easing = qu2.d),
                    sequentialAnimation = true
                ) {
                    // Only the change since the previous frame is forwarded, so the forwarded
                    // amounts add up to the tween's total distance.
                    animator.mapDeltaToPx(scope, value - previous)
                    previous = value
                    onFrame()
                }
                // If a frame already flagged a pending target, the trailing flingStep is skipped
                // and the next pass starts from the new delta.
                if (!running) {
                    // Passes the budget left after the tween, e.g. 50 - 30 = 20.
                    running = FlingController.flingStep(
                        animator,
                        velocityState,
                        target,
                        animationSpec,
                        animatedValue,
                        50L - frames
                    )
                }
            }
        }
    }
}
