/*
 * Reports itself enabled exactly when the provider's current scroll state says it can scroll. The
 * renderable and scope are stored but not read here.
 */
package unnamed;

public final class CanScrollDelegate implements Enableable {
    public RenderableNode renderable;
    public final ScrollStateProvider scrollState;

    public final HalfSizeTransformer scope;
    public CanScrollDelegate(RenderableNode renderable, ScrollStateProvider scrollState, HalfSizeTransformer scope) {
        this.renderable = renderable;
        this.scrollState = scrollState;
        this.scope = scope;
    }

    @Override
    public final boolean isEnabled() {
        return this.scrollState.getState().canScroll();
    }
}
