/*
 * Composable content for a popup, in two kinds. Kind 0 provides true for
 * SecureFlagHelper.flagLocal and renders a remembered kind-1 lambda that shares the same layout
 * and content state. Kind 1 emits one layout node whose modifier adds semantics and reports
 * positioning to the popup layout. The node stays at alpha 0 until the layout can calculate a
 * position, and the current content is invoked inside it.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.window.PopupLayout;

import kotlin.Unit;

public final class PopupContentLambda implements BinaryFunction {
    public final byte kind;
    public final PopupLayout popupLayout;
    public final ValueState contentState;

    public PopupContentLambda(PopupLayout popupLayout2, ValueState valueState, byte b) {
        this.kind = b;
        this.popupLayout = popupLayout2;
        this.contentState = valueState;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        ValueState contentState = this.contentState;
        PopupLayout popupLayout = this.popupLayout;
        boolean fallback = false;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (b) {
            case 0: {
                // Example: changed 2 makes shouldRun false, while 0, 1 or 3 make it true. The low
                // bit is passed on separately as force.
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                int force = changed & 1;
                ComposerCore composerCore = (ComposerCore) composer;
                if (composerCore.shouldExecute(force, shouldRun)) {
                    // The kind-1 lambda is remembered under a fixed key together with the same
                    // layout and state, so it is not rebuilt on each pass.
                    LogTagUtils.provide(SecureFlagHelper.flagLocal.provides(Boolean.TRUE), ComposableLambdas.remember(1022273628, new PopupContentLambda(popupLayout, contentState, (byte) 1), composerCore), composerCore, 56);
                } else {
                    composerCore.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                ComposerCore composerCore = (ComposerCore) composer;
                if (composerCore.shouldExecute(force, shouldRun)) {
                    // Remembered slots are read in a fixed order on every pass: semantics block,
                    // then position block, then measure policy. Each is created only when its slot
                    // holds EMPTY, and reordering them would pair slots with the wrong values.
                    Object semanticsBlock = composerCore.rememberedValue();
                    EmptyMarker empty = ComposerConstants.EMPTY;
                    if (semanticsBlock == empty) {
                        semanticsBlock = new UnaryLambda((byte) 14);
                        composerCore.updateRememberedValue(semanticsBlock);
                    }
                    Mapper mapper = (Mapper) semanticsBlock;
                    UiModifier semanticsModifier = SemanticsModifiers.semantics(ModifierCompanion.instance, false, mapper);
                    boolean layoutChanged = composerCore.changed(popupLayout);
                    Object positionBlock = composerCore.rememberedValue();
                    // The position callback is rebuilt when popupLayout changes, so it never
                    // reports to an older layout.
                    if (layoutChanged || positionBlock == empty) {
                        positionBlock = new PopupLayoutLambda(popupLayout, (byte) 0);
                        composerCore.updateRememberedValue(positionBlock);
                    }
                    // Alpha is 1.0 when the layout can calculate its position and 0.0 otherwise,
                    // which keeps an unplaced popup invisible.
                    UiModifier modifier = UtilityFunctions.alpha(LayoutModifiers.onPositioned(semanticsModifier, (Mapper) positionBlock), popupLayout.getCanCalculatePosition() ? 1.0F : 0.0F);
                    // Content is read from the state on each pass, so a newly set content is
                    // picked up.
                    BinaryFunction content = (BinaryFunction) contentState.getValue();
                    Object policyValue = composerCore.rememberedValue();
                    if (policyValue == empty) {
                        policyValue = MeasurePolicies.popupPolicy;
                        composerCore.updateRememberedValue(policyValue);
                    }
                    LayoutPolicy measurePolicy = (LayoutPolicy) policyValue;
                    int keyHash = Long.hashCode(composerCore.compoundKeyHash);
                    LocalMap locals = composerCore.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composerCore, modifier);
                    UiNodeDefaults.companion.getClass();
                    // The node is created while inserting and reused otherwise. Measure policy,
                    // locals, key hash and modifier are then set on it before its children are
                    // emitted.
                    composerCore.startNode();
                    if (composerCore.inserting) {
                        composerCore.createNode(LayoutNode.g0);
                    } else {
                        composerCore.useNode();
                    }
                    NodeUpdater.set(composerCore, NodeSetters.measurePolicy, measurePolicy);
                    NodeUpdater.set(composerCore, NodeSetters.locals, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(composerCore, NodeSetters.keyHash, keyHashValue);
                    NodeUpdater.reconcileKeyHash(composerCore);
                    NodeUpdater.set(composerCore, NodeSetters.modifier, materialized);
                    // Content runs as the node's children with 0 as its changed flags, and
                    // end(true) closes the node afterwards.
                    content.invoke(composerCore, 0);
                    composerCore.end(true);
                } else {
                    composerCore.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
