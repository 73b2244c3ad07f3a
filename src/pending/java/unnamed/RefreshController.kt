/*
 * Handles one press-and-drag gesture in a pointer scope. It waits for a press, then for a drag to
 * begin, and stores a zero drag amount and a start position in the shared cells before emitting
 * DragStart. If tracking succeeds, the latest changes are consumed and onSuccess runs. Otherwise,
 * or on cancellation, onFailure runs.
 */
package unnamed

import java.util.concurrent.CancellationException

class RefreshController(
    private val stage: StateBundle,
    private val onSuccess: VoidAction,
    private val onFailure: VoidAction,
    private val action: PointerDragHandler,
) {

    suspend fun run(scope: CollectorScope) {
        try {
            val down = PressDetection.awaitPress(scope)
            // A null result ends the gesture without calling either callback.
            val change = DragDetection.awaitSlop(scope, down.id) ?: return

            val position = change.position
            val events = stage.events as DragEvents
            val dragAmount = stage.dragAmount as ObservableCell
            val coordinates = stage.coordinates as ObservableCell
            val startPosition = stage.startPosition as ObservableCell
            CellWriters.setDragAmount(dragAmount, 0L)
            // Without a mapper in coordinates, the start position falls back to the no-position
            // value below.
            val mapper = coordinates.value as PositionMapper?
            // 9205357640488583168L packs two NaN floats, meaning no position
            CellWriters.setStartPosition(startPosition, if (mapper != null) mapper.transform(position) else 9205357640488583168L)
            events.emit(DragStart((startPosition.value as ni6).a, (dragAmount.value as ni6).a))

            if (DragDetection.trackDrag(scope, change.id, DragCallback(action, 8))) {
                val changes = scope.pointerHost.latestEvent.changes
                val size = changes.size
                for (index in 0 until size) {
                    val item = changes[index] as PointerSample
                    if (CommonExtensions.shouldConsume(item)) {
                        item.consume()
                    }
                }
                this.onSuccess.invoke()
            } else {
                this.onFailure.invoke()
            }
        } catch (e: CancellationException) {
            this.onFailure.invoke()
            throw e
        }
    }
}
