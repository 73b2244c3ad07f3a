/*
 * Composable content lambda that receives a box scope, a lazy items source, a composer and change
 * flags, and renders one of two branches. When isVisible is set, it emits one layout node aligned
 * top-start in the box, and UiHelpers.defaultContent supplies its content. Otherwise it computes
 * bottom padding from the density and the chip style, then calls BottomSheetContent with the
 * stored lists, scroll state and callbacks. Change bits record whether each argument changed, and
 * when the composer decides nothing needs running, the whole group is skipped. Each branch opens a
 * replace group with its own key, so toggling isVisible replaces the content instead of reusing
 * it.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.node.LayoutNode;

import java.util.List;

import kotlin.Unit;

public final class ContentLayoutLambda2 implements QuadFunction {
    public final Action onAction;
    public final BinaryFunction onLayout;
    public final Callback onBack;
    public final Callback onDismiss;
    public final Density density;
    public final Callback onScrollEnd;
    public final Callback onSelect;
    public final ScrollState scrollState;
    public final boolean isVisible;
    public final List items;
    public final TripleFunction itemRenderer;
    public final List groups;

    public ContentLayoutLambda2(boolean isVisible, Density density, List items, List groups, ScrollState scrollState, Callback onSelect, Callback onDismiss, BinaryFunction onLayout, Callback onBack, TripleFunction itemRenderer, Callback onScrollEnd, Action action) {
        this.isVisible = isVisible;
        this.density = density;
        this.items = items;
        this.groups = groups;
        this.scrollState = scrollState;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onLayout = onLayout;
        this.onBack = onBack;
        this.itemRenderer = itemRenderer;
        this.onScrollEnd = onScrollEnd;
        this.onAction = action;
    }

    @Override
    public final Object invoke(Object boxScope, Object lazyItemsSource, Object composer, Object num) {
        BoxScope argument1 = (BoxScope) boxScope;
        LazyItemsSource items = (LazyItemsSource) lazyItemsSource;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) num;
        // Both arguments are null-checked before any composition work starts.
        argument1.getClass();
        items.getClass();
        int flags2 = flags;
        // When the bits under mask 6 are zero, the caller did not report whether the scope
        // changed, so the composer is asked: 4 means changed, 2 means unchanged. For example,
        // flags 0 with an unchanged scope gives 2.
        if ((flags & 6) == 0) {
            flags2 = flags | (((ComposerImpl) composer2).changed(argument1) ? 4 : 2);
        }
        // The same check for the items source uses the bits under mask 48: 32 means changed, 16
        // means unchanged.
        if ((flags & 48) == 0) {
            flags2 |= ((ComposerImpl) composer2).changed(items) ? 32 : 16;
        }
        ComposerImpl lexxyEditor = (ComposerImpl) composer2;
        // The body runs unless the bits under mask 147 equal exactly 146, and bit 0 is passed
        // along. For example, flags2 of 18 has bit 128 clear, so it still executes.
        if (lexxyEditor.shouldExecute((flags2 & 147) != 146, flags2 & 1)) {
            if (this.isVisible) {
                // The two branches use different group keys, so Compose treats their content as
                // unrelated.
                lexxyEditor.startReplaceGroup(1996751086);
                AlignmentValue alignment = Alignments.topStart;
                ModifierChain modifier = argument1.baseModifier();
                LayoutPolicy layoutPolicy = BoxMeasure.policyFor(alignment, false);
                // The long compound key hash is narrowed to an int with Long.hashCode.
                int keyHash = Long.hashCode(lexxyEditor.compoundKeyHash);
                LocalsMap locals = lexxyEditor.currentLocals();
                ModifierChain materialized = ComposeSupport.materialize(lexxyEditor, modifier);
                UiNodes.companion.getClass();
                lexxyEditor.startReusableNode();
                // On first composition (inserting), a new LayoutNode is created. On recomposition,
                // the existing node is reused.
                if (lexxyEditor.inserting) {
                    lexxyEditor.createNode(LayoutNode.g0);
                } else {
                    lexxyEditor.useNode();
                }
                // These updates apply to the node opened above, so they must come before end(true)
                // closes it.
                NodeUpdater.set(lexxyEditor, NodeSetters.setPolicy, layoutPolicy);
                NodeUpdater.set(lexxyEditor, NodeSetters.setLocals, locals);
                Integer hashKey = keyHash;
                NodeUpdater.set(lexxyEditor, NodeSetters.setKeyHash, hashKey);
                NodeUpdater.applyKeyHash(lexxyEditor);
                NodeUpdater.set(lexxyEditor, NodeSetters.setModifier, materialized);
                UiHelpers.defaultContent(null, null, null, lexxyEditor, 0, 15);
                // end(true) closes the node, and end(false) closes the replace group.
                lexxyEditor.end(true);
                lexxyEditor.end(false);
            } else {
                lexxyEditor.startReplaceGroup(1997017748);
                float density = this.density.value;
                LocalKey localKey = ChipsKt.localChipStyle;
                // Bottom padding is the density value plus the resolved chip inset plus the chip's
                // extra padding; for example, 16 + 8 + 4 = 28. The chip style is read twice from
                // the same local.
                float chipHeight = density + BubbleIcon.resolve(((ChipStyle) lexxyEditor.consume(localKey)).insetValue());
                float chipPadding = chipHeight + ((ChipStyle) lexxyEditor.consume(localKey)).extraPadding();
                // Only the fourth value is nonzero, so the padding applies to one edge only.
                ContentPadding contentPadding = SharedHelpers.padding(0.0f, 0.0f, 0.0f, chipPadding, 7);
                TripleFunction tripleFunction = this.itemRenderer;
                List list = this.items;
                List list2 = this.groups;
                ScrollState scrollState = this.scrollState;
                Callback action = this.onBack;
                Callback callback = this.onSelect;
                Callback callback2 = this.onDismiss;
                Action action2 = this.onAction;
                Callback callback3 = this.onScrollEnd;
                BinaryFunction binaryFunction = this.onLayout;
                // The modifier is built from the empty root with fraction 1.0.
                ModifierChain fillModifier = androidx.compose.foundation.layout.b.d(ModifierRoot.empty, 1.0f);
                // Shifting by 6 moves the items-source bits 16 and 32 to 1024 and 2048, which mask
                // 7168 keeps; the scope bits are dropped. For example, 32 << 6 = 2048.
                Equality.BottomSheetContent(list, list2, scrollState, items, contentPadding, callback, callback2, binaryFunction, action, tripleFunction, callback3, action2, fillModifier, lexxyEditor, (flags2 << 6) & 7168);
                lexxyEditor.end(false);
            }
        } else {
            // When nothing needs running, the composer jumps past the group without emitting
            // anything.
            lexxyEditor.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
