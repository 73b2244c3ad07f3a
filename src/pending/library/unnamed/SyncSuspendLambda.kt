package unnamed

import kotlin.sequences.SequenceScope
import android.view.View
import android.view.ViewGroup

// Three suspend lambda bodies share this class; [kind] picks the body and [arg] is its captured value.
@Suppress("UNCHECKED_CAST")
class SyncSuspendLambda(
    private val kind: Byte,
    private val arg: Any?,
) {
    /**
     * Kinds 0 and 1 need a CoroutineScope2 receiver and any other kind a SequenceScope<View>; a
     * mismatched receiver or arg fails the cast.
     */
    suspend operator fun invoke(receiver: Any?): Unit = when (kind.toInt()) {
        0 -> trackPressedPointer(scope = receiver as CoroutineScope2, state = arg as TouchState)
        1 -> reportPress(scope = receiver as CoroutineScope2, onPress = arg as (PointerPosition) -> Unit)
        else -> walkViewTree(scope = receiver as SequenceScope<View>, root = arg as View)
    }

    // Follows the tracked pointer (or any other pressed one) until no pointer is pressed anymore.
    private suspend fun trackPressedPointer(scope: CoroutineScope2, state: TouchState) {
        val down = FlowUtils.awaitFirstDown(scope)
        state.pointerId = down.id
        state.position = down.position

        while (true) {
            val event = scope.awaitEvent(Priority.Main)
            val pressed = event.changes.filter { it.pressed }
            // Prefer the pointer already tracked, falling back to another pressed one so tracking
            // survives the first finger lifting while others stay down.
            val active = pressed.firstOrNull { it.id == state.pointerId }
                ?: pressed.firstOrNull()
            active?.let {
                state.pointerId = it.id
                state.position = it.position
            }
            // With nothing pressed the position keeps its last value, and -1 marks that no pointer
            // is tracked.
            if (pressed.isEmpty()) {
                state.pointerId = -1L
                return
            }
        }
    }

    // Consumes the press, reports its position, then consumes the matching release if there is one.
    private suspend fun reportPress(scope: CoroutineScope2, onPress: (PointerPosition) -> Unit) {
        val down = TapDetection.awaitDown(scope)
        down.consume()
        onPress(PointerPosition(down.position))
        // awaitRelease can return null, in which case nothing more is consumed.
        FlowUtils.awaitRelease(scope, Priority.Main)?.let {
            it.consume()
        }
    }

    // Yields the root view, then every view below it when the root is a ViewGroup.
    private suspend fun walkViewTree(scope: SequenceScope<View>, root: View) {
        scope.yield(root)
        val container = root as? ViewGroup ?: return
        scope.yieldAll(ViewTreeIterator(ViewGroupSource(container, 8)))
    }
}
