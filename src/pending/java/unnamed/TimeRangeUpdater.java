/*
 * Action that writes a fixed start and end time into a host's time range, marks the range as set,
 * and then passes the updated range to the controller's listener when one exists.
 */
package unnamed;

import kotlin.Unit;

public final class TimeRangeUpdater implements Action {
    public final /* synthetic */ TimeRangeHost $channel;
    public final /* synthetic */ long $endTime;
    public final /* synthetic */ long $startTime;
    public final /* synthetic */ TimeRangeController this$0;

    public TimeRangeUpdater(TimeRangeHost channel, long startTime, long endTime, TimeRangeController controller) {
        this.$channel = channel;
        this.$startTime = startTime;
        this.$endTime = endTime;
        this.this$0 = controller;
    }

    @Override
    public final Object invoke() {
        TimeRangeHost channel = this.$channel;
        // The range is marked set before its bounds are written, so the listener below sees unset
        // as false.
        channel.getTimeRange().unset = false;
        this.$channel.getTimeRange().start = this.$startTime;
        this.$channel.getTimeRange().end = this.$endTime;
        // The listener is read on each invoke, so a listener set or cleared after construction is
        // honoured; when it is null, only the range changes.
        UnaryFunction listener = this.this$0.state.getListener();
        if (listener != null) {
            listener.invoke(this.$channel.getTimeRange());
        }
        return Unit.INSTANCE;
    }
}
