/*
 * Composable body, as a two-argument function of composer and changed flags, that draws a shape
 * through ShapeSurface.drawShape. Depending on the size field, the shape is drawn either inside a
 * freshly emitted layout node or directly on the given modifier. rounded picks the node's
 * alignment and is passed to drawShape. state keys a remembered FiniteCheck callback in each
 * branch.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;

public final class SizedShapeBox implements BinaryFunction {
    public final Chainable modifier;
    public final boolean rounded;
    public final long size;
    public final TimeSource state;

    /**
     * Parameters arrive as size, rounded, modifier, state, which is not the order of the field
     * declarations.
     */
    public SizedShapeBox(long size2, boolean rounded2, Chainable modifier2, TimeSource timeSource) {
        this.size = size2;
        this.rounded = rounded2;
        this.modifier = modifier2;
        this.state = timeSource;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object obj;
        Object obj2;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int i2 = i & 3;
        Tagged2 tagged2 = ComposerEmpty.EMPTY;
        long j = this.size;
        boolean z = this.rounded;
        Chainable chainable = this.modifier;
        TimeSource timeSource = this.state;
        // When the changed flags say nothing needs recomposing, skipToGroupEnd keeps the previous
        // output.
        if (composerImpl.shouldUpdate(i & 1, i2 != 2)) {
            // an unspecified size leaves the modifier as given
            if (j != 9205357640488583168L) {
                // The two branches use different group keys. Switching branch therefore discards
                // the other branch's slots instead of reusing its remembered FiniteCheck.
                composerImpl.startReplaceableGroup(3458246);
                Alignment alignment = z ? ComposeHelper.roundedAlignment : ComposeHelper.defaultAlignment;
                // The packed size is split into its two float halves, which become the first two
                // values. The other two values are 0, and 12 is the trailing argument.
                Chainable modifier2 = androidx.compose.foundation.layout.b.l(chainable, FloatPacked.unpackX(j), FloatPacked.unpackY(j), 0.0F, 0.0F, 12);
                LayoutMeasurePolicy measurePolicy = LayoutMeasurePolicies.measurePolicy(alignment, LayoutAlignments.crossAxisAlignment, composerImpl, 0);
                // The composer's long key hash is folded to an int so it can be stored on the
                // node.
                int i3 = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                Chainable materialize = CertificateChainCleaner.materialize(composerImpl, modifier2);
                composerImpl.startNode();
                // On first insertion a new LayoutNode is created. On later passes the existing
                // node is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(LayoutNode.g0);
                } else {
                    composerImpl.useNode();
                }
                // Measure policy, composition locals, key hash and materialized modifier are
                // written in this order while the node is open.
                NodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy);
                NodeUpdater.set(composerImpl, NodeSetters.setLocalMap, currentCompositionLocalMap);
                Integer keyHash = i3;
                NodeUpdater.set(composerImpl, NodeSetters.setKeyHash, keyHash);
                NodeUpdater.applyKeyHash(composerImpl);
                NodeUpdater.set(composerImpl, NodeSetters.setModifier, materialize);
                boolean changed = composerImpl.changed(timeSource);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == tagged2) {
                    // Tag 0 distinguishes this callback from the one built in the other branch
                    // with tag 1.
                    obj2 = new FiniteCheck(timeSource, (byte) 0);
                    composerImpl.updateRememberedValue(obj2);
                } else {
                    obj2 = rememberedValue;
                }
                // Uses the empty modifier companion because the node emitted above already carries
                // the modifier.
                ShapeSurface.drawShape(6, composerImpl, (ThunkSupplier) obj2, ModifierCompanion.INSTANCE, z);
                // The first endGroup closes the node and the second closes the replaceable group.
                // Both must stay in this order.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(4389176);
                boolean changed2 = composerImpl.changed(timeSource);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == tagged2) {
                    obj = new FiniteCheck(timeSource, (byte) 1);
                    composerImpl.updateRememberedValue(obj);
                } else {
                    obj = rememberedValue2;
                }
                // No node is emitted here, so the caller's modifier goes straight to drawShape.
                ShapeSurface.drawShape(0, composerImpl, (ThunkSupplier) obj, chainable, z);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
