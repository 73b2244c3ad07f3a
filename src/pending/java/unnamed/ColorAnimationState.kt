package unnamed

class ColorAnimationState(
    initial: BlendableValue?,
    val scope: MotionSpec,
) {
    var transitionTarget: BlendableValue? = null
    var startValue: BlendableValue? = initial
    var endValue: BlendableValue? = initial
    val animatable: ProgressAnimator = ObjectFactory.progressAnimator(1.0f)
    var lastProgress: Float = -1.0f

    suspend fun animateTo(targetColor: BlendableValue?) {
        // Already heading to this target
        if (endValue == targetColor) return
        if (targetColor != startValue) {
            // Freeze the value shown right now as the new start, then run from 0 to 1
            val fraction = (animatable.currentValue() as Number).toFloat()
            var start = startValue
            val end = endValue
            // Progress 1 means the end value is already shown. Progress 0 leaves the start
            // unchanged.
            if (fraction == 1.0f) {
                start = end
            } else if (fraction != 0.0f) {
                var current: Any? = start
                // Values that cannot blend jump at the midpoint: below 0.5 the start is kept,
                // otherwise the end is shown.
                if (current == end) {
                    if (!(fraction < 0.5f)) current = end
                } else {
                    // Blend from the start value; if it can't, let the end value blend back toward it
                    var blended: Any? = if (start != null) start.blendTowards(end, fraction) else null
                    if (blended == null && end != null) {
                        blended = end.blendTowards(start, 1.0f - fraction)
                    }
                    if (blended != null) {
                        current = blended
                    } else if (!(fraction < 0.5f)) {
                        current = end
                    }
                }
                start = current as BlendableValue?
            }
            startValue = start
            endValue = targetColor
            transitionTarget = null
            // Restarting from 0 begins at the frozen value, so there is no visible jump.
            animatable.snapTo(0.0f)
            animatable.animateTo(1.0f, scope)
            return
        }
        // Going back to the previous start: swap the ends, mirror the progress and reverse the velocity
        startValue = endValue
        endValue = targetColor
        transitionTarget = null
        val progress = (animatable.currentValue() as Number).toFloat()
        val velocity = (VectorConverters.floatConverter.fromVector.invoke(animatable.state.velocityVector) as Number).toFloat()
        // Mirroring keeps the shown value. Progress 0.3 from A to B becomes 0.7 from B to A.
        animatable.snapTo(1.0f - progress)
        // The velocity is negated because the direction of travel flipped.
        animatable.animateTo(1.0f, scope, -velocity)
    }
}
