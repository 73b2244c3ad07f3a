package unnamed

import com.evberio.bc4.feature.hey.R as HeyR

/**
 * An action offered on an inbox row, dispatched to the screen's view model (the first commit's BubbleUpItem is one).
 */
interface BubbleAction {
    val label: MessageFormatter
}

/**
 * The Hey! row actions: mark read or unread, stop notifying, pop a bubble-up (bubbling up is the first commit's
 * BubbleUpItem).
 */
sealed class HeyAction(override val label: MessageFormatter) : BubbleAction {
    data class MarkRead(val readingUrl: String) : HeyAction(ResourceText(HeyR.string.inbox_action_mark_read))
    data class MarkUnread(val readingUrl: String) : HeyAction(ResourceText(HeyR.string.inbox_action_mark_unread))
    data class StopNotifying(val subscriptionUrl: String) : HeyAction(ResourceText(HeyR.string.inbox_action_stop_notifying))
    data class Pop(val bubbleUpUrl: String) : HeyAction(ResourceText(HeyR.string.inbox_action_bubble_pop))
}

/**
 * The Pings row action: mark an unread ping read.
 */
sealed class PingsAction(override val label: MessageFormatter) : BubbleAction {
    data class MarkRead(val unreadUrl: String) : PingsAction(ResourceText(HeyR.string.inbox_action_mark_read))
}

/**
 * The bubble-up row actions: pop (rescheduling is the first commit's BubbleUpItem).
 */
sealed class BubbleUpAction(override val label: MessageFormatter) : BubbleAction {
    data class Pop(val bubbleUpUrl: String) : BubbleUpAction(ResourceText(HeyR.string.inbox_action_bubble_pop))
}
