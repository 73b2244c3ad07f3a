package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * A character span that turns underline and strike-through on or off for the text it covers, using
 * two flags fixed at construction.
 */
public final class TextDecorationStyle extends CharacterStyle {
   public final boolean underline;
   public final boolean strikeThrough;

   public TextDecorationStyle(boolean underline, boolean strikeThrough) {
      this.underline = underline;
      this.strikeThrough = strikeThrough;
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      // Passing false clears that decoration on the paint, even if another span had set it.
      paint.setUnderlineText(this.underline);
      paint.setStrikeThruText(this.strikeThrough);
   }
}
