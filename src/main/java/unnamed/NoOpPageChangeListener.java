/*
 * Page-change listener whose two callbacks do nothing, for places that need a listener but no
 * reaction.
 */
package unnamed;

public final class NoOpPageChangeListener implements PageChangeListener2 {
    @Override // unnamed.PageChangeListener2
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // unnamed.PageChangeListener2
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
