/*
 * Implements a DrawScope by forwarding each operation to the android.graphics.Canvas held in the
 * public canvas field, which starts as Canvases.EMPTY and can be reassigned between draws. Points
 * and sizes arrive as two 32-bit halves packed into a long. Most calls read the halves as float
 * bits, while the rect-to-rect drawImage reads them as plain ints. Paths and paints are converted
 * to their platform forms on every call.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;

public final class CanvasDrawContext implements DrawScope
{
    public Canvas canvas;
    /**
     * srcRect and dstRect are created together on the first rect-to-rect drawImage and reused
     * afterwards, so repeated draws allocate no new Rects.
     */
    public Rect srcRect;
    public Rect dstRect;

    public CanvasDrawContext()
    {
        canvas = Canvases.EMPTY;
    }

    @Override
    public void translate(float dx, float dy)
    {
        canvas.translate(dx, dy);
    }

    @Override
    public void save()
    {
        canvas.save();
    }

    @Override
    public void scale(float sx, float sy)
    {
        canvas.scale(sx, sy);
    }

    @Override
    public void rotate(float degrees)
    {
        canvas.rotate(degrees);
    }

    @Override
    public void transform(float[] matrix)
    {
        // A null or empty matrix leaves the canvas untouched; otherwise a fresh platform Matrix is
        // filled and concatenated onto the current transform.
        if(!MatrixUtils.isNullOrEmpty(matrix))
        {
            Matrix m = new Matrix();
            MatrixConversions.setValues(m, matrix);

            canvas.concat(m);
        }
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom, int clipOp)
    {
        Region.Op op;
        // A clipOp of 0 removes the rect from the clip; any other value intersects the clip with
        // it.
        if(clipOp == 0)
        {
            op = Region.Op.DIFFERENCE;
        }
        else
        {
            op = Region.Op.INTERSECT;
        }
        canvas.clipRect(left, top, right, bottom, op);
    }

    @Override
    public void clipPath(PathHolder path)
    {
        // A null path cannot be unwrapped to a platform Path, so it is routed to throwUnsupported.
        if(path != null)
        {
            canvas.clipPath(path.path, Region.Op.INTERSECT);
        }
        else
        {
            TinkKeyFunctions.throwUnsupported("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public void drawPath(Path path, PaintHolder paint)
    {
        // Only a PathHolder carries a platform Path; any other Path type goes to throwUnsupported.
        if(path instanceof PathHolder)
        {
            canvas.drawPath(((PathHolder) path).path, PaintConverter.toAndroidPaint(paint));
        }
        else
        {
            TinkKeyFunctions.throwUnsupported("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public void saveLayer(FloatRect rect, PaintHolder paint)
    {
        // The layer covers rect and is composited back with paint when the matching restore runs.
        canvas.saveLayer(rect.left, rect.top, rect.right, rect.bottom, PaintConverter.toAndroidPaint(paint), Canvas.ALL_SAVE_FLAG);
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, PaintHolder paint)
    {
        canvas.drawRect(left, top, right, bottom, PaintConverter.toAndroidPaint(paint));
    }

    @Override
    public void drawCircle(float radius, long center, PaintHolder paint)
    {
        // The center is unpacked from float bits; for example, (3.0, 4.0) arrives as
        // 0x4040000040800000.
        canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), radius, PaintConverter.toAndroidPaint(paint));
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paint)
    {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, PaintConverter.toAndroidPaint(paint));
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, PaintHolder paint)
    {
        canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, useCenter, PaintConverter.toAndroidPaint(paint));
    }

    @Override
    public void drawLine(long pointA, long pointB, PaintHolder paint)
    {
        canvas.drawLine(Float.intBitsToFloat((int) (pointA >> 32)), Float.intBitsToFloat((int) (pointA & 4294967295L)), Float.intBitsToFloat((int) (pointB >> 32)), Float.intBitsToFloat((int) (pointB & 4294967295L)), PaintConverter.toAndroidPaint(paint));
    }

    @Override
    public void drawImage(RequestContext image, long location, PaintHolder paint)
    {
        canvas.drawBitmap(CoroutineLauncher.toAndroidBitmap(image),
                Float.intBitsToFloat((int) (location >> 32)),
                Float.intBitsToFloat((int) (location & 4294967295L)),
                PaintConverter.toAndroidPaint(paint));
    }

    @Override
    public void drawImage(RequestContext image, long srcOffset, long srcSize, long dstOffset, PaintHolder paint)
    {
        if(srcRect == null)
        {
            srcRect = new Rect();
            dstRect = new Rect();
        }
        Canvas canvas = this.canvas;
        Bitmap bitmap = CoroutineLauncher.toAndroidBitmap(image);
        // Packed values hold x in the high 32 bits and y in the low 32 bits
        Rect src = srcRect;
        // Here the halves are plain ints: offset (10, 20) with size (30, 40) gives left 10, top
        // 20, right 40, bottom 60.
        int left = src.left = (int) (srcOffset >> 32);
        int top = src.top = (int) (srcOffset & 4294967295L);
        src.right = left + (int) (srcSize >> 32);
        src.bottom = top + (int) (srcSize & 4294967295L);
        Rect dst = dstRect;
        // The destination is anchored at 0, 0, and the halves of dstOffset become its right and
        // bottom edges.
        dst.left = 0;
        dst.top = 0;
        dst.right = (int) (dstOffset >> 32);
        dst.bottom = (int) (dstOffset & 4294967295L);
        canvas.drawBitmap(bitmap, src, dst, PaintConverter.toAndroidPaint(paint));
    }

    @Override
    public void enableLayer()
    {
        // enableLayer and disableLayer toggle the same SerializerUtils switch on the current
        // canvas.
        SerializerUtils.setLayerEnabled(canvas, true);
    }

    @Override
    public void restore()
    {
        canvas.restore();
    }

    @Override
    public void disableLayer()
    {
        SerializerUtils.setLayerEnabled(canvas, false);
    }
}
