/*
 * Cache of ChannelSession objects keyed by stream id, all created over one shared queue.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class ChannelRegistry implements ChannelSource {
    public volatile boolean closed = false;
    public final ConcurrentHashMap<String, ChannelSession> sessions;
    public final LinkedBlockingQueue queue;

    public ChannelRegistry() {
        this.sessions = new ConcurrentHashMap<>();
        this.queue = new LinkedBlockingQueue<>();
    }

    /**
     * The synchronized lookup-then-put means concurrent callers for one id get the same session.
     * The closed flag is copied as it stands when the session is made.
     */
    @Override
    public final synchronized ChannelHandle getChannel(String streamId) {
        ChannelSession session = (ChannelSession) sessions.get(streamId);
        if (session == null) {
            session = new ChannelSession(streamId, queue, closed);
            sessions.put(streamId, session);
        }
        return session;
    }
}
