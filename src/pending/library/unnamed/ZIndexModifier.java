/*
 * A layout modifier node that holds a zIndex. It measures its child with the given constraints and
 * takes the child's width and height as its own size. Placement goes through a CaseDispatcher that
 * captures the placed child and this node.
 */
package unnamed;

public final class ZIndexModifier extends ModifierNode implements DrawNode {
    public float zIndex;

    @Override
    public final String toString() {
        return "ZIndexModifier(zIndex=" + this.zIndex + ')';
    }

    @Override
    public final RenderableNode measure(MeasureContext context, Item item, long constraints) {
        PlacedItem placed = item.measure(constraints);
        return context.layout(placed.width, placed.height, EmptyAttributes.INSTANCE, new CaseDispatcher(placed, this, (byte) 16));
    }
}
