/*
 * Composable content lambdas sharing one class: the kind byte picks which of five bodies invoke
 * runs, and content is the lambda each body draws. Every body derives shouldRun and force from the
 * changed bitmask and calls skip when the composer's shouldRender says no. Kinds 1 to 3 emit
 * layout nodes, each opened with startNode, filled through NodeUpdater and closed with
 * endGroup(true); kind 0 and the default kind just call content.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;

public final class ContentLambda implements TriFunction {
    public final byte kind;
    public final ComposableContent content;

    public ContentLambda(ComposableContent content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * Always builds kind 3, whatever marker is passed.
     */
    public ContentLambda(ComposableContent content, long marker) {
        kind = 3;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte kind = this.kind;
        ModifierFactory modifierFactory = ModifierFactory.Instance;
        // This key is what createNode receives for every node built below.
        RootLayoutNodeKey rootLayoutNodeKey = LayoutNode.g0;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        ComposableContent content = this.content;
        switch (kind) {
            case 0:
                {
                    LayoutScope scope = (LayoutScope) o;
                    UiComposer uiComposer = (UiComposer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    // shouldRun is false only when bit 4 is set and bit 0 is clear: changed = 16
                    // gives false, while 17 or 0 give true; force is bit 0. Every kind uses the
                    // same rule.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    UiComposerImpl composer = (UiComposerImpl) uiComposer;
                    if (composer.shouldRender(force, shouldRun)) {
                        content.invoke(modifierFactory, composer, 0);
                    } else {
                        composer.skip();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LayoutScope scope = (LayoutScope) o;
                    UiComposer uiComposer = (UiComposer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    UiComposerImpl composer = (UiComposerImpl) uiComposer;
                    if (composer.shouldRender(force, shouldRun)) {
                        // The node's measure policy comes from SignatureRenderer.defaultAlignment,
                        // and the hash of compoundKey becomes its composite key.
                        LayoutMeasurePolicy policy = BoxLayouts.measurePolicy(SignatureRenderer.defaultAlignment, false);
                        int hashCode = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.currentLocals();
                        Modifier2 modifier = ComposeUtils.materialize(composer, modifierCompanion);
                        // Only null-checked; a null value throws before the node is opened.
                        DefaultsHolder4.defaultValue.getClass();
                        // startNode must come before createNode or useNode; while inserting a
                        // fresh node is created, otherwise the node already at this position is
                        // reused.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rootLayoutNodeKey);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(composer, UiNodeSetters.setMeasurePolicy, policy);
                        NodeUpdater.update(composer, UiNodeSetters.setLocals, locals);
                        Integer key = hashCode;
                        NodeUpdater.update(composer, UiNodeSetters.setCompositeKey, key);
                        NodeUpdater.reconcile(composer);
                        NodeUpdater.update(composer, UiNodeSetters.setModifier, modifier);
                        // Content runs inside the node with changed flags 6, before endGroup(true)
                        // closes the node opened by startNode; each start needs its matching end
                        // or the composer's group structure is broken.
                        content.invoke(modifierFactory, composer, 6);
                        composer.endGroup(true);
                    } else {
                        composer.skip();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    RowLayoutScope scope = (RowLayoutScope) o;
                    UiComposer uiComposer = (UiComposer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    UiComposerImpl composer = (UiComposerImpl) uiComposer;
                    if (composer.shouldRender(force, shouldRun)) {
                        HorizontalAlign alignment = SignatureRenderer.horizontalAlignment;
                        CenterAlignment arrangement = AlignmentDefaults.center;
                        // The outer node is a column whose policy uses AlignmentDefaults.center
                        // and horizontalAlignment; a second column with the same policy inputs is
                        // nested inside it.
                        MeasurePolicyHolder policy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.currentLocals();
                        Modifier2 modifier = ComposeUtils.materialize(composer, modifierCompanion);
                        DefaultsHolder4.defaultValue.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rootLayoutNodeKey);
                        } else {
                            composer.useNode();
                        }
                        NodeProperty measurePolicySetter = UiNodeSetters.setMeasurePolicy;
                        NodeUpdater.update(composer, measurePolicySetter, policy);
                        NodeLocalProperty localsSetter = UiNodeSetters.setLocals;
                        NodeUpdater.update(composer, localsSetter, locals);
                        Integer key = hashCode;
                        NodeProperty compositeKeySetter = UiNodeSetters.setCompositeKey;
                        NodeUpdater.update(composer, compositeKeySetter, key);
                        NodeUpdater.reconcile(composer);
                        NodeLocalProperty modifierSetter = UiNodeSetters.setModifier;
                        NodeUpdater.update(composer, modifierSetter, modifier);
                        RotationDirection direction = RotationDirection.CounterClockwise;
                        EmptyModifier emptyModifier = BaseModifiers.EMPTY;
                        direction.getClass();
                        // The inner column's modifier is built from EMPTY and the CounterClockwise
                        // direction's angle and materialized separately from the outer one.
                        Modifier2 rotated = UiHelpers.withAlpha(BaseModifiers.EMPTY, direction.angle());
                        MeasurePolicyHolder innerPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0);
                        int innerHashCode = Long.hashCode(composer.compoundKey);
                        LocalsMap innerLocals = composer.currentLocals();
                        Modifier2 innerModifier = ComposeUtils.materialize(composer, rotated);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rootLayoutNodeKey);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(composer, measurePolicySetter, innerPolicy);
                        NodeUpdater.update(composer, localsSetter, innerLocals);
                        // For the inner node the composite key goes through
                        // Helpers.updateCompositeKey instead of NodeUpdater.update followed by
                        // reconcile.
                        Helpers.updateCompositeKey(innerHashCode, composer, compositeKeySetter, composer);
                        NodeUpdater.update(composer, modifierSetter, innerModifier);
                        Integer changedFlags = 6;
                        ColumnContentScope columnScope = ColumnContentScope.INSTANCE;
                        content.invoke(columnScope, composer, changedFlags);
                        // Closes the inner column; the spacer that follows, weighted 1.0 on
                        // modifierCompanion, is added to the outer column after it, and the second
                        // endGroup closes the outer column.
                        composer.endGroup(true);
                        UiHelpers3.spacer(composer, ColumnContentScope.weighted(columnScope, modifierCompanion, 1.0F));
                        composer.endGroup(true);
                    } else {
                        composer.skip();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    LayoutScope scope = (LayoutScope) o;
                    UiComposer uiComposer = (UiComposer) o1;
                    int changed = (Integer) o2;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    UiComposerImpl composer = (UiComposerImpl) uiComposer;
                    if (composer.shouldRender(force, shouldRun)) {
                        // The two branches open groups with different keys, so the composer
                        // records whether content was present; each group is closed at once.
                        if (content != null) {
                            composer.startGroup(-1473204624);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1575598419);
                            composer.endGroup(false);
                            content = null;
                        }
                        // First composition finds ComposerEmpty.EMPTY, creates a state holding
                        // content and remembers it; later passes reuse that state. A non-null
                        // content replaces the state value each time, while a null content leaves
                        // the last stored value in place.
                        Object remembered = composer.rememberedValue();
                        if (remembered == ComposerEmpty.EMPTY) {
                            remembered = ViewHelpers2.createState(content);
                            composer.updateRememberedValue(remembered);
                        }
                        MutableValue state = (MutableValue) remembered;
                        if (content != null) {
                            state.setValue(content);
                        }
                        LayoutMeasurePolicy policy = BoxLayouts.measurePolicy(SignatureRenderer.centerAlignment, false);
                        int hashCode = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.currentLocals();
                        Modifier2 modifier = ComposeUtils.materialize(composer, modifierCompanion);
                        DefaultsHolder4.defaultValue.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rootLayoutNodeKey);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(composer, UiNodeSetters.setMeasurePolicy, policy);
                        NodeUpdater.update(composer, UiNodeSetters.setLocals, locals);
                        Integer key = hashCode;
                        NodeUpdater.update(composer, UiNodeSetters.setCompositeKey, key);
                        NodeUpdater.reconcile(composer);
                        NodeUpdater.update(composer, UiNodeSetters.setModifier, modifier);
                        // The group key again depends on whether a block is present; with a null
                        // value the group is opened and closed empty.
                        ContentBlock value = (ContentBlock) state.getValue();
                        if (value == null) {
                            composer.startGroup(2094511935);
                        } else {
                            composer.startGroup(1037396226);
                            value.invoke(composer, 0);
                        }
                        // The first endGroup(false) closes that keyed group, the second
                        // endGroup(true) closes the node.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skip();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Runs for any kind above 3: content is called with just the composer and
                    // flags 0.
                    ItemScope scope = (ItemScope) o;
                    UiComposer uiComposer = (UiComposer) o1;
                    int changed = (Integer) o2;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    UiComposerImpl composer = (UiComposerImpl) uiComposer;
                    if (composer.shouldRender(force, shouldRun)) {
                        content.invoke(composer, 0);
                    } else {
                        composer.skip();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
