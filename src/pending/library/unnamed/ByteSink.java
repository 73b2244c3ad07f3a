package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/**
 * close() and flush() declare no checked exceptions, so callers need no IOException handling.
 */
public interface ByteSink extends Closeable, Flushable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();

    @Override // java.io.Flushable
    void flush();

    nd9 timeout();

    void write(zp0 source, long byteCount);
}
