/*
 * Bundles an event time and media load data into a ListenerSet event. When invoked with a
 * listener, it casts that listener to AnalyticsListener and passes it with the two stored values
 * to a static DefaultAnalyticsCollector method. kind chooses which method is called.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEvent implements ListenerSet.Event {
    public final byte kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, byte kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        byte kind = this.kind;

        // Kind 0 calls p, and every other byte value calls D with the same three arguments.
        if (kind == 0) {
            DefaultAnalyticsCollector.p(this.eventTime, this.mediaLoadData, (AnalyticsListener) obj);
            return;
        }

        DefaultAnalyticsCollector.D(this.eventTime, this.mediaLoadData, (AnalyticsListener) obj);
    }
}
