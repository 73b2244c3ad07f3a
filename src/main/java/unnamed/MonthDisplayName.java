/*
 * Formats a Month as its localized standalone name inside a Compose composition, picking the text
 * length from a DateStyle, and uses month and style together for equality and hashing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.time.Month;
import java.time.format.TextStyle;
import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;

public final class MonthDisplayName implements MessageFormatter {
    public final Month month;
    public final DateStyle style;

    public MonthDisplayName(Month month, DateStyle style) {
        this.month = month;
        this.style = style;
    }

    @Override
    public final String formatMessage(int index, Composer composer) {
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-1970025112);
        // The current Compose locale is converted through its language tag into a
        // java.util.Locale, which java.time then uses for the month name.
        Locale locale = Locale.forLanguageTag(androidx.compose.ui.text.intl.Locale.Companion.getCurrent().toLanguageTag());
        DateStyle textStyleKind = this.style;
        TextStyle textStyle;
        // Short maps to the narrow form, Medium to the abbreviated form and Long to the full form,
        // which for January in English give J, Jan and January.
        switch (textStyleKind) {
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
        String displayName = this.month.getDisplayName(textStyle, locale);
        composerImpl.endReplaceGroup();
        return displayName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonthDisplayName)) {
            return false;
        }
        MonthDisplayName monthDisplayName = (MonthDisplayName)other;
        return this.month == monthDisplayName.month && this.style == monthDisplayName.style;
    }

    @Override
    public final int hashCode() {
        // Computed as the month hash times 31 plus the style hash.
        return this.style.hashCode() + (this.month.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MonthRep(month=" + this.month + ", style=" + this.style + ")";
    }
}
