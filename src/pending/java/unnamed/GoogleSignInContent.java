/*
 * Renders a sign-in control's content in one of two layouts chosen by kind, both showing the same
 * label and an optional progress indicator. Kind 0 fills a box with the label and, when
 * showIndicator is set, a 24-size accent-colored indicator placed by the indicator alignment.
 * Every other kind lays out a full-width row with a 32-size logo icon, the label in the palette's
 * content color, and then either a 24-size indicator or a 32-size spacer. Both paths build their
 * layout node the same way and close it with endGroup(true).
 */
package unnamed;

import com.evberio.bc4.feature.login.R;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;


import kotlin.Unit;

public final class GoogleSignInContent implements BinaryFunction {
    /**
     * 0 selects the box layout; any other value selects the row layout.
     */
    public final byte kind;
    public final TextRef label;
    public final boolean showIndicator;

    public GoogleSignInContent(TextRef label, boolean showIndicator, byte kind) {
        this.kind = kind;
        this.label = label;
        this.showIndicator = showIndicator;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        NodeConstructor nodeFactory = LayoutNode.g0;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        boolean showIndicator = this.showIndicator;
        switch (kind) {
            case 0: {
                ComposeContext composer = (ComposeContext) o;
                int changed = (Integer) o1;
                // shouldRun is false only when changed & 3 is exactly 2; shouldCompose then
                // decides, with the forced bit, whether the body runs or skipToGroupEnd is called.
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldCompose(forced, shouldRun)) {
                    FillElement fill = androidx.compose.foundation.layout.b.c;
                    BoxLayoutPolicy policy = BoxPolicies.forAlignment(Alignments.boxAlignment, false);
                    // The compound key hash, the current locals and the materialized modifier are
                    // captured before startNode and written into the node after it.
                    int hashCode = Long.hashCode(composerImpl.compoundKey);
                    LocalsMap locals = composerImpl.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composerImpl, fill);
                    UiNodeDefaults.companion.getClass();
                    composerImpl.startNode();
                    // A node is created with the shared factory only while the composer is
                    // inserting; otherwise the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Node properties are set in a fixed order: measure policy, locals, composite
                    // key, then reconcile before the modifier is applied.
                    NodeUpdater.set(composerImpl, NodeSetters.measurePolicy, policy);
                    NodeUpdater.set(composerImpl, NodeSetters.locals, locals);
                    Integer compositeKey = hashCode;
                    NodeUpdater.set(composerImpl, NodeSetters.compositeKey, compositeKey);
                    NodeUpdater.reconcile(composerImpl);
                    NodeUpdater.set(composerImpl, NodeSetters.modifier, materialized);
                    // The label is emitted first, so the indicator, when present, follows it
                    // inside the box.
                    TextLabel.render(this.label, null, null, null, 3, 0, 0, 0, null, composerImpl, 0, 494);
                    if (showIndicator) {
                        // The indicator branch and the empty branch each open and close their own
                        // group with distinct keys, keeping group starts and ends balanced either
                        // way.
                        composerImpl.startGroup(46834186);
                        ((ThemeTokens) composerImpl.consume(ThemeLocals.tokens)).getClass();
                        UiModifier sized = androidx.compose.foundation.layout.b.o(modifier, 24.0F);
                        BoxAlignment alignment = Alignments.indicatorAlignment;
                        UiModifier aligned = BoxScopeHolder.INSTANCE.align(sized, alignment);
                        long color = ((ColorPalette) composerImpl.consume(ThemeLocals.colors)).accent;
                        ProgressIndicator.render(aligned, new FixedColor(color), null, composerImpl, 0, 12);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(47117681);
                        composerImpl.endGroup(false);
                    }
                    // Closes the node opened by startNode.
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeContext composer = (ComposeContext) o;
                int changed = (Integer) o1;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldCompose(forced, shouldRun)) {
                    // The row spans the full width and uses the row arrangement with the row
                    // vertical alignment.
                    UiModifier fillWidth = androidx.compose.foundation.layout.b.d(modifier, 1.0F);
                    VerticalAlign rowAlignment = Alignments.rowAlignment;
                    RowLayoutPolicy policy = RowPolicies.forArrangement(Arrangements.rowArrangement, rowAlignment, composerImpl, 54);
                    int hashCode = Long.hashCode(composerImpl.compoundKey);
                    LocalsMap locals = composerImpl.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composerImpl, fillWidth);
                    UiNodeDefaults.companion.getClass();
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, NodeSetters.measurePolicy, policy);
                    NodeUpdater.set(composerImpl, NodeSetters.locals, locals);
                    Integer compositeKey = hashCode;
                    NodeUpdater.set(composerImpl, NodeSetters.compositeKey, compositeKey);
                    NodeUpdater.reconcile(composerImpl);
                    NodeUpdater.set(composerImpl, NodeSetters.modifier, materialized);
                    int google_logo = R.drawable.google_logo;
                    DrawableRef logo = new DrawableRef(google_logo);
                    int accessibility_login_google_logo = R.string.accessibility_login_google_logo;
                    // The logo gets its content description from the accessibility string resource
                    // and a 32-size modifier.
                    IconImage.render(logo, new TextRef(accessibility_login_google_logo),
                            androidx.compose.foundation.layout.b.o(modifier, 32.0F), null, null, null, null, null, null,
                            composerImpl, 384, 504);
                    ThemeLocal colorsLocal = ThemeLocals.colors;
                    ColorSource textColor = PaletteColors.forContent((ColorPalette) composerImpl.consume(colorsLocal), composerImpl);
                    TextLabel.render(this.label, null, textColor, null, 0, 0, 0, 0, null, composerImpl, 0, 506);
                    // The label and the indicator take their color from the same content color of
                    // the palette.
                    if (showIndicator) {
                        composerImpl.startGroup(-982971303);
                        ProgressIndicator.render(CoroutineLauncher.padded(androidx.compose.foundation.layout.b.o(modifier, 24.0F), 8.0F, 0.0F, 0.0F, 0.0F, 14),
                                PaletteColors.forContent((ColorPalette) composerImpl.consume(colorsLocal), composerImpl), null, composerImpl, 6, 12);
                        composerImpl.endGroup(false);
                    } else {
                        // Without the indicator, a 32-size spacer fills the trailing slot.
                        composerImpl.startGroup(-982749808);
                        SpacerBox.render(composerImpl, androidx.compose.foundation.layout.b.o(modifier, 32.0F));
                        composerImpl.endGroup(false);
                    }
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
