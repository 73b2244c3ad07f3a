/*
 * Formats one day of the week as localized text inside a composition, with the length of the name
 * chosen by a DateStyle. formatMessage reads the current Compose locale on each call, maps the
 * style to a standalone java.time TextStyle and asks DayOfWeek for its display name. equals and
 * hashCode make two instances with the same day and style interchangeable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;

public final class DayOfWeekDisplayName implements MessageFormatter {

    public final DayOfWeek dayOfWeek;
    public final DateStyle style;

    public DayOfWeekDisplayName(DayOfWeek dayOfWeek, DateStyle style) {
        this.dayOfWeek = dayOfWeek;
        this.style = style;
    }

    @Override // unnamed.MessageFormatter
    public final String formatMessage(int changed, Composer composer) {
        composer.startReplaceGroup(-23332895);
        // The Compose locale is converted through its language tag, so the text follows the locale
        // current when this composes rather than the JVM default locale.
        Locale formatLocale = Locale.forLanguageTag(androidx.compose.ui.text.intl.Locale.Companion.getCurrent().toLanguageTag());
        TextStyle textStyle;
        // Short maps to the narrow standalone form, Medium to the abbreviated form and Long to the
        // full name. A null style throws a NullPointerException at the switch before any branch
        // runs.
        switch (style) {
            case Short:
                textStyle = TextStyle.NARROW_STANDALONE;
                break;
            case Medium:
                textStyle = TextStyle.SHORT_STANDALONE;
                break;
            case Long:
                textStyle = TextStyle.FULL_STANDALONE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String text = dayOfWeek.getDisplayName(textStyle, formatLocale);
        // Ends the group opened at the start of the method, so the start and end calls stay paired
        // on the normal return path.
        composer.endReplaceGroup();
        return text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayOfWeekDisplayName)) {
            return false;
        }
        DayOfWeekDisplayName dayOfWeekDisplayName = (DayOfWeekDisplayName) other;
        if (dayOfWeek != dayOfWeekDisplayName.dayOfWeek) {
            return false;
        }
        return style == dayOfWeekDisplayName.style;
    }

    @Override
    public final int hashCode() {
        return dayOfWeek.hashCode() * 31 + style.hashCode();
    }

    @Override
    public final String toString() {
        return "DayOfWeekRep(dayOfWeek=" + dayOfWeek + ", style=" + style + ')';
    }
}
