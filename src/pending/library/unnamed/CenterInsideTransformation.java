/*
 * Glide center-inside transformation with a fixed identity: every instance writes the same id
 * bytes to the cache digest, equals any other instance and returns one constant hash code, keeping
 * equals and hashCode consistent.
 */
package unnamed;

import kotlin.text.Charsets;
import java.security.MessageDigest;

public final class CenterInsideTransformation extends BitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(Charsets.UTF_8);

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CenterInsideTransformation;
    }

    @Override
    public final int hashCode() {
        return -670243078;
    }
}
