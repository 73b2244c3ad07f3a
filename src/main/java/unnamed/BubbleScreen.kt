package unnamed

import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewModelScope
import com.evberio.bc4.feature.hey.R as HeyR
import com.evberio.shared.library.bubbleup.BubbleUpSchedule
import com.evberio.shared.library.bubbleup.bubbleUpOptions
import com.evberio.shared.library.bubbleup.confirmation
import com.evberio.shared.library.bubbleup.instant
import com.evberio.shared.library.bubbleup.R as BubbleUpR
import java.io.IOException
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * An I/O error is a network failure; anything else is a generic one.
 */
fun Exception.toFailure(): Failure = if (this is IOException) NetworkFailure(this) else GenericFailure(this)

/**
 * The view model behind the shared inbox screen (Hey!, Pings, Bubble-ups): loading and pull to
 * refresh, the row actions, the bubble-up sheet, mark all read and the messages.
 */
abstract class BubbleScreen(
    initialState: InboxUiState,
    protected val clock: Clock,
    private val sessionManager: AccountSessionManager,
) : BaseViewModel(initialState) {
    // The current account's client, looked up on each use: Bubble-ups' view model is the activity's, so it outlives a
    // switch of account.
    protected val sdk: BasecampSdk
        get() = sessionManager.currentAccount.get()

    protected val inbox: InboxUiState
        get() = state.value as InboxUiState

    private var loadJob: Job? = null

    protected fun update(block: (InboxUiState) -> InboxUiState) = updateState { block(it as InboxUiState) }

    /**
     * Fetches the screen's data and builds its rows: the new ones and the previous ones.
     */
    protected abstract suspend fun loadRows(): Pair<List<HeyRow>, List<HeyRow>>

    abstract fun onAction(action: BubbleAction)

    /**
     * Reloads every time the screen starts, so it is current after returning to it.
     */
    fun onStart() = reload(refreshing = false)

    fun onRefresh() = reload(refreshing = true)

    private fun reload(refreshing: Boolean) {
        // A new load replaces one still running.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            if (refreshing) update { it.copy(refreshState = RefreshState.Refreshing) }
            try {
                val (newRows, previousRows) = loadRows()
                update { it.copy(newItems = newRows, previousItems = previousRows, isLoading = false, refreshState = RefreshState.Idle) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                update { it.copy(isLoading = false, refreshState = RefreshState.Idle, errorMessage = mapError(e.toFailure())) }
            }
        }
    }

    fun onDismissErrorMessage() = update { it.copy(errorMessage = null) }

    fun onDismissConfirmationMessage() = update { it.copy(confirmationMessage = null) }

    /**
     * Opens the bubble-up sheet for a row. A row that is already bubbled up or scheduled gets the
     * reschedule wording and the pop choice; "now" is offered unless it is bubbled up already.
     */
    fun onOpenBubbleUpSheet(item: HeyRow.Item) {
        val bubbled = item.kind == ReadStatus.CurrentBubbleUp || item.kind == ReadStatus.ScheduledBubbleUp
        val options = bubbleUpOptions(clock, isPop = bubbled, showNowOption = item.kind != ReadStatus.CurrentBubbleUp)
        update { it.copy(bubbleState = BubbleSheetState(item, sheetPrompt(item)?.let { prompt -> options.copy(prompt = prompt) } ?: options)) }
    }

    /**
     * Opens the bubble-up sheet of the row the first commit's BubbleUpItem was offered on (its id and section).
     */
    protected fun onBubbleUp(action: BubbleUpItem) {
        val row = (inbox.newItems + inbox.previousItems).filterIsInstance<HeyRow.Item>()
            .firstOrNull { it.id == action.itemId && it.kind == action.section }
        if (row != null) onOpenBubbleUpSheet(row)
    }

    /**
     * The sheet's prompt for a row, when the screen words it by section.
     */
    protected open fun sheetPrompt(item: HeyRow.Item): MessageFormatter? = null

    fun onDismissBubbleUpSheet() = update { it.copy(bubbleState = null) }

    /**
     * Bubbles the sheet's row up at the chosen time, then confirms and reloads.
     */
    fun onScheduleBubbleUp(schedule: BubbleUpSchedule) {
        val url = inbox.bubbleState?.item?.bubbleUpUrl
        onDismissBubbleUpSheet()
        if (url == null) return
        perform(schedule.confirmation(), ResourceText(BubbleUpR.string.bubble_up_update_failed)) {
            sdk.pingAt(url, schedule.instant(clock).toString())
        }
    }

    protected fun popBubbleUp(bubbleUpUrl: String) =
        perform(ResourceText(BubbleUpR.string.bubble_up_confirmation_popped), ResourceText(BubbleUpR.string.bubble_up_update_failed)) {
            sdk.sendRawDeleteRequest(bubbleUpUrl, emptyMap(), emptyMap())
        }

    /**
     * Marks the unread readings of the action (their sgids) read.
     */
    @Suppress("UNCHECKED_CAST")
    fun onMarkAllRead(action: MarkAllReadAction) = perform(null, null) { sdk.markUnreadsRead(action.sgids as List<String>) }

    /**
     * Runs a change on the server, then shows the confirmation (if any) and reloads. A failure
     * shows [failure], or the mapped error when there is none.
     */
    protected fun perform(confirmation: MessageFormatter?, failure: MessageFormatter?, request: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                request()
                if (confirmation != null) update { it.copy(confirmationMessage = confirmation) }
                reload(refreshing = false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                update { it.copy(errorMessage = if (failure != null) GenericMessage(failure) else mapError(e.toFailure())) }
            }
        }
    }

    /**
     * A reading as a row of the given section, with that section's actions.
     */
    protected fun readingRow(reading: Reading, kind: ReadStatus, actions: (HeyRow.Item) -> List<BubbleAction>): HeyRow.Item {
        val type = reading.iconType?.takeIf { it != RecordableType.Unknown } ?: reading.type
        val excerpt = if (kind == ReadStatus.Read) null else reading.content?.let { plainText(it) }
            ?.takeIf { it.isNotBlank() && !reading.title.contains(it) }
        val row = HeyRow.Item(
            key = "reading_${reading.id}",
            id = reading.id,
            appUrl = reading.appUrl,
            title = reading.title,
            typeIcon = UiHelpers2.getTypeIcon(type).icon.resId,
            avatarUrl = reading.avatarUrl ?: reading.creator.avatarUrl,
            initials = initialsOf(reading.creator.name),
            byline = creatorByline(reading.creator.name, reading.bucket, reading.createdAt),
            excerpt = excerpt?.let { Text(it) },
            timestamp = reading.updatedAt ?: reading.createdAt,
            unreadCount = if (kind == ReadStatus.Read) 0 else reading.unreadCount,
            kind = kind,
            bubbleUpUrl = reading.bubbleUpUrl,
            scheduledLabel = if (kind == ReadStatus.ScheduledBubbleUp) reading.bubbleUpAt?.let { scheduledLabel(it) } else null,
            attachments = if (kind == ReadStatus.Read) emptyList() else reading.attachments.filterIsInstance<Attachment>(),
            actions = emptyList(),
        )
        return row.copy(actions = actions(row))
    }

    /**
     * "creator, bucket · date", or "creator · date" without a bucket.
     */
    protected fun creatorByline(creator: String, bucket: String?, at: Instant): MessageFormatter =
        if (bucket != null) {
            ResourceMessage(HeyR.string.inbox_creator_bucket_timestamp_template, listOf(creator, bucket, fullDate(at)))
        } else {
            ResourceMessage(HeyR.string.inbox_creator_timestamp_template, listOf(creator, fullDate(at)))
        }

    /**
     * The excerpt with its author: the self form for the signed-in person's own lines.
     */
    protected fun excerptByline(excerpt: String?, author: PersonDetails): MessageFormatter? {
        val trimmed = excerpt?.let { plainText(it) }?.takeIf { it.isNotBlank() } ?: return null
        return if (author.id == sessionManager.user?.id) {
            ResourceMessage(HeyR.string.inbox_excerpt_self_byline_template, listOf(trimmed))
        } else {
            ResourceMessage(HeyR.string.inbox_excerpt_author_byline_template, listOf(author.name, trimmed))
        }
    }

    /**
     * A bubble-up due later today shows only its time; any other day shows the month and day.
     */
    private fun scheduledLabel(at: Instant): MessageFormatter {
        val time = at.atZone(clock.zone)
        return if (time.toLocalDate() == LocalDate.now(clock)) {
            Text(time.toLocalTime().format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault())))
        } else {
            ResourceMessage(
                HeyR.string.hey_scheduled_bubble_up_badge_date_template,
                listOf(time.month.getDisplayName(TextStyle.SHORT, Locale.getDefault()), time.dayOfMonth),
            )
        }
    }

    protected fun fullDate(at: Instant): String =
        at.atZone(clock.zone).format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).withLocale(Locale.getDefault()))

    private fun plainText(html: String): String = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()

    protected fun initialsOf(name: String): String =
        name.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.first().uppercase() }
}
