/*
 * Center-crops a bitmap into a circle of diameter min(outWidth, outHeight) on a transparent
 * square. All instances are equal, share one hash and write the same fixed bytes into the disk
 * cache key, so any two are interchangeable for caching.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class CircleCropTransformation extends BitmapTransform {

    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(KeyCharset.CHARSET);

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
        digest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapCache pool, Bitmap source, int outWidth, int outHeight) {
        Lock lock = TransformUtils.drawLock;
        int min = Math.min(outWidth, outHeight);
        float size = min;
        float radius = size / 2.0F;
        int width = source.getWidth();
        int height = source.getHeight();
        // The larger scale makes the source cover the square. Output 100x200 with a 400x200 source
        // gives size 100 and scale 0.5, so the image is 200x100 and the rect is (-50, 0, 150,
        // 100).
        float maxScale = Math.max(size / width, size / height);
        float left = (size - maxScale * width) / 2.0F;
        float top = (size - maxScale * height) / 2.0F;
        RectF rectF = new RectF(left, top, maxScale * width + left, maxScale * height + top);
        // RGBA_F16 sources stay F16; all others use ARGB_8888. A source already in that config is
        // drawn as it is; otherwise it is first copied onto a pooled bitmap.
        Bitmap.Config config = Bitmap.Config.RGBA_F16.equals(source.getConfig()) ? Bitmap.Config.RGBA_F16 : Bitmap.Config.ARGB_8888;
        Bitmap dirty = config.equals(source.getConfig()) ? source : pool.get(source.getWidth(), source.getHeight(), config);
        if (!config.equals(source.getConfig())) {
            Canvas canvas = new Canvas(dirty);
            canvas.drawBitmap(source, 0.0F, 0.0F, null);
        }
        Bitmap result = pool.get(min, min, true ^ Bitmap.Config.RGBA_F16.equals(source.getConfig()) ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGBA_F16);
        result.setHasAlpha(true);
        // Drawing with the shared paints happens under the shared lock, and the canvas is detached
        // before the lock is released.
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawCircle(radius, radius, radius, TransformUtils.circlePaint);
            canvas.drawBitmap(dirty, null, rectF, TransformUtils.bitmapPaint);
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        // Only the converted copy returns to the pool. The caller keeps the source and the result.
        if (!dirty.equals(source)) {
            pool.put(dirty);
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CircleCropTransformation;
    }

    @Override
    public final int hashCode() {
        return 1101716364;
    }
}
