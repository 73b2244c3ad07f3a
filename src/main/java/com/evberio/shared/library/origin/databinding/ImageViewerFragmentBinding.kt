package com.evberio.shared.library.origin.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.evberio.shared.library.origin.R
import com.google.android.material.appbar.MaterialToolbar

/** View binding of layout image_viewer_fragment. */
class ImageViewerFragmentBinding private constructor(
    private val rootView: FrameLayout,
    val viewPager: ViewPager2,
    val toolbar: MaterialToolbar,
    val imageTitle: TextView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ImageViewerFragmentBinding = ImageViewerFragmentBinding(
            view as FrameLayout,
            view.findViewById(R.id.view_pager) ?: missing(view, R.id.view_pager),
            view.findViewById(R.id.toolbar) ?: missing(view, R.id.toolbar),
            view.findViewById(R.id.image_title) ?: missing(view, R.id.image_title),
        )

        private fun missing(view: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
