/*
 * Span that changes either the font feature settings or the typeface of the paint, picked by a
 * kind byte. It applies the same change when drawing and when measuring, so measured text matches
 * drawn text.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    public final byte kind;
    public final Object value;

    public FontSpan(Object value, byte kind) {
        super();
        this.kind = kind;
        this.value = value;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // Kind 0 reads the value as a feature-settings string; any other kind casts it to
        // Typeface, so a value of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                textPaint.setFontFeatureSettings((String) this.value);
                return;
            default:
                textPaint.setTypeface((Typeface) this.value);
                return;
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                textPaint.setFontFeatureSettings((String) this.value);
                return;
            default:
                textPaint.setTypeface((Typeface) this.value);
                return;
        }
    }
}
