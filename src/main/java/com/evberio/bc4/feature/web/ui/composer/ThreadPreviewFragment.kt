/*
 * A bottom-sheet web destination that cancels every visit proposed from inside it. After each
 * cold-boot page or completed visit, it tells the page through the bridge to enter thread preview
 * mode. When the navigation argument allows it, it also attaches a layout listener to the scroll
 * view that hosts the web view.
 */
package com.evberio.bc4.feature.web.ui.composer

import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import com.evberio.bc4.feature.web.ui.WebBottomSheetFragment
import dev.hotwire.core.turbo.visit.VisitProposal
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import dev.hotwire.navigation.routing.Router
import unnamed.NativeBridge
import unnamed.PreviewSheetLayoutListener

@HotwireDestinationDeepLink(uri = "hotwire://fragment/web/thread_preview")
internal class ThreadPreviewFragment : WebBottomSheetFragment() {

    /**
     * Read lazily, so the navigation arguments are first read when a page completes rather than at
     * construction.
     */
    private val threadPreviewEnabled by lazy {
        val args: ThreadPreviewFragmentArgs by navArgs()
        args.enableThreadPreview
    }

    /**
     * Links inside the preview never navigate, because every proposal is cancelled.
     */
    override fun customRouteDecision(proposal: VisitProposal) = Router.Decision.CANCEL

    private fun applyThreadPreview() {
        // Skipped when no bridge is attached.
        destinationBridge.bridge?.run {
            val script = NativeBridge.buildBridgeCall("enableThreadPreviewMode()")
            NativeBridge.evaluateScript(this, script)
        }

        if (threadPreviewEnabled) {
            // Nothing is attached when the web view's parent is not a NestedScrollView.
            val nestedScrollView = navigator.session.webView.parent as? NestedScrollView
            nestedScrollView?.apply {
                viewTreeObserver.addOnGlobalLayoutListener(
                    PreviewSheetLayoutListener(nestedScrollView, this, this@ThreadPreviewFragment)
                )
            }
        }
    }

    override fun onColdBootPageCompleted(location: String) {
        super.onColdBootPageCompleted(location)
        applyThreadPreview()
    }

    override fun onVisitCompleted(location: String, completedOffline: Boolean) {
        super.onVisitCompleted(location, completedOffline)
        applyThreadPreview()
    }
}
