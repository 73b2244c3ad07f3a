package unnamed

import android.graphics.Color
import android.graphics.Paint
import android.view.View

/**
 * The developer overlay of a DevToolsHotwireWebView: while it is switched on and the soft keyboard
 * is up, the web view draws a tinted frame over its visible area, to show how far the page reaches
 * above the keyboard. Keyboard changes arrive from the app's keyboard visibility events.
 */
class WebViewFlags(@JvmField val view: View) {
    /** Switched on from the developer tools; off for everyone else. */
    @JvmField
    var showOverlay: Boolean = false

    @JvmField
    var isKeyboardVisible: Boolean = false

    val hostView: View
        get() = view

    val enabled: Boolean
        get() = showOverlay && isKeyboardVisible

    @JvmField
    val borderWidth: Float = 4f * view.resources.displayMetrics.density

    @JvmField
    val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.argb(32, 255, 0, 0)
    }

    @JvmField
    val borderPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
        color = Color.RED
    }
}
