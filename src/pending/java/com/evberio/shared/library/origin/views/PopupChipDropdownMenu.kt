/*
 * Concrete BaseChipDropdownMenu with nothing added: the anchor, popup, items and saved checked
 * position all come from the base class.
 */
package com.evberio.shared.library.origin.views

import android.content.Context
import android.util.AttributeSet

class PopupChipDropdownMenu : BaseChipDropdownMenu {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)
}
