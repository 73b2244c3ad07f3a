/*
 * Holds the views of a settings toggle row, found by whoever constructs it; the title is itself a
 * SwitchMaterial, so its text and its toggle are one view.
 */
package com.evberio.shared.library.origin.databinding

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * View binding of layout settings_toggle_row; the root carries the id settings_toggle_row.
 */
class SettingsToggleRowBinding(
    private val rootView: ConstraintLayout,
    val settingsToggleRow: ConstraintLayout,
    val settingsToggleRowIcon: AppCompatImageView,
    val settingsToggleRowTitle: SwitchMaterial,
) : ViewBinding {
    /**
     * Typed as ConstraintLayout, so callers need no cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
