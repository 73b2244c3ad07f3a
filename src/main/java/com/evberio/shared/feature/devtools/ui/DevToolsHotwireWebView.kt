/*
 * WebView that, after its normal drawing, paints a filled and bordered rectangle over its visible
 * area while the keyboardOverlay flags are enabled.
 */
package com.evberio.shared.feature.devtools.ui

import android.content.Context
import android.graphics.Canvas
import dev.hotwire.core.turbo.webview.HotwireWebView
import unnamed.WebViewFlags

class DevToolsHotwireWebView(context: Context) : HotwireWebView(context) {
    @JvmField
    val keyboardOverlay = WebViewFlags(this)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val overlay = keyboardOverlay
        val view = overlay.view
        val borderWidth = overlay.borderWidth
        if (overlay.enabled) {
            // Inset by half the border width so the whole border stays inside the visible area.
            val inset = borderWidth / 2.0f
            val right = view.width - inset
            // Adding scrollY keeps the rectangle on the visible viewport when the page is
            // scrolled; for example, width 300 and border 4 give inset 2 and right 298.
            val top = inset + view.scrollY
            val height = view.height
            val bottom = view.scrollY + height - inset
            canvas.drawRect(inset, top, right, bottom, overlay.backgroundPaint)
            canvas.drawRect(inset, top, right, bottom, overlay.borderPaint)
        }
    }
}
