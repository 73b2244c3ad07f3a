/*
 * Performs one repository update for a pending sync request, with kind choosing between removing
 * an item and rescheduling it. request must be a RemoveRequest for kind 0 and a RescheduleRequest
 * otherwise, or the cast throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class RequestSyncLambda(
    private val owner: ProfileRepository,
    private val request: SyncRequest,
    private val kind: Byte,
) {
    suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0.toByte() -> {
                val repo: DataRepository = owner.repository
                val req = request as RemoveRequest
                repo.applyLoader(RemoveItemAction(req.id, req.url))
            }
            else -> {
                val repo: ClockedStateHolder = owner.repository
                val req = request as RescheduleRequest
                val scheduledAt = req.scheduledAt
                // The diff is computed from scheduledAt against the repository clock and travels
                // with it into the change.
                val diff = StateFlowUtils.computeDiff(scheduledAt, repo.clock)
                repo.applyChange(RescheduleItemChange(req.id, req.url, scheduledAt, diff))
            }
        }
    }
}
