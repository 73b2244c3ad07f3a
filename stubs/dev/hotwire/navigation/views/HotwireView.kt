// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.navigation.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Where a web destination shows the session's WebView (inside a pull-to-refresh layout), with a
 * progress view and an error view over it. A web destination's layout contains one.
 */
class HotwireView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val refreshLayout = SwipeRefreshLayout(context).apply { isEnabled = false }
    private val progressContainer = FrameLayout(context).apply { visibility = View.GONE }
    private val errorContainer = FrameLayout(context).apply { visibility = View.GONE }

    init {
        progressContainer.addView(
            ProgressBar(context),
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER),
        )
        addView(refreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progressContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(errorContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    internal fun attachWebView(webView: WebView) {
        if (webView.parent === refreshLayout) return
        (webView.parent as? ViewGroup)?.removeView(webView)
        refreshLayout.addView(webView, ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    internal fun detachWebView(webView: WebView) {
        if (webView.parent === refreshLayout) refreshLayout.removeView(webView)
    }

    internal fun enablePullToRefresh(onRefresh: () -> Unit) {
        refreshLayout.isEnabled = true
        refreshLayout.setOnRefreshListener { onRefresh() }
    }

    internal fun stopRefreshing() {
        refreshLayout.isRefreshing = false
    }

    internal fun showProgress() {
        progressContainer.visibility = View.VISIBLE
    }

    internal fun hideProgress() {
        progressContainer.visibility = View.GONE
    }

    internal fun showError(errorView: View) {
        errorContainer.removeAllViews()
        errorContainer.addView(errorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        errorContainer.visibility = View.VISIBLE
    }

    internal fun hideError() {
        errorContainer.removeAllViews()
        errorContainer.visibility = View.GONE
    }
}
