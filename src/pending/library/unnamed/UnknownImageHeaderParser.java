/*
 * Glide header reader that reports every image as of unknown type and without alpha, and derives
 * only orientation through ExifReader. The buffer variant wraps the buffer as a stream and reuses
 * the stream path, so both give the same answer for the same bytes.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class UnknownImageHeaderParser implements ImageHeaderReader {
    @Override
    public final int getOrientation(InputStream is, BufferPool arrayPool) {
        int orientation = new ExifReader(is).readOrientation();
        // A reading of 0 is turned into -1; every other value passes through unchanged.
        return orientation == 0 ? -1 : orientation;
    }

    @Override
    public final boolean hasAlpha(InputStream is, BufferPool byteArrayPool) {
        return false;
    }

    @Override
    public final ImageHeaderParser.ImageType getTypeFromBuffer(ByteBuffer is) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final ImageHeaderParser.ImageType getTypeFromStream(InputStream byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final boolean hasAlphaFromBuffer(ByteBuffer data, BufferPool arrayPool) {
        return false;
    }

    @Override
    public final int getOrientationFromBuffer(ByteBuffer data, BufferPool arrayPool) {
        AtomicReference bufferRef = BufferUtils.bufferRef;
        return this.getOrientation(new BufferInputStream(data), arrayPool);
    }
}
