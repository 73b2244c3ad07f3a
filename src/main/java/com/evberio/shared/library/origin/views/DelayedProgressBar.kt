/*
 * Progress bar that stays hidden for 400 ms after it attaches to a window and then becomes
 * visible, so short waits show no spinner. Detaching removes the pending reveal.
 */
package com.evberio.shared.library.origin.views

import java.lang.Runnable
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class DelayedProgressBar : ProgressBar {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    private val delayMillis = 400L
    private val showRunnable = Runnable {
        visibility = VISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Forced to GONE on every attach, so reattaching restarts the delay even if the bar was
        // already visible.
        visibility = GONE
        postDelayed(showRunnable, delayMillis)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(showRunnable)
    }
}
