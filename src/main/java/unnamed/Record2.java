/*
 * Read-only view of a record's name, description, URL, level, state, type, origin, location and
 * creation time, plus withLevel and withOrigin, which return a Record2 carrying the given value.
 */
package unnamed;

import java.time.ZonedDateTime;

public interface Record2 {
    String getName();
    String getDescription();
    Record2 withOrigin(BubbleUp2 newOrigin);
    int getLevel();
    RecordableType getState();
    long getId();
    RecordableType getType();
    Record2 withLevel(int newLevel);
    String getUrl();
    PersonDetails getLocation();
    BubbleUp2 getOrigin();
    ZonedDateTime getCreatedAt();
}
