/*
 * Lets the user choose which server stage the app uses and edit the host for each stage.
 * populateFields fills four URL fields from the view model's settings state through displayUrl,
 * then checks the radio button of the saved stage. bindListeners wires the save button, which
 * reads all four fields and the checked button back into viewModel.save. Choosing the beta or
 * local-dev option, on load or by a tap, enables and focuses that option's URL field and
 * preselects part of its text. Only a tap also opens the keyboard.
 */
package com.evberio.shared.library.origin.feature.settings

import com.evberio.bc3.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import com.evberio.shared.library.origin.databinding.SettingsStageFragmentBinding
import com.google.android.material.textfield.TextInputEditText
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import extensions.showKeyboard
import extensions.showToolbar
import extensions.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import settings.SettingsStageViewModel
import stage.StageType

@TurboNavGraphDestination(uri = "turbo://fragment/settings/stage")
class SettingsStageFragment : BaseLegacyFragment() {
    override val layoutId = R.layout.settings_stage_fragment

    val viewModel: SettingsStageViewModel by viewModel()

    val binding by viewBinding(SettingsStageFragmentBinding::bind)

    override fun bindListeners() {
        // Save passes the raw text of all four fields, not just the field for the chosen stage.
        binding.stageSave.setOnClickListener {
            viewModel.save(
                accountHost = binding.stageProdUrl.text.toString(),
                stagingHost = binding.stageStagingUrl.text.toString(),
                betaHost = binding.stageBetaUrl.text.toString(),
                localDev = binding.stageLocalDevUrl.text.toString(),
                stage =
                    when {
                        // The checks run in order, so the first checked button wins. With none
                        // checked, the stage falls back to LOCAL_DEV.
                        binding.stageProd.isChecked -> StageType.PROD
                        binding.stageStaging.isChecked -> StageType.STAGING
                        binding.stageBeta.isChecked -> StageType.BETA
                        binding.stageLocalDev.isChecked -> StageType.LOCAL_DEV
                        else -> StageType.LOCAL_DEV
                    }
            )
        }
        // Only the beta and local-dev options react to being checked. Unchecking them does
        // nothing, and their field is not disabled again here.
        binding.stageBeta.setOnCheckedChangeListener { _, checked -> if (checked) focusBetaUrl(showKeyboard = true) }
        binding.stageLocalDev.setOnCheckedChangeListener { _, checked -> if (checked) focusLocalDevUrl(showKeyboard = true) }
    }

    override fun populateFields() {
        // The toolbar is shown only when toolbarForNavigation returns one.
        toolbarForNavigation()?.let { showToolbar(it) }

        binding.stageProdUrl.setText(SettingsStageViewModel.displayUrl(viewModel.settings.state.accountHost))
        binding.stageStagingUrl.setText(SettingsStageViewModel.displayUrl(viewModel.settings.state.stagingHost))
        binding.stageBetaUrl.setText(SettingsStageViewModel.displayUrl(viewModel.settings.state.betaHost))
        binding.stageLocalDevUrl.setText(SettingsStageViewModel.displayUrl(viewModel.settings.state.localDev))
        // Production and staging only check their button. Beta and local dev also focus their
        // field, with showKeyboard = false so the keyboard stays closed while the screen is being
        // filled.
        when (viewModel.settings.state.stage) {
            StageType.STAGING -> binding.stageStaging.isChecked = true
            StageType.PROD -> binding.stageProd.isChecked = true
            StageType.BETA -> binding.stageBeta.apply { isChecked = true; focusBetaUrl(showKeyboard = false) }
            StageType.LOCAL_DEV -> binding.stageLocalDev.apply { isChecked = true; focusLocalDevUrl(showKeyboard = false) }
            else -> Unit
        }
    }

    /**
     * Returns the position of the first match in the field's text, or 0 when there is none. For
     * example, text abc.def with "." gives 3.
     */
    fun TextInputEditText.indexOfOrZero(substring: String) =
        text.toString().indexOf(substring).takeIf { it >= 0 } ?: 0

    fun focusBetaUrl(showKeyboard: Boolean) {
        with(binding.stageBetaUrl) {
            isEnabled = true
            requestFocus()
            // Selects from the start up to the first dot, so abc.def selects abc. With no dot the
            // selection is empty at position 0.
            setSelection(0, indexOfOrZero("."))
            if (showKeyboard) showKeyboard(this)
        }
    }

    fun focusLocalDevUrl(showKeyboard: Boolean) {
        val length = binding.stageLocalDevUrl.length()
        // start falls just past the first "teamsite." marker. For teamsite.xyz the marker is at 0,
        // so start is 9. With no marker, indexOfOrZero still gives 0 and start is 9 again.
        val start = binding.stageLocalDevUrl.indexOfOrZero("teamsite.") + "teamsite.".length
        val end = binding.stageLocalDevUrl.indexOfOrZero("")

        with(binding.stageLocalDevUrl) {
            isEnabled = true
            requestFocus()
            // start is clamped to the text length because setSelection throws
            // IndexOutOfBoundsException for a position past the end. For example, text of length 4
            // with start 9 selects from 4.
            setSelection(if (start > length) length else start, end)
            if (showKeyboard) showKeyboard(this)
        }
    }
}
