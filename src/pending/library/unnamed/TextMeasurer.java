/*
 * Measures the single-line width of a text with a given paint and direction code. It caches the
 * boring-layout metrics, a copy of the text stripped of spans that do not affect metrics, and the
 * final width. measureWidth uses the boring metrics when available, falls back to
 * Layout.getDesiredWidth on the stripped text, and adds half a pixel in some cases.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

/** Measurement delegate */
public final class TextMeasurer {

    /**
     * Cached result of getMetrics; may legitimately be null, so metricsComputed tracks whether it
     * was computed.
     */
    public BoringLayout.Metrics metrics;
    public boolean metricsComputed;
    public CharSequence displayText;

    public final CharSequence text;
    public final TextPaint paint;
    public final byte textDirection;

    /**
     * NaN means not yet measured; it is set once by measureWidth.
     */
    public float cachedWidth;
    public float desiredWidthCache;

    public TextMeasurer(CharSequence text, TextPaint textPaint, int textDirection) {
        this.text = text;
        this.paint = textPaint;
        this.textDirection = (byte) textDirection;
        this.cachedWidth = Float.NaN;
        this.desiredWidthCache = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!this.metricsComputed) {
            // Only API 33 and up check boring-ness with the direction heuristic itself; older
            // levels reject RTL text outright and never pass the heuristic.
            TextDirectionHeuristic heuristic = TextDirectionUtils.getHeuristic(textDirection);
            if (Build.VERSION.SDK_INT >= 33) {
                CharSequence text = this.text;
                this.metrics = FrameworkCalls.isBoring(text, this.paint, heuristic);
            } else if (heuristic.isRtl(this.text, 0, this.text.length())) {
                this.metrics = null;
            } else {
                this.metrics = BoringLayout.isBoring(this.text, this.paint, null);
            }
            // Marked computed even when the metrics are null, so the check does not run again.
            this.metricsComputed = true;
        }

        return this.metrics;
    }

    // Returns the text without the character styles that do not affect metrics.
    public final CharSequence getDisplayText() {
        CharSequence displayText = this.displayText;
        if (displayText == null) {
            CharSequence updatedText = this.text;
            if (updatedText instanceof Spanned) {
                Spanned spanned = (Spanned) updatedText;

                // The copy is made lazily: only the first span that does not affect metrics
                // triggers a SpannableString, so text without such spans is returned as the
                // original object.
                if (SpanUtils.hasSpan(spanned, CharacterStyle.class)) {
                    int length = updatedText.length();
                    CharacterStyle[] spans = spanned.getSpans(0, length, CharacterStyle.class);
                    if (spans != null && spans.length != 0) {
                        SpannableString stripped = null;
                        for (int i = 0; i < spans.length; i++) {
                            CharacterStyle style = spans[i];
                            if (!(style instanceof MetricAffectingSpan)) {
                                if (stripped == null) {
                                    stripped = new SpannableString(updatedText);
                                }
                                stripped.removeSpan(style);
                            }
                        }

                        if (stripped != null) {
                            updatedText = stripped;
                        }
                    }
                }
            }

            // Cached even when unchanged, so the span scan runs only once.
            this.displayText = updatedText;
            return updatedText;
        }

        displayText.getClass();
        return displayText;
    }

    public final float measureWidth() {
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }

        BoringLayout.Metrics metrics = this.getMetrics();
        // Missing metrics give -1, which selects the desired-width fallback below.
        float width = metrics != null ? metrics.width : -1;

        if (width < 0.0F) {
            int displayTextLength = this.getDisplayText().length();

            // Rounded up to a whole pixel: a desired width of 41.2 becomes 42.
            width = (float) Math.ceil(Layout.getDesiredWidth(this.getDisplayText(), 0, displayTextLength, this.paint));
        }

        // A zero width is cached as zero, without the extra half pixel.
        if (width != 0.0F) {
            if (this.text instanceof Spanned) {
                Spanned spanned = (Spanned) this.text;

                // EmphasisSpan or StretchSpan adds 0.5 and returns at once, so the letter-spacing
                // check is skipped and the padding is not added twice.
                if (SpanUtils.hasSpan(spanned, EmphasisSpan.class) || SpanUtils.hasSpan(spanned, StretchSpan.class)) {
                    width += 0.5F;
                    this.cachedWidth = width;
                    return width;
                }
            }

            float letterSpacing = this.paint.getLetterSpacing();
            // Nonzero letter spacing adds the same half pixel: 42 becomes 42.5.
            if (letterSpacing != 0.0F) {
                width += 0.5F;
            }
        }

        this.cachedWidth = width;

        return width;
    }
}
