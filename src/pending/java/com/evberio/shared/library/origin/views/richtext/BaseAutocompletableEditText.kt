/*
 * An abstract text field that suggests mentions in a popup list as the user types. Subclasses
 * supply the token characters, row layout, popup size and what happens when a mention is picked.
 * setAutocompletables attaches the adapter and the text watcher, and stores the list. The watcher
 * receives this field during construction, so popup and adapter are created before it.
 */
package com.evberio.shared.library.origin.views.richtext

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.ListPopupWindow

import com.evberio.shared.library.origin.models.Mention
import com.google.android.material.textfield.TextInputEditText

import adapters.AutocompleteAdapter

import watchers.AutocompleteTextWatcher

abstract class BaseAutocompletableEditText
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputEditText(context, attrs) {

    @JvmField
    var autocompletables: List<Mention> = emptyList()

    @JvmField
    var pendingAutocompletables: List<Mention> = autocompletables

    private val popup = ListPopupWindow(context)
    private val adapter = AutocompleteAdapter(context)

    val wordBreakingChars = charArrayOf(',', '.', '-', '+', '(', ')', '/', '\\')
    private val textWatcher = AutocompleteTextWatcher(this@BaseAutocompletableEditText, 6)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    abstract val tokenKey: Char
    abstract val tokenLayoutResource: Int
    abstract val tokenReplacement: Char
    abstract val tokenAppendAfterInsert: String

    abstract val popupHeight: Int
    abstract val popupWidth: Int

    abstract fun onMentionSelected(mention: Mention)

    fun hidePopupIfShowing() {
        if (popup.isShowing) setPopupVisible(false)
    }

    fun setPopupVisible(visible: Boolean) {
        if (visible) popup.show() else if (!visible) popup.dismiss()
        // ListPopupWindow only has a list view while showing, so the scroll bar is changed only
        // after show.
        if (popup.isShowing) {
            popup.listView?.isVerticalScrollBarEnabled = false
        }
    }

    fun setAutocompletables(autocompletables: List<Mention>) {
        // Autocompletables can only be set once
        if (this.autocompletables.isNotEmpty()) return

        popup.setAdapter(adapter)
        addTextChangedListener(textWatcher)
        // toList stores a copy, so later changes to the caller's list do not reach this field.
        this.autocompletables = autocompletables.toList()
    }
}
