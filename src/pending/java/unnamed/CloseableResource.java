/*
 * Adapts a ResourceStream to Closeable so try-with-resources can close it; close just forwards to
 * the stream.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableResource implements Closeable {
    public final ResourceStream stream;

    public CloseableResource(ResourceStream resourceStream) {
        this.stream = resourceStream;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.stream.close();
    }
}
