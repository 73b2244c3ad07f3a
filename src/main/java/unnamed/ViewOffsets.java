/*
 * Pairs a view with mutable ints for its layout position, its current offsets, and its top-bottom
 * and left-right offsets.
 */
package unnamed;

import android.view.View;

public final class ViewOffsets {
   public final View view;
   public int layoutTop;
   public int layoutLeft;
   public int offsetTop;
   public int offsetLeft;
   public int topAndBottomOffset;
   public int leftAndRightOffset;

   public ViewOffsets(View view) {
      this.view = view;
   }
}
