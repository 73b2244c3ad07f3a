/*
 * A ListenerSet event that hands the captured event time, format and decoder reuse evaluation,
 * together with the listener, to a static DefaultAnalyticsCollector method. Any nonzero kind picks
 * g0, and kind 0 picks f0. The fields are only read, so one instance can be invoked once for each
 * listener in a set.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
   public final byte kind;
   public final AnalyticsListener.EventTime eventTime;
   public final Format format;
   public final DecoderReuseEvaluation evaluation;

   public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation, byte kind) {
      this.kind = kind;
      this.eventTime = eventTime;
      this.format = format;
      this.evaluation = evaluation;
   }

   @Override
   public final void invoke(Object listener) {
      byte kind = this.kind;
      DecoderReuseEvaluation evaluation = this.evaluation;
      AnalyticsListener.EventTime eventTime = this.eventTime;
      // A listener that is not an AnalyticsListener makes this cast throw.
      AnalyticsListener analyticsListener = (AnalyticsListener) listener;
      Format format = this.format;
      if (kind != 0) {
         DefaultAnalyticsCollector.g0(eventTime, format, evaluation, analyticsListener);
      } else {
         DefaultAnalyticsCollector.f0(eventTime, format, evaluation, analyticsListener);
      }
   }
}
