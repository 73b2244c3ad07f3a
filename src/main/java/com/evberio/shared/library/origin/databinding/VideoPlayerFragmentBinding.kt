/*
 * bind casts the given root to FrameLayout, so a root of another type throws ClassCastException,
 * then finds the player view and the toolbar in it.
 */
package com.evberio.shared.library.origin.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.evberio.shared.library.origin.R
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.appbar.MaterialToolbar

/** View binding of layout video_player_fragment. */
class VideoPlayerFragmentBinding private constructor(
    private val rootView: FrameLayout,
    val videoPlayerView: PlayerView,
    val toolbar: MaterialToolbar,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * The cast runs first, so a wrong root type fails before any missing view is reported.
         */
        @JvmStatic
        fun bind(view: View): VideoPlayerFragmentBinding = VideoPlayerFragmentBinding(
            view as FrameLayout,
            view.findViewById(R.id.video_player_view) ?: missing(view, R.id.video_player_view),
            view.findViewById(R.id.toolbar) ?: missing(view, R.id.toolbar),
        )

        /**
         * Throws NullPointerException with the missing id's resource name; returning Nothing lets
         * it follow ?: for either view type.
         */
        private fun missing(view: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
