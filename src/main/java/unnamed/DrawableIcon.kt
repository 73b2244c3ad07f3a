package unnamed

import androidx.annotation.DrawableRes

/** An icon drawn from a drawable resource. */
data class DrawableIcon(@JvmField @DrawableRes val resId: Int)
