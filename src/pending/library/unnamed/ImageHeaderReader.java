/*
 * Reads image header information from either an InputStream or a ByteBuffer: the orientation,
 * whether the image has alpha, and the image type. The orientation and alpha methods also take a
 * BitmapPool. Every method may throw IOException.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderReader {
    int getOrientation(InputStream inputStream, BitmapPool bitmapPool) throws IOException;

    int getOrientationFromBuffer(ByteBuffer byteBuffer, BitmapPool bitmapPool) throws IOException;

    boolean hasAlpha(InputStream inputStream, BitmapPool bitmapPool) throws IOException;

    boolean hasAlphaFromBuffer(ByteBuffer byteBuffer, BitmapPool bitmapPool) throws IOException;

    ImageHeaderParser$ImageType getTypeFromBuffer(ByteBuffer byteBuffer) throws IOException;

    ImageHeaderParser$ImageType getTypeFromStream(InputStream inputStream) throws IOException;
}
