package unnamed

/**
 * The notification permission screen: whether the permission was refused before, in which case
 * only the system settings can turn notifications on.
 */
class NotificationPermissionViewModel(
    requester: NotificationPermissionRequester,
) : BaseViewModel(Content(deniedBefore = requester.settings.wasNotificationPermissionDenied)) {
    data class Content(val deniedBefore: Boolean) : UiState
}
