package com.evberio.shared.library.origin.views.richtext

import android.content.Context
import android.util.AttributeSet
import android.view.DragEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.cancel
import unnamed.AppLog
import unnamed.AppUtils
import unnamed.LogCategory
import unnamed.LogLevel
import unnamed.PopupHolder
import unnamed.TextChangeCallback
import unnamed.UrlUnfurler

class AutocompletableEditText : TextInputEditText {

    var suggestionSource: TextChangeCallback? = null
    var jobHolder: UrlUnfurler? = null
    var popup: PopupHolder? = null

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context) : this(context, null)

    fun dismissPopup() {
        suggestionSource?.apply {
            // Only a popup that is showing gets hidden, so calling this with nothing shown has no
            // effect.
            if (holder.popupWindow.isShowing) {
                setPopupVisible(false)
            }
        }
    }

    override fun onCreateInputConnection(out: EditorInfo): InputConnection? {
        val ic = super.onCreateInputConnection(out) ?: return null
        // Image content is offered to the keyboard. Committed content is handed to popup, and it
        // is reported as unhandled when popup is null.
        out.contentMimeTypes = arrayOf("image/*")

        return AppUtils.wrapInputConnection(ic, out) { contentInfo, flags, _ ->
            popup?.onCommitContent(contentInfo, flags) ?: false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A coroutine scope cancelled here cannot launch new work, even if the view is attached
        // again.
        jobHolder?.scope?.cancel()
    }

    override fun onDragEvent(event: DragEvent): Boolean {
        return when (event.action) {
            DragEvent.ACTION_DROP -> {
                when {
                    // Drops with no clip data or an empty clip are refused before they reach the
                    // framework handler.
                    event.clipData == null || event.clipData.itemCount == 0 -> {
                        false
                    }
                    else -> try {
                        super.onDragEvent(event)
                    } catch (e: NullPointerException) {
                        val entry = AppUtils.logEntry("Drag and drop event exception", e)
                        AppLog.writer.logWithCategory(
                            LogLevel.W,
                            "AutocompletableEditText",
                            LogCategory.Default,
                            entry.message,
                            entry.throwable,
                        )
                        false
                    }
                }
            }
            else -> super.onDragEvent(event)
        }
    }
}
