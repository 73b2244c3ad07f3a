/*
 * Mutable per-session record: connection, request context, closed flag, last-used time and a queue
 * of pending tasks.
 */
package unnamed;

public final class SessionState {
    public CanvasDrawContext connection;
    public RequestContext session;
    public boolean closed = false;
    public long lastUsed = 0;
    public final TaskQueue pendingQueue = new TaskQueue();
}
