/*
 * A TurboWebView that paints a DevToolsOverlay on top of its own content each time it draws.
 */
package com.evberio.shared.feature.devtools.ui

import android.content.Context
import android.graphics.Canvas

import dev.hotwire.turbo.views.TurboWebView

import devtools.DevToolsOverlay

class DevToolsTurboWebView(context: Context) : TurboWebView(context) {
    val overlay = DevToolsOverlay(this)

    override fun onDraw(canvas: Canvas) {
        // Drawing the web content first keeps the overlay above it.
        super.onDraw(canvas)
        overlay.draw(canvas)
    }
}
