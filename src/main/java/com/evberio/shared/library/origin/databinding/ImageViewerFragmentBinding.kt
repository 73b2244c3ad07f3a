/*
 * bind looks up the title, the toolbar and the view pager in an inflated root and hands them, in
 * that order, to ToolbarViews.
 */
package com.evberio.shared.library.origin.databinding

import android.view.View
import com.evberio.shared.library.origin.R
import unnamed.ToolbarViews

/** Binds layout image_viewer_fragment into the first commit's ToolbarViews. */
object ImageViewerFragmentBinding {
    @JvmStatic
    fun bind(view: View): ToolbarViews = ToolbarViews(
        view.findViewById(R.id.image_title) ?: missing(view, R.id.image_title),
        view.findViewById(R.id.toolbar) ?: missing(view, R.id.toolbar),
        view.findViewById(R.id.view_pager) ?: missing(view, R.id.view_pager),
    )

    /**
     * Returns Nothing, so it can follow ?: in a slot of any view type.
     */
    private fun missing(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
