/*
 * Modifier node that lets a block configure a shared layer scope, then binds the resulting draw
 * cache to a target, or binds nothing when the block left the layer invisible. bindListener either
 * reruns the block against the node's current density and size or reuses values cached on the
 * node. measure passes the child through at its own size.
 */
package unnamed;

import kotlin.Unit;

public final class BlockGraphicsLayerModifier extends ModifierNode implements DrawNode, ControlSurface {
    public UnaryFunction block;

    public BlockGraphicsLayerModifier(UnaryFunction block) {
        this.block = block;
    }

    @Override
    public boolean isDrawCacheEnabled() {
        return false;
    }

    @Override
    public void bindListener(BindTarget target) {
        Colors drawCache;
        boolean visible;
        ViewNode viewNode = ComposeUtils3.requireNode(this, 2);
        // A node without cached layer values reruns the block, while a cached node reuses its
        // stored draw cache and visibility.
        if (!viewNode.layerCached) {
            // A single LayerScope in ScopeLauncher.sharedScope is reused: it is created on first
            // use and reset on later calls, so values set by an earlier block do not carry over.
            LayerScope dataState = ScopeLauncher.sharedScope;
            if (dataState == null) {
                ScopeLauncher.sharedScope = new LayerScope();
            } else {
                dataState.reset();
            }
            LayerScope dataState2 = ScopeLauncher.sharedScope;
            LayerScope dataState3 = dataState2;
            dataState3.density = viewNode.owner.density;
            dataState3.size = SizeConversions.toSize(viewNode.size);
            // The block runs with the current snapshot made current, and the previous snapshot is
            // restored on both the normal and the throwing path.
            SnapshotState current = SnapshotUtils.current();
            UnaryFunction observer = current != null ? current.toComposeAnimation() : null;
            SnapshotState previous = SnapshotUtils.makeCurrent(current);
            try {
                this.block.invoke(dataState3);
                Unit unit = Unit.INSTANCE;
                SnapshotUtils.restoreCurrent(current, previous, observer);
                // The results are copied into locals at once, because the next call resets the
                // shared scope.
                drawCache = dataState3.drawCache;
                visible = dataState3.visible;
            } catch (Throwable th) {
                SnapshotUtils.restoreCurrent(current, previous, observer);
                throw th;
            }
        } else {
            drawCache = viewNode.cachedDrawCache;
            visible = viewNode.cachedVisible;
        }
        // An invisible result binds nothing.
        if (!visible) {
            return;
        }
        NodeBindings.bind(target, drawCache);
    }

    @Override
    public RenderableNode measure(MeasureContext scope, Item measurable, long constraints) {
        // Lays out at exactly the child's measured size with no alignment lines. Placement goes
        // through a MultiActionCallback of kind 10 that holds the placeable and this node.
        Placement placeable = measurable.measure(constraints);
        MultiActionCallback multiActionCallback = new MultiActionCallback(placeable, this, (byte) 10);
        return scope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, multiActionCallback);
    }

    public String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }

    @Override
    public boolean isVisible() {
        return false;
    }
}
