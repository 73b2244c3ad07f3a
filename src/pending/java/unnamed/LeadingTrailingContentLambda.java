/*
 * Composable body, called with a composer and an int of change flags, that emits four sibling
 * layout nodes tagged LeadingOuterContent, InnerContent, ErrorContent and TrailingOuterContent, in
 * that order. It first gets leading and trailing colors from the optional kd8 providers and
 * animates them. It keeps the vertical alignment, the inner padding and a draw callback in
 * composer slots, rebuilding each only when one of its checked inputs changed or the slot still
 * holds ComposerEmpty.a. The inner row holds the optional leading slot, the main content column
 * and the optional trailing slot. The error node shows the label through an animated visibility
 * call.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;

/**
 * All sixteen inputs are captured once at construction and only read in invoke.
 */
public final class LeadingTrailingContentLambda extends rx4 implements BinaryFunction {
    public final e56 visibilityState;
    public final kd8 leadingContent;
    public final boolean enabled;
    public final boolean focused;
    public final Colors2 label;
    public final kd8 trailingContent;
    public final boolean isCentered;
    public final ComposeContentLambda8 leadingSlot;
    public final ComposeContentLambda8 trailingSlot;
    public final tq6 contentPadding;
    public final tq6 padding;
    public final tf5 colors;
    public final kb9 textStyle;
    public final ShapeSpec fieldStyle;
    public final boolean singleLine;
    public final BinaryFunction content;

    /**
     * super(2) matches the two arguments invoke receives.
     */
    public LeadingTrailingContentLambda(e56 visibilityState, kd8 leadingContent, boolean enabled, boolean focused, Colors2 label, kd8 trailingContent, boolean isCentered, ComposeContentLambda8 leadingSlot, ComposeContentLambda8 trailingSlot, tq6 contentPadding, tq6 padding, tf5 colors, kb9 textStyle, ShapeSpec fieldStyle, boolean singleLine, BinaryFunction content) {
        super(2);
        this.visibilityState = visibilityState;
        this.leadingContent = leadingContent;
        this.enabled = enabled;
        this.focused = focused;
        this.label = label;
        this.trailingContent = trailingContent;
        this.isCentered = isCentered;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.contentPadding = contentPadding;
        this.padding = padding;
        this.colors = colors;
        this.textStyle = textStyle;
        this.fieldStyle = fieldStyle;
        this.singleLine = singleLine;
        this.content = content;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object composerObject, Object changedFlags) {
        jm1 composer = (jm1) composerObject;
        // When the low two bits of the flags equal 2 and z() is true, Q() is called and the body
        // returns before emitting any node.
        if ((((Number) changedFlags).intValue() & 3) == 2) {
            do3 skippingComposer = (do3) composer;
            if (skippingComposer.z()) {
                skippingComposer.Q();
                return Unit.INSTANCE;
            }
        }
        // Runs on every pass that is not skipped, before any color or layout work.
        this.visibilityState.setValue(Unit.INSTANCE);
        do3 composerImpl = (do3) composer;
        composerImpl.X(-62411881);
        gy4 layoutDirection = (gy4) composerImpl.j(bo1.n);
        boolean hasLabel = false;
        // Stays null without a leading provider, which sends the color to the fallback below.
        ValueHolder4 leadingValue = null;
        kd8 leading = this.leadingContent;
        boolean isFocused = this.focused;
        boolean isEnabled = this.enabled;
        if (leading == null) {
            composerImpl.X(-62360144);
            composerImpl.p(false);
        } else {
            composerImpl.X(-1526032271);
            Colors2 currentLabel = this.label;
            if (currentLabel != null) {
                hasLabel = true;
            }
            // hasLabel is true only when label is non-null. The trailing branch reuses the same
            // flag, so both providers receive the same value.
            leadingValue = leading.a(isEnabled, isFocused, hasLabel, composerImpl);
            composerImpl.p(false);
        }
        Elevation color = leadingValue != null ? (Elevation) leadingValue.getValue() : null;
        // Applies both when no leading provider exists and when its value is null. The fallback is
        // zf1.g passed through LogTagUtils.l with 0.0f.
        if (color == null) {
            color = LogTagUtils.l(zf1.g, 0.0f);
        }
        e56 animatedColor = ComposeHelpers.rememberAnimatedColor(color, composerImpl);
        ValueHolder4 trailingValue = null;
        kd8 trailing = this.trailingContent;
        if (trailing == null) {
            composerImpl.X(-62152816);
            composerImpl.p(false);
        } else {
            composerImpl.X(-1526025583);
            Colors2 currentLabel = this.label;
            if (currentLabel != null) {
                hasLabel = true;
            }
            trailingValue = trailing.a(isEnabled, isFocused, hasLabel, composerImpl);
            composerImpl.p(false);
        }
        // Without a trailing provider, zf1.g is used directly, not through LogTagUtils.l. With
        // one, its zf1's a field is passed. The result feeds the draw callback.
        ValueHolder4 animatedTrailingColor = fm8.a(trailingValue != null ? ((zf1) trailingValue.getValue()).a : zf1.g, null, composerImpl, 0, 14);
        boolean centeredChanged = composerImpl.g(this.isCentered);
        Object alignment = composerImpl.K();
        Tagged2 empty = ComposerEmpty.a;
        // isCentered selects i18.E and otherwise i18.D. The choice is recomputed only when g
        // reports that isCentered changed.
        if (centeredChanged || alignment == empty) {
            alignment = this.isCentered ? i18.E : i18.D;
            composerImpl.i0(alignment);
        }
        BinaryIntOperator verticalAlignment = (BinaryIntOperator) alignment;
        ComposeContentLambda8 leadingSlotContent = this.leadingSlot;
        boolean hasLeadingSlot = leadingSlotContent != null;
        ComposeContentLambda8 trailingSlotContent = this.trailingSlot;
        boolean hasTrailingSlot = trailingSlotContent != null;
        // The non-short-circuit | makes every g and f call run on each pass, so the number of
        // checks never depends on an earlier result.
        boolean slotsChanged = composerImpl.g(hasLeadingSlot) | composerImpl.g(hasTrailingSlot);
        tq6 innerContentPadding = this.contentPadding;
        boolean paddingChanged = slotsChanged | composerImpl.f(innerContentPadding) | composerImpl.f(layoutDirection);
        Object paddingValue = composerImpl.K();
        // Depends on contentPadding, both slot presences and layoutDirection, and all four are in
        // the change check.
        if (paddingChanged || paddingValue == empty) {
            // CacheHolders.b wraps the computed padding, so the inner content later reads it
            // through getValue.
            paddingValue = CacheHolders.b(new ia9(innerContentPadding, layoutDirection, leadingSlotContent, trailingSlotContent));
            composerImpl.i0(paddingValue);
        }
        ValueHolder4 innerPadding = (ValueHolder4) paddingValue;
        float totalSize = FloatPacked.b(((hd8) composerImpl.j(ChipsKt.outlinedButtonStyle)).h());
        tq6 outerPadding = this.padding;
        // Half of the height left after the outer padding's b and d sides. For example, totalSize
        // 56 with b 8 and d 8 gives (56 - 8 - 8) / 2 = 20.
        float verticalOffset = (totalSize - outerPadding.b - outerPadding.d) / 2;
        // The leading outer node uses arrangement and the fixed rowAlignment i18.y, and no content
        // lambda runs inside it.
        Chainable leadingModifier = vs5.v0(ModifierCompanion.a, jy4.LeadingOuterContent);
        ei0 rowAlignment = i18.y;
        b10 arrangement = AlignmentDefaults.a;
        ww7 leadingPolicy = uw7.a(arrangement, rowAlignment, composerImpl, 0);
        int leadingHash = Long.hashCode(composerImpl.T);
        ww6 leadingLocals = composerImpl.l();
        Chainable leadingMaterialized = as9.D(composerImpl, leadingModifier);
        DefaultsHolder4.defaultValue.getClass();
        composerImpl.b0();
        boolean inserting = composerImpl.S;
        RootLayoutNodeKey nodeFactory = LayoutNode.g0;
        // S picks k(nodeFactory) on one path and l0() on the other. Each of the four nodes repeats
        // this choice.
        if (inserting) {
            composerImpl.k(nodeFactory);
        } else {
            composerImpl.l0();
        }
        // Sets policy, locals, hash and materialized modifier in this order. Later nodes do the
        // hash step through cl1.z with the same setHash.
        y77.s(composerImpl, hh7.y, leadingPolicy);
        y77.s(composerImpl, hh7.x, leadingLocals);
        rl1 setHash = hh7.D;
        y77.s(composerImpl, setHash, Integer.valueOf(leadingHash));
        y77.r(composerImpl);
        rk1 setModifier = hh7.r;
        y77.s(composerImpl, setModifier, leadingMaterialized);
        composerImpl.p(true);
        Chainable innerModifier = vs5.v0(ModifierCompanion.a, jy4.InnerContent);
        // Uses the four draw-callback inputs. verticalOffset is compared as a float through c.
        boolean offsetChanged = composerImpl.f(outerPadding) | composerImpl.f(animatedColor) | composerImpl.f(animatedTrailingColor) | composerImpl.c(verticalOffset);
        Object drawCallback = composerImpl.K();
        if (offsetChanged || drawCallback == empty) {
            // Captures the outer padding, the offset and both animated colors, so a change to any
            // of them produces a new callback.
            drawCallback = new SnapshotInvoker(outerPadding, verticalOffset, animatedColor, animatedTrailingColor);
            composerImpl.i0(drawCallback);
        }
        Chainable innerRowModifier = d4a.E(androidx.compose.foundation.layout.b.c(innerModifier, 1.0f), (Mapper) drawCallback).x(ModifierCompanion.a);
        // The inner row uses the cached isCentered alignment, while both outer rows use i18.y.
        ww7 innerPolicy = uw7.a(arrangement, verticalAlignment, composerImpl, 0);
        int innerHash = Long.hashCode(composerImpl.T);
        ww6 innerLocals = composerImpl.l();
        Chainable innerMaterialized = as9.D(composerImpl, innerRowModifier);
        composerImpl.b0();
        if (composerImpl.S) {
            composerImpl.k(nodeFactory);
        } else {
            composerImpl.l0();
        }
        y77.s(composerImpl, hh7.y, innerPolicy);
        y77.s(composerImpl, hh7.x, innerLocals);
        cl1.z(innerHash, composerImpl, setHash, composerImpl);
        y77.s(composerImpl, setModifier, innerMaterialized);
        zw7 rowScope = zw7.a;
        // X gets keys one apart for the absent and present cases. A single p(false) after the
        // branch follows either path.
        if (leadingSlotContent == null) {
            composerImpl.X(-399659144);
        } else {
            composerImpl.X(-399659143);
            leadingSlotContent.n(rowScope, composerImpl, 6);
        }
        composerImpl.p(false);
        // The main content sits between the two slots and receives the unwrapped padding that
        // depends on contentPadding, slot presence and direction.
        ComposeHelpers.buildColumnWithWeight(this.colors, this.textStyle, this.fieldStyle, this.singleLine, (pq6) innerPadding.getValue(), this.content, composerImpl, 6);
        if (trailingSlotContent == null) {
            composerImpl.X(-399500393);
        } else {
            composerImpl.X(-399500392);
            trailingSlotContent.n(rowScope, composerImpl, 6);
        }
        composerImpl.p(false);
        // This p(true) pairs with the inner row's b0(). The error node set up next therefore
        // follows the inner row at the same level.
        composerImpl.p(true);
        Chainable errorModifier = vs5.v0(ModifierCompanion.a, jy4.ErrorContent);
        // The error node gets its policy from qm0.c with i18.d, unlike the three row nodes built
        // through uw7.a.
        et5 errorPolicy = qm0.c(i18.d, false);
        int errorHash = Long.hashCode(composerImpl.T);
        ww6 errorLocals = composerImpl.l();
        Chainable errorMaterialized = as9.D(composerImpl, errorModifier);
        composerImpl.b0();
        if (composerImpl.S) {
            composerImpl.k(nodeFactory);
        } else {
            composerImpl.l0();
        }
        y77.s(composerImpl, hh7.y, errorPolicy);
        y77.s(composerImpl, hh7.x, errorLocals);
        cl1.z(errorHash, composerImpl, setHash, composerImpl);
        y77.s(composerImpl, setModifier, errorMaterialized);
        // The visible flag is label != null. The enter spec chains AnimationDefaultsKt d, l and e,
        // and the exit spec chains j, n and f. The label is drawn by na2 inside the lambda keyed
        // 1247683977.
        LazyFactory.c(this.label != null, null, AnimationDefaultsKt.d(null, 15).a(AnimationDefaultsKt.l(null, 3)).a(AnimationDefaultsKt.e(null, 3)), AnimationDefaultsKt.j(null, 15).a(AnimationDefaultsKt.n(null, 3)).a(AnimationDefaultsKt.f(null, 3)), null, ComposableLambdaFactory.L(1247683977, new na2(this.label, (byte) 1), composerImpl), composerImpl, 200064, 18);
        composerImpl.p(true);
        // The trailing outer node mirrors the leading one with the same arrangement and
        // rowAlignment.
        Chainable trailingModifier = vs5.v0(ModifierCompanion.a, jy4.TrailingOuterContent);
        ww7 trailingPolicy = uw7.a(arrangement, rowAlignment, composerImpl, 0);
        int trailingHash = Long.hashCode(composerImpl.T);
        ww6 trailingLocals = composerImpl.l();
        Chainable trailingMaterialized = as9.D(composerImpl, trailingModifier);
        composerImpl.b0();
        if (composerImpl.S) {
            composerImpl.k(nodeFactory);
        } else {
            composerImpl.l0();
        }
        y77.s(composerImpl, hh7.y, trailingPolicy);
        y77.s(composerImpl, hh7.x, trailingLocals);
        cl1.z(trailingHash, composerImpl, setHash, composerImpl);
        y77.s(composerImpl, setModifier, trailingMaterialized);
        composerImpl.p(true);
        // Pairs with the X(-62411881) opened near the top of the body.
        composerImpl.p(false);
        return Unit.INSTANCE;
    }
}
