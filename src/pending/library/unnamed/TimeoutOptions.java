/*
 * Holds three fixed durations, built in the constructor as 45, 5 and 5 seconds through
 * UriUtils.durationOf, and gives them value semantics. equals compares each one with
 * DurationUtils.equalsDuration, hashCode mixes them, and toString prints them along with
 * TimeSources.DEFAULT.
 */
package unnamed;

public final class TimeoutOptions {
    public final long initialTimeout;
    public final long additionalTime;
    public final long idleTimeout;

    public TimeoutOptions() {
        FileEditorAdapter filetype = DurationUtils.ZERO;
        long l = UriUtils.durationOf(45, TimeUnits.SECONDS);
        long l2 = UriUtils.durationOf(5, TimeUnits.SECONDS);
        long l3 = UriUtils.durationOf(5, TimeUnits.SECONDS);
        this.initialTimeout = l;
        this.additionalTime = l2;
        this.idleTimeout = l3;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference returns true at once; null or any other type fails the instanceof
        // check and returns false.
        if (this != object) {
            if (object instanceof TimeoutOptions) {
                TimeoutOptions c = (TimeoutOptions)object;
                // All three durations must match; the time source is not compared.
                if (DurationUtils.equalsDuration(this.initialTimeout, c.initialTimeout) && DurationUtils.equalsDuration(this.additionalTime, c.additionalTime) && DurationUtils.equalsDuration(this.idleTimeout, c.idleTimeout)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FileEditorAdapter filetype = DurationUtils.ZERO;
        // The three durations are folded left to right, starting from the first one's hash times
        // 31 and passing 31 as the factor at each step.
        int combined = StringFormatter.combine(StringFormatter.combine(Long.hashCode(this.initialTimeout) * 31, this.additionalTime, 31), this.idleTimeout, 31);
        // TimeSources.DEFAULT is the same for every instance, so adding its hash shifts all
        // results alike and never separates two objects.
        return TimeSources.DEFAULT.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "TimeoutOptions(initialTimeout=" + DurationUtils.toDurationString(this.initialTimeout) + ", additionalTime=" + DurationUtils.toDurationString(this.additionalTime) + ", idleTimeout=" + DurationUtils.toDurationString(this.idleTimeout) + ", timeSource=" + TimeSources.DEFAULT + ")";
    }
}
