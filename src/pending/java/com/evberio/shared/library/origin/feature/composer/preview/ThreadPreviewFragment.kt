/*
 * Shows a web page in a bottom sheet as a thread preview. After a cold boot or any completed
 * visit, it switches the page into preview mode by script and, when enabled, attaches a layout
 * listener to the scroll container. Title changes, the menu and navigation to new locations are
 * all suppressed.
 */
package com.evberio.shared.library.origin.feature.composer.preview

import androidx.core.widget.NestedScrollView
import com.evberio.shared.library.origin.feature.web.WebBottomSheetFragment
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import page.PageController
import preview.ThreadPreviewLayoutListener

@TurboNavGraphDestination(uri = "turbo://fragment/web/thread_preview")
class ThreadPreviewFragment : WebBottomSheetFragment() {

    /**
     * Evaluated once on first use, then reused by every later call to applyPreviewLayout.
     */
    private val threadPreviewEnabled by lazy { isThreadPreviewEnabled() }

    override fun onTitleChanged(title: String) {
    }

    override fun onColdBootPageCompleted(location: String) {
        super.onColdBootPageCompleted(location)
        applyPreviewLayout()
    }

    override fun onVisitCompleted(location: String, completedOffline: Boolean) {
        super.onVisitCompleted(location, completedOffline)
        applyPreviewLayout()
    }

    /**
     * The script runs on every call, but the listener is added only when the web view's direct
     * parent is a NestedScrollView.
     */
    fun applyPreviewLayout() {
        pageDelegate.pageController?.executeScript(PageController.script("enableThreadPreviewMode()"))
        if (threadPreviewEnabled) {
            webView.parent.let { webParent ->
                (webParent as? NestedScrollView)?.let { webScrollView ->
                    webScrollView.viewTreeObserver.addOnGlobalLayoutListener(
                        ThreadPreviewLayoutListener(webScrollView, webScrollView, this)
                    )
                }
            }
        }
    }

    /**
     * Returns false for every location, whatever its value.
     */
    override fun shouldNavigateTo(newLocation: String) = false

    override fun inflateMenu() = Unit
}
