/*
 * Reads and adjusts the color of an Android Paint, and sets its color and blend mode.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintColors {
  public static final PaintColors INSTANCE= new PaintColors();

  public final long roundColorLong(final Paint colorPaint) {
    int
    stableFlags= ColorValue.STABLE_FLAGS;

    final long
    colorLong = colorPaint.getColorLong();

    // The low six bits of a color long hold the color space id
    long
    i = colorLong & 0b111111;
    // Color space ids below 16 pass through unchanged. From 16 up, the id is raised by one and the
    // other bits are kept, so an id of 20 becomes 21.
    if (i < 0b10000)
      return colorLong;

    return colorLong & ~0b111111 | i+1;
  }

  public final void setPaintColor(final Paint colorPaint, final long color) {
    // Converts the color long to an ARGB int before handing it to the Paint.
    colorPaint.setColor(ColorConversions.toArgb(color));
  }

  public final void setPaintBlendMode(Paint paint, final int j) {
    paint.setBlendMode(MathUtils.toBlendMode(j));
  }

}
