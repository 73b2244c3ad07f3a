/*
 * Drawing surface with save and restore, transforms, clipping and drawing calls that each take a
 * CanvasPaint. Several points, offsets and sizes travel as single long values, while rectangles
 * use four floats or a FloatRect.
 */
package unnamed;

public interface DrawingCanvas {
    /**
     * Spreads a FloatRect into the four-edge clipRect call, always with clip op 1.
     */
    static void clipToRect(DrawingCanvas canvas, FloatRect rect) {
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    void drawImageRect(CanvasImage image, long srcOffset, long srcSize, long dstSize, CanvasPaint paint);

    void translate(float dx, float dy);

    void drawImage(CanvasImage image, long topLeft, CanvasPaint paint);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, CanvasPaint paint);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void scale(float sx, float sy);

    void save();

    void restore();

    void drawLine(long start, long end, CanvasPaint paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, CanvasPaint paint);

    void drawPath(CanvasPath path, CanvasPaint paint);

    void rotate(float degrees);

    void enableZ();

    void disableZ();

    void concat(float[] matrix);

    void saveLayer(FloatRect bounds, CanvasPaint paint);

    void clipPath(PlatformPath path);

    void drawCircle(float radius, long center, CanvasPaint paint);

    void drawRect(float left, float top, float right, float bottom, CanvasPaint paint);
}
