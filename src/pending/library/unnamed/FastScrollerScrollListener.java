/*
 * On each scroll event, recomputes which axes of a FastScroller show a thumb, along with each
 * visible thumb's position and size, and moves the scroller's state between 0 and 1. Offsets come
 * from the scrolled view, while ranges and view sizes come from the scroller's own fields and
 * view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class FastScrollerScrollListener extends RecyclerViewScrollListener {
    public final FastScroller fastScroller;

    public FastScrollerScrollListener(FastScroller fastScroller) {
        this.fastScroller = fastScroller;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int xOffset = recyclerView.computeHorizontalScrollOffset();
        int yOffset = recyclerView.computeVerticalScrollOffset();
        int threshold = this.fastScroller.scrollMin;
        int rangeY = this.fastScroller.recyclerView.computeVerticalScrollRange();
        int viewY = this.fastScroller.viewHeight;
        // An axis shows a thumb only if its content is larger than the view and the view is at
        // least scrollMin. For example, viewY 1000, rangeY 4000 and scrollMin 500 give true.
        boolean verticalVisible = rangeY - viewY > 0 && viewY >= threshold;
        this.fastScroller.verticalVisible = verticalVisible;
        int rangeX = this.fastScroller.recyclerView.computeHorizontalScrollRange();
        int viewX = this.fastScroller.viewWidth;
        boolean horizontalVisible = rangeX - viewX > 0 && viewX >= threshold;
        this.fastScroller.horizontalVisible = horizontalVisible;
        if (this.fastScroller.verticalVisible || this.fastScroller.horizontalVisible) {
            if (this.fastScroller.verticalVisible) {
                FastScroller fastScroller = this.fastScroller;
                float f10 = (float) viewY;
                // With viewY 1000, rangeY 4000 and yOffset 1500, the position is (500 + 1500) *
                // 1000 / 4000 = 500, and the height is min(1000, 1000000 / 4000) = 250.
                fastScroller.verticalThumbPosition = (int) (((f10 / 2.0f) + (float) yOffset) * viewY / rangeY);
                fastScroller.verticalThumbHeight = Math.min(viewY, (viewY * viewY) / rangeY);
            }
            if (this.fastScroller.horizontalVisible) {
                FastScroller fastScroller = this.fastScroller;
                float f11 = (float) viewX;
                // Works the same way as the vertical thumb, using the horizontal offset, the view
                // width and the horizontal range.
                fastScroller.horizontalThumbPosition = (int) (((f11 / 2.0f) + (float) xOffset) * viewX / rangeX);
                fastScroller.horizontalThumbWidth = Math.min(viewX, (viewX * viewX) / rangeX);
            }
            // Only state 0 or 1 becomes 1; any other state is left as it is while a thumb is
            // visible.
            if (this.fastScroller.state == 0 || this.fastScroller.state == 1) {
                this.fastScroller.setState(1);
                return;
            }
            return;
        }
        // When neither axis is visible the state drops to 0, and setState is skipped if it is
        // already 0.
        if (this.fastScroller.state != 0) {
            this.fastScroller.setState(0);
        }
    }
}
