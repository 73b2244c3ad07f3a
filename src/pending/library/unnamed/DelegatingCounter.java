package unnamed;

/**
 * A measure delegate that sends each intrinsic size, measure, offset and extent query to the
 * host's modifier node. Each call passes this delegate and the wrapped coordinator's delegate.
 */
public final class DelegatingCounter extends MeasureDelegate {
    public final ModifierNodeCoordinator host;

    public DelegatingCounter(ModifierNodeCoordinator host) {
        super(host);
        this.host = host;
    }

    /**
     * Read fresh on every call, so a replaced wrapped coordinator is picked up.
     */
    private final MeasureDelegate wrapped() {
        return host.wrappedCoordinator.getDelegate();
    }

    @Override
    public final int measureWidth(int index) {
        return host.modifierNode.measureWidth(this, wrapped(), index);
    }

    @Override
    public final int measureHeight(int index) {
        return host.modifierNode.measureHeight(this, wrapped(), index);
    }

    @Override
    public final PlaceableElement seekTo(long dateYear) {
        // Stores the constraints before measuring, then keeps the node's result and returns this
        // delegate as the placeable.
        setMeasurementConstraints(dateYear);
        new PackedConstraints(dateYear);
        setMeasureResult(host.modifierNode.measure(this, wrapped(), dateYear));
        return this;
    }

    @Override
    public final int getOffset(int index) {
        return host.modifierNode.getOffset(this, wrapped(), index);
    }

    @Override
    public final int applyTarget(LambdaHolder child) {
        // Caches each computed alignment in alignmentValues under its child, replacing any earlier
        // value.
        int i = AlignmentHelpers.computeAlignment(this, child);
        alignmentValues.put(child, i);
        return i;
    }

    @Override
    public final int getExtent(int index) {
        return host.modifierNode.getExtent(this, wrapped(), index);
    }
}
