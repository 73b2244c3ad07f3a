/*
 * Suspend callback that transforms an incoming value together with the sink's owner, then emits
 * the resulting Item.
 */
package unnamed

class TwoStepSuspendLambda(
    private val transform: suspend (Any?, Any?) -> Any?,
    private val mode: Byte,
) : suspend (ItemSink, Any?) -> Unit {

    override suspend fun invoke(sink: ItemSink, value: Any?) {
        // mode 0 only forwards values that already are items
        if (mode == 0.toByte() && value !is Item) return
        // A null result emits nothing; a non-null result that is not an Item throws
        // ClassCastException.
        val item = transform(sink.owner, value) as Item? ?: return
        sink.emit(item)
    }
}
