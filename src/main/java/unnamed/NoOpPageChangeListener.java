package unnamed;

/**
 * Both callbacks ignore their arguments and return immediately.
 */
public final class NoOpPageChangeListener implements PageChangeListener2 {
    @Override // unnamed.PageChangeListener2
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // unnamed.PageChangeListener2
    public final void onPageScrolled(int i, float f, int i2) {
    }
}
