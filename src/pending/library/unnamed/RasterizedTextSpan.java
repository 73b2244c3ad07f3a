/*
 * Replaces a span's text with one glyph taken from a CodepointTable's typeface. getSize measures
 * the current paint's font height, scales the glyph's stored height to it, and computes a scaled
 * advance width, storing both scale and advanceWidth. draw reuses advanceWidth as the background
 * width. It applies any other character styles over the range to a reusable TextPaint, paints the
 * background, and draws the glyph's two chars with the swapped-in typeface before restoring the
 * paint's own.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

/** A span that draws a single glyph from a rasterizer's typeface in place of its text. */
public final class RasterizedTextSpan extends ReplacementSpan {

  /**
   * Reused by every getSize call as the target of getFontMetricsInt.
   */
  public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
  /**
   * Created on first need and reused by draw, it holds a copy of the incoming paint with the draw
   * state of other spans applied.
   */
  public TextPaint textPaint;

  public final CodepointTable rasterizer;
  /**
   * Stays -1 until getSize runs, and draw reads the latest value.
   */
  public short advanceWidth = -1;
  public float scale = 1.0F;

  public RasterizedTextSpan(CodepointTable rasterizer) {
    Checks.notNull(rasterizer, "rasterizer cannot be null");
    this.rasterizer = rasterizer;
  }

  @Override
  public final void draw(
      Canvas canvas,
      CharSequence text,
      int start,
      int end,
      float x,
      int top,
      int y,
      int bottom,
      Paint paint) {
    // First, draw a background if necessary.
    TextPaint backgroundPaint = null;
    // Setup any spans to be the proper style.
    if (text instanceof Spanned) {
      CharacterStyle[] spans = ((Spanned) text).getSpans(start, end, CharacterStyle.class);

      // A restyled copy is needed only when some span other than this one covers the range; if
      // this span is alone, the original paint stays in use.
      if (spans.length != 0 && (spans.length != 1 || spans[0] != this)) {
        if (this.textPaint == null) {
          this.textPaint = new TextPaint();
        }
        // Copying into the reusable paint, rather than editing paint, keeps the caller's paint
        // unchanged by other spans.
        this.textPaint.set(paint);

        for (int i = 0; i < spans.length; i++) {
          CharacterStyle span = spans[i];
          if (!(span instanceof MetricAffectingSpan)) {
            span.updateDrawState(this.textPaint);
          }
        }
        backgroundPaint = this.textPaint;
      } else if (paint instanceof TextPaint) {
        backgroundPaint = ((TextPaint) paint);
      }
    } else if (paint instanceof TextPaint) {
      backgroundPaint = ((TextPaint) paint);
    }
    if (backgroundPaint != null && backgroundPaint.bgColor != 0) {
      // Color and style are saved and restored because backgroundPaint may be the caller's own
      // paint.
      int oldColor = backgroundPaint.getColor();
      Paint.Style oldStyle = backgroundPaint.getStyle();
      backgroundPaint.setColor(backgroundPaint.bgColor);
      backgroundPaint.setStyle(Paint.Style.FILL);
      // The rectangle spans the glyph's advance width from x, and reaches from the top to the
      // bottom of the line.
      canvas.drawRect(x, top, x + advanceWidth, bottom, backgroundPaint);
      backgroundPaint.setStyle(oldStyle);
      backgroundPaint.setColor(oldColor);
    }
    // Next, draw the text using the rasterized font.
    CanvasSpanCache.get();
    float yMod = y;
    if (backgroundPaint != null) {
      // The glyph is then drawn with the styled copy or the caller's TextPaint, so span colors
      // apply to it too.
      paint = backgroundPaint;
    }
    GlyphRepository repository = rasterizer.repository;
    Typeface rasterizedTypeface = (Typeface) repository.typeface;
    Typeface oldTypeface = paint.getTypeface();
    paint.setTypeface(rasterizedTypeface);
    // Each glyph takes two chars in the repository's char array.
    int offset = rasterizer.index << 1;
    // The two chars starting at index times 2 form this glyph's entry; for example, index 3 reads
    // chars 6 and 7.
    canvas.drawText((char[]) repository.charArray, offset, 2, x, yMod, paint);
    // And restore the regular typeface.
    paint.setTypeface(oldTypeface);
  }

  @Override
  public final int getSize(
      Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontInfo) {
    paint.getFontMetricsInt(fontMetrics);
    // The height is the distance between ascent and descent; with ascent -40 and descent 10 it is
    // 50.
    float fontSize = Math.abs(fontMetrics.descent - fontMetrics.ascent) * 1.0F;
    // Scale the glyph's stored size to the font's height.
    MetadataTable heightTable = rasterizer.metadataItem();
    // A zero offset means the value is absent, and it is then read as 0.
    int heightOffset = heightTable.offset(14);
    // scale is the font height divided by the stored height, so 50 over a stored 100 gives 0.5.
    scale =
        fontSize
            / (heightOffset != 0
                ? ((ByteBuffer) heightTable.buffer).getShort(heightOffset + heightTable.position)
                : (short) 0);
    MetadataTable scaledHeightTable = rasterizer.metadataItem();
    int scaledHeightOffset = scaledHeightTable.offset(14);
    if (scaledHeightOffset != 0) {
      ((ByteBuffer) scaledHeightTable.buffer)
          .getShort(scaledHeightOffset + scaledHeightTable.position);
    }
    MetadataTable widthTable = rasterizer.metadataItem();
    int widthOffset = widthTable.offset(12);
    // The stored width is scaled and truncated to a short; with scale 0.5 and a stored width of
    // 80, advanceWidth is 40.
    advanceWidth =
        (short)
            (int)
                ((widthOffset != 0
                        ? ((ByteBuffer) widthTable.buffer).getShort(widthOffset + widthTable.position)
                        : (short) 0)
                    * scale);
    // The span reports the paint's own metrics, so the line keeps its normal height.
    if (fontInfo != null) {
      fontInfo.ascent = fontMetrics.ascent;
      fontInfo.descent = fontMetrics.descent;
      fontInfo.top = fontMetrics.top;
      fontInfo.bottom = fontMetrics.bottom;
    }
    return advanceWidth;
  }
}
