/*
 * Composes a draggable panel whose anchors depend on the spacing in pixels, the height from the
 * scope's constraints and how many items there are. Three remembered values are kept in composer
 * cache slots: the panel state, a sync task run as an effect keyed on enabled and the items, and a
 * value mapper built from the current, leading and trailing states. Everything then goes to
 * MathUtils.showPanel along with an item-list content lambda.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class AnimatedSectionContent implements Renderable {
    public final ThunkSupplier stateSource;
    public final List items;
    public final boolean enabled;
    public final ValueState leadingState;
    public final ValueState trailingState;
    public final ComposeContentLambda8 content;
    public final float spacing;
    public final ValueState currentValueState;
    public final Mapper itemMapper;
    public final Renderable itemContent;
    public final ComposeContentLambda8 extraContent;

    public AnimatedSectionContent(ThunkSupplier thunkSupplier, List list, boolean z, ValueState leadingState, ValueState trailingState, ComposeContentLambda8 content, float spacing, ValueState currentValueState, Mapper itemMapper, Renderable itemContent, ComposeContentLambda8 extraContent) {
        this.stateSource = thunkSupplier;
        this.items = list;
        this.enabled = z;
        this.leadingState = leadingState;
        this.trailingState = trailingState;
        this.content = content;
        this.spacing = spacing;
        this.currentValueState = currentValueState;
        this.itemMapper = itemMapper;
        this.itemContent = itemContent;
        this.extraContent = extraContent;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ConstraintScope scope = (ConstraintScope) o;
        ComposeContext composer = (ComposeContext) o1;
        int changed = (Integer) o2;
        scope.getClass();
        // When neither bit 2 nor bit 4 of changed is set, the composer is asked about the scope,
        // and changed gains 4 if it changed, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= ((ComposeContextImpl) composer).changed(scope) ? 4 : 2;
        }
        // shouldRun is false only when bits 2 and 16 are set and bit 1 is clear; for changed = 2,
        // 2 & 0x13 = 2, so shouldRun is true.
        boolean shouldRun = (changed & 0x13) != 18;
        int forced = changed & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldCompose(forced, shouldRun)) {
            PixelDensity density = (PixelDensity) composerImpl.consume(LocalKeys.pixelDensity);
            float spacing = this.spacing;
            float bottomPadding = density.toPixels(spacing);
            float terminalTopSlot = PackedConstraints.height(scope.constraints);
            ValueState animatedValue = ViewHelpers2.rememberState(this.stateSource, composerImpl);
            List featureTopics = this.items;
            int count = featureTopics.size();
            boolean enabled = this.enabled;
            // Active only when enabled and at least one item exists; enabled with an empty list
            // gives active false and count 0.
            boolean active = enabled && !featureTopics.isEmpty();
            AnchorConfig anchorConfig = new AnchorConfig(bottomPadding, active, count);
            PanelPosition initialValue = PanelPosition.Closed;
            boolean anchorsInvalid = composerImpl.changed(anchorConfig) | composerImpl.changedFloat(terminalTopSlot);
            // cachedValue takes no key, so the three cache reads below are matched to slots by
            // their order and must run in this order on every pass.
            Object cached = composerImpl.cachedValue();
            EmptyMarker empty = ComposerEmpty.value;
            // A new panel state is built on first use or when the anchor config or height changes,
            // so each rebuild starts at Closed with fresh anchors.
            if (anchorsInvalid || cached == empty) {
                AnchorSet anchors = AnchorBuilder.build(new MultiStepFunction(anchorConfig, terminalTopSlot, (byte) 2));
                DragPanelState panelState = new DragPanelState(initialValue);
                cached = panelState;
                panelState.anchors.setValue(anchors);
                panelState.settle(initialValue);
                composerImpl.updateCachedValue(cached);
            }
            DragPanelState draggableState = (DragPanelState) cached;
            Boolean enabledKey = enabled;
            boolean effectInvalid = composerImpl.changedBoolean(enabled) | composerImpl.changed(featureTopics) | composerImpl.changed(draggableState) | composerImpl.changed(animatedValue);
            Object effect = composerImpl.cachedValue();
            // The sync task is recreated when enabled, the items, the panel state or the
            // remembered state changes.
            if (effectInvalid || effect == empty) {
                SyncPanelTask task = new SyncPanelTask(enabled, featureTopics, draggableState, animatedValue, null);
                composerImpl.updateCachedValue(task);
                effect = task;
            }
            MathUtils.runEffect(enabledKey, featureTopics, (BinaryFunction) effect, composerImpl);
            ValueState currentState = this.currentValueState;
            PanelPosition currentValue = (PanelPosition) currentState.getValue();
            ValueState leading = this.leadingState;
            boolean leadingChanged = composerImpl.changed(leading);
            ValueState trailing = this.trailingState;
            boolean mapperInvalid = leadingChanged | composerImpl.changed(trailing);
            Object mapper = composerImpl.cachedValue();
            if (mapperInvalid || mapper == empty) {
                mapper = new PanelValueMapper(currentState, leading, trailing, (byte) 0);
                composerImpl.updateCachedValue(mapper);
            }
            Mapper valueMapper = (Mapper) mapper;
            // The same enabled and non-empty check is computed again and passed to showPanel.
            boolean z8 = enabled && !featureTopics.isEmpty();
            MathUtils.showPanel(draggableState, currentValue, valueMapper, null, z8, 0f, ComposeKeys.composableLambda(721280398, new ItemListContent(featureTopics, this.itemMapper, this.itemContent, this.extraContent, spacing), composerImpl), this.content, composerImpl, 1572864);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
