/*
 * Immutable agenda entry holding an id, link, summary, all-day flag, start and end times and
 * project name, and exposing the id and times through AgendaItem. equals, hashCode and toString
 * all cover the same seven fields, so two entries match only when every field matches, and a null
 * field matches only a null field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

public final class ScheduleEntry implements AgendaItem {
    public final String appUrl;
    public final boolean allDay;
    public final String summary;
    /**
     * Either time may be null; equals and hashCode both accept null here.
     */
    public final LocalDateTime startsAt, endsAt;
    public final long id;
    public final String projectName;

    public ScheduleEntry(long id, String appUrl, String summary, boolean allDay, LocalDateTime startsAt, LocalDateTime endsAt, String projectName) {
        this.appUrl = appUrl;
        this.summary = summary;
        this.allDay = allDay;
        this.id = id;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
        this.projectName = projectName;
    }

    @Override
    public final long getId() {
        return id;
    }

    @Override
    public final LocalDateTime getStartsAt() {
        return startsAt;
    }

    @Override
    public final LocalDateTime getEndsAt() {
        return endsAt;
    }

    /**
     * Compares id first as a plain long, then the other fields in declaration order with null-safe
     * Intrinsics.areEqual; two entries with the same id but a different summary are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ScheduleEntry)) {
            return false;
        } else {
            ScheduleEntry other = (ScheduleEntry) o;
            if (this.id != other.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.appUrl, other.appUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.summary, other.summary)) {
                return false;
            } else if (this.allDay != other.allDay) {
                return false;
            } else if (!Intrinsics.areEqual(this.startsAt, other.startsAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endsAt, other.endsAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.projectName, other.projectName)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = StringFormatter.combineBoolean(StringConcat.hashString(StringConcat.hashString(Long.hashCode(this.id) * 31, 31, this.appUrl), 31, this.summary), 31, this.allDay);
        // Each later field adds its hash, or 0 when null, and the sum is then multiplied by 31;
        // projectName, the last field, is added with no final multiply, so its hash appears
        // unscaled in the result.
        result = (result + (this.startsAt == null ? 0 : this.startsAt.hashCode())) * 31;
        result = (result + (this.endsAt == null ? 0 : this.endsAt.hashCode())) * 31;
        return result + (this.projectName != null ? this.projectName.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Output reads ScheduleEntry(id=…, appUrl=…, …, projectName=…), and the all-day flag is
        // labelled isAllDay rather than allDay.
        StringBuilder sb1 = ToStringBuilder.start(this.id, "ScheduleEntry(id=", ", appUrl=", this.appUrl);
        sb1.append(", summary=");
        sb1.append(this.summary);
        sb1.append(", isAllDay=");
        sb1.append(this.allDay);
        sb1.append(", startsAt=");
        sb1.append(this.startsAt);
        sb1.append(", endsAt=");
        sb1.append(this.endsAt);
        return StringConcat.appendTwo(sb1.append(", projectName="), this.projectName, ")");
    }
}
