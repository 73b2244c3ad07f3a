/*
 * Holds an object and two ints that serve two unrelated callbacks. invoke reads them as an
 * ExoPlayer event time, event type and window index and forwards them with the listener to
 * DefaultAnalyticsCollector.J. onApplyWindowInsets reads them as margin layout params and two
 * insets for SearchView.l. Each method casts target to a different type, so a given instance fits
 * only one use; the other method's cast would throw ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.search.SearchView;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event, nj6 {
   public final Object target;
   public final int eventType;
   public final int windowIndex;


   public AnalyticsEventInvoker3(Object eventTime, int eventType, int windowIndex) {
      this.target = eventTime;
      this.eventType = eventType;
      this.windowIndex = windowIndex;
   }

   @Override
   public final void invoke(Object listener) {
      AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.target;
      int windowIndex = this.windowIndex;
      AnalyticsListener listener1 = (AnalyticsListener)listener;
      DefaultAnalyticsCollector.J(eventTime, this.eventType, windowIndex, listener1);
   }

   @Override
   public final xha onApplyWindowInsets(View v, xha insets) {
      ViewGroup.MarginLayoutParams initialPadding = (ViewGroup.MarginLayoutParams)this.target;
      int leftInset = this.eventType;
      int rightInset = this.windowIndex;
      return SearchView.l(initialPadding, leftInset, rightInset, v, insets);
   }
}
