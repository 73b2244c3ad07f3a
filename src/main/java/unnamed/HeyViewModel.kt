package unnamed

import com.evberio.bc4.feature.hey.R as HeyR
import java.time.Clock

/**
 * The Hey! inbox: items bubbled up now, the two most recent bubble-ups, unread and read
 * notifications, and the recent pings strip.
 */
class HeyViewModel(
    clock: Clock,
    sessionManager: AccountSessionManager,
    private val urlBuilder: UrlBuilder,
) : BubbleScreen(InboxUiState(), clock, sessionManager) {

    override suspend fun loadRows(): Pair<List<HeyRow>, List<HeyRow>> {
        val hey = sdk.getHey(RequestMutator.Default)
        val pings = sdk.getPings(RequestMutator.Default, RECENT_PINGS_LIMIT)
        val unreads = hey.unreads.filterIsInstance<Reading>()
        val reads = hey.reads.filterIsInstance<Reading>()
        val bubbleUpsUrl = urlBuilder.baseUrl() + "/native/bubble_ups"
        val rows = buildList {
            // Unreads that bubbled up lead the list; the others form the unread section. Reads
            // keep only what did not bubble up.
            val (bubbledUp, otherUnreads) = unreads.partition { it.section == ReadingSection.Bubbles }
            addAll(bubbledUp.map { heyRow(it, ReadStatus.Unread) })
            // At most two recent bubble-ups are shown.
            val recentBubbleUps = hey.bubbleUps.filterIsInstance<Reading>().take(2)
            if (recentBubbleUps.isNotEmpty()) {
                // The header counts the bubble-ups not shown plus the scheduled ones, never below 0.
                val more = maxOf(0, hey.bubbleUpsCount + hey.scheduledBubbleUpsCount - recentBubbleUps.size)
                add(RecentlyBubbledUpHeader(more, bubbleUpsUrl))
                addAll(recentBubbleUps.map { heyRow(it, ReadStatus.CurrentBubbleUp) })
            } else if (hey.scheduledBubbleUpsCount > 0) {
                val count = hey.scheduledBubbleUpsCount
                add(WillBubbleUpLaterLink(PluralsResourceTextRep(HeyR.plurals.hey_will_bubble_up_later_template, count, listOf(count)), bubbleUpsUrl))
            }
            if (otherUnreads.isNotEmpty()) {
                add(UnreadsHeader(ResourceText(HeyR.string.hey_unreads_header), ArrayList(otherUnreads.map { it.sgid })))
                addAll(otherUnreads.map { heyRow(it, ReadStatus.Unread) })
            } else {
                // An empty unread section still shows a message; an empty read section shows nothing.
                add(EmptyUnreadsMessage.INSTANCE)
            }
        }
        val previous = buildList {
            val otherReads = reads.filter { it.section != ReadingSection.Bubbles }
            if (otherReads.isNotEmpty()) {
                add(ReadsHeader(ResourceText(HeyR.string.hey_reads_header)))
                addAll(otherReads.map { heyRow(it, ReadStatus.Read) })
            }
        }
        // Keep only the first row for each key: bubbled-up rows first, then recent bubble-ups,
        // unreads and reads.
        val seen = HashSet<String>()
        val newRows = listOf(recentPings(pings)) + rows.filter { seen.add(it.key) }
        return newRows to previous.filter { seen.add(it.key) }
    }

    /**
     * New ping first, then up to 14 recent pings, then "all pings" when there is any.
     */
    private fun recentPings(pings: Pings): HeyRow.RecentPings {
        val chips = pings.recents.filterIsInstance<RecentPing>().take(RECENT_PINGS_LIMIT).map { ping ->
            // A named ping shows its title; otherwise the single person's name, or the first
            // person and the count of the others.
            val title: MessageFormatter = when {
                ping.named || ping.people.isEmpty() -> Text(ping.title)
                ping.people.size == 1 -> Text(ping.people.first().name)
                else -> ResourceMessage(HeyR.string.hey_recent_pings_ping_title_template, listOf(ping.people.first().name, ping.people.size - 1))
            }
            PingChip(ping.id, title, ping.avatarUrl, ping.appUrl, null)
        }
        val base = urlBuilder.baseUrl()
        return HeyRow.RecentPings("recent_pings", NewPingKey("$base/native/ping/new"), chips, if (chips.isNotEmpty()) "$base/native/pings" else null)
    }

    private fun heyRow(reading: Reading, kind: ReadStatus): HeyRow.Item = readingRow(reading, kind) { _ ->
        buildList {
            when (kind) {
                ReadStatus.Unread -> add(HeyAction.MarkRead(reading.readingUrl))
                ReadStatus.Read -> add(HeyAction.MarkUnread(reading.readingUrl))
                else -> {}
            }
            if (reading.bubbleUpUrl != null) {
                add(BubbleUpItem(reading.id, reading.bubbleUpUrl, kind))
                if (kind == ReadStatus.CurrentBubbleUp) add(HeyAction.Pop(reading.bubbleUpUrl))
            }
            if (reading.subscribed && reading.subscriptionUrl != null) add(HeyAction.StopNotifying(reading.subscriptionUrl))
        }
    }

    override fun sheetPrompt(item: HeyRow.Item): MessageFormatter = ResourceText(
        when (item.kind) {
            ReadStatus.ScheduledBubbleUp -> HeyR.string.hey_bubble_up_sheet_prompt_scheduled
            ReadStatus.CurrentBubbleUp -> HeyR.string.hey_bubble_up_sheet_prompt_bubbled_up
            ReadStatus.Unread -> HeyR.string.hey_bubble_up_sheet_prompt_unread
            ReadStatus.Read -> HeyR.string.hey_bubble_up_sheet_prompt_read
        },
    )

    override fun onAction(action: BubbleAction) {
        when (action) {
            is HeyAction.MarkRead -> perform(null, null) { sdk.markUnreadsRead(listOf(action.readingUrl)) }
            is HeyAction.MarkUnread -> perform(null, null) { sdk.sendRawRequest(action.readingUrl) }
            is HeyAction.StopNotifying -> perform(ResourceText(HeyR.string.inbox_action_stop_notifying_confirmation), null) {
                sdk.sendRawDeleteRequest(action.subscriptionUrl, emptyMap(), emptyMap())
            }
            is BubbleUpItem -> onBubbleUp(action)
            is HeyAction.Pop -> popBubbleUp(action.bubbleUpUrl)
            else -> {}
        }
    }

    private companion object {
        /** At most 14 recent pings are shown. */
        const val RECENT_PINGS_LIMIT = 14
    }
}
