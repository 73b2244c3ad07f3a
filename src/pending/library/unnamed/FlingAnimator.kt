package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import java.util.concurrent.CancellationException
import kotlin.math.abs

class FlingAnimator(
    val target: Float,
    private val animationSpec: CoroutineFloatAnimator,
    private val onEnd: ScrollHandler
) {

    suspend operator fun invoke(): Float {
        // A magnitude of 1 or less, or NaN, skips the animation and is returned as remaining
        // velocity.
        if (!(abs(target) > 1.0f)) {
            return target
        }
        var velocityLeft = target
        var lastValue = 0f
        // Starting at 0 makes value the distance travelled, so values 10 then 30 scroll by 20.
        val animationState = AnimationState(0f, target)
        try {
            animationState.animateDecay(animationSpec.decaySpec, false) {
                // Hand each frame's movement to the scroll handler; when it consumes less (the
                // scroll reached its end), stop the animation
                val delta = value - lastValue
                val consumed = onEnd.scrollBy(delta)
                lastValue = value
                velocityLeft = velocity
                if (abs(delta - consumed) > 0.5f) cancelAnimation()
            }
        } catch (e: CancellationException) {
            // On cancellation the remaining velocity is whatever the animation had reached
            velocityLeft = animationState.velocity
        }
        return velocityLeft
    }
}
