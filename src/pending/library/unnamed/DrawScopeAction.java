/*
 * Drawing callback whose kind selects what to draw from a stored amount and a packed long. Kind 0
 * draws a horizontal line along the top edge of the canvas. Kind 1 builds a path-drawing action
 * inside a draw-cache scope. Kinds 2 and above draw a circle. Each call converts amount to pixels
 * through the scope where needed.
 */
package unnamed;

import kotlin.Unit;

public final class DrawScopeAction implements Mapper {
   public final byte kind;
   public final float amount;
   public final long packedSize;

   /**
    * The two constructors differ only in parameter order and store the same three fields.
    */
   public DrawScopeAction(long packedSize, float amount, byte kind) {
      this.kind = kind;
      this.packedSize = packedSize;
      this.amount = amount;
   }

   public DrawScopeAction(float amount, long packedSize, byte kind) {
      this.kind = kind;
      this.amount = amount;
      this.packedSize = packedSize;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.kind) {
         case (byte)0:
            CanvasScope lineScope = (CanvasScope)input;
            float strokeWidth = lineScope.toPx(this.amount);
            // Only the low bits carry half the stroke width, so the start point is x 0, y half
            // stroke.
            long start = (long)Float.floatToRawIntBits(lineScope.toPx(this.amount) / 2.0F) & 4294967295L;
            // The canvas width comes from the high 32 bits of the packed size.
            float width = Float.intBitsToFloat((int)(lineScope.getSize() >> 32));
            float halfStroke = lineScope.toPx(this.amount) / 2.0F;
            // Packs the two floats into one offset: x in the high bits, y in the low bits
            long end = (long)Float.floatToRawIntBits(width) << 32 | (long)Float.floatToRawIntBits(halfStroke) & 4294967295L;
            // Placing the line at half the stroke keeps its full width inside the canvas; for 4 px
            // on a width of 100 it runs from (0, 2) to (100, 2).
            CanvasScope.drawLine(lineScope, this.packedSize, start, end, strokeWidth, 0, null, 496);
            return Unit.INSTANCE;
         case (byte)1:
            DrawCacheScope cacheScope = (DrawCacheScope)input;
            // Each invocation creates a new path and hands it to the action registered through
            // onDraw, whose result is returned.
            GraphicsPath path = PathFactory.create();
            PathDrawAction action = new PathDrawAction(path, this.amount, this.packedSize);
            return cacheScope.onDraw(action);
         case (byte)2:
            CanvasScope circleScope = (CanvasScope)input;
            CanvasScope.drawCircle(circleScope, this.packedSize, this.amount, 0L, null, 124);
            return Unit.INSTANCE;
         // Identical to kind 2: a circle with packedSize and amount as its arguments.
         default:
            CanvasScope defaultScope = (CanvasScope)input;
            CanvasScope.drawCircle(defaultScope, this.packedSize, this.amount, 0L, null, 124);
            return Unit.INSTANCE;
      }
   }
}
