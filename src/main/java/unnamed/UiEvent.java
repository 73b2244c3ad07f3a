/*
 * Holds the display data for one event row: title, day name, formatted date, parent, participants,
 * two flags and an app URL. The constructor also derives participantNames from each participant's
 * cacheKey, in list order. equals and hashCode cover every constructor argument but not
 * participantNames, which follows from participants.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UiEvent implements UiEventItem {
    public final String appUrl;
    public final MessageFormatter dateTime;
    public final DayOfWeekDisplayName dayName;
    public final boolean isFirstInDay;
    public final boolean isHighlighted;
    public final MessageFormatter parent;
    public final ArrayList participantNames;
    public final ArrayList participants;
    public final Text title;

    public UiEvent(Text title, DayOfWeekDisplayName dayName, MessageFormatter dateTime, MessageFormatter parent, ArrayList participants, boolean isFirstInDay, boolean isHighlighted, String appUrl) {
        // Throws NullPointerException for a null appUrl; the other reference arguments are stored
        // without a check.
        appUrl.getClass();
        this.title = title;
        this.dayName = dayName;
        this.dateTime = dateTime;
        this.parent = parent;
        this.participants = participants;
        this.isFirstInDay = isFirstInDay;
        this.isHighlighted = isHighlighted;
        this.appUrl = appUrl;
        // Sized to the participant count, since collectionSizeOrDefault uses the default 10 only
        // for iterables that are not collections.
        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(participants, 10));
        // Each element is cast to UiPerson, so a list holding anything else throws
        // ClassCastException here.
        for (UiPerson uiPerson : (ArrayList<UiPerson>) participants) {
            names.add(uiPerson.cacheKey);
        }
        this.participantNames = names;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiEvent)) {
            return false;
        }
        UiEvent that = (UiEvent) other;
        if (!this.title.equals(that.title) || !this.dayName.equals(that.dayName) || !this.dateTime.equals(that.dateTime) || !this.parent.equals(that.parent) || !this.participants.equals(that.participants) || this.isFirstInDay != that.isFirstInDay || this.isHighlighted != that.isHighlighted || !Intrinsics.areEqual(this.appUrl, that.appUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Title enters through its value field; the other four objects use their own hashCode, and
        // each step multiplies by 31.
        int hash = ((((this.title.value.hashCode() * 31 + this.dayName.hashCode()) * 31 + this.dateTime.hashCode()) * 31 + this.parent.hashCode()) * 31 + this.participants.hashCode()) * 31;
        // Both flags are folded in by StringFormatter.combineBoolean with 31, and appUrl's hash is
        // added last.
        return this.appUrl.hashCode() + StringFormatter.combineBoolean(StringFormatter.combineBoolean(hash, 31, this.isFirstInDay), 31, this.isHighlighted);
    }

    @Override
    public final String toString() {
        return "UiEvent(title=" + this.title + ", dayName=" + this.dayName + ", dateTime=" + this.dateTime + ", parent=" + this.parent + ", participants=" + this.participants + ", isFirstInDay=" + this.isFirstInDay + ", isHighlighted=" + this.isHighlighted + ", appUrl=" + this.appUrl + ")";
    }
}
