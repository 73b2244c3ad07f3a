/*
 * Forwards the four edge queries to a MeasurePolicy2 kept in a holder made by
 * ViewHelpers2.createState. Every call reads the holder's value again and casts it, so each result
 * comes from whatever the holder returns at that moment.
 */
package unnamed;

public final class LazyDelegatingMeasurePolicy implements MeasurePolicy2 {

    public final LazyHolder delegate;

    public LazyDelegatingMeasurePolicy(MeasurePolicy2 measurePolicy) {
        this.delegate = ViewHelpers2.createState(measurePolicy);
    }

    @Override
    public final int getTop(DensityScope density) {
        return ((MeasurePolicy2) delegate.getValue()).getTop(density);
    }

    @Override
    public final int getLeft(DensityScope density, LayoutDirection layoutDirection) {
        return ((MeasurePolicy2) delegate.getValue()).getLeft(density, layoutDirection);
    }

    @Override
    public final int getBottom(DensityScope density) {
        return ((MeasurePolicy2) delegate.getValue()).getBottom(density);
    }

    @Override
    public final int getRight(DensityScope density, LayoutDirection layoutDirection) {
        return ((MeasurePolicy2) delegate.getValue()).getRight(density, layoutDirection);
    }
}
