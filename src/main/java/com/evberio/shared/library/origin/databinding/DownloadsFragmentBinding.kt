/*
 * Wraps an inflated downloads layout. bind takes a root that is already inflated, finds the
 * recycler with id download_recycler in it and keeps both. It throws NullPointerException with
 * that id's resource name when the recycler is absent.
 */
package com.evberio.shared.library.origin.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evberio.shared.library.origin.R

/** View binding of layout downloads_fragment. */
class DownloadsFragmentBinding private constructor(
    private val rootView: View,
    val downloadsWidget: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): DownloadsFragmentBinding = DownloadsFragmentBinding(
            view,
            view.findViewById(R.id.download_recycler) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.download_recycler)
            ),
        )
    }
}
