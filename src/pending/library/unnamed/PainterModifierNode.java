/*
 * Draws a background behind its content: a tint colour and an optional brush, either over the
 * whole area or inside an outline built for the contentScale shape. For any shape other than the
 * default, the outline is cached together with the size, layout direction and shape it was built
 * for, and reused until one of them changes. On a cache miss an OutlineTask runs under
 * ReadTracker.observe, and the outline is then taken from pendingShape. reset clears that cache
 * and invalidates drawing, and bindListener passes the same shape to semantics.
 */
package unnamed;

public final class PainterModifierNode extends ModifierNode implements PointerInputNode, ReadObserver, ControlSurface {
   public ke8 contentScale;
   public LazyFactory pendingShape;
   /**
    * Compared with ColorValues.UNSPECIFIED; that value turns off the tint fill in both drawing
    * paths.
    */
   public long tintColor;
   public LazyFactory cachedShape;
   /**
    * lastSize, lastLayoutDirection and lastContentScale record the inputs that cachedShape was
    * built for.
    */
   public long lastSize;
   /**
    * Applied only to the brush fill, never to the tint colour.
    */
   public float alpha;
   public ke8 lastContentScale;
   public FillBrush painter;
   public gy4 lastLayoutDirection;

   @Override
   public final void draw(DrawingScope scope) {
      DrawTarget target = scope.target;
      // The default shape needs no outline, so tint and brush fill the full bounds and no cache
      // work is done.
      if (this.contentScale == ComposableLambdaFactory.defaultShape) {
         if (!LongValues.equal(this.tintColor, ColorValues.UNSPECIFIED)) {
            DrawTarget.fillColor(scope, this.tintColor, 0L, 0L, 0.0F, null, 126);
         }

         FillBrush brush = this.painter;
         if (brush != null) {
            DrawTarget.fillBrush(scope, brush, 0L, 0L, this.alpha, null, 118);
         }
      } else {
         LazyFactory outline;
         // reuse the cached outline while size, direction and shape are unchanged
         if (SizeValues.equal(target.size(), this.lastSize) && scope.getLayoutDirection() == this.lastLayoutDirection && Equality.same(this.lastContentScale, this.contentScale)) {
            outline = this.cachedShape;
            // getClass throws a NullPointerException if the keys match but no outline is cached.
            outline.getClass();
         } else {
            // pendingShape is read right after the observed task and then cleared, so it does not
            // linger once moved into the cache.
            ReadTracker.observe(this, new OutlineTask(this, scope, (byte) 10));
            outline = this.pendingShape;
            this.pendingShape = null;
         }

         // The cache keys are updated on every draw, hit or miss, so the next draw compares
         // against this frame's values.
         this.cachedShape = outline;
         this.lastSize = target.size();
         this.lastLayoutDirection = scope.getLayoutDirection();
         this.lastContentScale = this.contentScale;
         outline.getClass();
         if (!LongValues.equal(this.tintColor, ColorValues.UNSPECIFIED)) {
            OutlineDrawing.fillOutline(scope, outline, this.tintColor);
         }

         FillBrush brush = this.painter;
         if (brush != null) {
            float brushAlpha = this.alpha;
            FillStyle style = FillStyle.DEFAULT;
            if (outline instanceof RectOutline) {
               Bounds rect = ((RectOutline) outline).rect;
               float left = rect.left;
               float top = rect.top;
               // The top-left point is packed as float bits, with left in the high 32 bits and top
               // in the low 32 bits.
               scope.drawRect(brush, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L, OutlineDrawing.sizeOf(rect), brushAlpha, style);
            } else {
               PathData path;
               if (outline instanceof RoundedOutline) {
                  RoundedOutline rounded = (RoundedOutline) outline;
                  path = rounded.path;
                  if (path == null) {
                     RoundBounds bounds = rounded.roundRect;
                     // Only the radius in the high 32 bits is read, and it is used for both halves
                     // of the packed corner value.
                     float radius = Float.intBitsToFloat((int) (bounds.radius >> 32));
                     float left = bounds.left;
                     float top = bounds.top;
                     long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
                     float width = bounds.width();
                     float height = bounds.height();
                     scope.drawRoundRect(brush, topLeft,
                           (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L,
                           (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 4294967295L, brushAlpha, style);
                  } else {
                     // A rounded outline that already carries a path is drawn as that path.
                     scope.drawPath(path, brush, brushAlpha, style, 3);
                  }
               } else {
                  // Any other outline type ends in Failures.noMatch and returns before drawContent
                  // runs.
                  if (!(outline instanceof PathOutline)) {
                     Failures.noMatch();
                     return;
                  }

                  path = ((PathOutline) outline).path;
                  scope.drawPath(path, brush, brushAlpha, style, 3);
               }
            }
         }
      }

      // Content is drawn after the background, so it appears on top of it.
      scope.drawContent();
   }

   @Override
   public final void reset() {
      // packed "unspecified" size
      this.lastSize = 9205357640488583168L;
      // Clearing the direction, shape and cached outline makes the next draw rebuild the outline
      // instead of reusing the old one.
      this.lastLayoutDirection = null;
      this.cachedShape = null;
      this.lastContentScale = null;
      ComposeUtils3.invalidateDraw(this);
   }

   @Override
   public final void bindListener(SemanticsReceiver receiver) {
      // Semantics receive the same contentScale value that draw uses as the shape.
      SemanticsShapes.setShape(receiver, this.contentScale);
   }

   @Override
   public final boolean isVisible() {
      return false;
   }
}
