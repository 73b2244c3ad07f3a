/*
 * Suspend block that drives a toggle thumb's animatable: kind 0 passes 1 or 0 by checked state,
 * other kinds pass the offset ratio unless animatable.e() is true.
 */
package unnamed

class ProgressAnimationLambda(
    val target: ToggleNode,
    val kind: Byte,
) : suspend (ew1) -> Unit {

    override suspend fun invoke(scope: ew1) {
        if (kind == 0.toByte()) {
            val thumb = target.thumb
            val f = if (target.checked) 1.0f else 0.0f
            thumb.animatable.f(f)
            return
        }
        val currentDirection = target.thumb
        if (!currentDirection.animatable.e()) {
            // For example, offset 30 with maxOffset 60 passes 0.5.
            currentDirection.animatable.f(target.offset.h() / target.maxOffset())
        }
    }
}
