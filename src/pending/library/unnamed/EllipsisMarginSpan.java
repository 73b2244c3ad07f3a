/*
 * Leading margin span that takes no width. When it draws the last line of a layout and that line
 * is ellipsized, it shifts the canvas horizontally by the sum of the start and end ellipsis
 * paddings from LayoutPaddings. A null layout or paint, any earlier line, or a zero sum leaves the
 * canvas untouched.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
   @Override
   public final int getLeadingMargin(boolean first) {
      // Returning zero keeps the text in place, so the span acts only through drawLeadingMargin.
      return 0;
   }

   @Override
   public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
      if (layout != null && paint != null) {
         int lineForOffset = layout.getLineForOffset(start);
         if (lineForOffset == layout.getLineCount() - 1) {
            ThreadLocal threadLocal = EllipsisState.threadLocal;
            if (layout.getEllipsisCount(lineForOffset) > 0) {
               float startPadding = LayoutPaddings.ellipsisStartPadding(layout, lineForOffset, paint);
               float padding = LayoutPaddings.ellipsisEndPadding(layout, lineForOffset, paint) + startPadding;
               if (padding == 0.0F) {
                  return;
               }

               canvas.getClass();
               // shift the ellipsized last line by its padding
               canvas.translate(padding, 0.0F);
            }
         }
      }
   }
}
