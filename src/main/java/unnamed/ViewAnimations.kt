package unnamed

import android.animation.ObjectAnimator
import android.view.View

/** An animator of [view]'s alpha from [from] to [to] (200 ms, not started). */
fun alphaAnimator(view: View, from: Float, to: Float): ObjectAnimator =
    ObjectAnimator.ofFloat(view, View.ALPHA, from, to).setDuration(200L)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
