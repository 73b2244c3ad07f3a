/*
 * A TextWatcher that, only while its EditText has focus, runs the caller's validationEvent after
 * each edit and then clears the parent TextInputLayout's error state when the text passes isValid.
 * Edits made while unfocused, such as a programmatic setText, trigger nothing.
 */
package com.melvinia.beacon.internal.presentation.common.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import resources.Colors
import com.google.android.material.textfield.TextInputLayout
import inputs.resetErrorState
import validation.isValid
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class FocusBasedEmailTextWatcher(
	private val editText: EditText,
	private val parentInputLayout: TextInputLayout,
	private val validationEvent: () -> Unit
) : TextWatcher, KoinComponent {

	private val colors: Colors by inject()

	private fun resetIfValid(textValue: Editable, colors: Colors) {
		if (textValue.toString().isValid()) {
			parentInputLayout.resetErrorState(false, colors, null)
		}
	}

	private fun validate(text: Editable) {
		// Runs before the reset, so for valid text the cleared state is applied last.
		validationEvent()
		resetIfValid(text, colors)
	}

	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

	override fun afterTextChanged(text: Editable) {
		if (editText.hasFocus()) validate(text)
	}
}
