/*
 * Builds the pings screen's rows for BubbleScreen. It fetches up to PINGS_LIMIT pings and splits
 * them into an unread section and a recent section, each under its own header. A mark-read action
 * becomes a server call. When both lists are empty, one empty-state row stands in for them.
 */
package unnamed

import com.evberio.bc4.feature.hey.R as HeyR
import java.time.Clock

/**
 * All pings: the unread ones, then the other recent ones.
 */
class PingsViewModel(
    clock: Clock,
    sessionManager: AccountSessionManager,
) : BubbleScreen(InboxUiState(title = ResourceText(HeyR.string.pings_title)), clock, sessionManager) {

    override suspend fun loadRows(): Pair<List<HeyRow>, List<HeyRow>> {
        // filterIsInstance drops entries of other types, so each section counts only UnreadPing or
        // RecentPing values.
        val pings = sdk.getPings(RequestMutator.Default, PINGS_LIMIT)
        val unreads = pings.unreads.filterIsInstance<UnreadPing>()
        val others = pings.recentsExcludingUnreads.filterIsInstance<RecentPing>()
        if (unreads.isEmpty() && others.isEmpty()) {
            // The empty-state row goes in the first list and the second list is empty.
            return listOf(HeyRow.Empty("empty_pings", ResourceText(HeyR.string.pings_empty_title), ResourceText(HeyR.string.pings_empty_description))) to emptyList()
        }
        // A section with no pings gets no header. For example, 0 unread and 3 recent pings yield
        // only the reads header followed by three items.
        val newRows = if (unreads.isEmpty()) emptyList() else {
            listOf(HeyRow.Header("unreads_header", ResourceText(HeyR.string.pings_unreads_header))) + unreads.map { unreadRow(it) }
        }
        val previousRows = if (others.isEmpty()) emptyList() else {
            listOf(HeyRow.Header("reads_header", ResourceText(HeyR.string.pings_reads_header))) + others.map { recentRow(it) }
        }
        return newRows to previousRows
    }

    /**
     * Unread rows carry a byline with the full date of updatedAt, the excerpt, the unread count
     * and a MarkRead action holding the ping's unread URL.
     */
    private fun unreadRow(ping: UnreadPing): HeyRow.Item {
        val author = ping.textExcerptAuthor
        return HeyRow.Item(
            key = "ping_${ping.id}",
            id = ping.id,
            appUrl = ping.appUrl,
            title = ping.title,
            typeIcon = UiHelpers2.getTypeIcon(RecordableType.Ping).icon.resId,
            avatarUrl = ping.avatarUrl,
            initials = initialsOf(ping.title),
            byline = ResourceMessage(HeyR.string.inbox_ping_bottom_caption_template, listOf(fullDate(ping.updatedAt))),
            // Without an excerpt the row says the ping is empty.
            excerpt = excerptByline(ping.textExcerpt, author) ?: ResourceText(HeyR.string.pings_empty_item_title),
            timestamp = ping.updatedAt,
            unreadCount = ping.unreadCount,
            kind = ReadStatus.Unread,
            bubbleUpUrl = null,
            scheduledLabel = null,
            attachments = emptyList(),
            actions = listOf(PingsAction.MarkRead(ping.unreadUrl)),
        )
    }

    /**
     * Recent rows share the ping_<id> key form with unread rows but carry no byline, excerpt,
     * count or actions, and use the epoch as timestamp.
     */
    private fun recentRow(ping: RecentPing): HeyRow.Item = HeyRow.Item(
        key = "ping_${ping.id}",
        id = ping.id,
        appUrl = ping.appUrl,
        title = ping.title,
        typeIcon = UiHelpers2.getTypeIcon(RecordableType.Ping).icon.resId,
        avatarUrl = ping.avatarUrl,
        initials = initialsOf(ping.title),
        byline = null,
        excerpt = null,
        timestamp = java.time.Instant.EPOCH,
        unreadCount = 0,
        kind = ReadStatus.Read,
        bubbleUpUrl = null,
        scheduledLabel = null,
        attachments = emptyList(),
        actions = emptyList(),
    )

    override fun onAction(action: BubbleAction) {
        // Every other action is ignored; a MarkRead sends markUnreadsRead with its single unread
        // URL through perform.
        if (action is PingsAction.MarkRead) perform(null, null) { sdk.markUnreadsRead(listOf(action.unreadUrl)) }
    }

    private companion object {
        const val PINGS_LIMIT = 100
    }
}
