/*
 * Suspend function object that passes the scope's id, timeoutMillis and enabled to
 * owner.controller: updateState when variant is 0, otherwise updateFlags.
 */
package unnamed

internal class DelayedSuspendLambda(
    val owner: DelayOwner,
    val timeoutMillis: Long,
    val enabled: Boolean,
    val variant: Byte
) : suspend (DelayScope) -> Unit {
    override suspend fun invoke(scope: DelayScope) {
        if (variant == 0.toByte()) {
            owner.controller.updateState(scope.id, timeoutMillis, enabled)
        } else {
            owner.controller.updateFlags(scope.id, timeoutMillis, enabled)
        }
    }
}
