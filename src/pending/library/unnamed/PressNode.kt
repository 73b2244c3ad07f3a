/*
 * Turns Main-pass pointer events into press interactions on interactionSource, keeping at most one
 * open press in currentPress. emitPress emits only when no press is open; each release path emits
 * a PressRelease for the open press and clears it.
 */
package unnamed

import kotlinx.coroutines.launch

class PressNode : ModifierNode(), ObserverNode {
    lateinit var interactionSource: EventChannel
    var currentPress: PressStart? = null

    override fun onDetached() {
        cancelPress()
    }

    suspend fun emitPress() {
        if (currentPress == null) {
            val press = PressStart()
            interactionSource.emit(press)
            currentPress = press
        }
    }

    suspend fun emitRelease() {
        currentPress?.let { interactionSource.emit(PressRelease(it)) }
        currentPress = null
    }

    fun cancelPress() {
        // tryEmit is used because this path does not suspend; it runs on detach and on reset.
        currentPress?.let { interactionSource.tryEmit(PressRelease(it)) }
        currentPress = null
    }

    override fun onReset() {
        cancelPress()
    }

    override fun onPointerEvent(
        eventState: TouchEventState,
        pass: Priority,
        size: Long,
    ) {
        if (pass == Priority.Main) {
            // Type 4 starts a press and type 5 releases it; other types and other passes do
            // nothing.
            if (eventState.type == 4) {
                coroutineScope.launch { emitPress() }
            } else if (eventState.type == 5) {
                coroutineScope.launch { emitRelease() }
            }
        }
    }
}
