/*
 * Account button inflated from a layout whose first child is a MaterialButton. bind stores the
 * account count and name, installs the click listener and refreshes the button. With more than one
 * account the button shows a chevron and is enabled. Otherwise it is disabled with no icon, so the
 * listener cannot fire.
 */
package com.evberio.shared.library.origin.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.evberio.shared.library.origin.R
import com.google.android.material.button.MaterialButton

class AccountSwitcher : FrameLayout {
    private val button: MaterialButton
    private var accountName: String = ""
    private var accountCount = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflate(context, R.layout.account_switcher, this)
        // Assumes index 0 of the inflated layout is a MaterialButton, or construction throws
        // ClassCastException.
        button = getChildAt(0) as MaterialButton
    }

    fun bind(
        accountCount: Int,
        accountName: String,
        onClick: () -> Unit,
    ) {
        this.accountCount = accountCount
        this.accountName = accountName

        button.setOnClickListener {
            onClick()
        }

        buttonUpdate()
    }

    private fun buttonUpdate() {
        // For example, a count of 2 reads the formatted multi-account description, while a count
        // of 1 or 0 reads only the name.
        button.contentDescription = if (accountCount > 1) {
            context.getString(R.string.account_switcher_multiple_accounts_content_description, accountName)
        } else {
            accountName
        }

        button.text = accountName

        if (accountCount > 1) {
            button.setIconResource(R.drawable.ic_chevron_down_small)
            button.isEnabled = true
        } else {
            button.icon = null
            button.isEnabled = false
        }
    }
}
