package unnamed

/**
 * Receives what happens in the Launchpad web view of the second-factor step.
 */
interface LoginCallback {
    fun showProgress(visible: Boolean)

    fun showError()
}
