/*
 * LinearLayout measures first. Then onMeasure divides the layout's measured width by the first
 * child's width plus its horizontal margins, sets the children past that count to GONE and the
 * rest to VISIBLE.
 */
package com.evberio.shared.library.origin.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

// Shows only as many children as fit, taking the first child's width as the width of each.
class ClippedLinearLayout
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : LinearLayout(context, attrs) {
        public override fun onMeasure(
            widthMeasureSpec: Int,
            heightMeasureSpec: Int,
        ) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            if (childCount == 0) return

            val firstChild = getChildAt(0) ?: throw IndexOutOfBoundsException("Index: 0, Size: $childCount")
            val params = firstChild.layoutParams as ViewGroup.MarginLayoutParams
            val firstChildWidth =
                firstChild.measuredWidth +
                    params.leftMargin +
                    params.rightMargin
            // A zero-width first child would divide by zero, so in that case all children stay
            // visible. Example: measuredWidth 300 and a first child of 80 with 10-pixel margins
            // give 100, so children 0–2 show and the rest go GONE.
            val visibleChildCount = if (firstChildWidth == 0) childCount else measuredWidth / firstChildWidth

            for (i in 0 until childCount) {
                getChildAt(i).visibility = if (i < visibleChildCount) View.VISIBLE else View.GONE
            }
        }
    }
