/*
 * Binds the composer layout's views by id. bind looks up each required view and throws with the
 * resource name of the first one missing. inflate builds the layout and then binds it. The page
 * view is wrapped in the nested WebView holder rather than exposed directly.
 */
package com.evberio.bc4.feature.web.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.evberio.bc4.feature.web.R
import dev.hotwire.navigation.views.HotwireView

/** View binding of layout composer_fragment. */
class ComposerFragmentBinding private constructor(
    private val rootView: ConstraintLayout,
    val composeToolbar: ComposeView,
    val composeView: ComposeView,
    val webView: WebView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    /** The page's view (hotwire_view), shown once the composer page is ready. */
    class WebView(val root: HotwireView)

    companion object {
        @JvmStatic
        fun bind(view: View): ComposerFragmentBinding = ComposerFragmentBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.compose_toolbar) ?: missing(view, R.id.compose_toolbar),
            view.findViewById(R.id.compose_view) ?: missing(view, R.id.compose_view),
            WebView(view.findViewById(R.id.hotwire_view) ?: missing(view, R.id.hotwire_view)),
        )

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ComposerFragmentBinding {
            // Inflated without attaching, so the parent only supplies layout params; attaching
            // happens on the next line, and only when asked.
            val root = inflater.inflate(R.layout.composer_fragment, parent, false)
            // When attachToParent is true but the parent is null, the view is still bound but
            // attached nowhere.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Returns Nothing, which lets each elvis expression in bind type as a non-null view.
         */
        private fun missing(view: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
