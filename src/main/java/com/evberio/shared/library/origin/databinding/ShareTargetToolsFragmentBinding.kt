package com.evberio.shared.library.origin.databinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evberio.shared.library.origin.R

/** View binding of layout share_target_tools_fragment. */
class ShareTargetToolsFragmentBinding private constructor(
    private val rootView: View,
    val title: TextView,
    val toolsList: RecyclerView,
    val emptyState: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ShareTargetToolsFragmentBinding = ShareTargetToolsFragmentBinding(
            view,
            view.required(R.id.title),
            view.required(R.id.tools),
            view.required(R.id.empty_message),
        )

        private fun <T : View> View.required(id: Int): T =
            findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
