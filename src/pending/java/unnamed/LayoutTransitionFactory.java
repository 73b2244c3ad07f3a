/*
 * OutlineShape that ignores size, layout direction and density: every create call returns a new
 * GenericOutline wrapping the provider given at construction.
 */
package unnamed;

public final class LayoutTransitionFactory implements OutlineShape {
    public final OutlineProvider provider;

    public LayoutTransitionFactory(OutlineProvider provider) {
        this.provider = provider;
    }

    @Override
    public final LazyFactory create(long size, LayoutDir direction, DisplayDensity density) {
        return new GenericOutline(provider);
    }
}
