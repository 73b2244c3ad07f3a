package unnamed;

/**
 * Finds the span that contains one character index.
 */
public final class IndexMatcher implements SpanProcessCallback {
   public int matchStart;
   public int matchEnd;
   public final int targetIndex;

   /**
    * -1 in matchStart and matchEnd means no span has matched yet.
    */
   public IndexMatcher(int targetIndex) {
      super();
      this.matchStart = -1;
      this.matchEnd = -1;
      this.targetIndex = targetIndex;
   }

   // Records the span containing the target index; keeps scanning while the span ends at or before it.
   @Override
   public final boolean accept(CharSequence sequence, int start, int end, GlyphRasterizer rasterizer) {
      int target = this.targetIndex;
      if (start <= target && target < end) {
         this.matchStart = start;
         this.matchEnd = end;
         return false;
      } else {
         return end <= target;
      }
   }

   /**
    * Returns itself, so the caller reads matchStart and matchEnd directly.
    */
   @Override
   public final Object getResult() {
      return this;
   }
}
