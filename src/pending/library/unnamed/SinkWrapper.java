/*
 * ByteSink that writes and flushes straight through to the owner's connection output and forwards
 * that output's timeout. Closing flushes the output, detaches the timeout and sets the owner's
 * state. After that, further closes and flushes do nothing, and writes fail with an illegal-state
 * error.
 */
package unnamed;

public final class SinkWrapper implements ByteSink {
    public final SinkOwner owner;
    public final TimeoutForwarder timeout;
    public boolean closed;

    public SinkWrapper(SinkOwner owner) {
        this.owner = owner;
        this.timeout = new TimeoutForwarder(((BufferedSinkImpl)owner.connection.output).sink.timeout());
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        SinkOwner owner = this.owner;
        ((BufferedSinkImpl)owner.connection.output).flush();
        TimeoutForwarder forwarder = this.timeout;
        TimeoutSetting detached = forwarder.delegate;
        // The forwarder is pointed at NONE before the old timeout is cleared, so it no longer
        // reaches the connection's timeout.
        forwarder.delegate = TimeoutSetting.NONE;
        detached.clearDeadline();
        detached.clearTimeout();
        owner.state = 3;
    }

    @Override
    public final void flush() {
        if (this.closed) {
            return;
        }
        ((BufferedSinkImpl)this.owner.connection.output).flush();
    }

    @Override
    public final TimeoutSetting timeout() {
        return this.timeout;
    }

    @Override
    public final void write(BufferSource source, long byteCount) {
        if (this.closed) {
            Failures.throwIllegalState("closed");
            return;
        }
        // The range from 0 to byteCount is checked against source.size before any bytes are passed
        // on.
        RangeChecks.checkOffsetAndCount(source.size, 0L, byteCount);
        ((BufferedSinkImpl)this.owner.connection.output).write(source, byteCount);
    }
}
