/*
 * Suspend callback that builds a yf from initial and the given scope, then stores
 * animationSpec.a's result for velocity in target.a.
 */
package unnamed

class AnimateFloatSuspendLambda(
    private val target: bn7,
    private val animationSpec: zl0,
    private val initial: wg8,
    private val velocity: Float,
) : suspend (gg, e82) -> Unit {

    override suspend fun invoke(scope: gg, anchors: e82) {
        val flingScope = yf(initial, scope, 2)
        target.a = animationSpec.a(flingScope, velocity)
    }
}
