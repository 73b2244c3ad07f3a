/*
 * Adapts a schedule into a DateEvent; equality, hashing and text all delegate to the wrapped
 * schedule.
 */
package unnamed;

import com.evberio.shared.library.bubbleup.BubbleUpSchedule;

public final class ScheduleWrapper implements DateEvent {
    public final BubbleUpSchedule schedule;

    public ScheduleWrapper(BubbleUpSchedule schedule) {
        this.schedule = schedule;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two wrappers are equal when their schedules are equal; a wrapper of any other type is
        // never equal.
        if (obj instanceof ScheduleWrapper && this.schedule.equals(((ScheduleWrapper) obj).schedule)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.schedule.hashCode();
    }

    @Override
    public final String toString() {
        return "Schedule(schedule=" + this.schedule + ")";
    }
}
