/*
 * Converts a metric style description into a Notification.MetricStyle. Each metric spec becomes a
 * Notification.Metric with its value, label and detail, and the spec's critical index marks one of
 * them as critical. Values are mapped by concrete type: time differences become timers or
 * stopwatches, and fixed date, float, int, text and time specs become the matching fixed values.
 * Unknown value kinds are handed to ThrowHelper with an "Unexpected" message.
 */
package unnamed;

import android.app.Notification;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class MetricStyleBuilder {
    private static Notification.MetricStyle buildMetricStyle(MetricStyleSpec spec) {
        Notification.MetricStyle metricStyle = new Notification.MetricStyle();
        ArrayList metrics = spec.metrics;
        // Metrics are added in list order, so their positions match the indexes used to pick the
        // critical metric below.
        Iterator it = Collections.unmodifiableList(metrics).iterator();
        while (it.hasNext()) {
            metricStyle.addMetric(toMetric((MetricSpec) it.next()));
        }
        List unmodifiableList = Collections.unmodifiableList(metrics);
        int criticalIndex = spec.criticalIndex;
        // An index outside 0 to size minus 1 looks up null, and indexOf(null) gives -1 unless the
        // list holds a null; for example, 3 metrics with index 5 pass -1. Because indexOf uses
        // equals, a valid index maps back to the first spec equal to the chosen one.
        metricStyle.setCriticalMetric(unmodifiableList.indexOf((criticalIndex < 0 || criticalIndex >= metrics.size()) ? null : (MetricSpec) metrics.get(spec.criticalIndex)));
        return metricStyle;
    }

    /**
     * Public entry point that returns the result typed as a plain Notification.Style.
     */
    public static Notification.Style buildStyle(MetricStyleSpec spec) {
        return buildMetricStyle(spec);
    }

    private static Notification.Metric toMetric(MetricSpec metricSpec) {
        return new Notification.Metric(toMetricValue(metricSpec.value), metricSpec.label, metricSpec.detail);
    }

    private static Notification.Metric.MetricValue toMetricValue(MetricValueSpec valueSpec) {
        if (valueSpec instanceof TimeDifferenceSpec) {
            TimeDifferenceSpec timeDifference = (TimeDifferenceSpec) valueSpec;
            boolean countDown = timeDifference.countDown;
            int format = timeDifference.format;
            Instant instant = timeDifference.zeroTime;
            // The anchor is chosen by which field is set, checked in order: wall-clock instant,
            // then elapsed realtime, then paused duration. countDown picks the timer form over the
            // stopwatch form.
            if (instant != null) {
                return countDown ? Notification.Metric.TimeDifference.forTimer(instant, format) : Notification.Metric.TimeDifference.forStopwatch(instant, format);
            }
            Long elapsedRealtime = timeDifference.zeroElapsedRealtime;
            if (elapsedRealtime != null) {
                long longValue = elapsedRealtime.longValue();
                return countDown ? Notification.Metric.TimeDifference.forTimer(longValue, format) : Notification.Metric.TimeDifference.forStopwatch(longValue, format);
            }
            Duration duration = timeDifference.pausedDuration;
            if (duration != null) {
                return countDown ? Notification.Metric.TimeDifference.forPausedTimer(duration, format) : Notification.Metric.TimeDifference.forPausedStopwatch(duration, format);
            }
            // Reached only when none of the three anchors is set.
            ThrowHelper.throwIllegalArgumentObject(timeDifference, "Unexpected TimeDifference: ");
            return null;
        }
        if (valueSpec instanceof FixedDateSpec) {
            FixedDateSpec fixedDate = (FixedDateSpec) valueSpec;
            return new Notification.Metric.FixedDate(fixedDate.date, fixedDate.format);
        }
        if (valueSpec instanceof FixedFloatSpec) {
            FixedFloatSpec fixedFloat = (FixedFloatSpec) valueSpec;
            // Fraction-digit bounds are passed through unchanged, so formatting limits are left to
            // the platform.
            return new Notification.Metric.FixedFloat(fixedFloat.value, fixedFloat.unit, fixedFloat.minFractionDigits, fixedFloat.maxFractionDigits);
        }
        if (valueSpec instanceof FixedIntSpec) {
            FixedIntSpec fixedInt = (FixedIntSpec) valueSpec;
            return new Notification.Metric.FixedInt(fixedInt.value, fixedInt.unit);
        }
        if (valueSpec instanceof FixedTextSpec) {
            FixedTextSpec fixedText = (FixedTextSpec) valueSpec;
            return new Notification.Metric.FixedText(fixedText.value, fixedText.unit);
        }
        if (valueSpec instanceof FixedTimeSpec) {
            FixedTimeSpec fixedTime = (FixedTimeSpec) valueSpec;
            return new Notification.Metric.FixedTime(fixedTime.time);
        }
        // Any other value type, including null, is handed to the thrower with an "Unexpected
        // MetricValue" message.
        ThrowHelper.throwIllegalArgumentObject(valueSpec, "Unexpected MetricValue: ");
        return null;
    }
}
