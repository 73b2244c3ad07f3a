/*
 * Draw callback that paints a rounded background, then an optional border, inside the padded area
 * of a DrawingScope. Start and end insets are resolved for the scope's current layout direction,
 * and every inset and the radius are converted with toPx before use.
 */
package unnamed;

import kotlin.Unit;

public final class BackgroundBorderDrawer implements Callback {
   public final Insets padding;
   public final float cornerRadius;
   public final long backgroundColor;
   public final Elevation border;

   public BackgroundBorderDrawer(Insets padding, float cornerRadius, long backgroundColor, Elevation border) {
      this.padding = padding;
      this.cornerRadius = cornerRadius;
      this.backgroundColor = backgroundColor;
      this.border = border;
   }

   @Override
   public final Object invoke(Object o) {
      DrawingScope scope = (DrawingScope) o;
      scope.getClass();
      LayoutDirection layoutDirection = scope.getLayoutDirection();
      Insets padding = this.padding;
      float x = scope.toPx(InsetMath.start(padding, layoutDirection));
      float top = padding.top;
      float yPx = scope.toPx(top);
      // Packs two floats into one long, with the x bits in the high 32 and the y bits in the low
      // 32. Size and corner radius use the same layout.
      long topLeft = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(yPx) & 0xffffffffL;
      // Width is the canvas width minus the start and end insets, and height is the canvas height
      // minus the top and bottom insets. For example, a 100x50 canvas with insets 8, 8, 4, 4 gives
      // a rectangle at (8, 4) sized 84x42 when toPx leaves values unchanged.
      float width = Float.intBitsToFloat((int) (scope.size() >> 32)) - scope.toPx(InsetMath.start(padding, scope.getLayoutDirection()))
              - scope.toPx(InsetMath.end(padding, scope.getLayoutDirection()));
      float height = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) - scope.toPx(top) - scope.toPx(padding.bottom);
      long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
      float radius = this.cornerRadius;
      float radiusX = scope.toPx(radius);
      float radiusY = scope.toPx(radius);
      long corner = (long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
      long color = this.backgroundColor;
      // No background is drawn when the color equals 16L.
      if (color != 16L) {
         DrawingScope.drawRoundRectDefault(scope, color, topLeft, size, corner, FontFamilyDefault.INSTANCE, 224);
      }

      Elevation border = this.border;
      // The border is stroked only when its width is positive, using its brush with the same
      // rectangle and radius as the background.
      if (DpMath.compare(border.width, 0.0F) > 0) {
         DrawingScope.drawRoundRectBrushDefault(scope, border.brush, topLeft, size, corner, new StrokeStyle(scope.toPx(border.width), 0.0F, 0, 0, null, 30), 208);
      }

      return Unit.INSTANCE;
   }
}
