/*
 * Answers RecyclerView layout-manager geometry questions along one axis, chosen by the kind byte,
 * so layout code can work with positions, sizes, padding and measure modes without branching on
 * orientation itself. Every method reads from the layoutManager inherited from
 * BaseOrientationHelper and returns the width-side or height-side value. The methods named
 * "InOther" answer for the crossing axis instead. The two transformed-bounds methods write into
 * the inherited boundsRect, so each call overwrites what the previous one left there.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Kind 0 works on the horizontal axis (width, left, right) and any other kind on the vertical axis
 * (height, top, bottom).
 */
public final class OrientationHelper extends BaseOrientationHelper {
   /**
    * Final, so the axis is fixed at construction; any nonzero value selects the vertical axis, not
    * only 1.
    */
   public final byte kind;

   public OrientationHelper(androidx.recyclerview.widget.i layoutManager, byte kind) {
      super(layoutManager);
      this.kind = kind;
   }

   /**
    * The end edge includes the decoration and the trailing margin, e.g. a decorated right of 300
    * with rightMargin 8 gives 308.
    */
   @Override
   public int getDecoratedEnd(View view) {
      byte kind = this.kind;
      androidx.recyclerview.widget.i layoutManager = this.layoutManager;
      RecyclerLayoutParams params;
      switch (kind) {
         case 0:
            params = (RecyclerLayoutParams)view.getLayoutParams();
            return layoutManager.getDecoratedRight(view) + ((ViewGroup.MarginLayoutParams)params).rightMargin;
         default:
            params = (RecyclerLayoutParams)view.getLayoutParams();
            return layoutManager.getDecoratedBottom(view) + ((ViewGroup.MarginLayoutParams)params).bottomMargin;
      }
   }

   /**
    * Adds both margins to the decorated measured size, e.g. width 100 with margins 4 and 6 gives
    * 110; it uses measured sizes, so it does not depend on where the view is placed.
    */
   @Override
   public int getDecoratedMeasurement(View view) {
      byte kind = this.kind;
      androidx.recyclerview.widget.i layoutManager = this.layoutManager;
      RecyclerLayoutParams params;
      switch (kind) {
         case 0:
            params = (RecyclerLayoutParams)view.getLayoutParams();
            return layoutManager.getDecoratedMeasuredWidth(view) + ((ViewGroup.MarginLayoutParams)params).leftMargin + ((ViewGroup.MarginLayoutParams)params).rightMargin;
         default:
            params = (RecyclerLayoutParams)view.getLayoutParams();
            return layoutManager.getDecoratedMeasuredHeight(view) + ((ViewGroup.MarginLayoutParams)params).topMargin + ((ViewGroup.MarginLayoutParams)params).bottomMargin;
      }
   }

   /**
    * Uses the same sum as getDecoratedMeasurement on the crossing axis, so for kind 0 it is the
    * decorated height plus the top and bottom margins.
    */
   @Override
   public int getDecoratedMeasurementInOther(View view) {
      byte kind = this.kind;
      androidx.recyclerview.widget.i layoutManager = this.layoutManager;
      RecyclerLayoutParams params;
      switch (kind) {
         case 0:
            params = (RecyclerLayoutParams)view.getLayoutParams();
            return layoutManager.getDecoratedMeasuredHeight(view) + ((ViewGroup.MarginLayoutParams)params).topMargin + ((ViewGroup.MarginLayoutParams)params).bottomMargin;
         default:
            params = (RecyclerLayoutParams)view.getLayoutParams();
            return layoutManager.getDecoratedMeasuredWidth(view) + ((ViewGroup.MarginLayoutParams)params).leftMargin + ((ViewGroup.MarginLayoutParams)params).rightMargin;
      }
   }

   /**
    * The leading margin is subtracted, e.g. a decorated left of 20 with leftMargin 4 gives 16, so
    * end minus start matches getDecoratedMeasurement for a view laid out at its measured size.
    */
   @Override
   public int getDecoratedStart(View view) {
      byte kind = this.kind;
      androidx.recyclerview.widget.i layoutManager = this.layoutManager;
      RecyclerLayoutParams params;
      switch (kind) {
         case 0:
            params = (RecyclerLayoutParams)view.getLayoutParams();
            return layoutManager.getDecoratedLeft(view) - ((ViewGroup.MarginLayoutParams)params).leftMargin;
         default:
            params = (RecyclerLayoutParams)view.getLayoutParams();
            return layoutManager.getDecoratedTop(view) - ((ViewGroup.MarginLayoutParams)params).topMargin;
      }
   }

   /**
    * Returns the full extent with padding included, unlike getEndAfterPadding.
    */
   @Override
   public int getEnd() {
      byte kind = this.kind;
      androidx.recyclerview.widget.i layoutManager = this.layoutManager;
      switch (kind) {
         case 0:
            return layoutManager.getWidth();
         default:
            return layoutManager.getHeight();
      }
   }

   @Override
   public int getEndAfterPadding() {
      byte kind = this.kind;
      androidx.recyclerview.widget.i layoutManager = this.layoutManager;
      switch (kind) {
         case 0:
            return layoutManager.getWidth() - layoutManager.getPaddingRight();
         default:
            return layoutManager.getHeight() - layoutManager.getPaddingBottom();
      }
   }

   @Override
   public int getEndPadding() {
      byte kind = this.kind;
      androidx.recyclerview.widget.i layoutManager = this.layoutManager;
      switch (kind) {
         case 0:
            return layoutManager.getPaddingRight();
         default:
            return layoutManager.getPaddingBottom();
      }
   }

   /**
    * The layout manager's measure mode along this helper's axis; getModeInOther returns the one
    * for the crossing axis.
    */
   @Override
   public int getMode() {
      switch (this.kind) {
         case 0:
            return this.layoutManager.getWidthMode();
         default:
            return this.layoutManager.getHeightMode();
      }
   }

   @Override
   public int getModeInOther() {
      switch (this.kind) {
         case 0:
            return this.layoutManager.getHeightMode();
         default:
            return this.layoutManager.getWidthMode();
      }
   }

   @Override
   public int getStartAfterPadding() {
      switch (this.kind) {
         case 0:
            return this.layoutManager.getPaddingLeft();
         default:
            return this.layoutManager.getPaddingTop();
      }
   }

   /**
    * The usable extent between both paddings, e.g. width 1080 with padding 16 and 24 gives 1040;
    * this always equals getEndAfterPadding minus getStartAfterPadding.
    */
   @Override
   public int getTotalSpace() {
      byte kind = this.kind;
      androidx.recyclerview.widget.i layoutManager = this.layoutManager;
      switch (kind) {
         case 0:
            return layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
         default:
            return layoutManager.getHeight() - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
      }
   }

   /**
    * Passing true asks getTransformedBoundingBox to include the decoration insets in the rectangle
    * it writes into the shared boundsRect, so read the value before another bounds call replaces
    * it.
    */
   @Override
   public int getTransformedEndWithDecoration(View view) {
      byte kind = this.kind;
      Rect bounds = this.boundsRect;
      androidx.recyclerview.widget.i layoutManager = this.layoutManager;
      switch (kind) {
         case 0:
            layoutManager.getTransformedBoundingBox(view, true, bounds);
            return bounds.right;
         default:
            layoutManager.getTransformedBoundingBox(view, true, bounds);
            return bounds.bottom;
      }
   }

   @Override
   public int getTransformedStartWithDecoration(View view) {
      byte kind = this.kind;
      Rect bounds = this.boundsRect;
      androidx.recyclerview.widget.i layoutManager = this.layoutManager;
      switch (kind) {
         case 0:
            layoutManager.getTransformedBoundingBox(view, true, bounds);
            return bounds.left;
         default:
            layoutManager.getTransformedBoundingBox(view, true, bounds);
            return bounds.top;
      }
   }

   /**
    * Moves every attached child by the same amount along the axis; in line with the platform
    * offset methods, a positive amount shifts children right or down.
    */
   @Override
   public void offsetChildren(int amount) {
      switch (this.kind) {
         case 0:
            this.layoutManager.offsetChildrenHorizontal(amount);
            break;
         default:
            this.layoutManager.offsetChildrenVertical(amount);
      }
   }
}
