/*
 * Adapts a SeekableStream to Android's MediaDataSource. readAt seeks only when asked for a
 * position other than the tracked one, caps each read at the stream's available() count, and
 * returns -1 for a bad position, a failed read or an IOException. getSize returns -1, the
 * MediaDataSource value for an unknown size.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamDataSource extends MediaDataSource {
    public final SeekableStream source;
    /**
     * Holds -1 after a failed read, and a later call then seeks without the forward range check.
     */
    public long position;

    public InputStreamDataSource(SeekableStream source) {
        this.source = source;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        InputStream inputStream = this.source.stream;
        if (size == 0) {
            return 0;
        }
        try {
            if (position < 0L) {
                return -1;
            }
            if (this.position != position) {
                long lastPosition = this.position;
                // Example: a tracked position of 10 with 100 bytes available lets targets up to
                // 109 through, while a request for 110 returns -1 without seeking.
                if (lastPosition >= 0 && position >= inputStream.available() + lastPosition) {
                    return -1;
                }
                this.source.seek(position);
                this.position = position;
            }
            // A request for 4096 bytes with 1000 available reads at most 1000.
            int read = this.source.read(buffer, offset, size > inputStream.available() ? inputStream.available() : size);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        } catch (IOException ignored) {
        }
        this.position = -1L;
        return -1;
    }

    @Override
    public long getSize() {
        return -1L;
    }

    @Override
    public void close() {
    }
}
