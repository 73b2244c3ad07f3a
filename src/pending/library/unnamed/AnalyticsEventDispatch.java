/*
 * Adapts one analytics event time and a byte selector into a ListenerSet.Event, so one event can
 * be delivered to each listener in a set. For each listener it is given, invoke casts it to
 * AnalyticsListener and passes it with the stored event time to one of six static
 * DefaultAnalyticsCollector methods, chosen by eventType. The same instance can be invoked
 * repeatedly, because it only reads its two final fields.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatch implements ListenerSet.Event {
    /**
     * Selector for the forwarding target: 0 to 4 each pick their own method, and every other byte
     * value picks the default branch.
     */
    public final byte eventType;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, byte b) {
        this.eventType = b;
        this.eventTime = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        byte b = this.eventType;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        // A listener of any other type fails here with ClassCastException before any forwarding
        // happens.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (b) {
            case 0:
                DefaultAnalyticsCollector.m0(eventTime, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.H(eventTime, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.y(eventTime, analyticsListener);
                return;
            case 3:
                DefaultAnalyticsCollector.B(eventTime, analyticsListener);
                return;
            case 4:
                DefaultAnalyticsCollector.M(eventTime, analyticsListener);
                return;
            // Reached for 5 and for any other value outside 0 to 4, including negative bytes, so
            // all such values forward to a0.
            default:
                DefaultAnalyticsCollector.a0(eventTime, analyticsListener);
                return;
        }
    }
}
