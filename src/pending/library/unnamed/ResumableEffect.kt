/*
 * Suspend function object that ignores its ew1 argument and calls emitNode on the PressNode when
 * type is 0, and emitElement otherwise.
 */
package unnamed

class ResumableEffect(
    private val scope: PressNode,
    private val type: Byte,
) : suspend (ew1) -> Unit {

    override suspend fun invoke(coroutineScope: ew1) {
        when (type) {
            0.toByte() -> scope.emitNode()
            else -> scope.emitElement()
        }
    }
}
