/*
 * Turns a current/total count into a whole percentage and passes it to callback only when it
 * differs from the last value kept in state.
 */
package unnamed;

import kotlin.Unit;

public final class ProgressReporter {
    public final CapturingDispatchFunction callback;
    public final cn7 state;

    public ProgressReporter(cn7 progressState, CapturingDispatchFunction progress) {
        this.state = progressState;
        this.callback = progress;
    }

    public final Unit reportProgress(Long total, long current) {
        // Without a total, no percentage can be computed, so nothing is reported.
        if (total != null) {
            // Example: current 512 of total 2048 gives 25.0f before conversion to int.
            int percent = vs5.G0((((float) current) * 100.0f) / ((float) total.longValue()));
            cn7 lastPercent = this.state;
            // only notify when the rounded percentage changes
            if (percent != lastPercent.a) {
                lastPercent.a = percent;
                Object boxedPercent = Integer.valueOf(percent);
                this.callback.invoke(boxedPercent);
            }
        }
        return Unit.INSTANCE;
    }
}
