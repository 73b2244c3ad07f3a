package unnamed;

/**
 * Receives view pager scroll callbacks; NoOpPageChangeListener ignores both.
 */
public interface PageChangeListener2 {
    /**
     * Called when the scrolling state of the view pager changes.
     */
    void onPageScrollStateChanged(int state);

    /**
     * Called when the scroll position of the view pager changes.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
