/*
 * Formats a LocalDate as a localized string inside a Compose composition, optionally substituting
 * the localized today or yesterday text. formatMessage reads both texts from resources and keeps
 * two LocaleFormatter suppliers in remembered composition slots. It passes them, the date, the
 * relative flag and a FormatStyle chosen from the DateStyle to LocalDateFormat.formatLocalDate.
 * equals, hashCode and toString all use the same three fields, so instances with equal date, style
 * and flag are interchangeable as keys.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.evberio.shared.library.seti.R;

import java.time.LocalDate;
import java.time.format.FormatStyle;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LocalDateRep implements MessageFormatter {
    public final LocalDate date;
    public final DateStyle style;
    public final boolean relativeDateIfPossible;

    public LocalDateRep(LocalDate date, DateStyle style, boolean relativeDateIfPossible) {
        date.getClass();
        style.getClass();
        this.date = date;
        this.style = style;
        this.relativeDateIfPossible = relativeDateIfPossible;
    }

    @Override
    public final String formatMessage(int i, Composer composer) {
        // Each returning branch below closes this group with endReplaceGroup just before it
        // returns.
        composer.startReplaceGroup(-203789297);

        String todayText = StringResources_androidKt.stringResource(R.string.date_time_today, composer, 0);
        String yesterdayText = StringResources_androidKt.stringResource(R.string.date_time_yesterday, composer, 0);

        // Decides from the change bits in i whether the remembered supplier must be rebuilt. When
        // (i & 14) ^ 6 exceeds 4, as for bits 0, composer.changed(this) decides. Otherwise the
        // value is stale only when (i & 6) == 4. Example: i = 4 gives 4 ^ 6 = 2, so changed is not
        // asked, but 4 & 6 == 4 marks it stale; i = 2 keeps the old supplier.
        boolean todayInvalid = (((i & 14) ^ 6) > 4 && composer.changed(this)) || (i & 6) == 4;
        Object rememberedToday = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();

        // A new supplier is also created when the slot has never been written, which the composer
        // reports with its Empty marker.
        if (todayInvalid || rememberedToday == empty) {
            // The supplier built with byte 0 is used as the today supplier; the one built with
            // byte 1 below becomes the yesterday supplier.
            rememberedToday = new LocaleFormatter(this, (byte) 0);
            composer.updateRememberedValue(rememberedToday);
        }
        Function0 todaySupplier = (Function0) rememberedToday;

        boolean yesterdayInvalid = (((i & 14) ^ 6) > 4 && composer.changed(this)) || (i & 6) == 4;
        // Each rememberedValue call reads the next slot in order, so the today and yesterday
        // blocks must keep this order in every composition or they would pick up each other's
        // suppliers.
        Object rememberedYesterday = composer.rememberedValue();

        if (yesterdayInvalid || rememberedYesterday == empty) {
            rememberedYesterday = new LocaleFormatter(this, (byte) 1);
            composer.updateRememberedValue(rememberedYesterday);
        }
        Function0 yesterdaySupplier = (Function0) rememberedYesterday;

        LocalDate localDate = this.date;
        DateStyle dateStyle = this.style;
        boolean relative = this.relativeDateIfPossible;

        // These getClass calls throw NullPointerException if any value is null, before formatting
        // starts.
        localDate.getClass();
        dateStyle.getClass();
        todayText.getClass();
        yesterdayText.getClass();
        todaySupplier.getClass();
        yesterdaySupplier.getClass();

        // DateStyle ordinals 0, 1 and 2 map to SHORT, MEDIUM and LONG. Reordering DateStyle
        // changes the output, and any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = dateStyle.ordinal();
        if (ordinal == 0) {
            String formattedShort = LocalDateFormat.formatLocalDate(
                    relative, todaySupplier, todayText, yesterdaySupplier, yesterdayText,
                    localDate, FormatStyle.SHORT);
            // Throws if the formatter returned null, which happens before the group is closed.
            formattedShort.getClass();
            composer.endReplaceGroup();
            return formattedShort;
        } else if (ordinal == 1) {
            String formattedMedium = LocalDateFormat.formatLocalDate(
                    relative, todaySupplier, todayText, yesterdaySupplier, yesterdayText,
                    localDate, FormatStyle.MEDIUM);
            formattedMedium.getClass();
            composer.endReplaceGroup();
            return formattedMedium;
        } else if (ordinal == 2) {
            String formattedLong = LocalDateFormat.formatLocalDate(
                    relative, todaySupplier, todayText, yesterdaySupplier, yesterdayText,
                    localDate, FormatStyle.LONG);
            formattedLong.getClass();
            composer.endReplaceGroup();
            return formattedLong;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // The date is compared with areEqual, the enum style by identity, and the flag by value.
        // These are the same fields that hashCode combines.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalDateRep)) {
            return false;
        }
        LocalDateRep localDateRep = (LocalDateRep) obj;
        if (!Intrinsics.areEqual(this.date, localDateRep.date)) {
            return false;
        }
        if (this.style != localDateRep.style) {
            return false;
        }
        return this.relativeDateIfPossible == localDateRep.relativeDateIfPossible;
    }

    @Override
    public final int hashCode() {
        // Computes ((date hash * 31) + style hash) * 31 + flag hash, so equal instances always
        // produce equal hashes.
        int dateHash = this.date.hashCode() * 31;
        int styleHash = (this.style.hashCode() + dateHash) * 31;
        return Boolean.hashCode(this.relativeDateIfPossible) + styleHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalDateRep(localDate=");
        sb.append(this.date);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", relativeDateIfPossible=");
        // KotlinHelpers.appendWith receives the flag and the closing parenthesis and produces the
        // returned text.
        return KotlinHelpers.appendWith(sb, this.relativeDateIfPossible, ")");
    }
}
