package unnamed

import com.evberio.bc4.feature.hey.R as HeyR

/**
 * An action offered on an inbox row, dispatched to the screen's view model.
 */
sealed interface BubbleAction {
    val label: MessageFormatter
}

/**
 * The Hey! row actions: mark read or unread, stop notifying, bubble up (opens the sheet), pop a
 * bubble-up.
 */
sealed class HeyAction(override val label: MessageFormatter) : BubbleAction {
    data class MarkRead(val readingUrl: String) : HeyAction(ResourceText(HeyR.string.inbox_action_mark_read))
    data class MarkUnread(val readingUrl: String) : HeyAction(ResourceText(HeyR.string.inbox_action_mark_unread))
    data class StopNotifying(val subscriptionUrl: String) : HeyAction(ResourceText(HeyR.string.inbox_action_stop_notifying))
    data class BubbleUp(val item: HeyRow.Item) : HeyAction(ResourceText(HeyR.string.inbox_action_bubble_up))
    data class Pop(val bubbleUpUrl: String) : HeyAction(ResourceText(HeyR.string.inbox_action_bubble_pop))
}

/**
 * The Pings row action: mark an unread ping read.
 */
sealed class PingsAction(override val label: MessageFormatter) : BubbleAction {
    data class MarkRead(val unreadUrl: String) : PingsAction(ResourceText(HeyR.string.inbox_action_mark_read))
}

/**
 * The bubble-up row actions: reschedule (opens the sheet) or pop.
 */
sealed class BubbleUpAction(override val label: MessageFormatter) : BubbleAction {
    data class Reschedule(val item: HeyRow.Item) : BubbleUpAction(ResourceText(HeyR.string.inbox_action_bubble_up))
    data class Pop(val bubbleUpUrl: String) : BubbleUpAction(ResourceText(HeyR.string.inbox_action_bubble_pop))
}
