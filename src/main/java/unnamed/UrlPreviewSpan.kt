package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import android.view.View

/**
 * Shows [view] in place of the text it covers, [width] pixels wide and as tall as the view needs.
 * [preview] is the URL preview the view stands for.
 */
class UrlPreviewSpan(val preview: UrlPreview, val view: View, val width: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        fm?.let {
            // The line grows upwards so the whole view sits above the baseline.
            it.ascent = -view.measuredHeight
            it.top = it.ascent
            it.descent = 0
            it.bottom = 0
        }
        return view.measuredWidth
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        canvas.save()
        canvas.translate(x, (y - view.measuredHeight).toFloat())
        view.draw(canvas)
        canvas.restore()
    }
}
