/*
 * Renders one year cell of a Compose date picker's lazy year list, as the item callback taking a
 * scope, index, composer and change flags. The year is localeData.first plus the index, and its
 * text is formatted for the formatter's locale. The cell is sized 72 by 36 and highlighted when it
 * is the selected year. Remembered objects for the semantics action and the click handler are
 * reused across recompositions until their inputs change.
 */
package unnamed;


import androidx.compose.runtime.ComposerImpl;
import androidx.compose.material3.R;
import java.util.Arrays;

import kotlin.Unit;

public final class DatePickerYearCell implements QuadFunction {
    public final PickerColors colors;
    public final int displayedYear;
    public final YearRange localeData;
    public final MatchResult dateFormatter;
    public final Action onPreviousYear;
    public final Action onNextYear;
    public final int selectedYear;
    public final SelectionStyle selectedDate;
    public final Callback onYearSelected;
    public final Filter yearRange;

    public DatePickerYearCell(YearRange localeData, MatchResult dateFormatter, Action onPreviousYear, Action onNextYear, int selectedYear, SelectionStyle selectedDate, int displayedYear, Callback onYearSelected, Filter yearRange, PickerColors colors) {
        this.localeData = localeData;
        this.dateFormatter = dateFormatter;
        this.onPreviousYear = onPreviousYear;
        this.onNextYear = onNextYear;
        this.selectedYear = selectedYear;
        this.selectedDate = selectedDate;
        this.displayedYear = displayedYear;
        this.onYearSelected = onYearSelected;
        this.yearRange = yearRange;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int intValue = (Integer) obj2;
        UiComposer composer = (UiComposer) obj3;
        int changedFlags = (Integer) obj4;
        // Record whether the index argument changed since the last composition.
        if ((changedFlags & 48) == 0) {
            changedFlags |= ((ComposerImpl) composer).changedInt(intValue) ? 32 : 16;
        }
        // 145 keeps bits 1, 16 and 128. The result is 144 only when the index is unchanged (16),
        // bit 128 is set and bit 1 is clear. That is the only case where the body may be skipped,
        // and then shouldExecute decides using bit 1.
        boolean mustRun = (changedFlags & 145) != 144;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changedFlags & 1, mustRun)) {
            // For example, first 100 and index 5 give year 105.
            int year = this.localeData.first + intValue;
            String yearText = YearFormatter.format(year, this.dateFormatter.locale);
            Modifier2 emptyModifier = ModifierCompanion.instance;
            Modifier2 sized = androidx.compose.foundation.layout.b.k(emptyModifier, 72.0f, 36.0f);
            Action action = this.onPreviousYear;
            boolean changed = composerImpl.changed(action);
            Action action2 = this.onNextYear;
            boolean changed2 = changed | composerImpl.changed(action2);
            // rememberedValue reads the next slot in composition order, so the two remember blocks
            // must keep their order. ComposerDefaults.empty marks a slot with nothing stored yet.
            Object semantics = composerImpl.rememberedValue();
            Tagged2 empty = ComposerDefaults.empty;
            if (changed2 || semantics == empty) {
                semantics = new ItemFactory(action, action2, (byte) 15);
                composerImpl.updateRememberedValue(semantics);
            }
            Modifier2 withLeadingSlot = ComposeUtils.withLeadingSlot(sized, (Callback) semantics);
            int selected = this.selectedYear;
            // Only the selected year combines with the highlight built from selectedDate; other
            // years combine with the empty modifier.
            Modifier2 combineWith = withLeadingSlot.combineWith(year == selected ? UriUtils.highlight(emptyModifier, this.selectedDate) : emptyModifier);
            boolean isSelected = year == selected;
            boolean isDisplayed = year == this.displayedYear;
            Callback callback = this.onYearSelected;
            // The click handler captures both the callback and the year, so it is rebuilt when
            // either of them changes.
            boolean changed3 = composerImpl.changed(callback) | composerImpl.changedInt(year);
            Object onClick = composerImpl.rememberedValue();
            if (changed3 || onClick == empty) {
                onClick = new DeferredAction3(callback, year, (byte) 0);
                composerImpl.updateRememberedValue(onClick);
            }
            // The accessibility text fills the picker's navigate-to-year string with the year
            // text. Whether yearRange accepts the year is passed along with the selected and
            // displayed flags.
            YearPicker.yearItem(yearText, combineWith, isSelected, isDisplayed, (Action) onClick, this.yearRange.accepts(year), String.format(StringResources.getString(R.string.m3c_date_picker_navigate_to_year_description, composerImpl), Arrays.copyOf(new Object[]{yearText}, 1)), this.colors, composerImpl, 0);
        } else {
            // When nothing relevant changed, the composer skips the rest of this group and keeps
            // its previous output.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
