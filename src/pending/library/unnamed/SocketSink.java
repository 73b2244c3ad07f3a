/*
 * Adapts a socket's output stream to a ByteSink. Each blocking call in write, flush and close is
 * wrapped in TimeoutTracker enter and exit. If exit reports that the deadline passed, the failure
 * becomes a timeout exception, with any IOException as its cause. Closing is a half-close
 * coordinated through an AtomicInteger in the StateHolder3, and this sink closes the socket itself
 * only when both of its low bits are set. Checked exceptions leave through rethrowUnchecked.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

/**
 * A Sink that writes data to a Socket.
 */
public final class SocketSink implements ByteSink {
    public final StateHolder3 socket;
    public final OutputStream outputStream;

    public final TimeoutTracker timeoutTracker;

    public SocketSink(StateHolder3 socket) throws IOException {
        this.socket = socket;
        // The stream and tracker are taken from the socket once. Socket.getOutputStream can throw,
        // which is why the constructor declares IOException.
        this.outputStream = ((Socket) socket.target).getOutputStream();
        this.timeoutTracker = new TimeoutTracker((Socket) socket.target);
    }

    @Override
    public final void close() {
        try {
            OutputStream outputStream = this.outputStream;
            StateHolder3 holder = this.socket;
            TimeoutTracker timeoutTracker = this.timeoutTracker;
            timeoutTracker.enter();
            try {
                try {
                    AtomicInteger shutdownState = (AtomicInteger) holder.state;
                    Socket rawSocket = (Socket) holder.target;
                    int current;
                    int updated;
                    int SOCKET_CLOSED = 3;
                    // Sets the output-shutdown bit; 0 means it was already set.
                    do {
                        current = shutdownState.get();
                        if ((current & 1) != 0) {
                            updated = 0;
                            break;
                        }
                        updated = current | 1;
                    } while (!shutdownState.compareAndSet(current, updated));
                    // Worked cases: state 0 becomes 1, and the output is flushed and shut down.
                    // State 2 becomes 3, and the whole socket closes. State 1 or 3 yields 0, so a
                    // repeated close returns at once.
                    if (updated == 0) {
                        timeoutTracker.exit();
                        return;
                    }
                    if (updated == SOCKET_CLOSED) {
                        rawSocket.close();
                    } else if (!rawSocket.isClosed() && !rawSocket.isOutputShutdown()) {
                        // halfClose
                        outputStream.flush();
                        try {
                            rawSocket.shutdownOutput();
                        } catch (UnsupportedOperationException e) {
                            // Sockets that refuse half-close throw here, and closing the stream
                            // instead still ends the output.
                            outputStream.close();
                        }
                    } else {
                        timeoutTracker.exit();
                        return;
                    }
                    Unit unit = Unit.INSTANCE;
                } catch (IOException ioe) {
                    // The IOException is wrapped only when the tracker reports a timeout;
                    // otherwise it is rethrown as it is.
                    throw timeoutTracker.exit() ? timeoutTracker.newTimeoutException(ioe) : ioe;
                }
            } catch (Throwable t) {
                // Any other failure still leaves the timeout scope before it propagates.
                timeoutTracker.exit();
                throw t;
            }
            // A call that finished but overran the deadline still fails with a timeout exception.
            if (timeoutTracker.exit()) {
                throw timeoutTracker.newTimeoutException(null);
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final void flush() {
        try {
            TimeoutTracker timeoutTracker = this.timeoutTracker;
            timeoutTracker.enter();
            try {
                try {
                    // flush uses the same enter, exit and timeout mapping as close.
                    outputStream.flush();
                    Unit unit = Unit.INSTANCE;
                } catch (IOException ioe) {
                    throw timeoutTracker.exit() ? timeoutTracker.newTimeoutException(ioe) : ioe;
                }
            } catch (Throwable t) {
                timeoutTracker.exit();
                throw t;
            }
            if (timeoutTracker.exit()) {
                throw timeoutTracker.newTimeoutException(null);
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final Timeout timeout() {
        return timeoutTracker;
    }

    @Override
    public final String toString() {
        return "sink(" + ((Socket) socket.target) + ")";
    }

    @Override
    public final void write(BufferSource source, long byteCount) {
        try {
            // Validates byteCount against source.size before anything is written.
            IoChecks.checkOffsetAndCount(source.size, 0L, byteCount);
            while (byteCount > 0) {
                TimeoutTracker timeoutTracker = this.timeoutTracker;
                // The deadline is checked before every chunk, not only while blocked in write.
                timeoutTracker.throwIfReached();
                Buffer2 head = source.head;
                // Each pass writes at most one segment. With byteCount 10000 and 8192 bytes left
                // in the head, the first pass writes 8192 and the next writes 1808.
                int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
                timeoutTracker.enter();
                try {
                    try {
                        this.outputStream.write(head.data, head.pos, toCopy);
                        Unit unit = Unit.INSTANCE;
                    } catch (IOException ioe) {
                        throw timeoutTracker.exit() ? timeoutTracker.newTimeoutException(ioe) : ioe;
                    }
                } catch (Throwable t) {
                    timeoutTracker.exit();
                    throw t;
                }
                if (timeoutTracker.exit()) {
                    throw timeoutTracker.newTimeoutException(null);
                }
                // Counters advance only after a successful write, so a failed chunk leaves source
                // unchanged.
                head.pos += toCopy;
                byteCount -= toCopy;
                source.size -= toCopy;
                // A drained head is unlinked and returned to SegmentPool, so it must not be
                // touched afterwards.
                if (head.pos == head.limit) {
                    Buffer2 newHead = head.pop();
                    source.head = newHead;
                    SegmentPool.recycle(head);
                }
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
