/*
 * Bottom sheet that asks for a developer access password and closes once the view model reports it
 * valid. The submit button and the keyboard's done action both run validatePassword. On a match,
 * that method only sets the valid flag in accessState. The dismissal comes from the isValid
 * observer registered in observeState, so the sheet closes only while that observer is in place.
 */
package com.evberio.shared.library.origin.feature.settings.dev

import android.view.inputmethod.EditorInfo
import com.evberio.bc3.R
import com.evberio.shared.library.origin.base.BaseLegacyBottomSheetFragment
import com.evberio.shared.library.origin.databinding.SettingsDevAccessFragmentBinding
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import extensions.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import settings.SettingsDevAccessViewModel

@TurboNavGraphDestination(uri = "turbo://fragment/settings/dev/access")
class SettingsDevAccessFragment : BaseLegacyBottomSheetFragment() {
    override val layoutId = R.layout.settings_dev_access_fragment

    private val viewModel: SettingsDevAccessViewModel by viewModel()
    val binding by viewBinding(SettingsDevAccessFragmentBinding::bind)

    /**
     * The base class's pre- and post-bind hooks are left empty.
     */
    override fun onPreBind() = Unit
    override fun onPostBind() = Unit

    override fun observeState() {
        // valid == true treats null and false alike, so only a posted true closes the sheet.
        viewModel.accessState.isValid.observe(viewLifecycleOwner) { valid ->
            if (valid == true) {
                dismiss()
            }
        }
    }

    override fun bindListeners() {
        binding.submit.setOnClickListener { validatePassword() }
        // Returning true consumes the done action. Any other IME action returns false so default
        // handling continues.
        binding.password.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                validatePassword()
                true
            } else {
                false
            }
        }
    }

    fun validatePassword() {
        val enteredPassword = binding.password.text
        val invalidPasswordMessage = getString(R.string.settings_dev_access_password_error)
        // Null or blank input is handled before any comparison. A mismatch shows the error string.
        // A match sets the valid flag rather than dismissing directly.
        when {
            enteredPassword.isNullOrBlank() -> binding.passwordLayout.error = ""
            enteredPassword.toString() == viewModel.accessCodeProvider.accessCode("", "") ->
                viewModel.accessState.setValidPassword(true)
            else -> binding.passwordLayout.error = invalidPasswordMessage
        }
    }
}
