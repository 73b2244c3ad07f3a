package unnamed

import android.view.View
import beacon.bottomsheet.BeaconBottomSheetFragment

/**
 * The bottom sheet's view of the web view: hides the loading state once the page is ready, retries
 * on load errors and closes the sheet when the page closes the Beacon.
 */
class WebViewStateListener(private val fragment: BeaconBottomSheetFragment) : WebViewListener() {
    override fun onReady() {
        fragment.retryCount = 0
        fragment.loadingView.visibility = View.GONE
        fragment.networkErrorView.visibility = View.GONE
    }

    override fun onSdkLoadError(error: String) {
        fragment.scheduleRetry()
    }

    override fun onPageError() {
        fragment.scheduleRetry()
    }

    override fun onClosed() {
        fragment.dismissBeacon()
    }

    override fun onBackPressed(shouldClose: Boolean) {
        if (shouldClose) fragment.dismissBeacon()
    }
}
