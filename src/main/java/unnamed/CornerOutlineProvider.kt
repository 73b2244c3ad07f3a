package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import beacon.bottomsheet.BeaconBottomSheetFragment

/**
 * Rounds the sheet's top corners only: the outline reaches one radius below the view, so its lower
 * corners are clipped away.
 */
class CornerOutlineProvider(private val fragment: BeaconBottomSheetFragment, private val cornerRadius: Float) :
    ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height + cornerRadius.toInt(), cornerRadius)
    }
}
