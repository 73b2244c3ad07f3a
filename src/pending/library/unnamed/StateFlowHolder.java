package unnamed;

/**
 * EN: StateFlow holder that implements both ValueResolver and LayoutElement.
 *
 * CN: 同时实现 ValueResolver 和 LayoutElement 的 StateFlow 持有者。
 */
public final class StateFlowHolder implements ValueResolver, LayoutElement {
    /** EN: Flow that emits constraint changes. / CN: 约束变化发射的流。 */
    public final ValueFlow state = Sentinels.wrap(new PackedConstraints(DefaultConstraints.value));

    /**
     * Suspends on the state flow through awaitWith, so callers get constraint values as measure
     * publishes them.
     */
    @Override
    public Object resolve(ResumeHandle continuation) {
        return CoroutineLauncher.awaitWith(new FlowLambda(this.state, (byte) 4), continuation);
    }

    @Override
    public RenderableNode measure(MeasureContext context, Item measurable, long constraints) {
        // Constraints are published before measuring the child, so anything awaiting state sees
        // every constraint this node is measured with.
        this.state.update(null, new PackedConstraints(constraints));
        PlacedItem placeable = measurable.measure(constraints);
        return context.layout(
                placeable.width,
                placeable.height,
                EmptyMap.INSTANCE,
                new PlacementAction(placeable, (byte) 2)
        );
    }
}
