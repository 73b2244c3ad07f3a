/*
 * Supplies three Compose-style lambdas chosen by kind, each closing over the same content
 * supplier. Kinds 0 and 1 render when the composer says to run and otherwise skip to the end of
 * the group: kind 0 hands the supplier to a generic content renderer, and kind 1 shows it as an
 * icon item with the exit-minimized icon and the show-overview label. Any other kind is a measure
 * block that sets the child's height bound from the Dimension the supplier returns.
 */
package unnamed;


import com.evberio.shared.feature.devtools.R;
import kotlin.Unit;

public final class DevToolsContentLambda implements Renderable {
    public final byte kind;
    public final ThunkSupplier content;

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                int changed = (Integer) third;
                RendererImpl composer = (RendererImpl) second;
                // The first flag is false only when bit 0x10 of changed is set and bit 0x01 is
                // clear: 16 gives false, while 0, 1 or 17 give true.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ContentLambda contentLambda = ComposableSingletons.contentLambda;
                    MathUtils.renderContent(this.content, null, null, null, null, null, null, false, contentLambda, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                int changed = (Integer) third;
                RendererImpl composer = (RendererImpl) second;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier2 icon = new Modifier2(R.drawable.ic_exit_minimized);
                    Colors2 label = new Colors2(R.string.setting_show_overview);
                    ComposeHelper.renderIconItem(icon, label, this.content, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                LayoutMeasureScope scope = (LayoutMeasureScope) first;
                Item item = (Item) second;
                SizeConstraints constraints = (SizeConstraints) third;
                // The supplier is called on every measure pass, so a changed Dimension takes
                // effect at the next layout.
                float minHeight = ((Dimension) this.content.invoke()).value;
                long packedConstraints = constraints.value;
                // The supplied Dimension is rounded to pixels and clamped to the incoming height
                // bounds, and an unspecified (NaN) value gives 0 before clamping. For example, 48
                // at density 2 gives 96 px, clamped to 80 under a maximum of 80.
                int constrained = ConstraintsUtils.constrainHeight(!Dimension.areEqual(minHeight, Float.NaN) ? scope.roundToPx(minHeight) : 0, packedConstraints);
                // The child is measured under a copy of the incoming constraints that carries the
                // computed height.
                MeasuredPlaceable placeable = item.measure(SizeConstraints.copy(constraints.value, 0, 0, constrained, 0, 11));
                int width = placeable.width;
                int height = placeable.height;
                PlacementBlock placementBlock = new PlacementBlock(placeable, (byte) 14);
                // The layout takes the child's measured size, so the child decides the final width
                // and height within its constraints.
                return scope.layout(width, height, EmptyMapHolder.INSTANCE, placementBlock);
            }
        }
    }

    public DevToolsContentLambda(ThunkSupplier content, byte kind) {
        this.kind = kind;
        this.content = content;
    }
}
