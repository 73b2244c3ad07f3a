/*
 * ResourceDecoder for two source kinds chosen by the kind byte: kind 0 takes a ByteBuffer, any
 * other kind takes a ParcelFileDescriptor. handles decides whether a source is accepted, and
 * decode wraps the source in a ResultCache built from the downsampler's fields and hands it to the
 * downsampler with the target size and options.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ImageSourceDecoder implements ResourceDecoder {
    public final byte kind;
    public final Downsampler downsampler;

    public ImageSourceDecoder(Downsampler downsampler, byte kind) {
        this.kind = kind;
        this.downsampler = downsampler;
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) {
        switch (kind) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) source;
                // Buffers are accepted whatever their size or options.
                return true;
            }
            default: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) source;
                // Worked case: on one of the two listed makers, a 600 MiB descriptor has a stat
                // size above 536870912 (512 × 1024 × 1024), so the left group is false and the
                // source is refused; on other makers the size is not checked.
                String manufacturer = Build.MANUFACTURER;
                // Descriptors over 512 MiB are refused on HUAWEI/HONOR devices; never handled under Robolectric
                return (!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer)
                        || descriptor.getStatSize() <= 536870912L) && !"robolectric".equals(Build.FINGERPRINT);
            }
        }
    }

    @Override
    public final ResourceCacheKey decode(Object source, int outWidth, int outHeight, DecodeOptions options) throws IOException {
        switch (kind) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) source;
                Downsampler downsampler = this.downsampler;
                return downsampler.a(new ResultCache(buffer, downsampler.d, downsampler.c, (byte) 27), outWidth, outHeight, options, Downsampler.j);
            }
            default: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) source;
                Downsampler downsampler = this.downsampler;
                return downsampler.a(new ResultCache(descriptor, downsampler.d, downsampler.c), outWidth, outHeight, options, Downsampler.j);
            }
        }
    }
}
