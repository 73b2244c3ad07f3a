/*
 * Renders the headline text of a date picker or date input and attaches an accessibility
 * description through semantics. DateHeadline formats the optional selected date twice with the
 * current locale, once plain and once verbose. When a format yields null, it falls back to a
 * string resource chosen by the mode int n: 0 picks the date picker resources, 1 picks the date
 * input resources, and any other value gives an empty string. The verbose text is inserted into a
 * mode-specific description template and remembered as a semantics block, and the headline is
 * drawn with the given color. The method runs inside a restart group and registers a block that
 * replays it with the same arguments.
 */
package unnamed;


import androidx.compose.material3.R;
import java.util.Arrays;
import java.util.Locale;

public final class DateHeadlineText {
    public static final DateHeadlineText INSTANCE = new DateHeadlineText();
    public static final HttpMethodHolder YearRange = new HttpMethodHolder(1900, 2100, 1);

    public final void DateHeadline(Long l, int n, DateFormatter formatter, Chainable chainable, long l2, Composer composer, int n2) {
        DefaultComposer composerImpl = (DefaultComposer) composer;
        composerImpl.startRestartGroup(1913724796);
        // Each tracked argument sets one of two bits in its own three-bit field: l gives 4 or 2, n
        // gives 32 or 16, formatter gives 256 or 128, and l2 gives 16384 or 8192. chainable gets
        // no bit. With all four unchanged they add up to 2+16+128+8192 = 8338.
        int dirty = n2 | (composerImpl.changed(l) ? 4 : 2) | (composerImpl.changedInt(n) ? 32 : 16) | (composerImpl.changed(formatter) ? 256 : 128) | (composerImpl.changedLong(l2) ? 16384 : 8192);
        // 0x12493 is 74899, one more than 74898. The test is therefore false only when bit 0 is
        // clear and every masked bit matches the unchanged pattern, and in that case the body is
        // skipped.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.startDefaults();
            // When the caller set bit 0 of n2 and the composer's defaults are still valid, the
            // defaults group is skipped before it is closed.
            if ((n2 & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            Locale locale = ((LocaleKey) composerImpl.consume(CompositionLocals.localLocale)).locale;
            // headline uses the plain format and text3 the verbose one; whichever comes back null
            // is replaced below.
            String headline = formatter.formatDate(l, locale, false);
            String text3 = formatter.formatDate(l, locale, true);
            String text2 = "";
            if (text3 == null) {
                // Each branch opens its own replace group with a distinct key, so the slot layout
                // follows which fallback was taken.
                composerImpl.startReplaceGroup(380170059);
                if (n == 0) {
                    composerImpl.startReplaceGroup(843549359);
                    text3 = ComposeHelpers.stringResource(R.string.m3c_date_picker_no_selection_description, composerImpl);
                    composerImpl.end(false);
                } else if (n == 1) {
                    composerImpl.startReplaceGroup(843552330);
                    text3 = ComposeHelpers.stringResource(R.string.m3c_date_input_no_input_description, composerImpl);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(380391490);
                    composerImpl.end(false);
                    text3 = "";
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(843541746);
                composerImpl.end(false);
            }
            if (headline == null) {
                composerImpl.startReplaceGroup(380491715);
                if (n == 0) {
                    composerImpl.startReplaceGroup(843559745);
                    headline = ComposeHelpers.stringResource(R.string.m3c_date_picker_headline, composerImpl);
                    composerImpl.end(false);
                } else if (n == 1) {
                    composerImpl.startReplaceGroup(843562272);
                    headline = ComposeHelpers.stringResource(R.string.m3c_date_input_headline, composerImpl);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(380690082);
                    composerImpl.end(false);
                    headline = "";
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(843556896);
                composerImpl.end(false);
            }
            // The description template depends only on n; for any n other than 0 or 1 it stays the
            // empty string.
            if (n == 0) {
                composerImpl.startReplaceGroup(843569932);
                text2 = ComposeHelpers.stringResource(R.string.m3c_date_picker_headline_description, composerImpl);
                composerImpl.end(false);
            } else if (n == 1) {
                composerImpl.startReplaceGroup(843572811);
                text2 = ComposeHelpers.stringResource(R.string.m3c_date_input_headline_description, composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(381027362);
                composerImpl.end(false);
            }
            // text3 fills the template's single argument; with n = 2 the template is empty, so
            // description is empty too.
            String description = String.format(text2, Arrays.copyOf(new Object[]{text3}, 1));
            // The semantics block is rebuilt only when the description string changes.
            boolean changedDescription = composerImpl.changed(description);
            Object object4 = composerImpl.rememberedValue();
            if (changedDescription || object4 == ComposerEmpty.marker) {
                object4 = new DescriptionSemantics(description, (byte) 5);
                composerImpl.updateRememberedValue(object4);
            }
            // dirty >> 6 & 0x380 moves l2's field from bits 13 and 14 into bits 7 to 9, the field
            // for the third argument of text; for example, a changed l2 gives 16384 >> 6 = 256.
            CommonUtils.text(headline, SemanticsModifiers.semantics(chainable, false, (Mapper) object4), l2, null, 0L, 0L, null, 0L, 0, false, 1, 0, null, null, composerImpl,
                    dirty >> 6 & 0x380, 24576, 245752);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope comes back, it gets a block that calls DateHeadline again with
        // every argument except the composer.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DateHeadlineRestart(this, l, n, formatter, chainable, l2, n2);
        }
    }
}
