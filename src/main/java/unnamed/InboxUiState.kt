package unnamed

import androidx.annotation.DrawableRes
import com.evberio.shared.library.bubbleup.BubbleUpOptions
import java.time.Instant

/**
 * The state of an inbox screen (Hey!, Pings, Bubble-ups): the new rows above the previous ones.
 */
data class InboxUiState(
    val title: MessageFormatter? = null,
    val newItems: List<HeyRow> = emptyList(),
    val previousItems: List<HeyRow> = emptyList(),
    /** True until the first load has finished. */
    val isLoading: Boolean = true,
    val bubbleState: BubbleSheetState? = null,
    val errorMessage: MessageHolder? = null,
    val confirmationMessage: MessageFormatter? = null,
    val refreshState: RefreshState = RefreshState.Idle,
) : UiState

enum class RefreshState { Idle, Refreshing }

/**
 * The section a row was built for; it decides the row's badge, actions and bubble-up prompt.
 */
enum class ReadStatus { Unread, Read, CurrentBubbleUp, ScheduledBubbleUp }

/**
 * The open bubble-up sheet: the row it is for and the options as of when it opened.
 */
data class BubbleSheetState(val item: HeyRow.Item, val options: BubbleUpOptions)

/**
 * One row of an inbox list (the first commit's HeyRow, which the Hey! list builder names). [key] is unique within a
 * screen.
 */
interface HeyRow {
    val key: String

    data class Item(
        override val key: String,
        val id: Long,
        val appUrl: String,
        val title: String,
        @DrawableRes val typeIcon: Int,
        val avatarUrl: String?,
        val initials: String,
        val byline: MessageFormatter?,
        val excerpt: MessageFormatter?,
        val timestamp: Instant,
        val unreadCount: Int,
        val kind: ReadStatus,
        val bubbleUpUrl: String?,
        /** For a scheduled bubble-up, when it resurfaces: shown as the row's badge. */
        val scheduledLabel: MessageFormatter?,
        /** Previewable attachments, shown as thumbnails. */
        val attachments: List<Attachment>,
        val actions: List<BubbleAction>,
    ) : HeyRow

    /** A section header (the Hey! unread section's is the first commit's UnreadsHeader). */
    data class Header(override val key: String, val title: MessageFormatter) : HeyRow

    /** Shown in place of an empty section. */
    data class Empty(override val key: String, val title: MessageFormatter, val description: MessageFormatter?) : HeyRow

    /** The recent pings strip: new ping first, then the recent pings, then "all pings". */
    data class RecentPings(override val key: String, val newPing: NewPingKey, val pings: List<PingChip>, val allPingsUrl: String?) : HeyRow
}

data class PingChip(val id: Long, val title: MessageFormatter, val avatarUrl: String?, val url: String, val lastPingText: String?)
