/*
 * Snap helper that holds a ViewPager2 and returns the snap view that SnapHelperBase finds for the
 * layout manager.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSnapHelper extends SnapHelperBase {
    public final ViewPager2 pager;

    public ViewPagerSnapHelper(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public final View findSnapView(androidx.recyclerview.widget.i layoutManager) {
        Object pagerState = this.pager.E.c;
        return super.findSnapView(layoutManager);
    }
}
