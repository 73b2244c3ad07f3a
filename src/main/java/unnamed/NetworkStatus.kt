package unnamed

/** Whether the device has a validated internet connection (NetworkStatusMonitor.status). */
sealed interface NetworkStatus

object NetworkAvailable : NetworkStatus

object NetworkUnavailable : NetworkStatus
