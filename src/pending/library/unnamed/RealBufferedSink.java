/*
 * Write buffer in front of a ByteSink: each write call appends to an in-memory BufferSource, then
 * emitCompleteSegments forwards only the bytes of complete segments and keeps a partial tail
 * buffered. flush forwards everything and flushes the sink; close forwards the rest, closes the
 * sink and marks this closed. Every write entry first checks closed and, if it is set, calls
 * Checks.fail("closed") and returns null or 0.
 */
package unnamed;

import okio.BufferedSink;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedSink {
    public final ByteSink sink;
    public final BufferSource buffer;
    /**
     * Set only in close; once true, isOpen returns false and the write, flush and emit methods
     * take the failure path.
     */
    public boolean closed;

    @Override
    public BufferSource getBuffer() {
        return this.buffer;
    }

    public RealBufferedSink(ByteSink sink) {
        this.sink = sink;
        this.buffer = new BufferSource();
    }

    @Override
    public BufferedSink write(byte[] source) {
        if (!this.closed) {
            int length = source.length;
            this.buffer.write(source, 0, length);
            emitCompleteSegments();
            return this;
        }
        Checks.fail("closed");
        return null;
    }

    @Override
    public BufferedSink l0(int length, byte[] source) {
        if (!this.closed) {
            this.buffer.write(source, 0, length);
            emitCompleteSegments();
            return this;
        }
        Checks.fail("closed");
        return null;
    }

    @Override
    public final void flush() {
        if (this.closed) {
            Checks.fail("closed");
            return;
        }
        BufferSource bufferSource = this.buffer;
        long size = bufferSource.size;
        ByteSink byteSink = this.sink;
        // Only a non-empty buffer is written, but the sink is flushed in every case, e.g. size 0
        // still flushes.
        if (size > 0) {
            byteSink.write(bufferSource, size);
        }
        byteSink.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public final void write(BufferSource source, long byteCount) {
        if (!this.closed) {
            this.buffer.write(source, byteCount);
            emitCompleteSegments();
        } else {
            Checks.fail("closed");
        }
    }

	public BufferedSink writeInt(int value) {
		if (!this.closed) {
			this.buffer.writeInt(value);
			emitCompleteSegments();
			return this;
		}
		Checks.fail("closed");
		return null;
	}

	@Override
	public BufferedSink writeDecimalLong(long v) {
		if (!this.closed) {
			this.buffer.writeDecimalLong(v);
			emitCompleteSegments();
			return this;
		}
		Checks.fail("closed");
		return null;
	}

	@Override
	public int write(ByteBuffer source) {
		if (!this.closed) {
			// Returns the count the buffer reports for the ByteBuffer, after complete segments are
			// emitted.
			int written = this.buffer.write(source);
			emitCompleteSegments();
			return written;
		}
		Checks.fail("closed");
		return 0;
	}

	@Override
	public BufferedSink writeUtf8(String string) {
		if (!this.closed) {
			this.buffer.writeUtf8(string);
			emitCompleteSegments();
			return this;
		}
		Checks.fail("closed");
		return null;
	}

	@Override
	public OutputStream outputStream() {
		return new SinkOutputStream(this, (byte) 1);
	}

	@Override
	public BufferedSink writeByte(int b) {
		if (!this.closed) {
			this.buffer.writeByte(b);
			emitCompleteSegments();
			return this;
		}
		Checks.fail("closed");
		return null;
	}

	@Override
	public BufferedSink write(ByteString byteString) {
		if (!this.closed) {
			this.buffer.write(byteString);
			emitCompleteSegments();
			return this;
		}
		Checks.fail("closed");
		return null;
	}

	// Flushes pending bytes and closes the sink, rethrowing the first failure.
	@Override
	public void close() {
		ByteSink byteSink = this.sink;
		if (!this.closed) {
			Throwable th = null;
			try {
				BufferSource bufferSource = this.buffer;
				long size = bufferSource.size;
				if (size > 0) {
					byteSink.write(bufferSource, size);
				}
			} catch (Throwable th2) {
				th = th2;
			}
			// The sink is closed even when the final write failed; a close failure is kept only if
			// no write failure came first.
			try {
				byteSink.close();
			} catch (Throwable th3) {
				if (th == null) {
					th = th3;
				}
			}
			// closed is set before any rethrow, so a second close call does nothing.
			this.closed = true;
			if (th != null) {
				throw sneakyThrow(th);
			}
		}
	}

	public BufferedSink emitCompleteSegments() {
		if (!this.closed) {
			BufferSource bufferSource = this.buffer;
			long count = bufferSource.completeSegmentByteCount();
			// A zero count skips the sink call; bytes not counted stay in the buffer for a later
			// write, flush or close.
			if (count > 0) {
				this.sink.write(bufferSource, count);
			}
			return this;
		}
		Checks.fail("closed");
		return null;
	}

	@Override
	public boolean isOpen() {
		return !this.closed;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes the cast unchecked at runtime, so checked throwables leave close without a
		// throws clause; the RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
