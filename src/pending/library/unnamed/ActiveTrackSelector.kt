package unnamed

/**
 * Follows the tracked pointer until all pointers are up, a change is consumed or out of bounds,
 * or a deep press is seen, keeping the latest change of the tracked pointer.
 */
class ActiveTrackSelector(
    private val deepPressFlag: BooleanHolder,
    private val trackedChange: ValueHolder<InProgressPointerInputChange>,
    private val resultChange: ValueHolder<InProgressPointerInputChange?>,
) {
    suspend fun CollectorScope.track() {
        // The loop only ends after a whole iteration, so resultChange is still updated on the last
        // pass.
        var finished = false
        while (!finished) {
            val mainEvent: TouchEventState = awaitEvent(EventPass.Main)
            if (mainEvent.pointers.all { it.isUp() }) {
                finished = true
            }
            if (mainEvent.pointers.any { it.isConsumed() || it.isOutOfBounds(owner.size, touchPadding()) }) {
                finished = true
            }
            if (mainEvent.classification == 2) {
                deepPressFlag.value = true
                finished = true
            }

            // The final pass is awaited on every iteration, even after finishing, and a consumed
            // change there also ends tracking.
            val finalEvent: TouchEventState = awaitEvent(EventPass.Final)
            if (finalEvent.pointers.any { it.isConsumed() }) {
                finished = true
            }

            if (mainEvent.isPointerUp(trackedChange.value.id)) {
                // The tracked pointer went up: switch to another pressed pointer if there is one.
                val pressed = mainEvent.pointers.firstOrNull { it.pressed }
                if (pressed != null) {
                    trackedChange.value = pressed
                    resultChange.value = pressed
                } else {
                    finished = true
                }
            } else {
                // This becomes null if the tracked pointer is absent from the event.
                resultChange.value = mainEvent.pointers.firstOrNull { it.id == trackedChange.value.id }
            }
        }
    }
}
