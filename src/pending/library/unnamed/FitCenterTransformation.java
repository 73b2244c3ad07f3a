/*
 * Fit-center bitmap transformation whose work is done by BitmapTransforms.fitCenter. Every
 * instance is equal, hashes alike and writes the same id bytes to the disk cache key.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransform {
    public static final byte[] FIT_CENTER_ID = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKey.CHARSET);

    @Override // unnamed.BitmapTransform
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(FIT_CENTER_ID);
    }

    @Override // unnamed.BitmapTransform
    public final Bitmap transform(BitmapPoolHandle bitmapPool, Bitmap bitmap, int i, int i2) {
        return BitmapTransforms.fitCenter(bitmapPool, bitmap, i, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode() {
        // Fixed value, consistent with equals treating all instances as equal.
        return 1572326941;
    }
}
