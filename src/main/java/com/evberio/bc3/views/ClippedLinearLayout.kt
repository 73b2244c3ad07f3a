/*
 * After the normal LinearLayout measure, shows only as many children as fit in the measured width
 * and hides the rest with GONE. The fit assumes every child is as wide as the first one, margins
 * included.
 */
package com.evberio.bc3.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.get

/**
 * Limits the number of children displayed to what can fit within the
 * width of the ClippedLinearLayout's MeasureSpec
 */
class ClippedLinearLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (childCount == 0) return

        val child = this[0]
        val lp = child.layoutParams as ViewGroup.MarginLayoutParams
        val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
        // Integer division floors: a 300px layout with 90px children shows 3 (300 / 90 = 3). A
        // zero-width first child would divide by zero, so in that case all children stay visible.
        val visibleChildCount = if (childWidth == 0) childCount else measuredWidth / childWidth

        (0 until childCount)
                .map(::getChildAt)
                .forEachIndexed { index, view ->
                    view.visibility = if (index < visibleChildCount) View.VISIBLE else View.GONE
                }
    }
}
