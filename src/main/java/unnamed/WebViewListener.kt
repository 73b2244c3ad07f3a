package unnamed

/**
 * Callbacks from the Beacon web view and its page. Every callback does nothing unless overridden.
 */
abstract class WebViewListener {
    /**
     * Listeners tied to one activity are dropped when the web view is attached to another.
     */
    open val isBoundToActivity: Boolean get() = false

    open fun onSdkLoaded() {}
    open fun onSdkLoadError(error: String) {}
    open fun onReady() {}
    open fun onOpened() {}
    open fun onClosed() {}
    open fun onBackPressed(shouldClose: Boolean) {}
    open fun onChatStarted(eventData: String) {}
    open fun onEmailSent(eventData: String) {}
    open fun onPageError() {}
    open fun start() {}
    open fun stop() {}
}
