/*
 * Each badge assignment reconfigures the one TextView inflated from stand_alone_badge. A dot
 * becomes a dotSize square padded out to textSize, and a count gets at least textSize each way
 * with no padding. NoBadge turns the view INVISIBLE, so its space is kept.
 */
package com.evberio.shared.library.origin.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import badge.Badge
import badge.CountBadge
import badge.DotBadge
import badge.NoBadge

import com.evberio.bc3.R

import util.ViewUtils

// Standalone badge that shows nothing, a dot or a count.
class StandAloneBadge : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val dotSize =
        ViewUtils.dimensionPixelSize(R.dimen.stand_alone_badge_with_dot_size, context)
    private val textSize =
        ViewUtils.dimensionPixelSize(R.dimen.stand_alone_badge_with_text_size, context)
    /**
     * Centers the dot in a textSize box; for example, textSize 20 and dotSize 8 give 6 on each
     * side.
     */
    private val padding =
        (textSize - dotSize) / 2

    /**
     * The NoBadge initializer sets the field without calling the setter, so textView is not
     * touched before init assigns it.
     */
    var badge: Badge = NoBadge
        set(value) {
            field = value
            when (value) {
                is NoBadge -> visibility = INVISIBLE

                is DotBadge -> {
                    textView.text = null
                    textView.width = dotSize
                    textView.height = dotSize
                    setPadding(padding, padding, padding, padding)
                    visibility = VISIBLE
                }

                is CountBadge -> {
                    val count = value.count
                    textView.text =
                        if (count < 1000) count.toString() else context.getString(R.string.count_maximum)
                    // TextView's width and height setters fix both the minimum and the maximum, so
                    // the caps left by the dot case are lifted here. Counts of 1000 or more show
                    // count_maximum.
                    textView.maxWidth = Int.MAX_VALUE
                    textView.maxHeight = Int.MAX_VALUE
                    textView.minWidth = textSize
                    textView.minHeight = textSize
                    setPadding(0, 0, 0, 0)
                    visibility = VISIBLE
                }
            }
        }

    private val textView: TextView

    init {
        View.inflate(context, R.layout.stand_alone_badge, this)
        // The layout's first child must be a TextView, or this cast throws.
        textView = getChildAt(0) as TextView
    }
}
