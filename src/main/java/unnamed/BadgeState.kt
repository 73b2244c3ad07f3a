package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The unread badge count of the current account, as the last badge push (NotificationService) gave it.
 */
class BadgeState {
    val count: MutableStateFlow<Int> = MutableStateFlow(0)
}
