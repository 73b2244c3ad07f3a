/*
 * Carries an analytics event time and a string value to each listener in an ExoPlayer ListenerSet.
 * The kind byte, fixed at construction, picks which DefaultAnalyticsCollector static helper
 * receives them.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventNotifier implements ListenerSet.Event {
    public final byte kind;

    public final AnalyticsListener.EventTime eventTime;

    public final String value;

    public  AnalyticsEventNotifier(AnalyticsListener.EventTime eventTime, String value, byte kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override
    public final void invoke(Object listener) {
        String value = this.value;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // Kind 0 routes to one helper; every other kind value falls to the default branch and the
        // other helper.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.b(eventTime, value, analyticsListener);
                break;
            default:
                DefaultAnalyticsCollector.k0(eventTime, value, analyticsListener);
        }
    }
}
