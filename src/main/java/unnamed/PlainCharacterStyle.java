/*
 * A character span whose draw-state hook leaves the text paint unchanged.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class PlainCharacterStyle extends CharacterStyle {

    @Override
    public final void updateDrawState(TextPaint paint) {
    }
}
