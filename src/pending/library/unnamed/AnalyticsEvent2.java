/*
 * Carries one analytics notification, an event time plus an exception, for ExoPlayer's
 * ListenerSet, which calls invoke with each registered listener. The kind byte picks which
 * DefaultAnalyticsCollector static helper gets the time, the exception and the listener.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEvent2 implements ListenerSet.Event {
    /**
     * Values 0, 1 and 2 each map to their own helper; every other value goes to the default
     * branch.
     */
    public final byte kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;

    public AnalyticsEvent2(AnalyticsListener.EventTime eventTime, Exception exc, byte kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.exception = exc;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The listener argument is cast to AnalyticsListener, so a listener of any other
                // type throws ClassCastException.
                DefaultAnalyticsCollector.X(this.eventTime, this.exception, (AnalyticsListener) obj);
                break;
            case 1:
                DefaultAnalyticsCollector.t(this.eventTime, this.exception, (AnalyticsListener) obj);
                break;
            case 2:
                DefaultAnalyticsCollector.f(this.eventTime, this.exception, (AnalyticsListener) obj);
                break;
            default:
                DefaultAnalyticsCollector.c0(this.eventTime, this.exception, (AnalyticsListener) obj);
                break;
        }
    }
}
