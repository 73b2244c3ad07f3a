package com.evberio.shared.library.origin.databinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evberio.shared.library.origin.R

/** View binding of layout share_target_recents_fragment. */
class ShareTargetRecentsFragmentBinding private constructor(
    private val rootView: View,
    val recentPings: RecyclerView,
    val recentPingsTitle: TextView,
    val recentProjects: RecyclerView,
    val recentProjectsTitle: TextView,
    val title: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ShareTargetRecentsFragmentBinding = ShareTargetRecentsFragmentBinding(
            view,
            view.required(R.id.recent_pings),
            view.required(R.id.recent_pings_title),
            view.required(R.id.recent_projects),
            view.required(R.id.recent_projects_title),
            view.required(R.id.title),
        )

        private fun <T : View> View.required(id: Int): T =
            findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
