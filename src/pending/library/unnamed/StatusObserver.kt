package unnamed

class StatusObserver(
    val coroutineScope: ew1,
    val controller: Controller
) {
    /**
     * Reads events from [scope] in a loop. When the first change has pointer type 2,
     * event type 4 launches a [ControllerBlock] and event type 5 releases the controller.
     */
    suspend fun observe(scope: CollectorScope) {
        val pass = EventPass.Main
        // Nothing breaks this loop, so it ends only when awaitEvent throws.
        while (true) {
            val event = scope.awaitEvent(pass)

            // Only the first change is checked; an empty changes list throws here.
            if (event.changes[0].pointerType == 2) {
                val type = event.type
                if (type == 4.toByte()) {
                    hs3.v0(coroutineScope, null, null, ControllerBlock(controller, null, 2.toByte()), 3)
                } else if (type == 5.toByte()) {
                    controller.release()
                }
            }
        }
    }
}
