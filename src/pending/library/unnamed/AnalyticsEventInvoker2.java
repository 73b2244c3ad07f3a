/*
 * Delivers one event to each AnalyticsListener in a ListenerSet by passing eventTime, type and
 * value, with the listener, to a static DefaultAnalyticsCollector method picked by kind. Kinds 0
 * and 1 each have their own method. Any other kind, including the 2 set by the three-argument
 * constructor, goes to the default branch.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Forwards an analytics event to the listener, choosing the event by {@code kind}.
 */
public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    public final byte kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int type;
    public final boolean value;

    /**
     * Parameter order differs from the other constructor: here the boolean comes before type, and
     * there it comes after.
     */
    public AnalyticsEventInvoker2(final AnalyticsListener.EventTime eventTime, final boolean b, final int type, final byte kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.value = b;
        this.type = type;
    }

    public AnalyticsEventInvoker2(final AnalyticsListener.EventTime eventTime, final int type, final boolean b) {
        this.kind = 2;
        this.eventTime = eventTime;
        this.type = type;
        this.value = b;
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final AnalyticsListener analyticsListener = (AnalyticsListener) o;
                DefaultAnalyticsCollector.m(this.eventTime, this.type, this.value, analyticsListener);
                return;
            }
            case 1: {
                final AnalyticsListener analyticsListener = (AnalyticsListener) o;
                DefaultAnalyticsCollector.P(this.eventTime, this.type, this.value, analyticsListener);
                return;
            }
            // Reached by kind 2 and by any kind other than 0 or 1.
            default: {
                final AnalyticsListener analyticsListener = (AnalyticsListener) o;
                DefaultAnalyticsCollector.e0(this.eventTime, this.type, this.value, analyticsListener);
                return;
            }
        }
    }
}
