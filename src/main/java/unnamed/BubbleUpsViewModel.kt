package unnamed

import com.evberio.bc4.feature.hey.R as HeyR
import java.time.Clock

/**
 * The items the user asked to bubble up: those bubbled up now, then the scheduled ones.
 */
class BubbleUpsViewModel(
    clock: Clock,
    sessionManager: AccountSessionManager,
) : BubbleScreen(InboxUiState(title = ResourceText(HeyR.string.bubble_ups_title)), clock, sessionManager) {

    override suspend fun loadRows(): Pair<List<HeyRow>, List<HeyRow>> {
        // Pages are followed until there is no next page, up to 10,000 bubble-ups.
        val readings = buildList {
            var next: String? = null
            do {
                val page = sdk.getBubbleUps(RequestMutator.Default, next)
                addAll(page.items)
                next = page.nextUrl
            } while (next != null && size < MAX_BUBBLE_UPS)
        }.take(MAX_BUBBLE_UPS)
        if (readings.isEmpty()) {
            return listOf(EmptyBubbleUpsMessage.INSTANCE) to emptyList()
        }
        // A bubble-up time still ahead means scheduled; none, or one already reached, means bubbled up now.
        val now = clock.instant()
        val (scheduled, current) = readings.partition { it.bubbleUpAt?.isAfter(now) == true }
        val currentRows = current.map { bubbleUpRow(it, ReadStatus.CurrentBubbleUp) }
        val scheduledRows = if (scheduled.isEmpty()) emptyList() else {
            listOf(HeyRow.Header("scheduled_header", ResourceText(HeyR.string.bubble_ups_scheduled_title))) +
                scheduled.map { bubbleUpRow(it, ReadStatus.ScheduledBubbleUp) }
        }
        return currentRows to scheduledRows
    }

    private fun bubbleUpRow(reading: Reading, kind: ReadStatus) = readingRow(reading, kind) { _ ->
        reading.bubbleUpUrl?.let { listOf(BubbleUpItem(reading.id, it, kind), BubbleUpAction.Pop(it)) } ?: emptyList()
    }

    override fun onAction(action: BubbleAction) {
        when (action) {
            is BubbleUpItem -> onBubbleUp(action)
            is BubbleUpAction.Pop -> popBubbleUp(action.bubbleUpUrl)
            else -> {}
        }
    }

    private companion object {
        const val MAX_BUBBLE_UPS = 10_000
    }
}
