/*
 * A freehand drawing surface. Each touch gesture builds a Path with its own Paint, and finished
 * strokes go into parallel paths and paints lists that undo and redo move to and from the undone
 * lists. Drawing paints the background first, either a scaled bitmap centred or a solid color,
 * then the finished strokes, then the stroke in progress. A global layout listener resizes the
 * view to its parent, keeping the background bitmap's aspect ratio, and reallocates the offscreen
 * bitmap that renderBitmap fills. A Callback is notified each time the strokes are drawn.
 */
package com.evberio.bc3.views

import java.lang.Math
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.evberio.bc3.extensions.ViewUtils

class DrawingView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * paths and paints are index-aligned: paints[i] draws paths[i]. The undone pair follows the
     * same rule, so every add or remove must touch both lists of a pair.
     */
    private val paths = ArrayList<Path>()
    private val paints = ArrayList<Paint>()
    private val undonePaths = ArrayList<Path>()
    private val undonePaints = ArrayList<Paint>()
    var callback: Callback? = null

    private val dirtyRect: RectF = RectF()
    /**
     * A 1x1 placeholder until resizeToParent allocates a bitmap sized to the parent.
     */
    private var drawBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    private var drawCanvas = Canvas(drawBitmap)
    private var backgroundPaint = Paint()
    private var backgroundColor = Color.WHITE

    private var scaledBackground: Bitmap? = null
    private var backgroundBitmap: Bitmap? = null
    private var currentPath = Path()
    private var strokePaint = Paint()
    private var paintColor: Int = 0
    private var strokeWidth: Int = 10
    private var downX: Float = 0f
    private var downY: Float = 0f

    init {
        resetPaint()
        // Runs on every layout pass, so the offscreen bitmap is reallocated each time;
        // resizeToParent returns early while this view has zero size.
        viewTreeObserver.addOnGlobalLayoutListener {
            resizeToParent()
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) = canvas.run {
        drawBackground(this)
        drawPaths(this)
        // The in-progress path is drawn only on screen; renderBitmap leaves it out.
        drawPath(currentPath, strokePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val touchX = event.x
        val touchY = event.y

        // Any other action, such as ACTION_CANCEL, returns false without invalidating and leaves
        // currentPath as it is.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                currentPath.moveTo(touchX, touchY)
                downX = touchX
                downY = touchY
            }
            MotionEvent.ACTION_MOVE -> addTouchPoints(event, touchX, touchY)
            MotionEvent.ACTION_UP -> {
                addTouchPoints(event, touchX, touchY)

                // Save the completed path and paint to two separate ArrayLists
                paths.add(currentPath)
                paints.add(strokePaint)

                // Reinitialize and reconfigure the path and paint that were drawn
                currentPath = Path()
                // Fresh objects are needed because the lists hold references. Otherwise a later
                // setPaintColor or setPaintStrokeWidth would restyle the stroke just saved.
                resetPaint()
            }
            else -> return false
        }

        invalidate()
        return true
    }

    fun canRedo() = undonePaths.size > 0

    fun canUndo() = paths.size > 0

    fun redo() {
        if (!canRedo()) return

        // Restores the most recently undone stroke. Finishing a new stroke does not clear the
        // undone lists, so redo remains available after drawing.
        paths.add(undonePaths.removeAt(undonePaths.size - 1))
        paints.add(undonePaints.removeAt(undonePaints.size - 1))

        invalidate()
    }

    fun renderBitmap(): Bitmap {
        drawCanvas.run {
            drawBackground(this)
            drawPaths(this)
        }
        // Returns the shared offscreen bitmap, which the next call overwrites and the next resize
        // replaces.
        return drawBitmap
    }

    fun setBackgroundBitmap(bitmap: Bitmap?) {
        backgroundBitmap = bitmap
        // A null bitmap drops the scaled copy, so drawBackground falls back to the solid color; a
        // non-null one is scaled in resizeToParent.
        if (bitmap == null) scaledBackground = null
        resizeToParent()
        invalidate()
    }

    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        backgroundPaint.color = color
        invalidate()
    }

    fun setPaintColor(color: Int) {
        paintColor = color
        // Affects the stroke in progress and, through resetPaint, later strokes; saved strokes
        // keep their own paint.
        strokePaint.color = color
    }

    fun setPaintStrokeWidth(width: Int) {
        strokeWidth = width
        strokePaint.strokeWidth = width.toFloat()
    }

    fun undo() {
        if (!canUndo()) return

        undonePaths.add(paths.removeAt(paths.size - 1))
        undonePaints.add(paints.removeAt(paints.size - 1))

        invalidate()
    }

    private fun addTouchPoints(event: MotionEvent, touchX: Float, touchY: Float) {
        // The dirty rect starts as the box spanning the down point and the current point, then
        // grows to cover each historical point batched into this event.
        updateDirtyRect(touchX, touchY)
        (0 until event.historySize)
                .forEach {
                    val historicalX = event.getHistoricalX(it)
                    val historicalY = event.getHistoricalY(it)

                    expandDirtyRect(historicalX, historicalY)
                    // Historical samples predate the current position, so they are appended first
                    // to keep the line in time order.
                    currentPath.lineTo(historicalX, historicalY)
                }

        currentPath.lineTo(touchX, touchY)
    }

    private fun drawBackground(canvas: Canvas) {
        scaledBackground?.let {
            // Centres the bitmap on the canvas; integer division floors odd size differences.
            val left = ((canvas.width - it.width) / 2).toFloat()
            val top = ((canvas.height - it.height) / 2).toFloat()
            canvas.drawBitmap(it, left, top, backgroundPaint)
        } ?: run {
            backgroundPaint.color = backgroundColor
            backgroundPaint.style = Paint.Style.FILL
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        }
    }

    private fun drawPaths(canvas: Canvas) {
        paths.withIndex().forEach {
            canvas.drawPath(it.value, paints[it.index])
        }
        // Fires from both onDraw and renderBitmap.
        callback?.onDrawn()
    }

    private fun expandDirtyRect(historicalX: Float, historicalY: Float) {
        if (historicalX < dirtyRect.left) {
            dirtyRect.left = historicalX
        } else if (historicalX > dirtyRect.right) {
            dirtyRect.right = historicalX
        }

        if (historicalY < dirtyRect.top) {
            dirtyRect.top = historicalY
        } else if (historicalY > dirtyRect.bottom) {
            dirtyRect.bottom = historicalY
        }
    }

    private fun resetPaint() {
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        strokePaint.color = paintColor
        strokePaint.isAntiAlias = true
        strokePaint.strokeWidth = strokeWidth.toFloat()
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeJoin = Paint.Join.ROUND
        strokePaint.strokeCap = Paint.Cap.ROUND
    }

    private fun resizeToParent() {
        // Skips the resize until this view has been laid out with a nonzero size.
        if (width == 0 || height == 0) return

        val background = backgroundBitmap
        val parent = parent as ViewGroup
        var newWidth = parent.width
        var newHeight = parent.height

        background?.run {
            // Inside this block width and height are the bitmap's. For example, a 2000x1000 bitmap
            // in a 1000x1000 parent gives ratios 2.0 and 1.0, so newHeight becomes 500 and the
            // view is sized 1000x500.
            val horizontalRatio = width / newWidth.toFloat()
            val verticalRatio = height / newHeight.toFloat()

            if (horizontalRatio >= verticalRatio) {
                newHeight = (height / horizontalRatio).toInt()
            } else {
                newWidth = (width / verticalRatio).toInt()
            }

            ViewUtils.setSize(this@DrawingView, newWidth, newHeight)
            scaledBackground = Bitmap.createScaledBitmap(this, newWidth, newHeight, false)
        }

        // Without a background the offscreen bitmap simply matches the parent, and the view itself
        // is not resized.
        drawBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
        drawCanvas = Canvas(drawBitmap)
    }

    private fun updateDirtyRect(eventX: Float, eventY: Float) {
        dirtyRect.left = Math.min(downX, eventX)
        dirtyRect.right = Math.max(downX, eventX)
        dirtyRect.top = Math.min(downY, eventY)
        dirtyRect.bottom = Math.max(downY, eventY)
    }

    interface Callback {
        fun onDrawn()
    }
}
