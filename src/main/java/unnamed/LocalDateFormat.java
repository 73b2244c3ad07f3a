package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;
import kotlin.jvm.functions.Function0;

/** Writes a LocalDateRep's date (see LocalDateRep.formatMessage). */
public final class LocalDateFormat {
    private LocalDateFormat() {
    }

    /**
     * With relative set, today's and yesterday's dates are written as the given texts (isToday and
     * isYesterday tell which); every other date in the locale's date format of the given length.
     */
    public static String formatLocalDate(boolean relative, Function0 isToday, String todayText, Function0 isYesterday,
                                         String yesterdayText, LocalDate date, FormatStyle style) {
        if (relative && (Boolean) isToday.invoke()) {
            return todayText;
        }
        if (relative && (Boolean) isYesterday.invoke()) {
            return yesterdayText;
        }
        return date.format(DateTimeFormatter.ofLocalizedDate(style).withLocale(Locale.getDefault()));
    }
}
