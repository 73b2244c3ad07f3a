package unnamed

import android.content.Context
import androidx.appcompat.widget.ListPopupWindow
import com.evberio.shared.library.origin.views.richtext.AutocompletableEditText

/**
 * The suggestion popup of an AutocompletableEditText: a list popup under the field and the sorted
 * items it suggests.
 */
class AutocompletePopup(val editText: AutocompletableEditText) {
    val context: Context = editText.context
    val popup = ListPopupWindow(context)
    var items: List<Any?> = emptyList()

    fun setPopupVisible(visible: Boolean) {
        if (visible) popup.show() else popup.dismiss()
        // listView exists only while the popup is showing, hence the check and the safe call.
        if (popup.isShowing) {
            popup.listView?.isVerticalScrollBarEnabled = false
        }
    }
}
