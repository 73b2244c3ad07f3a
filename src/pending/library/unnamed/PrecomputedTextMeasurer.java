/*
 * Finds cursor offsets in the stored text, as measured with the stored paint. offsetBefore and
 * offsetAfter delegate to TextRunCursors.cursorBefore and cursorAfter, always passing the full
 * text length as the range end.
 */
package unnamed;

import android.text.TextPaint;

public final class PrecomputedTextMeasurer extends CoroutineLauncher {

    public final TextPaint paint;
    public final CharSequence text;

    public PrecomputedTextMeasurer(TextPaint paint, CharSequence text) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int offsetBefore(int index) {
        CharSequence text = this.text;
        return TextRunCursors.cursorBefore(paint, text, text.length(), index);
    }

    @Override
    public final int offsetAfter(int index) {
        CharSequence text = this.text;
        return TextRunCursors.cursorAfter(paint, text, text.length(), index);
    }
}
