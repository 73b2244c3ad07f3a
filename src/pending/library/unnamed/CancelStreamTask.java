/*
 * Single-run task that drains byteCount bytes from the source, sends a CANCEL reset for the stream
 * id, and then drops that id from the connection's active-stream table.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;

/**
 * Discards pushed data and cancels the stream it belongs to.
 */
public final class CancelStreamTask implements ThunkSupplier {
    public final StreamConnection connection;
    public final int streamId;
    public final BufferSource source;
    public final int byteCount;

    public CancelStreamTask(StreamConnection connection, int streamId, BufferSource bufferSource, int byteCount, boolean inFinished) {
        this.connection = connection;
        this.streamId = streamId;
        this.source = bufferSource;
        this.byteCount = byteCount;
    }

    @Override
    public final Object invoke() {
        StreamConnection connection = this.connection;
        int streamId = this.streamId;
        BufferSource bufferSource = this.source;
        int byteCount = this.byteCount;
        try {
            if (false) {
                throw (IOException) null;
            }
            // Throws NullPointerException when the connection has no push listener; this happens
            // before any byte is read and is not caught below.
            connection.pushListener.getClass();
            bufferSource.skip(byteCount);
            connection.writer.resetStream(streamId, ResetCode.CANCEL);
            // Removal happens under the connection's monitor. An IOException from skip or
            // resetStream jumps to the catch instead, so the id then stays registered while Unit
            // is still returned.
            synchronized (connection) {
                connection.activeStreams.remove(streamId);
            }
            return Unit.INSTANCE;
        } catch (IOException ignored) {
            return Unit.INSTANCE;
        }
    }
}
