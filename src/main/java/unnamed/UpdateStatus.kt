package unnamed

/** What AppUpdateChecker.checkUpdateStatus found, in the order the checks run. */
enum class UpdateStatus {
    AndroidVersionUnsupported,
    CriticalUpdateAvailable,
    WebViewOutdated,
    UpdateAvailable,
    UpToDate,
}
