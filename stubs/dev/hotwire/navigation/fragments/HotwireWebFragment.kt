// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.navigation.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import dev.hotwire.core.files.delegates.FileChooserDelegate
import dev.hotwire.core.turbo.errors.VisitError
import dev.hotwire.core.turbo.webview.HotwireWebChromeClient
import dev.hotwire.core.turbo.webview.HotwireWebView
import dev.hotwire.navigation.util.defaultErrorView
import dev.hotwire.navigation.views.HotwireView

/** A web screen destination: shows its location in the navigator's WebView. */
open class HotwireWebFragment : HotwireFragment(), HotwireWebFragmentCallback {
    private val webFragmentDelegate by lazy { HotwireWebFragmentDelegate(this, this) }

    private val fileChooserLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            navigator.session.fileChooserDelegate.onActivityResult(result)
        }

    /** A layout of a subclass must contain a HotwireView. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        HotwireView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webFragmentDelegate.onViewCreated(view)
    }

    override fun onStart() {
        super.onStart()
        webFragmentDelegate.onStart()
    }

    override fun onDestroyView() {
        webFragmentDelegate.onDestroyView()
        super.onDestroyView()
    }

    override fun refresh(displayProgress: Boolean) {
        webFragmentDelegate.refresh(displayProgress)
    }

    override fun activityResultLauncher(requestCode: Int): ActivityResultLauncher<Intent>? =
        if (requestCode == FileChooserDelegate.REQUEST_CODE) fileChooserLauncher else super.activityResultLauncher(requestCode)

    internal fun activate() {
        webFragmentDelegate.activate()
    }

    override fun createWebChromeClient(): HotwireWebChromeClient = HotwireWebChromeClient(navigator.session)

    override fun createErrorView(error: VisitError): View = defaultErrorView(requireContext(), error)

    override fun onWebViewAttached(webView: HotwireWebView) {}

    override fun onWebViewDetached(webView: HotwireWebView) {}

    override fun onColdBootPageStarted(location: String) {}

    override fun onColdBootPageCompleted(location: String) {}

    override fun onVisitStarted(location: String) {}

    override fun onVisitCompleted(location: String, completedOffline: Boolean) {}

    override fun onVisitErrorReceived(location: String, error: VisitError) {
        webFragmentDelegate.showErrorView(error)
    }

    override fun shouldObserveTitleChanges(): Boolean = true
}
