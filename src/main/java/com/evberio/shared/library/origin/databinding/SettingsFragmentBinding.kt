package com.evberio.shared.library.origin.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.evberio.shared.library.origin.R

/**
 * View binding of layout settings_fragment: the container the settings groups are added to.
 */
class SettingsFragmentBinding private constructor(
    private val rootView: ConstraintLayout,
    val settings: LinearLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): SettingsFragmentBinding {
            val id = R.id.settings
            val settings = ViewBindings.findChildViewById<LinearLayout>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return SettingsFragmentBinding(view as ConstraintLayout, settings)
        }
    }
}
