/*
 * Inflates a network-error layout into itself and forwards taps on its retry and close buttons to
 * callbacks the owner can replace.
 */
package com.melvinia.beacon.internal.presentation.network

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.melvinia.beacon.ui.R

internal class BeaconNetworkErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultStyle,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These do nothing by default; the click listeners read the current value on each tap, so
     * assigning them after construction takes effect.
     */
    var onRetry: () -> Unit = {}
    var onClose: () -> Unit = {}

    init {
        inflate(context, R.layout.hs_beacon_network_error_view, this)
        findViewById<View>(R.id.retryButton)!!.setOnClickListener { onRetry.invoke() }
        findViewById<View>(R.id.closeButton)!!.setOnClickListener { onClose.invoke() }
        // Being clickable, the view handles touches on its own area instead of letting them fall
        // through to views beneath.
        isClickable = true
        isFocusable = true
    }

    companion object {
        private val defaultStyle = 0
    }
}
