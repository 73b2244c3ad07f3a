/*
 * Filter with two checks: a(int) tests membership in the range's a..c bounds, and b(long) converts
 * epoch milliseconds to a UTC calendar date and hands that date to calendar.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public final class DateRangeFilter implements s88 {
    public final si1 calendar;
    public final hf4 range;

    public DateRangeFilter(si1 calendar, hf4 range) {
        this.calendar = calendar;
        this.range = range;
    }

    @Override
    public boolean a(int value) {
        ff4 bounds = this.range;
        int first = bounds.a;
        int last = bounds.c;
        // Both ends are inclusive: with bounds 2000..2030, 2030 passes and 2031 fails.
        return value <= last && first <= value;
    }

    @Override
    public boolean b(long utcMillis) {
        Instant instant = Instant.ofEpochMilli(utcMillis);
        // Using UTC keeps the derived day independent of the device time zone.
        ZoneOffset zoneOffset = ZoneOffset.UTC;
        LocalDate localDate = instant.atOffset(zoneOffset).toLocalDate();
        localDate.getClass();
        return this.calendar.b(localDate);
    }
}
