/*
 * When invoked, animates one of the host's two animatables to value: byte 0 selects
 * secondAnimatable, and any other byte selects firstAnimatable.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Animates one of the host's animatables (variant 0: the second, otherwise the first) to [value]. */
class ThemeValueContinuation(
    private val host: AnimatedValueNode,
    private val value: Float,
    private val isBlackTheme: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val targetAnimatable = if (isBlackTheme == 0.toByte()) {
            host.secondAnimatable
        } else {
            host.firstAnimatable
        }

        // A null animatable means nothing animates.
        if (targetAnimatable != null) {
            // When host.useFallbackSpec is set, the shared fallback spec replaces the host's own.
            val animationSpec = if (host.useFallbackSpec) {
                AnimationDefaults.fallbackSpec
            } else {
                host.animationSpec
            }

            targetAnimatable.animateTo(value, animationSpec)
        }
    }
}
