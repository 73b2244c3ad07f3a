/*
 * Buffers bytes written for one stream and sends them as data frames over the stream's connection,
 * each frame no larger than the room left in the stream's write window. write sends frames while
 * 16384 or more bytes are buffered, and flush drains the buffer. close drains it with the finished
 * flag, or sends an empty finished frame. The window counters and the closed flag are read and
 * changed under the stream's monitor, and notifyAll wakes threads waiting there.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.TimeZone;

import kotlin.Unit;

public final class FramingSink implements ByteSink {

    public final BufferSource buffer;
    public boolean closed;

    public final Stream stream;
    /**
     * When true, writeFrame does not wait for window room and close skips sending what is left.
     */
    public final boolean finished;

    public FramingSink(Stream stream, boolean finished) {
        this.stream = stream;
        this.finished = finished;
        this.buffer = new BufferSource();
    }

    @Override
    public final void close() {
        boolean noError;
        Stream stream = this.stream;
        TimeZone timeZone = TimeZones.zone;
        synchronized (stream) {
            if (this.closed) {
                return;
            }
            // Read under the lock; close sends the empty final frame only when there is no error.
            noError = stream.getError() == null;
            Unit unit = Unit.INSTANCE;
        }
        Stream target = this.stream;
        // Only when the sink is not already finished does close write what is left; otherwise
        // buffered bytes are not written here.
        if (!this.finished) {
            if (this.buffer.size > 0) {
                // Each frame carries at most the room left in the window, so draining can take
                // several frames; only the one that empties the buffer is marked finished.
                while (this.buffer.size > 0) {
                    writeFrame(true);
                }
            } else if (noError) {
                target.connection.writeData(target.id, true, null, 0L);
            }
        }
        Stream monitor = this.stream;
        synchronized (monitor) {
            // notifyAll wakes writers waiting in writeFrame so they see closed and stop waiting.
            this.closed = true;
            monitor.notifyAll();
            Unit unit = Unit.INSTANCE;
        }
        this.stream.connection.output.flush();
        this.stream.cancelStreamIfNecessary();
    }

    @Override
    public final void flush() {
        Stream stream = this.stream;
        TimeZone timeZone = TimeZones.zone;
        synchronized (stream) {
            stream.checkOutNotClosed();
            Unit unit = Unit.INSTANCE;
        }
        while (this.buffer.size > 0) {
            writeFrame(false);
            this.stream.connection.output.flush();
        }
    }

    @Override
    public final Timeout timeout() {
        return this.stream.timeout;
    }

    public final void writeFrame(boolean outFinished) {
        try {
            long toWrite;
            boolean finishing;
            Stream stream = this.stream;
            synchronized (stream) {
                stream.timeout.enter();
                try {
                    // Wait until the write window has room, unless the sink is done or the stream failed.
                    while (stream.written >= stream.window && !this.finished && !this.closed
                            && stream.getError() == null) {
                        try {
                            stream.wait();
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag and reports the interruption as an
                            // InterruptedIOException.
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    stream.timeout.exitMinimumTimeout();
                }
                stream.checkOutNotClosed();
                // For example, window 65535, written 60000 and 10000 bytes buffered give toWrite
                // 5535, and written becomes 65535.
                toWrite = Math.min(stream.window - stream.written, this.buffer.size);
                stream.written += toWrite;
                // In that example 5535 is less than 10000, so this frame is not the final one even
                // when outFinished is set.
                finishing = outFinished && toWrite == this.buffer.size;
                Unit unit = Unit.INSTANCE;
            }
            this.stream.timeout.enter();
            try {
                Stream target = this.stream;
                // The frame is written after the stream's lock is released.
                target.connection.writeData(target.id, finishing, this.buffer, toWrite);
            } finally {
                this.stream.timeout.exitMinimumTimeout();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void write(BufferSource source, long byteCount) {
        TimeZone timeZone = TimeZones.zone;
        BufferSource buffer = this.buffer;
        buffer.write(source, byteCount);
        while (buffer.size >= 16384) {
            writeFrame(false);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
