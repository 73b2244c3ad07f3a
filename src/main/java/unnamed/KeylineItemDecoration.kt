package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Keyline spacing for list items: [vertical] above and below each item, [horizontal] at its sides.
 */
class KeylineItemDecoration(
    context: Context,
    @DimenRes horizontal: Int,
    @DimenRes vertical: Int,
) : RecyclerView.ItemDecoration() {
    private val horizontalSpace = context.resources.getDimensionPixelSize(horizontal)
    private val verticalSpace = context.resources.getDimensionPixelSize(vertical)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontalSpace, verticalSpace, horizontalSpace, verticalSpace)
    }
}
