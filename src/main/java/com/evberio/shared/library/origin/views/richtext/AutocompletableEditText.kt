/*
 * Text input that accepts images committed from the keyboard and forwards their Uri to
 * contentUriHandler. It also holds an optional autocomplete popup and URL unfurler, which callers
 * assign. Leaving the window cancels the unfurler's scope. Drops without clip items are refused,
 * and a NullPointerException from the default drop handling is logged as a warning and reported as
 * not consumed.
 */
package com.evberio.shared.library.origin.views.richtext

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.DragEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.Toast
import androidx.core.view.inputmethod.InputConnectionCompat
import com.evberio.shared.library.origin.R
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import unnamed.LogCategory
import unnamed.LogHolder
import unnamed.LogLevel2
import unnamed.AutocompletePopup
import unnamed.UrlUnfurler
import unnamed.errorInfo

class AutocompletableEditText : TextInputEditText {

    /**
     * When null, image commits from the keyboard are reported as not consumed.
     */
    var contentUriHandler: ((Uri) -> Unit)? = null
    var urlUnfurler: UrlUnfurler? = null
    var popup: AutocompletePopup? = null

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context) : this(context, null)

    /**
     * Does nothing when no popup is set or its inner popup is not showing.
     */
    fun dismissPopup() {
        popup?.apply {
            if (this.popup.isShowing) {
                setPopupVisible(false)
            }
        }
    }

    override fun onCreateInputConnection(out: EditorInfo): InputConnection? {
        // With no base connection, null is returned and no image support is offered.
        val ic = super.onCreateInputConnection(out) ?: return null
        // Image content is offered to the keyboard. Committed content is handed to
        // contentUriHandler, and it is reported as unhandled when contentUriHandler is null.
        out.contentMimeTypes = arrayOf("image/*")

        // Returning true reports the committed content as consumed, and false reports it as
        // refused.
        return InputConnectionCompat.createWrapper(ic, out) { contentInfo, flags, _ ->
            // The read grant must be requested before the content Uri is used.
            if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
                try {
                    contentInfo.requestPermission()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failed grant shows a short toast and refuses the content before the
                    // handler ever sees the Uri.
                    Toast.makeText(context, R.string.error_input_connection_permission, Toast.LENGTH_SHORT).show()
                    return@createWrapper false
                }
            }
            contentUriHandler?.let { handler ->
                handler(contentInfo.contentUri)
                true
            } ?: false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels whatever the unfurler's scope still runs. A null unfurler or scope skips this
        // step.
        urlUnfurler?.scope?.cancel()
    }

    override fun onDragEvent(event: DragEvent): Boolean {
        return when (event.action) {
            DragEvent.ACTION_DROP -> {
                when {
                    // For example, a drop with null clipData or zero items returns false without
                    // calling the superclass.
                    event.clipData == null || event.clipData.itemCount == 0 -> {
                        false
                    }
                    else -> try {
                        super.onDragEvent(event)
                    } catch (e: NullPointerException) {
                        val entry = errorInfo("Drag and drop event exception", e)
                        LogHolder.logger.log(
                            LogLevel2.W,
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
