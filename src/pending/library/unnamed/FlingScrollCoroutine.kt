package unnamed

/**
 * Flings with the behavior's resolved fling behavior and stores the velocity that is left over
 * in [velocityRef].
 */
class FlingScrollCoroutine(
    val behavior: ThemeAwareView,
    val velocityRef: FloatHolder,
    val initialVelocity: Float,
) {
    suspend fun run(scope: SliderState, anchors: Any?) {
        val scrollScope = DragScrollScope(this.behavior, scope, 0.toByte())
        // Assigned only after animate returns, so velocityRef keeps its old value while the fling
        // runs.
        this.velocityRef.value =
            this.behavior.resolvedFlingBehavior.animate(
                scrollScope,
                this.initialVelocity
            )
    }
}
